/*
 * Binds a loading layout by handing a RingLoadingView, found through R.id.rlv, to the base class
 * and keeping the root ConstraintLayout here. The public constructor maps the view tree into a
 * two-slot array. The private constructor passes slot 1 to the base, keeps slot 0 as the root and
 * marks a full pass dirty. The dialog variable is only stored: no view reads it, no observable is
 * tracked, and a binding pass just clears the dirty flags.
 */
package com.zaldelix.mote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvonor.gongju.R;
import com.zaldelix.mote.ui.dialogs.LoadingDialog;
import com.zaldelix.mote.widget.RingLoadingView;

public class LoadingViewBinding extends LoadingViewBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 of the bindings array is filled by looking up the view with this id, and slot 0
        // is taken by the root.
        sViewsWithIds.put(R.id.rlv, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public LoadingViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding tracks no observable local fields, which is why onFieldChange
        // has nothing to dispatch.
        super(bindingComponent, root, 0
            , (RingLoadingView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable id 3: dialog
        if (3 == variableId) {
            setDialog((LoadingDialog) variable);
        }
        else {
            // Any other id is reported back as not handled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable LoadingDialog Dialog) {
        this.dialog = Dialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change notification can lead to a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags; invalidateAll sets 0x2L
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
