/*
 * Wraps the noise-detection screen's layout: it holds seven of the layout's views as final fields
 * and the NoiseDetection screen bound to it, and leaves storing that screen to a subclass's
 * setNoiseDetection. The static methods inflate or bind the activity_nature_noise_detection
 * layout. The shorter overloads pass DataBindingUtil's default component on to the deprecated
 * ones, which take the component explicitly.
 */
package com.zaldelix.mote.databinding;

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

import com.syvonor.gongju.R;
import com.zaldelix.mote.ui.activities.NoiseDetection;
import com.zaldelix.mote.widget.HeartDashBoardView;
import com.tortazo.databinding.widget.RecyclerView;
import com.tortazo.databinding.widget.ShapeViewGroup;

public abstract class ActivityNatureNoiseDetectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HeartDashBoardView heartDashBoard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeViewGroup shapeGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  @Bindable
  protected NoiseDetection mNoiseDetection;

  /**
   * Stores the views exactly as it is handed them. The fields are final, so the binding keeps the
   * same views for its whole life.
   */
  protected ActivityNatureNoiseDetectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, HeartDashBoardView heartDashBoard,
      RecyclerView recyclerView, ShapeViewGroup shapeGroup, TextView titleText,
      TextView subtitleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.heartDashBoard = heartDashBoard;
    this.recyclerView = recyclerView;
    this.shapeGroup = shapeGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  public abstract void setNoiseDetection(@Nullable NoiseDetection noiseDetection);

  /**
   * Returns only what a subclass stored in mNoiseDetection, so it is null until setNoiseDetection
   * has run in that subclass.
   */
  @Nullable
  public NoiseDetection getNoiseDetection() {
    return mNoiseDetection;
  }

  @NonNull
  public static ActivityNatureNoiseDetectionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNatureNoiseDetectionBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityNatureNoiseDetectionBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNatureNoiseDetectionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNatureNoiseDetectionBinding>inflateInternal(inflater, R.layout.activity_nature_noise_detection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNatureNoiseDetectionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: the root is null and attachToRoot is false, so the caller has to
    // add the returned root view itself.
    return ViewDataBinding.<ActivityNatureNoiseDetectionBinding>inflateInternal(inflater, R.layout.activity_nature_noise_detection, null, false, component);
  }

  @Deprecated
  public static ActivityNatureNoiseDetectionBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning a binding for the layout id passed here.
    return (ActivityNatureNoiseDetectionBinding)bind(component, view, R.layout.activity_nature_noise_detection);
  }
}
