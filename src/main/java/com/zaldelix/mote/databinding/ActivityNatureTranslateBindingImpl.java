/*
 * Concrete binding for the translation result screen. The base class holds five views and the
 * translateResult field, and this class maps ids to slots, stores the variable and refreshes
 * textView. No field is observed, so textView shows translateResult.result only as it was when
 * setTranslateResult or invalidateAll last ran.
 */
package com.zaldelix.mote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvonor.gongju.R;
import com.zaldelix.mote.ui.activities.TranslateResult;

/**
 * Binds the translation result screen: textView shows translateResult.result.
 */
public class ActivityNatureTranslateBindingImpl extends ActivityNatureTranslateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2..4 are id-mapped; slot 0 is the root frame and slot 1 is the text view, both
        // found by their binding tags.
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.llTop, 3);
        sViewsWithIds.put(R.id.llBottom, 4);
    }

    public ActivityNatureTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size for slots 0..4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityNatureTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's argument order differs from the slot order: textView comes last
        // but is slot 1, so a mismatch on either side breaks the casts with a ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            );
        this.frameLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the first pass sets the text even before any result
                // exists, to null.
                mDirtyFlags = 0x2L;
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
            // Id 1 is the only one accepted and it goes to setTranslateResult; any other id
            // returns false.
            setTranslateResult((TranslateResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslateResult(@Nullable TranslateResult TranslateResult) {
        this.translateResult = TranslateResult;
        synchronized(this) {
            // Sets 0x1, so the next pass re-reads result; a later change to result inside the same
            // object is not shown until this runs again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since zero local fields are registered and no observable change can
        // arrive.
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
        // A local copy keeps the whole pass on one object even if setTranslateResult runs
        // meanwhile.
        TranslateResult translateResultJavaLangObjectNull = translateResult;
        String translateResultResult = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (translateResultJavaLangObjectNull != null) {
                // read translateResult.result
                translateResultResult = translateResultJavaLangObjectNull.result;
            }
            // result is a plain String field, so a null object or a null result passes null as the
            // text.
            TextViewBindingAdapter.setText(this.textView, translateResultResult);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translateResult
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
