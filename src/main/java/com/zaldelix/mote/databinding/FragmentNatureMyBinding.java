/*
 * Binds the "my" tab, whose only view is the root RecyclerView, to a UserCenterFragment. Setting
 * the fragment or invalidating marks mDirtyFlags, and executeBindings hands the fragment's adapter
 * to the list. Nothing is observed, so later changes inside the fragment are not seen until the
 * next setFragment or invalidateAll.
 */
package com.zaldelix.mote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldelix.mote.ui.fragments.UserCenterFragment;

/**
 * Binds the "my" tab: the root RecyclerView shows fragment.adapter.
 */
public class FragmentNatureMyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    protected UserCenterFragment fragment;

    public FragmentNatureMyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapped view, the RecyclerView, which is also the root; there are no includes and no
        // extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentNatureMyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered.
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Bit 0x2 lies within the 0x3 mask, so the first pass sets the adapter, or null if there
        // is no fragment yet.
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
            // Read under the lock that the writers take.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable id 4: fragment
        if (4 == variableId) {
            // Id 4 is the fragment; any other id returns false.
            setFragment((UserCenterFragment) variable);
            return true;
        }
        return false;
    }

    public void setFragment(@Nullable UserCenterFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 matches the id setVariable accepts, and requestRebind schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together, so a setFragment during binding leaves a bit
            // that triggers another pass.
            mDirtyFlags = 0;
        }
        UserCenterFragment fragment = this.fragment;
        // The adapter is read once per pass and not watched: replacing fragment.adapter afterwards
        // reaches the list only after another setFragment or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // fragment.adapter, set in initOthers before the fragment is bound
            this.recyclerView.setAdapter(fragment != null ? fragment.adapter : null);
        }
    }
    // dirty flags: 0x1 fragment, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
