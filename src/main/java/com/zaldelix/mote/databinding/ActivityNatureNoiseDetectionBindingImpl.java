/*
 * Concrete binding for the noise detection screen. The base class holds the seven id-mapped views,
 * and this class stores the NoiseDetection variable and drives updates through a dirty-flag field.
 * setNoiseDetection, or a change to noiseDetection.level, sets bits and requests a rebind.
 * executeBindings copies and clears the bits under the lock. It refreshes titleText whenever any
 * bit is set, but resets the list adapter and the click only when the variable or everything
 * changed.
 */
package com.zaldelix.mote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvonor.gongju.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.widget.RecyclerView;
import com.tortazo.databinding.widget.ShapeViewGroup;
import com.zaldelix.mote.ui.activities.NoiseDetection;
import com.zaldelix.mote.ui.adapters.NoiseNatureAdapter;
import com.zaldelix.mote.widget.HeartDashBoardView;

/**
 * Binds activity_nature_noise_detection: titleText shows noiseDetection.level, the list shows
 * noiseDetection.adapter, and actionText is click 0.
 */
public class ActivityNatureNoiseDetectionBindingImpl extends ActivityNatureNoiseDetectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id names the bindings-array slot that the private constructor casts and passes to
        // the base constructor, so these numbers must match that order; slot 0 is the root layout.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.heartDashBoard, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.shapeGroup, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.actionText, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityNatureNoiseDetectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at slot 0 plus the seven ids at slots 1..7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNatureNoiseDetectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is watched, noiseDetection.level, as local field 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            , (HeartDashBoardView) bindings[2]
            , (RecyclerView) bindings[3]
            , (ShapeViewGroup) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass runs both blocks and shows a null title and a null adapter
        // until setNoiseDetection is called.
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
            // Id 1 is the only one accepted and it goes to setNoiseDetection; any other id returns
            // false and changes nothing.
            setNoiseDetection((NoiseDetection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoiseDetection(@Nullable NoiseDetection NoiseDetection) {
        this.mNoiseDetection = NoiseDetection;
        synchronized(this) {
            // 0x2 lies in both masks, 0x7 and 0x6, so a new NoiseDetection re-reads level, the
            // adapter and the click binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is noiseDetection.level as registered below; an ObservableField reports fieldId
        // 0 when set, and this sets only 0x1, so only the title is refreshed.
        if (localFieldId == 0 && fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock right after the copy means a level change arriving mid-pass
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Read once into a local, so both blocks work on the same object for the whole pass.
        NoiseDetection noiseDetection = mNoiseDetection;
        ObservableField<String> noiseDetectionLevel = null;
        String noiseDetectionLevelGet = null;
        NoiseNatureAdapter noiseDetectionAdapter = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (noiseDetection != null) {
                // read noiseDetection.level
                noiseDetectionLevel = noiseDetection.level;
            }
            // Moves the listener to the current level field each pass, or removes it when
            // noiseDetection or level is null.
            updateRegistration(0, noiseDetectionLevel);
            if (noiseDetectionLevel != null) {
                // read noiseDetection.level.get()
                noiseDetectionLevelGet = noiseDetectionLevel.get();
            }
            // With no noiseDetection, no level field or no value, null is passed as the title
            // text.
            TextViewBindingAdapter.setText(this.titleText, noiseDetectionLevelGet);
        }
        // Example: a change to level alone gives 0x1, and 0x1 & 0x6 is zero, so the list keeps its
        // current adapter and the click is not rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            if (noiseDetection != null) {
                // read noiseDetection.adapter
                noiseDetectionAdapter = noiseDetection.adapter;
            }
            // A null noiseDetection passes null both here and to bindClick below.
            this.recyclerView.setAdapter(noiseDetectionAdapter);
            BindData.bindClick(this.actionText, noiseDetection, 0);
        }
    }
    // dirty flags: 0x1 noiseDetection.level, 0x2 noiseDetection, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
