/*
 * Collects the fifteen views that bind looks up in the mine_store_service_item card layout into
 * one object. inflate builds the card and passes its root to bind.
 * MineStoreCreateServiceFragmentBinding.bind also calls bind on its included preview_layout view.
 * bind checks the ids in a fixed order, stops at the first one absent and throws
 * NullPointerException with its resource name, so a returned binding has every field non-null.
 * Nothing here shows, hides or fills views; that is left to whoever holds the binding.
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
import com.talvavan.teacherbase.view.flow.TagFlowLayout;

public final class MineStoreServiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteService;

  @NonNull
  public final TextView editService;

  @NonNull
  public final TextView rejectDetail;

  /**
   * The lookup's generic result is cast to ConstraintLayout when it is assigned in bind, so a view
   * of another type with this id throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rejectReasonLayout;

  /**
   * Typed as plain View, so any view type with this id is accepted, but callers can use only View
   * methods on it.
   */
  @NonNull
  public final View rejectSplitLine;

  @NonNull
  public final TextView rejectTitle;

  @NonNull
  public final TextView rejectUpdate;

  /**
   * A second ConstraintLayout below the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout serviceContent;

  @NonNull
  public final TextView serviceCreateTime;

  @NonNull
  public final TextView serviceCreateTimeTop;

  @NonNull
  public final TextView serviceDetail;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TextView setRecommend;

  /**
   * TagFlowLayout comes from com.talvavan.teacherbase.view.flow; the same type backs tagListView
   * in MineStoreCreateServiceFragmentBinding.
   */
  @NonNull
  public final TagFlowLayout tagLayout;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private MineStoreServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteService, @NonNull TextView editService,
      @NonNull TextView rejectDetail, @NonNull ConstraintLayout rejectReasonLayout,
      @NonNull View rejectSplitLine, @NonNull TextView rejectTitle,
      @NonNull TextView rejectUpdate, @NonNull ConstraintLayout serviceContent,
      @NonNull TextView serviceCreateTime, @NonNull TextView serviceCreateTimeTop,
      @NonNull TextView serviceDetail, @NonNull TextView servicePrice,
      @NonNull TextView serviceTitle, @NonNull TextView setRecommend,
      @NonNull TagFlowLayout tagLayout) {
    this.rootView = rootView;
    this.deleteService = deleteService;
    this.editService = editService;
    this.rejectDetail = rejectDetail;
    this.rejectReasonLayout = rejectReasonLayout;
    this.rejectSplitLine = rejectSplitLine;
    this.rejectTitle = rejectTitle;
    this.rejectUpdate = rejectUpdate;
    this.serviceContent = serviceContent;
    this.serviceCreateTime = serviceCreateTime;
    this.serviceCreateTimeTop = serviceCreateTimeTop;
    this.serviceDetail = serviceDetail;
    this.servicePrice = servicePrice;
    this.serviceTitle = serviceTitle;
    this.setRecommend = setRecommend;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind. When the card is bound through the fragment's
    // preview_layout, this is that included view.
    return rootView;
  }

  @NonNull
  public static MineStoreServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineStoreServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the card itself. Attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.mine_store_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineStoreServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the view that failed, which
    // skips the constructor call at the end.
    missingId: {
      id = R.id.delete_service;
      TextView deleteService = ViewBindings.findChildViewById(rootView, id);
      if (deleteService == null) {
        break missingId;
      }

      id = R.id.edit_service;
      TextView editService = ViewBindings.findChildViewById(rootView, id);
      if (editService == null) {
        break missingId;
      }

      id = R.id.reject_detail;
      TextView rejectDetail = ViewBindings.findChildViewById(rootView, id);
      if (rejectDetail == null) {
        break missingId;
      }

      id = R.id.reject_reason_layout;
      ConstraintLayout rejectReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rejectReasonLayout == null) {
        break missingId;
      }

      // This lookup needs only a View, so unlike the typed lookups around it, no type mismatch can
      // occur.
      id = R.id.reject_split_line;
      View rejectSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (rejectSplitLine == null) {
        break missingId;
      }

      id = R.id.reject_title;
      TextView rejectTitle = ViewBindings.findChildViewById(rootView, id);
      if (rejectTitle == null) {
        break missingId;
      }

      id = R.id.reject_update;
      TextView rejectUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rejectUpdate == null) {
        break missingId;
      }

      id = R.id.service_content;
      ConstraintLayout serviceContent = ViewBindings.findChildViewById(rootView, id);
      if (serviceContent == null) {
        break missingId;
      }

      id = R.id.service_create_time;
      TextView serviceCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceCreateTime == null) {
        break missingId;
      }

      id = R.id.service_create_time_top;
      TextView serviceCreateTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (serviceCreateTimeTop == null) {
        break missingId;
      }

      id = R.id.service_detail;
      TextView serviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetail == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.set_recommend;
      TextView setRecommend = ViewBindings.findChildViewById(rootView, id);
      if (setRecommend == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null. The root cast requires a
      // ConstraintLayout.
      return new MineStoreServiceItemBinding((ConstraintLayout) rootView, deleteService, editService,
          rejectDetail, rejectReasonLayout, rejectSplitLine, rejectTitle, rejectUpdate,
          serviceContent, serviceCreateTime, serviceCreateTimeTop, serviceDetail, servicePrice,
          serviceTitle, setRecommend, tagLayout);
    }
    // Turns the failing id into its resource name, so the message names, for example,
    // set_recommend rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
