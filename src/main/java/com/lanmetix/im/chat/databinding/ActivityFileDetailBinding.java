/*
 * Binds the file detail layout: inflate builds activity_file_detail and bind resolves the eleven
 * required children, from the progress row and download button to the size, name and progress
 * texts, in field order. The first missing one ends bind with a NullPointerException naming its
 * resource, so a returned binding always has every field set. getRoot returns the LinearLayout
 * root the lookups were made under.
 */
package com.lanmetix.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.im.chat.R;

/**
 * Typed references to the file summary, progress and download button of the file detail screen.
 */
public final class ActivityFileDetailBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a differently rooted layout throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaTvProgress;

  /**
   * Bound as a LinearLayout, not a Button, so the layout's bt_download must be a LinearLayout or
   * the cast in bind fails.
   */
  @NonNull
  public final LinearLayout btDownload;

  @NonNull
  public final ImageView ivThumbFile;

  /**
   * A ProgressBar is expected under pb_download_progress; any other class fails the cast in bind.
   */
  @NonNull
  public final ProgressBar pbDownloadProgress;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvFileExtension;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvNotSupport;

  @NonNull
  public final TextView tvProgressSize;

  @NonNull
  public final TextView tvProgressTotal;

  /**
   * Called only from bind once all eleven views are known to be non-null.
   */
  private ActivityFileDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaTvProgress, @NonNull LinearLayout btDownload, @NonNull ImageView ivThumbFile, @NonNull ProgressBar pbDownloadProgress, @NonNull TextView tvDownloadProgress, @NonNull TextView tvFileExtension, @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvNotSupport, @NonNull TextView tvProgressSize, @NonNull TextView tvProgressTotal) {
    this.rootView = rootView;
    this.areaTvProgress = areaTvProgress;
    this.btDownload = btDownload;
    this.ivThumbFile = ivThumbFile;
    this.pbDownloadProgress = pbDownloadProgress;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvFileExtension = tvFileExtension;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvNotSupport = tvNotSupport;
    this.tvProgressSize = tvProgressSize;
    this.tvProgressTotal = tvProgressTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to no parent and no attach, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only lends layout params, and the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_file_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the message after the block can name it.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call.
    missingId: {
      id = R.id.area_tv_progress;
      LinearLayout areaTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (areaTvProgress == null) {
        break missingId;
      }

      id = R.id.bt_download;
      LinearLayout btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.iv_thumb_file;
      ImageView ivThumbFile = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbFile == null) {
        break missingId;
      }

      id = R.id.pb_download_progress;
      // The generic result of findChildViewById is cast by the assignment to this variable's type.
      ProgressBar pbDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      // tv_download_progress is separate from tv_progress_size and tv_progress_total; each needs
      // its own id in the layout.
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_file_extension;
      TextView tvFileExtension = ViewBindings.findChildViewById(rootView, id);
      if (tvFileExtension == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_not_support;
      TextView tvNotSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSupport == null) {
        break missingId;
      }

      id = R.id.tv_progress_size;
      TextView tvProgressSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressSize == null) {
        break missingId;
      }

      id = R.id.tv_progress_total;
      TextView tvProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTotal == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new ActivityFileDetailBinding((LinearLayout) rootView, areaTvProgress, btDownload, ivThumbFile, pbDownloadProgress, tvDownloadProgress, tvFileExtension, tvFileName, tvFileSize, tvNotSupport, tvProgressSize, tvProgressTotal);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
