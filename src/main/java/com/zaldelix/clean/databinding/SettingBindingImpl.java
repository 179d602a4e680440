/*
 * Binds the settings screen, whose five views come from findViewById. A single dirty flag is set
 * by construction, by setSettingActivity and by invalidateAll. When the flag is set,
 * executeBindings clears it and gives the list the activity's adapter.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.SettingActivity;

/**
 * Binds setting_layout: the list shows settingActivity.adapter.
 */
public class SettingBindingImpl extends SettingBinding {

    private boolean mDirty = true;

    public SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.rootLayout), root.findViewById(R.id.shapeImage),
                root.findViewById(R.id.recyclerView), root.findViewById(R.id.mediumText), root.findViewById(R.id.titleText));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSettingActivity(@Nullable SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
        notifyPropertyChanged(BR.settingActivity);
        // Invalidating after the notify makes the next rebind read the new activity's adapter.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.settingActivity != variableId) {
            return false;
        }
        setSettingActivity((SettingActivity) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the adapter is read, so a set that lands
            // after this point marks the binding dirty again.
            mDirty = false;
        }
        // A null activity leaves the list without an adapter.
        recyclerView.setAdapter(settingActivity == null ? null : settingActivity.adapter);
    }
}
