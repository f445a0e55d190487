/*
 * Static pass-throughs to ChatMsgTextUtils for chat row views; nothing is stored here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * Picture and status drawing of the chat rows, on top of ChatMsgTextUtils.
 */
public class MessageViewUtils {

    /**
     * Loads the picture at a size fitted to its real width and height, into the view and its
     * optional background.
     */
    public static void showImage(ImageView view, View background, String path, float width, float height, boolean loadCover) {
        // loadCover is passed on as given.
        ChatMsgTextUtils.loadLargeImage(view, background, path, width, height, loadCover);
    }

    /**
     * Same as showImage, loading the cover frame (video rows).
     */
    public static void showImageWithCover(ImageView view, View background, String path, float width, float height, boolean loadCover) {
        // Always passes true for loadCover, whatever the argument says.
        ChatMsgTextUtils.loadLargeImage(view, background, path, width, height, true);
    }

    /**
     * The pie showing how many of a group message's recipients have read it.
     */
    public static Bitmap createReadStatusBitmap(Context context, int total, int read) {
        // total and read are handed on unchanged; ChatMsgTextUtils draws the bitmap.
        return ChatMsgTextUtils.createProgressBitmap(context, total, read);
    }
}
