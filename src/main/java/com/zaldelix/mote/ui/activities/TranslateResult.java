package com.zaldelix.mote.ui.activities;

import com.syvonor.gongju.R;
import com.tortazo.databinding.ui.BaseActivity;

/**
 * Shows the translated text that Photograph hands over in the extra "result".
 */
public class TranslateResult extends BaseActivity {

    public String result;

    @Override
    protected void initOthers() {
        super.initOthers();
        result = getIntent().getStringExtra("result");
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_translate;
    }
}
