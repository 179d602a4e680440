/*
 * Binds the permission dialog's layout: the message text shows the dialog's observable message,
 * and the cancel and confirm texts pass clicks 0 and 1 to the dialog through BindData.bindClick.
 * Setting the dialog, a change to its message, or invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and redoes
 * only the bindings they cover. The message is watched as local field 0, so binding a new dialog
 * moves the watch to that dialog's message.
 */
package com.zaldelix.mote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortazo.databinding.BindData;
import com.zaldelix.mote.ui.dialogs.PermissionDialog;

/**
 * Binds dialog_permission_nature: the text follows dialog.message, cancel is click 0 and confirm
 * click 1.
 */
public class DialogPermissionNatureBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView messageText;
    @NonNull
    private final TextView cancelText;
    @NonNull
    private final TextView confirmText;
    // variables
    @Nullable
    private PermissionDialog dialog;

    public DialogPermissionNatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's 4 views in tag order (root, message, cancel, confirm),
        // and the private constructor indexes that array in the same order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPermissionNatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is watched, dialog.message, as local field 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.cancelText = (TextView) bindings[2];
        this.cancelText.setTag(null);
        this.confirmText = (TextView) bindings[3];
        this.confirmText.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, which lies inside both the 0x7 and 0x6 masks, so the first
        // pass sets the text and both click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x4 on its own already selects every
                // binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and onFieldChange use for writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 3 returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // variable id 3: dialog
        if (3 == variableId) {
            setDialog((PermissionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable PermissionDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 3 is the same dialog id that setVariable accepts; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is whatever updateRegistration(0, ...) last registered, which is
        // dialog.message; fieldId 0 is what an ObservableField reports when its value is set.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind for the 0x1 bit.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step, so a change that arrives
            // during binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PermissionDialog dialog = this.dialog;
        ObservableField<String> dialogMessage = null;
        String dialogMessageGet = null;
        // Example: a message change sets only 0x1, and since 0x1 & 0x6 is 0, only the text is
        // updated while the click handlers are left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if (dialog != null) {
                // read dialog.message
                dialogMessage = dialog.message;
            }
            // Registering null drops the watch on the previous dialog's message; registering a new
            // field replaces it.
            updateRegistration(0, dialogMessage);
            if (dialogMessage != null) {
                // read dialog.message.get()
                dialogMessageGet = dialogMessage.get();
            }
            // With no dialog or no message, the text is set from null.
            TextViewBindingAdapter.setText(this.messageText, dialogMessageGet);
        }
        // The click handlers depend only on the dialog itself, not on its message.
        if ((dirtyFlags & 0x6L) != 0) {
            BindData.bindClick(this.cancelText, dialog, 0);
            BindData.bindClick(this.confirmText, dialog, 1);
        }
    }
    // dirty flags: 0x1 dialog.message, 0x2 dialog, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
