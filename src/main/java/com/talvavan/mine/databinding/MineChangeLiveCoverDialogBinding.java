/*
 * Binds the live cover change dialog: a BLConstraintLayout root with a close icon, an LImageView
 * cover, a RecyclerView of materials, a BLTextView save button and a title. Either inflate
 * overload creates the tree and calls bind, which resolves the five children by id in a fixed
 * order. A binding is built only when all five are found; otherwise the first missing id is turned
 * into a NullPointerException carrying its resource name.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.lib.view.LImageView;
import com.talvavan.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class MineChangeLiveCoverDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout root;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Found under iv_cover; the view there must be an LImageView, or the implicit cast when bind
   * assigns it throws ClassCastException.
   */
  @NonNull
  public final LImageView coverImage;

  @NonNull
  public final RecyclerView materialList;

  @NonNull
  public final BLTextView saveText;

  @NonNull
  public final TextView titleText;

  private MineChangeLiveCoverDialogBinding(@NonNull BLConstraintLayout root,
      @NonNull ImageView closeIcon, @NonNull LImageView coverImage,
      @NonNull RecyclerView materialList, @NonNull BLTextView saveText,
      @NonNull TextView titleText) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.coverImage = coverImage;
    this.materialList = materialList;
    this.saveText = saveText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineChangeLiveCoverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineChangeLiveCoverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the dialog root rather than the parent.
    View root = inflater.inflate(R.layout.mine_change_live_cover_dialog, parent, false);
    // Requires a non-null parent; a null one throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineChangeLiveCoverDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      LImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // Each step sets id before its lookup, so the failure path always reports the id of the
      // lookup that just failed.
      id = R.id.rv_material;
      RecyclerView materialList = ViewBindings.findChildViewById(rootView, id);
      if (materialList == null) {
        break missingId;
      }

      id = R.id.tv_save;
      BLTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout for this cast to succeed.
      return new MineChangeLiveCoverDialogBinding((BLConstraintLayout) rootView, closeIcon,
          coverImage, materialList, saveText, titleText);
    }
    // Example: if rv_material is missing, the two earlier lookups pass, the third breaks, and the
    // message names rv_material.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
