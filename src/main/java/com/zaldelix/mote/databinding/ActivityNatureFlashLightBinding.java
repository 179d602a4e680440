/*
 * Keeps the flash light screen in step with a FlashLight activity. setActivity, or a change to
 * activity.open, sets bits in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits under the lock and uses them to choose what to refresh. The switch's text and
 * colour follow activity.open on every pass, while the two click bindings are redone only when the
 * activity changes or everything is invalidated.
 */
package com.zaldelix.mote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortazo.databinding.BindData;
import com.zaldelix.mote.ui.activities.FlashLight;

/**
 * Binds activity_nature_flash_light: back is click 0, the switch is click 1 and shows activity.open.
 */
public class ActivityNatureFlashLightBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView backText;
    @NonNull
    private final TextView switchText;
    // variables
    @Nullable
    private FlashLight activity;

    /**
     * mapBindings gathers three views from root into an array, and the private constructor casts
     * slots 0..2 to the root layout, the back text and the switch text.
     */
    public ActivityNatureFlashLightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNatureFlashLightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is watched, activity.open, as local field 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backText = (TextView) bindings[1];
        this.backText.setTag(null);
        this.switchText = (TextView) bindings[2];
        this.switchText.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4 and requests a rebind, so the first pass runs with a null
        // activity and shows the false-branch label on the grey background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 alone passes both masks in executeBindings
                // (0x7 and 0x6), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; after executeBindings zeroes the field, this
            // returns false until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: activity
        if (1 == variableId) {
            // Id 1 is the only variable accepted; any other id returns false and leaves the state
            // unchanged.
            setActivity((FlashLight) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable FlashLight Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x2 falls in both masks, so the next pass re-reads activity.open and also rebinds
            // both clicks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is activity.open as registered by updateRegistration(0, ...), and fieldId
        // 0 is the whole-object change an ObservableBoolean reports when set.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set, so the next pass refreshes the switch's text and colour but
                    // skips the 0x6 block and keeps the existing click bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock keeps any bit set during the pass for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlashLight activity = this.activity;
        ObservableBoolean activityOpen = null;
        boolean activityOpenGet = false;
        // Example: a change to activity.open alone gives dirtyFlags 0x1, and 0x1 & 0x7 is nonzero,
        // so this block runs; 0x1 & 0x6 is zero, so the clicks below are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (activity != null) {
                // read activity.open
                activityOpen = activity.open;
            }
            // Re-registering on each pass moves the listener to the current activity's open field,
            // or drops it when the activity or the field is null.
            updateRegistration(0, activityOpen);
            if (activityOpen != null) {
                // read activity.open.get()
                activityOpenGet = activityOpen.get();
            }
            // activity.open.get() ? "关闭" : "打开", on a lit or a dark face
            TextViewBindingAdapter.setText(this.switchText, activityOpenGet ? "关闭" : "打开");
            // A null activity or a null open field leaves activityOpenGet false, which gives
            // 0xFFBDBDBD; true gives 0xFFFFD54F.
            this.switchText.setBackgroundColor(activityOpenGet ? 0xFFFFD54F : 0xFFBDBDBD);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The activity passed here may be null when no activity has been set yet.
            BindData.bindClick(this.backText, activity, 0);
            BindData.bindClick(this.switchText, activity, 1);
        }
    }
    // dirty flags: 0x1 activity.open, 0x2 activity, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
