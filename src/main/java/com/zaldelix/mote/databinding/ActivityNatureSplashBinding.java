/*
 * Binds a Splash object's three observable fields to the loading views, using one boolean dirty
 * flag instead of a bit mask. setVariable and invalidateAll mark the binding dirty and request a
 * rebind; a change in any watched field marks it dirty through onFieldChange. executeBindings
 * clears the flag, re-registers all three fields and copies their current values into the views,
 * so every change rewrites all three views.
 */
package com.zaldelix.mote.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.mote.ui.activities.Splash;
import com.zaldelix.mote.widget.Progress;

/**
 * Binds the splash: the loading group's visibility, the progress ring and the loading text follow
 * splash.loadingVisibility, splash.progress and splash.loadingText.
 */
public class ActivityNatureSplashBinding extends ViewDataBinding {
    @NonNull
    private final LinearLayout loadingLayout;
    @NonNull
    private final Progress progress;
    @NonNull
    private final TextView loadingText;
    @Nullable
    private Splash mSplash;

    /**
     * Starts true, so hasPendingBindings reports work before the first pass; every change sets it
     * again, and executeBindings resets it to false.
     */
    private boolean mDirty = true;

    public ActivityNatureSplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots with no id map: slot 0 only has its tag cleared, and slots 1..3 become the
        // loading layout, the progress ring and the loading text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityNatureSplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0..2 watch loadingText, progress and loadingVisibility.
        super(bindingComponent, root, 3);
        ((View) bindings[0]).setTag(null);
        this.loadingLayout = (LinearLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.progress = (Progress) bindings[2];
        this.progress.setTag(null);
        this.loadingText = (TextView) bindings[3];
        this.loadingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is accepted; storing and then calling invalidateAll rebinds all three views,
        // even when the same Splash is passed again.
        if (1 != variableId) {
            return false;
        }
        mSplash = (Splash) variable;
        notifyPropertyChanged(1);
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change in any of the three slots sets the single flag, so a change to one
        // field rewrites all three views.
        if (fieldId != 0) {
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
            // Clearing before reading means a field change that arrives during the pass sets the
            // flag again and is not lost.
            mDirty = false;
        }
        Splash splash = mSplash;
        // Registering null when splash is null drops the old listeners, so a replaced Splash no
        // longer triggers rebinds.
        updateRegistration(0, splash == null ? null : splash.loadingText);
        updateRegistration(1, splash == null ? null : splash.progress);
        updateRegistration(2, splash == null ? null : splash.loadingVisibility);
        // With a null splash the views keep what they showed; otherwise each of the three fields
        // is dereferenced here, so a null field would throw.
        if (splash != null) {
            this.loadingText.setText(splash.loadingText.get());
            this.progress.setProgress(splash.progress.get());
            this.loadingLayout.setVisibility(splash.loadingVisibility.get());
        }
    }
}
