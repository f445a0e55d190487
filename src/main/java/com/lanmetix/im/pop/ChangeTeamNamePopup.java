package com.lanmetix.im.pop;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.lanmetix.im.R;
import cn.lanmetix.im.databinding.PopChangeTeamNameBinding;

import com.lxj.xpopup.core.CenterPopupView;

import unnamed.ToastUtils2;

/**
 * Edits a team's name: the field starts with the current name; confirm hands a non-empty new name
 * to the listener and closes, cancel only closes.
 */
public class ChangeTeamNamePopup extends CenterPopupView {

    public final String teamName;
    public OnConfirmClickListener listener;
    public PopChangeTeamNameBinding binding;

    public ChangeTeamNamePopup(@NonNull Context context, String teamName) {
        super(context);
        this.teamName = teamName;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.tfux2i1201umbg41vvawvgef8op5692txqaui8mAd1dewaze2l0qibcy9mqjcxpoavdo7jq0f02kj88ir60b9h7Arhsgzivxkybf97v0vvibAow74zp0g5c77ec2623xbwlxi52mc04sqAqgji9l6uybc6Aqlg198ypxko7cesa9etezkzs528fcvbdf6dgcf7hy5ar462zttw560i0groz1il0baouptlum0povAt93oxug6f305ma695dy8tzxdA8tad8Aq3kvnk5defo7r0sfoqg6obwlo9hzs7rujm0waq9jA00wyiiezgww5zlsc5tht01ookgerlg846bxullgvpvcrnta4xrArwwsr25ubyc8vpzqqubxtspucuc39xyxcm2v502qwkfzilf38su5m093ry286r6cqbjyrbAkez7u4kf8193a42maiufavehrks0dk7s4shw3oa6df41yzoyuzva7lbbA41iic3ezvw2h7kgdqk5a1k939glyx65ja6rr0bs5zgefo0tgfkabAhjddmv29gqhhfif3i3u4h8ukx27zdc03aq5wvuh55skpbdm6de65x4yozagpikw77xn4zjz0z8kjhAyrxgltgv7qwpxunbuhedk8mh6bxh3m2m2dikp9ye2eg5di8o14s18f64ysffjmmj531ermadg50muw8ekgcw7d2u7alwsfq57t0ibn4reerorbgjsfsyif5b53kiqggtw9jm2lgpm3sepd1ughs479ek16ybr5pewy1ijjryfmdkg1vqp9arjqq1l;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopChangeTeamNameBinding.bind(getPopupImplView());
        binding.tvTitle.setText(R.string.team_input_name);
        binding.et.setText(teamName);
        if (teamName != null) {
            binding.et.setSelection(teamName.length());
        }
        binding.btCancel.setOnClickListener(v -> dismiss());
        binding.btConfirm.setOnClickListener(v -> {
            String name = binding.et.getText() == null ? "" : binding.et.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils2.show(R.string.team_name_empty_tip);
                return;
            }
            dismiss();
            if (listener != null) {
                listener.onConfirm(name);
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirm(String newName);
    }
}
