/*
 * Gives typed access to fifteen views of the mine_activity_edit_teacher_home_page layout:
 * counters, tappable rows, a red-dot image and the preview, save and tip texts. Both inflate
 * overloads hand the inflated root to bind. bind looks each view up by id in a fixed order and
 * builds the object only after all fifteen are found. The first id that is absent stops binding
 * with an exception naming that resource. The root must be a LinearLayout, and the fields never
 * change after construction.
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

import com.talvavan.mine.R;

/**
 * The only way in is bind, through the private constructor, so a live instance always has all
 * sixteen references, root included, non-null.
 */
public final class MineActivityEditTeacherHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityNumTv;

  @NonNull
  public final TextView helloNumTv;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final TextView learningNumTv;

  @NonNull
  public final LinearLayout llEditData;

  @NonNull
  public final LinearLayout llHello;

  @NonNull
  public final LinearLayout llServicePage;

  @NonNull
  public final LinearLayout llUploadAvatar;

  @NonNull
  public final LinearLayout llUploadPhoto;

  @NonNull
  public final TextView occupationNumTv;

  @NonNull
  public final TextView qualificationsNumTv;

  @NonNull
  public final TextView tvGreet;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip;

  /**
   * The argument order must match the single call in bind; all sixteen parameters share few types,
   * so swapping two of the same type would still compile yet wire the wrong views.
   */
  private MineActivityEditTeacherHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityNumTv, @NonNull TextView helloNumTv, @NonNull ImageView ivRedDot,
      @NonNull TextView learningNumTv, @NonNull LinearLayout llEditData,
      @NonNull LinearLayout llHello, @NonNull LinearLayout llServicePage,
      @NonNull LinearLayout llUploadAvatar, @NonNull LinearLayout llUploadPhoto,
      @NonNull TextView occupationNumTv, @NonNull TextView qualificationsNumTv,
      @NonNull TextView tvGreet, @NonNull TextView tvPreview, @NonNull TextView tvSave,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.activityNumTv = activityNumTv;
    this.helloNumTv = helloNumTv;
    this.ivRedDot = ivRedDot;
    this.learningNumTv = learningNumTv;
    this.llEditData = llEditData;
    this.llHello = llHello;
    this.llServicePage = llServicePage;
    this.llUploadAvatar = llUploadAvatar;
    this.llUploadPhoto = llUploadPhoto;
    this.occupationNumTv = occupationNumTv;
    this.qualificationsNumTv = qualificationsNumTv;
    this.tvGreet = tvGreet;
    this.tvPreview = tvPreview;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityEditTeacherHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so no layout params can be derived for the root and it is left detached;
    // use the three-argument form to get params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityEditTeacherHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent while keeping control of when it is added.
    View root = inflater.inflate(R.layout.mine_activity_edit_teacher_home_page, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; the add happens before bind,
      // so binding runs on the attached root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityEditTeacherHomePageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // id is set before every lookup so that a break out of this block leaves it holding the
    // missing view's id; if helloNumTv is absent, id equals R.id.helloNumTv and the later lookups
    // never run.
    missingId: {
      id = R.id.activityNumTv;
      TextView activityNumTv = ViewBindings.findChildViewById(rootView, id);
      if (activityNumTv == null) {
        break missingId;
      }

      id = R.id.helloNumTv;
      TextView helloNumTv = ViewBindings.findChildViewById(rootView, id);
      if (helloNumTv == null) {
        break missingId;
      }

      // This id name is also used by the hello-editing binding; R.id values are per name, not per
      // layout, and the lookup searches only under this rootView, so the two never clash.
      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.learningNumTv;
      TextView learningNumTv = ViewBindings.findChildViewById(rootView, id);
      if (learningNumTv == null) {
        break missingId;
      }

      id = R.id.ll_edit_data;
      LinearLayout llEditData = ViewBindings.findChildViewById(rootView, id);
      if (llEditData == null) {
        break missingId;
      }

      id = R.id.ll_hello;
      LinearLayout llHello = ViewBindings.findChildViewById(rootView, id);
      if (llHello == null) {
        break missingId;
      }

      id = R.id.ll_service_page;
      LinearLayout llServicePage = ViewBindings.findChildViewById(rootView, id);
      if (llServicePage == null) {
        break missingId;
      }

      id = R.id.ll_upload_avatar;
      LinearLayout llUploadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llUploadAvatar == null) {
        break missingId;
      }

      id = R.id.ll_upload_photo;
      LinearLayout llUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llUploadPhoto == null) {
        break missingId;
      }

      id = R.id.occupationNumTv;
      TextView occupationNumTv = ViewBindings.findChildViewById(rootView, id);
      if (occupationNumTv == null) {
        break missingId;
      }

      id = R.id.qualificationsNumTv;
      TextView qualificationsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (qualificationsNumTv == null) {
        break missingId;
      }

      id = R.id.tv_greet;
      TextView tvGreet = ViewBindings.findChildViewById(rootView, id);
      if (tvGreet == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Only reached after all fifteen checks pass; the cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new MineActivityEditTeacherHomePageBinding((LinearLayout) rootView, activityNumTv,
          helloNumTv, ivRedDot, learningNumTv, llEditData, llHello, llServicePage, llUploadAvatar,
          llUploadPhoto, occupationNumTv, qualificationsNumTv, tvGreet, tvPreview, tvSave, tvTip);
    }
    // The resource name gives a readable identifier for the missing view instead of the raw
    // integer held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
