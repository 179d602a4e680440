/*
 * Lists the user-center entries from a view model's Config and opens an entry's action as a URI
 * when it is tapped. initFragmentViewModel fetches the view model. initOthers then builds the
 * adapter and starts loadConfig, and each emitted Config refills the list.
 */
package com.zaldelix.mote.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.syvonor.gongju.R;
import com.zaldelix.clean.model.Config;
import com.zaldelix.clean.viewmodel.UserCenterViewModel;
import com.zaldelix.mote.ui.adapters.UserCenterAdapter;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class UserCenterFragment extends BaseFragment {

    private UserCenterViewModel viewModel;
    public UserCenterAdapter adapter;
    @Override
    protected void bindModel() {
        super.bindModel();

        bindModel(4,this);
    }

    @Override
    protected void initFragmentViewModel(ViewModelProvider viewModelProvider) {
        super.initFragmentViewModel(viewModelProvider);


        viewModel = viewModelProvider.get(UserCenterViewModel.class);
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.getConfig().observe(this,config ->{
            refreshItems(config);
        });
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adapter = new UserCenterAdapter(getContext());
        adapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long rowId) {
                // Entries with a null or empty action do nothing; the rest open with ACTION_VIEW.
                if (TextUtils.isEmpty(adapter.getItem(position).action))
                {
                    return;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.getItem(position).action)));
            }
        });
        // Loading runs after the adapter exists, because refreshItems writes into it.
        viewModel.loadConfig(getContext());
    }

    private void refreshItems(Config config){
        // Clearing first stops repeated emissions from stacking duplicates. The items come from
        // the LiveData's current value, not from the parameter.
        adapter.clean();
        adapter.addItem(viewModel.getConfig().getValue().UserCenterItems);
    }

    @Override
    public int layout() {
        return  R.layout.fragment_nature_my;
    }
}
