/*
 * Builds the file picker's two-level list and tracks which files are ticked. BaseNodeAdapter
 * flattens each group Node and, when it is expanded, its FileItem children into rows. getItemType
 * picks which of the two providers draws and handles each row, so its type numbers must match the
 * providers' getItemViewType values. Group taps fold the group through expandOrCollapse, and file
 * taps go through toggle. toggle keeps each file's selected flag and the ordered selected list in
 * step, then tells the optional Listener.
 */
package com.lanmetix.im.chat.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.chat.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileIconUtils;
import unnamed.ImageLoader;

/**
 * The file picker's list: folded groups (received files, videos on the phone) whose files are
 * ticked to be sent. A tap on a group folds it in or out, a tap on a file ticks it.
 */
public class FileSelectorAdapter extends BaseNodeAdapter {

    /**
     * Group rows use view type 0 and file rows type 1; both getItemType and the providers'
     * getItemViewType rely on these constants.
     */
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_FILE = 1;

    /**
     * Holds the ticked files in the order they were ticked; toggle is the only place that adds to
     * it or removes from it.
     */
    private final List<FileItem> selected = new ArrayList<>();
    /**
     * May be null; toggle checks for null before calling it.
     */
    private final Listener listener;

    public FileSelectorAdapter(Listener listener) {
        this.listener = listener;
        // Registers the provider for each row type, and BaseNodeAdapter sends each row to the
        // provider whose view type matches getItemType.
        addNodeProvider(new GroupProvider());
        addNodeProvider(new FileProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // Any row that is not a group Node is treated as a file row.
        return data.get(position) instanceof Node ? TYPE_GROUP : TYPE_FILE;
    }

    /**
     * The ticked files, in the order ticked.
     */
    public List<FileItem> getSelectedItems() {
        // Returns a copy, so a caller cannot change the adapter's own list and later ticks do not
        // alter a list already returned.
        return new ArrayList<>(selected);
    }

    /**
     * Flips the file's flag and keeps the ordered list in step: a tick appends the file and an
     * untick removes it. Ticking A, then B, then unticking A leaves [B].
     */
    private void toggle(FileItem item, int position) {
        item.selected = !item.selected;
        if (item.selected) {
            selected.add(item);
        } else {
            selected.remove(item);
        }
        // Redraws only this row, so its CheckBox picks up the new flag on the next convert.
        notifyItemChanged(position);
        if (listener != null) {
            listener.onSelectionChanged();
        }
    }

    private class GroupProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return TYPE_GROUP;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_file_selector_rv_type_parent;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            Node node = (Node) item;
            helper.setText(R.id.tv_group_title, node.getTitle());
            // Shows "-" while the group is expanded and "+" while it is folded, so the sign always
            // gives the state a tap would leave.
            helper.setText(R.id.tv_group_arrow, node.isExpanded() ? "-" : "+");
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            // BaseNodeAdapter inserts the group's child rows below it, or removes them, based on
            // the group's expanded flag.
            expandOrCollapse(position);
        }
    }

    private class FileProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return TYPE_FILE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_file_selector_rv_type_file;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            FileItem file = (FileItem) item;
            helper.setText(R.id.tv_file_name, file.getName());
            // Shows the byte count in the largest unit that fits, with two decimal places.
            helper.setText(R.id.tv_file_size, ConvertUtils.byte2FitMemorySize(file.getSize(), 2));
            ((CheckBox) helper.getView(R.id.cb_file_select)).setChecked(file.selected);
            ImageView thumb = helper.getView(R.id.iv_file_thumb);
            // Prefers the video frame (thumbPath) and falls back to the picture (previewPath); if
            // both are null, the row shows a type icon instead.
            String preview = file.getThumbPath() != null ? file.getThumbPath() : file.getPreviewPath();
            if (preview != null) {
                // Clears any icon background left on this view when the recycled row last showed a
                // file with no preview.
                thumb.setBackground(null);
                ImageLoader.getInstance().load(preview).into(thumb);
            } else {
                // Clears an image left from the recycled row's previous file, because only the
                // background is set on this branch.
                thumb.setImageDrawable(null);
                // Chooses the icon background from the file name alone.
                thumb.setBackgroundResource(FileIconUtils.getIconBackground(file.getName()));
            }
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            // Uses the position BaseNodeAdapter passes for the tapped row, so notifyItemChanged in
            // toggle redraws that same row.
            toggle((FileItem) data, position);
        }
    }

    /**
     * A folded group of files with its title.
     */
    public static class Node extends BaseExpandNode {
        private String title;
        /**
         * Starts as an empty list, so a group given no files expands to nothing.
         */
        private List<BaseNode> childNode = new ArrayList<>();

        public Node() {
            // New groups start folded, so only the titles show until a group is tapped.
            setExpanded(false);
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            return childNode;
        }

        public void setChildNode(List<BaseNode> childNode) {
            this.childNode = childNode;
        }
    }

    /**
     * One file that can be sent: a received one (previewPath its picture) or one on the phone
     * (thumbPath its video frame).
     */
    public static class FileItem extends BaseNode {
        private boolean received;
        private String name;
        private String path;
        private long size;
        private String thumbPath;
        private String previewPath;
        /**
         * Package-private so toggle can flip it and FileProvider.convert can read it; it must
         * change together with the adapter's selected list.
         */
        boolean selected;

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            // A null child list marks the file as a leaf, so it never expands.
            return null;
        }

        public boolean isReceived() {
            return received;
        }

        public void setReceived(boolean received) {
            this.received = received;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public String getThumbPath() {
            return thumbPath;
        }

        public void setThumbPath(String thumbPath) {
            this.thumbPath = thumbPath;
        }

        public String getPreviewPath() {
            return previewPath;
        }

        public void setPreviewPath(String previewPath) {
            this.previewPath = previewPath;
        }
    }

    public interface Listener {
        void onSelectionChanged();
    }
}
