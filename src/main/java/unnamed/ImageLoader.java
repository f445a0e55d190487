/*
 * Wraps Glide behind a small fluent request. load creates a Request holding the URL and the
 * thumbnail flag, and the setters record the placeholder, error, circle and corner options. into
 * turns them into Glide RequestOptions and starts the load. Nothing reaches Glide before into, so
 * a Request can be built before its view exists. pause and resume act on all Glide requests of a
 * context.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into views through Glide: load(...) starts a request, the setters shape it and
 * into(...) runs it.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * An alias of getInstance that returns the same single object.
     */
    public static ImageLoader get() {
        return INSTANCE;
    }

    public Request load(String url) {
        return new Request(url, false);
    }

    /** With thumbnail true a tenth-size copy shows while the full image loads. */
    public Request load(String url, boolean thumbnail) {
        return new Request(url, thumbnail);
    }

    /** Stops the loads of a screen, e.g. while its list is flung. */
    public void pause(Context context) {
        Glide.with(context).pauseRequests();
    }

    public void resume(Context context) {
        Glide.with(context).resumeRequests();
    }

    public static class Request {
        private final String url;
        private final boolean thumbnail;
        /**
         * Resource ids use 0 for unset, and a cornerRadius of 0 means no rounding.
         */
        private int placeholder;
        private int error;
        private boolean circle;
        private int cornerRadius;

        Request(String url, boolean thumbnail) {
            this.url = url;
            this.thumbnail = thumbnail;
        }

        public Request placeholder(int resId) {
            this.placeholder = resId;
            return this;
        }

        public Request error(int resId) {
            this.error = resId;
            return this;
        }

        public Request setCircle(boolean circle) {
            this.circle = circle;
            return this;
        }

        /**
         * circle and circleCrop only forward to setCircle, so all three set the same flag.
         */
        public Request circle(boolean circle) {
            return setCircle(circle);
        }

        public Request circleCrop(boolean circle) {
            return setCircle(circle);
        }

        public Request roundCorners(int radiusPx) {
            this.cornerRadius = radiusPx;
            return this;
        }

        public Request radius(int radiusPx) {
            return roundCorners(radiusPx);
        }

        /** false drops the corner radius set before. */
        public Request roundCorners(boolean round) {
            // true leaves any earlier radius as it was; it never sets a radius itself.
            if (!round) {
                this.cornerRadius = 0;
            }
            return this;
        }

        public void into(ImageView view) {
            // A null view makes the whole call a no-op.
            if (view == null) {
                return;
            }
            // Falls back to the application context when the view has none. Glide.with then ties
            // the load to the lifecycle of whichever context is used.
            Context context = view.getContext() != null ? view.getContext() : Utils.getApp();
            RequestOptions options = new RequestOptions();
            // Ids that are unset, or not of a drawable-like type, are skipped rather than passed
            // to Glide.
            if (isDrawable(context, placeholder)) {
                options = options.placeholder(placeholder);
            }
            if (isDrawable(context, error)) {
                options = options.error(error);
            }
            // Circle cropping wins: with circle set to true and a radius of 8, only circleCrop is
            // applied.
            if (circle) {
                options = options.circleCrop();
            } else if (cornerRadius > 0) {
                options = options.transform(new RoundedCorners(cornerRadius));
            }
            RequestBuilder<?> builder = Glide.with(context).load(url).apply(options);
            if (thumbnail) {
                // Glide loads the same URL at 0.1 of the target size, alongside the full request.
                builder = builder.thumbnail(0.1f);
            }
            builder.into(view);
        }

        /** Only drawable, mipmap and color resources can stand in for the image. */
        private static boolean isDrawable(Context context, int resId) {
            if (resId == 0) {
                return false;
            }
            try {
                // getResourceTypeName throws NotFoundException for an id that is not in this
                // context's resources. Such an id counts as not usable.
                String type = context.getResources().getResourceTypeName(resId);
                return "drawable".equals(type) || "mipmap".equals(type) || "color".equals(type);
            } catch (android.content.res.Resources.NotFoundException e) {
                return false;
            }
        }
    }
}
