/*
 * Binds SelectImageModel entries to RecyclerView rows, using one shared layout and the fixed model
 * id 2 for every position.
 */
package com.zaldelix.mote.ui.adapters;

import android.content.Context;

import com.syvonor.gongju.R;
import com.zaldelix.mote.model.SelectImageModel;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class SelectImageAdapter extends RecyclerViewAdapter<SelectImageModel> {

    public SelectImageAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout(int position) {
        return R.layout.adapter_select_image_nature;
    }

    @Override
    public int getModelId(int position) {
        return 2;
    }


}
