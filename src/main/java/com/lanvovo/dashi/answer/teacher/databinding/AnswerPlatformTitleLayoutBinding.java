/*
 * Binds the answer_platform_title_layout layout, rooted at a ConstraintLayout, to typed fields.
 * The inflate methods inflate the layout and pass its root to bind. bind looks up five children by
 * id and uses the root itself as a sixth reference. A missing child ends bind with a
 * NullPointerException that names its resource.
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

public final class AnswerPlatformTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconIvBar;

  @NonNull
  public final TextView priceTvBar;

  @NonNull
  public final ImageView tagIvBar;

  @NonNull
  public final BLTextView tagTvBar;

  /**
   * Always the same object as rootView and getRoot, since bind fills it from the root rather than
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleTvBar;

  private AnswerPlatformTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconIvBar, @NonNull TextView priceTvBar, @NonNull ImageView tagIvBar,
      @NonNull BLTextView tagTvBar, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleTvBar) {
    this.rootView = rootView;
    this.iconIvBar = iconIvBar;
    this.priceTvBar = priceTvBar;
    this.tagIvBar = tagIvBar;
    this.tagTvBar = tagTvBar;
    this.rootLayout = rootLayout;
    this.titleTvBar = titleTvBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a root that is not attached and has no layout params taken from a parent.
   */
  @NonNull
  public static AnswerPlatformTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerPlatformTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root the parent's layout params. Attaching
    // happens separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_platform_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerPlatformTitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iconIvBar;
      ImageView iconIvBar = ViewBindings.findChildViewById(rootView, id);
      if (iconIvBar == null) {
        break missingId;
      }

      id = R.id.priceTvBar;
      TextView priceTvBar = ViewBindings.findChildViewById(rootView, id);
      if (priceTvBar == null) {
        break missingId;
      }

      id = R.id.tagIvBar;
      ImageView tagIvBar = ViewBindings.findChildViewById(rootView, id);
      if (tagIvBar == null) {
        break missingId;
      }

      id = R.id.tagTvBar;
      BLTextView tagTvBar = ViewBindings.findChildViewById(rootView, id);
      if (tagTvBar == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.tagTvBar. This cast and the one below throw
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.titleTvBar;
      TextView titleTvBar = ViewBindings.findChildViewById(rootView, id);
      if (titleTvBar == null) {
        break missingId;
      }

      return new AnswerPlatformTitleLayoutBinding((ConstraintLayout) rootView, iconIvBar, priceTvBar,
          tagIvBar, tagTvBar, rootLayout, titleTvBar);
    }
    // If titleTvBar is missing while the four earlier views exist, id holds R.id.titleTvBar.
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
