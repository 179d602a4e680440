/*
 * Binds the video clean's completed screen: six views come by id and the unit text comes through
 * mapBindings. Three observables of the activity sit in slots 0 to 2, and a whole-object change in
 * any of them, or a new activity, sets one dirty flag. executeBindings then re-registers the
 * slots, binds the two clicks and copies the size value, unit and removed count into the texts.
 */
package com.zaldelix.clean.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortazo.databinding.BindData;
import com.zaldelix.clean.AppBindingIds;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.VideoCleanCompleted;

/**
 * Binds activity_video_clean_completed: the title shows activity.sizeValue, the text beside it
 * sizeUnit, the sub text the number of videos removed (progress); left and right are clicks 0 and 1.
 */
public class VideoCleanCompletedBindingImpl extends VideoCleanCompletedBinding {
    @NonNull
    private final TextView unitText;

    private boolean mDirty = true;

    public VideoCleanCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private VideoCleanCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1 and 2 watch progress, sizeValue and sizeUnit.
        super(bindingComponent, root, 3, root.findViewById(R.id.frameLayout), root.findViewById(R.id.contentFrame),
                root.findViewById(R.id.leftText), root.findViewById(R.id.rightText), root.findViewById(R.id.titleText),
                root.findViewById(R.id.subText));
        root.setTag(null);
        // The unit text is the second of the two mapped views.
        this.unitText = (TextView) bindings[1];
        this.unitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable VideoCleanCompleted activity) {
        this.activity = activity;
        notifyPropertyChanged(AppBindingIds.activity);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (AppBindingIds.activity != variableId) {
            return false;
        }
        setActivity((VideoCleanCompleted) variable);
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
        // Which slot changed is not checked: any of the three observables reporting a whole-object
        // change rebinds every text.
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
        VideoCleanCompleted screen = activity;
        // Registering on the current activity's fields, or on null, keeps the listeners on
        // whichever activity is bound now.
        updateRegistration(0, screen == null ? null : screen.progress);
        updateRegistration(1, screen == null ? null : screen.sizeValue);
        updateRegistration(2, screen == null ? null : screen.sizeUnit);
        // The clicks are bound before the null check, so with no activity both views get a null
        // target instead of keeping an old one.
        BindData.bindClick(leftText, screen, 0);
        BindData.bindClick(rightText, screen, 1);
        if (screen == null) {
            return;
        }
        titleText.setText(screen.sizeValue.get());
        unitText.setText(screen.sizeUnit.get());
        // With progress 5, the sub text reads the fixed prefix, then 5, then the fixed suffix. A
        // null progress value is concatenated as the text null.
        subText.setText("已清理" + screen.progress.get() + "个视频");
    }
}
