/*
 * Binds the consent dialog to a PrivacyDialog. One boolean, mDirty, replaces the usual bit flags,
 * so any change reruns the whole of executeBindings. setDialog stores the dialog and invalidates
 * everything. The dialog's agreementText observable is watched through slot 0, so a change to it
 * sets mDirty through onFieldChange. Each pass re-registers that observable, copies its value into
 * contentText and rebinds both buttons' clicks.
 */
package com.zaldelix.mote.databinding;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvonor.gongju.R;
import com.tortazo.databinding.BindData;
import com.zaldelix.mote.ui.dialogs.PrivacyDialog;

/**
 * Binds the consent dialog: the agreement text with its clickable links, click 0 on decline and
 * click 1 on agree.
 */
public class DialogNaturePrivacyBindingImpl extends DialogNaturePrivacyBinding {
    /**
     * titleText has an id rather than a binding tag, so it is mapped into slot 4; the other views
     * come from their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 4);
    }

    @NonNull
    private final TextView declineButton;
    @NonNull
    private final TextView agreeButton;

    /**
     * Starts true so the first pass runs even before a dialog is set.
     */
    private boolean mDirty = true;

    public DialogNaturePrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, content text, decline, agree and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogNaturePrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 watches dialog.agreementText.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Clearing the tags after mapping keeps a later bind of the same views from treating them
        // as unmapped.
        this.contentText.setTag(null);
        // The spans are ClickableSpans, which take clicks only through a link movement method.
        this.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        this.declineButton = (TextView) bindings[2];
        this.declineButton.setTag(null);
        this.agreeButton = (TextView) bindings[3];
        this.agreeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, any invalidateAll or any agreementText change, until the next
        // executeBindings starts.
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
        // Only variable id 3, the dialog, is accepted; any other id returns false.
        if (3 != variableId) {
            return false;
        }
        setDialog((PrivacyDialog) variable);
        return true;
    }

    @Override
    public void setDialog(@Nullable PrivacyDialog dialog) {
        this.dialog = dialog;
        notifyPropertyChanged(3);
        // Goes through invalidateAll, so the new dialog's observable is registered and its text
        // and clicks are rebound together.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot is accepted, but only a whole-object change (fieldId 0), as ObservableField.set
        // sends, marks the binding dirty.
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
            // Cleared before reading the dialog, so a change that arrives during the pass sets the
            // flag again and schedules another pass.
            mDirty = false;
        }
        PrivacyDialog dialog = this.dialog;
        // Re-registered on every pass, so switching dialogs moves the listener to the new
        // observable; with no dialog, null drops it.
        updateRegistration(0, dialog == null ? null : dialog.agreementText);
        this.contentText.setText(dialog == null ? null : dialog.agreementText.get());
        // Each button is passed to BindData.bindClick with the dialog and its index, 0 for decline
        // and 1 for agree.
        BindData.bindClick(this.declineButton, dialog, 0);
        BindData.bindClick(this.agreeButton, dialog, 1);
    }
}
