/*
 * Binds the home fragment's layout to a HomeFragment. views holds all 23 mapped views by tag
 * number and is read by index, and CLICKS maps click indices to tags. executeBindings registers 13
 * observable fields in a fixed slot order, binds 11 clicks, gives the wave its listener and
 * progress, and fills the icons and texts. A full change on any watched field marks the binding
 * dirty for another pass.
 */
package com.zaldelix.clean.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.zaldelix.clean.AppBindingIds;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ui.fragments.HomeFragment;
import com.zaldelix.clean.ui.widgets.WaveView;

/**
 * Binds the home: the wave shows home.usedPercent and reports to the home, the icons and the text
 * over it follow home.topIcon, bottomIcon and textColor, the size texts their fields, the task
 * entry home.scanVisibility and scanEnabled, and the entries are clicks 0 to 10.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    /** Tag numbers of the clickable views, in the order of their click index 0..10. */
    private static final int[] CLICKS = {1, 2, 12, 14, 16, 20, 21, 22, 17, 18, 19};

    /**
     * Public, and also tag 3 in views.
     */
    @NonNull
    public final WaveView waveView;
    /**
     * All mapped views by tag number. text(n), the icon casts and CLICKS all index it, so the
     * layout's tag numbers must match these indices.
     */
    private final Object[] views;
    @Nullable
    private HomeFragment mHome;

    private boolean mDirty = true;

    public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots, tags 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, null));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0..12 watch the home's 13 observable fields.
        super(bindingComponent, root, 13);
        // Each mapped view's tag is cleared once it has been found.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        this.views = bindings;
        this.waveView = (WaveView) bindings[3];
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
        // Only the activity variable (id 1) is taken; other ids return false.
        if (AppBindingIds.activity != variableId) {
            return false;
        }
        mHome = (HomeFragment) variable;
        notifyPropertyChanged(AppBindingIds.activity);
        invalidateAll();
        return true;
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

    /**
     * Casts the view at that tag; a view that is not a TextView throws ClassCastException.
     */
    private TextView text(int tag) {
        return (TextView) views[tag];
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        HomeFragment home = mHome;
        // The array order fixes each field's slot, usedPercent in 0 through imageUnit in 12. With
        // no home, 13 nulls drop every registration.
        Observable[] watched = home == null ? new Observable[13] : new Observable[]{home.usedPercent,
                home.availableSpace, home.topIcon, home.bottomIcon, home.textColor, home.scanVisibility,
                home.imageSize, home.videoSize, home.scanEnabled, home.junkSize, home.junkUnit,
                home.imageSizeText, home.imageUnit};
        for (int i = 0; i < watched.length; i++) {
            updateRegistration(i, watched[i]);
        }
        // Click i goes to tag CLICKS[i], so click 0 lands on tag 1 and click 10 on tag 19.
        for (int i = 0; i < CLICKS.length; i++) {
            BindData.bindClick((View) views[CLICKS[i]], home, i);
        }
        // Set before the null check, so the wave receives null when there is no home.
        this.waveView.setListener(home);
        if (home == null) {
            return;
        }
        // usedPercent drives both the wave and text 5, so 42 sets the wave's progress to 42 and
        // shows "42%".
        this.waveView.setProgress(home.usedPercent.get());
        ((ImageView) views[4]).setImageDrawable(home.topIcon.get());
        ((ImageView) views[7]).setImageDrawable(home.bottomIcon.get());
        text(5).setText(home.usedPercent.get() + "%");
        // A null availableSpace gives an empty text rather than the label alone.
        text(6).setText(home.availableSpace.get() == null ? "" : "可用 " + home.availableSpace.get());
        text(5).setTextColor(home.textColor.get());
        text(6).setTextColor(home.textColor.get());
        text(8).setText(home.junkSize.get());
        text(9).setText(home.junkUnit.get());
        text(10).setText(home.imageSizeText.get());
        text(11).setText(home.imageUnit.get());
        // Tag 13 takes imageSize, while tag 10 takes the separate imageSizeText field.
        text(13).setText(home.imageSize.get());
        text(15).setText(home.videoSize.get());
        // Tag 19 is also click 10, so the task entry is both the last click and the view that
        // follows scanVisibility and scanEnabled.
        text(19).setVisibility(home.scanVisibility.get());
        text(19).setEnabled(home.scanEnabled.get());
    }
}
