// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served by the registry
// here): the listener for a tap on a child view registered with addChildClickViewIds.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    /** view is the tapped child; position is the index in the adapter's data, header views not counted. */
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
