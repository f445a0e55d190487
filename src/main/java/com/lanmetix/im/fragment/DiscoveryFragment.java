/*
 * Shows a list of discovery entries and opens a tapped entry in an in-app web page. initView pads
 * the root for the status bar and builds the list: pull-to-refresh and load-more are turned off, a
 * divider is added and the adapter is filled from entities. setEntities replaces the list and
 * pushes it to the adapter. Because refreshAdapter does nothing while the adapter is null, entries
 * set before the view exists are shown once setupRecyclerView runs.
 */
package com.lanmetix.im.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lanmetix.im.databinding.FragmentDiscoveryBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qzdw.yemwwznmuc.R;
import com.lanmetix.base.fragment.BaseFragment;
import com.lanmetix.base.quickweb.DiscoveryEntity;
import com.lanmetix.base.quickweb.QuickWebEntity;
import com.lanmetix.base.view.custom.xdivider.builder.XLinearBuilder;
import com.lanmetix.base.view.web.WebViewActivity;
import com.lanmetix.im.adapter.FrgDiscoveryAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryFragment extends BaseFragment<FragmentDiscoveryBinding> {
    /**
     * Stays null until setupRecyclerView creates it.
     */
    public FrgDiscoveryAdapter adapter = null;
    /**
     * Starts empty so the first refresh has a list to show. setEntities stores the caller's list
     * reference in place of this one.
     */
    public List<DiscoveryEntity> entities = new ArrayList<>();

    public static DiscoveryFragment newInstance() {
        return new DiscoveryFragment();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setStatusBarPadding(binding.discoveryRoot);
        setupRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.db3t2qevayhkvxi5x4a3usdeu8fk0lqmqvghflgqelefhc7hwaaqxy7ugyol4qb93l2g49wlasa6pls7s0ognz6cqmcsli6g0tnncb72a8ps9px9o5acco92mrz4wv8nfywhnujlAqj7vvzf2jg75kj6yb0fhwaAh6z3drr9clgrm7m27u6m6xva8qg8tihp5aseseyk5dlnqfb0trwc8to50Avhm21zm88r46osnq9f6c0lm1w66tplf1t2g6lpwxeszrvmjxtqrjlm4ropbwr1mxbb71wcniybfjjdmAimsAAqqigcj8ugynw6thyk556cwoe5trujidAssucm855zjqd9kx9rhaq1e1uz3itjg5h8wneg3e06dhAjjgifAdjwo0cbxpugzf5a9vAd61y0haA62rnf8gg0wok2gArwsfkp31qdl3k37m0u0ump4dy5d5gn7o26Am3sb9jjAkmuylkbs5tfnlc1mcrn5e0fz9Agdaet1wt9ga4g1Avmenyvrqehw25xAw2vdtp1bm67k72w5izl5mt4enjsmf5erA14qd6cpz6njbjz9n2ci9h4qhr819fof52wsAgax424g3vbj4fqqnqdz2keltvvyufrz5sh696ox97q9ihn9t4assv1ya2yc4rz8gurtfo0ahexil0bsxeslk4tdbgm0ni6iw5thnyir06o6w2a1vgl9cgub14atAsAxwodq815i0w3zqvgx21oqej8Act5u6ono0wko2ldwx52bmep5t2d805w1naa20hq2c97ysxt8652lcfj;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Reads from the field adapter, not the callback parameter of the same name. A null item
        // ends the click without opening anything.
        DiscoveryEntity entity = this.adapter.getItem(position);

        if (entity == null) {
            return;
        }

        openEntity(entity);

    }
    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.setList(entities);
        }
    }

    public final void setupRecyclerView() {
        binding.srl.setEnableRefresh(false);
        binding.srl.setEnableLoadMore(false);
        adapter = new FrgDiscoveryAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider between rows uses 0.5 spacing with insets of 80 on the left and 16 on the
        // right, in whatever units XLinearBuilder expects.
        binding.rv.addItemDecoration(new XLinearBuilder(getContext())
                .setSpacing(0.5f)
                .setColor(ColorUtils.getColor(2131099793))
                .setLeftPadding(80f)
                .setRightPadding(16f)
                .build());
        // Shows any entries that were set before the view was created.
        refreshAdapter();
    }

    public final void openEntity(DiscoveryEntity entity) {
        QuickWebEntity webEntity = new QuickWebEntity();
        // The id gets a discovery_ prefix, so entity id 7 becomes discovery_7.
        webEntity.setId("discovery_" + entity.getId());
        webEntity.setTitle(entity.getTitle());
        webEntity.setIcon(entity.getIcon());
        webEntity.setUrl(entity.getUrl());
        // Launches from the top activity that ActivityUtils reports, not from this fragment's own
        // activity.
        WebViewActivity.start(ActivityUtils.getTopActivity(), webEntity);
    }

    public void setEntities(List<DiscoveryEntity> entities) {
        this.entities = entities;
        refreshAdapter();
    }
}
