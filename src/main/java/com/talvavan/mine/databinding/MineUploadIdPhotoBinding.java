/*
 * Gives typed access to the views of the mine_upload_id_photo layout, so callers reach the check
 * box, image and two relative layouts without repeated lookups. Both inflate overloads funnel into
 * bind. bind searches the inflated root for each required child and either builds the holder or
 * throws, naming the first id it could not find. The root must be a SquareRelativeLayout.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.talvavan.mine.R;
import com.talvavan.mine.infomation.view.SquareRelativeLayout;

public final class MineUploadIdPhotoBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootLayout;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final RCImageView rivImage;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlImage;

  /**
   * Same object as the root view, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final SquareRelativeLayout squareLayout;

  private MineUploadIdPhotoBinding(@NonNull SquareRelativeLayout rootLayout,
      @NonNull CheckBox cbCheck, @NonNull RCImageView rivImage, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlImage, @NonNull SquareRelativeLayout squareLayout) {
    this.rootLayout = rootLayout;
    this.cbCheck = cbCheck;
    this.rivImage = rivImage;
    this.rlAdd = rlAdd;
    this.rlImage = rlImage;
    this.squareLayout = squareLayout;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MineUploadIdPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineUploadIdPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.mine_upload_id_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineUploadIdPhotoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the return and lands at the throw, with id still holding
    // the lookup that failed. For example, if cb_check is found but riv_image is not, the message
    // names riv_image.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.riv_image;
      RCImageView rivImage = ViewBindings.findChildViewById(rootView, id);
      if (rivImage == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout root is some other view type.
      SquareRelativeLayout squareLayout = (SquareRelativeLayout) rootView;

      return new MineUploadIdPhotoBinding((SquareRelativeLayout) rootView, cbCheck, rivImage,
          rlAdd, rlImage, squareLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
