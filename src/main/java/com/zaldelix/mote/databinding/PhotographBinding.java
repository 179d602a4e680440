/*
 * Connects a Photograph screen object to its layout. The constructor maps eleven views, passes
 * five of them to the base class and keeps the rest here. A bit mask of dirty flags records what
 * changed: setPhotograph marks the whole object, the onChange handlers each mark one of its five
 * observable fields, and invalidateAll marks a full pass. executeBindings takes and clears that
 * mask under the object lock, reads and re-registers only the fields whose bits are set, then
 * pushes values to the views, camera calls and click handlers.
 */
package com.zaldelix.mote.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.mote.ui.activities.Photograph;
import com.zaldelix.mote.widget.GLCameraView;
import com.tortazo.databinding.BindData;
import com.tortazo.screen.ScreenManager;

public class PhotographBinding extends ActivityPhotographBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final ImageView ivChinese;
    @NonNull
    private final ImageView ivEnglish;
    @NonNull
    private final ImageView ivPhoto;
    @NonNull
    private final ImageView ivBack;
    @NonNull
    private final FrameLayout flTakePhoto;

    public PhotographBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The eleven slots of the array fill every view below, and slot 0 is the LinearLayout
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PhotographBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching ids 0 to 4 in onFieldChange.
        // Slots 1, 6, 4, 3 and 5 become the base class view fields in this order.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[1]
            , (GLCameraView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Each mapped view has its tag cleared once it is captured, so the tags used to find views
        // do not stay on them.
        this.rootLayout.setTag(null);
        this.cameraView.setTag(null);
        this.imageView.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivChinese = (ImageView) bindings[10];
        this.ivChinese.setTag(null);
        this.ivEnglish = (ImageView) bindings[2];
        this.ivEnglish.setTag(null);
        this.ivPhoto = (ImageView) bindings[7];
        this.ivPhoto.setTag(null);
        this.ivBack = (ImageView) bindings[8];
        this.ivBack.setTag(null);
        this.flTakePhoto = (FrameLayout) bindings[9];
        this.flTakePhoto.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit is needed, because every mask tested in executeBindings
                // includes 0x40, so each field is reread and each view updated.
                mDirtyFlags = 0x40L;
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
        // variable id 1: photograph
        if (1 == variableId) {
            setPhotograph((Photograph) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotograph(@Nullable Photograph Photograph) {
        // Storing the reference alone would not refresh anything. Bit 0x20 makes executeBindings
        // reread every field of the new object and move the listeners onto it, and
        // notifyPropertyChanged(1) tells observers of this binding that variable 1 changed.
        this.photograph = Photograph;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case n pairs
        // with registration n and the casts rely on that pairing. Returning true asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoBitmap((ObservableField<Bitmap>) object, fieldId);
            case 1 :
                return onChangeClickCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeRefreshFlag((ObservableInt) object, fieldId);
            case 3 :
                return onChangeShowResult((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLanguage((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoBitmap(ObservableField<Bitmap> PhotoBitmap, int fieldId) {
        // A fieldId of 0 means the observable as a whole changed, which is what these Observable
        // types report when set. Any other id is ignored and returns false, and the handlers below
        // follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClickCount(ObservableInt ClickCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshFlag(ObservableInt RefreshFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowResult(ObservableBoolean ShowResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguage(ObservableBoolean Language, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock, so a change arriving during this pass sets
        // new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on the same object even if setPhotograph
        // runs meanwhile.
        Photograph photographJavaLangObjectNull = photograph;
        // With a null photograph the defaults apply. The bitmap is null, click count and refresh flag are
        // 0, ivPhoto becomes INVISIBLE, and both texts take the false branch.
        Bitmap photographBitmapGet = null;
        int photographClickCountGet = 0;
        int photographRefreshFlagGet = 0;
        int photographShowResultGetViewVisibility = 0;
        String photographLanguageGetTitleText = null;
        String photographLanguageGetSubtitleText = null;

        // 0x7f covers bits 0 to 6, and with none of them set all field reads are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the bitmap bit plus the photograph and full-pass bits. If only clickCount
            // changed, the mask is 0x2 and 0x2 & 0x61 is 0, so the bitmap is neither reread nor
            // re-registered, while the 0x62 block below does run.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Bitmap> photographBitmap = null;
                if (photographJavaLangObjectNull != null) {
                    // read photograph.bitmap
                    photographBitmap = photographJavaLangObjectNull.bitmap;
                }
                // Registering before the read routes later changes of this field to
                // onChangePhotoBitmap through slot 0. Passing null when there is no photograph
                // drops the listener kept for the old field.
                updateRegistration(0, photographBitmap);
                if (photographBitmap != null) {
                    // read photograph.bitmap.get()
                    photographBitmapGet = photographBitmap.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableInt photographClickCount = null;
                if (photographJavaLangObjectNull != null) {
                    // read photograph.clickCount
                    photographClickCount = photographJavaLangObjectNull.clickCount;
                }
                updateRegistration(1, photographClickCount);
                if (photographClickCount != null) {
                    // read photograph.clickCount.get()
                    photographClickCountGet = photographClickCount.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableInt photographRefreshFlag = null;
                if (photographJavaLangObjectNull != null) {
                    // read photograph.refreshFlag
                    photographRefreshFlag = photographJavaLangObjectNull.refreshFlag;
                }
                updateRegistration(2, photographRefreshFlag);
                if (photographRefreshFlag != null) {
                    // read photograph.refreshFlag.get()
                    photographRefreshFlagGet = photographRefreshFlag.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableBoolean photographShowResult = null;
                boolean photographShowResultGet = false;
                if (photographJavaLangObjectNull != null) {
                    // read photograph.showResult
                    photographShowResult = photographJavaLangObjectNull.showResult;
                }
                updateRegistration(3, photographShowResult);
                if (photographShowResult != null) {
                    // read photograph.showResult.get()
                    photographShowResultGet = photographShowResult.get();
                }
                if(photographShowResultGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read photograph.showResult.get() ? View.VISIBLE : View.INVISIBLE
                photographShowResultGetViewVisibility = photographShowResultGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableBoolean photographLanguage = null;
                boolean photographLanguageGet = false;
                if (photographJavaLangObjectNull != null) {
                    // read photograph.language
                    photographLanguage = photographJavaLangObjectNull.language;
                }
                updateRegistration(4, photographLanguage);
                if (photographLanguage != null) {
                    // read photograph.language.get()
                    photographLanguageGet = photographLanguage.get();
                }
                if(photographLanguageGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                // read photograph.language.get() ? "中文" : "英文"
                photographLanguageGetTitleText = photographLanguageGet ? "中文" : "英文";
                // read photograph.language.get() ? "英文" : "中文"
                photographLanguageGetSubtitleText = photographLanguageGet ? "英文" : "中文";
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Nothing here depends on photograph, so this runs only on a full pass, such as the
            // one the constructor starts.
            BindData.setTopMargin(this.rootLayout, ScreenManager.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs when refreshFlag changed, when the photograph was replaced, or on a full pass.
            // With no photograph it receives 0.
            Photograph.bindSwitchCamera(this.cameraView, photographRefreshFlagGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Gets the click count together with the photograph itself. It reruns when the count
            // changes, the photograph is replaced, or on a full pass.
            Photograph.bindTakePicture(this.cameraView, photographClickCountGet, photographJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Field changes never reach this block; only replacing the photograph or a full pass
            // rebinds the handlers. Each view gets the photograph, null included, with its own
            // distinct int.
            BindData.bindClick(this.imageView, photographJavaLangObjectNull, 4);
            BindData.bindClick(this.ivChinese, photographJavaLangObjectNull, 2);
            BindData.bindClick(this.ivEnglish, photographJavaLangObjectNull, 3);
            BindData.bindClick(this.ivBack, photographJavaLangObjectNull, 0);
            BindData.bindClick(this.flTakePhoto, photographJavaLangObjectNull, 1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The mask includes bit 0x1, so a new bitmap value updates the image without also
            // resetting its visibility.
            this.ivPhoto.setImageBitmap(photographBitmapGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // INVISIBLE rather than GONE, so ivPhoto keeps its layout space while no result is
            // shown.
            this.ivPhoto.setVisibility(photographShowResultGetViewVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Subtitle and title are set together because both come from the single language
            // value.
            TextViewBindingAdapter.setText(this.subtitleText, photographLanguageGetSubtitleText);
            TextViewBindingAdapter.setText(this.titleText, photographLanguageGetTitleText);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photograph.bitmap
        flag 1 (0x2L): photograph.clickCount
        flag 2 (0x4L): photograph.refreshFlag
        flag 3 (0x8L): photograph.showResult
        flag 4 (0x10L): photograph.language
        flag 5 (0x20L): photograph
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
