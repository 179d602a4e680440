/*
 * Ties fast_cleaning_layout to a FastCleaning variable and keeps six of the layout's views as
 * final fields for direct access. The static inflate and bind overloads form one chain: the
 * shorter forms fill in DataBindingUtil.getDefaultComponent() and call the longer forms. The
 * longer forms hand the layout id and component to ViewDataBinding and cast the result. State is
 * kept only in the fastCleaning field, which a subclass's setFastCleaning writes and
 * getFastCleaning returns.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.FastCleaning;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.SVGA;

public abstract class FastCleaningBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final SVGA svgaView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MediumTextView mediumText;

  @NonNull
  public final TextView titleText;

  /**
   * This bindable property is null until setFastCleaning is called, and it is protected so that
   * the implementing subclass can assign it.
   */
  @Bindable
  protected FastCleaning fastCleaning;

  /**
   * The six view references are fixed here and cannot be reassigned later, because every field is
   * final.
   */
  protected FastCleaningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, SVGA svgaView, LinearLayout contentLayout, TextView statusText,
      MediumTextView mediumText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.svgaView = svgaView;
    this.contentLayout = contentLayout;
    this.statusText = statusText;
    this.mediumText = mediumText;
    this.titleText = titleText;
  }

  public abstract void setFastCleaning(@Nullable FastCleaning fastCleaning);

  @Nullable
  public FastCleaning getFastCleaning() {
    return fastCleaning;
  }

  @NonNull
  public static FastCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds only the default component; root and attachToRoot pass through to the
    // four-argument overload unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root, and the binding is still the
    // value returned.
    return (FastCleaningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fast_cleaning_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FastCleaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflating without a parent means the root element's layout parameters from the XML are not
    // applied until the caller attaches getRoot() to a container.
    return (FastCleaningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fast_cleaning_layout, null, false, bindingComponent);
  }

  public static FastCleaningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastCleaningBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that the view was inflated from fast_cleaning_layout, since the layout id
    // passed here selects which binding is created.
    return (FastCleaningBinding)bind(bindingComponent, view, R.layout.fast_cleaning_layout);
  }
}
