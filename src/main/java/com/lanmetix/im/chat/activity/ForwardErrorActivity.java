/*
 * Shows the details of messages that could not be forwarded. `launch` passes a JSON string in the
 * "data" extra. `initView` parses that string with Gson into a list of
 * `MessageForwardPreCheckApi.Response`, fills the code-to-text table and hands both to
 * `ForwardErrorAdapter` for a vertical list. The table must be filled before the adapter is built,
 * so lookups during the first layout find their texts.
 */
package com.lanmetix.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.ForwardErrorAdapter;
import com.lanmetix.im.chat.databinding.ActivityForwardErrorBinding;
import com.lanmetix.imsdk.http.api.MessageForwardPreCheckApi;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 转发失败页
 */
public class ForwardErrorActivity extends BaseActivity<ActivityForwardErrorBinding> {

    /**
     * Result codes mapped to localized texts. SparseArray keys are plain ints, so a negative code
     * such as -9999 works as a key like any other.
     */
    public SparseArray<String> errorMessages = new SparseArray<>();

    /**
     * `data` should be a JSON array that Gson can read as a list of `Response` objects; it is sent
     * as a string extra rather than as parcelable objects.
     */
    public static void launch(Context context, String data) {
        Intent intent = new Intent(context, ForwardErrorActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        Gson gson = new Gson();
        // The anonymous `TypeToken` subclass keeps the generic element type, so Gson builds
        // `Response` objects rather than generic maps.
        Type listType = new TypeToken<List<MessageForwardPreCheckApi.Response>>(){}.getType();
        // When the extra is absent, `getStringExtra` returns null and `Gson.fromJson` returns null
        // for null input, so the adapter then receives a null list.
        List<MessageForwardPreCheckApi.Response> responseList = gson.fromJson(getIntent().getStringExtra("data"), listType);
        fillErrorMessages();

        setTitle(StringUtils.getString(R.string.chat_pop_forward_error_details));
        mBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        ForwardErrorAdapter adapter = new ForwardErrorAdapter(responseList, errorMessages);
        mBinding.rvData.setAdapter(adapter);
    }

    @Override
    public void onEvent() {

    }

    /**
     * `put` replaces the value of an existing key, so calling this more than once leaves the same
     * eleven entries.
     */
    public final void fillErrorMessages() {
        errorMessages.put(41003, StringUtils.getString(R.string.chat_forward_error_code_41003));
        errorMessages.put(41032, StringUtils.getString(R.string.chat_forward_error_code_41032));
        errorMessages.put(41045, StringUtils.getString(R.string.chat_forward_error_code_41045));
        errorMessages.put(41046, StringUtils.getString(R.string.chat_forward_error_code_41046));
        errorMessages.put(41051, StringUtils.getString(R.string.chat_forward_error_code_41051));
        errorMessages.put(41052, StringUtils.getString(R.string.chat_forward_error_code_41052));
        errorMessages.put(900018, StringUtils.getString(R.string.chat_forward_error_code_900018));
        errorMessages.put(900019, StringUtils.getString(R.string.chat_forward_error_code_900019));
        errorMessages.put(99999, StringUtils.getString(R.string.business_code_99999));
        errorMessages.put(-9999, StringUtils.getString(R.string.chat_forward_error_sending_frequency_too_fast));
        errorMessages.put(52001, StringUtils.getString(R.string.business_code_52001));
    }

}
