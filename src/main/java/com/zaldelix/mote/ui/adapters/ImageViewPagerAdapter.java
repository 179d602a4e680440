/*
 * Shows a list of image URL strings as ViewPager pages, creating one ImageView per URL on demand
 * and removing it when the pager discards that page. Each page loads its URL through Glide with
 * rounded corners, and the logo mipmap stands in while loading, on failure or for a null URL. The
 * list is held by reference, so getCount reflects its current size.
 */
package com.zaldelix.mote.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syvonor.gongju.R;
import com.tortazo.screen.ScreenManager;

import java.util.ArrayList;

public class ImageViewPagerAdapter extends PagerAdapter {

    ArrayList<String> data;
    Context context;

    public ImageViewPagerAdapter(Context context, ArrayList<String> data){
        this.context = context;
        this.data = data;
    }

    /**
     * Builds Glide options: rounded corners of cornerRadius pixels, high priority, no memory
     * cache, and disk caching of both source and transformed images. defaultPlaceholder is shown
     * while loading, on error and when url is null.
     */
    public static void loadImage(Context context, ImageView imageView, String url,
                                 int cornerRadius, int defaultPlaceholder){
        RequestOptions options = new RequestOptions();
        options.transforms(new RoundedCorners(cornerRadius));
        options.priority(Priority.HIGH);
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(url)
                .apply(options)
                .error(defaultPlaceholder)
                .placeholder(defaultPlaceholder)
                .fallback(defaultPlaceholder)
                .into(imageView);
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem returns the ImageView itself as the page key.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        loadImage(context,imageView,data.get(position), ScreenManager.dip2px(8.0F),R.mipmap.logo_nature);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
