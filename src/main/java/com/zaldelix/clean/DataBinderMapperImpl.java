package com.zaldelix.clean;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.databinding.ActivityWebBinding;
import com.zaldelix.clean.databinding.GuideBindingImpl;
import com.zaldelix.clean.databinding.PayBindingImpl;
import com.zaldelix.clean.databinding.PushActivityBindingImpl;

/**
 * The clean module's mapper: its layouts to their bindings (activity_web, pay_layout,
 * push_activity_layout, guide_layout).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_web) {
            if ("layout/activity_web_0".equals(view.getTag())) {
                return new ActivityWebBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.pay_layout) {
            if ("layout/pay_layout_0".equals(view.getTag())) {
                return new PayBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for pay_layout is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.push_activity_layout) {
            if ("layout/push_activity_layout_0".equals(view.getTag())) {
                return new PushActivityBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for push_activity_layout is invalid. Received: " + view.getTag());
        }
        if (layoutId == R.layout.guide_layout) {
            if ("layout/guide_layout_0".equals(view.getTag())) {
                return new GuideBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for guide_layout is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_web_0".equals(tag)) {
            return R.layout.activity_web;
        }
        if ("layout/pay_layout_0".equals(tag)) {
            return R.layout.pay_layout;
        }
        if ("layout/push_activity_layout_0".equals(tag)) {
            return R.layout.push_activity_layout;
        }
        return "layout/guide_layout_0".equals(tag) ? R.layout.guide_layout : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
