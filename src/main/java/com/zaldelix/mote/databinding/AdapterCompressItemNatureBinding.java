/*
 * Declares the view holder for the adapter_compress_item_nature layout, which exposes a single
 * bindable CompressItemModel and no named child views. Inflation goes through
 * ViewDataBinding.inflateInternal and wrapping an existing view goes through ViewDataBinding.bind,
 * both keyed on that layout id. The shorter overloads supply DataBindingUtil's default component,
 * and a subclass implements setItem.
 */
package com.zaldelix.mote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvonor.gongju.R;
import com.zaldelix.mote.model.CompressItemModel;

public abstract class AdapterCompressItemNatureBinding extends ViewDataBinding {
    /**
     * Returned by getItem and null until setItem runs, so layout expressions reading it must
     * tolerate null.
     */
    @Bindable
    protected CompressItemModel item;
    /**
     * No view references are stored here because this layout exposes none by id. _localFieldCount
     * tells ViewDataBinding how many observables the subclass can watch.
     */
    protected AdapterCompressItemNatureBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the model in item and requests a rebind of the row.
     */
    public abstract void setItem(@Nullable CompressItemModel item);
    @Nullable
    public CompressItemModel getItem() {
        return item;
    }
    /**
     * Used from an adapter with the parent and attachToRoot usually false, so the parent can add
     * the row itself.
     */
    @NonNull
    public static AdapterCompressItemNatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCompressItemNatureBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument overload passes a null root and false, so the row is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterCompressItemNatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterCompressItemNatureBinding>inflateInternal(inflater, R.layout.adapter_compress_item_nature, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AdapterCompressItemNatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterCompressItemNatureBinding>inflateInternal(inflater, R.layout.adapter_compress_item_nature, root, attachToRoot, component);
    }
    /**
     * Rebinds a row view that was created from adapter_compress_item_nature, for example when a
     * holder reuses it.
     */
    public static AdapterCompressItemNatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterCompressItemNatureBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (AdapterCompressItemNatureBinding)bind(component, view, R.layout.adapter_compress_item_nature);
    }
}
