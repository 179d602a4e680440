/*
 * Binds NoiseModel entries to RecyclerView rows, with every row using the same noise layout and
 * model id 2, and each item id equal to its position.
 */
package com.zaldelix.mote.ui.adapters;

import android.content.Context;

import com.syvonor.gongju.R;
import com.zaldelix.mote.model.NoiseModel;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class NoiseNatureAdapter extends RecyclerViewAdapter<NoiseModel> {

    public NoiseNatureAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout(int position) {
        return R.layout.adapter_noise_nature;
    }

    @Override
    public int getModelId(int position) {
        return 2;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
