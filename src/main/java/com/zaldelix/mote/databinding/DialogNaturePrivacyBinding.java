/*
 * Gives typed access to the content and title text views of the dialog_nature_privacy layout, plus
 * one bindable PrivacyDialog variable. Callers create the binding with inflate, or wrap an
 * existing view with bind. Both routes go through ViewDataBinding with the default binding
 * component unless one is given, and the concrete subclass implements setDialog.
 */
package com.zaldelix.mote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvonor.gongju.R;
import com.zaldelix.mote.ui.dialogs.PrivacyDialog;

public abstract class DialogNaturePrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Returned by getDialog; it remains null until setDialog assigns it.
   */
  @Bindable
  protected PrivacyDialog dialog;

  /**
   * Stores the two looked-up text views in final fields and hands the root view and local field
   * count to ViewDataBinding.
   */
  protected DialogNaturePrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.titleText = titleText;
  }

  public abstract void setDialog(@Nullable PrivacyDialog dialog);

  @Nullable
  public PrivacyDialog getDialog() {
    return dialog;
  }

  /**
   * When attachToRoot is false, root only shapes layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static DialogNaturePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNaturePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNaturePrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNaturePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed dialog_nature_privacy layout id.
    return ViewDataBinding.<DialogNaturePrivacyBinding>inflateInternal(inflater, R.layout.dialog_nature_privacy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNaturePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNaturePrivacyBinding>inflateInternal(inflater, R.layout.dialog_nature_privacy, null, false, component);
  }

  @Deprecated
  public static DialogNaturePrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result, which is typed only as a general binding, to this class.
    return (DialogNaturePrivacyBinding)bind(component, view, R.layout.dialog_nature_privacy);
  }
}
