/*
 * Abstract binding for the main screen that holds the pager view and the bindable Main variable. A
 * subclass must implement setMain.
 */
package com.zaldelix.mote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.widget.ViewPager;
import com.zaldelix.mote.ui.activities.Main;

/**
 * The main screen's binding: a pager and two tabs (ActivityMainBindingImpl binds them).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;

    /**
     * getMain returns this field as is, so it stays null until something assigns it.
     */
    @Bindable
    protected Main mMain;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    public abstract void setMain(@Nullable Main main);

    @Nullable
    public Main getMain() {
        return mMain;
    }
}
