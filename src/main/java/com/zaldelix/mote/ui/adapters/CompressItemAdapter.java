/*
 * Adapts a list of CompressItemModel entries for a RecyclerView, giving every row the same layout
 * and the fixed model id 5, and tying each item id to its row position.
 */
package com.zaldelix.mote.ui.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvonor.gongju.R;
import com.zaldelix.mote.model.CompressItemModel;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class CompressItemAdapter extends RecyclerViewAdapter<CompressItemModel> {

    public CompressItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout(int position) {
        return R.layout.adapter_compress_item_nature;
    }

    @Override
    public int getModelId(int position) {
        return 5;
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal the position, so an id follows the slot rather than the model when rows
        // move.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }


}
