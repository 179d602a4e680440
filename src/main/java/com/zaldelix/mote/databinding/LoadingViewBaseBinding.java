/*
 * Holds the loading dialog layout's ring loader view and the LoadingDialog variable. A concrete
 * subclass implements setDialog, stores the dialog in the protected field and refreshes the
 * bindings, while getDialog returns what was last stored.
 */
package com.zaldelix.mote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.mote.ui.dialogs.LoadingDialog;
import com.zaldelix.mote.widget.RingLoadingView;

/**
 * Binding for dialog_loading_nature: the ring loader and the bindable dialog.
 */
public abstract class LoadingViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final RingLoadingView rlv;

  @Bindable
  protected LoadingDialog dialog;

  protected LoadingViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RingLoadingView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlv = rlv;
  }

  /**
   * Subclasses store the dialog and schedule a rebind.
   */
  public abstract void setDialog(@Nullable LoadingDialog dialog);

  @Nullable
  public LoadingDialog getDialog() {
    return dialog;
  }
}
