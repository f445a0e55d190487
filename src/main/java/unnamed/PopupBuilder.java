/*
 * Collects popup options on a Builder and applies them to an XPopup view in asCustom, which every
 * alias and list method ends in. Option fields of wrapper type start as null and are applied only
 * once set, so an unset option leaves the popup's default. The list methods build an
 * AttachListPopup or a BottomListPopup. Both fill a RecyclerView through ListAdapter and report a
 * pick through ItemPicked after dismissing themselves. When the keyboard option is on, the
 * caller's callback is wrapped in SoftInputCallback, so it still runs alongside the focus step.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lanmetix.base.R;

/**
 * Shows popups the way XPopup's builder does: options are collected on a Builder and handed to
 * the popup when it is given (asCustom and its other names), and the popup is returned for show().
 * Options never set keep the popup's own defaults. It also builds the simple list popups.
 */
public final class PopupBuilder {

    /**
     * Private constructor: everything here is a nested type or a static helper.
     */
    private PopupBuilder() {
    }

    /**
     * asCustom never resets the Builder, so one Builder can set up several popups with the same
     * options. Every setter returns this for chaining, and the last call among aliases of the same
     * option wins.
     */
    public static class Builder {
        public final Context context;
        /**
         * Boolean rather than boolean so that null can mean never set; asCustom skips null fields.
         */
        public Boolean dismissOnBackPressed;
        public Boolean dismissOnTouchOutside;
        public Boolean hasShadowBg;
        public Boolean destroyOnDismiss;
        public PopupAnimation popupAnimation;
        public PopupPosition popupPosition;
        public View atView;
        /**
         * Integer for the same reason: offsetX(0) is still applied to the popup, while never
         * calling offsetX leaves the popup's own offset alone.
         */
        public Integer offsetX;
        public Integer offsetY;
        /**
         * May stay null; asCustom then installs no callback unless autoOpenSoftInput is on.
         */
        public PopupStateCallback callback;
        /** Focuses the popup's first EditText and opens the keyboard once it is shown. */
        public boolean autoOpenSoftInput;
        /** Colours of the list popups built here; custom popups style themselves. */
        public boolean darkTheme;
        /*
         * Kept as given: the popup is drawn inside the activity's window, so the system bars stay
         * as the activity set them, and attached popups are placed by their anchor alone.
         */
        public boolean lightStatusBar;
        public boolean hasStatusBar = true;
        public boolean hasNavigationBar = true;
        public int statusBarColor;
        public int navigationBarColor;
        public boolean centerHorizontal;
        public boolean viewMode;

        /**
         * The context is passed to the list popups built here; asCustom itself does not read it.
         */
        public Builder(Context context) {
            this.context = context;
        }

        // ---- outside touches and the back key ----

        /** false keeps both an outside tap and the back key from closing the popup. */
        public Builder setCancelable(boolean cancelable) {
            // One call sets both fields, so setCancelable(true) also overrides an earlier
            // dismissOnBackPressed(false).
            this.dismissOnTouchOutside = cancelable;
            this.dismissOnBackPressed = cancelable;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            this.dismissOnTouchOutside = dismiss;
            return this;
        }

        /**
         * Alias of dismissOnTouchOutside; this method and the next three all write the same field.
         */
        public Builder setDismissOnTouchOutside(boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public Builder setDismissOnOutside(boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public Builder dismissOnOutside(boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public Builder setCancelOutside(boolean dismiss) {
            return dismissOnTouchOutside(dismiss);
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            this.dismissOnBackPressed = dismiss;
            return this;
        }

        /**
         * Alias of dismissOnBackPressed, like the two methods after it.
         */
        public Builder setDismissOnBackPressed(boolean dismiss) {
            return dismissOnBackPressed(dismiss);
        }

        public Builder setDismissOnBack(boolean dismiss) {
            return dismissOnBackPressed(dismiss);
        }

        public Builder setCancelOnBack(boolean dismiss) {
            return dismissOnBackPressed(dismiss);
        }

        // ---- lifetime ----

        /** false keeps a dismissed popup usable, so the same instance can be shown again. */
        public Builder isDestroyOnDismiss(boolean destroy) {
            this.destroyOnDismiss = destroy;
            return this;
        }

        /**
         * Aliases of isDestroyOnDismiss that store the same field.
         */
        public Builder setDestroyOnDismiss(boolean destroy) {
            return isDestroyOnDismiss(destroy);
        }

        public Builder destroyOnDismiss(boolean destroy) {
            return isDestroyOnDismiss(destroy);
        }

        // ---- dimmed background ----

        public Builder hasShadowBg(boolean shadow) {
            this.hasShadowBg = shadow;
            return this;
        }

        /**
         * All of these aliases, including setDimBackground and setBackgroundDim, write
         * hasShadowBg, so dimming and the shadow background are a single option.
         */
        public Builder setHasShadowBg(boolean shadow) {
            return hasShadowBg(shadow);
        }

        public Builder setHasShadow(boolean shadow) {
            return hasShadowBg(shadow);
        }

        public Builder enableShadow(boolean shadow) {
            return hasShadowBg(shadow);
        }

        public Builder setDimBackground(boolean dim) {
            return hasShadowBg(dim);
        }

        public Builder setBackgroundDim(boolean dim) {
            return hasShadowBg(dim);
        }

        // ---- keyboard ----

        public Builder autoOpenSoftInput(boolean open) {
            this.autoOpenSoftInput = open;
            return this;
        }

        /**
         * Same flag as autoOpenSoftInput: in SoftInputCallback, focusing the EditText and opening
         * the keyboard always go together.
         */
        public Builder autoFocusEditText(boolean focus) {
            return autoOpenSoftInput(focus);
        }

        // ---- callbacks ----

        public Builder setPopupCallback(PopupStateCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Both listener setters store into the single callback field, so setting a dismiss
         * listener and then a show listener keeps only the second.
         */
        public Builder setOnDismissListener(PopupDismissListener listener) {
            return setPopupCallback(listener);
        }

        public Builder setOnShowListener(SimplePopupListener listener) {
            return setPopupCallback(listener);
        }

        // ---- theme and system bars ----

        public Builder setDarkTheme(boolean dark) {
            this.darkTheme = dark;
            return this;
        }

        public Builder isDarkTheme(boolean dark) {
            return setDarkTheme(dark);
        }

        public Builder setDarkMode(boolean dark) {
            return setDarkTheme(dark);
        }

        /**
         * The light variants store the negation: setLightTheme(true) makes darkTheme false, and a
         * later setDarkMode(true) turns it back on.
         */
        public Builder setLightTheme(boolean light) {
            return setDarkTheme(!light);
        }

        public Builder setLightMode(boolean light) {
            return setDarkTheme(!light);
        }

        public Builder setLightBackground(boolean light) {
            return setDarkTheme(!light);
        }

        public Builder setLightStatusBar(boolean light) {
            this.lightStatusBar = light;
            return this;
        }

        public Builder isLightStatusBar(boolean light) {
            return setLightStatusBar(light);
        }

        public Builder setStatusBarColor(int color) {
            this.statusBarColor = color;
            return this;
        }

        public Builder setNavigationBarColor(int color) {
            this.navigationBarColor = color;
            return this;
        }

        public Builder setHasStatusBar(boolean has) {
            this.hasStatusBar = has;
            return this;
        }

        public Builder setHasNavigationBar(boolean has) {
            this.hasNavigationBar = has;
            return this;
        }

        /**
         * Passing null leaves the popup's own animation, since asCustom checks for null before
         * applying it.
         */
        public Builder setPopupAnimation(PopupAnimation animation) {
            this.popupAnimation = animation;
            return this;
        }

        // ---- anchor and position ----

        public Builder atView(View view) {
            this.atView = view;
            return this;
        }

        /**
         * This method and the next two are aliases that set the same anchor field.
         */
        public Builder attachView(View view) {
            return atView(view);
        }

        public Builder setAnchor(View view) {
            return atView(view);
        }

        public Builder setAnchorView(View view) {
            return atView(view);
        }

        public Builder popupPosition(PopupPosition position) {
            this.popupPosition = position;
            return this;
        }

        public Builder offsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            return offsetX(offsetX);
        }

        public Builder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            return offsetY(offsetY);
        }

        public Builder isCenterHorizontal(boolean center) {
            this.centerHorizontal = center;
            return this;
        }

        public Builder isViewMode(boolean viewMode) {
            this.viewMode = viewMode;
            return this;
        }

        // ---- the popup ----

        /** Hands the options to the popup and returns it; the caller then calls show(). */
        public <T extends BasePopupView> T asCustom(T popup) {
            // Each option is copied only when it was set, and always in this fixed order, whatever
            // order the setters were called in.
            if (dismissOnBackPressed != null) {
                popup.setDismissOnBackPressed(dismissOnBackPressed);
            }
            if (dismissOnTouchOutside != null) {
                popup.setDismissOnTouchOutside(dismissOnTouchOutside);
            }
            if (hasShadowBg != null) {
                popup.setHasShadowBg(hasShadowBg);
            }
            if (destroyOnDismiss != null) {
                popup.setDestroyOnDismiss(destroyOnDismiss);
            }
            if (popupAnimation != null) {
                popup.setPopupAnimation(popupAnimation);
            }
            if (popupPosition != null) {
                popup.setPopupPosition(popupPosition);
            }
            if (atView != null) {
                popup.setAtView(atView);
            }
            if (offsetX != null) {
                popup.setOffsetX(offsetX);
            }
            if (offsetY != null) {
                popup.setOffsetY(offsetY);
            }
            // With autoOpenSoftInput the wrapper is installed even when callback is null, because
            // the focus step lives in the wrapper. Otherwise a null callback leaves the popup's
            // existing callback untouched.
            if (autoOpenSoftInput) {
                popup.setPopupCallback(new SoftInputCallback(callback));
            } else if (callback != null) {
                popup.setPopupCallback(callback);
            }
            return popup;
        }

        /**
         * This and the following methods are further names for asCustom; all return the same popup
         * instance they were given.
         */
        public <T extends BasePopupView> T custom(T popup) {
            return asCustom(popup);
        }

        public <T extends BasePopupView> T withPopup(T popup) {
            return asCustom(popup);
        }

        public <T extends BasePopupView> T setPopup(T popup) {
            return asCustom(popup);
        }

        public <T extends BasePopupView> T setPopupView(T popup) {
            return asCustom(popup);
        }

        public <T extends BasePopupView> T setContentView(T popup) {
            return asCustom(popup);
        }

        public <T extends BasePopupView> T setContent(T popup) {
            return asCustom(popup);
        }

        // ---- list popups ----

        /**
         * A list attached to the anchor view. bindLayoutId 0 uses a plain list; a given layout
         * must hold a RecyclerView with id recyclerView. Item layouts (0 for plain text) show the
         * text in tv_text and the icon, if any, in iv_image.
         */
        public AttachPopupView asAttachList(String[] data, int[] iconIds, OnItemSelectListener listener,
                                            int bindLayoutId, int bindItemLayoutId) {
            // The method reference adapts the caller's listener to ItemPicked, so it receives the
            // picked position and text. darkTheme is read at this point, so calling setDarkTheme
            // afterwards does not change this popup.
            return asCustom(new AttachListPopup(context, data, iconIds, listener::onItemSelected,
                    bindLayoutId, bindItemLayoutId, darkTheme));
        }

        public AttachPopupView asAttachList(String[] data, int[] iconIds, OnActionSelectListener listener,
                                            int bindLayoutId, int bindItemLayoutId) {
            return asCustom(new AttachListPopup(context, data, iconIds, listener::onSelect,
                    bindLayoutId, bindItemLayoutId, darkTheme));
        }

        /**
         * A list at the bottom of the screen with a cancel entry. A given layout holds tv_title,
         * recyclerView and tv_cancel; checkedPosition -1 marks no entry.
         */
        public BottomPopupView asBottomList(String title, String[] data, int[] iconIds, int checkedPosition,
                                            OnSelectListener listener, int bindLayoutId, int bindItemLayoutId) {
            // checkedPosition goes to ListAdapter, which compares it with each row position
            // starting at 0, so -1 or any value past the end shows no check mark.
            return asCustom(new BottomListPopup(context, title, data, iconIds, checkedPosition,
                    listener::onSelect, bindLayoutId, bindItemLayoutId, darkTheme));
        }

        public BottomPopupView asBottomList(String title, String[] data, int[] iconIds, int checkedPosition,
                                            OnItemClickListener listener, int bindLayoutId, int bindItemLayoutId) {
            // Same as the overload above, with the item-click listener adapted to ItemPicked
            // instead.
            return asCustom(new BottomListPopup(context, title, data, iconIds, checkedPosition,
                    listener::onItemClick, bindLayoutId, bindItemLayoutId, darkTheme));
        }
    }

    /**
     * Runs the caller's callback, if any, and on show focuses the popup's first EditText and opens
     * the keyboard for it.
     */
    public static class SoftInputCallback extends PopupStateCallback {
        /**
         * May be null. Every override then does nothing except the keyboard step, and
         * onBackPressed returns false.
         */
        public final PopupStateCallback inner;

        public SoftInputCallback(PopupStateCallback inner) {
            this.inner = inner;
        }

        @Override
        public void onShow(BasePopupView popupView) {
            // The caller's onShow runs before the focus request, so it sees the popup before the
            // keyboard is asked for.
            if (inner != null) {
                inner.onShow(popupView);
            }
            // Only the first EditText found in a depth-first walk gets focus; a popup without one
            // shows no keyboard.
            EditText editText = findEditText(popupView);
            if (editText != null) {
                editText.requestFocus();
                KeyboardUtils.showSoftInput(editText);
            }
        }

        @Override
        public void onDismiss(BasePopupView popupView) {
            if (inner != null) {
                inner.onDismiss(popupView);
            }
        }

        @Override
        public boolean onBackPressed(BasePopupView popupView) {
            // Without an inner callback this reports the back key as unhandled, so the popup's own
            // back handling runs.
            return inner != null && inner.onBackPressed(popupView);
        }

        @Override
        public void onClickOutside(BasePopupView popupView) {
            if (inner != null) {
                inner.onClickOutside(popupView);
            }
        }

        /**
         * Depth-first with children in index order: for a column holding a row that contains one
         * EditText, followed by a second EditText, the one inside the row is returned. Returns
         * null when the tree holds no EditText.
         */
        private static EditText findEditText(View view) {
            if (view instanceof EditText) {
                return (EditText) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    EditText found = findEditText(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }

    /** The entry a list popup reports: its position and text. */
    public interface ItemPicked {
        /**
         * Both list popups report picks through ListAdapter, which passes its 0-based binding
         * position here.
         */
        void onPicked(int position, String text);
    }

    public static class AttachListPopup extends AttachPopupView {
        public final String[] data;
        public final int[] iconIds;
        public final ItemPicked listener;
        public final int bindLayoutId;
        public final int bindItemLayoutId;
        public final boolean darkTheme;

        public AttachListPopup(@NonNull Context context, String[] data, int[] iconIds, ItemPicked listener,
                               int bindLayoutId, int bindItemLayoutId, boolean darkTheme) {
            super(context);
            this.data = data;
            this.iconIds = iconIds;
            this.listener = listener;
            this.bindLayoutId = bindLayoutId;
            this.bindItemLayoutId = bindItemLayoutId;
            this.darkTheme = darkTheme;
        }

        /**
         * Returns 0 when no layout was given; onCreate then adds its own RecyclerView to the
         * content view instead of looking one up.
         */
        @Override
        public int getImplLayoutId() {
            return bindLayoutId;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            RecyclerView recyclerView;
            // A given layout must contain R.id.recyclerView, because findViewById returns null
            // otherwise and the setup below needs the view.
            if (bindLayoutId != 0) {
                recyclerView = findViewById(R.id.recyclerView);
            } else {
                recyclerView = new RecyclerView(getContext());
                // Background 0x333333 for dark and white for light, the reverse of newItemText's
                // text colours: white for dark and 0x333333 for light.
                recyclerView.setBackgroundColor(darkTheme ? Color.rgb(0x33, 0x33, 0x33) : Color.WHITE);
                getPopupContentView().addView(recyclerView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Passes -1 as the checked position; since positions start at 0, no row of an attach
            // list ever shows a check mark.
            recyclerView.setAdapter(new ListAdapter(data, iconIds, -1, bindItemLayoutId, darkTheme,
                    (position, text) -> {
                        // dismiss runs before the caller's listener, so a pick closes the list
                        // even if the listener throws.
                        dismiss();
                        listener.onPicked(position, text);
                    }));
        }
    }

    public static class BottomListPopup extends BottomPopupView {
        public final String title;
        public final String[] data;
        public final int[] iconIds;
        public final int checkedPosition;
        public final ItemPicked listener;
        public final int bindLayoutId;
        public final int bindItemLayoutId;
        public final boolean darkTheme;

        public BottomListPopup(@NonNull Context context, String title, String[] data, int[] iconIds,
                               int checkedPosition, ItemPicked listener, int bindLayoutId,
                               int bindItemLayoutId, boolean darkTheme) {
            super(context);
            this.title = title;
            this.data = data;
            this.iconIds = iconIds;
            this.checkedPosition = checkedPosition;
            this.listener = listener;
            this.bindLayoutId = bindLayoutId;
            this.bindItemLayoutId = bindItemLayoutId;
            this.darkTheme = darkTheme;
        }

        @Override
        public int getImplLayoutId() {
            return bindLayoutId;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            RecyclerView recyclerView;
            // With a given layout, tv_title, recyclerView and tv_cancel must all be present. The
            // title view is hidden rather than removed when the title is null or empty.
            if (bindLayoutId != 0) {
                TextView titleText = findViewById(R.id.tv_title);
                titleText.setText(title);
                if (TextUtils.isEmpty(title)) {
                    titleText.setVisibility(GONE);
                }
                recyclerView = findViewById(R.id.recyclerView);
                findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
            } else {
                // Without a layout, a vertical column is built in code: an optional title, then
                // the list, then a cancel row, all at full width.
                LinearLayout column = new LinearLayout(getContext());
                column.setOrientation(LinearLayout.VERTICAL);
                column.setBackgroundColor(darkTheme ? Color.rgb(0x33, 0x33, 0x33) : Color.WHITE);
                if (!TextUtils.isEmpty(title)) {
                    TextView titleText = newItemText(getContext(), darkTheme);
                    titleText.setText(title);
                    column.addView(titleText, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                recyclerView = new RecyclerView(getContext());
                column.addView(recyclerView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView cancel = newItemText(getContext(), darkTheme);
                cancel.setText(R.string.cancel);
                // Cancel only dismisses the popup and never calls the pick listener.
                cancel.setOnClickListener(v -> dismiss());
                column.addView(cancel, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                getPopupContentView().addView(column, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Unlike the attach list, this passes the caller's checkedPosition, so the row at that
            // index shows check_view when the item layout has one.
            recyclerView.setAdapter(new ListAdapter(data, iconIds, checkedPosition, bindItemLayoutId,
                    darkTheme, (position, text) -> {
                        dismiss();
                        listener.onPicked(position, text);
                    }));
        }
    }

    /**
     * Used for the list popups' own title and cancel rows and for plain-text item rows. Padding is
     * 14dp top and bottom and 28dp at the sides; text is centred at size 15, white on dark and
     * 0x333333 on light.
     */
    static TextView newItemText(Context context, boolean darkTheme) {
        TextView text = new TextView(context);
        int padding = SizeUtils.dp2px(14);
        text.setPadding(padding * 2, padding, padding * 2, padding);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(15);
        text.setTextColor(darkTheme ? Color.WHITE : Color.rgb(0x33, 0x33, 0x33));
        return text;
    }

    /**
     * Item views come from the item layout (text in tv_text, icon in iv_image, check mark in an
     * optional check_view) or, for layout 0, are plain text rows.
     */
    public static class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final String[] data;
        public final int[] iconIds;
        /**
         * Index of the row that shows check_view; -1 matches no row.
         */
        public final int checkedPosition;
        public final int itemLayoutId;
        public final boolean darkTheme;
        public final ItemPicked listener;

        public ListAdapter(String[] data, int[] iconIds, int checkedPosition, int itemLayoutId,
                           boolean darkTheme, ItemPicked listener) {
            this.data = data;
            this.iconIds = iconIds;
            this.checkedPosition = checkedPosition;
            this.itemLayoutId = itemLayoutId;
            this.darkTheme = darkTheme;
            this.listener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            View view = itemLayoutId != 0
                    ? LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false)
                    : newItemText(parent.getContext(), darkTheme);
            // The TextView built in code has no layout params, so it gets full width here; an
            // inflated view keeps the params from its layout.
            if (itemLayoutId == 0) {
                view.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract and this
            // adapter keeps no fields in it.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            String text = data[position];
            // Plain rows are the TextView from newItemText, so the cast holds whenever
            // itemLayoutId is 0.
            if (itemLayoutId == 0) {
                ((TextView) view).setText(text);
            } else {
                // A custom item layout must contain tv_text; iv_image and check_view are optional
                // and are null-checked below.
                TextView textView = view.findViewById(R.id.tv_text);
                textView.setText(text);
                ImageView iconView = view.findViewById(R.id.iv_image);
                if (iconView != null) {
                    // Icons map by position: with 3 rows and 2 icon ids, rows 0 and 1 show icons
                    // and row 2 hides its image view.
                    if (iconIds != null && position < iconIds.length) {
                        iconView.setImageResource(iconIds[position]);
                        iconView.setVisibility(View.VISIBLE);
                    } else {
                        // Visibility is set on both branches because a recycled view keeps the
                        // state of the row it last showed; the check mark below is reset for the
                        // same reason.
                        iconView.setVisibility(View.GONE);
                    }
                }
                View checkView = view.findViewById(R.id.check_view);
                if (checkView != null) {
                    checkView.setVisibility(position == checkedPosition ? View.VISIBLE : View.GONE);
                }
            }
            // The position is read at click time rather than bind time, so it follows moves within
            // the adapter. The text is the one captured when the row was bound.
            view.setOnClickListener(v -> listener.onPicked(holder.getBindingAdapterPosition(), text));
        }

        @Override
        public int getItemCount() {
            // One row per data entry; iconIds may be shorter than data, or null.
            return data.length;
        }
    }
}
