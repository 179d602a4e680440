/*
 * Binds the tools home layout: its four entries report clicks 0 to 3 to the bound ToolsFragment
 * through BindData.bindClick. Nothing observable is watched, so only setFragment and invalidateAll
 * mark the binding dirty. executeBindings then takes and clears mDirtyFlags under the lock and
 * re-attaches all four handlers whenever either bit is set.
 */
package com.zaldelix.mote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.zaldelix.mote.ui.fragments.ToolsFragment;

/**
 * Binds fragment_nature_home: the four tool entries report clicks 0 to 3 to the fragment.
 */
public class FragmentNatureHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView flashLight;
    @NonNull
    private final TextView magnifyingGlass;
    @NonNull
    private final TextView photograph;
    @NonNull
    private final TextView noiseDetection;
    // variables
    @Nullable
    private ToolsFragment fragment;

    public FragmentNatureHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views in order: the root, then flash light, magnifying glass,
        // photograph and noise detection.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNatureHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, which is why onFieldChange never reports
        // a change.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flashLight = (TextView) bindings[1];
        this.flashLight.setTag(null);
        this.magnifyingGlass = (TextView) bindings[2];
        this.magnifyingGlass.setTag(null);
        this.photograph = (TextView) bindings[3];
        this.photograph.setTag(null);
        this.noiseDetection = (TextView) bindings[4];
        this.noiseDetection.setTag(null);
        setRootTag(root);
        // The 0x2 bit set here falls within the 0x3 mask, so the first pass attaches every
        // handler, with a null fragment if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, since 0x2 alone covers every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that setFragment and executeBindings also take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 4 is accepted; for any other id the method returns false.
        boolean variableSet = true;
        // variable id 4: fragment
        if (4 == variableId) {
            setFragment((ToolsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable ToolsFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 matches the id setVariable accepts; requestRebind then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding registers no observables, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a fragment set during binding
            // from being lost; it leaves a new bit that triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolsFragment fragment = this.fragment;
        // Either bit, 0x1 for a new fragment or 0x2 for invalidate, re-attaches all four handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            // The order of the entries is the order of ToolsFragment.onClick's positions.
            BindData.bindClick(this.flashLight, fragment, 0);
            BindData.bindClick(this.magnifyingGlass, fragment, 1);
            BindData.bindClick(this.photograph, fragment, 2);
            BindData.bindClick(this.noiseDetection, fragment, 3);
        }
    }
    // dirty flags: 0x1 fragment, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
