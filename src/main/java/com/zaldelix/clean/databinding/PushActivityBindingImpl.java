/*
 * Binds the push screen: mapBindings finds the root LinearLayout at index 0 and the frameLayout at
 * index 1, and both are handed to PushActivityBinding. The pushActivity variable is only held and
 * announced, never read by a view.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.PushActivity;

/**
 * Binds the pushActivity layout: its root and frameLayout by id; the layout has no expressions, so
 * pushActivity is only held.
 */
public class PushActivityBindingImpl extends PushActivityBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 1 places the frameLayout after the root, which takes index 0 of the two slots
        // mapped below.
        sViewsWithIds.put(R.id.frameLayout, 1);
    }

    public PushActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PushActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (FrameLayout) bindings[1]);
        // Clearing the root's layout tag lets setRootTag mark the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // nothing is bound from pushActivity, so there is nothing to bind again
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.pushActivity != variableId) {
            return false;
        }
        setPushActivity((PushActivity) variable);
        return true;
    }

    @Override
    public void setPushActivity(@Nullable PushActivity pushActivity) {
        this.pushActivity = pushActivity;
        // Observers of the bindable pushActivity are told of the change, though no view rebinds
        // because executeBindings is empty.
        notifyPropertyChanged(BR.pushActivity);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change can reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
