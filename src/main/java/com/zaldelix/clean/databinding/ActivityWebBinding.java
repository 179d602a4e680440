/*
 * Binds the web layout to a Web activity. executeBindings re-registers four observable fields,
 * binds the back click, and pushes the title state, the JS listener and the WebViewClient into the
 * VideoWebView. loadedUrl remembers the last address loaded, so rebinds caused by title or flag
 * changes do not reload the page.
 */
package com.zaldelix.clean.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.VideoWebView;
import com.tortazo.databinding.BindData;
import com.zaldelix.clean.AppBindingIds;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ui.activities.Web;

/**
 * Binds the web screen: the title row shows web.title only when web.showTitle is set, its back
 * view is click 0, and the web view loads web.url with web.jsListener and web.webViewClient.
 */
public class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    private final View titleLayout;
    @NonNull
    private final TextView backView;
    @NonNull
    private final TextView titleText;
    /**
     * Public, unlike the other views, so code holding the binding can reach the web view.
     */
    @NonNull
    public final VideoWebView webView;
    @Nullable
    private Web mWeb;

    private boolean mDirty = true;
    /**
     * The last url given to loadUrl; null until the first load.
     */
    private String loadedUrl;

    public ActivityWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots. Slot 0 is only untagged, and slots 1 to 4 become the fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActivityWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0..3 watch title, url, showTitle and jsListener.
        super(bindingComponent, root, 4);
        ((View) bindings[0]).setTag(null);
        this.titleLayout = (View) bindings[1];
        this.titleLayout.setTag(null);
        this.backView = (TextView) bindings[2];
        this.backView.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.webView = (VideoWebView) bindings[4];
        this.webView.setTag(null);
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
        mWeb = (Web) variable;
        notifyPropertyChanged(AppBindingIds.activity);
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a full-object change (BR._all) marks the binding dirty and triggers a rebind.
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
        Web web = mWeb;
        // Registering on every pass moves the four listeners to the current Web's fields, or drops
        // all four with no Web. webViewClient is not watched, so a new client only reaches the
        // view on the next rebind from another cause.
        updateRegistration(0, web == null ? null : web.title);
        updateRegistration(1, web == null ? null : web.url);
        updateRegistration(2, web == null ? null : web.showTitle);
        updateRegistration(3, web == null ? null : web.jsListener);
        BindData.bindClick(this.backView, web, 0);
        if (web == null) {
            return;
        }
        // A false showTitle uses GONE, so the hidden row takes no space.
        this.titleLayout.setVisibility(web.showTitle.get() ? View.VISIBLE : View.GONE);
        this.titleText.setText(web.title.get());
        this.webView.setJsListener(web.jsListener.get());
        this.webView.setWebViewClient(web.webViewClient);
        // A null url leaves the current page and loadedUrl as they are. If the url changes from a
        // to b, b loads once, and later rebinds with b skip loading.
        String url = web.url.get();
        // A page is loaded once per new url, not on every rebind.
        if (url != null && !url.equals(loadedUrl)) {
            loadedUrl = url;
            this.webView.loadUrl(url);
        }
    }
}
