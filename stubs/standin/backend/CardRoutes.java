// Stand-in for the app's backend server: recommending a friend (the server sends the friend's card to the chosen chats).
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanmetix.imsdk.proto.message.CardMessage;
import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.IMChatMessage;

import java.util.UUID;

/** A user's card (CardMessage) sent in the name of the user who recommends them. */
class CardRoutes {

    static void register(Backend b) {
        b.routes.put("/biz/friend/recommendFriend", new Backend.Route(true, false, r -> recommend(b, r)));
    }

    /** Sends the card of recommendUid to each of targets ({peerUid, isGroup}) as the user's message. */
    private static Object recommend(Backend b, Backend.Req r) throws Backend.Fail {
        BackendState.Account card = b.state.byUid(r.need("recommendUid"));
        JsonElement targets = r.body.get("targets");
        if (card == null || targets == null || !targets.isJsonArray() || targets.getAsJsonArray().isEmpty()) {
            throw new Backend.Fail(10001, "missing recommendUid or targets");
        }
        BackendState.Account sender = b.state.byUid(r.userUid);
        for (JsonElement e : targets.getAsJsonArray()) {
            JsonObject target = e.getAsJsonObject();
            boolean group = target.has("isGroup") && target.get("isGroup").getAsBoolean();
            b.im.sendAs(r.userUid, IMChatMessage.newBuilder()
                    .setMsgId2(UUID.randomUUID().toString())
                    .setFrom2(r.userUid)
                    .setNick2(sender.nickname)
                    .setIcon2(sender.avatar)
                    .setTo2(target.get("peerUid").getAsString())
                    .setCType2(group ? ChatType.GroupChat : ChatType.SingleChat)
                    .setMType2(IMChatMessage.MessageType.CardMessage)
                    .setCardMessage2(CardMessage.newBuilder()
                            .setUserId(card.userUid)
                            .setName(card.userName)
                            .setUserName(card.userName)
                            .setNickName(card.nickname)
                            .setHeadPicUrl(card.avatar)
                            .build())
                    .setIsAck2(true)
                    .setSendTime2(System.currentTimeMillis())
                    .build());
        }
        return true;
    }
}
