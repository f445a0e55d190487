package com.lanmetix.base.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lanmetix.base.R;
import com.lanmetix.base.adapter.PopQuickWebFloatListRvAdapter;
import com.lanmetix.base.quickweb.QuickWebEntity;
import com.lanmetix.base.quickweb.QuickWebFloatPopHelper;
import com.lanmetix.base.quickweb.QuickWebManager;
import com.lanmetix.base.view.custom.xdivider.builder.XLinearBuilder;
import com.lanmetix.base.view.web.WebViewActivity;

/**
 * Full-screen popup that lists saved quick-web entries from QuickWebManager in a RecyclerView.
 * Tapping a row opens the entry in WebViewActivity, the row's close button removes it, and a
 * two-step clear button empties the list. While the popup is shown, the floating quick-web bubble
 * is hidden through QuickWebFloatPopHelper; on dismiss, the bubble is shown again on the top
 * activity only if entries remain. Removing and clearing both check which entry the top
 * WebViewActivity is showing, and clearing keeps that entry.
 */
public class QuickWebFloatListPopup extends FullScreenPopupView {

    public View area;
    public View subarea;
    public RecyclerView recyclerView;
    public PopQuickWebFloatListRvAdapter adapter;
    public View clearButton;
    public View clearConfirmButton;

    public QuickWebFloatListPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_float_list;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        area = findViewById(R.id.area);
        subarea = findViewById(R.id.subarea);
        recyclerView = findViewById(R.id.rv);
        clearButton = findViewById(R.id.bt_clear);
        clearConfirmButton = findViewById(R.id.bt_clear_confirm);
        // The clear action always starts at its first step; the confirm button appears only after
        // onClearClick.
        clearButton.setVisibility(View.VISIBLE);
        clearConfirmButton.setVisibility(View.GONE);
        initRecycler();
        // Debounced so that quick repeat taps fire once; tapping area or subarea both close the
        // popup.
        ClickUtils.applySingleDebouncing(area, this::onAreaClick);
        ClickUtils.applySingleDebouncing(subarea, this::onSubareaClick);
        ClickUtils.applySingleDebouncing(clearButton, this::onClearClick);
        ClickUtils.applySingleDebouncing(clearConfirmButton, this::onClearConfirmClick);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (!QuickWebManager.getInstance().getQuickWebList().isEmpty()) {
            QuickWebFloatPopHelper.INSTANCE.showFloat(ActivityUtils.getTopActivity(), null, null, true);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(false);
    }

    private void onAreaClick(View v) {
        dismiss();
    }

    private void onSubareaClick(View v) {
        dismiss();
    }

    private void onClearClick(View v) {
        clearButton.setVisibility(View.GONE);
        clearConfirmButton.setVisibility(View.VISIBLE);
    }

    private void onClearConfirmClick(View v) {
        clearAndClose();
    }

    public final void initRecycler() {
        adapter = new PopQuickWebFloatListRvAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        // Registers bt_close as a child view, so taps on it go to onItemChildClick rather than
        // onItemClick.
        adapter.addChildClickViewIds(R.id.bt_close);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new XLinearBuilder(getContext())
                .setSpacing(12.0F)
                .setColor(0)
                .build());
        adapter.setList(QuickWebManager.getInstance().getQuickWebList());
    }

    public final void removeEntity(QuickWebEntity entity) {
        QuickWebEntity currentShowing = null;
        if (ActivityUtils.getTopActivity() instanceof WebViewActivity) {
            currentShowing = ((WebViewActivity) ActivityUtils.getTopActivity()).getQuickWebEntity();
        }
        // The second argument is true unless the entry is the one the top WebViewActivity is
        // showing.
        QuickWebManager.getInstance().remove(entity, currentShowing == null || !currentShowing.equals(entity));
        adapter.remove(entity);
        adapter.notifyDataSetChanged();
        // After the last entry is removed, the bubble is hidden and the popup closes; onDismiss
        // then finds the list empty and does not show the bubble again.
        if (QuickWebManager.getInstance().getQuickWebList().isEmpty()) {
            QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);
            dismiss();
        }
    }

    public final void openEntity(QuickWebEntity entity) {
        if (ActivityUtils.getTopActivity() instanceof WebViewActivity) {
            WebViewActivity topActivity = (WebViewActivity) ActivityUtils.getTopActivity();
            // If the top WebViewActivity already shows this entry, the popup only closes;
            // otherwise that activity is finished and the entry is started from whatever
            // getTopActivity then returns.
            if (topActivity.getQuickWebEntity().equals(entity)) {
                dismiss();
                return;
            }
            topActivity.finish();
        }
        WebViewActivity.start(ActivityUtils.getTopActivity(), entity);
        dismiss();
    }

    public final void clearAndClose() {
        QuickWebEntity currentShowing = null;
        if (ActivityUtils.getTopActivity() instanceof WebViewActivity) {
            currentShowing = ((WebViewActivity) ActivityUtils.getTopActivity()).getQuickWebEntity();
        }
        // With no web page on top, every entry is cleared; otherwise the entry on screen is kept.
        if (currentShowing != null) {
            QuickWebManager.getInstance().clearExcept(currentShowing);
        } else {
            QuickWebManager.getInstance().clearAll();
        }
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);
        dismiss();
    }

    /**
     * Rows with no entry are ignored; valid rows open through openEntity, which also dismisses the
     * popup.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        QuickWebEntity entity = this.adapter.getItem(position);
        if (entity != null) {
            openEntity(entity);
        }
    }

    /**
     * Only the bt_close child triggers removal; other child ids registered later would be ignored
     * here.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.bt_close) {
            QuickWebEntity entity = this.adapter.getItem(position);
            if (entity != null) {
                removeEntity(entity);
            }
        }
    }
}
