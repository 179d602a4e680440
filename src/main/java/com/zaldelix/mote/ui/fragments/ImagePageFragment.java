/*
 * Displays one image passed in through the fragment's arguments. initOthers reads the parcelable
 * "image" item and copies its path into the observable imageUrl, which the bound layout can read
 * directly or through getImageUrl. The fragment binds itself to its layout and asks for a white
 * status bar.
 */
package com.zaldelix.mote.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.syvonor.gongju.R;
import com.zaldelix.mote.model.SelectImageItemModel;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.screen.inter.StatusBarColor;

public class ImagePageFragment extends BaseFragment implements StatusBarColor {

    private SelectImageItemModel imageItem;

    public ObservableField<String> imageUrl = new ObservableField<>();

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(4, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        Bundle bundle = getArguments();
        if (bundle != null){
            // With no arguments or no "image" entry, imageUrl stays unset and getImageUrl returns
            // null.
            imageItem = bundle.getParcelable("image");
            if (imageItem != null){
                imageUrl.set(imageItem.path);
            }
        }
    }
    public String getImageUrl(){
        return imageUrl.get();
    }
    @Override
    public int layout() {
        return R.layout.fragment_show_page_nature;
    }

    @Override
    public int statusBarColor() {
        return Color.WHITE;
    }
}
