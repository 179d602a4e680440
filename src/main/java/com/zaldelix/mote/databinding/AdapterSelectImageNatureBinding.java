/*
 * Binds one row of the folder list to a SelectImageModel. setData stores the folder, sets bit 0x1
 * and requests a rebind. executeBindings then loads the cover from folder.path with Glide, writes
 * the name and count, and shows the mark only while folder.checked is true. Nothing is observed,
 * so toggling checked appears only after setData or invalidateAll is called again.
 */
package com.zaldelix.mote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.zaldelix.mote.model.SelectImageModel;

/**
 * Binds one row of the folder list: cover, name, image count and the mark while checked.
 */
public class AdapterSelectImageNatureBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView cover;
    @NonNull
    private final TextView name;
    @NonNull
    private final TextView count;
    @NonNull
    private final View mark;
    // variables
    @Nullable
    private SelectImageModel data;

    public AdapterSelectImageNatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus cover, name, count and mark, all found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterSelectImageNatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and has no field; its tag is still cleared in the loop below.
        this.cover = (ImageView) bindings[1];
        this.name = (TextView) bindings[2];
        this.count = (TextView) bindings[3];
        this.mark = (View) bindings[4];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x2, which the 0x3 mask in executeBindings accepts.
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
        // variable id 2: data
        if (2 == variableId) {
            setData((SelectImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable SelectImageModel Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x1 marks the folder as changed; notifyPropertyChanged(2) tells outside
            // listeners the same.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a change during the pass schedules
        // another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectImageModel folder = data;
        // A null folder skips every update, so the row keeps the cover, texts and mark from its
        // last bind.
        if ((dirtyFlags & 0x3L) != 0 && folder != null) {
            // Glide.with(cover) ties the load to the view, and into replaces an older pending load
            // when the row is reused.
            Glide.with(this.cover).load(folder.path).into(this.cover);
            TextViewBindingAdapter.setText(this.name, folder.name);
            // String.valueOf turns the count into text, so 12 shows as "12"; passing the number
            // itself to setText could be read as a resource id.
            TextViewBindingAdapter.setText(this.count, String.valueOf(folder.count));
            // GONE rather than INVISIBLE, so an unchecked row keeps no space for the mark.
            this.mark.setVisibility(folder.checked ? View.VISIBLE : View.GONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
