package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;
import com.lanmetix.im.chat.R;

/**
 * Starts and joins audio and video calls by opening the call screens of the call module. While
 * one of them runs, isCalling() is true.
 */
public class CallManager {

    private static final CallManager INSTANCE = new CallManager();
    private static final String CALL_PACKAGE = "com.lanmetix.call.";

    private volatile boolean calling;

    public static CallManager getInstance() {
        return INSTANCE;
    }

    public boolean isCalling() {
        return calling;
    }

    public void setCalling(boolean calling) {
        this.calling = calling;
    }

    /**
     * Calls the user chatId; isVoice picks an audio call.
     */
    public void startCall(String chatId, String chatName, String chatAvatar, boolean isVoice) {
        Intent intent = ActivityRouter.buildIntent(CALL_PACKAGE + (isVoice ? "CallSingleAudioActivity" : "CallSingleVideoActivity"));
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        open(intent);
    }

    /**
     * Joins the running call callId of the group chatId.
     */
    public void joinGroupCall(boolean isVideo, String chatId, String callId) {
        Intent intent = ActivityRouter.buildIntent(CALL_PACKAGE + (isVideo ? "CallGroupVideoActivity" : "CallGroupAudioActivity"));
        intent.putExtra("chatId", chatId);
        intent.putExtra("callId", callId);
        open(intent);
    }

    private void open(Intent intent) {
        PackageManager packageManager = Utils.getApp().getPackageManager();
        if (intent.resolveActivity(packageManager) == null) {
            ToastUtils2.showRes(R.string.chat_call_get_info_failed);
            return;
        }
        calling = true;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
