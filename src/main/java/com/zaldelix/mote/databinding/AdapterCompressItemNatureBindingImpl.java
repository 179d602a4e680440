/*
 * Fills one compression-list row with a CompressItemModel. setItem stores the item, sets bit 0x1
 * and requests a rebind. executeBindings then writes the name and size into the two texts. No
 * observable is watched, so a later change inside the item shows only after setItem or
 * invalidateAll runs again.
 */
package com.zaldelix.mote.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.mote.model.CompressItemModel;

/**
 * Shows item.name and item.size in the row.
 */
public class AdapterCompressItemNatureBindingImpl extends AdapterCompressItemNatureBinding {

    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView sizeText;

    public AdapterCompressItemNatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two tagged texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private AdapterCompressItemNatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because nothing in the row is observed.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.sizeText = (TextView) bindings[2];
        this.sizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything stale, and the 0x3 mask in executeBindings accepts it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable id 5: info, the id CompressItemAdapter binds its rows with
        if (5 == variableId) {
            setItem((CompressItemModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Setting null is allowed and clears both texts on the next pass.
     */
    @Override
    public void setItem(@Nullable CompressItemModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed in one locked step, so a setItem during the pass schedules
        // another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompressItemModel item = this.item;
        // 0x3 covers both the item bit and invalidate-all, so either one rewrites both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes null to setText, which empties the view instead of keeping the
            // previous row's text.
            TextViewBindingAdapter.setText(this.nameText, item != null ? item.name : null);
            TextViewBindingAdapter.setText(this.sizeText, item != null ? item.size : null);
        }
    }
    // dirty flags: 0x1 item, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
