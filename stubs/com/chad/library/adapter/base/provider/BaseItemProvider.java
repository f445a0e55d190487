// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served by the registry
// here): creates and binds the items of one view type for a BaseProviderMultiAdapter.
package com.chad.library.adapter.base.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemProvider<T> {

    private WeakReference<BaseProviderMultiAdapter<T>> adapterRef;
    private Context context;
    private final List<Integer> childClickViewIds = new ArrayList<>();

    /** The view type this provider handles, as returned by the adapter's getItemType. */
    public abstract int getItemViewType();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void convert(@NonNull BaseViewHolder helper, T item);

    public void setAdapter(@NonNull BaseProviderMultiAdapter<T> adapter) {
        adapterRef = new WeakReference<>(adapter);
    }

    @Nullable
    public BaseProviderMultiAdapter<T> getAdapter() {
        return adapterRef == null ? null : adapterRef.get();
    }

    public void setContext(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public Context getContext() {
        if (context == null) {
            throw new IllegalStateException("The provider has not created a view yet");
        }
        return context;
    }

    /** Inflates getLayoutId() for a new item. */
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new BaseViewHolder(view);
    }

    /** Called once a holder of this type is created. */
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
    }

    /** A tap on an item of this type, when the adapter has no OnItemClickListener. */
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, T data, int position) {
    }

    /** A tap on a child registered with addChildClickViewIds, when the adapter has no OnItemChildClickListener. */
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, T data, int position) {
    }

    public void addChildClickViewIds(@IdRes int... ids) {
        for (int id : ids) {
            childClickViewIds.add(id);
        }
    }

    @NonNull
    public List<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }
}
