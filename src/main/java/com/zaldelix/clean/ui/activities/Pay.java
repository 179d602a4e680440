package com.zaldelix.clean.ui.activities;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.model.RecoverVipReq;
import com.zaldelix.clean.viewmodel.RecoverVipViewModel;

import account.AltApiClient;

/**
 * The VIP screen: it shows whether the user is VIP, and its restore view (click 0) asks the server
 * to recover a paid VIP and shows the answer.
 */
public class Pay extends BaseActivity implements BindData.OnClickListener {
    public ObservableField<String> status = new ObservableField<>(AltApiClient.isPremium() ? "会员已开通" : "未开通会员");
    private RecoverVipViewModel recoverVipViewModel;

    @Override
    protected void initActivityViewModel(ViewModelProvider provider) {
        super.initActivityViewModel(provider);
        recoverVipViewModel = provider.get(RecoverVipViewModel.class);
        recoverVipViewModel.getRecoverResult().observe(this, res -> status.set(res.recoverStatus ? "会员已恢复" : "未找到可恢复的会员"));
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.pay, this);
    }

    @Override
    public int layout() {
        return R.layout.pay_layout;
    }

    @Override
    public void onClick(int index) {
        recoverVipViewModel.recover(new RecoverVipReq());
    }
}
