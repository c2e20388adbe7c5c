/*
 * Binds the anchor info dialog layout, a BLLinearLayout root holding eight required children,
 * including two teacher info views, a RecyclerView and a bottom row of BLTextView buttons. inflate
 * loads the layout and passes the root to bind, which resolves each child by id in a fixed order.
 * The binding is built only once all eight are found; otherwise bind throws a NullPointerException
 * naming the first missing id. Every public field therefore points at a real view for as long as
 * the binding exists.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.melterio.livesdk.R;
import com.melterio.livesdk.view.NormalTeacherInfoView;
import com.melterio.livesdk.view.SpecialTeacherInfoView;

public final class LiveSdkDailogAnchorInfoBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLy;

  @NonNull
  public final BLTextView chatTv;

  @NonNull
  public final BLTextView homeTv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final NormalTeacherInfoView normalTeacherView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpecialTeacherInfoView specialTeacherView;

  @NonNull
  public final LinearLayout teacherInfo;

  private LiveSdkDailogAnchorInfoBinding(@NonNull BLLinearLayout rootView,
      @NonNull LinearLayout bottomLy, @NonNull BLTextView chatTv, @NonNull BLTextView homeTv,
      @NonNull TextView moreTv, @NonNull NormalTeacherInfoView normalTeacherView,
      @NonNull RecyclerView recyclerView, @NonNull SpecialTeacherInfoView specialTeacherView,
      @NonNull LinearLayout teacherInfo) {
    this.rootView = rootView;
    this.bottomLy = bottomLy;
    this.chatTv = chatTv;
    this.homeTv = homeTv;
    this.moreTv = moreTv;
    this.normalTeacherView = normalTeacherView;
    this.recyclerView = recyclerView;
    this.specialTeacherView = specialTeacherView;
    this.teacherInfo = teacherInfo;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkDailogAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkDailogAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the optional addView below is the only place the
    // root is added to a parent.
    View root = inflater.inflate(R.layout.live_sdk_dailog_anchor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkDailogAnchorInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break from this labeled block jumps past the constructor to the error path; id then holds
    // the id of the lookup that returned null.
    missingId: {
      id = R.id.bottomLy;
      LinearLayout bottomLy = ViewBindings.findChildViewById(rootView, id);
      if (bottomLy == null) {
        break missingId;
      }

      id = R.id.chatTv;
      BLTextView chatTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTv == null) {
        break missingId;
      }

      id = R.id.homeTv;
      BLTextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.moreTv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.normalTeacherView;
      // The lookup result is cast to the declared type. A view of another class carrying this id
      // fails with ClassCastException rather than with the missing-view error.
      NormalTeacherInfoView normalTeacherView = ViewBindings.findChildViewById(rootView, id);
      if (normalTeacherView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.specialTeacherView;
      SpecialTeacherInfoView specialTeacherView = ViewBindings.findChildViewById(rootView, id);
      if (specialTeacherView == null) {
        break missingId;
      }

      id = R.id.teacherInfo;
      LinearLayout teacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfo == null) {
        break missingId;
      }

      // All eight children have been found when this line runs; the root must be a BLLinearLayout
      // for the cast to hold.
      return new LiveSdkDailogAnchorInfoBinding((BLLinearLayout) rootView, bottomLy, chatTv, homeTv,
          moreTv, normalTeacherView, recyclerView, specialTeacherView, teacherInfo);
    }
    // For example, with the first three children found but moreTv absent, id is R.id.moreTv and
    // the message reports that name. The views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
