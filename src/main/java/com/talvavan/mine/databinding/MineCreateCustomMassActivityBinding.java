/*
 * Binds the mine_create_custom_mass_activity layout, a LinearLayout root with eighteen named
 * descendants. They include two price inputs, a TagFlowLayout, plain and BLTextView labels, an
 * arrow image, a show-or-hide container and a filter result panel. Both inflate overloads hand the
 * inflated root to bind. bind tries each ID once, in field order, and either returns a binding
 * with all eighteen fields set or throws, naming the first ID it could not find. The binding
 * attaches no listeners and changes no view state; it only holds references.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.talvavan.teacherbase.view.flow.TagFlowLayout;
import com.noober.background.view.BLTextView;

public final class MineCreateCustomMassActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFilterResult;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llShowOrHideMore;

  /**
   * bind casts whichever view carries tflCustomerCategory to TagFlowLayout, so a view of another
   * class under that ID throws ClassCastException.
   */
  @NonNull
  public final TagFlowLayout tflCustomerCategory;

  /**
   * This field and tvGroupSend, tvHavePrivateChat and tvNoPrivateChat are typed BLTextView. A
   * plain TextView under one of those IDs throws ClassCastException in bind rather than taking the
   * missing-view path.
   */
  @NonNull
  public final BLTextView tvAllPrivateChat;

  @NonNull
  public final TextView tvFilterCount;

  @NonNull
  public final TextView tvFilterResultTitle;

  @NonNull
  public final BLTextView tvGroupSend;

  @NonNull
  public final BLTextView tvHavePrivateChat;

  @NonNull
  public final TextView tvLast30Days;

  @NonNull
  public final TextView tvLast7Days;

  @NonNull
  public final BLTextView tvNoPrivateChat;

  @NonNull
  public final TextView tvPrivateChatTitle;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvShowOrHideMore;

  /**
   * Many parameters share the TextView or BLTextView type. An argument passed out of order still
   * compiles but wires a field to the wrong view, so the call in bind must follow this parameter
   * order exactly.
   */
  private MineCreateCustomMassActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFilterResult, @NonNull EditText etMaxPrice,
      @NonNull EditText etMinPrice, @NonNull ImageView ivArrow, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llShowOrHideMore, @NonNull TagFlowLayout tflCustomerCategory,
      @NonNull BLTextView tvAllPrivateChat, @NonNull TextView tvFilterCount,
      @NonNull TextView tvFilterResultTitle, @NonNull BLTextView tvGroupSend,
      @NonNull BLTextView tvHavePrivateChat, @NonNull TextView tvLast30Days,
      @NonNull TextView tvLast7Days, @NonNull BLTextView tvNoPrivateChat,
      @NonNull TextView tvPrivateChatTitle, @NonNull TextView tvSelectedCount,
      @NonNull TextView tvShowOrHideMore) {
    this.rootView = rootView;
    this.clFilterResult = clFilterResult;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.ivArrow = ivArrow;
    this.llContent = llContent;
    this.llShowOrHideMore = llShowOrHideMore;
    this.tflCustomerCategory = tflCustomerCategory;
    this.tvAllPrivateChat = tvAllPrivateChat;
    this.tvFilterCount = tvFilterCount;
    this.tvFilterResultTitle = tvFilterResultTitle;
    this.tvGroupSend = tvGroupSend;
    this.tvHavePrivateChat = tvHavePrivateChat;
    this.tvLast30Days = tvLast30Days;
    this.tvLast7Days = tvLast7Days;
    this.tvNoPrivateChat = tvNoPrivateChat;
    this.tvPrivateChatTitle = tvPrivateChatTitle;
    this.tvSelectedCount = tvSelectedCount;
    this.tvShowOrHideMore = tvShowOrHideMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCreateCustomMassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCreateCustomMassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because inflating with attach true returns the parent, while bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.mine_create_custom_mass_activity, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCreateCustomMassActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookups follow field order. For example, if both etMinPrice and tvGroupSend are absent, id
      // holds R.id.etMinPrice at the break, and the message ends in id/etMinPrice.
      id = R.id.clFilterResult;
      ConstraintLayout clFilterResult = ViewBindings.findChildViewById(rootView, id);
      if (clFilterResult == null) {
        break missingId;
      }

      id = R.id.etMaxPrice;
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.etMinPrice;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // llContent is a descendant found by ID, distinct from the root LinearLayout returned by
      // getRoot.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llShowOrHideMore;
      LinearLayout llShowOrHideMore = ViewBindings.findChildViewById(rootView, id);
      if (llShowOrHideMore == null) {
        break missingId;
      }

      id = R.id.tflCustomerCategory;
      TagFlowLayout tflCustomerCategory = ViewBindings.findChildViewById(rootView, id);
      if (tflCustomerCategory == null) {
        break missingId;
      }

      id = R.id.tvAllPrivateChat;
      BLTextView tvAllPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrivateChat == null) {
        break missingId;
      }

      id = R.id.tvFilterCount;
      TextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      id = R.id.tvFilterResultTitle;
      TextView tvFilterResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterResultTitle == null) {
        break missingId;
      }

      id = R.id.tvGroupSend;
      BLTextView tvGroupSend = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSend == null) {
        break missingId;
      }

      id = R.id.tvHavePrivateChat;
      BLTextView tvHavePrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (tvHavePrivateChat == null) {
        break missingId;
      }

      // tvLast30Days is checked before tvLast7Days, so if both are missing, only tvLast30Days is
      // reported.
      id = R.id.tvLast30Days;
      TextView tvLast30Days = ViewBindings.findChildViewById(rootView, id);
      if (tvLast30Days == null) {
        break missingId;
      }

      id = R.id.tvLast7Days;
      TextView tvLast7Days = ViewBindings.findChildViewById(rootView, id);
      if (tvLast7Days == null) {
        break missingId;
      }

      id = R.id.tvNoPrivateChat;
      BLTextView tvNoPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPrivateChat == null) {
        break missingId;
      }

      id = R.id.tvPrivateChatTitle;
      TextView tvPrivateChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateChatTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tvShowOrHideMore;
      TextView tvShowOrHideMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOrHideMore == null) {
        break missingId;
      }

      // Reached only after eighteen non-null lookups. The LinearLayout cast comes after them, so a
      // missing view is reported before a wrong root class would raise ClassCastException.
      return new MineCreateCustomMassActivityBinding((LinearLayout) rootView, clFilterResult,
          etMaxPrice, etMinPrice, ivArrow, llContent, llShowOrHideMore, tflCustomerCategory,
          tvAllPrivateChat, tvFilterCount, tvFilterResultTitle, tvGroupSend, tvHavePrivateChat,
          tvLast30Days, tvLast7Days, tvNoPrivateChat, tvPrivateChatTitle, tvSelectedCount,
          tvShowOrHideMore);
    }
    // Converts the failing ID into a package:id/entry resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
