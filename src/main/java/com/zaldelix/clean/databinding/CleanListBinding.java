/*
 * Binds clean_list_layout to a CleanImageMain activity. setVariable stores the activity and
 * requests a rebind. executeBindings re-registers title and summary, binds the back and clean
 * clicks, copies both texts, and gives the list the activity's adapter and item click listener. A
 * full change on either watched field marks the binding dirty for another pass.
 */
package com.zaldelix.clean.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.zaldelix.clean.AppBindingIds;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ui.activities.CleanImageMain;

/**
 * Binds clean_list_layout: the title and summary texts follow the screen's fields, the list shows
 * its adapter and chooses through it, back is click 0 and the clean click 1.
 */
public class CleanListBinding extends ViewDataBinding {
    @NonNull
    private final TextView backView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView summaryText;
    @NonNull
    private final ListView listView;
    @NonNull
    private final TextView cleanView;
    @Nullable
    private CleanImageMain mActivity;

    private boolean mDirty = true;

    public CleanListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, of which slots 1 to 5 become the fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private CleanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 watch title and summary.
        super(bindingComponent, root, 2);
        // The tags only served mapBindings, so each one is cleared.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        this.backView = (TextView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.summaryText = (TextView) bindings[3];
        this.listView = (ListView) bindings[4];
        this.cleanView = (TextView) bindings[5];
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
        // Only the activity variable (id 1) is taken; other ids return false.
        if (AppBindingIds.activity != variableId) {
            return false;
        }
        mActivity = (CleanImageMain) variable;
        notifyPropertyChanged(AppBindingIds.activity);
        invalidateAll();
        return true;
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
        CleanImageMain activity = mActivity;
        // Slot 0 follows title and slot 1 summary. With no activity both registrations are
        // dropped.
        updateRegistration(0, activity == null ? null : activity.title);
        updateRegistration(1, activity == null ? null : activity.summary);
        // Bound before the null check, so both click views receive the current activity, null
        // included.
        BindData.bindClick(this.backView, activity, 0);
        BindData.bindClick(this.cleanView, activity, 1);
        // With no activity, the texts and list keep what the last pass gave them.
        if (activity == null) {
            return;
        }
        this.titleText.setText(activity.title.get());
        this.summaryText.setText(activity.summary.get());
        // Attaching the adapter only when it differs spares the list a reset on every text change.
        if (this.listView.getAdapter() != activity.adapter) {
            this.listView.setAdapter(activity.adapter);
        }
        // Set on every pass because choose is not watched, so a replaced listener takes effect at
        // the next rebind.
        this.listView.setOnItemClickListener(activity.choose);
    }
}
