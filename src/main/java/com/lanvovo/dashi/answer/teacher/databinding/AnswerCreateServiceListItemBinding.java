/*
 * Holds typed references to the views of the answer_create_service_list_item layout, whose root is
 * a LinearLayout. inflate creates the tree, and bind resolves eight required children by id, among
 * them a nested RecyclerView and a title ConstraintLayout. If any child is missing, bind throws a
 * NullPointerException naming it. Only the root field refers to the LinearLayout itself.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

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

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLTextView;

public final class AnswerCreateServiceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Bound to R.id.iconIv. Several other fields here also have names that differ from their ids:
   * priceTv, tagTv and titleTv.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView priceText;

  /**
   * A nested list inside one item. bind only finds it, and no adapter or layout manager is set on
   * it here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tagIv;

  @NonNull
  public final BLTextView tagText;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleText;

  private AnswerCreateServiceListItemBinding(@NonNull LinearLayout root,
      @NonNull TextView descriptionTv, @NonNull ImageView iconImage, @NonNull TextView priceText,
      @NonNull RecyclerView recyclerView, @NonNull ImageView tagIv,
      @NonNull BLTextView tagText, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView titleText) {
    this.root = root;
    this.descriptionTv = descriptionTv;
    this.iconImage = iconImage;
    this.priceText = priceText;
    this.recyclerView = recyclerView;
    this.tagIv = tagIv;
    this.tagText = tagText;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerCreateServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerCreateServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that container's layout params, and false keeps the call
    // returning the root rather than the parent.
    View root = inflater.inflate(R.layout.answer_create_service_list_item, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerCreateServiceListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that was not found.
    int id;
    missingId: {
      // The id is recorded before each lookup. For a layout that lacks only tagTv, the checks stop
      // with id at R.id.tagTv, and the message names it.
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // tagIv is also an id in the child item layout. The lookup is limited to rootView, so the
      // two do not collide.
      id = R.id.tagIv;
      ImageView tagIv = ViewBindings.findChildViewById(rootView, id);
      if (tagIv == null) {
        break missingId;
      }

      id = R.id.tagTv;
      BLTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root of the wrong type that still has
      // every child therefore throws ClassCastException here rather than the missing-view error.
      return new AnswerCreateServiceListItemBinding((LinearLayout) rootView, descriptionTv,
          iconImage, priceText, recyclerView, tagIv, tagText, titleLayout, titleText);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
