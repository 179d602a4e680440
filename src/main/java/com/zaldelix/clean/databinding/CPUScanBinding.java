/*
 * Connects the view tree of c_p_u_scan_layout to a CPUScan variable and exposes five of its views
 * as final fields. An instance comes from an inflate overload or from bind on a view already
 * inflated from that layout. Every path ends in a ViewDataBinding call that uses the same layout
 * id. Overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass implements setCpuScan, and getCpuScan reads back the cpuScan field.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.CPUScan;
import com.zaldelix.clean.ui.widgets.SVGA;
import com.tortazo.databinding.widget.PercentViewGroup;

public abstract class CPUScanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final PercentViewGroup percentLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final SVGA svgaView;

  @NonNull
  public final TextView statusText;

  /**
   * This stays null until a subclass setter assigns it, and getCpuScan returns exactly what was
   * stored here.
   */
  @Bindable
  protected CPUScan cpuScan;

  /**
   * The views arrive already resolved, so each field refers to one view for the whole life of the
   * binding, and _localFieldCount goes to the superclass unchanged.
   */
  protected CPUScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, PercentViewGroup percentLayout, FrameLayout contentLayout,
      SVGA svgaView, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.percentLayout = percentLayout;
    this.contentLayout = contentLayout;
    this.svgaView = svgaView;
    this.statusText = statusText;
  }

  public abstract void setCpuScan(@Nullable CPUScan cpuScan);

  @Nullable
  public CPUScan getCpuScan() {
    return cpuScan;
  }

  @NonNull
  public static CPUScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CPUScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal building the binding for the same layout id that is
    // passed here.
    return (CPUScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.c_p_u_scan_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CPUScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CPUScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the root element's layout_ attributes are not
    // resolved against a parent, and the caller must add getRoot() to a container itself.
    return (CPUScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.c_p_u_scan_layout, null, false, bindingComponent);
  }

  public static CPUScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CPUScanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from c_p_u_scan_layout, because the cast assumes that bind produced a
    // binding for that layout.
    return (CPUScanBinding)bind(bindingComponent, view, R.layout.c_p_u_scan_layout);
  }
}
