// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served by the registry
// here): the listener for a tap on an item of a BaseQuickAdapter.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    /** position is the index in the adapter's data, header views not counted. */
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
