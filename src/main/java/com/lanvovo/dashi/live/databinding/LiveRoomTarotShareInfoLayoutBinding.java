/*
 * Binds a layout whose root is a LinearLayout holding an ImageView and a TextView. The inflate
 * overloads create the tree and pass it to bind. bind resolves both children by id in a fixed
 * order and builds a holder of final references, or throws with the first id it failed to find.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveRoomTarotShareInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView tipText;

  private LiveRoomTarotShareInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView qrCode, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.qrCode = qrCode;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomTarotShareInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomTarotShareInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not parent. Attachment, if
    // asked for, happens on the next lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.live_room_tarot_share_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomTarotShareInfoLayoutBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookup order decides the error. If both views are absent, only tarot_qr_code is reported,
      // because the break leaves the block at the first null.
      ImageView qrCode = rootView.findViewById(R.id.tarot_qr_code);
      if (qrCode == null) {
        id = R.id.tarot_qr_code;
        break missingId;
      }

      TextView tipText = rootView.findViewById(R.id.tv_tarot_qr_code_tip);
      if (tipText == null) {
        id = R.id.tv_tarot_qr_code_tip;
        break missingId;
      }

      return new LiveRoomTarotShareInfoLayoutBinding((LinearLayout) rootView, qrCode, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
