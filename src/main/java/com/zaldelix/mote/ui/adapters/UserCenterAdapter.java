/*
 * Binds Config.UserCenterItem entries to RecyclerView rows, all sharing one layout and the fixed
 * model id 2 regardless of position.
 */
package com.zaldelix.mote.ui.adapters;

import android.content.Context;

import com.syvonor.gongju.R;
import com.zaldelix.clean.model.Config;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class UserCenterAdapter extends RecyclerViewAdapter<Config.UserCenterItem> {

    public UserCenterAdapter(Context context) {
        super(context);
    }

    @Override
    public int layout(int position) {
        return R.layout.adapter_nature_my;
    }


    @Override
    public int getModelId(int position) {
        return 2;
    }

}
