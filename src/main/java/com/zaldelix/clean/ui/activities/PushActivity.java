package com.zaldelix.clean.ui.activities;

import androidx.databinding.DataBindingUtil;

import com.syvonor.gongju.R;
import com.zaldelix.clean.AppResource;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.databinding.PushActivityBinding;
import com.zaldelix.mote.databinding.PushSwitchItemBinding;
import com.zaldelix.mote.ui.activities.Push;

/**
 * The cleaner's push screen: its frameLayout holds the nature push screen's switch, with the same
 * job (the notification state, and the switch opening the system's notification settings).
 */
public class PushActivity extends Push {

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.pushActivity, this);
        PushActivityBinding binding = (PushActivityBinding) getDataBinding().getBinding();
        PushSwitchItemBinding item = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_nature_push, binding.frameLayout, true);
        item.setPush(this);
    }

    @Override
    public int layout() {
        return AppResource.LayoutRes.pushActivity;
    }
}
