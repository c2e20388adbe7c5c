/*
 * Holds typed references to the views of the answer_create_service_list_child_item layout, whose
 * root is a ConstraintLayout. The inflate overloads build that layout and pass the result to bind.
 * bind looks up each required child by id. It either builds the holder or throws a
 * NullPointerException that names the first id it could not find. Callers then read the public
 * fields instead of repeating findViewById lookups.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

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

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLTextView;

public final class AnswerCreateServiceListChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * This is the same object as root, because bind fills both from the cast rootView, so it is not
   * a separate child view.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView serverExtra;

  @NonNull
  public final TextView serverPrice;

  @NonNull
  public final TextView serverPriceOrigin;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final TextView serverTitle;

  @NonNull
  public final ImageView tagIv;

  @NonNull
  public final BLTextView tvCreateService;

  private AnswerCreateServiceListChildItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView serverExtra,
      @NonNull TextView serverPrice, @NonNull TextView serverPriceOrigin,
      @NonNull TextView serverText, @NonNull TextView serverTitle, @NonNull ImageView tagIv,
      @NonNull BLTextView tvCreateService) {
    this.root = root;
    this.itemLayout = itemLayout;
    this.serverExtra = serverExtra;
    this.serverPrice = serverPrice;
    this.serverPriceOrigin = serverPriceOrigin;
    this.serverText = serverText;
    this.serverTitle = serverTitle;
    this.tagIv = tagIv;
    this.tvCreateService = tvCreateService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerCreateServiceListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerCreateServiceListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Passing false
    // keeps inflate returning the inflated root rather than the parent, and attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.answer_create_service_list_child_item, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerCreateServiceListChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so a break carries the id that failed. The checks run
      // in this order, so with server_extra present and server_price absent, the message names
      // server_price.
      id = R.id.server_extra;
      // findChildViewById searches only below rootView, so ids that other layouts also use, such
      // as tagIv, do not clash.
      TextView serverExtra = ViewBindings.findChildViewById(rootView, id);
      if (serverExtra == null) {
        break missingId;
      }

      id = R.id.server_price;
      TextView serverPrice = ViewBindings.findChildViewById(rootView, id);
      if (serverPrice == null) {
        break missingId;
      }

      id = R.id.server_price_origin;
      TextView serverPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (serverPriceOrigin == null) {
        break missingId;
      }

      id = R.id.server_text;
      TextView serverText = ViewBindings.findChildViewById(rootView, id);
      if (serverText == null) {
        break missingId;
      }

      id = R.id.server_title;
      TextView serverTitle = ViewBindings.findChildViewById(rootView, id);
      if (serverTitle == null) {
        break missingId;
      }

      id = R.id.tagIv;
      ImageView tagIv = ViewBindings.findChildViewById(rootView, id);
      if (tagIv == null) {
        break missingId;
      }

      id = R.id.tvCreateService;
      BLTextView tvCreateService = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateService == null) {
        break missingId;
      }

      return new AnswerCreateServiceListChildItemBinding((ConstraintLayout) rootView, itemLayout,
          serverExtra, serverPrice, serverPriceOrigin, serverText, serverTitle, tagIv,
          tvCreateService);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
