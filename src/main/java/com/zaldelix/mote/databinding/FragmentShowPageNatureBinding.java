/*
 * Binds one image preview page: the ImageView loads, through Glide, the URL in the fragment's
 * observable imageUrl. setFragment, a change of imageUrl and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings clears the bits under the lock, re-registers
 * the watch on the current fragment's imageUrl as local field 0 and starts a load. Any of the
 * three bits causes a full reload, because the image is the page's only binding.
 */
package com.zaldelix.mote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.zaldelix.mote.ui.fragments.ImagePageFragment;

/**
 * Binds one preview page: the image at fragment.imageUrl.
 */
public class FragmentShowPageNatureBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView image;
    // variables
    @Nullable
    private ImagePageFragment fragment;

    public FragmentShowPageNatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped views: bindings[0] is the root and bindings[1] is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentShowPageNatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the fragment's imageUrl, in slot 0.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        // Bit 0x4 lies within the 0x7 mask, so the first pass loads whatever URL is current, even
        // when there is none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x4 alone selects the load.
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
        // variable id 4: fragment
        if (4 == variableId) {
            // Id 4 is the fragment; any other id returns false.
            setFragment((ImagePageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2 and notifies id 4; the rebind then moves the imageUrl watch to the new
     * fragment.
     */
    public void setFragment(@Nullable ImagePageFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the imageUrl registered in executeBindings, and fieldId 0 is reported when its
        // value is set; returning true makes the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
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
            // Taking and clearing the bits in one locked step keeps a URL set during a load from
            // being lost; it triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImagePageFragment fragmentJavaLangObjectNull = fragment;
        ObservableField<String> fragmentImageUrl = null;
        String fragmentImageUrlGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (fragmentJavaLangObjectNull != null) {
                // read fragment.imageUrl
                fragmentImageUrl = fragmentJavaLangObjectNull.imageUrl;
            }
            // Registering null when there is no fragment or no field drops the watch on the
            // previous fragment's URL.
            updateRegistration(0, fragmentImageUrl);
            if (fragmentImageUrl != null) {
                fragmentImageUrlGet = fragmentImageUrl.get();
            }
            // Each pass starts a new Glide request into the same view, which replaces any request
            // still running there; with no URL the load is given null.
            Glide.with(this.image).load(fragmentImageUrlGet).into(this.image);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.imageUrl
        flag 1 (0x2L): fragment
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
