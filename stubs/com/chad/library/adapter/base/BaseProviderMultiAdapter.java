// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served by the registry
// here): an adapter whose items of each view type are created and bound by a BaseItemProvider.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private final SparseArray<BaseItemProvider<T>> providers = new SparseArray<>();

    public BaseProviderMultiAdapter(@Nullable List<T> data) {
        super(0, data);
    }

    public BaseProviderMultiAdapter() {
        this(null);
    }

    /** The view type of the item at position in data. */
    protected abstract int getItemType(@NonNull List<? extends T> data, int position);

    /** Registers provider for its getItemViewType(). */
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    @Nullable
    protected BaseItemProvider<T> getItemProvider(int viewType) {
        return providers.get(viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseItemProvider<T> provider = getItemProvider(viewType);
        if (provider == null) {
            throw new IllegalStateException("ViewType: " + viewType + " no such provider found");
        }
        provider.setContext(parent.getContext());
        BaseViewHolder holder = provider.onCreateViewHolder(parent, viewType);
        provider.onViewHolderCreated(holder, viewType);
        return holder;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        BaseItemProvider<T> provider = getItemProvider(holder.getItemViewType());
        if (provider == null) {
            throw new IllegalStateException("ViewType: " + holder.getItemViewType()
                    + " no such provider found");
        }
        provider.convert(holder, item);
    }

    @Override
    protected void bindViewClickListener(@NonNull final BaseViewHolder viewHolder, int viewType) {
        // Long clicks are not wired here; the library also routes them to the provider's
        // onLongClick and onChildLongClick while no long-click listener is set on the adapter.
        super.bindViewClickListener(viewHolder, viewType);
        final BaseItemProvider<T> provider = getItemProvider(viewType);
        if (provider == null) {
            return;
        }
        if (getOnItemClickListener() == null) {
            viewHolder.itemView.setOnClickListener(v -> {
                int position = dataPosition(viewHolder);
                if (position != RecyclerView.NO_POSITION) {
                    provider.onClick(viewHolder, v, getData().get(position), position);
                }
            });
        }
        if (getOnItemChildClickListener() == null) {
            for (int id : provider.getChildClickViewIds()) {
                View child = viewHolder.itemView.findViewById(id);
                if (child == null) {
                    continue;
                }
                if (!child.isClickable()) {
                    child.setClickable(true);
                }
                child.setOnClickListener(v -> {
                    int position = dataPosition(viewHolder);
                    if (position != RecyclerView.NO_POSITION) {
                        provider.onChildClick(viewHolder, v, getData().get(position), position);
                    }
                });
            }
        }
    }
}
