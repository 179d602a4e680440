/*
 * Binds the main screen's layout by finding each of its views by id and passing them, in the base
 * class's order, to MainActivityBinding. The activity variable is stored but drives no view, so
 * rebinding, change tracking and pending work all do nothing.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaldelix.clean.AppBindingIds;
import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.MainActivity;

/**
 * The cleaner main screen's binding: its views found by id; the bound activity sets nothing, as
 * the screen's content is the home fragment in frameLayout.
 */
public class MainActivityBindingImpl extends MainActivityBinding {

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields are passed because no observable is watched. Each findViewById runs on
        // the inflated root, so a view whose id the layout lacks arrives as null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.frameLayout),
                root.findViewById(R.id.imageTop),
                root.findViewById(R.id.imageRight),
                root.findViewById(R.id.imageLeft),
                root.findViewById(R.id.imageBottom),
                root.findViewById(R.id.imageIcon),
                root.findViewById(R.id.imageArrow),
                root.findViewById(R.id.imageClose),
                root.findViewById(R.id.imageShare),
                root.findViewById(R.id.imageClean),
                root.findViewById(R.id.imageScan),
                root.findViewById(R.id.imageLogo),
                root.findViewById(R.id.layoutTop),
                root.findViewById(R.id.titleText),
                root.findViewById(R.id.mainTitle),
                root.findViewById(R.id.subtitleText),
                root.findViewById(R.id.sizeText),
                root.findViewById(R.id.countText),
                root.findViewById(R.id.unitText),
                root.findViewById(R.id.statusText),
                root.findViewById(R.id.hintText),
                root.findViewById(R.id.bottomText),
                root.findViewById(R.id.valueText),
                root.findViewById(R.id.totalText),
                root.findViewById(R.id.summaryText),
                root.findViewById(R.id.actionText),
                root.findViewById(R.id.divider),
                root.findViewById(R.id.bottomBar),
                root.findViewById(R.id.cardLayout),
                root.findViewById(R.id.listLayout),
                root.findViewById(R.id.footerLayout),
                root.findViewById(R.id.contentLayout),
                root.findViewById(R.id.mainLayout),
                root.findViewById(R.id.progressLayout),
                root.findViewById(R.id.rootLayout),
                root.findViewById(R.id.waveView));
        // The root's layout tag is cleared first so that setRootTag can attach this binding to the
        // root in its place.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setActivity(@Nullable MainActivity activity) {
        // Only stores the activity: no expression reads it and no change is notified, so nothing
        // is rebound.
        this.activity = activity;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the activity's is refused with false, telling the caller this binding
        // has no such variable.
        if (AppBindingIds.activity != variableId) {
            return false;
        }
        setActivity((MainActivity) variable);
        return true;
    }

    /**
     * Left empty because, with no bound expressions, there is nothing to mark dirty.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so a check for pending bindings never schedules work for this screen.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is ever registered, so no field change can concern this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
