/*
 * Fills one list row with a Config.UserCenterItem's title. setItem stores the item, sets bit 0x1
 * and requests a rebind, and executeBindings writes item.title into the row. There are no observed
 * fields, so a later change to the title shows only after setItem or invalidateAll is called
 * again.
 */
package com.zaldelix.mote.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.clean.model.Config;

/**
 * Shows item.title in the row, which is the layout's root TextView.
 */
public class AdapterNatureMyBindingImpl extends AdapterNatureMyBinding {

    @NonNull
    private final TextView titleText;

    public AdapterNatureMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the layout's root view is the TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private AdapterNatureMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local slots, because nothing in the row is observed.
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[0];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which the 0x3 mask in executeBindings
                // accepts.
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
        // variable id 2: data, the row's item
        if (2 == variableId) {
            setItem((Config.UserCenterItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable Config.UserCenterItem Item) {
        // The item field is declared in the base class.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 2, the same id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step lets a setItem during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Config.UserCenterItem item = this.item;
        // Either the item bit 0x1 or the invalidate-all bit 0x2 rewrites the title; a null item
        // empties the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // item.title
            TextViewBindingAdapter.setText(this.titleText, item != null ? item.title : null);
        }
    }
    // dirty flags: 0x1 item, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
