/*
 * Concrete binding for the CPU scan layout over CPUScanBinding, which holds the cpuScan variable
 * and the views passed to its constructor. setCpuScan stores the screen and requests a rebind.
 * executeBindings watches status, binds the three click views to indices 0 to 2, and hands the
 * screen's adapter and item click listener to the list.
 */
package com.zaldelix.clean.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortazo.databinding.BindData;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.CPUScan;

/**
 * Binds c_p_u_scan_layout: the status text shows cpuScan.status, the list its adapter and toggles
 * through it; select all, deselect all and the clean are clicks 0, 1 and 2.
 */
public class CPUScanBindingImpl extends CPUScanBinding {
    /**
     * Click views in the index order passed to BindData.bindClick.
     */
    @NonNull
    private final View[] clicks;
    @NonNull
    private final ListView listView;

    private boolean mDirty = true;

    public CPUScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    /**
     * The superclass views are found by id on the root, apart from the five mapped slots.
     */
    private CPUScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 watches status.
        super(bindingComponent, root, 1, root.findViewById(R.id.rootLayout), root.findViewById(R.id.percentLayout),
                root.findViewById(R.id.contentLayout), root.findViewById(R.id.svgaView), root.findViewById(R.id.statusText));
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // Slot 1 becomes click 0 and slot 2 click 1, then slot 4, past the list in slot 3, becomes
        // click 2.
        this.clicks = new View[]{(View) bindings[1], (View) bindings[2], (View) bindings[4]};
        this.listView = (ListView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCpuScan(@Nullable CPUScan cpuScan) {
        this.cpuScan = cpuScan;
        notifyPropertyChanged(BR.cpuScan);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.cpuScan (12) is accepted; other ids return false.
        if (BR.cpuScan != variableId) {
            return false;
        }
        setCpuScan((CPUScan) variable);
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
        CPUScan screen = cpuScan;
        // Re-registering on every pass follows the current screen's status, or drops the listener
        // with no screen.
        updateRegistration(0, screen == null ? null : screen.status);
        for (int i = 0; i < clicks.length; i++) {
            BindData.bindClick(clicks[i], screen, i);
        }
        // With no screen, only the registration and the clicks change, and the status text and
        // list keep their last state.
        if (screen == null) {
            return;
        }
        statusText.setText(screen.status.get());
        // The adapter is set only when it differs, so rebinds caused by status changes do not
        // attach the same adapter again.
        if (listView.getAdapter() != screen.adapter) {
            listView.setAdapter(screen.adapter);
        }
        // Set on every pass, so a replaced toggle takes effect at the next rebind, since toggle is
        // not watched.
        listView.setOnItemClickListener(screen.toggle);
    }
}
