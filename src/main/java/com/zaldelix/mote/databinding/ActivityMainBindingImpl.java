/*
 * Binds a Main object to a two-tab main screen made of a view pager and a home row and a "my" row,
 * each with an icon and a label. Setting Main, or a change in its observable tab index, sets bits
 * in a shared dirty mask under the instance lock and requests a rebind. executeBindings later
 * takes and clears that mask, reads the pager adapter and the current index, and pushes icons,
 * text colors, typefaces, click bindings and the current page to the views. Index 0 selects the
 * home row and index 1 the other row; any other value leaves both unselected.
 */
package com.zaldelix.mote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.syvonor.gongju.R;
import com.zaldelix.mote.ui.activities.Main;
import com.zaldelix.mote.utils.TypefaceAdapter;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.tortazo.databinding.widget.ViewPager;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout homeTab;
    @NonNull
    private final AppCompatImageView homeIcon;
    @NonNull
    private final TextView homeText;
    @NonNull
    private final LinearLayout myTab;
    @NonNull
    private final AppCompatImageView myIcon;
    @NonNull
    private final TextView myText;

    // bit 0: main.tabIndex changed, bit 1: main changed, bit 2: invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots mapBindings fills from the root; the constructor reads
        // slots 0 to 7, and slot 1 is the view pager handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
        sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
        // 1 is the number of observable fields this binding tracks; its only slot, 0, is
        // main.tabIndex, registered in executeBindings.
        super(bindingComponent, root, 1
            , (ViewPager) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured from its slot.
        this.rootLayout.setTag(null);
        this.homeTab = (android.widget.LinearLayout) bindings[2];
        this.homeTab.setTag(null);
        this.homeIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.homeIcon.setTag(null);
        this.homeText = (android.widget.TextView) bindings[4];
        this.homeText.setTag(null);
        this.myTab = (android.widget.LinearLayout) bindings[5];
        this.myTab.setTag(null);
        this.myIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.myIcon.setTag(null);
        this.myText = (android.widget.TextView) bindings[7];
        this.myText.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4 before the first pass, and that bit falls inside both the 6 and 7
        // masks, so every branch of executeBindings runs once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every method that reads or writes mDirtyFlags does so under this same lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A plain assignment is enough because bit 2 on its own passes every mask checked
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the id for main, the same id setMain passes to notifyPropertyChanged; any other
        // id returns false to show the variable was not taken.
        if (1 == variableId) {
            setMain((Main) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMain(@Nullable Main Main) {
        this.mMain = Main;
        synchronized(this) {
            // Bit 1 makes the next pass refresh the click bindings and the adapter as well as the
            // tab visuals.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that updateRegistration gives to main.tabIndex.
                return onTabIndexChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTabIndexChanged(ObservableInt TabIndex, int fieldId) {
        // Only fieldId 0 sets bit 0; that bit refreshes the icons, colors, typefaces and page but
        // not the adapter or the click bindings.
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
        synchronized(this) {
            // The mask is copied and zeroed inside the lock, so a change that arrives during
            // binding sets new bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Main main = mMain;
        int mainTabIndexGet = 0;
        int homeSelected = 0;
        int mySelected = 0;
        int homeIconRes = 0;
        int myIconRes = 0;
        String homeTextColor = null;
        String myTextColor = null;
        ViewPagerAdapter mainPagerAdapter = null;
        ObservableInt mainTabIndex = null;
    
        if ((dirtyFlags & 7L) != 0) {
    
            if ((dirtyFlags & 6L) != 0) {
                    if (main != null) {
                        // read main.pagerAdapter
                        mainPagerAdapter = main.pagerAdapter;
                    }
            }
            if (main != null) {
                // read main.tabIndex
                mainTabIndex = main.tabIndex;
            }
            // With a null main this registers null for slot 0; with a new Main it points slot 0 at
            // that object's tabIndex, so later index changes reach onTabIndexChanged.
            updateRegistration(0, mainTabIndex);
    
            if (mainTabIndex != null) {
                // read main.tabIndex.get()
                mainTabIndexGet = mainTabIndex.get();
            }
    
            // Example: index 1 gives homeSelected 0 and mySelected 1, so the home row gets the
            // normal icon and color and the other row the selected ones; index 2 leaves both at 0.
            homeSelected = (mainTabIndexGet == 0) ? 1 : 0;
            mySelected = (mainTabIndexGet == 1) ? 1 : 0;

            if((dirtyFlags & 7L) != 0) {
                if(homeSelected != 0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 7L) != 0) {
                if(mySelected != 0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

            // Both rows use the same color string when selected and the same one when not, so only
            // the selection decides the look.
            homeIconRes = (homeSelected != 0) ? R.mipmap.icon_nature_home_selected : R.mipmap.icon_nature_home_normal;
            homeTextColor = (homeSelected != 0) ? "#FF8880FF" : "#FFD2D2D3";
            myIconRes = (mySelected != 0) ? R.mipmap.icon_nature_my_selected : R.mipmap.icon_nature_my_normal;
            myTextColor = (mySelected != 0) ? "#FF8880FF" : "#FFD2D2D3";
        }
        if ((dirtyFlags & 6L) != 0) {
            // Each row is bound with main and the tab index it stands for; this runs only when bit
            // 1 or bit 2 is set, not on index changes alone.
            BindData.bindClick(this.homeTab, main, 0);
            BindData.bindClick(this.myTab, main, 1);
            this.viewPager.setAdapter(mainPagerAdapter);
        }
        if ((dirtyFlags & 7L) != 0) {
            BindData.bindSrc(this.homeIcon, homeIconRes);
            BindData.textColorString(this.homeText, homeTextColor);
            // The 1 or 0 selection flag goes straight to the typeface adapter for each label.
            TypefaceAdapter.bindTypeface(this.homeText, homeSelected);
            BindData.bindSrc(this.myIcon, myIconRes);
            BindData.textColorString(this.myText, myTextColor);
            TypefaceAdapter.bindTypeface(this.myText, mySelected);
            // The page follows the index, so a change in main.tabIndex also moves the pager; with
            // a null main or a null tabIndex the page is 0.
            BindData.setPage(this.viewPager, mainTabIndexGet);
        }
    }
}
