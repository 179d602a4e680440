/*
 * Binds the video cleaning layout to a VideoCleaning activity. setVariable stores the activity and
 * requests a rebind. executeBindings then registers remainingSeconds for change callbacks, wires
 * the back and reward clicks, and writes the countdown text. A full change notification from that
 * field marks the binding dirty, so the data binding runtime runs executeBindings again.
 */
package com.zaldelix.clean.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.zaldelix.clean.AppBindingIds;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ui.activities.VideoCleaning;

/**
 * Binds activity_video_cleaning: the seconds text follows activity.remainingSeconds, back is click
 * 0 and the rewarded ad click 1.
 */
public class ActivityVideoCleaningBinding extends ViewDataBinding {
    @NonNull
    private final TextView backView;
    @NonNull
    private final TextView secondsText;
    @NonNull
    private final TextView rewardView;
    @Nullable
    private VideoCleaning mActivity;

    private boolean mDirty = true;

    public ActivityVideoCleaningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the layout's tagged views. Slots 1 to 3 become the
        // fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityVideoCleaningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 watches remainingSeconds.
        super(bindingComponent, root, 1);
        // The tags only served mapBindings to find the views, so each one is cleared here.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        this.backView = (TextView) bindings[1];
        this.secondsText = (TextView) bindings[2];
        this.rewardView = (TextView) bindings[3];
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
        // Only the activity variable (id 1) is taken. Other ids return false to report that the
        // variable was not used.
        if (AppBindingIds.activity != variableId) {
            return false;
        }
        mActivity = (VideoCleaning) variable;
        notifyPropertyChanged(AppBindingIds.activity);
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a full-object change (BR._all, 0) counts. Returning true marks the binding dirty
        // and has the runtime schedule a rebind, while other property ids are ignored.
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
        VideoCleaning activity = mActivity;
        // Registering slot 0 on every pass moves the listener onto the current activity's field,
        // or drops it when there is no activity.
        updateRegistration(0, activity == null ? null : activity.remainingSeconds);
        // Bound before the null check, so the click views always receive the current activity,
        // null included.
        BindData.bindClick(this.backView, activity, 0);
        BindData.bindClick(this.rewardView, activity, 1);
        if (activity == null) {
            return;
        }
        // The count is followed by the character 秒, so 5 seconds left shows "5秒".
        this.secondsText.setText(activity.remainingSeconds.get() + "秒");
    }
}
