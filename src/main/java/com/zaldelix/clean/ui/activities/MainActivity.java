package com.zaldelix.clean.ui.activities;

import com.tortazo.databinding.BR;
import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.AppResource;
import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.fragments.HomeFragment;

/**
 * The cleaner's main screen: it hosts the home fragment in its frameLayout.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void initOthers() {
        super.initOthers();
        // A screen recreated by the system has its home fragment back already.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, new HomeFragment()).commit();
        }
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    public int layout() {
        return AppResource.LayoutRes.mainActivityLayout;
    }
}
