/*
 * Binds the mine_apply_live_announcement_dialog layout to typed fields: an editable text field, a
 * close image, a save text view and a title, all inside a BLConstraintLayout root. inflate creates
 * the tree and hands it to bind, which resolves each child by id and throws an exception naming
 * the first missing one. container is not looked up like the others; it is the root itself, so the
 * container field and getRoot() return the same object.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class MineApplyLiveAnnouncementDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLEditText etAnnouncement;

  @NonNull
  public final ImageView ivClose;

  /**
   * The same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final BLConstraintLayout container;

  @NonNull
  public final BLTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private MineApplyLiveAnnouncementDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLEditText etAnnouncement, @NonNull ImageView ivClose,
      @NonNull BLConstraintLayout container, @NonNull BLTextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAnnouncement = etAnnouncement;
    this.ivClose = ivClose;
    this.container = container;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineApplyLiveAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineApplyLiveAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // without adding the view; the addView call below attaches it when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mine_apply_live_announcement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineApplyLiveAnnouncementDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.etAnnouncement;
      BLEditText etAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (etAnnouncement == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup is done here, because findChildViewById skips the root itself; a root of another
      // type throws ClassCastException instead of the missing-id exception.
      BLConstraintLayout container = (BLConstraintLayout) rootView;

      id = R.id.tvSave;
      BLTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MineApplyLiveAnnouncementDialogBinding((BLConstraintLayout) rootView, etAnnouncement,
          ivClose, container, tvSave, tvTitle);
    }
    // id is whichever of etAnnouncement, ivClose, tvSave or tvTitle failed first; container can
    // never be the view reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
