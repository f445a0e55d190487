// Stand-in for the app's backend server: the system notice account, the assistant account and the single chat history they are read through.
package standin.backend;

import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.IMMessage;
import com.lanmetix.imsdk.proto.message.NoticeMessage;
import com.lanmetix.imsdk.proto.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's own accounts: the system notices (dialog type 4 in the user's conversation list)
 * and the assistant (dialog type 5 under its id, which the app shows as the assistant). Their
 * messages are kept like any chat message; the assistant answers a message that holds one of the
 * keywords its administrators set up.
 */
public class NoticeRoutes {

    /** The system notice account (HistoryLoadTask treats its history apart). */
    public static final String SYSTEM_UID = "100003";
    /** The assistant account (ConversationSyncTask turns its type 5 dialog into type 6). */
    public static final String ASSISTANT_UID = "100009";

    private final Backend b;
    /** Keyword -> answer, in the order they were set up. */
    private final Map<String, String> answers = new LinkedHashMap<>();

    private NoticeRoutes(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        NoticeRoutes n = new NoticeRoutes(b);
        b.state.addServiceAccount(SYSTEM_UID, "System notices");
        b.state.addServiceAccount(ASSISTANT_UID, "Assistant");
        b.state.services.put(SYSTEM_UID, m -> {
            // nobody answers the system notices
        });
        b.state.services.put(ASSISTANT_UID, n::onAssistantMessage);
        b.notices = n;
        // the single chat history; the chat screens may have put theirs already
        b.routes.putIfAbsent("/biz/message/findSingleMessage", new Backend.Route(true, false, n::singleHistory));
        b.routes.putIfAbsent("/biz/message/readMessage", new Backend.Route(true, false, n::readUpTo));
    }

    /** For tests: the system sends the user a notice (title, text, comma-separated image addresses). */
    public static IMChatMessage sendSystemNotice(Backend b, String toUid, String title, String notice, String images) {
        b.state.openDialog(toUid, SYSTEM_UID, 4);
        return b.notices.send(SYSTEM_UID, toUid, IMChatMessage.newBuilder()
                .setMType2(IMChatMessage.MessageType.SystemMessage)
                .setSystemMessage2(NoticeMessage.newBuilder().setTitle(title).setNotice(notice)
                        .setImages(images == null ? "" : images).build()));
    }

    /** For tests: the assistant's administrators set the answer to messages holding the keyword. */
    public static void addAssistantAnswer(Backend b, String keyword, String answer) {
        synchronized (b.notices.answers) {
            b.notices.answers.put(keyword.toLowerCase(), answer);
        }
    }

    /** For tests: the assistant writes to the user. */
    public static IMChatMessage assistantSays(Backend b, String toUid, String text) {
        b.state.openDialog(toUid, ASSISTANT_UID, 5);
        return b.notices.send(ASSISTANT_UID, toUid, IMChatMessage.newBuilder()
                .setMType2(IMChatMessage.MessageType.TextMessage)
                .setTextMessage2(TextMessage.newBuilder().setContent2(text).setPlatform2("Server").build()));
    }

    /** A user wrote to the assistant: the answer of the first keyword the text holds, if any. */
    private void onAssistantMessage(IMChatMessage m) {
        if (m.getMType() != IMChatMessage.MessageType.TextMessage) {
            return;
        }
        String text = m.getTextMessage().getContent().toLowerCase();
        String answer = null;
        synchronized (answers) {
            for (Map.Entry<String, String> e : answers.entrySet()) {
                if (text.contains(e.getKey())) {
                    answer = e.getValue();
                    break;
                }
            }
        }
        if (answer != null) {
            String reply = answer;
            // after the sender's echo, which follows this delivery
            Thread t = new Thread(() -> assistantSays(b, m.getFrom(), reply), "standin-assistant");
            t.setDaemon(true);
            t.start();
        }
    }

    /** Stamps and keeps the message; it goes out at once to a user who is online, the others read it in their history. */
    private IMChatMessage send(String fromUid, String toUid, IMChatMessage.Builder message) {
        BackendState.Account from = b.state.byUid(fromUid);
        IMChatMessage m = message.setMsgId2(UUID.randomUUID().toString()).setFrom2(fromUid)
                .setNick2(from.nickname).setIcon2(from.avatar).setTo2(toUid).setCType2(ChatType.SingleChat)
                .setIsAck2(true).setSendTime2(System.currentTimeMillis()).build();
        List<String> recipients = new ArrayList<>();
        IMChatMessage stamped = b.state.relay(fromUid, m, recipients);
        if (stamped != null && b.isOnline(toUid)) {
            b.im.deliver(toUid, IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage)
                    .setChatMessage(stamped).build());
        }
        return stamped;
    }

    /** The user read the chat with peerUid up to sMsgId: what came from the peer after it stays unread. */
    private Object readUpTo(Backend.Req r) throws Backend.Fail {
        String peer = r.need("peerUid");
        long upTo = Long.parseLong(r.need("sMsgId"));
        int unread = 0;
        for (IMChatMessage m : b.state.messages()) {
            if (m.getFrom().equals(peer) && r.userUid.equals(m.getTo()) && Long.parseLong(m.getSMsgId()) > upTo) {
                unread++;
            }
        }
        b.state.readTag(r.userUid, peer, 0, 0, unread);
        return null;
    }

    /** The single chat between the user and peerUid, newest first, pageSize a page. */
    private Object singleHistory(Backend.Req r) throws Backend.Fail {
        String peer = r.need("peerUid");
        int size = Math.max(1, r.num(20, "pageSize"));
        int skip = Math.max(0, r.num(0, "offset")) + (Math.max(1, r.num(1, "pageNumber")) - 1) * size;
        List<IMChatMessage> chat = new ArrayList<>();
        for (IMChatMessage m : b.state.messages()) {
            if (m.getCType() != ChatType.GroupChat && (m.getFrom().equals(r.userUid) && m.getTo().equals(peer)
                    || m.getFrom().equals(peer) && m.getTo().equals(r.userUid))) {
                chat.add(m);
            }
        }
        Collections.reverse(chat);
        List<Object> rows = new ArrayList<>();
        for (int i = skip; i < chat.size() && i < skip + size; i++) {
            rows.add(b.historyRow(chat.get(i), false));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", chat.size());
        page.put("rows", rows);
        return page;
    }
}
