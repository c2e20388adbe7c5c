/*
 * Binds the mine_my_income_day_item layout: a ConstraintLayout root, three TextViews, two plain
 * Views, a RecyclerView and a LinearLayout. inflate creates the tree and passes it to bind. bind
 * searches below the root for the seven ids in a fixed order and stops at the first one missing.
 * The resulting binding keeps final references, so code that fills a row reads them directly
 * instead of calling findViewById again.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineMyIncomeDayItemBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so this layout's root must stay that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View because bind needs nothing beyond finding it; no subclass methods are
   * available through this field.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dayTotalAmountTv;

  @NonNull
  public final TextView expandTv;

  @NonNull
  public final View splitLine;

  @NonNull
  public final RecyclerView subAmountLayout;

  @NonNull
  public final LinearLayout subTitleLayout;

  private MineMyIncomeDayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerLine, @NonNull TextView dateTv, @NonNull TextView dayTotalAmountTv,
      @NonNull TextView expandTv, @NonNull View splitLine, @NonNull RecyclerView subAmountLayout,
      @NonNull LinearLayout subTitleLayout) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.dateTv = dateTv;
    this.dayTotalAmountTv = dayTotalAmountTv;
    this.expandTv = expandTv;
    this.splitLine = splitLine;
    this.subAmountLayout = subAmountLayout;
    this.subTitleLayout = subTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMyIncomeDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMyIncomeDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the row but is not attached to here, so the return
    // value is the row root itself.
    View root = inflater.inflate(R.layout.mine_my_income_day_item, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMyIncomeDayItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run in declaration order, and a break skips every later one. Example: if
    // center_line and date_tv exist but day_total_amount_tv does not, id is
    // R.id.day_total_amount_tv when the block exits, and that name appears in the exception.
    missingId: {
      // The search is limited to views below rootView, so ids such as center_line that other
      // layouts also use cannot match views outside this row.
      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.day_total_amount_tv;
      TextView dayTotalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTotalAmountTv == null) {
        break missingId;
      }

      id = R.id.expand_tv;
      TextView expandTv = ViewBindings.findChildViewById(rootView, id);
      if (expandTv == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.sub_amount_layout;
      RecyclerView subAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (subAmountLayout == null) {
        break missingId;
      }

      id = R.id.sub_title_layout;
      LinearLayout subTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLayout == null) {
        break missingId;
      }

      // Only reached once all seven views are non-null.
      return new MineMyIncomeDayItemBinding((ConstraintLayout) rootView, centerLine, dateTv,
          dayTotalAmountTv, expandTv, splitLine, subAmountLayout, subTitleLayout);
    }
    // Runs only after a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
