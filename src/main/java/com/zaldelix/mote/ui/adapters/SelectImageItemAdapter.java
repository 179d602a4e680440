/*
 * Binds SelectImageItemModel entries to grid cells whose height is set at bind time from the
 * window width rather than from the layout.
 */
package com.zaldelix.mote.ui.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvonor.gongju.R;
import com.zaldelix.mote.model.SelectImageItemModel;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.screen.ScreenManager;

public class SelectImageItemAdapter extends RecyclerViewAdapter<SelectImageItemModel> {

    public SelectImageItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout(int position) {
        return R.layout.adapter_image_item_nature;
    }

    @Override
    public int getModelId(int position) {
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Square-ish cells: three items per screen width
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // This uses integer division: a 1080-pixel-wide window gives 360-pixel cells, and so does
        // a 1081-pixel one. It runs after super.onBindViewHolder on every bind, so recycled cells
        // get the height again.
        layoutParams.height = ScreenManager.getWindowWidth()/3;
        holder.itemView.setLayoutParams(layoutParams);
    }
}
