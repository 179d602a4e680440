package com.zaldelix.clean;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.databinding.ActivityWebBinding;

/**
 * The clean module's mapper: its layouts to their bindings (activity_web).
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
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/activity_web_0".equals(tag) ? R.layout.activity_web : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
