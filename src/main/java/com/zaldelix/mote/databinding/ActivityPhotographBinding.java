/*
 * Gives typed access to the views of the activity_photograph layout (a GLCameraView, an image,
 * title and subtitle text inside a ConstraintLayout) plus one bindable Photograph variable. Static
 * inflate and bind methods create or attach the binding through ViewDataBinding, using the default
 * binding component unless a component is passed in. The concrete subclass must supply
 * setPhotograph.
 */
package com.zaldelix.mote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvonor.gongju.R;
import com.zaldelix.mote.ui.activities.Photograph;
import com.zaldelix.mote.widget.GLCameraView;

public abstract class ActivityPhotographBinding extends ViewDataBinding {
  @NonNull
  public final GLCameraView cameraView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Read back by getPhotograph; it stays null until setPhotograph is called.
   */
  @Bindable
  protected Photograph photograph;

  /**
   * Receives views already found in the inflated layout and stores each one in a final field, so
   * these references never change for the life of the binding; the root view and local field count
   * go to the base class.
   */
  protected ActivityPhotographBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, GLCameraView cameraView, ImageView imageView,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cameraView = cameraView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setPhotograph(@Nullable Photograph photograph);

  @Nullable
  public Photograph getPhotograph() {
    return photograph;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the inflated root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityPhotographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_photograph instead of inflating a new one.
   */
  public static ActivityPhotographBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload builds views from
    // activity_photograph.
    return ViewDataBinding.<ActivityPhotographBinding>inflateInternal(inflater, R.layout.activity_photograph, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotographBinding>inflateInternal(inflater, R.layout.activity_photograph, null, false, component);
  }

  @Deprecated
  public static ActivityPhotographBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is not typed to this layout, so its result is cast to this binding type.
    return (ActivityPhotographBinding)bind(component, view, R.layout.activity_photograph);
  }
}
