/*
 * Gives typed access to the six views of the video-clean-completed layout and to a nullable
 * VideoCleanCompleted variable. The public factories look up DataBindingUtil's default component
 * and delegate to deprecated overloads that call ViewDataBinding with
 * AppResource.LayoutRes.videoCleanCompletedLayout. The cast on each result ties the returned
 * object to this class.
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

import com.zaldelix.clean.ui.activities.VideoCleanCompleted;
import com.zaldelix.clean.ui.widgets.FontTextView;

public abstract class VideoCleanCompletedBinding extends ViewDataBinding {
/**
 * Two FrameLayout parameters and three TextView parameters share types, so only the constructor's
 * assignment order keeps each field on its intended view.
 */
@NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final TextView subText;
/**
 * Null until the subclass's setActivity stores a value; getActivity simply returns it.
 */
@Bindable
    protected VideoCleanCompleted activity;
    /**
     * Stores the views it is given without checks; the first three arguments go to
     * ViewDataBinding.
     */
    protected VideoCleanCompletedBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout frameLayout, FrameLayout contentFrame,
            TextView leftText, TextView rightText, FontTextView titleText, TextView subText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.contentFrame = contentFrame;
        this.leftText = leftText;
        this.rightText = rightText;
        this.titleText = titleText;
        this.subText = subText;
    }

    public abstract void setActivity(@Nullable VideoCleanCompleted activity);

    @Nullable
    public VideoCleanCompleted getActivity() {
        return activity;
    }

    /**
     * Inflates detached: a null parent and attachToRoot false mean the returned root is not added
     * to any view group.
     */
    @NonNull
    public static VideoCleanCompletedBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null parent and attachToRoot true, the inflated root is also added to that
     * parent.
     */
    @NonNull
    public static VideoCleanCompletedBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInGroup(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree that already exists rather than inflating one; the default component is
     * fetched here so callers need not supply it.
     */
    public static VideoCleanCompletedBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoCleanCompletedBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (VideoCleanCompletedBinding)ViewDataBinding.inflateInternal(
            inflater,
            com.zaldelix.clean.AppResource.LayoutRes.videoCleanCompletedLayout,
            null,
            false,
            bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VideoCleanCompletedBinding inflateInGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (VideoCleanCompletedBinding)ViewDataBinding.inflateInternal(
            inflater,
            com.zaldelix.clean.AppResource.LayoutRes.videoCleanCompletedLayout,
            root,
            attachToRoot,
            bindingComponent);
    }

    @Deprecated
    public static VideoCleanCompletedBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object bindingComponent) {
        return (VideoCleanCompletedBinding)bind(bindingComponent, root, com.zaldelix.clean.AppResource.LayoutRes.videoCleanCompletedLayout);
    }
}
