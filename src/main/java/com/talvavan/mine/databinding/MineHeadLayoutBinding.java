/*
 * Gives typed access to the mine_head_layout views: a ConstraintLayout root with a circular head
 * image, name, praise and score text, a score container, and QR code, setting and tag images.
 * inflate hands the new root to bind. bind looks up all eight children in order and throws with
 * the resource name of the first one missing. After that, all public fields are final and
 * non-null.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.noober.background.view.BLLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MineHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView praiseTv;

  @NonNull
  public final ImageView qrCodeIv;

  /**
   * This container is typed as BLLinearLayout, so the child under scoreLy must be that class or
   * the lookup assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BLLinearLayout scoreLy;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final ImageView tagIv;

  private MineHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView headIv, @NonNull TextView nameTv, @NonNull TextView praiseTv,
      @NonNull ImageView qrCodeIv, @NonNull BLLinearLayout scoreLy, @NonNull TextView scoreTv,
      @NonNull ImageView settingIv, @NonNull ImageView tagIv) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.nameTv = nameTv;
    this.praiseTv = praiseTv;
    this.qrCodeIv = qrCodeIv;
    this.scoreLy = scoreLy;
    this.scoreTv = scoreTv;
    this.settingIv = settingIv;
    this.tagIv = tagIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout root. Attaching is done afterwards
    // by addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.mine_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHeadLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The eight lookups run from headIv to tagIv. The first null result decides the reported id;
      // for example, with headIv present and nameTv absent, the message names R.id.nameTv even if
      // later children are also missing.
      id = R.id.headIv;
      CircleImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.praiseTv;
      TextView praiseTv = ViewBindings.findChildViewById(rootView, id);
      if (praiseTv == null) {
        break missingId;
      }

      id = R.id.qrCodeIv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.scoreLy;
      BLLinearLayout scoreLy = ViewBindings.findChildViewById(rootView, id);
      if (scoreLy == null) {
        break missingId;
      }

      id = R.id.scoreTv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.settingIv;
      ImageView settingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIv == null) {
        break missingId;
      }

      id = R.id.tagIv;
      ImageView tagIv = ViewBindings.findChildViewById(rootView, id);
      if (tagIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every child is found, so a wrong root type
      // surfaces as ClassCastException and not as a missing-view error.
      return new MineHeadLayoutBinding((ConstraintLayout) rootView, headIv, nameTv, praiseTv,
          qrCodeIv, scoreLy, scoreTv, settingIv, tagIv);
    }
    // getResourceName converts the failed id into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
