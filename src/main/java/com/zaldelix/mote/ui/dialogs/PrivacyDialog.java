/*
 * Shows a privacy consent dialog for the Splash activity. bindModel builds the consent text with
 * two clickable ranges that open the agreement and policy pages in the app's own web screen
 * through a deep link, then publishes the text through agreementText. Button 0 finishes Splash;
 * any other button opens the main fragment and moves on to the main screen.
 */
package com.zaldelix.mote.ui.dialogs;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.syvonor.gongju.R;
import com.zaldelix.mote.ui.activities.Splash;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;

import provider.MainFragmentProvider;

public class PrivacyDialog extends BaseDialog implements BindData.OnClickListener {
    public ObservableField<SpannableString> agreementText = new ObservableField<>();

    private Splash activity;

    public PrivacyDialog(Splash context) {
        super(context);
        this.activity = context;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        // The span offsets below are char indices into this literal, with the end index exclusive.
        // Any edit to the text must recompute 86..92 and 93..99, or the links will cover the wrong
        // words.
        SpannableString string = new SpannableString("请您务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了更好的向您提供服务，我们需要收集您的设备标识、操作日志等信息用手分析、优化应用性能。 您可阅读《服务协议》和《隐私政策》了页解详细信息。如果您同意，请点击下面按钮开始接受我们的服务。");
        // Clickable range covering 《服务协议》
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                openWebPage("https://app.example/用户协议.html", "用户协议");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.c_ff10bce2));
                ds.setUnderlineText(false);
            }
        }, 86, 92, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Clickable range covering 《隐私政策》
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                openWebPage("https://app.example/隐私政策.html", "隐私政策");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.c_ff10bce2));
                ds.setUnderlineText(false);
            }
        }, 93, 99, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        agreementText.set(string);
        bindModel(3, this);
    }

    private void openWebPage(String url, String key) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Builds a custom activity-scheme URI with this app's package as host and the page address
        // and title as query parameters, inserted into the string exactly as given.
        i.setData(Uri.parse(String.format("activity://%s/web?url=%s&title=%s&showTitle=true",
                getContext().getPackageName(), url, key)));
        getContext().startActivity(i);
    }

    @Override
    public int layout() {
        return R.layout.dialog_nature_privacy;
    }

    @Override
    public void onClick(int index) {
        // Index 0 finishes Splash outright. Any other index first prepares the main fragment
        // through MainFragmentProvider, then Splash jumps to the main screen.
        dismiss();
        if (index == 0) {
            activity.finish();
            return;
        }
        MainFragmentProvider.getInstance().openMainFragment();
        activity.jumpToMain();
    }

    @Override
    public int height() {
        return ScreenManager.getWindowHeight();
    }

    @Override
    public int width() {
        return ScreenManager.getWindowWidth();
    }

}
