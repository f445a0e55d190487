/*
 * Handles read updates: it drops any whose RUid is not the logged-in user's uid. Otherwise it
 * passes the sender and message id to ReadStatusUpdater.markRead, unless either is empty.
 */
package unnamed;

import android.text.TextUtils;

import com.lanmetix.imsdk.proto.message.IMServerMessage;
import com.lanmetix.imsdk.proto.message.UpdateMsgReads;

public class ReadReceiptHandler implements MessageListener {
    @Override
    public void onMessage(IMServerMessage message, boolean fromHistory) {
        UpdateMsgReads proto = message.getUpdateMsgReads();
        if (!proto.getRUid().equals(AppSession.getInstance().getUser().getUid()))return;//只处理与当前用户相关的已读更新
        String recipient = message.getFrom();
        String readMsgId = proto.getMsgId();
        if (TextUtils.isEmpty(recipient) || TextUtils.isEmpty(readMsgId)) {
            return;
        }
        ReadStatusUpdater.markRead(recipient, readMsgId);
    }
}
