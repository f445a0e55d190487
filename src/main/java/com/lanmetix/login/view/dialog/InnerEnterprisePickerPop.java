/*
 * Bottom-sheet popup that lists enterprise names for the user to pick from. The constructor only
 * stores the keyword, the list and the listener. onCreate binds the views and builds the empty
 * placeholder, then initViews creates the adapter with the keyword, wires the placeholder and the
 * tap handler, and loads the list last. A tap hands the chosen name to the listener and closes the
 * sheet, while the close button only dismisses it.
 */
package com.lanmetix.login.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lanmetix.base.view.custom.xdivider.builder.XLinearBuilder;
import com.lanmetix.login.R;
import com.lanmetix.login.adapter.InnerEnterprisePickerPopAdapter;

import java.util.List;

public class InnerEnterprisePickerPop extends BottomPopupView {
    public final InnerEnterprisePickerPop.OnEnterpriseSelectListener listener;
    public final String keyword;
    public final List<String> items;

    public RecyclerView recyclerView;
    public View closeButton;

    public View emptyView;

    public InnerEnterprisePickerPopAdapter adapter;

    public InnerEnterprisePickerPop(@NonNull Context context, String keyword, List<String> items, InnerEnterprisePickerPop.OnEnterpriseSelectListener listener) {
        super(context);
        this.listener = listener;
        this.keyword = keyword;
        this.items = items;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 65% of the screen height: a 2000 px screen gives 1300.
        return (int) (ScreenUtils.getScreenHeight() * 0.65);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_inner_enterprise_picker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        closeButton = findViewById(R.id.bt_close);
        closeButton.setOnClickListener(this::onCloseClick);

        // 创建缺省数据视图
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_inner_enterprise_picker_pop_rv, null);

        // Has to run after the empty view is inflated, because initViews passes that view to the
        // adapter.
        initViews();
    }

    /**
     * Sets up the empty view, click listener, layout manager and a transparent 8.0 spacing between
     * rows before loading the items, so all of it is in place when the rows are bound.
     */
    public final void initViews() {
        adapter = new InnerEnterprisePickerPopAdapter(keyword);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        // 添加分隔线
        XLinearBuilder linearBuilder = new XLinearBuilder(getContext())
                .setSpacing(8.0F)
                .setColor(Color.TRANSPARENT);
        recyclerView.addItemDecoration(linearBuilder.build());

        adapter.setList(items);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter field, not from the callback parameter that has the same name.
        String item = (String) this.adapter.getData().get(position);
        // Without a listener the tap does nothing and the sheet stays open.
        if (listener != null) {
            listener.onSelected(item);
            dismiss();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public interface OnEnterpriseSelectListener {
        void onSelected(String enterprise);
    }
}
