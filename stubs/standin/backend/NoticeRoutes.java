// Stand-in for the app's backend server: the system notice account.
package standin.backend;

import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.IMMessage;
import com.lanmetix.imsdk.proto.message.NoticeMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The server's system notice account (dialog type 4 in the user's conversation list). Its notices
 * are kept like any chat message. The type 6 entry (account 100009) is the payment notices of
 * WalletRoutes.
 */
public class NoticeRoutes {

    /** The system notice account (HistoryLoadTask treats its history apart). */
    public static final String SYSTEM_UID = "100003";

    private final Backend b;

    private NoticeRoutes(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        NoticeRoutes n = new NoticeRoutes(b);
        b.state.addServiceAccount(SYSTEM_UID, "System notices");
        b.state.services.put(SYSTEM_UID, m -> {
            // nobody answers the system notices
        });
        b.notices = n;
    }

    /** For tests: the system sends the user a notice (title, text, comma-separated image addresses). */
    public static IMChatMessage sendSystemNotice(Backend b, String toUid, String title, String notice, String images) {
        b.state.openDialog(toUid, SYSTEM_UID, 4);
        return b.notices.send(SYSTEM_UID, toUid, IMChatMessage.newBuilder()
                .setMType2(IMChatMessage.MessageType.SystemMessage)
                .setSystemMessage2(NoticeMessage.newBuilder().setTitle(title).setNotice(notice)
                        .setImages(images == null ? "" : images).build()));
    }

    /** Stamps and keeps the message; it goes out at once to a user who is online, the others read it in their history. */
    IMChatMessage send(String fromUid, String toUid, IMChatMessage.Builder message) {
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
}
