/*
 * Binds the pay screen: mapBindings collects three tagged views, the status text follows the pay's
 * observable status, and the restore view gets click 0 of the pay. Setters and observable changes
 * set bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under
 * the lock, then re-registers on the current status field so that a new pay replaces the watched
 * observable.
 */
package com.zaldelix.clean.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ui.activities.Pay;

/**
 * Binds pay_layout: the status text shows pay.status, and the restore view is click 0 of pay.
 */
public class PayBindingImpl extends PayBinding {

    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView restoreText;

    public PayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bound views: 0 the root, 1 the status text, 2 the restore view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 watched observable, pay.status, as local field 0.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.restoreText = (TextView) bindings[2];
        this.restoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing replaces the all-ones start value, so after
            // construction only the invalidate-all bit 0x4 is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.pay != variableId) {
            return false;
        }
        setPay((Pay) variable);
        return true;
    }

    @Override
    public void setPay(@Nullable Pay pay) {
        this.pay = pay;
        synchronized (this) {
            // Marks the pay as changed; together with 0x4, this is the bit that rebinds the
            // restore click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pay);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of slot 0, the status field, is counted. A change reported
        // under another field id returns false and sets nothing.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Pay pay = this.pay;
        ObservableField<String> status = pay == null ? null : pay.status;
        // Registering slot 0 on the current status moves the watch off a previous pay's field;
        // with a null pay the slot is emptied.
        updateRegistration(0, status);
        this.statusText.setText(status == null ? null : status.get());
        // 0x6 covers the pay and invalidate-all bits. A status change alone (0x1) updates only the
        // text, while a new pay rebinds the click to it.
        if ((dirtyFlags & 0x6L) != 0) {
            BindData.bindClick(this.restoreText, pay, 0);
        }
    }

    // dirty flags: 0x1 pay.status, 0x2 pay, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
