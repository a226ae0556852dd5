/*
 * A RecyclerView adapter for one item kind over a list. onCreateViewHolder asks the subclass for
 * an item binding through getViewBinding and wraps it in a ViewHolder. onBindViewHolder then hands
 * the holder's binding, the item at that position and the position itself to bindView. The
 * constructor keeps the list reference it is given, so later changes to that list show only after
 * the adapter is notified.
 */
package com.zenvatro.module_baizaoyin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.listener.OnListClickListener;

import java.util.List;

/**
 * One view type over a list: subclasses inflate the item binding and fill it.
 */
public abstract class BaseSingleRVAdapter<T, VB extends ViewBinding>
        extends RecyclerView.Adapter<BaseSingleRVAdapter.ViewHolder<VB>> {
    protected final Context context;
    protected final List<T> data;
    protected OnListClickListener<T> onListClickListener;

    public BaseSingleRVAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnListClickListener(OnListClickListener<T> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    protected abstract VB getViewBinding(int viewType, LayoutInflater from, ViewGroup parent);

    protected abstract void bindView(VB binding, T entity, int position);

    @NonNull
    @Override
    public ViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(getViewBinding(viewType, LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<VB> holder, int position) {
        // data.get throws if the list became shorter than the count last reported and the adapter
        // was not notified.
        bindView(holder.binding, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the binding, so bindView reaches the item's views without a lookup on each bind.
     */
    public static class ViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public ViewHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
