/*
 * Binds a file message row. The constructor finds the inherited header views and the file views,
 * and registers a FileCreator once per message type. bindFile shows the path as the name at once,
 * then shortens it after a post through ChatMsgTextUtils.ellipsizeText and can store the short
 * name on the MsgBean. The icon background and extension label come from FileIconUtils.
 * setFileSize and showFileStatus switch between size text and status text. updateUploadState
 * reports the upload flag to actionListener and switches the thumb mask, error icon and percent
 * label. Most view accesses check for null, so layouts without a given view still bind.
 */
package com.lanmetix.im.chat.viewholder;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.netty.model.MsgBean;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ChatMsgTextUtils;
import unnamed.FileCreator;
import unnamed.FileIconUtils;
import unnamed.ViewTypeRegistry;

public class MessageFileHolder extends BaseMessageHolder {
    public TextView fileNameTv;
    public TextView fileExtensionTv;
    public TextView fileSizeTv;
    public TextView fileStatusTv;

    public View thumbFile;
    public View areaThumb;
    /**
     * maskThumb, fileUploadStatus and fileUploadPercentTv change only through updateUploadState.
     */
    public View maskThumb;
    public View fileUploadStatus;
    public TextView fileUploadPercentTv;

    public View areaLongClick;

    public MessageFileHolder(@NonNull View itemView, boolean isSelf, int msgType) {
        super(itemView, isSelf);
        timeText = itemView.findViewById(R.id.item_message_text_time_tv);
        receiveTimeText = (TextView) itemView.findViewById(R.id.tv_time);
        nicknameText = (TextView) itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleText = (TextView) itemView.findViewById(R.id.item_message_text_role);
        roleNameText = (TextView) itemView.findViewById(R.id.tv_role_name);
        avatarImage = (CircleImageView) itemView.findViewById(R.id.item_message_text_avatar);
        statusImage = itemView.findViewById(R.id.item_message_text_status_iv);

        thumbFile = itemView.findViewById(R.id.iv_thumb_file);
        areaLongClick = itemView.findViewById(R.id.area_long_click);

        fileExtensionTv = itemView.findViewById(R.id.tv_file_extension);
        fileNameTv = itemView.findViewById(R.id.tv_file_name);
        fileSizeTv = itemView.findViewById(R.id.tv_file_size);
        fileStatusTv = itemView.findViewById(R.id.tv_file_status);
        areaThumb = itemView.findViewById(R.id.area_thumb);
        maskThumb = itemView.findViewById(R.id.mask_thumb);
        fileUploadStatus = itemView.findViewById(R.id.iv_file_upload_status);
        fileUploadPercentTv = itemView.findViewById(R.id.tv_file_upload_percent);
        if (!ViewTypeRegistry.contains(msgType)) {
            ViewTypeRegistry.register(msgType, new FileCreator(msgType));
        }
    }


    public void bindFile(MsgBean msgBean, String path) {
        if (fileNameTv != null) {
            fileNameTv.setText(path);
            // post queues applyFileName on the view's message queue so it runs after this bind
            // returns; until then the raw path set just above is shown.
            fileNameTv.post(() -> applyFileName(path, msgBean));
        }
        if (thumbFile != null) {
            thumbFile.setBackgroundResource(FileIconUtils.getIconBackground(path));
        }
        if (fileExtensionTv != null) {
            fileExtensionTv.setText(FileIconUtils.getExtensionLabel(path));
        }

    }

    /**
     * Splits the path into name and dotted extension, for example "/sdcard/report.pdf" gives
     * "report" and ".pdf". These go with offset 2 to ellipsizeText. The returned text is saved on
     * the MsgBean only when the bean is non-null and the result's first flag is true.
     */
    private void applyFileName(String path, MsgBean msgBean) {
        String simpleName = FileUtils.getFileNameNoExtension(path);
        String extension = "." + FileUtils.getFileExtension(path);
        int offset = 2;
        Pair<Boolean, String> result = ChatMsgTextUtils.ellipsizeText(fileNameTv, simpleName, extension, offset);
        if (msgBean != null && result.first) {
            msgBean.setFileSimpleName(result.second);
        }
    }


    /**
     * Formats with two decimals in the largest unit that fits; for example 1536 bytes gives
     * "1.50KB".
     */
    public void setFileSize(long byteSize) {
        if (fileSizeTv != null) {
            fileSizeTv.setText(ConvertUtils.byte2FitMemorySize(byteSize, 2));
        }
    }


    /**
     * Status and size are mutually exclusive: true shows the status and hides the size, false does
     * the reverse.
     */
    public void showFileStatus(boolean show) {
        if (fileStatusTv != null) {
            fileStatusTv.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (fileSizeTv != null) {
            fileSizeTv.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * The mask shows while uploading; the error icon shows only when uploading with an error; the
     * percent label shows only when uploading without one. The percent text is set even while it
     * is hidden.
     */
    public void updateUploadState(boolean upload, boolean error, String percent) {
        // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
        // bound to an adapter position.
        if (actionListener != null)
            actionListener.onAction(getBindingAdapterPosition(), -1, 3, upload, null);
        if (maskThumb != null)
            maskThumb.setVisibility(upload ? View.VISIBLE : View.GONE);
        if (fileUploadStatus != null)
            fileUploadStatus.setVisibility(upload && error ? View.VISIBLE : View.GONE);
        if (fileUploadPercentTv != null) {
            fileUploadPercentTv.setVisibility(upload && !error ? View.VISIBLE : View.GONE);
            fileUploadPercentTv.setText(percent);
        }
    }


    /**
     * areaLongClick gets both the long click and the content click.
     */
    @Override
    public void bindListeners(int position) {
        super.bindListeners(position);
        bindLongClick(areaLongClick, position);
        bindContentClick(areaLongClick, position);
    }
}
