/*
 * Binds the answer_create_service_dialog layout, whose BLConstraintLayout root holds a remark
 * BLEditText, cancel and confirm BLTextViews, and description and title text views, to typed
 * fields. The inflate overloads build the tree and pass it to bind. bind looks up the five ids in
 * a fixed order and either returns the binding or throws, naming the first one that is absent.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

/**
 * Typed as BLConstraintLayout; getRoot returns it with that type.
 */
public final class AnswerCreateServiceDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLEditText remarkEdit;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; only bind constructs it, after every lookup has succeeded.
   */
  private AnswerCreateServiceDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLEditText remarkEdit, @NonNull BLTextView tvCancel,
      @NonNull BLTextView tvConfirm, @NonNull TextView descText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.remarkEdit = remarkEdit;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerCreateServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no layout params are resolved for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerCreateServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a manual addView follows when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.answer_create_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerCreateServiceDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    // CHECKSTYLE:OFF
    int id;
    // Order is etRemark, tvCancel, tvConfirm, tvDesc, tvTitle. The first null lookup breaks out
    // with id still naming it, so if tvConfirm and tvTitle are both absent, only tvConfirm appears
    // in the message.
    missingId: {
      id = R.id.etRemark;
      BLEditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      BLTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout; a plain ConstraintLayout or any other type fails
      // this cast with ClassCastException.
      return new AnswerCreateServiceDialogBinding((BLConstraintLayout) rootView, remarkEdit,
          tvCancel, tvConfirm, descText, titleText);
    }
    // Reached only through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
