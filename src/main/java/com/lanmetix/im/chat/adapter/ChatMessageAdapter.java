/*
 * Turns a list of MsgBean into chat rows. It picks a view type per message, a holder per view
 * type, and binds each holder with message data, sender details and selection state.
 * getItemViewType checks for notices first, then decides by message kind and sender side, parsing
 * some contents on the spot. onCreateViewHolder prefers a HolderCreator from ViewTypeRegistry and
 * otherwise uses built-in layouts. onBindViewHolder fills the shared parts and then the
 * kind-specific part. The list is held by reference, so the caller must notify after changing it.
 * Selection is kept as a set of fp keys and reported as a count.
 */
package com.lanmetix.im.chat.adapter;

import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.viewholder.BaseMessageHolder;
import com.lanmetix.im.chat.viewholder.MessageCallHolder;
import com.lanmetix.im.chat.viewholder.MessageCardHolder;
import com.lanmetix.im.chat.viewholder.MessageEnvelopeHolder;
import com.lanmetix.im.chat.viewholder.MessageFileHolder;
import com.lanmetix.im.chat.viewholder.MessageForwardHolder;
import com.lanmetix.im.chat.viewholder.MessageGameStickersHolder;
import com.lanmetix.im.chat.viewholder.MessageGeoHolder;
import com.lanmetix.im.chat.viewholder.MessageGroupNoticeHolder;
import com.lanmetix.im.chat.viewholder.MessageImageHolder;
import com.lanmetix.im.chat.viewholder.MessageNotSupportHolder;
import com.lanmetix.im.chat.viewholder.MessageQuoteHolder;
import com.lanmetix.im.chat.viewholder.MessageTextHolder;
import com.lanmetix.im.chat.viewholder.MessageVideoHolder;
import com.lanmetix.im.chat.viewholder.MessageVoiceHolder;
import com.lanmetix.imsdk.netty.model.MessageType;
import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.ChatMsgTextUtils;
import unnamed.ConversationRepository;
import unnamed.GroupMemberCache;
import unnamed.HolderCreator;
import unnamed.MessageQuoteBinder;
import unnamed.MessageRepository;
import unnamed.ServerClock;
import unnamed.ViewTypeRegistry;

/**
 * The message list of a chat. Text, quoting text, pictures (stickers too), files, voice, video, cards, locations, game stickers,
 * forwarded messages, group notices, red envelopes and system notices have rows of their own, as have kinds the app does not know; other kinds show a one-line summary. In multi-select mode each row gets a check box and taps select.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<BaseMessageHolder> {

    /**
     * Each kind has a FROM id for received messages and a TO id for own messages. getItemViewType
     * and onCreateViewHolder must agree on these values.
     */
    private static final int TYPE_SYSTEM = 1;
    private static final int TYPE_TEXT_FROM = 2;
    private static final int TYPE_TEXT_TO = 3;
    private static final int TYPE_IMAGE_FROM = 4;
    private static final int TYPE_IMAGE_TO = 5;
    private static final int TYPE_CALL_FROM = 6;
    private static final int TYPE_CALL_TO = 7;
    private static final int TYPE_ENVELOPE_FROM = 8;
    private static final int TYPE_ENVELOPE_TO = 9;
    private static final int TYPE_FILE_FROM = 10;
    private static final int TYPE_FILE_TO = 11;
    private static final int TYPE_VOICE_FROM = 12;
    private static final int TYPE_VOICE_TO = 13;
    private static final int TYPE_VIDEO_FROM = 14;
    private static final int TYPE_VIDEO_TO = 15;
    private static final int TYPE_NOT_SUPPORT = 16;
    private static final int TYPE_QUOTE_FROM = 17;
    private static final int TYPE_QUOTE_TO = 18;
    private static final int TYPE_FORWARD_FROM = 19;
    private static final int TYPE_FORWARD_TO = 20;
    private static final int TYPE_CARD_FROM = 21;
    private static final int TYPE_CARD_TO = 22;
    private static final int TYPE_GEO_FROM = 23;
    private static final int TYPE_GEO_TO = 24;
    private static final int TYPE_GROUP_NOTICE_FROM = 25;
    private static final int TYPE_GROUP_NOTICE_TO = 26;
    private static final int TYPE_GAME_FROM = 27;
    private static final int TYPE_GAME_TO = 28;
    /** Rows closer in time than this share one time header. */
    private static final long TIME_GAP = 5 * 60 * 1000;

    /**
     * Assigned without copying, so the caller's list and this adapter see the same items, and
     * every change needs a matching notify call.
     */
    private final List<MsgBean> data;
    private final String chatId;
    private final boolean isGroup;
    /**
     * Keyed by fp rather than position, so a selection follows its message when rows are inserted
     * above it. A repeated fp counts once.
     */
    private final Set<String> selectedFps = new LinkedHashSet<>();
    private String chatName;
    private String chatAvatar;
    private boolean disabled;
    private boolean fileHelperMode;
    private boolean activeEnabled;
    private boolean multiSelectMode;
    /**
     * Only called from the friend-request link span built in buildNoticeText.
     */
    private BaseMessageHolder.Callback applyCallback;
    private BaseMessageHolder.ActionListener actionListener;
    private BaseMessageHolder.ItemListener itemListener;
    /**
     * Passed into buildTextMessage for the links in text rows.
     */
    private ChatMsgTextUtils.LinkClickListener linkClickListener;
    private OnSelectionChangeListener selectionChangeListener;

    public ChatMessageAdapter(List<MsgBean> data, String chatId, boolean isGroup) {
        this.data = data;
        this.chatId = chatId;
        this.isGroup = isGroup;
    }

    /**
     * The setters only store values. Rows already on screen keep the old value until they are
     * bound again, so callers need to notify after changing them.
     */
    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setChatAvatar(String chatAvatar) {
        this.chatAvatar = chatAvatar;
    }

    /** A disabled peer: the not-a-friend notices offer no friend request. */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setFileHelperMode(boolean fileHelperMode) {
        this.fileHelperMode = fileHelperMode;
    }

    /**
     * Read on every group row bind and passed to updateRoleLabel together with the group active
     * config.
     */
    public void setActiveEnabled(boolean activeEnabled) {
        this.activeEnabled = activeEnabled;
    }

    public boolean isActiveEnabled() {
        return activeEnabled;
    }

    public void setApplyCallback(BaseMessageHolder.Callback applyCallback) {
        this.applyCallback = applyCallback;
    }

    public void setActionListener(BaseMessageHolder.ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setItemListener(BaseMessageHolder.ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setLinkClickListener(ChatMsgTextUtils.LinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        this.selectionChangeListener = listener;
    }

    /**
     * Returns null for an out-of-range position instead of throwing; onSelectChange relies on this
     * to reject stale positions.
     */
    public MsgBean getMessage(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public boolean isMultiSelectMode() {
        return multiSelectMode;
    }

    /**
     * Entering starts with the given message selected (may be null); leaving clears the
     * selection.
     */
    public void setMultiSelectMode(boolean multiSelectMode, MsgBean first) {
        // Both entering and leaving clear the old selection. A full rebind is needed because every
        // row's check box visibility changes. The listener then gets the new count: 1 when
        // entering with a message, 0 otherwise.
        this.multiSelectMode = multiSelectMode;
        selectedFps.clear();
        if (multiSelectMode && first != null) {
            selectedFps.add(first.getFp());
        }
        notifyDataSetChanged();
        if (selectionChangeListener != null) {
            selectionChangeListener.onSelectionChanged(selectedFps.size());
        }
    }

    /**
     * The selected messages in list order.
     */
    public List<MsgBean> getSelectedMessages() {
        // Walks the list rather than the set, so the result follows list order and any selected fp
        // no longer in the list is skipped. For example, selecting row 5 and then row 2 returns
        // row 2 first.
        List<MsgBean> list = new ArrayList<>();
        for (MsgBean msg : data) {
            if (selectedFps.contains(msg.getFp())) {
                list.add(msg);
            }
        }
        return list;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null fp matches the first message that has
     * none.
     */
    public int indexOf(String fp) {
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(fp, data.get(i).getFp())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order: notices win over any kind, then kinds whose content is present,
        // then parsing for the rest. A message with no usable content falls through to the text
        // row or the not-supported row.
        MsgBean msg = data.get(position);
        if (isNotice(msg)) {
            return TYPE_SYSTEM;
        }
        boolean self = msg.isMeSend();
        // Stickers share the image row and are created with the image kind.
        if (msg.getMessageType() == MessageType.TYPE_IMAGE || msg.getMessageType() == MessageType.TYPE_STICKERS) {
            return self ? TYPE_IMAGE_TO : TYPE_IMAGE_FROM;
        }
        if (msg.getMessageType() == MessageType.TYPE_NET_CALL) {
            return self ? TYPE_CALL_TO : TYPE_CALL_FROM;
        }
        // A red envelope or file without content is not parsed here. Both are known kinds, so with
        // no text they end as a plain text row, and buildContent writes the envelope text or the
        // file label and name.
        if (msg.getMessageType() == MessageType.TYPE_RED_ENVELOPE && msg.getRedPackMsgContent() != null) {
            return self ? TYPE_ENVELOPE_TO : TYPE_ENVELOPE_FROM;
        }
        if (msg.getMessageType() == MessageType.TYPE_FILE && msg.getFileMsgContent() != null) {
            return self ? TYPE_FILE_TO : TYPE_FILE_FROM;
        }
        // Parsing fills the content on the message itself, so the checks below see the result, and
        // a later bind of the same message skips this branch.
        if ((msg.getMessageType() == MessageType.TYPE_VOICE && msg.getVoiceMsgContent() == null)
                || (msg.getMessageType() == MessageType.TYPE_VIDEO && msg.getVideoMsgContent() == null)
                || (msg.getMessageType() == MessageType.TYPE_FORWARD && msg.getMergeForwardMessage() == null)
                || (msg.getMessageType() == MessageType.TYPE_CARD && msg.getCardMsgContent() == null)
                || (msg.getMessageType() == MessageType.TYPE_GEO && msg.getGeoMsgContent() == null)
                || (msg.getMessageType() == MessageType.TYPE_STICKERS_GAME && msg.getmGameStickersMsgContent() == null)) {
            // a received voice, video, forward, card, location or game sticker carries its content as bytes only
            ConversationRepository.getInstance().parseMsgContent(msg);
        }
        // If parsing still leaves the content null, these kinds fall through. Voice, video,
        // forward, card and location are known kinds, so they become text rows with a summary. A
        // game sticker is unknown to isKnown, so without text it gets the not-supported row.
        if (msg.getMessageType() == MessageType.TYPE_VOICE && msg.getVoiceMsgContent() != null) {
            return self ? TYPE_VOICE_TO : TYPE_VOICE_FROM;
        }
        if (msg.getMessageType() == MessageType.TYPE_VIDEO && msg.getVideoMsgContent() != null) {
            return self ? TYPE_VIDEO_TO : TYPE_VIDEO_FROM;
        }
        if (msg.getMessageType() == MessageType.TYPE_FORWARD && msg.getMergeForwardMessage() != null) {
            return self ? TYPE_FORWARD_TO : TYPE_FORWARD_FROM;
        }
        if (msg.getMessageType() == MessageType.TYPE_CARD && msg.getCardMsgContent() != null) {
            return self ? TYPE_CARD_TO : TYPE_CARD_FROM;
        }
        if (msg.getMessageType() == MessageType.TYPE_GEO && msg.getGeoMsgContent() != null) {
            return self ? TYPE_GEO_TO : TYPE_GEO_FROM;
        }
        if (msg.getMessageType() == MessageType.TYPE_STICKERS_GAME && msg.getmGameStickersMsgContent() != null) {
            return self ? TYPE_GAME_TO : TYPE_GAME_FROM;
        }
        // A group notice needs no parsed content to get its own row; bindNotice receives the whole
        // message.
        if (msg.getMessageType() == MessageType.TYPE_GROUP_NOTICE) {
            return self ? TYPE_GROUP_NOTICE_TO : TYPE_GROUP_NOTICE_FROM;
        }
        // An unknown kind that carries text content still shows as text; only an unknown kind
        // without text gets the not-supported row.
        if (!isKnown(msg.getMessageType()) && msg.getTextMsgContent() == null) {
            return TYPE_NOT_SUPPORT;
        }
        // A quote row needs both text content and a non-empty quote id. A text message with an
        // empty quote id stays a plain text row.
        if (msg.getTextMsgContent() != null && !TextUtils.isEmpty(msg.getQuoteID())) {
            return self ? TYPE_QUOTE_TO : TYPE_QUOTE_FROM;
        }
        return self ? TYPE_TEXT_TO : TYPE_TEXT_FROM;
    }

    /** The kinds buildContent has a row text for. */
    private static boolean isKnown(int type) {
        // Image, sticker and call kinds are absent because they always return their own row before
        // this check is reached.
        switch (type) {
            case MessageType.TYPE_TEXT:
            case MessageType.TYPE_AT:
            case MessageType.TYPE_FILE:
            case MessageType.TYPE_VIDEO:
            case MessageType.TYPE_VOICE:
            case MessageType.TYPE_GEO:
            case MessageType.TYPE_CARD:
            case MessageType.TYPE_RED_ENVELOPE:
            case MessageType.TYPE_FORWARD:
            case MessageType.TYPE_GROUP_NOTICE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Any message carrying system content counts as a notice whatever its type, so even a text
     * kind with system content gets the system row.
     */
    private static boolean isNotice(MsgBean msg) {
        int type = msg.getMessageType();
        return type == MessageType.TYPE_SERVER || type == MessageType.TYPE_SYSTEM || type == MessageType.TYPE_BACK
                || msg.getSystemMsgContent() != null;
    }

    @NonNull
    @Override
    public BaseMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For each kind, a HolderCreator registered in ViewTypeRegistry replaces the built-in
        // holder, and the built-in layout is inflated only when none is registered. Quote rows,
        // text rows and the system row always use the built-in holders.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_SYSTEM:
                // The system row uses the received-side system layout with a MessageTextHolder
                // whose self flag is false.
                return new MessageTextHolder(inflater.inflate(R.layout.item_message_system_from, parent, false), false);
            case TYPE_IMAGE_FROM:
            case TYPE_IMAGE_TO: {
                // Only the view type id reaches this method, so the side is recovered from whether
                // it is the TO id.
                boolean self = viewType == TYPE_IMAGE_TO;
                HolderCreator creator = ViewTypeRegistry.get(MessageType.TYPE_IMAGE);
                if (creator != null) {
                    return creator.create(parent, self);
                }
                View view = inflater.inflate(self ? R.layout.item_message_image_to : R.layout.item_message_image_from, parent, false);
                return new MessageImageHolder(view, self, MessageType.TYPE_IMAGE);
            }
            case TYPE_CALL_FROM:
            case TYPE_CALL_TO: {
                boolean self = viewType == TYPE_CALL_TO;
                HolderCreator creator = ViewTypeRegistry.get(MessageType.TYPE_NET_CALL);
                if (creator != null) {
                    return creator.create(parent, self);
                }
                View view = inflater.inflate(self ? R.layout.item_message_call_to : R.layout.item_message_call_from, parent, false);
                return new MessageCallHolder(view, self, MessageType.TYPE_NET_CALL);
            }
            case TYPE_ENVELOPE_FROM:
            case TYPE_ENVELOPE_TO: {
                boolean self = viewType == TYPE_ENVELOPE_TO;
                HolderCreator creator = ViewTypeRegistry.get(MessageType.TYPE_RED_ENVELOPE);
                if (creator != null) {
                    return creator.create(parent, self);
                }
                View view = inflater.inflate(self ? R.layout.item_message_envelope_to : R.layout.item_message_envelope_from, parent, false);
                return new MessageEnvelopeHolder(view, self, MessageType.TYPE_RED_ENVELOPE);
            }
            case TYPE_FILE_FROM:
            case TYPE_FILE_TO: {
                boolean self = viewType == TYPE_FILE_TO;
                HolderCreator creator = ViewTypeRegistry.get(MessageType.TYPE_FILE);
                if (creator != null) {
                    return creator.create(parent, self);
                }
                View view = inflater.inflate(self ? R.layout.item_message_file_to : R.layout.item_message_file_from, parent, false);
                return new MessageFileHolder(view, self, MessageType.TYPE_FILE);
            }
            case TYPE_VOICE_FROM:
            case TYPE_VOICE_TO: {
                boolean self = viewType == TYPE_VOICE_TO;
                HolderCreator creator = ViewTypeRegistry.get(MessageType.TYPE_VOICE);
                if (creator != null) {
                    return creator.create(parent, self);
                }
                View view = inflater.inflate(self ? R.layout.item_message_voice_to : R.layout.item_message_voice_from, parent, false);
                return new MessageVoiceHolder(view, self, MessageType.TYPE_VOICE);
            }
            case TYPE_VIDEO_FROM:
            case TYPE_VIDEO_TO: {
                boolean self = viewType == TYPE_VIDEO_TO;
                HolderCreator creator = ViewTypeRegistry.get(MessageType.TYPE_VIDEO);
                if (creator != null) {
                    return creator.create(parent, self);
                }
                View view = inflater.inflate(self ? R.layout.item_message_video_to : R.layout.item_message_video_from, parent, false);
                return new MessageVideoHolder(view, self, MessageType.TYPE_VIDEO);
            }
            case TYPE_FORWARD_FROM:
            case TYPE_FORWARD_TO: {
                boolean self = viewType == TYPE_FORWARD_TO;
                HolderCreator creator = ViewTypeRegistry.get(MessageType.TYPE_FORWARD);
                if (creator != null) {
                    return creator.create(parent, self);
                }
                View view = inflater.inflate(self ? R.layout.item_message_forward_to : R.layout.item_message_forward_from, parent, false);
                return new MessageForwardHolder(view, self, MessageType.TYPE_FORWARD);
            }
            case TYPE_CARD_FROM:
            case TYPE_CARD_TO: {
                boolean self = viewType == TYPE_CARD_TO;
                HolderCreator creator = ViewTypeRegistry.get(MessageType.TYPE_CARD);
                if (creator != null) {
                    return creator.create(parent, self);
                }
                View view = inflater.inflate(self ? R.layout.item_message_card_to : R.layout.item_message_card_from, parent, false);
                return new MessageCardHolder(view, self, MessageType.TYPE_CARD);
            }
            case TYPE_GEO_FROM:
            case TYPE_GEO_TO: {
                boolean self = viewType == TYPE_GEO_TO;
                HolderCreator creator = ViewTypeRegistry.get(MessageType.TYPE_GEO);
                if (creator != null) {
                    return creator.create(parent, self);
                }
                View view = inflater.inflate(self ? R.layout.item_message_geo_to : R.layout.item_message_geo_from, parent, false);
                return new MessageGeoHolder(view, self, MessageType.TYPE_GEO);
            }
            case TYPE_GROUP_NOTICE_FROM:
            case TYPE_GROUP_NOTICE_TO: {
                boolean self = viewType == TYPE_GROUP_NOTICE_TO;
                HolderCreator creator = ViewTypeRegistry.get(MessageType.TYPE_GROUP_NOTICE);
                if (creator != null) {
                    return creator.create(parent, self);
                }
                View view = inflater.inflate(self ? R.layout.item_message_group_notice_to : R.layout.item_message_group_notice_from, parent, false);
                return new MessageGroupNoticeHolder(view, self, MessageType.TYPE_GROUP_NOTICE);
            }
            case TYPE_GAME_FROM:
            case TYPE_GAME_TO: {
                boolean self = viewType == TYPE_GAME_TO;
                HolderCreator creator = ViewTypeRegistry.get(MessageType.TYPE_STICKERS_GAME);
                if (creator != null) {
                    return creator.create(parent, self);
                }
                View view = inflater.inflate(self ? R.layout.item_message_game_to : R.layout.item_message_game_from, parent, false);
                return new MessageGameStickersHolder(view, self, MessageType.TYPE_STICKERS_GAME);
            }
            case TYPE_NOT_SUPPORT: {
                // A creator registered under -1 replaces the not-supported row, which is always
                // created as a received row.
                HolderCreator creator = ViewTypeRegistry.get(-1);
                if (creator != null) {
                    return creator.create(parent, false);
                }
                return new MessageNotSupportHolder(inflater.inflate(R.layout.item_message_not_support, parent, false), false);
            }
            case TYPE_QUOTE_FROM:
            case TYPE_QUOTE_TO: {
                boolean self = viewType == TYPE_QUOTE_TO;
                View view = inflater.inflate(self ? R.layout.item_message_quote_to : R.layout.item_message_quote_from, parent, false);
                return new MessageQuoteHolder(view, self);
            }
            case TYPE_TEXT_TO:
                return new MessageTextHolder(inflater.inflate(R.layout.item_message_text_to, parent, false), true);
            // The default branch covers TYPE_TEXT_FROM and any view type not listed above.
            default:
                return new MessageTextHolder(inflater.inflate(R.layout.item_message_text_from, parent, false), false);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseMessageHolder holder, int position) {
        // Holders are recycled, so every shared state (selection, listeners, time header, role
        // label) is set on each bind rather than only when a value is present.
        MsgBean msg = data.get(position);
        holder.setChatId(chatId);
        holder.setSelectionMode(multiSelectMode);
        holder.setSelectable(multiSelectMode);
        // Selection is looked up by fp, so it follows the message and not the recycled view.
        holder.setSelected(selectedFps.contains(msg.getFp()));
        holder.setActionListener(actionListener);
        holder.setItemListener(itemListener);
        // The holder reports check box changes back to onSelectChange along with its position.
        holder.setOnItemSelectChangeListener(this::onSelectChange);

        // The time header shows above the first message and after a gap of five minutes.
        MsgBean previous = position > 0 ? data.get(position - 1) : null;
        // For example, messages at 10:00:00, 10:04:00 and 10:10:00 show a header on the first and
        // third only. A gap of exactly five minutes does not show one, because the difference must
        // be greater than TIME_GAP.
        boolean showTime = previous == null || msg.getLocalSendTime() - previous.getLocalSendTime() > TIME_GAP;
        if (holder.receiveTimeText != null) {
            holder.receiveTimeText.setVisibility(showTime ? View.VISIBLE : View.GONE);
            holder.setReceiveTimeText(msg.getLocalSendTime());
        }

        // System rows stop here: they get no sender name, avatar, status, per-kind binding or
        // bindListeners, only the item click.
        if (holder.getItemViewType() == TYPE_SYSTEM) {
            ((MessageTextHolder) holder).setContent(buildNoticeText(msg));
            holder.bindItemClick();
            return;
        }

        if (holder.timeText != null) {
            holder.setTimeText(msg.getLocalSendTime());
        }
        // A name shows only on received messages in a group; all other rows hide it.
        holder.setNicknameText(isGroup && !msg.isMeSend(), senderName(msg));
        // The role label is cleared first, so a recycled row never keeps a role from an earlier
        // bind.
        holder.setRoleNameText(false, null);
        if (isGroup) {
            // the sender's role, and level when the group counts activity points; unknown senders show none
            com.lanmetix.imsdk.netty.model.GroupMember sender = GroupMemberCache.getInstance().getMember(chatId, msg.getFromRealUid());
            // When the cache does not know the sender, role 3 and score 0 are passed.
            holder.updateRoleLabel(sender == null ? 3 : sender.getRole(), sender == null ? 0 : sender.getActivityScore(),
                    activeEnabled, AppSettings.getInstance().getGroupActiveConfig());
        }
        holder.loadAvatar(avatarOf(msg));
        if (msg.isMeSend()) {
            holder.bindSendStatus(position, msg, multiSelectMode);
        } else {
            holder.hideStatus();
        }

        if (holder instanceof MessageImageHolder) {
            // Only the path part of the pair is used. Width and height fall back to 0 when the
            // image content is missing, which leaves the sizing to bindImage.
            android.util.Pair<Boolean, String> path = ChatMsgTextUtils.getImageDisplayPath(msg, false);
            float width = msg.getImageMsgContent() == null ? 0 : msg.getImageMsgContent().getWidth();
            float height = msg.getImageMsgContent() == null ? 0 : msg.getImageMsgContent().getHeight();
            ((MessageImageHolder) holder).bindImage(path.second, width, height, false);
        } else if (holder instanceof MessageCallHolder) {
            // getBizCallInfo returns a flag in first and the text in second; setCallInfo takes
            // them the other way round.
            android.util.Pair<Boolean, String> call = ChatMsgTextUtils.getBizCallInfo(msg, isGroup, msg.isMeSend());
            ((MessageCallHolder) holder).setCallInfo(call.second, call.first, msg.isMeSend());
        } else if (holder instanceof MessageEnvelopeHolder) {
            ((MessageEnvelopeHolder) holder).onlyClaimerViewVisible = isGroup;
            ((MessageEnvelopeHolder) holder).bindRedPackMsg(msg);
        } else if (holder instanceof MessageFileHolder) {
            android.util.Pair<String, Long> file = ChatMsgTextUtils.getFileInfo(msg);
            ((MessageFileHolder) holder).bindFile(msg, file.first);
            ((MessageFileHolder) holder).setFileSize(file.second);
            ((MessageFileHolder) holder).showFileStatus(false);
        } else if (holder instanceof MessageVoiceHolder) {
            // Voice, video and location holders only exist when getItemViewType found their
            // content, so these dereferences rely on the message at this position not having
            // changed kind since then.
            int length = msg.getVoiceMsgContent().getLength();
            ((MessageVoiceHolder) holder).setAudioLength(length);
            ((MessageVoiceHolder) holder).loadWaveform(length);
            ((MessageVoiceHolder) holder).setPlaying(msg.isPlay());
            ((MessageVoiceHolder) holder).setProgress(msg.isPlay() ? msg.getProgress() : 0);
        } else if (holder instanceof MessageVideoHolder) {
            com.lanmetix.imsdk.netty.model.VideoMsgContent video = msg.getVideoMsgContent();
            // A local cover path wins over the server cover, whose path is expanded to a full url.
            String cover = !TextUtils.isEmpty(video.getLocalCoverPath()) ? video.getLocalCoverPath() : ChatMsgTextUtils.getFullUrl(video.getNetCoverPath());
            ((MessageVideoHolder) holder).loadVideo(cover, 0, 0, false);
            ((MessageVideoHolder) holder).setDuration(ServerClock.formatDuration((int) video.getLength()));
        } else if (holder instanceof MessageForwardHolder) {
            android.util.Pair<String, List<String>> forward = ChatMsgTextUtils.getMergeForwardInfo(msg);
            ((MessageForwardHolder) holder).setForwardTitle(forward.first);
            ((MessageForwardHolder) holder).bindForwardContents(forward.second);
        } else if (holder instanceof MessageCardHolder) {
            android.util.Pair<String, String> card = ChatMsgTextUtils.getCardInfo(msg, false);
            ((MessageCardHolder) holder).setCardImage(ChatMsgTextUtils.getFullUrl(card.second));
            ((MessageCardHolder) holder).setCardText(card.first);
        } else if (holder instanceof MessageGeoHolder) {
            com.lanmetix.imsdk.netty.model.GeoMsgContent geo = msg.getGeoMsgContent();
            ((MessageGeoHolder) holder).loadCover(!TextUtils.isEmpty(geo.getLocalThumbPath()) ? geo.getLocalThumbPath() : ChatMsgTextUtils.getFullUrl(geo.getImageUrl()));
            ((MessageGeoHolder) holder).setLocation(geo.getName());
            ((MessageGeoHolder) holder).setLocationDetail(geo.getAddress());
        } else if (holder instanceof MessageGameStickersHolder) {
            ((MessageGameStickersHolder) holder).getStickerImage().setTag(position);
            ((MessageGameStickersHolder) holder).bindSticker(msg.getmGameStickersMsgContent(), position);
        } else if (holder instanceof MessageGroupNoticeHolder) {
            ((MessageGroupNoticeHolder) holder).bindNotice(msg);
        } else if (holder instanceof MessageQuoteHolder) {
            MessageQuoteBinder binder = new MessageQuoteBinder(position);
            binder.holder = holder;
            binder.message = msg;
            // The quoted message is looked up by its quote id within this chat on every bind, and
            // the result is handed to the binder as is.
            binder.quoteSource = MessageRepository.getInstance().findMessage(chatId, msg.getQuoteID());
            binder.bindView();
        } else if (holder instanceof MessageTextHolder) {
            ((MessageTextHolder) holder).setContent(buildContent(msg));
        }
        // A holder from a registered creator that is none of the classes above skips the per-kind
        // branches and gets only the shared binding and these listeners.
        holder.bindListeners(position);
        holder.bindItemClick();
    }

    /**
     * Returns false and changes nothing when the position no longer maps to a message. Otherwise
     * it updates the set and reports the new count; adding an fp that is already selected leaves
     * the count unchanged.
     */
    private boolean onSelectChange(boolean isSelected, int position) {
        MsgBean msg = getMessage(position);
        if (msg == null) {
            return false;
        }
        if (isSelected) {
            selectedFps.add(msg.getFp());
        } else {
            selectedFps.remove(msg.getFp());
        }
        if (selectionChangeListener != null) {
            selectionChangeListener.onSelectionChanged(selectedFps.size());
        }
        return true;
    }

    /**
     * Falls back from the real name to the nickname, then to the uid in a group or the chat name
     * in a single chat. For example, a group message with both names empty shows the sender's uid.
     */
    private String senderName(MsgBean msg) {
        if (!TextUtils.isEmpty(msg.getFromRealName())) {
            return msg.getFromRealName();
        }
        if (!TextUtils.isEmpty(msg.getFromNickName())) {
            return msg.getFromNickName();
        }
        return isGroup ? msg.getFromRealUid() : chatName;
    }

    /**
     * Own messages always use the current user's avatar. A single chat prefers the avatar given
     * through setChatAvatar. Groups, or a single chat with an empty chat avatar, use the avatar
     * stored on the message.
     */
    private String avatarOf(MsgBean msg) {
        if (msg.isMeSend()) {
            return AppSession.getInstance().getCurrentUser().getAvatar();
        }
        if (!isGroup && !TextUtils.isEmpty(chatAvatar)) {
            return chatAvatar;
        }
        return msg.getFromAvatar();
    }

    private CharSequence buildNoticeText(MsgBean msg) {
        // Withdrawn messages are handled before system content is checked, so a withdrawn message
        // with system content still shows the withdraw text.
        if (msg.getMessageType() == MessageType.TYPE_BACK) {
            return ChatMsgTextUtils.buildWithdrawText(msg, true, true);
        }
        if (msg.getSystemMsgContent() != null) {
            // A single chat's notices (not a friend, blacklisted) are built at isCorrectPos false;
            // a disabled peer's offers no friend request.
            ClickableSpan applySpan = disabled || applyCallback == null ? null : new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    applyCallback.onDone();
                }
            };
            return ChatMsgTextUtils.buildSystemMsgText(msg, isGroup, true, applySpan);
        }
        // A notice with neither withdraw type nor system content shows its raw content, or an
        // empty string when that is null.
        return msg.getContent() == null ? "" : msg.getContent();
    }

    /**
     * The text of a message row: the text itself, or for other kinds a summary such as
     * "[File] report.pdf".
     */
    private CharSequence buildContent(MsgBean msg) {
        // Used by the text rows, including kinds whose own row could not be chosen. For example, a
        // file message without file content lands here and shows the file label plus the name from
        // getFileInfo.
        switch (msg.getMessageType()) {
            case MessageType.TYPE_TEXT:
            case MessageType.TYPE_AT:
                return ChatMsgTextUtils.buildTextMessage(msg, linkClickListener, false);
            case MessageType.TYPE_FILE:
                return StringUtils.getString(R.string.chat_quote_content_file) + " " + ChatMsgTextUtils.getFileInfo(msg).first;
            case MessageType.TYPE_VIDEO:
                return StringUtils.getString(R.string.chat_quote_content_video);
            case MessageType.TYPE_VOICE:
                return StringUtils.getString(R.string.chat_quote_content_voice);
            case MessageType.TYPE_GEO:
                return StringUtils.getString(R.string.chat_quote_content_geo) + " " + ChatMsgTextUtils.getGeoAddress(msg);
            case MessageType.TYPE_CARD:
                return StringUtils.getString(R.string.chat_quote_content_card) + " " + ChatMsgTextUtils.getCardInfo(msg, true).first;
            case MessageType.TYPE_RED_ENVELOPE:
                return ChatMsgTextUtils.buildEnvelopeText(msg);
            case MessageType.TYPE_FORWARD:
                return StringUtils.getString(R.string.chat_quote_content_forward) + " " + ChatMsgTextUtils.getMergeForwardInfo(msg).first;
            case MessageType.TYPE_GROUP_NOTICE:
                return StringUtils.getString(R.string.group_notice) + ": "
                        + (msg.getGroupNoticeMsgContent() == null ? "" : msg.getGroupNoticeMsgContent().getNoticeContent());
            default:
                // Kinds outside the switch show their text when they carry text content and the
                // not-supported string otherwise, matching the rule in getItemViewType.
                return msg.getTextMsgContent() != null
                        ? ChatMsgTextUtils.buildTextMessage(msg, linkClickListener, false)
                        : StringUtils.getString(R.string.chat_msg_not_support);
        }
    }

    /**
     * Receives the number of selected messages after each change, including 0 when multi-select
     * mode is left.
     */
    public interface OnSelectionChangeListener {
        void onSelectionChanged(int count);
    }
}
