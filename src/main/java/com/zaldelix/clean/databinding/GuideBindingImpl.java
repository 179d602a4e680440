/*
 * Binds a Guide1 object to a layout holding a ConstraintLayout root and a ViewPager. Setters and
 * observable callbacks only record bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits and pushes the guide's pager adapter,
 * page-change listener and current index into the ViewPager. The guideIndex ObservableInt is
 * tracked as local field 0, so its changes come back through onFieldChange.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;
import com.tortazo.databinding.BindData;

public class GuideBindingImpl extends GuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views from the root: index 0 is the root ConstraintLayout and
        // index 1 is the ViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here only guideIndex.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Starting with the invalidateAll bit makes the first executeBindings apply every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because bit 0x4 alone already satisfies
                // both the 0x6 and 0x7 masks in executeBindings, so everything is rebound.
                mDirtyFlags = 0x4L;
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
        if (BR.guide == variableId) {
            setGuide((com.zaldelix.clean.ui.activities.Guide1) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuide(@Nullable com.zaldelix.clean.ui.activities.Guide1 Guide) {
        this.mGuide = Guide;
        synchronized(this) {
            // Bit 0x2 alone matches both masks, so a new guide resets the adapter, the listener
            // and the page animator.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.guide);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGuideIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuideIndex(androidx.databinding.ObservableInt GuideIndex, int fieldId) {
        // Only whole-object change notifications (BR._all) mark bit 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets setters called during this pass
            // mark a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.Guide1 guide = mGuide;
        androidx.databinding.ObservableInt guideIndex = null;
        int guideIndexValue = 0;
        com.tortazo.databinding.ui.ViewPagerAdapter guidePagerAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (guide != null) {
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read guide.pagerAdapter
                        guidePagerAdapter = guide.pagerAdapter;
                    }
                    // read guide.guideIndex
                    guideIndex = guide.guideIndex;
                }
                // Re-registers local field 0 with the current guideIndex, so later changes to it
                // route to onChangeGuideIndex.
                updateRegistration(0, guideIndex);

                if (guideIndex != null) {
                    // read guide.guideIndex.get()
                    guideIndexValue = guideIndex.get();
                }
        }
        // For example, when only guideIndex changed the flags are 0x1, and 0x1 & 0x6 is 0. The
        // adapter and listener are left alone, while the page animator at the next check still
        // runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.viewPager.setAdapter(guidePagerAdapter);
            BindData.addOnPageChangeListener(this.viewPager, guide);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindData.setPageAnimator(this.viewPager, guideIndexValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideIndex
        flag 1 (0x2L): guide
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
