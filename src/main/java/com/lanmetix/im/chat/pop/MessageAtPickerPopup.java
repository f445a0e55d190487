/*
 * Shows a bottom sheet listing the people who can be mentioned. Either constructor copies the
 * given list into members, onCreate builds the AtAdapter from a further copy, and setMembers later
 * pushes a new list through the adapter. A row tap closes the sheet and then reports the row to
 * whichever listener was given, checking the member listener first. AtMember holds the data and
 * picks the name to show. AtUser is the one-to-one form, with no group nickname or sender name.
 */
package com.lanmetix.im.chat.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lanmetix.im.chat.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

/**
 * Bottom list of the people that can be @-mentioned in the input; picking one reports it and
 * closes the list.
 */
public class MessageAtPickerPopup extends BottomPopupView {

    public final String chatId;
    /**
     * The popup's own list: the constructors and setMembers copy into it rather than keeping the
     * caller's list.
     */
    public final List<AtMember> members = new ArrayList<>();
    /**
     * Each constructor sets one of these two listeners. The click handler tries the member
     * listener before the user listener.
     */
    public OnAtMemberSelectListener memberListener;
    public OnAtUserSelectedListener userListener;
    /**
     * Null until onCreate runs. setMembers uses this to decide whether the new list must reach the
     * screen now.
     */
    public AtAdapter adapter;

    public MessageAtPickerPopup(@NonNull Context context, List<AtMember> members, String chatId, OnAtMemberSelectListener listener) {
        super(context);
        this.chatId = chatId;
        this.memberListener = listener;
        // A null list leaves the popup empty instead of failing.
        if (members != null) {
            this.members.addAll(members);
        }
    }

    public MessageAtPickerPopup(@NonNull Context context, List<AtUser> users, String chatId, OnAtUserSelectedListener listener) {
        super(context);
        this.chatId = chatId;
        this.userListener = listener;
        // AtUser extends AtMember, so the users go straight into the same list.
        if (users != null) {
            this.members.addAll(users);
        }
    }

    /**
     * Replaces the list; shown at once when the popup is open, else at the next show.
     */
    public void setMembers(List<AtMember> list) {
        // Cleared first so the call replaces the list rather than appending to it. A null list
        // empties it.
        members.clear();
        if (list != null) {
            members.addAll(list);
        }
        if (adapter != null) {
            adapter.setList(members);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_at_picker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView rv = findViewById(R.id.rv_at_member);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets its own copy, so later edits to members reach the screen through
        // setMembers.
        adapter = new AtAdapter(new ArrayList<>(members));
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            AtMember member = adapter.getItem(position);
            // Dismissed before the callback, so a listener that opens another popup or edits the
            // input does so with this sheet already closing.
            dismiss();
            if (memberListener != null) {
                memberListener.onSelected(member);
            } else if (userListener != null && member instanceof AtUser) {
                userListener.onSelected((AtUser) member);
            }
        });
        rv.setAdapter(adapter);
    }

    public static class AtAdapter extends BaseQuickAdapter<AtMember, BaseViewHolder> {

        public AtAdapter(List<AtMember> data) {
            super(R.layout.item_pop_message_at_picker_rv, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, AtMember item) {
            holder.setText(R.id.tv_at_name, item.getShowName());
            ImageView avatar = holder.getView(R.id.iv_at_avatar);
            // The everyone row has no remote avatar, so the local default image is set and no load
            // is started.
            if ("-1".equals(item.getUserUid())) {
                avatar.setImageResource(R.mipmap.default_avatar);
            } else {
                // Circle-cropped, with the default avatar shown until the image arrives.
                ImageLoader.getInstance().load(item.getAvatar()).setCircle(true)
                        .placeholder(R.mipmap.default_avatar).into(avatar);
            }
        }
    }

    /**
     * A group member that can be mentioned; the uid "-1" stands for everyone.
     */
    public static class AtMember {
        /**
         * Uid, avatar and nickname are fixed at creation. The other fields stay null unless the
         * long constructor sets them.
         */
        private final String userUid;
        private final String avatar;
        private final String nickname;
        private String realSendName;
        private String nicknameInGroup;
        private String roleName;
        private String roleNameEn;
        private String headWearUrl;

        public AtMember(String userUid, String avatar, String nickname) {
            this.userUid = userUid;
            this.avatar = avatar;
            this.nickname = nickname;
        }

        public AtMember(String userUid, String avatar, String nickname, String realSendName, String nicknameInGroup,
                        String roleName, String roleNameEn, String headWearUrl) {
            this(userUid, avatar, nickname);
            this.realSendName = realSendName;
            this.nicknameInGroup = nicknameInGroup;
            this.roleName = roleName;
            this.roleNameEn = roleNameEn;
            this.headWearUrl = headWearUrl;
        }

        public String getUserUid() {
            return userUid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRealSendName() {
            return realSendName;
        }

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        /**
         * The group nickname when set, else the sender name, else the nickname.
         */
        public String getShowName() {
            // TextUtils.isEmpty treats null and empty alike, so an unset group nickname falls
            // through to the sender name. With both unset, the nickname is returned, and it may
            // itself be null.
            if (!TextUtils.isEmpty(nicknameInGroup)) {
                return nicknameInGroup;
            }
            if (!TextUtils.isEmpty(realSendName)) {
                return realSendName;
            }
            return nickname;
        }
    }

    /**
     * A person of a one-to-one chat that can be mentioned.
     */
    public static class AtUser extends AtMember {
        public AtUser(String userUid, String avatar, String nickname, String roleName, String roleNameEn, String headWearUrl) {
            // Group nickname and sender name are always null here, so getShowName of an AtUser
            // returns its nickname.
            super(userUid, avatar, nickname, null, null, roleName, roleNameEn, headWearUrl);
        }
    }

    public interface OnAtMemberSelectListener {
        void onSelected(AtMember at);
    }

    public interface OnAtUserSelectedListener {
        void onSelected(AtUser selected);
    }
}
