/*
 * Binds rows for messages sent to lists of users and groups. Each row shows a label or a
 * placeholder tag, the recipient count, a short list of recipient names looked up in the local
 * contact store, the content, a sending or sent status and an error count. The body is a JSON
 * string that convert parses into a text, image, video or file body class according to getMtype.
 * The resend button's visibility is set at construction and can be changed later with
 * setSendAgainVisible, which rebinds every row.
 */
package com.lanmetix.im.chat.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lanmetix.base.view.roundedimageview.RoundedImageView;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.api.GroupSendMessagesApi;
import com.lanmetix.imsdk.cache.file.FileUtil;
import com.lanmetix.imsdk.contact.model.ContactEntity;
import com.lanmetix.imsdk.contact.model.GroupEntity;

import java.util.List;

import unnamed.ContactRepository;
import unnamed.FileIconUtils;
import unnamed.GsonProvider;
import unnamed.ImageLoader;

public class GroupSendAdapter extends BaseQuickAdapter<GroupSendMessagesApi.Result.RecordsBean, BaseViewHolder> {
    public String accountId;
    public boolean swipeLocked;
    // 设置是否可见
    public boolean sendAgainVisible = true;

    public GroupSendAdapter(int layoutResId, String accountId, boolean swipeLocked, boolean sendAgainVisible) {
        super(layoutResId);
        // A null account id becomes an empty string, so the contact store lookups always receive a
        // non-null value.
        this.accountId = accountId == null ? "" : accountId;
        this.swipeLocked = swipeLocked;
        this.sendAgainVisible = sendAgainVisible;
        addChildClickViewIds(R.id.recipients_all_tv, R.id.error_list_tv, R.id.send_again_tv, R.id.content_iv, R.id.file_view, R.id.player_iv, R.id.bt_remove);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupSendMessagesApi.Result.RecordsBean item) {
        // setVisible keeps the resend button's space in the layout when it is hidden.
        helper.setVisible(R.id.send_again_tv, this.sendAgainVisible);

        SwipeMenuLayout swipeMenuLayout = helper.findView(R.id.swipe_layout);
        // Left swipe is enabled only when swipeLocked is false.
        swipeMenuLayout.setLeftSwipe(!this.swipeLocked);

        helper.setText(R.id.item_label_tv, item.getLabel());
        // An empty label is replaced by a grey placeholder tag on a transparent background with
        // zero padding; a non-empty label gets white text on the rounded blue background.
        if (TextUtils.isEmpty(item.getLabel())) {
            helper.setText(R.id.item_label_tv, getContext().getString(R.string.chat_group_send_unnamed_tag));
            helper.setTextColor(R.id.item_label_tv, ContextCompat.getColor(getContext(), R.color.color_999999));
            helper.setBackgroundColor(R.id.item_label_tv, ContextCompat.getColor(getContext(), R.color.trans));

            TextView labelTv = (TextView) helper.findView(R.id.item_label_tv);
            labelTv.setPadding(0, 0, 0, 0);
        } else {
            helper.setTextColor(R.id.item_label_tv, ContextCompat.getColor(getContext(), R.color.color_ffffff_ffffff));
            helper.setBackgroundResource(R.id.item_label_tv, R.drawable.bg_blue_round_4);
        }
        helper.setText(R.id.recipients_num_tv, getContext().getString(R.string.chat_group_send_recept_template, item.getTotalCount()));

        String recipientsStr = buildRecipientsText(item.getUserUidList(), item.getGroupUidList());
        helper.setText(R.id.recipients_tv, recipientsStr);

        // Sending is only an initial value; it is overwritten after the content branch from
        // getStatus.
        helper.setText(R.id.status_tv, getContext().getString(R.string.chat_group_send_status_sending));
        // getMtype 0 parses the body as TextBody, 1 as ImageBody, 2 as VideoBody, and any other
        // value as FileBody; each branch hides the other kinds' views so that a recycled row shows
        // only its own content.
        if (item.getMtype() == 0) {
            helper.setGone(R.id.content_iv, true);
            helper.setGone(R.id.player_iv, true);
            helper.setGone(R.id.file_group, true);
            // The error group hidden in each branch is shown again below when getErrorCount is
            // positive.
            helper.setGone(R.id.error_group, true);
            helper.setGone(R.id.content_tv, false);
            helper.setGone(R.id.file_view, true);
            GroupSendMessagesApi.TextBody textBody = GsonProvider.getGson().fromJson(item.getBody(), GroupSendMessagesApi.TextBody.class);
            helper.setText(R.id.content_tv, textBody.getContent());
        } else if (item.getMtype() == 1) {
            helper.setGone(R.id.player_iv, true);
            helper.setGone(R.id.file_group, true);
            helper.setGone(R.id.content_tv, true);
            helper.setGone(R.id.error_group, true);

            helper.setGone(R.id.content_iv, false);
            helper.setGone(R.id.file_view, true);

            RoundedImageView img = (RoundedImageView) helper.findView(R.id.content_iv);
            GroupSendMessagesApi.ImageBody imageBody = GsonProvider.getGson().fromJson(item.getBody(), GroupSendMessagesApi.ImageBody.class);
            String imgUrl = imageBody.getiImg();
            // Falls back to the body's name when the image field is empty or is the literal text
            // "null".
            if (TextUtils.isEmpty(imgUrl) || "null".equals(imgUrl)) imgUrl = imageBody.getName();
            ImageLoader
                    .getInstance()
                    .load(imgUrl)
                    .radius(ConvertUtils.dp2px(8f))
                    .roundCorners(true)
                    .into(img);
        } else if (item.getMtype() == 2) {
            helper.setGone(R.id.file_group, true);
            helper.setGone(R.id.content_tv, true);
            helper.setGone(R.id.error_group, true);

            helper.setGone(R.id.content_iv, false);
            // Unlike the image branch, this one shows the play icon over the cover image.
            helper.setGone(R.id.player_iv, false);
            helper.setGone(R.id.file_view, true);

            RoundedImageView img = (RoundedImageView) helper.findView(R.id.content_iv);
            GroupSendMessagesApi.VideoBody videoBody = GsonProvider.getGson().fromJson(item.getBody(), GroupSendMessagesApi.VideoBody.class);
            ImageLoader
                    .getInstance()
                    .load(videoBody.getcImg())
                    .radius(ConvertUtils.dp2px(8f))
                    .roundCorners(true)
                    .into(img);
        } else {
            helper.setGone(R.id.content_iv, true);
            helper.setGone(R.id.player_iv, true);
            helper.setGone(R.id.content_tv, true);
            helper.setGone(R.id.error_group, true);
            helper.setGone(R.id.file_group, false);
            helper.setGone(R.id.file_view, false);

            GroupSendMessagesApi.FileBody fileBody = GsonProvider.getGson().fromJson(item.getBody(), GroupSendMessagesApi.FileBody.class);
            // The icon is chosen from the file name, and the size is formatted by FileUtil for
            // display.
            helper.setImageResource(R.id.content_file_iv, FileIconUtils.getIconBackground(fileBody.getName()));
            helper.setText(R.id.content_file_suffix_tv, fileBody.getType());
            helper.setText(R.id.file_name_tv, fileBody.getName());
            helper.setText(R.id.file_size_tv, FileUtil.formatFileSize(fileBody.getSize()));
        }

        // 状态1:待发送,其他:已发送
        if (item.getStatus() == 1) {
            helper.setText(R.id.status_tv, getContext().getString(R.string.chat_group_send_status_sending));
        } else {
            helper.setText(R.id.status_tv, getContext().getString(R.string.chat_group_send_status_sent));
        }
        // The error group's visibility follows getErrorCount, while the error text below is set on
        // every row, even when the count is zero.
        if (item.getErrorCount() > 0) {
            helper.setGone(R.id.error_group, false);
        } else {
            helper.setGone(R.id.error_group, true);
        }
        helper.setText(R.id.send_error_tv, getContext().getString(R.string.chat_group_send_error_template, item.getErrorCount()));
    }

    /**
     * Combine userUidList and groupUidList into a single string
     */
    public final String buildRecipientsText(List<String> userUidList, List<String> groupUidList) {
        // Returns an empty string when both lists are null or empty.
        if ((userUidList != null && !userUidList.isEmpty()) || (groupUidList != null && !groupUidList.isEmpty())) {
            StringBuilder builder = new StringBuilder();
            if (userUidList != null) {
                for (String userUid : userUidList) {
                    try {
                        // Each user uid is looked up first as a contact and then as a group; ids
                        // that match neither add nothing.
                        ContactEntity contact = ContactRepository.getInstance().getContact(accountId, userUid);
                        if (contact != null) {
                            String name = contact.getNickNameOrRemark();
                            // Names longer than five characters are cut to their first five; e.g.
                            // "Alexander" becomes "Alexa".
                            if (!TextUtils.isEmpty(name) && name.length() > 5) {
                                name = name.substring(0, 5);
                            }
                            builder.append(name);
                            // Every name is followed by a full-width semicolon; the last one is
                            // removed at the end.
                            builder.append("；");
                        } else {
                            GroupEntity group = ContactRepository.getInstance().getGroup(accountId, userUid);
                            if (group != null) {
                                String name = group.getGroupName();
                                if (!TextUtils.isEmpty(name) && name.length() > 5) {
                                    name = name.substring(0, 5);
                                }
                                builder.append(name);
                                builder.append("；");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (groupUidList != null) {
                for (String groupUid : groupUidList) {
                    try {
                        GroupEntity group = ContactRepository.getInstance().getGroup(accountId, groupUid);
                        if (group != null) {
                            String name = group.getGroupName();
                            if (!TextUtils.isEmpty(name) && name.length() > 5) {
                                name = name.substring(0, 5);
                            }
                            builder.append(name);
                            builder.append("；");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // E.g. the names "Ann" and "Team" build "Ann；Team；" and return "Ann；Team"; when
            // nothing matched, the empty builder is returned as it is.
            if (TextUtils.isEmpty(builder)) {
                return builder.toString();
            } else {
                return builder.substring(0, builder.length() - 1);
            }
        }
        return "";
    }


    /**
     * 设置重新发送按钮是否可见
     */
    public void setSendAgainVisible(boolean visible) {
        // Every row is rebound because convert reads this flag on each bind.
        sendAgainVisible = visible;
        notifyDataSetChanged();
    }

}
