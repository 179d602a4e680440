/*
 * Binds pay_layout to a Pay variable without exposing any child views, so callers reach the view
 * tree only through getRoot(). Instances come from the inflate or bind overloads. Each overload
 * ends in ViewDataBinding with the pay_layout id, and the component defaults to
 * DataBindingUtil.getDefaultComponent(). The pay field is written by a subclass's setPay and read
 * by getPay.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.Pay;

public abstract class PayBinding extends ViewDataBinding {
  @Bindable
  protected Pay pay;

  /**
   * The constructor takes no view arguments, because this binding holds no view fields and passes
   * everything to the superclass.
   */
  protected PayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPay(@Nullable Pay pay);

  @Nullable
  public Pay getPay() {
    return pay;
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal creates the binding registered for pay_layout.
    return (PayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pay_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is null and attachToRoot is false, so the returned tree is detached and the caller
    // must attach getRoot() to a container.
    return (PayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pay_layout, null, false, bindingComponent);
  }

  public static PayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in must come from pay_layout, because the layout id given here decides what
    // bind returns.
    return (PayBinding)bind(bindingComponent, view, R.layout.pay_layout);
  }
}
