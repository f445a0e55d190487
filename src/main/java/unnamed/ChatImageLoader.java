/*
 * Builder front for Glide: load returns a Request whose setters only store values. into turns
 * those values into RequestOptions and starts the load, so nothing happens until into is called.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads the pictures of chat rows through Glide at an exact size; with loadCover the first frame
 * of a video is shown.
 */
public class ChatImageLoader {

    private static final ChatImageLoader INSTANCE = new ChatImageLoader();

    public static ChatImageLoader getInstance() {
        return INSTANCE;
    }

    public Request load(String url, boolean loadCover) {
        return new Request(url, loadCover);
    }

    public static class Request {
        private final String url;
        private final boolean loadCover;
        /**
         * A resource id of zero means unset, so no placeholder or error drawable is applied.
         */
        private int placeholder;
        private int error;
        /**
         * Width and height are applied only when both are positive; resize(0, 0), or only one
         * positive value, leaves the sizing to Glide.
         */
        private int width;
        private int height;

        Request(String url, boolean loadCover) {
            this.url = url;
            this.loadCover = loadCover;
        }

        public Request placeholder(int resId) {
            this.placeholder = resId;
            return this;
        }

        public Request error(int resId) {
            this.error = resId;
            return this;
        }

        public Request resize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public void into(ImageView view) {
            if (view == null) {
                return;
            }
            // Falls back to the application context when the view has none.
            Context context = view.getContext() != null ? view.getContext() : Utils.getApp();
            RequestOptions options = new RequestOptions();
            if (placeholder != 0) {
                options = options.placeholder(placeholder);
            }
            if (error != 0) {
                options = options.error(error);
            }
            if (width > 0 && height > 0) {
                options = options.override(width, height);
            }
            if (loadCover) {
                // Requests the video frame at time 0.
                options = options.frame(0);
            }
            Glide.with(context).load(url).apply(options).into(view);
        }
    }
}
