/*
 * Inflates the fragment's binding in onCreateView, then in onViewCreated fills view models from
 * the app's shared store and from this fragment's own store before binding. App view models come
 * from BaseActivity's per-application store, so fragments and activities share them.
 */
package com.tortazo.databinding.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * A fragment whose view is the data binding of layout(). Once the view exists it runs
 * initAppViewModel, initFragmentViewModel, initOthers and bindModel; the screen markers it
 * implements are applied to the window whenever it resumes.
 */
public abstract class BaseFragment extends Fragment {

    private BindingHolder dataBinding;

    public abstract int layout();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the root itself.
        dataBinding = new BindingHolder(DataBindingUtil.inflate(inflater, layout(), container, false));
        return dataBinding.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the same store as every BaseActivity of this app, so the view model obtained here
        // is the one those screens see.
        initAppViewModel(BaseActivity.appViewModelProvider(requireActivity().getApplication()));
        // Scoped to this fragment, so these view models live as long as the fragment, not the
        // activity.
        initFragmentViewModel(new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())));
        initOthers();
        bindModel();
        dataBinding.getBinding().executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, but applyScreen only adds flags and colors and never clears the
        // ones another screen set.
        BaseActivity.applyScreen(requireActivity().getWindow(), this);
    }

    protected void initAppViewModel(ViewModelProvider provider) {
    }

    protected void initFragmentViewModel(ViewModelProvider provider) {
    }

    protected void initOthers() {
    }

    protected void bindModel() {
    }

    protected void bindModel(int variableId, Object value) {
        // Valid only after onCreateView has made the holder.
        dataBinding.bind(variableId, value);
    }

    public BindingHolder getDataBinding() {
        return dataBinding;
    }
}
