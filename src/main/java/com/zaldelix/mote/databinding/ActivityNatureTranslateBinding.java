/*
 * Declares the view holder for the activity_nature_translate layout: one frame, one image, two
 * linear layouts and one text view, plus a bindable TranslateResult. The static inflate and bind
 * methods all lead to ViewDataBinding.inflateInternal or bind with that layout id. The convenience
 * overloads fill in DataBindingUtil's default component. A concrete subclass finds the views,
 * passes them to the constructor and implements setTranslateResult.
 */
package com.zaldelix.mote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvonor.gongju.R;
import com.zaldelix.mote.ui.activities.TranslateResult;

public abstract class ActivityNatureTranslateBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to the subclass's setter, and getTranslateResult returns it, so
     * it stays null until setTranslateResult is called.
     */
    @Bindable
    protected TranslateResult translateResult;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView textView;
    /**
     * Takes views the subclass has already pulled from the inflated hierarchy. _localFieldCount
     * goes to ViewDataBinding as the number of observables the subclass may register.
     */
    protected ActivityNatureTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout,
            ImageView imageView, LinearLayout llTop, LinearLayout llBottom, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.textView = textView;
    }
    /**
     * The subclass implements this and is expected to store the value in translateResult and
     * schedule a rebind.
     */
    public abstract void setTranslateResult(@Nullable TranslateResult translateResult);
    @Nullable
    public TranslateResult getTranslateResult() {
        return translateResult;
    }
    /**
     * Fills in the default binding component and forwards to the four-argument overload, which
     * does the inflation.
     */
    @NonNull
    public static ActivityNatureTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and has no
     * layout params from a container.
     */
    @NonNull
    public static ActivityNatureTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNatureTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityNatureTranslateBinding>inflateInternal(inflater, R.layout.activity_nature_translate, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityNatureTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNatureTranslateBinding>inflateInternal(inflater, R.layout.activity_nature_translate, root, attachToRoot, component);
    }
    /**
     * Wraps a view hierarchy that was already inflated from activity_nature_translate, using the
     * default component.
     */
    public static ActivityNatureTranslateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNatureTranslateBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityNatureTranslateBinding)bind(component, view, R.layout.activity_nature_translate);
    }
}
