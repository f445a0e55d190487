// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served by the registry
// here): a RecyclerView adapter over a list of items that inflates layoutResId for each item and
// binds it in convert(), with header views, an empty view and item / child click listeners.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int HEADER_VIEW = 0x10000111;
    public static final int EMPTY_VIEW = 0x10000555;

    private final int layoutResId;
    private List<T> data;

    private LinearLayout mHeaderLayout;
    private FrameLayout mEmptyLayout;
    /** An empty view given by layout id before the adapter was attached to a RecyclerView. */
    private int pendingEmptyLayoutResId;
    private boolean headerWithEmptyEnable;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    private RecyclerView recyclerView;
    private Context context;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds item to the views of holder. */
    protected abstract void convert(@NonNull VH holder, T item);

    // ---- data ----

    /** The adapter's own list; changing it needs a notify call. */
    @NonNull
    public List<T> getData() {
        return data;
    }

    /** Replaces the items with a copy of list (kept in the same list object) and refreshes. */
    public void setList(@Nullable Collection<? extends T> list) {
        List<T> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        try {
            data.clear();
            data.addAll(copy);
        } catch (UnsupportedOperationException e) {
            // The list given to the constructor was not modifiable.
            data = copy;
        }
        notifyDataSetChanged();
    }

    /** Uses list itself as the adapter's data and refreshes. */
    public void setNewInstance(@Nullable List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void addData(@NonNull T item) {
        addData(data.size(), item);
    }

    public void addData(int position, @NonNull T item) {
        boolean wasEmpty = data.isEmpty();
        data.add(position, item);
        if (wasEmpty && hasEmptyLayoutContent()) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(position + getHeaderLayoutCount());
        }
    }

    public void addData(@NonNull Collection<? extends T> items) {
        addData(data.size(), items);
    }

    public void addData(int position, @NonNull Collection<? extends T> items) {
        if (items.isEmpty()) {
            return;
        }
        boolean wasEmpty = data.isEmpty();
        data.addAll(position, items);
        if (wasEmpty && hasEmptyLayoutContent()) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(position + getHeaderLayoutCount(), items.size());
        }
    }

    /** Removes the item at this data position. */
    public void removeAt(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        if (data.isEmpty() && hasEmptyLayoutContent()) {
            notifyDataSetChanged();
            return;
        }
        int adapterPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(adapterPosition);
        notifyItemRangeChanged(adapterPosition, data.size() - position);
    }

    /** Removes the first item equal to item, if any. */
    public void remove(T item) {
        int index = data.indexOf(item);
        if (index != -1) {
            removeAt(index);
        }
    }

    /** The item at this data position; throws when out of range. */
    public T getItem(int position) {
        return data.get(position);
    }

    /** The item at this data position, or null when out of range. */
    @Nullable
    public T getItemOrNull(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** The data position of item, or -1. */
    public int getItemPosition(@Nullable T item) {
        return item != null && !data.isEmpty() ? data.indexOf(item) : -1;
    }

    // ---- header and empty views ----

    public int addHeaderView(@NonNull View view) {
        return addHeaderView(view, -1, LinearLayout.VERTICAL);
    }

    public int addHeaderView(@NonNull View view, int index) {
        return addHeaderView(view, index, LinearLayout.VERTICAL);
    }

    /** Adds view to the header (one list item above the data) at index; returns the index used. */
    public int addHeaderView(@NonNull View view, int index, int orientation) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(view.getContext());
            mHeaderLayout.setOrientation(orientation);
            mHeaderLayout.setLayoutParams(orientation == LinearLayout.VERTICAL
                    ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        int childCount = mHeaderLayout.getChildCount();
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        detach(view);
        mHeaderLayout.addView(view, index);
        if (mHeaderLayout.getChildCount() == 1) {
            int position = headerViewPosition();
            if (position != -1) {
                notifyItemInserted(position);
            }
        }
        return index;
    }

    public void removeHeaderView(@NonNull View header) {
        if (!hasHeaderLayout()) {
            return;
        }
        mHeaderLayout.removeView(header);
        if (mHeaderLayout.getChildCount() == 0) {
            int position = headerViewPosition();
            if (position != -1) {
                notifyItemRemoved(position);
            }
        }
    }

    public boolean hasHeaderLayout() {
        return mHeaderLayout != null && mHeaderLayout.getChildCount() > 0;
    }

    /** 1 while there is a header view, else 0. */
    public int getHeaderLayoutCount() {
        return hasHeaderLayout() ? 1 : 0;
    }

    /** Shows emptyView in place of the items while the data is empty. */
    public void setEmptyView(@NonNull View emptyView) {
        pendingEmptyLayoutResId = 0;
        boolean insert = false;
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width,
                    lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height));
            insert = true;
        } else {
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if (lp != null) {
                ViewGroup.LayoutParams frame = mEmptyLayout.getLayoutParams();
                frame.width = lp.width;
                frame.height = lp.height;
                mEmptyLayout.setLayoutParams(frame);
            }
        }
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        if (insert || data.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    /** Inflates layoutResId as the empty view (once the adapter is attached to a RecyclerView). */
    public void setEmptyView(@LayoutRes int layoutResId) {
        // Before the adapter is attached, the library's version does nothing with the id; this
        // stub keeps it in pendingEmptyLayoutResId and inflates it in onAttachedToRecyclerView.
        if (recyclerView == null) {
            pendingEmptyLayoutResId = layoutResId;
            return;
        }
        setEmptyView(LayoutInflater.from(recyclerView.getContext())
                .inflate(layoutResId, recyclerView, false));
    }

    /** The frame holding the empty view, or null when none was set. */
    @Nullable
    public FrameLayout getEmptyLayout() {
        return mEmptyLayout;
    }

    /** Whether the header views stay shown above the empty view. */
    public void setHeaderWithEmptyEnable(boolean headerWithEmptyEnable) {
        int oldCount = getItemCount();
        this.headerWithEmptyEnable = headerWithEmptyEnable;
        if (oldCount != getItemCount()) {
            notifyDataSetChanged();
        }
    }

    /** Whether the empty view is the list's content now. */
    public boolean hasEmptyView() {
        // The library also requires its isUseEmpty flag, true by default, before it shows the
        // empty view; this stub has no such flag.
        return hasEmptyLayoutContent() && data.isEmpty();
    }

    private boolean hasEmptyLayoutContent() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0;
    }

    private int headerViewPosition() {
        if (hasEmptyView()) {
            return headerWithEmptyEnable ? 0 : -1;
        }
        return 0;
    }

    // ---- listeners ----

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    @Nullable
    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Nullable
    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /** Child views of each item whose taps go to the OnItemChildClickListener. */
    public void addChildClickViewIds(@IdRes int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    protected void setOnItemClick(@NonNull View v, int position) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(this, v, position);
        }
    }

    protected void setOnItemChildClick(@NonNull View v, int position) {
        if (mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(this, v, position);
        }
    }

    /** Hooks the item click listener and the child click ids up to a new item holder. */
    protected void bindViewClickListener(@NonNull final VH viewHolder, int viewType) {
        // Only item clicks are wired; the library also sets an item long-click listener here when
        // one is given.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> {
                int position = dataPosition(viewHolder);
                if (position != RecyclerView.NO_POSITION) {
                    setOnItemClick(v, position);
                }
            });
        }
        // Child ids are wired here even with no child listener set, which makes those views
        // clickable; the library wires them only while an OnItemChildClickListener is set.
        for (int id : childClickViewIds) {
            View child = viewHolder.itemView.findViewById(id);
            if (child == null) {
                continue;
            }
            if (!child.isClickable()) {
                child.setClickable(true);
            }
            child.setOnClickListener(v -> {
                int position = dataPosition(viewHolder);
                if (position != RecyclerView.NO_POSITION) {
                    setOnItemChildClick(v, position);
                }
            });
        }
    }

    /** The data position of holder, or NO_POSITION. */
    protected int dataPosition(@NonNull RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        return position == RecyclerView.NO_POSITION ? position : position - getHeaderLayoutCount();
    }

    // ---- RecyclerView.Adapter ----

    /** The context of the RecyclerView this adapter is attached to. */
    @NonNull
    public Context getContext() {
        if (context == null) {
            throw new IllegalStateException(getClass().getSimpleName()
                    + " is not attached to a RecyclerView yet");
        }
        return context;
    }

    @Override
    public int getItemCount() {
        // No footer or load-more rows are counted here; the library adds one row for each, next to
        // the header, also beside the empty view.
        if (hasEmptyView()) {
            return headerWithEmptyEnable && hasHeaderLayout() ? 2 : 1;
        }
        return getHeaderLayoutCount() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (hasEmptyView()) {
            boolean header = headerWithEmptyEnable && hasHeaderLayout();
            return header && position == 0 ? HEADER_VIEW : EMPTY_VIEW;
        }
        if (hasHeaderLayout() && position == 0) {
            return HEADER_VIEW;
        }
        return getDefItemViewType(position - getHeaderLayoutCount());
    }

    /** The view type of the item at this data position. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        if (viewType == HEADER_VIEW) {
            detach(mHeaderLayout);
            return createBaseViewHolder(mHeaderLayout);
        }
        if (viewType == EMPTY_VIEW) {
            detach(mEmptyLayout);
            return createBaseViewHolder(mEmptyLayout);
        }
        // The library also calls its onItemViewHolderCreated hook here for each new data holder;
        // this stub has no such hook.
        VH viewHolder = onCreateDefViewHolder(parent, viewType);
        bindViewClickListener(viewHolder, viewType);
        return viewHolder;
    }

    /** Creates the holder of a data item by inflating layoutResId. */
    @NonNull
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    @NonNull
    protected VH createBaseViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutResId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return createBaseViewHolder(view);
    }

    /** A holder of the class given for VH (built with its (View) constructor), else a BaseViewHolder. */
    @NonNull
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(@NonNull View view) {
        Class<?> holderClass = viewHolderClass(getClass());
        if (holderClass != null && holderClass != BaseViewHolder.class
                && !Modifier.isAbstract(holderClass.getModifiers())) {
            // Only a (View) constructor is tried, so a non-static inner holder class falls back to
            // BaseViewHolder; the library builds such a class with this adapter as its outer
            // instance.
            try {
                Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (VH) constructor.newInstance(view);
            } catch (ReflectiveOperationException ignored) {
                // Falls back to a plain BaseViewHolder.
            }
        }
        return (VH) new BaseViewHolder(view);
    }

    private static Class<?> viewHolderClass(Class<?> type) {
        for (Class<?> c = type; c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                Type raw = argument instanceof ParameterizedType
                        ? ((ParameterizedType) argument).getRawType() : argument;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                    return (Class<?>) raw;
                }
            }
        }
        return null;
    }

    /**
     * Binds that carry payloads take RecyclerView's default and come here as a full convert; the
     * library passes the payloads on to convert(holder, item, payloads).
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == HEADER_VIEW || viewType == EMPTY_VIEW) {
            return;
        }
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup defaultLookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The library also honours headerViewAsFlow, footerViewAsFlow and a lookup set
                    // with setGridSpanSizeLookup here; none of them exist in this stub.
                    int type = getItemViewType(position);
                    if (type == HEADER_VIEW || type == EMPTY_VIEW || isFullSpanType(type)) {
                        return grid.getSpanCount();
                    }
                    return defaultLookup.getSpanSize(position);
                }
            });
        }
        if (pendingEmptyLayoutResId != 0) {
            setEmptyView(pendingEmptyLayoutResId);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        // Other items get no load animation here, unlike the library, which animates them when its
        // animation is enabled.
        if (type == HEADER_VIEW || type == EMPTY_VIEW || isFullSpanType(type)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    /** Whether items of this view type take a whole row of a grid. */
    protected boolean isFullSpanType(int type) {
        return false;
    }

    private static void detach(@Nullable View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
