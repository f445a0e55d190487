/*
 * run() loops over targets on the outside and messages on the inside, so every message goes to the
 * first target before the next target starts. Each copy takes the source's content and file
 * references, the signed-in user's sender details and a time from one shared counter, then goes to
 * prepareSend.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Forwards messages one by one: each target gets a copy of each message, sent from this user
 * over the IM socket like a new message (files are not uploaded again). The callback hears
 * onResult(true, null) once all copies are queued.
 */
public class ForwardTask extends SdkTask {

    /** A conversation: a user, or a group when isGroup. */
    public static class Target {
        private final String peerUid;
        private final boolean isGroup;

        public Target(String peerUid, boolean isGroup) {
            this.peerUid = peerUid;
            this.isGroup = isGroup;
        }

        public String getPeerUid() {
            return peerUid;
        }

        public boolean isGroup() {
            return isGroup;
        }
    }

    private final ArrayList<MsgBean> messages;
    private final ArrayList<Target> targets;
    private final boolean fromGroup;
    private final String forwardMode;
    private final ForwardCallback callback;

    public ForwardTask(ArrayList<MsgBean> messages, ArrayList<Target> targets, boolean fromGroup, String forwardMode, ForwardCallback callback) {
        this.messages = messages;
        this.targets = targets;
        this.fromGroup = fromGroup;
        this.forwardMode = forwardMode;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Config and server time are read once, so all copies share the same sender details and
        // one consecutive time base.
        SdkConfig config = AppConfigManager.getConfig();
        long time = ServerClock.now();
        try {
            for (Target target : targets) {
                for (MsgBean source : messages) {
                    // Each pass builds a fresh MsgBean of the source's display type. With two
                    // targets and three messages the loop makes six copies, whose local times run
                    // from the start time t to t+5 in target-then-message order.
                    MsgBean copy = new MsgBean(source.getDisplayType());
                    // A new random UUID per copy keeps each copy's fp distinct from its source and
                    // from every other copy.
                    copy.setFp(UUID.randomUUID().toString());
                    copy.setMessageType(source.getMessageType());
                    copy.setContent(source.getContent());
                    // the parsed content goes along: the stores and the socket read it, not content
                    copy.setTextMsgContent(source.getTextMsgContent());
                    copy.setImageMsgContent(source.getImageMsgContent());
                    copy.setVideoMsgContent(source.getVideoMsgContent());
                    copy.setVoiceMsgContent(source.getVoiceMsgContent());
                    copy.setFileMsgContent(source.getFileMsgContent());
                    copy.setGeoMsgContent(source.getGeoMsgContent());
                    copy.setCardMsgContent(source.getCardMsgContent());
                    copy.setContentTranslate(source.getContentTranslate());
                    copy.setFileName(source.getFileName());
                    copy.setFilePath(source.getFilePath());
                    copy.setThumbPath(source.getThumbPath());
                    copy.setFileThumbName(source.getFileThumbName());
                    copy.setLocalFilePath(source.getLocalFilePath());
                    copy.setLocalFileThumbPath(source.getLocalFileThumbPath());
                    copy.setUploadFileStatus(1);
                    copy.setTargetId(target.getPeerUid());
                    // fromUid is set to the target's id, not this user's; the actual sender goes
                    // into fromRealUid on the next line.
                    copy.setFromUid(target.getPeerUid());
                    copy.setFromRealUid(config.getUserId());
                    copy.setFromNickName(config.getNickname());
                    copy.setFromRealName(config.getNickname());
                    copy.setFromAvatar(config.getAvatar());
                    // The mode comes from the target, not the source: 1 for a group target, 0 for
                    // a user.
                    copy.setMessage_mode(target.isGroup() ? 1 : 0);
                    copy.setMeSend(true);
                    copy.setSendStatus(1);
                    // Distinct times keep the copies in their order.
                    copy.setLocalSendTime(time++);
                    // A throw for any copy jumps to the catch. Later copies are never built,
                    // though earlier ones were already handed to prepareSend.
                    AppConfigManager.getInstance().prepareSend(copy, true);
                }
            }
            // The callback is optional; when it is null the forward still runs but no one is told
            // the outcome.
            if (callback != null) {
                onMain(() -> callback.onResult(true, null));
            }
        } catch (Exception e) {
            Logger.error("forward failed: " + e);
            if (callback != null) {
                onMain(() -> callback.onResult(false, null));
            }
        }
    }
}
