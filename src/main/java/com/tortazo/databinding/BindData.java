package com.tortazo.databinding;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * The binding adapters that the layouts' binding classes call.
 */
public class BindData {

    /** Receives the index that a layout gives each clickable view. */
    public interface OnClickListener {
        void onClick(int index);
    }

    /** A click on view calls listener.onClick(index); a null listener clears the click. */
    public static void bindClick(View view, OnClickListener listener, int index) {
        view.setOnClickListener(listener == null ? null : v -> listener.onClick(index));
    }

    public static void bindSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** color is a "#AARRGGBB" or "#RRGGBB" string. */
    public static void textColorString(TextView view, String color) {
        view.setTextColor(Color.parseColor(color));
    }

    /** Shows page index at once. */
    public static void setPage(ViewPager pager, int index) {
        pager.setCurrentItem(index, false);
    }

    /** Scrolls to page index. */
    public static void setPageAnimator(ViewPager pager, int index) {
        pager.setCurrentItem(index, true);
    }

    /** Adds listener once, however often the binding runs. */
    public static void addOnPageChangeListener(ViewPager pager, ViewPager.OnPageChangeListener listener) {
        if (listener == null) {
            return;
        }
        pager.removeOnPageChangeListener(listener);
        pager.addOnPageChangeListener(listener);
    }

    public static void setTopMargin(View view, int margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = margin;
            view.setLayoutParams(params);
        }
    }
}
