/*
 * Binds one cell of the image grid to a SelectImageItemModel. setItemModel stores the model, sets
 * bit 0x1 and requests a rebind. executeBindings then loads itemModel.path with Glide and shows
 * the mark only while itemModel.selected is true. Nothing is observed (zero local slots), so a
 * change to selected shows only after setItemModel or invalidateAll runs again.
 */
package com.zaldelix.mote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.syvonor.gongju.R;
import com.zaldelix.mote.model.SelectImageItemModel;

/**
 * Binds one cell of the image grid: the image at itemModel.path and the mark while selected.
 */
public class AdapterImageItemNatureBindingImpl extends AdapterImageItemNatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image has an id rather than a binding tag, so this map puts it into slot 2; the root and
     * the mark come from their tags as slots 0 and 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final View mark;

    public AdapterImageItemNatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root frame, the mark and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterImageItemNatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the base class, which keeps it as the public image field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mark = (View) bindings[1];
        this.mark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate-all, accepted by the 0x3 mask below.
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
            setItemModel((SelectImageItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable SelectImageItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x1 means the model changed; notifyPropertyChanged(2) tells outside listeners
            // the same.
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
        // The flags are copied and cleared together under the lock, so a change during the pass
        // triggers another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectImageItemModel itemModel = mItemModel;
        // With a null model nothing is touched, so the cell keeps the image and mark it last
        // showed.
        if ((dirtyFlags & 0x3L) != 0 && itemModel != null) {
            // Glide.with(view) ties the request to the view, and into replaces any pending load on
            // it, so a recycled cell shows the new path.
            Glide.with(this.image).load(itemModel.path).into(this.image);
            // The mark is GONE rather than INVISIBLE, so an unselected cell has no space kept for
            // it.
            this.mark.setVisibility(itemModel.selected ? View.VISIBLE : View.GONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
