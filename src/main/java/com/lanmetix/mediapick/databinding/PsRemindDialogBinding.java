/*
 * Holds typed references to the three views of a reminder dialog layout, under a LinearLayout
 * root. inflate creates the tree and passes its root to bind. bind checks bottom_line, btnOk and
 * tv_content in that order and throws a NullPointerException naming the first one absent;
 * otherwise it builds the binding.
 */
package com.lanmetix.mediapick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.MediumBoldTextView;
import com.lanmetix.mediapick.R;

public final class PsRemindDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final MediumBoldTextView btnOk;

    @NonNull
    public final MediumBoldTextView tvContent;

    /**
     * Private; only bind calls it, after all three lookups succeed.
     */
    private PsRemindDialogBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
            @NonNull MediumBoldTextView btnOk, @NonNull MediumBoldTextView tvContent) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.btnOk = btnOk;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PsRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a binding whose root has no parent and no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PsRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ps_remind_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PsRemindDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // If btnOk and tv_content are both absent, the break at btnOk ends the block and only
        // btnOk is named.
        missingId: {
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.btnOk;
            MediumBoldTextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tv_content;
            MediumBoldTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new PsRemindDialogBinding((LinearLayout) rootView, bottomLine, btnOk, tvContent);
        }
        // The numeric id of the failed lookup becomes a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
