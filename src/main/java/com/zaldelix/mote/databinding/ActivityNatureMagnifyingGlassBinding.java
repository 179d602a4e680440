/*
 * Connects the magnifying glass screen to a MagnifyingGlass activity. setActivity stores the
 * activity, sets a dirty bit and requests a rebind. executeBindings then passes activity.cameraId
 * to ZoomView.switchCamera and binds the back click. No field is observed, so a later change to
 * cameraId reaches the view only after setActivity or invalidateAll runs again.
 */
package com.zaldelix.mote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvonor.gongju.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.widget.ZoomView;
import com.zaldelix.mote.ui.activities.MagnifyingGlass;

/**
 * Binds activity_nature_magnifying_glass: the ZoomView previews activity.cameraId with the activity
 * as its lifecycle owner; back is click 0.
 */
public class ActivityNatureMagnifyingGlassBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the zoomView id to slot 2 of the bindings array, which the private constructor
        // casts to ZoomView.
        sViewsWithIds.put(R.id.zoomView, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView backText;
    @NonNull
    public final ZoomView zoomView;
    // variables
    @Nullable
    private MagnifyingGlass activity;

    public ActivityNatureMagnifyingGlassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNatureMagnifyingGlassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are registered, so onFieldChange below always
        // returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backText = (TextView) bindings[1];
        this.backText.setTag(null);
        this.zoomView = (ZoomView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first pass calls switchCamera and
                // bindClick even while activity is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setActivity((MagnifyingGlass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable MagnifyingGlass Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x1 is within the 0x3 mask, so every call, even with the same activity, runs
            // switchCamera and bindClick again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since zero local fields are registered and no observable change can
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock right after the copy keeps a bit set during the pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        MagnifyingGlass activity = this.activity;
        // Integer rather than int, so a null activity passes null as the camera id instead of a
        // default number.
        Integer activityCameraId = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // read activity.cameraId
                activityCameraId = activity.cameraId;
            }
            // Both the camera id and the activity may be null here, for example on the first pass
            // before setActivity.
            ZoomView.switchCamera(this.zoomView, activityCameraId, activity);
            BindData.bindClick(this.backText, activity, 0);
        }
    }
    // dirty flags: 0x1 activity, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
