/*
 * Binds the answer_chat_material_preview_activity layout, a LinearLayout root with a Banner, a
 * CheckBox, an ImageView, a RecyclerView and two TextViews, to public fields. Either inflate
 * overload ends in bind. bind resolves the six views in field order and throws on the first absent
 * one; otherwise it returns an instance holding them and the root.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.youth.banner.Banner;

public final class AnswerChatMaterialPreviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvSend;

  private AnswerChatMaterialPreviewActivityBinding(@NonNull LinearLayout root,
      @NonNull Banner banner, @NonNull CheckBox checkBox, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTv, @NonNull TextView tvSend) {
    this.root = root;
    this.banner = banner;
    this.checkBox = checkBox;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerChatMaterialPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied as layout params.
    // Use the three-argument form when a container's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChatMaterialPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the return value is this layout's root. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.answer_chat_material_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChatMaterialPreviewActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Banner comes from the com.youth.banner library. The generic lookup is cast to Banner at
      // this assignment, so a view of another class under R.id.banner throws ClassCastException,
      // not the missing-view exception.
      Banner banner = ViewBindings.findChildViewById(rootView, id = R.id.banner);
      if (banner == null) {
        break missingId;
      }

      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id = R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      ImageView ivBack = ViewBindings.findChildViewById(rootView, id = R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id = R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      TextView titleTv = ViewBindings.findChildViewById(rootView, id = R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      // The layout id is tv_send while the field is tvSend, so a missing-view message shows
      // tv_send.
      TextView tvSend = ViewBindings.findChildViewById(rootView, id = R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all six views are non-null, so no field of the returned binding is null.
      return new AnswerChatMaterialPreviewActivityBinding((LinearLayout) rootView, banner, checkBox,
          ivBack, recyclerView, titleTv, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
