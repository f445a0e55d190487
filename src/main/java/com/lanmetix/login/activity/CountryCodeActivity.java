/*
 * Lets the user pick a country or area calling code from a list and returns it to the caller.
 * initView reads the language type into searchMode, attaches the adapter and loads the full list.
 * onEvent then wires the clear button, item clicks and the search box. Each text change either
 * restores allPrefixes or rebuilds filteredPrefixes through filterPrefixes, so the adapter always
 * shows one of these two lists. Tapping a row returns the "code" and "show" extras with RESULT_OK
 * and closes the screen.
 */
package com.lanmetix.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.login.R;
import com.lanmetix.login.adapter.CountryCodeAdapter;
import com.lanmetix.login.bean.Prefix;
import com.lanmetix.login.databinding.ActivityCountryCodeBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.CountryCodeUtil;
import unnamed.LanguageManager;
import unnamed.PinyinUtils;

public class CountryCodeActivity extends BaseActivity<ActivityCountryCodeBinding> {
    public List<Prefix> allPrefixes = new ArrayList<>(); // 全部数据
    public List<Prefix> filteredPrefixes = new ArrayList<>(); // 过滤后的数据列表
    public CountryCodeAdapter adapter; // 列表适配器
    public int searchMode; // 搜索模式（根据语言类型决定）

    @Override
    public void initView() {
        mTvCenterTitle.setText(R.string.country_code_page_title); // 设置标题

        // Must be read before loadPrefixes, which passes it to CountryCodeUtil; filterPrefixes
        // later uses it to turn on pinyin matching for modes 1 and 2.
        searchMode = LanguageManager.getInstance().getLanguageType(); // 初始化搜索模式
        // 初始化列表适配器
        adapter = new CountryCodeAdapter(R.layout.item_country);
        // 配置RecyclerView
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);

        // Must run after the adapter is created, because it calls adapter.setList.
        loadPrefixes(); // 加载国家/地区前缀数据
    }

    @Override
    public void onEvent() {
        // 清空搜索按钮点击事件
        click( mBinding.btClear, this::clearSearch);
        // 列表项点击事件
        adapter.setOnItemClickListener(this::onPrefixClick);

        // 搜索输入框监听
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the button's space in the layout while it is
                // hidden.
                mBinding.btClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE); // 控制清除按钮显示
                if (s.length()==0){ // 空内容显示全部数据
                    adapter.setList(allPrefixes);
                }else { // 过滤数据
                    filterPrefixes(s.toString());
                }
            }

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @ Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
    }

    /**
     * 加载国家/地区前缀数据
     */
    public final void loadPrefixes() {
        List<Prefix> prefixes = CountryCodeUtil.getPrefixList(searchMode);
        // Clears and refills the same allPrefixes object instead of assigning a new list to the
        // field.
        allPrefixes.clear();
        allPrefixes.addAll(prefixes);
        adapter.setList(allPrefixes);
    }

    /**
     * 过滤搜索结果
     */
    public final void filterPrefixes(String filterKey) {
        // The list is reused and cleared first, so a whitespace-only key such as "  " leaves the
        // adapter showing an empty list.
        filteredPrefixes.clear();

        // 输入为空时结果列表保持为空
        if (!StringUtils.isTrimEmpty(filterKey)) {
            for (Prefix prefix : allPrefixes) {
                // Matches the code's digits as a substring, so the key "4" matches both 44 and 49.
                // The else-if chain stops at the first match, so each prefix is added at most
                // once.
                if((prefix.getPrefix() + "").contains(filterKey)){
                    filteredPrefixes.add(prefix);
                }else if (searchMode==1&& PinyinUtils.matchesPinyin(prefix.getEsName(),filterKey)){// 根据语言类型进行不同的搜索逻辑
                    filteredPrefixes.add(prefix);
                }else if (searchMode==2&& PinyinUtils.matchesPinyin(prefix.getEsName(),filterKey)){
                    filteredPrefixes.add(prefix);
                }
                else if (PinyinUtils.matchesName(prefix.getEsName(),filterKey)){
                    filteredPrefixes.add(prefix);
                }
            }
        }
        adapter.setList(filteredPrefixes);
    }

    /**
     * 列表项点击事件
     */
    private void onPrefixClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads through this.adapter rather than the listener parameter; position indexes
        // whichever list, full or filtered, is currently set.
        Prefix prefix  = this.adapter.getData().get(position);
        if (prefix!=null){
            Intent intent = new Intent();
            // "code" carries the bare number, for example 86, while "show" carries the display
            // form "+86".
            intent.putExtra("code", prefix.getPrefix()+"");
            intent.putExtra("show", "+"+prefix.getPrefix());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 清空搜索按钮点击事件
     */
    private void clearSearch(View v) {
        // Setting empty text fires afterTextChanged, which hides this button and restores the full
        // list.
        mBinding.etSearch.setText("");
    }
}
