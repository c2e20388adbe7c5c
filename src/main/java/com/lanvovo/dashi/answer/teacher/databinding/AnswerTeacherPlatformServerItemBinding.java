/*
 * Binds the platform-service item, a ConstraintLayout root holding title, text, price, original
 * price and extra text views, a tag image and a BLTextView buy control. inflate builds the tree
 * and hands it to bind. bind casts the root, then looks up the seven children by ID in order,
 * returning the binding or throwing with the first ID not found.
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

public final class AnswerTeacherPlatformServerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID, because bind sets it to the root itself, so container and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BLTextView serverBuy;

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

  /**
   * Filled from the ID tagIv, whose name differs from the field name.
   */
  @NonNull
  public final ImageView tagIcon;

  private AnswerTeacherPlatformServerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull BLTextView serverBuy,
      @NonNull TextView serverExtra, @NonNull TextView serverPrice,
      @NonNull TextView serverPriceOrigin, @NonNull TextView serverText,
      @NonNull TextView serverTitle, @NonNull ImageView tagIcon) {
    this.rootView = rootView;
    this.container = container;
    this.serverBuy = serverBuy;
    this.serverExtra = serverExtra;
    this.serverPrice = serverPrice;
    this.serverPriceOrigin = serverPriceOrigin;
    this.serverText = serverText;
    this.serverTitle = serverTitle;
    this.tagIcon = tagIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTeacherPlatformServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTeacherPlatformServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the item root rather than
    // parent, and the optional attach follows.
    View root = inflater.inflate(R.layout.answer_teacher_platform_server_item, parent, false);
    // With a null parent and a true flag this line throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTeacherPlatformServerItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, even if every child exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.server_buy;
      // BLTextView typing means a plain TextView under server_buy fails with ClassCastException
      // instead of the missing-view error.
      BLTextView serverBuy = ViewBindings.findChildViewById(rootView, id);
      if (serverBuy == null) {
        break missingId;
      }

      id = R.id.server_extra;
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
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      // rootView is cast a second time here and yields the same object already held in container.
      return new AnswerTeacherPlatformServerItemBinding((ConstraintLayout) rootView, container,
          serverBuy, serverExtra, serverPrice, serverPriceOrigin, serverText, serverTitle, tagIcon);
    }
    // Converts the failing ID to a readable name, for example one ending in :id/tagIv when the tag
    // image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
