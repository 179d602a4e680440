/*
 * Shows a full-window loading dialog with a 0.7 dim behind it; both its close-by-touch and
 * close-by-back hooks answer false. Its layout can start an animated image through the
 * startAnimator binding attribute.
 */
package com.zaldelix.mote.ui.dialogs;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.syvonor.gongju.R;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;

public class LoadingDialog extends BaseDialog {


    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public int layout() {
        return R.layout.dialog_loading_nature;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        // Hands this dialog to the base binding under the fixed id 3, after the base class has
        // done its own binding.
        bindModel(3,this);
    }

    @Override
    public int height() {
        return ScreenManager.getWindowHeight();
    }

    @Override
    public int width() {
        return ScreenManager.getWindowWidth();
    }

    @Override
    public int gravity() {
        return Gravity.CENTER;
    }

    @Override
    public float dimAmount() {
        return 0.7F;
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @BindingAdapter(value = "startAnimator")
    public static void startAnimator(View view, int start) {
        ImageView imageView = (ImageView) view;
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }



}
