/*
 * Keeps the album picker screen in step with a SelectImage activity. setActivity stores the
 * activity and sets flag 0x4, and the activity's two ObservableBoolean fields are watched through
 * local slots 0 and 1. Each change only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and reruns only the blocks
 * whose mask they hit. The folder list's visibility follows folderVisible, the alpha of preview
 * and confirm follows hasSelection, and the adapters and clicks are set only when the activity
 * changes or everything is invalidated.
 */
package com.zaldelix.mote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.databinding.BindData;
import com.zaldelix.mote.ui.activities.SelectImage;

/**
 * Binds the album picker: the image grid and the folder list with their adapters, the folder
 * list shown while folderVisible, preview and confirm dimmed until hasSelection.
 */
public class ActivitySelectImageNatureBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView back;
    @NonNull
    private final TextView folderToggle;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final RecyclerView folderList;
    @NonNull
    private final TextView preview;
    @NonNull
    private final TextView confirm;
    // variables
    @Nullable
    private SelectImage activity;

    /**
     * Seven slots are mapped from the inflated tree; with no includes and no id map, every view is
     * found by its binding tag.
     */
    public ActivitySelectImageNatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectImageNatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local observable slots, one for folderVisible and one for
        // hasSelection.
        super(bindingComponent, root, 2);
        this.back = (TextView) bindings[1];
        this.folderToggle = (TextView) bindings[2];
        this.imageList = (RecyclerView) bindings[3];
        this.folderList = (RecyclerView) bindings[4];
        this.preview = (TextView) bindings[5];
        this.confirm = (TextView) bindings[6];
        // Clears the binding tags on all seven mapped views, including slot 0, which has no field
        // here.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // Forces the first pass, so every block in executeBindings runs once before any variable
        // is set.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs in, the flags with 0x8. That bit is inside all three masks in
     * executeBindings (0xd, 0xe, 0xc), so every block reruns.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setActivity((SelectImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new activity sets bit 0x4, which is in all three masks, so visibility, alpha, adapters
     * and clicks are all re-read from it on the next pass.
     */
    public void setActivity(@Nullable SelectImage Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0 folderVisible, slot 1 hasSelection
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                    // Slot 0 becomes bit 0x1 and slot 1 becomes bit 0x2, matching the flag mapping
                    // at the end of the class.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so a change that arrives during
        // the pass sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectImage activityJavaLangObjectNull = activity;
        boolean activityFolderVisibleGet = false;
        boolean activityHasSelectionGet = false;

        // 0xd is folderVisible, activity or invalidateAll. For example, toggling folderVisible
        // alone sets 0x1; 0x1 & 0xd is nonzero while 0x1 & 0xe and 0x1 & 0xc are zero, so only
        // this block runs.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean activityFolderVisible = null;
            if (activityJavaLangObjectNull != null) {
                // read activity.folderVisible
                activityFolderVisible = activityJavaLangObjectNull.folderVisible;
            }
            // Re-registers slot 0 on every pass, so a new activity's observable replaces the old
            // one; passing null drops the listener.
            updateRegistration(0, activityFolderVisible);
            if (activityFolderVisible != null) {
                activityFolderVisibleGet = activityFolderVisible.get();
            }
            // With no activity or no observable, the value stays false and the folder list is
            // GONE.
            this.folderList.setVisibility(activityFolderVisibleGet ? View.VISIBLE : View.GONE);
        }
        // 0xe is hasSelection, activity or invalidateAll.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean activityHasSelection = null;
            if (activityJavaLangObjectNull != null) {
                // read activity.hasSelection
                activityHasSelection = activityJavaLangObjectNull.hasSelection;
            }
            updateRegistration(1, activityHasSelection);
            if (activityHasSelection != null) {
                activityHasSelectionGet = activityHasSelection.get();
            }
            // No selection, or no activity, leaves both texts at 0.4 alpha; a true hasSelection
            // restores 1.
            this.preview.setAlpha(activityHasSelectionGet ? 1F : 0.4F);
            this.confirm.setAlpha(activityHasSelectionGet ? 1F : 0.4F);
        }
        // 0xc is activity or invalidateAll only, so the observable toggles never reset adapters or
        // click handlers.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null activity the adapters are left as they were, but the four bindClick
            // calls below still run with null.
            if (activityJavaLangObjectNull != null) {
                this.imageList.setAdapter(activityJavaLangObjectNull.imageAdapter);
                this.folderList.setAdapter(activityJavaLangObjectNull.folderAdapter);
            }
            // Each clickable view is passed to BindData.bindClick with the activity and its own
            // index: 0, 1, 2 and 4.
            BindData.bindClick(this.back, activityJavaLangObjectNull, 0);
            BindData.bindClick(this.folderToggle, activityJavaLangObjectNull, 1);
            BindData.bindClick(this.preview, activityJavaLangObjectNull, 2);
            BindData.bindClick(this.confirm, activityJavaLangObjectNull, 4);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.folderVisible
        flag 1 (0x2L): activity.hasSelection
        flag 2 (0x4L): activity
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
