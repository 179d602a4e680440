/*
 * Declares the view holder for the adapter_nature_my layout, bound to a single
 * Config.UserCenterItem. The inflate overloads pass adapter_nature_my to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil's default. The setter is left abstract for the
 * implementing subclass.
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
import com.zaldelix.clean.model.Config;

public abstract class AdapterNatureMyBinding extends ViewDataBinding {
    /**
     * Last item given to setItem, read back by getItem. Until then it is null.
     */
    @Bindable
    protected Config.UserCenterItem item;
    /**
     * Only forwards to ViewDataBinding, because this layout has no child views exposed as fields.
     */
    protected AdapterNatureMyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementing class writes item and schedules executeBindings to refresh the row.
     */
    public abstract void setItem(@Nullable Config.UserCenterItem item);
    @Nullable
    public Config.UserCenterItem getItem() {
        return item;
    }
    /**
     * Adds the default binding component and delegates to the four-argument form.
     */
    @NonNull
    public static AdapterNatureMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterNatureMyBinding inflate(@NonNull LayoutInflater inflater) {
        // The resulting root has no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterNatureMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterNatureMyBinding>inflateInternal(inflater, R.layout.adapter_nature_my, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AdapterNatureMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterNatureMyBinding>inflateInternal(inflater, R.layout.adapter_nature_my, root, attachToRoot, component);
    }
    /**
     * Builds a binding around an already inflated adapter_nature_my view, using the default
     * component.
     */
    public static AdapterNatureMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterNatureMyBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterNatureMyBinding)bind(component, view, R.layout.adapter_nature_my);
    }
}
