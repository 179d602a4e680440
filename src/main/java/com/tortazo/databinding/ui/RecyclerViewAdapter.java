/*
 * Keeps its own list of items and uses each row's layout id as its view type, so
 * onCreateViewHolder inflates exactly that layout and onBindViewHolder sets the item into the
 * row's binding. Subclasses give layout(position) and getModelId(position). The list changes only
 * through addItem and clean, and each refreshes every row.
 */
package com.tortazo.databinding.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list whose rows are the data bindings of layout(position), each bound to its item under
 * getModelId(position).
 */
public abstract class RecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, long id);
    }

    /**
     * Inflation uses this context rather than the parent's.
     */
    private final Context context;
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public RecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public abstract int layout(int position);

    public abstract int getModelId(int position);

    @Override
    public int getItemViewType(int position) {
        // The layout resource id itself is the view type, which onCreateViewHolder gets back as
        // viewType.
        return layout(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), viewType, parent, false);
        // The empty anonymous subclass is needed because ViewHolder is abstract.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
        };
        // The position is read at click time, so a row that moved since binding reports its
        // current index; NO_POSITION, as during a removal, is skipped.
        holder.itemView.setOnClickListener(view -> {
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                // Adapter.getItemId returns NO_ID unless a subclass overrides it.
                onItemClickListener.onItemClick(view, position, getItemId(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Finds the binding because the row root was inflated through DataBindingUtil in
        // onCreateViewHolder.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(getModelId(position), getItem(position));
        // Applies the item at once rather than on the next frame, so a recycled row does not show
        // its old item.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /** Appends items and refreshes the list. */
    @SuppressLint("NotifyDataSetChanged")
    public void addItem(Collection<? extends T> newItems) {
        // Even an empty collection triggers a full refresh.
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clean() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * The listener is read on every click, so it can be replaced after rows exist.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
