package com.tortazo.databinding.ui;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the data binding of a screen's layout(); getDataBinding() of the base screens returns it.
 */
public class BindingHolder {

    private final ViewDataBinding binding;

    BindingHolder(ViewDataBinding binding) {
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    void bind(int variableId, Object value) {
        binding.setVariable(variableId, value);
    }
}
