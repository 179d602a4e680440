/*
 * Maps the clean module's layout ids to binding classes and back. getDataBinder picks a binding by
 * layout id once the root view's tag confirms that the view came from that layout, and getLayoutId
 * turns such a tag back into the layout id. Both cover the same twelve layouts. Any other id or
 * tag, and any layout with several roots, gives null or 0, so this mapper makes no binding for it.
 */
package com.zaldelix.clean;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.databinding.ActivityVideoCleaningBinding;
import com.zaldelix.clean.databinding.ActivityWebBinding;
import com.zaldelix.clean.databinding.CPUScanBindingImpl;
import com.zaldelix.clean.databinding.CleanListBinding;
import com.zaldelix.clean.databinding.FastCleaningBindingImpl;
import com.zaldelix.clean.databinding.FragmentHomeBinding;
import com.zaldelix.clean.databinding.GuideBindingImpl;
import com.zaldelix.clean.databinding.MainActivityBindingImpl;
import com.zaldelix.clean.databinding.PayBindingImpl;
import com.zaldelix.clean.databinding.PushActivityBindingImpl;
import com.zaldelix.clean.databinding.SettingBindingImpl;
import com.zaldelix.clean.databinding.VideoCleanCompletedBindingImpl;

/**
 * The clean module's mapper: its layouts to their bindings. A layout's root carries the tag
 * "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Checks the layout ids in turn, and the first match wraps the view. For example,
     * R.layout.pay_layout with a root tagged "layout/pay_layout_0" yields a PayBindingImpl, while
     * the same id with any other tag throws in checkTag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_web) {
            return new ActivityWebBinding(bindingComponent, checkTag(view, "layout/activity_web_0"));
        }
        if (layoutId == R.layout.setting_layout) {
            return new SettingBindingImpl(bindingComponent, checkTag(view, "layout/setting_layout_0"));
        }
        if (layoutId == R.layout.pay_layout) {
            return new PayBindingImpl(bindingComponent, checkTag(view, "layout/pay_layout_0"));
        }
        if (layoutId == R.layout.push_activity_layout) {
            return new PushActivityBindingImpl(bindingComponent, checkTag(view, "layout/push_activity_layout_0"));
        }
        if (layoutId == R.layout.guide_layout) {
            return new GuideBindingImpl(bindingComponent, checkTag(view, "layout/guide_layout_0"));
        }
        if (layoutId == R.layout.fragment_home) {
            return new FragmentHomeBinding(bindingComponent, checkTag(view, "layout/fragment_home_0"));
        }
        if (layoutId == R.layout.main_activity_layout) {
            return new MainActivityBindingImpl(bindingComponent, checkTag(view, "layout/main_activity_layout_0"));
        }
        if (layoutId == R.layout.fast_cleaning_layout) {
            return new FastCleaningBindingImpl(bindingComponent, checkTag(view, "layout/fast_cleaning_layout_0"));
        }
        if (layoutId == R.layout.c_p_u_scan_layout) {
            return new CPUScanBindingImpl(bindingComponent, checkTag(view, "layout/c_p_u_scan_layout_0"));
        }
        if (layoutId == R.layout.clean_list_layout) {
            return new CleanListBinding(bindingComponent, checkTag(view, "layout/clean_list_layout_0"));
        }
        if (layoutId == R.layout.activity_video_cleaning) {
            return new ActivityVideoCleaningBinding(bindingComponent, checkTag(view, "layout/activity_video_cleaning_0"));
        }
        if (layoutId == R.layout.activity_video_clean_completed) {
            return new VideoCleanCompletedBindingImpl(bindingComponent, checkTag(view, "layout/activity_video_clean_completed_0"));
        }
        // Any other layout id yields null, so this mapper makes no binding for it.
        return null;
    }

    /**
     * Stops a view inflated from another layout from being bound. The root's tag must equal the
     * expected string exactly, so a null tag or another layout's tag throws
     * IllegalArgumentException with both values in the message.
     */
    private static View checkTag(View view, String tag) {
        if (!tag.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
        }
        return view;
    }

    /**
     * The form for layouts with several root views always returns null here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Reverse of getDataBinder, keyed by the root tag. String.valueOf turns a null tag into
     * "null", which falls to the default case instead of throwing a NullPointerException in the
     * switch.
     */
    @Override
    public int getLayoutId(String tag) {
        switch (String.valueOf(tag)) {
            case "layout/activity_web_0":
                return R.layout.activity_web;
            case "layout/fragment_home_0":
                return R.layout.fragment_home;
            case "layout/main_activity_layout_0":
                return R.layout.main_activity_layout;
            case "layout/setting_layout_0":
                return R.layout.setting_layout;
            case "layout/pay_layout_0":
                return R.layout.pay_layout;
            case "layout/push_activity_layout_0":
                return R.layout.push_activity_layout;
            case "layout/guide_layout_0":
                return R.layout.guide_layout;
            case "layout/fast_cleaning_layout_0":
                return R.layout.fast_cleaning_layout;
            case "layout/c_p_u_scan_layout_0":
                return R.layout.c_p_u_scan_layout;
            case "layout/clean_list_layout_0":
                return R.layout.clean_list_layout;
            case "layout/activity_video_cleaning_0":
                return R.layout.activity_video_cleaning;
            case "layout/activity_video_clean_completed_0":
                return R.layout.activity_video_clean_completed;
            // 0 marks an unknown tag rather than a layout id.
            default:
                return 0;
        }
    }

    /**
     * No binding variable names are reported; every id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
