/*
 * Binds one row of the noise table to a NoiseModel. setData stores the model, sets bit 0x1 and
 * requests a rebind. executeBindings then copies data.decibel and data.description into the two
 * texts. There are no local observable slots, so changes made inside an already bound NoiseModel
 * appear only after setData or invalidateAll is called again.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.mote.model.NoiseModel;

/**
 * Binds one adapter_noise_nature row: the decibel range and its description.
 */
public class AdapterNoiseNatureBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView decibelText;
    @NonNull
    private final TextView descriptionText;
    // variables
    @Nullable
    private NoiseModel data;

    public AdapterNoiseNatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout and the two texts, all found through their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterNoiseNatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because the model's fields are plain values, not observables.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag after mapping keeps a second bind of the same views from treating them
        // as unmapped.
        this.rootLayout.setTag(null);
        this.decibelText = (TextView) bindings[1];
        this.decibelText.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone marks everything stale; the constructor calls this, so the first pass
                // fills both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, that is, between a setData or invalidateAll call and the
     * next executeBindings.
     */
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
        // variable id 2: data
        if (2 == variableId) {
            setData((NoiseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null is allowed and leads to both texts being cleared.
     */
    public void setData(@Nullable NoiseModel Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no slot is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags atomically, so a setData arriving mid-pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoiseModel data = this.data;
        // Both strings default to null, so a null model clears the texts rather than leaving the
        // old row's values.
        String dataDecibel = null;
        String dataDescription = null;
        // 0x3 means data changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.decibel, data.description
                dataDecibel = data.decibel;
                dataDescription = data.description;
            }
            // Both texts are written on every qualifying pass, even if only one value differs.
            TextViewBindingAdapter.setText(this.decibelText, dataDecibel);
            TextViewBindingAdapter.setText(this.descriptionText, dataDescription);
        }
    }
    // dirty flags: 0x1 data, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
