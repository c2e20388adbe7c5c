/*
 * Gives typed access to the mine_flowing_water_refurd_item layout, whose ConstraintLayout root
 * holds a circular avatar and six text fields. inflate passes the new root to bind. bind resolves
 * the avatar and detail views, then takes the root itself as contentLay, then resolves the
 * remaining texts. The first child it cannot find ends the lookup with an exception naming that
 * id.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MineFlowingWaterRefurdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView detailTv;

  /**
   * This is the same object as rootView, because bind assigns the cast root to it without any
   * lookup. getRoot() and contentLay are therefore interchangeable.
   */
  @NonNull
  public final ConstraintLayout contentLay;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  private MineFlowingWaterRefurdItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView detailTv,
      @NonNull ConstraintLayout contentLay, @NonNull TextView moneyTv, @NonNull TextView nameTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.detailTv = detailTv;
    this.contentLay = contentLay;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFlowingWaterRefurdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFlowingWaterRefurdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root that bind expects.
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_flowing_water_refurd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFlowingWaterRefurdItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.avatarIv;
      // The child under avatarIv must be a CircleImageView; any other view class throws
      // ClassCastException on this assignment.
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.detailTv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      // No id is set or checked for contentLay, so the missing-view message can never name it.
      // This cast runs only after avatarIv and detailTv are found. A root that is not a
      // ConstraintLayout throws ClassCastException here, before moneyTv is looked up.
      ConstraintLayout contentLay = (ConstraintLayout) rootView;

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The same root is passed twice: once as rootView and once as contentLay.
      return new MineFlowingWaterRefurdItemBinding((ConstraintLayout) rootView, avatarIv, detailTv,
          contentLay, moneyTv, nameTv, timeTv, titleTv, typeTv);
    }
    // id still holds the id of the failed lookup, for example R.id.nameTv when only nameTv is
    // absent, and getResourceName expands it to package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
