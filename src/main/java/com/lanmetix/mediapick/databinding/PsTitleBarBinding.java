/*
 * Binds the ten views of the title bar layout, which is inflated straight into a caller-supplied
 * parent instead of into a root of its own. The only inflate overload adds the layout's contents
 * to the parent and then binds the parent itself. As a result, getRoot returns that parent and the
 * views are looked up beneath it. bind checks each id in a fixed order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.lanmetix.mediapick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.MarqueeTextView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.lanmetix.mediapick.R;

public final class PsTitleBarBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever view bind received, here the parent passed to
     * inflate; no cast is made.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView psIvArrow;

    @NonNull
    public final ImageView psIvDelete;

    @NonNull
    public final ImageView psIvLeftBack;

    @NonNull
    public final RelativeLayout psRlAlbumBg;

    @NonNull
    public final View psRlAlbumClick;

    @NonNull
    public final MediumBoldTextView psTvCancel;

    @NonNull
    public final MarqueeTextView psTvTitle;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final View titleBarLine;

    @NonNull
    public final View topStatusBar;

    /**
     * Private; bind creates instances only after every lookup succeeds.
     */
    private PsTitleBarBinding(@NonNull View rootView, @NonNull ImageView psIvArrow,
            @NonNull ImageView psIvDelete, @NonNull ImageView psIvLeftBack,
            @NonNull RelativeLayout psRlAlbumBg, @NonNull View psRlAlbumClick,
            @NonNull MediumBoldTextView psTvCancel, @NonNull MarqueeTextView psTvTitle,
            @NonNull RelativeLayout rlTitleBar, @NonNull View titleBarLine,
            @NonNull View topStatusBar) {
        this.rootView = rootView;
        this.psIvArrow = psIvArrow;
        this.psIvDelete = psIvDelete;
        this.psIvLeftBack = psIvLeftBack;
        this.psRlAlbumBg = psRlAlbumBg;
        this.psRlAlbumClick = psRlAlbumClick;
        this.psTvCancel = psTvCancel;
        this.psTvTitle = psTvTitle;
        this.rlTitleBar = rlTitleBar;
        this.titleBarLine = titleBarLine;
        this.topStatusBar = topStatusBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Unlike the other bindings there is no parentless overload and no attach flag: the parent is
     * required because the inflated contents always go into it.
     */
    @NonNull
    public static PsTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation does not stop a null at runtime, so this check fails fast with a
        // named NullPointerException before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so parent already
        // contains them when bind runs.
        inflater.inflate(R.layout.ps_title_bar, parent);
        // Binds parent itself, not a separate root, so the binding's root is the caller's view
        // group.
        return bind(parent);
    }

    @NonNull
    public static PsTitleBarBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // Lookups stop at the first miss: if ps_iv_delete and top_status_bar are both absent, only
        // ps_iv_delete is reported.
        missingId: {
            id = R.id.ps_iv_arrow;
            ImageView psIvArrow = ViewBindings.findChildViewById(rootView, id);
            if (psIvArrow == null) {
                break missingId;
            }

            id = R.id.ps_iv_delete;
            ImageView psIvDelete = ViewBindings.findChildViewById(rootView, id);
            if (psIvDelete == null) {
                break missingId;
            }

            id = R.id.ps_iv_left_back;
            ImageView psIvLeftBack = ViewBindings.findChildViewById(rootView, id);
            if (psIvLeftBack == null) {
                break missingId;
            }

            id = R.id.ps_rl_album_bg;
            RelativeLayout psRlAlbumBg = ViewBindings.findChildViewById(rootView, id);
            if (psRlAlbumBg == null) {
                break missingId;
            }

            id = R.id.ps_rl_album_click;
            View psRlAlbumClick = ViewBindings.findChildViewById(rootView, id);
            if (psRlAlbumClick == null) {
                break missingId;
            }

            id = R.id.ps_tv_cancel;
            MediumBoldTextView psTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (psTvCancel == null) {
                break missingId;
            }

            id = R.id.ps_tv_title;
            MarqueeTextView psTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (psTvTitle == null) {
                break missingId;
            }

            id = R.id.rl_title_bar;
            RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBar == null) {
                break missingId;
            }

            id = R.id.title_bar_line;
            View titleBarLine = ViewBindings.findChildViewById(rootView, id);
            if (titleBarLine == null) {
                break missingId;
            }

            id = R.id.top_status_bar;
            View topStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (topStatusBar == null) {
                break missingId;
            }

            // rootView is passed through without a cast, so any View holding these children can be
            // bound.
            return new PsTitleBarBinding(rootView, psIvArrow, psIvDelete, psIvLeftBack, psRlAlbumBg,
                    psRlAlbumClick, psTvCancel, psTvTitle, rlTitleBar, titleBarLine, topStatusBar);
        }
        // Turns the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
