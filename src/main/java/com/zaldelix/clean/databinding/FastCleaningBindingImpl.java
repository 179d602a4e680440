/*
 * Concrete binding for the fast cleaning layout over FastCleaningBinding, whose views are found by
 * id on the root. It binds no clicks. executeBindings registers freed and status and copies them
 * into the medium and status texts, and a full change on either field marks the binding dirty so
 * both texts are refreshed.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.FastCleaning;

/**
 * Binds fast_cleaning_layout: the medium text shows fastCleaning.freed, the status text its status.
 */
public class FastCleaningBindingImpl extends FastCleaningBinding {

    private boolean mDirty = true;

    /**
     * No mapBindings here: every view comes from findViewById, so only the root's tag needs
     * clearing.
     */
    public FastCleaningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 and 1 watch freed and status.
        super(bindingComponent, root, 2, root.findViewById(R.id.rootLayout), root.findViewById(R.id.svgaView),
                root.findViewById(R.id.contentLayout), root.findViewById(R.id.statusText),
                root.findViewById(R.id.mediumText), root.findViewById(R.id.titleText));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFastCleaning(@Nullable FastCleaning fastCleaning) {
        this.fastCleaning = fastCleaning;
        notifyPropertyChanged(BR.fastCleaning);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.fastCleaning (11) is accepted; other ids return false.
        if (BR.fastCleaning != variableId) {
            return false;
        }
        setFastCleaning((FastCleaning) variable);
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
        // Only a full-object change (BR._all) marks the binding dirty and triggers a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        FastCleaning screen = fastCleaning;
        // Slot 0 follows freed and slot 1 status. Registering on every pass moves them with the
        // current screen, or drops them when there is none.
        updateRegistration(0, screen == null ? null : screen.freed);
        updateRegistration(1, screen == null ? null : screen.status);
        // With no screen, both texts keep their last values.
        if (screen == null) {
            return;
        }
        mediumText.setText(screen.freed.get());
        statusText.setText(screen.status.get());
    }
}
