/*
 * Declares the public face of the image-grid cell binding: the image view, the bindable mItemModel
 * and the static entry points that inflate or bind R.layout.adapter_image_item_nature. The
 * constructor only stores the view, and setItemModel is left abstract for the generated Impl to
 * store the model and schedule a rebind. The three short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work through
 * ViewDataBinding.inflateInternal or bind.
 */
package com.zaldelix.mote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvonor.gongju.R;
import com.zaldelix.mote.model.SelectImageItemModel;

/**
 * Binding for one R.layout.adapter_image_item_nature item: a single image, driven by mItemModel.
 */
public abstract class AdapterImageItemNatureBinding extends ViewDataBinding {
  /**
   * Exposed so adapter code can reach the image directly; the Impl passes in the view it found
   * through R.id.image.
   */
  @NonNull
  public final ImageView image;

  /**
   * Stays null until setItemModel is called; getItemModel returns it unchanged.
   */
  @Bindable
  protected SelectImageItemModel mItemModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the Impl passes 0.
   */
  protected AdapterImageItemNatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Implementations must store the model in mItemModel and request a rebind, since getItemModel
   * returns that field.
   */
  public abstract void setItemModel(@Nullable SelectImageItemModel itemModel);

  @Nullable
  public SelectImageItemModel getItemModel() {
    return mItemModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root as it is created.
   */
  @NonNull
  public static AdapterImageItemNatureBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterImageItemNatureBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; the view must be the root of this layout or the cast in the
   * two-argument overload fails.
   */
  public static AdapterImageItemNatureBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterImageItemNatureBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through data binding, so the returned object is the generated Impl
    // for this layout.
    return ViewDataBinding.<AdapterImageItemNatureBinding>inflateInternal(inflater, R.layout.adapter_image_item_nature, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterImageItemNatureBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view itself.
    return ViewDataBinding.<AdapterImageItemNatureBinding>inflateInternal(inflater, R.layout.adapter_image_item_nature, null, false, component);
  }

  @Deprecated
  public static AdapterImageItemNatureBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, which must be the root of adapter_image_item_nature.
    return (AdapterImageItemNatureBinding)bind(component, view, R.layout.adapter_image_item_nature);
  }
}
