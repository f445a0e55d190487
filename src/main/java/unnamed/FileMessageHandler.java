/*
 * Copies an incoming file message into a MsgBean: type 5, the file message serialized to bytes as
 * content, not uploaded, upload status 1, marked read, and the file name.
 */
package unnamed;

import android.text.TextUtils;

import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.proto.message.FileMessage;
import com.lanmetix.imsdk.proto.message.IMChatMessage;

public class FileMessageHandler extends BaseMessageHandler {

    @Override
    public void fillMessage(MsgBean msgBean, IMChatMessage imChatMessage) {
        FileMessage fileMessage = imChatMessage.getFileMessage();
        msgBean.setMessageType(5);
        msgBean.setContent(fileMessage.toByteArray());
        msgBean.setUpload(false);
        msgBean.setUploadFileStatus(1);
        msgBean.setIsRead(1);
        msgBean.setFileName(fileMessage.getName());
        // An empty path leaves the bean's existing file path unchanged.
        if(!TextUtils.isEmpty(fileMessage.getPath())){
            msgBean.setFilePath(fileMessage.getPath());
        }
    }
}
