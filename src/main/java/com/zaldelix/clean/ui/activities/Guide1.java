/*
 * Builds a three-page guide. initOthers creates one Page fragment for each entry of PAGE_COLORS
 * and adds it to the pager adapter, passing its position as an "index" argument. bindModel exposes
 * the activity to the layout as guide. As the pager's page-change listener, the activity copies
 * each selected position into guideIndex so that bound views can follow it. Each Page builds its
 * own centred TextView from its index, and takes both its colour and the page total from the
 * shared PAGE_COLORS array.
 */
package com.zaldelix.clean.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;

/**
 * The guide: its pages over a pager; guideIndex follows the page shown, and the pager follows
 * guideIndex.
 */
public class Guide1 extends BaseFragmentActivity implements ViewPager.OnPageChangeListener {
    /**
     * One colour per page. The array's length is the page count, so adding a colour adds a page
     * and the "n/total" label follows.
     */
    private static final int[] PAGE_COLORS = {0xFF2E7DFF, 0xFF19B36B, 0xFFFF8A00};

    public ViewPagerAdapter pagerAdapter;
    /**
     * Starts at 0, the first page, and in this class only onPageSelected changes it.
     */
    public ObservableInt guideIndex = new ObservableInt(0);

    @Override
    protected void initOthers() {
        super.initOthers();
        pagerAdapter = new ViewPagerAdapter(this);
        for (int i = 0; i < PAGE_COLORS.length; i++) {
            Bundle args = new Bundle();
            // Page reads this key through requireArguments, which throws if no arguments were set,
            // so every page needs this bundle before it is created.
            args.putInt("index", i);
            Page page = new Page();
            page.setArguments(args);
            pagerAdapter.addItem(page);
        }
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.guide, this);
    }

    @Override
    public int layout() {
        return R.layout.guide_layout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        guideIndex.set(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** A plain guide page: its number on its own colour. */
    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            int index = requireArguments().getInt("index");
            TextView view = new TextView(inflater.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setTextSize(28);
            view.setBackgroundColor(PAGE_COLORS[index]);
            // The label is 1-based: the page at index 0 of 3 shows "1/3".
            view.setText((index + 1) + "/" + PAGE_COLORS.length);
            return view;
        }
    }
}
