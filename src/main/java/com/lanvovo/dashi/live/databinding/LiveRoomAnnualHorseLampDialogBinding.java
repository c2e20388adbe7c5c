/*
 * Binds the live_room_annual_horse_lamp_dialog layout, a ConstraintLayout root with two ImageViews
 * and a MarqueeTextView, to final typed fields. inflate creates the tree from the layout resource
 * and can add it to a parent. bind then finds each child by ID in a fixed order. It either returns
 * a filled holder or throws, naming the first ID it could not find.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.teacherbase.view.MarqueeTextView;

public final class LiveRoomAnnualHorseLampDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView bgAnim;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MarqueeTextView tvHorse;

  private LiveRoomAnnualHorseLampDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView bgAnim, @NonNull ImageView icon, @NonNull MarqueeTextView tvHorse) {
    this.root = root;
    this.bgAnim = bgAnim;
    this.icon = icon;
    this.tvHorse = tvHorse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomAnnualHorseLampDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomAnnualHorseLampDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_annual_horse_lamp_dialog, parent, false);
    // The inflater was told not to attach, so the root is added to parent only here, and only
    // once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomAnnualHorseLampDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run bgAnim, icon, then tvHorse. The first one that returns null breaks out with
    // id still set to it, so the constructor is skipped.
    missingId: {
      id = R.id.bgAnim;
      ImageView bgAnim = rootView.findViewById(id);
      if (bgAnim == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvHorse;
      MarqueeTextView tvHorse = rootView.findViewById(id);
      if (tvHorse == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LiveRoomAnnualHorseLampDialogBinding((ConstraintLayout) rootView, bgAnim, icon,
          tvHorse);
    }
    // For example, if bgAnim and icon resolve but tvHorse does not, id equals R.id.tvHorse, and
    // the message ends with id/tvHorse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
