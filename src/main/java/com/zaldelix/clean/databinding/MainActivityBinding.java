/*
 * Holds typed references to the views of the main activity layout together with a nullable
 * MainActivity variable, and creates instances either by inflating that layout or by binding a
 * view tree that is already inflated. The three public factories each fetch DataBindingUtil's
 * default binding component and hand off to a deprecated overload that takes the component
 * explicitly. Those overloads call ViewDataBinding with the layout resource id from
 * AppResource.LayoutRes. The constructor stores every view reference once, so the fields can be
 * read as soon as a factory returns, while the activity variable stays null until a subclass's
 * setActivity stores a value.
 */
package com.zaldelix.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.activities.MainActivity;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.WaveView;

public abstract class MainActivityBinding extends ViewDataBinding {
/**
 * View fields are final and set only by the constructor, so the assignment order there must match
 * the parameter order. Swapping two parameters of the same type, such as two ImageViews, would
 * still compile but point each field at the wrong view.
 */
@NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageTop;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageBottom;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final ImageView imageArrow;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final ImageView imageShare;
    @NonNull
    public final ImageView imageClean;
    @NonNull
    public final ImageView imageScan;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MediumTextView mainTitle;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final MediumTextView valueText;
    @NonNull
    public final MediumTextView totalText;
    @NonNull
    public final MediumTextView summaryText;
    @NonNull
    public final MediumTextView actionText;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final ConstraintLayout progressLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final WaveView waveView;
/**
 * Bindable marks this as an observable property of the binding. It is read back through
 * getActivity, written through the subclass's setActivity, and holds null before that setter runs.
 */
@Bindable
    protected MainActivity activity;
    /**
     * Takes views the caller has already looked up, plus the three values ViewDataBinding needs,
     * and only stores them. It does no lookups or null checks of its own, so a null passed here
     * would end up in a field annotated NonNull.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, ImageView imageTop, ImageView imageRight, ImageView imageLeft,
            ImageView imageBottom, ImageView imageIcon, ImageView imageArrow, ImageView imageClose,
            ImageView imageShare, ImageView imageClean, ImageView imageScan, ImageView imageLogo,
            LinearLayout layoutTop, TextView titleText, MediumTextView mainTitle,
            TextView subtitleText, TextView sizeText, TextView countText, TextView unitText,
            TextView statusText, TextView hintText, TextView bottomText, MediumTextView valueText,
            MediumTextView totalText, MediumTextView summaryText, MediumTextView actionText,
            View divider, LinearLayout bottomBar, LinearLayout cardLayout,
            LinearLayout listLayout, LinearLayout footerLayout, LinearLayout contentLayout,
            ConstraintLayout mainLayout, ConstraintLayout progressLayout,
            ConstraintLayout rootLayout, WaveView waveView) {
        // Java requires the superclass constructor to run before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageTop = imageTop;
        this.imageRight = imageRight;
        this.imageLeft = imageLeft;
        this.imageBottom = imageBottom;
        this.imageIcon = imageIcon;
        this.imageArrow = imageArrow;
        this.imageClose = imageClose;
        this.imageShare = imageShare;
        this.imageClean = imageClean;
        this.imageScan = imageScan;
        this.imageLogo = imageLogo;
        this.layoutTop = layoutTop;
        this.titleText = titleText;
        this.mainTitle = mainTitle;
        this.subtitleText = subtitleText;
        this.sizeText = sizeText;
        this.countText = countText;
        this.unitText = unitText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.bottomText = bottomText;
        this.valueText = valueText;
        this.totalText = totalText;
        this.summaryText = summaryText;
        this.actionText = actionText;
        this.divider = divider;
        this.bottomBar = bottomBar;
        this.cardLayout = cardLayout;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.mainLayout = mainLayout;
        this.progressLayout = progressLayout;
        this.rootLayout = rootLayout;
        this.waveView = waveView;
    }

    /**
     * Implemented by a subclass; getActivity only returns what the activity field holds, so what
     * it reports depends on what that implementation stores.
     */
    public abstract void setActivity(@Nullable MainActivity activity);

    @Nullable
    public MainActivity getActivity() {
        return activity;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root view comes back detached, and as
     * LayoutInflater does without a parent, the root element's layout parameters are not applied.
     */
    @NonNull
    public static MainActivityBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent lets LayoutInflater apply the root layout parameters; with attachToRoot
     * true, the inflated tree is also added to that parent.
     */
    @NonNull
    public static MainActivityBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInGroup(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view tree that is already inflated, for example by setContentView; nothing is inflated
     * here.
     */
    public static MainActivityBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The cast succeeds only if ViewDataBinding returns a binding of this class for the given
        // layout id; otherwise it throws ClassCastException.
        return (MainActivityBinding)ViewDataBinding.inflateInternal(
            inflater,
            com.zaldelix.clean.AppResource.LayoutRes.mainActivityLayout,
            null,
            false,
            bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflateInGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (MainActivityBinding)ViewDataBinding.inflateInternal(
            inflater,
            com.zaldelix.clean.AppResource.LayoutRes.mainActivityLayout,
            root,
            attachToRoot,
            bindingComponent);
    }

    @Deprecated
    public static MainActivityBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object bindingComponent) {
        // bind is ViewDataBinding's static helper, which takes the component first and the layout
        // id last, the reverse of inflateInternal's argument order.
        return (MainActivityBinding)bind(bindingComponent, root, com.zaldelix.clean.AppResource.LayoutRes.mainActivityLayout);
    }
}
