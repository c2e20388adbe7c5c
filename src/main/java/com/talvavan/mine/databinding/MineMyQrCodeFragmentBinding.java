/*
 * Turns the QR-code screen layout into a binding object with typed references to its seven
 * children and its LinearLayout root. Both inflate overloads build the view tree from
 * R.layout.mine_my_qr_code_fragment and pass the root to bind. bind looks up each required child
 * by resource ID in a fixed order and constructs the binding only when every lookup succeeds. If
 * any lookup fails, bind throws, naming the resource of the missing child, so a binding that is
 * returned has no null fields. Callers can also skip inflate and call bind directly on a tree that
 * was inflated elsewhere.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.talvavan.mine.R;

public final class MineMyQrCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final LinearLayout businessCard;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView save;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the layout.
   */
  private MineMyQrCodeFragmentBinding(@NonNull LinearLayout rootView, @NonNull RCImageView avatar,
      @NonNull LinearLayout businessCard, @NonNull TextView jobTitle, @NonNull TextView nickname,
      @NonNull ImageView qrCode, @NonNull TextView save, @NonNull LinearLayout tagLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.businessCard = businessCard;
    this.jobTitle = jobTitle;
    this.nickname = nickname;
    this.qrCode = qrCode;
    this.save = save;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMyQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root carries no layout params from any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMyQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards makes inflate return the layout
    // root itself, which bind needs. Passing the parent still lets the root's layout params be
    // built for that container.
    View root = inflater.inflate(R.layout.mine_my_qr_code_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the caller must then supply a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMyQrCodeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches below rootView, so the root's own ID is never matched here. A
      // null result means the layout has no view with this ID of the expected kind.
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.business_card;
      LinearLayout businessCard = ViewBindings.findChildViewById(rootView, id);
      if (businessCard == null) {
        break missingId;
      }

      id = R.id.job_title;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      return new MineMyQrCodeFragmentBinding((LinearLayout) rootView, avatar, businessCard,
          jobTitle, nickname, qrCode, save, tagLayout);
    }
    // The labeled block is left only through a break, with id holding the last ID tried. For
    // example, if avatar through nickname were found but qr_code was not, the message names
    // R.id.qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
