/*
 * Reads the whole chat from MessageDbManager and keeps only received file messages whose local
 * copy still exists. It hands the ReceivedFile list to the callback through onMain.
 */
package unnamed;

import android.text.TextUtils;

import com.lanmetix.imsdk.netty.model.FileMsgContent;
import com.lanmetix.imsdk.netty.model.MsgBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The files received in a chat that are on this device (downloaded), newest first.
 */
public class ChatDetailTask extends SdkTask {

    private final String chatId;
    private final ChatDetailCallback callback;

    public ChatDetailTask(String chatId, ChatDetailCallback callback) {
        this.chatId = chatId;
        this.callback = callback;
    }

    @Override
    public void run() {
        ArrayList<ReceivedFile> files = new ArrayList<>();
        // Long.MAX_VALUE as the time and Integer.MAX_VALUE as the limit ask for every stored
        // message of the chat rather than one page.
        List<MsgBean> messages = MessageDbManager.getInstance().queryBefore(chatId, Long.MAX_VALUE, Integer.MAX_VALUE);
        if (messages != null) {
            // Walking the oldest-first list backwards gives the newest file first.
            for (int i = messages.size() - 1; i >= 0; i--) {
                MsgBean msg = messages.get(i);
                // Skips every message not of type 5, every message the user sent and every message
                // without a local path.
                if (msg.getMessageType() != 5 || msg.isMeSend() || TextUtils.isEmpty(msg.getLocalFilePath())) {
                    continue;
                }
                File file = new File(msg.getLocalFilePath());
                if (!file.exists()) {
                    continue;
                }
                String name = msg.getFileName();
                try {
                    // Name precedence: the name in the parsed content first, then the stored name,
                    // then the file's own name on disk.
                    FileMsgContent content = FileMsgContent.fromBytes(msg.getContentByte());
                    if (content != null && !TextUtils.isEmpty(content.getFileName())) {
                        name = content.getFileName();
                    }
                } catch (Exception ignored) {
                    // The stored name is used.
                }
                files.add(new ReceivedFile(TextUtils.isEmpty(name) ? file.getName() : name, file.getAbsolutePath(),
                        file.length(), msg.getLocalFileThumbPath()));
            }
        }
        onMain(() -> callback.onResult(files));
    }
}
