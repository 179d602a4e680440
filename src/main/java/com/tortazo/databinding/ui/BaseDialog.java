/*
 * Builds the dialog's view from a data binding in onCreate, then styles the window through
 * overridable hooks before it calls bindModel and flushes the bindings. Subclasses supply layout()
 * and override the hooks they need. bindModel(id, value) works only after onCreate has created the
 * holder.
 */
package com.tortazo.databinding.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

/**
 * A dialog whose content is the data binding of layout(), bound once when it is first shown. Its
 * window is sized by width()/height(), placed by gravity() and dimmed by dimAmount();
 * touchClose()/backClose() decide whether an outside touch or Back closes it.
 */
public abstract class BaseDialog extends Dialog {

    private BindingHolder dataBinding;

    public BaseDialog(Context context) {
        super(context);
    }

    public abstract int layout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before any content is set, which a window feature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        dataBinding = new BindingHolder(DataBindingUtil.inflate(getLayoutInflater(), layout(), null, false));
        setContentView(dataBinding.getBinding().getRoot());
        Window window = getWindow();
        // The transparent background lets the layout's own background and corners show in place of
        // the theme's frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(width(), height());
        window.setGravity(gravity());
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(dimAmount());
        // Only the outside touch is decided here; Back is filtered in onBackPressed.
        setCanceledOnTouchOutside(touchClose());
        bindModel();
        // Flushes the bindings now, so the first frame already shows the bound values.
        dataBinding.getBinding().executePendingBindings();
    }

    @Override
    public void onBackPressed() {
        // When backClose() is false, Back does nothing, e.g. for a dialog that must be answered.
        if (backClose()) {
            super.onBackPressed();
        }
    }

    public void bindModel() {
    }

    public void bindModel(int variableId, Object value) {
        // Fails if called before onCreate, since dataBinding is still null then.
        dataBinding.bind(variableId, value);
    }

    public int width() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int height() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int gravity() {
        return Gravity.CENTER;
    }

    /**
     * A value of 0.5 dims the screen behind the dialog by half.
     */
    public float dimAmount() {
        return 0.5F;
    }

    public boolean touchClose() {
        return true;
    }

    public boolean backClose() {
        return true;
    }
}
