package com.tortazo.databinding.ui;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A screen whose content is the data binding of layout(). onCreate runs resetTheme, inflates and
 * binds, then initAppViewModel, initActivityViewModel, initOthers and bindModel, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** One store for the whole app, so every screen of that app gets the same app view models. */
    private static final Map<Application, ViewModelStore> APP_STORES = new WeakHashMap<>();

    private BindingHolder dataBinding;

    public abstract int layout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        resetTheme();
        super.onCreate(savedInstanceState);
        applyScreen(getWindow(), this);
        dataBinding = new BindingHolder(DataBindingUtil.setContentView(this, layout()));
        initAppViewModel(appViewModelProvider(getApplication()));
        initActivityViewModel(new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())));
        initOthers();
        bindModel();
        dataBinding.getBinding().executePendingBindings();
    }

    /** Called before the content is inflated; a subclass sets its theme here. */
    protected void resetTheme() {
    }

    protected void initAppViewModel(ViewModelProvider provider) {
    }

    protected void initActivityViewModel(ViewModelProvider provider) {
    }

    protected void initOthers() {
    }

    protected void bindModel() {
    }

    protected void bindModel(int variableId, Object value) {
        dataBinding.bind(variableId, value);
    }

    public BindingHolder getDataBinding() {
        return dataBinding;
    }

    static synchronized ViewModelProvider appViewModelProvider(Application application) {
        return new ViewModelProvider(APP_STORES.computeIfAbsent(application, app -> new ViewModelStore()), new ViewModelProvider.AndroidViewModelFactory(application));
    }

    /** Applies the screen markers that the activity or fragment implements to the window. */
    static void applyScreen(Window window, Object screen) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (screen instanceof FullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (screen instanceof StatusBarColor) {
            window.setStatusBarColor(((StatusBarColor) screen).statusBarColor());
        }
        if (screen instanceof StatusBarTextColorBlack) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
