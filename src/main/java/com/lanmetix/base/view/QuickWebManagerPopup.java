/*
 * Full-screen popup whose list comes from the server rather than from QuickWebManager's local
 * store. onCreate wires the adapter and tap areas, then loadList fetches up to PAGE_SIZE entries
 * and fills the adapter. openEntity starts WebViewActivity and closes the popup, while
 * deleteEntity asks the server to delete and drops the row only on success. After each load or
 * delete, the empty view shows exactly when the adapter holds no rows.
 */
package com.lanmetix.base.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lanmetix.base.R;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.HttpExceptionHandler;
import com.lanmetix.base.http.api.QuickWebDeleteApi;
import com.lanmetix.base.http.api.QuickWebGetListApi;
import com.lanmetix.base.quickweb.QuickWebEntity;
import com.lanmetix.base.view.web.WebViewActivity;

import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ImageLoader;
import unnamed.TypeReference;

/**
 * The user's quick web pages as the server keeps them, dropped from the top of the screen: a tap
 * opens a page in the web view, the delete button removes it from the server. A tap outside the
 * panel closes it.
 */
public class QuickWebManagerPopup extends FullScreenPopupView {

    /**
     * Only the first page is ever requested, so a user with more than 100 pages sees only the
     * first 100.
     */
    private static final int PAGE_SIZE = 100;

    /**
     * These three fields are public but stay null until onCreate runs.
     */
    public RecyclerView recyclerView;
    public View emptyView;
    public QuickWebAdapter adapter;

    public QuickWebManagerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_manager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);
        emptyView = findViewById(R.id.tv_quick_web_empty);
        adapter = new QuickWebAdapter();
        // Both handlers ignore a null item, so a tap that resolves to no entity does nothing.
        adapter.setOnItemClickListener((a, view, position) -> openEntity(adapter.getItem(position)));
        // Registering the delete button id is what routes its clicks to the child listener below
        // instead of the row's item click.
        adapter.addChildClickViewIds(R.id.bt_delete);
        adapter.setOnItemChildClickListener((a, view, position) -> deleteEntity(adapter.getItem(position)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Debounced, so a quick double tap on the backdrop triggers dismiss only once.
        ClickUtils.applySingleDebouncing(findViewById(R.id.area), v -> dismiss());
        // Taps on the panel itself stay in it.
        findViewById(R.id.subarea).setOnClickListener(v -> {
        });
        // Called last, after the adapter and empty view exist, because both callbacks use them.
        loadList();
    }

    public final void loadList() {
        // Asks for page number 1 from start 0 with size 100; the popup is passed as the request's
        // lifecycle owner.
        HttpRequests.post((LifecycleOwner) this, new QuickWebGetListApi().setPageNumber(1).setPageSize(PAGE_SIZE).setPageStart(0),
                new HttpCallback<HttpData<QuickWebGetListApi.Response>>(new TypeReference<>()) {
                    @Override
                    public void onSucceed(HttpData<QuickWebGetListApi.Response> result) {
                        // A success without data or items leaves the current rows in place instead
                        // of clearing them.
                        if (result.getData() != null && result.getData().getItems() != null) {
                            adapter.setList(result.getData().getItems());
                        }
                        emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure any rows already shown stay, and the empty view reflects them
                        // before the error is handled.
                        emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        HttpExceptionHandler.handleError(e);
                    }
                });
    }

    public final void openEntity(QuickWebEntity entity) {
        if (entity == null) {
            return;
        }
        WebViewActivity.start(getContext(), entity);
        // Started from the popup's own context, then the popup closes.
        dismiss();
    }

    public final void deleteEntity(QuickWebEntity entity) {
        if (entity == null) {
            return;
        }
        // Sends the entity id as the qaUuid parameter; the row stays until the server confirms.
        HttpRequests.post((LifecycleOwner) this, new QuickWebDeleteApi().setQaUuid(entity.getId()),
                new HttpCallback<HttpData<Object>>(new TypeReference<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        // Removes by the item captured at tap time, not by position, so rows
                        // shifted by an earlier delete do not cause the wrong row to go.
                        adapter.remove(entity);
                        emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed delete leaves the row in place and only reports the error.
                        HttpExceptionHandler.handleError(e);
                    }
                });
    }

    public static class QuickWebAdapter extends BaseQuickAdapter<QuickWebEntity, BaseViewHolder> {

        public QuickWebAdapter() {
            super(R.layout.item_pop_quick_web_manager_rv);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, QuickWebEntity item) {
            // Only the title and icon are bound; the url is used only when the row is opened.
            helper.setText(R.id.tv_title, item.getTitle());
            ImageView icon = helper.getView(R.id.iv_icon);
            ImageLoader.getInstance().load(item.getIcon()).roundCorners(8).into(icon);
        }
    }
}
