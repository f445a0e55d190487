/*
 * Shows the user's collected messages, one CollectItem per row, all in one layout. Each row shows
 * only the views its item type needs. The caller builds each CollectItem from a server entry with
 * a type code and fills only the fields that type uses. convert turns that code into the set of
 * visible views and their content, then wires click, long-click and delete to two optional
 * listeners. Image and video thumbnails given as relative paths are put under the app's base URL
 * before loading.
 */
package com.lanmetix.im.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lanmetix.base.http.api.CollectGetListApi;
import com.lanmetix.im.mine.R;
import com.lanmetix.imsdk.netty.model.MsgBean;

import unnamed.AppSettings;
import unnamed.ImageLoader;

/**
 * The user's collected messages. Each row shows its type's part: text (257), at text (258),
 * image (259), video (260), file (261), location (262); other types (263) show the message's raw
 * content. A swipe shows the delete button.
 */
public class CollectListAdapter extends BaseQuickAdapter<CollectListAdapter.CollectItem, BaseViewHolder> {

    /**
     * Chooses the text color of text rows: white when true, black otherwise.
     */
    public final boolean isDark;
    /**
     * Receives both the row tap and the delete tap. When it is null, both are ignored.
     */
    public OnCollectClickListener clickListener;
    /**
     * Receives long presses. The press is consumed even when it is null.
     */
    public OnItemLongClickListener longClickListener;

    public CollectListAdapter(boolean isDark) {
        super(R.layout.item_ac_collect_list);
        this.isDark = isDark;
    }

    public void setOnItemClickListener(OnCollectClickListener listener) {
        this.clickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Returns the item's type code as the view type, so RecyclerView recycles views only
        // between rows of the same type, even though they share one layout.
        return getData().get(position).getItemType();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CollectItem item) {
        int type = item.getItemType();
        // Plain text, at text and the fallback type all use the single text view; every other view
        // is hidden for them.
        boolean text = type == 257 || type == 258 || type == 263;
        holder.setGone(R.id.item_collect_text_tv, !text);
        // Images and videos share one image view, and the play icon is shown only over video
        // thumbnails.
        holder.setGone(R.id.item_collect_image_iv, type != 259 && type != 260);
        holder.setGone(R.id.item_collect_play_iv, type != 260);
        holder.setGone(R.id.item_collect_file_ll, type != 261);
        holder.setGone(R.id.item_collect_location_ll, type != 262);
        holder.setTextColor(R.id.item_collect_text_tv, isDark ? Color.WHITE : Color.BLACK);
        if (type == 257) {
            holder.setText(R.id.item_collect_text_tv, item.getText());
        } else if (type == 258) {
            holder.setText(R.id.item_collect_text_tv, item.getAtText());
        } else if (type == 263) {
            // Fallback rows show the built message's raw content, or an empty string when no
            // message was attached.
            holder.setText(R.id.item_collect_text_tv, item.getMsgBean() == null ? "" : item.getMsgBean().getContent());
        } else if (type == 259) {
            // The thumbnail is loaded, not the full image.
            ImageLoader.getInstance().load(fullUrl(item.getImageThumb())).into(holder.getView(R.id.item_collect_image_iv));
        } else if (type == 260) {
            ImageLoader.getInstance().load(fullUrl(item.getVideoThumb())).into(holder.getView(R.id.item_collect_image_iv));
        } else if (type == 261) {
            // Name "report" with extension "pdf" shows "report.pdf"; an empty extension shows just
            // "report".
            String name = item.getFileName() + (TextUtils.isEmpty(item.getFileExtension()) ? "" : "." + item.getFileExtension());
            holder.setText(R.id.item_collect_file_name_tv, name);
            // The size is in bytes and is shown with one decimal in a fitting unit, so 1536 shows
            // about "1.5KB".
            holder.setText(R.id.item_collect_file_size_tv, ConvertUtils.byte2FitMemorySize(item.getFileSize(), 1));
        } else if (type == 262) {
            holder.setText(R.id.item_collect_location_name_tv, item.getLocationName());
            holder.setText(R.id.item_collect_location_address_tv, item.getLocationAddress());
        }

        SwipeMenuLayout swipeLayout = holder.getView(R.id.item_collect_swipe_layout);
        View content = holder.getView(R.id.item_collect_content_ll);
        content.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(item);
            }
        });
        content.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onItemLongClick(v, item, holder.getBindingAdapterPosition());
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
        holder.getView(R.id.item_collect_delete_tv).setOnClickListener(v -> {
            if (clickListener != null) {
                // The position is taken at tap time, so it reflects any rows removed since
                // binding.
                clickListener.onDeleteClick(swipeLayout, item, holder.getBindingAdapterPosition());
            }
        });
    }

    /** Relative paths are put under the server's base URL. */
    private static String fullUrl(String url) {
        // Empty paths and paths that start with "http", https included, are returned unchanged.
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        return AppSettings.getInstance().getBaseUrl() + url;
    }

    public interface OnCollectClickListener {
        void onItemClick(CollectItem item);

        void onDeleteClick(SwipeMenuLayout view, CollectItem data, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, CollectItem item, int position);
    }

    /**
     * One collected message: the server's entry, its view type, the message built from it and the
     * parts the row shows.
     */
    public static class CollectItem {
        /**
         * The server's entry this item was built from, kept so listeners can act on it, for
         * example to delete it.
         */
        private final CollectGetListApi.Response.ItemsDTO source;
        /**
         * Set once in the constructor. It decides both the view type and which fields convert
         * reads.
         */
        private final int itemType;
        /**
         * Read only for the fallback type, and it may be null.
         */
        private MsgBean msgBean;
        private String text;
        private String atText;
        private String imageUrl;
        private String imageThumb;
        private String videoUrl;
        private String videoThumb;
        private String filePath;
        private String fileName;
        private String fileExtension;
        /**
         * Size in bytes; only file rows read it.
         */
        private long fileSize;
        private String locationName;
        private String locationImage;
        private String locationAddress;

        /**
         * The caller chooses the type code. One outside the listed codes gets no text, image, file
         * or location view.
         */
        public CollectItem(CollectGetListApi.Response.ItemsDTO source, int itemType) {
            this.source = source;
            this.itemType = itemType;
        }

        public CollectGetListApi.Response.ItemsDTO getSource() {
            return source;
        }

        public int getItemType() {
            return itemType;
        }

        public MsgBean getMsgBean() {
            return msgBean;
        }

        public void setMsgBean(MsgBean msgBean) {
            this.msgBean = msgBean;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getAtText() {
            return atText;
        }

        public void setAtText(String atText) {
            this.atText = atText;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageThumb() {
            return imageThumb;
        }

        public void setImageThumb(String imageThumb) {
            this.imageThumb = imageThumb;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoThumb() {
            return videoThumb;
        }

        public void setVideoThumb(String videoThumb) {
            this.videoThumb = videoThumb;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileExtension() {
            return fileExtension;
        }

        public void setFileExtension(String fileExtension) {
            this.fileExtension = fileExtension;
        }

        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public String getLocationName() {
            return locationName;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public void setLocationImage(String locationImage) {
            this.locationImage = locationImage;
        }

        public String getLocationAddress() {
            return locationAddress;
        }

        public void setLocationAddress(String locationAddress) {
            this.locationAddress = locationAddress;
        }
    }
}
