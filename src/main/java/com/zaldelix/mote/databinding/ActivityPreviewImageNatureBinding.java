/*
 * Drives the image preview screen from a PreviewImage activity and watches two of its observables:
 * currentPosition in local slot 0 and pageIndicator in slot 1. A change in either sets the bit
 * whose position equals its slot; setActivity sets 0x4 and invalidateAll sets 0x8. executeBindings
 * takes and clears the bits, then runs up to three blocks whose masks decide which views follow. A
 * new activity or an invalidation runs all three blocks in order, so the adapter and listener are
 * installed before the current item is selected.
 */
package com.zaldelix.mote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tortazo.databinding.BindData;
import com.zaldelix.mote.ui.activities.PreviewImage;

/**
 * Binds the preview screen: the pager with the activity's adapter and page listener at
 * currentPosition, the page indicator, back and confirm.
 */
public class ActivityPreviewImageNatureBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView back;
    @NonNull
    private final TextView pageIndicator;
    @NonNull
    private final TextView confirm;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Nullable
    private PreviewImage activity;

    public ActivityPreviewImageNatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots with no id map: slot 0 has its tag cleared with the rest but is kept in no
        // field, and slots 1..4 become back, the page indicator, confirm and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewImageNatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 for currentPosition and slot 1 for pageIndicator, matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2);
        this.back = (TextView) bindings[1];
        this.pageIndicator = (TextView) bindings[2];
        this.confirm = (TextView) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        // Every slot is cast to View, so mapBindings must fill all five; a null slot would throw
        // here.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks (0xc, 0xd, 0xe), so the first pass sets every view
                // with a null activity.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: activity
        if (1 == variableId) {
            // Id 1 is the only one accepted; any other id returns false and changes nothing.
            setActivity((PreviewImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable PreviewImage Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x4 also lies in all three masks, so a new activity rebinds the adapter, the
            // listener, both clicks, the current item and the indicator.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0 currentPosition, slot 1 pageIndicator
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                    // Example: a pageIndicator change arrives with localFieldId 1, so 1L << 1 sets
                    // 0x2, and only the 0xe block tests that bit.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock right after the copy keeps a bit set during the pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        // A local copy keeps all three blocks on the same activity for the whole pass.
        PreviewImage activityJavaLangObjectNull = activity;
        int activityCurrentPositionGet = 0;
        String activityPageIndicatorGet = null;

        // Example: a currentPosition change gives 0x1, and 0x1 & 0xc is zero, so the adapter and
        // listener are not reinstalled, while 0x1 & 0xd is nonzero and the page is reselected.
        if ((dirtyFlags & 0xcL) != 0) {
            // the adapter and listener come before the page they select
            if (activityJavaLangObjectNull != null) {
                // A null activity skips setAdapter, so the pager keeps any earlier adapter, while
                // the listener and clicks below still receive null.
                this.viewPager.setAdapter(activityJavaLangObjectNull.pagerAdapter);
            }
            // Runs on each setActivity or invalidateAll, whether or not the activity is the same
            // object.
            BindData.addOnPageChangeListener(this.viewPager, activityJavaLangObjectNull);
            BindData.bindClick(this.back, activityJavaLangObjectNull, 1);
            BindData.bindClick(this.confirm, activityJavaLangObjectNull, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableInt activityCurrentPosition = null;
            if (activityJavaLangObjectNull != null) {
                // read activity.currentPosition
                activityCurrentPosition = activityJavaLangObjectNull.currentPosition;
            }
            // Moves the slot 0 listener to the current currentPosition field, or removes it when
            // the activity or the field is null.
            updateRegistration(0, activityCurrentPosition);
            if (activityCurrentPosition != null) {
                activityCurrentPositionGet = activityCurrentPosition.get();
            }
            // With no activity or no currentPosition, the default 0 selects the first item.
            this.viewPager.setCurrentItem(activityCurrentPositionGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> activityPageIndicator = null;
            if (activityJavaLangObjectNull != null) {
                // read activity.pageIndicator
                activityPageIndicator = activityJavaLangObjectNull.pageIndicator;
            }
            // Moves the slot 1 listener to the current pageIndicator field, or removes it when it
            // is absent.
            updateRegistration(1, activityPageIndicator);
            if (activityPageIndicator != null) {
                activityPageIndicatorGet = activityPageIndicator.get();
            }
            // A missing activity, field or value passes null as the indicator text.
            TextViewBindingAdapter.setText(this.pageIndicator, activityPageIndicatorGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.currentPosition
        flag 1 (0x2L): activity.pageIndicator
        flag 2 (0x4L): activity
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
