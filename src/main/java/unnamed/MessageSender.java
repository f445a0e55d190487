/*
 * Keeps an in-memory pending map from fp to message. send adds an entry and schedules a 20-second
 * timeout. The entry leaves the map once, through onAck, onError, a failed write in onResult, the
 * timeout, or failPending. ConcurrentHashMap.remove hands the message to only one caller, so
 * whoever removes it first decides the outcome, and later callers find nothing. Outcomes are saved
 * through MessageRepository and announced through MessageNotifier.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.proto.message.IMMessage;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Sends chat messages over the IM socket and follows them until the server echoes them back
 * (the ack, carrying the server's message id) or they fail: not connected, write failed, or no
 * ack within 20 seconds. A sent message gets send status 3, a failed one -1.
 */
public class MessageSender implements ImSendCallback {

    /**
     * 20 * 1000 = 20000 ms, the wait used by every timeout task.
     */
    private static final long ACK_TIMEOUT = 20 * 1000L;
    private static final MessageSender INSTANCE = new MessageSender();

    /** Messages written and not yet acknowledged, by fp (the chat message's msgId). */
    private final Map<String, MsgBean> pending = new ConcurrentHashMap<>();
    /**
     * One scheduler thread runs all the timeout checks, one per written message.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    public static MessageSender getInstance() {
        return INSTANCE;
    }

    public void send(MsgBean msg) {
        IMMessage message;
        try {
            message = MessageConverter.toIMMessage(msg);
        } catch (Exception e) {
            Logger.error("IM send: message could not be converted: " + e);
            // A message that cannot be converted is failed at once and never enters pending, so no
            // timeout is scheduled for it.
            fail(msg);
            return;
        }
        String fp = msg.getFp();
        // Registered before the write, so an ack or write failure that arrives right away still
        // finds the message.
        pending.put(fp, msg);
        ImConnection.getInstance().sendMessage(message);
        // The timeout is not cancelled on ack; it finds the fp gone and does nothing.
        timer.schedule(() -> {
            MsgBean timedOut = pending.remove(fp);
            if (timedOut != null) {
                Logger.error("IM send: no ack for " + fp);
                fail(timedOut);
            }
        }, ACK_TIMEOUT, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onResult(IMMessage message, boolean success, Throwable e) {
        // Successful writes are settled later by onAck, and non-chat frames are never tracked
        // here.
        if (success || message.getDataType() != IMMessage.DataType.IMChatMessage) {
            return;
        }
        // The chat message's msgId is the fp used as the pending key.
        MsgBean msg = pending.remove(message.getChatMessage().getMsgId());
        if (msg != null) {
            Logger.error("IM send failed: " + e);
            fail(msg);
        }
    }

    public boolean isPending(String fp) {
        return fp != null && pending.containsKey(fp);
    }

    /**
     * The server's echo of a message this client sent; false when no such message is waiting.
     */
    public boolean onAck(String fp, String sMsgId, long sendTime) {
        // A null fp or one already settled returns false. An echo that arrives after the timeout
        // has failed the message therefore changes nothing.
        MsgBean msg = fp == null ? null : pending.remove(fp);
        if (msg == null) {
            return false;
        }
        msg.setSendStatus(3);
        // A null or empty server id keeps whatever sMsgId the message already had.
        if (sMsgId != null && !sMsgId.isEmpty()) {
            msg.setsMsgId(sMsgId);
        }
        // Saved under the message's own targetId.
        MessageRepository.getInstance().saveMessage(msg, msg.getTargetId());
        MessageNotifier.notifySendSuccess(msg);
        return true;
    }

    /** The server refused a message (ChatMessageError). */
    public void onError(String fp, int code, String message) {
        MsgBean msg = fp == null ? null : pending.remove(fp);
        if (msg != null) {
            Logger.error("IM send refused: " + code + " " + message);
            fail(msg);
        }
    }

    public void updateSendStatus(String targetId, String fp, int status) {
        // Reads the stored copy, not a pending one, and announces a change rather than success or
        // failure.
        MsgBean msg = MessageRepository.getInstance().getMessage(targetId, fp);
        if (msg != null) {
            msg.setSendStatus(status);
            MessageRepository.getInstance().saveMessage(msg, targetId);
            MessageNotifier.notifyMessageChanged(msg);
        }
    }

    /** Fails every message still waiting, e.g. when the socket is lost. */
    public void failPending() {
        // Loops over a copy of the keys so that removals cannot disturb the loop. A message taken
        // meanwhile by an ack or timeout returns null and is skipped.
        for (String fp : new ArrayList<>(pending.keySet())) {
            MsgBean msg = pending.remove(fp);
            if (msg != null) {
                fail(msg);
            }
        }
    }

    /**
     * The single failure path: status -1, save, then announce.
     */
    private void fail(MsgBean msg) {
        msg.setSendStatus(-1);
        MessageRepository.getInstance().saveMessage(msg, msg.getTargetId());
        MessageNotifier.notifySendFailed(msg);
    }
}
