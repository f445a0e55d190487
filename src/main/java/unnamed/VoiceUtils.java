/*
 * Works out a voice message's length and what to play, trying local paths before the server
 * address.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.FileUtils;
import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Voice message helpers.
 */
public class VoiceUtils {

    /**
     * Length in seconds and the path to play: the stored file when it exists, else the full
     * address on the server.
     */
    public static Pair<Integer, String> getVoiceInfo(MsgBean msg) {
        // A message without voice content reports length 0.
        int length = msg.getVoiceMsgContent() == null ? 0 : msg.getVoiceMsgContent().getLength();
        String local = msg.getLocalFilePath();
        // The message's own local path wins; the voice content's path is read only when that one
        // is empty.
        if (TextUtils.isEmpty(local) && msg.getVoiceMsgContent() != null) {
            local = msg.getVoiceMsgContent().getLocalPath();
        }
        // A path whose file no longer exists falls through to the server address, which is chosen
        // with the same precedence.
        if (!TextUtils.isEmpty(local) && FileUtils.isFileExists(local)) {
            return new Pair<>(length, local);
        }
        String net = msg.getFilePath();
        if (TextUtils.isEmpty(net) && msg.getVoiceMsgContent() != null) {
            net = msg.getVoiceMsgContent().getNetPath();
        }
        return new Pair<>(length, ChatMsgTextUtils.getFullUrl(net));
    }
}
