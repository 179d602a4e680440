/*
 * Links setting_layout to a SettingActivity variable and holds final references to five views of
 * that layout. A caller gets an instance by inflating the layout or by binding to a view already
 * inflated from it. The short overloads supply DataBindingUtil.getDefaultComponent() and defer to
 * the long ones, which pass the setting_layout id to ViewDataBinding and cast the result. A
 * subclass implements setSettingActivity to store into settingActivity, and getSettingActivity
 * returns that field.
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
import com.zaldelix.clean.ui.activities.SettingActivity;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.tortazo.databinding.widget.RecyclerView;
import com.tortazo.databinding.widget.ShapeImageView;

/**
 * Binding for setting_layout. recyclerView has the type imported from com.tortazo.databinding.widget,
 * so code expecting a different RecyclerView class will not compile against this field.
 */
public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ShapeImageView shapeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView mediumText;

  @NonNull
  public final TextView titleText;

  /**
   * This is null until setSettingActivity assigns it, and it is declared as a bindable property
   * for the layout's expressions.
   */
  @Bindable
  protected SettingActivity settingActivity;

  /**
   * The order of the view parameters matters to callers of this constructor, because the two
   * TextView-typed arguments, mediumText and titleText, are told apart only by their position.
   */
  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, ShapeImageView shapeImage, RecyclerView recyclerView,
      MediumTextView mediumText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.shapeImage = shapeImage;
    this.recyclerView = recyclerView;
    this.mediumText = mediumText;
    this.titleText = titleText;
  }

  public abstract void setSettingActivity(@Nullable SettingActivity settingActivity);

  @Nullable
  public SettingActivity getSettingActivity() {
    return settingActivity;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is added here; the root and attachToRoot handling is left to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false leaves the view detached, and the root element's layout_
    // attributes are not resolved against any parent.
    return (SettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_layout, null, false, bindingComponent);
  }

  public static SettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects a view inflated from setting_layout, because bind creates the binding for
    // the layout id that is passed.
    return (SettingBinding)bind(bindingComponent, view, R.layout.setting_layout);
  }
}
