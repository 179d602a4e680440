/*
 * Holds the push layout's background view, its title and the bindable Push variable. A concrete
 * subclass implements setPush, which stores the value in the protected field, and getPush reads it
 * back.
 */
package com.zaldelix.mote.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.mote.ui.activities.Push;

/**
 * Binding for the activity_nature_push layout, holding the views with ids and the bindable push.
 */
public abstract class PushSwitchItemBinding extends ViewDataBinding {
    @Bindable
    protected Push push;
    @NonNull
    public final View bg;
    @NonNull
    public final TextView title;

    protected PushSwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.title = title;
    }
    /**
     * Implementations store push and refresh the bindings that use it.
     */
    public abstract void setPush(@Nullable Push push);
    @Nullable
    public Push getPush() {
        return push;
    }
}
