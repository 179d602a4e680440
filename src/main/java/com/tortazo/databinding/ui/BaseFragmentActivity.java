package com.tortazo.databinding.ui;

/**
 * A BaseActivity for screens that host fragments, such as a ViewPagerAdapter's pages.
 */
public abstract class BaseFragmentActivity extends BaseActivity {
}
