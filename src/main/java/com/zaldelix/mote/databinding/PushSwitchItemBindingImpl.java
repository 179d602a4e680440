/*
 * Binds a Push object to a switch row with two image views. ivOpen and ivClose receive click
 * handlers through BindData.bindClick, and ivClose shows the nature_open or nature_close image
 * according to push.pushEnabled. Setters and the observable callback only set bits in mDirtyFlags
 * and request a rebind. executeBindings later clears the flags under the lock and updates just the
 * views the set bits touch. The ObservableBoolean is re-registered in slot 0 on each rebind of
 * push, so the image follows changes to it.
 */
package com.zaldelix.mote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kwad.sdk.R;

public class PushSwitchItemBindingImpl extends PushSwitchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.syvonor.gongju.R.id.bg, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivOpen;
    @NonNull
    private final android.widget.ImageView ivClose;

    public PushSwitchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views: slot 0 is the root, slots 1 and 2 are the two image
        // views, and slots 3 and 4 are bg and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PushSwitchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves one observable slot, which holds push.pushEnabled.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.ivOpen = (android.widget.ImageView) bindings[1];
        this.ivOpen.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[2];
        this.ivClose.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass sets clicks and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by invalidateAll, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. Any other id reports false so the caller
        // knows it was not applied.
        if (1 == variableId) {
            setPush((com.zaldelix.mote.ui.activities.Push) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPush(@Nullable com.zaldelix.mote.ui.activities.Push Push) {
        this.push = Push;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebind the click handlers and re-read pushEnabled from
            // the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onObservableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onObservableChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Field id 0 signals a change to the whole ObservableBoolean. Only bit 0x1 is set, so
        // clicks stay as they are and just the image is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int push_pushEnabledGetImMip0 = 0;
        // Taking and zeroing the flags under the lock means that a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.mote.ui.activities.Push push = this.push;
        androidx.databinding.ObservableBoolean push_pushEnabled = null;
        boolean pushPushEnabledGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (push != null) {
                    // read push.pushEnabled
                    push_pushEnabled = push.pushEnabled;
                }
                // Re-registers slot 0 with the current ObservableBoolean, or with null when push
                // is null, so the old one stops triggering rebinds.
                updateRegistration(0, push_pushEnabled);


                if (push_pushEnabled != null) {
                    // read push.pushEnabled.get()
                    pushPushEnabledGet = push_pushEnabled.get();
                }
            // Records which branch was taken in the local flags (0x10 when true, 0x8 when false).
            // With a null push, pushEnabled reads as false, so nature_close is chosen.
            if((dirtyFlags & 0x7L) != 0) {
                if(pushPushEnabledGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // push.pushEnabled.get() ? nature_open : nature_close
            push_pushEnabledGetImMip0 = ((pushPushEnabledGet) ? (com.syvonor.gongju.R.mipmap.nature_open) : (com.syvonor.gongju.R.mipmap.nature_close));
        }
        // Click handlers depend only on the Push object, so a pushEnabled change alone (bit 0x1)
        // skips this block. ivOpen gets argument 0 and ivClose gets 1.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.ivOpen, push, 0);
            com.tortazo.databinding.BindData.bindClick(this.ivClose, push, 1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only ivClose receives the chosen image. ivOpen keeps whatever image its layout
            // defines.
            com.tortazo.databinding.BindData.bindSrc(this.ivClose, push_pushEnabledGetImMip0);
        }
    }
    // dirty flags: 0x1 push.pushEnabled, 0x2 push, 0x4 invalidate all,
    // 0x8 / 0x10 push.pushEnabled.get() false / true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
