/*
 * Explains the sign-in rules. The screen is opened with a rule type in the "type" extra, but
 * initView always requests the rule config, and a non-null reply overwrites ruleType with the
 * server's value. Type 1 hides the list and shows a text with a random points range. Any other
 * type shows the fixed points text and a list made of a tip row followed by the parsed fixed rules
 * in numeric key order.
 */
package com.lanmetix.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.view.custom.xdivider.builder.XLinearBuilder;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.adapter.SignInRuleAdapter;
import com.lanmetix.im.mine.api.SignInConfigApi;
import com.lanmetix.im.mine.databinding.ActivitySignInRuleBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppSettings;
import unnamed.HttpRequests;
import unnamed.JsonCodec;
import unnamed.SignInRuleItem;
import unnamed.HttpCallback;
import unnamed.TypeReference;

public class SignInRuleActivity extends BaseActivity<ActivitySignInRuleBinding> {

    /**
     * Starts from the intent extra and is replaced by the config response's rule type once that
     * arrives.
     */
    public int ruleType;
    public SignInRuleAdapter adapter;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SignInRuleActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        setTitle(getString(R.string.mine_ac_sign_in_bt_rule));

        // Falls back to 2 when the extra is missing.
        ruleType = getIntent().getIntExtra("type", 2);
        adapter = new SignInRuleAdapter();

        mBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvData.setAdapter(adapter);
        // Draws the rule divider above the first row and below the last row as well as between
        // rows.
        mBinding.rvData.addItemDecoration(
                new XLinearBuilder(this)
                        .setShowLastLine(true)
                        .setShowFirstTopLine(true)
                        .setDrawable(ResourceUtils.getDrawable(R.drawable.sign_in_rule_line))
                        .build()
        );

        // Until the response arrives, the text and list keep their layout defaults.
        fetchConfig();

    }

    @Override
    public void onEvent() {
    }

    public final void fetchConfig() {
        HttpRequests.request(this, new SignInConfigApi().setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID()),
                new HttpCallback<HttpData<SignInConfigApi.Response>>(new TypeReference<>()) {

                    @Override
                    public void onSucceed(HttpData<SignInConfigApi.Response> data) {
                        SignInConfigApi.Response response = data.getData();
                        if (response != null) {
                            // The server's value wins over the type passed in by the caller.
                            ruleType = response.getRuleType();

                            if (ruleType == 1) {
                                mBinding.rvData.setVisibility(View.GONE);

                                // Fills the random-rule text with the minimum and then the maximum
                                // points.
                                mBinding.tv.setText(String.format(StringUtils.getString(R.string.mine_ac_sign_in_rule_tv_random),  response.getRandomMin(),response.getRandomMax()));
                            } else {
                                mBinding.tv.setText(String.format(StringUtils.getString(R.string.mine_ac_sign_in_rule_tv_fixed), response.getFixedPoints()));
                                mBinding.rvData.setVisibility(View.VISIBLE);
                                // The tip row is added first so it stays above the sorted rules.
                                List<SignInRuleItem> list = new ArrayList<>();
                                list.add(new SignInRuleItem(StringUtils.getString(R.string.mine_sign_in_rule_tip_key), StringUtils.getString(R.string.mine_sign_in_rule_tip_value)));
                                list.addAll(parseRules(response.getFixedRules()));
                                getAdapter(SignInRuleActivity.this).setList(list);
                            }


                        }
                    }
                });
    }


    /**
     * Reads a JSON object whose values are numbers and returns one item per entry, sorted by key
     * read as a number. For example {"7":20,"3":10} gives 3→10 and then 7→20. A key that is not
     * numeric makes Long.parseLong throw; null or empty input gives an empty list.
     */
    public static List<SignInRuleItem> parseRules(String fixed) {
        Gson gson = JsonCodec.getGson();

        List<SignInRuleItem> rules = new ArrayList<>();
        // An anonymous TypeToken subclass keeps the Map<String, Long> generic type for Gson at
        // runtime.
        Type type = new TypeToken<Map<String, Long>>() {
        }.getType();
        Map<String, Long> map = gson.fromJson(fixed, type);
        if (map == null) {
            return rules;
        }
        Set<Map.Entry<String, Long>> entrySet = map.entrySet();
        for (Map.Entry<String, Long> entry : entrySet) {
            SignInRuleItem rule = new SignInRuleItem();
            rule.setKey(entry.getKey());
            // Each value is turned into text, so 20 becomes "20".
            rule.setValue("" + entry.getValue());
            rules.add(rule);
        }
        // Keys are compared as numbers, so "10" comes after "9", which a plain string sort would
        // reverse.
        Collections.sort(rules, (o1, o2) -> {
            if (Long.parseLong(o1.getKey()) < Long.parseLong(o2.getKey())) {
                return -1;
            }
            return 1;
        });
        return rules;
    }

    public static SignInRuleAdapter getAdapter(SignInRuleActivity activity) {
        return activity.adapter;
    }

    /**
     * Sets the rule type on the given activity and returns the same value.
     */
    public static int setRuleType(SignInRuleActivity activity, int type) {
        activity.ruleType = type;
        return type;
    }

    /**
     * Static accessor for the activity's current rule type.
     */
    public static int getRuleType(SignInRuleActivity activity) {
        return activity.ruleType;
    }

}
