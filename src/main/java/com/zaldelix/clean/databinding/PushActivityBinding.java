/*
 * Declares the binding type for the push activity layout, exposing its root LinearLayout, its
 * FrameLayout and a bindable PushActivity variable whose setter subclasses supply. Each static
 * bind or inflate overload without a component falls back to
 * DataBindingUtil.getDefaultComponent(). It then hands the layout id
 * AppResource.LayoutRes.pushActivity to ViewDataBinding and casts the result back to this type.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.AppResource;
import com.zaldelix.clean.ui.activities.PushActivity;

public abstract class PushActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @Bindable
  protected PushActivity pushActivity;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected PushActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
  }

  public abstract void setPushActivity(@Nullable PushActivity pushActivity);

  @Nullable
  public PushActivity getPushActivity() {
    return pushActivity;
  }

  public static PushActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views of an already inflated layout; the cast fails unless the result belongs to the
    // pushActivity layout.
    return (PushActivityBinding)bind(component, view, AppResource.LayoutRes.pushActivity);
  }

  @NonNull
  public static PushActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PushActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached, for the caller to
    // add.
    return (PushActivityBinding)ViewDataBinding.inflateInternal(inflater, AppResource.LayoutRes.pushActivity, null, false, component);
  }

  @NonNull
  public static PushActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PushActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the parent supply layout parameters without
    // adding the view to it.
    return (PushActivityBinding)ViewDataBinding.inflateInternal(inflater, AppResource.LayoutRes.pushActivity, root, attachToRoot, component);
  }
}
