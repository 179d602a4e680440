/*
 * Takes part in the merged mapper chain without binding anything: each layout lookup yields null
 * or 0, and BR ids map to names by index.
 */
package com.tortazo.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This module's mapper: it has no layouts of its own, only the BR names of its variables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The index is the BR id: _all is 0 and activity is 1, matching BR.
     */
    private static final String[] BR_NAMES = {"_all", "activity"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside the table, such as -1 or 2, give null.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
