/*
 * Main screen with two pages in a pager: ToolsFragment at index 0 and UserCenterFragment at index
 * 1, added in initOthers. The activity binds itself as variable 1, and a tab click stores its
 * index in the observable tabIndex, so bound views follow the selection.
 */
package com.zaldelix.mote.ui.activities;

import androidx.databinding.ObservableInt;

import com.syvonor.gongju.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.zaldelix.mote.ui.fragments.ToolsFragment;
import com.zaldelix.mote.ui.fragments.UserCenterFragment;

/**
 * The nature main screen: tab 0 tools and tab 1 my over a pager; a tab click shows its page.
 */
public class Main extends BaseFragmentActivity implements BindData.OnClickListener {
    public ViewPagerAdapter pagerAdapter;
    public ObservableInt tabIndex = new ObservableInt(0);

    @Override
    protected void initOthers() {
        super.initOthers();
        pagerAdapter = new ViewPagerAdapter(this);
        // The order of addItem sets the page indexes, which must match the tab indexes passed to
        // onClick.
        pagerAdapter.addItem(new ToolsFragment());
        pagerAdapter.addItem(new UserCenterFragment());
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_main;
    }

    @Override
    public void onClick(int index) {
        // The index is stored without a range check, and tabIndex notifies the bound views.
        tabIndex.set(index);
    }
}
