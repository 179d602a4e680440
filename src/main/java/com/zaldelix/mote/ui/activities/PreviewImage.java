/*
 * Shows a list of images as swipeable pages and returns the image path of the page on screen to
 * the caller. createIntent packs an id and a start index, and initOthers reads them back and
 * builds the pager adapter. bindModel then asks ImageListViewModel to load the list for that id,
 * and the observer registered in initActivityViewModel turns each delivered item into an
 * ImagePageFragment page. currentPosition and pageIndicator are observable fields that
 * onPageSelected keeps in step with the pager. onClick either just closes the screen or finishes
 * with the current page's path as a RESULT_OK result.
 */
package com.zaldelix.mote.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.syvonor.gongju.R;
import com.zaldelix.mote.model.SelectImageItemModel;
import com.zaldelix.mote.ui.fragments.ImagePageFragment;
import com.zaldelix.mote.viewmodel.ImageListViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.databinding.ui.ViewPagerAdapter;

import java.util.List;

public class PreviewImage extends BaseFragmentActivity implements ViewPager.OnPageChangeListener, BindData.OnClickListener {

    private static final String imageDirKey = "image_dir";

    /**
     * The "id" and "index" extras are read back in initOthers, with defaults of -1 and 0 when they
     * are absent.
     */
    public static Intent createIntent(Context context, int id, int currentIndex) {
        Intent intent = new Intent(context, PreviewImage.class);
        intent.putExtra("id", id);
        intent.putExtra("index", currentIndex);
        return intent;
    }

    /**
     * Index of the page treated as current; onClick reads it to pick the fragment whose path is
     * returned.
     */
    public ObservableInt currentPosition = new ObservableInt(0);

    public ViewPagerAdapter pagerAdapter;

    public ObservableField<String> pageIndicator = new ObservableField<>();
    private ImageListViewModel imageViewModel;
    private int imageId;
    private int currentIndex;

    @Override
    protected void initActivityViewModel(ViewModelProvider provider) {
        super.initActivityViewModel(provider);
        imageViewModel = provider.get(ImageListViewModel.class);
        // The observer is registered here, but loading only starts in bindModel, so pages are
        // added once the list arrives.
        imageViewModel.getImages().observe(this, this::addImageFragments);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        Intent intent = getIntent();
        // With no intent the activity closes, and the return means pagerAdapter is never created.
        if (intent == null) {
            finish();
            return;
        }
        // When no id was passed this is -1, and that value goes unchanged to imageViewModel.load.
        imageId = intent.getIntExtra("id", -1);
        currentIndex = intent.getIntExtra("index", 0);
        pagerAdapter = new ViewPagerAdapter(this);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
        imageViewModel.load(imageId, this);
    }

    @Override
    public int layout() {
        return R.layout.activity_preview_image_nature;
    }

    private void addImageFragments(List<SelectImageItemModel> items) {
        // A null or empty list adds no pages and leaves pageIndicator unset.
        if (items == null || items.isEmpty()) {
            return;
        }
        // The indicator counts from 1, so currentIndex 2 with 5 items shows "3/5".
        pageIndicator.set(String.format("%s/%s", currentIndex + 1, items.size()));
        // Each item becomes its own fragment, which receives the model as the "image" parcelable
        // argument.
        for (SelectImageItemModel model : items) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("image", model);
            ImagePageFragment fragment = new ImagePageFragment();
            fragment.setArguments(bundle);
            pagerAdapter.addItem(fragment);
        }
        // This is set after the pages have been added, and currentIndex is used exactly as it was
        // passed in.
        currentPosition.set(currentIndex);
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition.set(position);
        // position is 0-based, so the first of 4 pages shows "1/4".
        pageIndicator.set(String.format("%s/%s", position + 1, pagerAdapter.getCount()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onClick(int id) {
        // Click id 1 closes the screen without setting a result.
        if (id == 1) {
            finish();
            return;
        }
        // Guards getItem when no page matches currentPosition, for example when the list has not
        // arrived and the count is 0; the screen then closes with no result.
        if (currentPosition.get() >= pagerAdapter.getCount()) {
            finish();
            return;
        }
        ImagePageFragment fragment = (ImagePageFragment) pagerAdapter.getItem(currentPosition.get());
        String path = fragment.getImageUrl();
        // A null or empty URL also closes the screen without a result.
        if (TextUtils.isEmpty(path)) {
            finish();
            return;
        }
        Intent intent = new Intent();
        // SelectImage.onPreviewResult reads this "path" extra and passes it on.
        intent.putExtra("path", path);
        setResult(RESULT_OK, intent);
        finish();
    }
}
