/*
 * Binds the teacher info fragment layout to nine typed children: the back button, a greeting row
 * with its time text, a service entrance text, an avatar image with its border, a greeting
 * animation, the info list and a nested top container. Both inflate overloads end in bind. bind
 * resolves the nine ids in declaration order and throws with the resource name of the first one
 * missing, so a binding exists only when every child was found. The root ConstraintLayout is
 * reached through getRoot and is distinct from topLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gcssloop.widget.RCImageView;
import com.talvavan.mine.R;

public final class MineTeacherInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout mineInfoTopGreetLayout;

  @NonNull
  public final TextView mineInfoTopGreetTime;

  @NonNull
  public final TextView servicePageEntrance;

  @NonNull
  public final ImageView teacherAvatarBorder;

  /**
   * Typed as RCImageView, so bind needs the view under teacher_avatar_iv to be that class;
   * findChildViewById returns it through a generic cast.
   */
  @NonNull
  public final RCImageView teacherAvatarIv;

  /**
   * Holds the LottieAnimationView under teacher_greet_anim; the binding only stores the reference
   * and starts no animation.
   */
  @NonNull
  public final LottieAnimationView teacherGreetAnim;

  /**
   * The binding sets no adapter or layout manager on this list; it only keeps the reference found
   * by teacher_info_rv.
   */
  @NonNull
  public final RecyclerView teacherInfoRv;

  /**
   * Found by id R.id.top_layout, so it is a container below the root and not the root itself,
   * unlike the rootLayout fields that alias the root in other bindings.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so every instance comes from bind after all nine lookups returned non-null views.
   */
  private MineTeacherInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull LinearLayout mineInfoTopGreetLayout,
      @NonNull TextView mineInfoTopGreetTime, @NonNull TextView servicePageEntrance,
      @NonNull ImageView teacherAvatarBorder, @NonNull RCImageView teacherAvatarIv,
      @NonNull LottieAnimationView teacherGreetAnim, @NonNull RecyclerView teacherInfoRv,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.mineInfoTopGreetLayout = mineInfoTopGreetLayout;
    this.mineInfoTopGreetTime = mineInfoTopGreetTime;
    this.servicePageEntrance = servicePageEntrance;
    this.teacherAvatarBorder = teacherAvatarBorder;
    this.teacherAvatarIv = teacherAvatarIv;
    this.teacherGreetAnim = teacherGreetAnim;
    this.teacherInfoRv = teacherInfoRv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTeacherInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTeacherInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching is done separately and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.mine_teacher_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTeacherInfoFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The nine lookups run in this order and stop at the first null. For example, with every view
    // present except top_layout, all eight earlier lookups succeed, id is left as R.id.top_layout,
    // and the message names that id.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.mine_info_top_greet_layout;
      LinearLayout mineInfoTopGreetLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineInfoTopGreetLayout == null) {
        break missingId;
      }

      id = R.id.mine_info_top_greet_time;
      TextView mineInfoTopGreetTime = ViewBindings.findChildViewById(rootView, id);
      if (mineInfoTopGreetTime == null) {
        break missingId;
      }

      id = R.id.service_page_entrance;
      TextView servicePageEntrance = ViewBindings.findChildViewById(rootView, id);
      if (servicePageEntrance == null) {
        break missingId;
      }

      id = R.id.teacher_avatar_border;
      ImageView teacherAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarBorder == null) {
        break missingId;
      }

      id = R.id.teacher_avatar_iv;
      RCImageView teacherAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarIv == null) {
        break missingId;
      }

      id = R.id.teacher_greet_anim;
      LottieAnimationView teacherGreetAnim = ViewBindings.findChildViewById(rootView, id);
      if (teacherGreetAnim == null) {
        break missingId;
      }

      id = R.id.teacher_info_rv;
      RecyclerView teacherInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoRv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Cast after all lookups; a root that is not a ConstraintLayout throws ClassCastException.
      return new MineTeacherInfoFragmentBinding((ConstraintLayout) rootView, backIv,
          mineInfoTopGreetLayout, mineInfoTopGreetTime, servicePageEntrance, teacherAvatarBorder,
          teacherAvatarIv, teacherGreetAnim, teacherInfoRv, topLayout);
    }
    // getResourceName gives the "package:type/entry" name, so the message ends in a form such as
    // ":id/teacher_info_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
