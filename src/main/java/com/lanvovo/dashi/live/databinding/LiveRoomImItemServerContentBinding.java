/*
 * Binds the views of the live_room_im_item_server_content layout to typed fields, so callers reach
 * each child without their own findViewById calls. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up thirteen child ids in a fixed order and returns a
 * binding only if every one is found; otherwise it throws, naming the first id it could not find.
 * The root is exposed twice, through getRoot and the container field, and all fields are final, so
 * one binding always reflects one view tree.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout;

public final class LiveRoomImItemServerContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final TextView serverBuy;

  /**
   * Same object as rootView: bind takes it from the root itself, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView serverDayTips;

  @NonNull
  public final TextView serverDiscount;

  @NonNull
  public final TextView serverExtra;

  @NonNull
  public final TextView serverPrice;

  @NonNull
  public final TextView serverPriceOrigin;

  @NonNull
  public final TextView serverPrize;

  @NonNull
  public final TagFlowLayout serverTag;

  @NonNull
  public final TextView serverText;

  @NonNull
  public final TextView serverTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topTagLayout;

  private LiveRoomImItemServerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView reportIcon, @NonNull TextView serverBuy,
      @NonNull ConstraintLayout container, @NonNull TextView serverDayTips,
      @NonNull TextView serverDiscount, @NonNull TextView serverExtra, @NonNull TextView serverPrice,
      @NonNull TextView serverPriceOrigin, @NonNull TextView serverPrize,
      @NonNull TagFlowLayout serverTag, @NonNull TextView serverText, @NonNull TextView serverTitle,
      @NonNull View topTagLayout) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.reportIcon = reportIcon;
    this.serverBuy = serverBuy;
    this.container = container;
    this.serverDayTips = serverDayTips;
    this.serverDiscount = serverDiscount;
    this.serverExtra = serverExtra;
    this.serverPrice = serverPrice;
    this.serverPriceOrigin = serverPriceOrigin;
    this.serverPrize = serverPrize;
    this.serverTag = serverTag;
    this.serverText = serverText;
    this.serverTitle = serverTitle;
    this.topTagLayout = topTagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomImItemServerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomImItemServerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for root from
    // the parent's type without adding it. The add is done separately so bind always receives the
    // layout's own root, not the parent. attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.live_room_im_item_server_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomImItemServerContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was absent.
    // For example, a layout lacking server_price breaks at the seventh lookup with id equal to
    // R.id.server_price, and the lookups after it never run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView reportIcon = rootView.findViewById(id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.server_buy;
      TextView serverBuy = rootView.findViewById(id);
      if (serverBuy == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root itself; if the root is not a
      // ConstraintLayout, this cast throws before the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.server_day_tips;
      TextView serverDayTips = rootView.findViewById(id);
      if (serverDayTips == null) {
        break missingId;
      }

      id = R.id.server_discount;
      TextView serverDiscount = rootView.findViewById(id);
      if (serverDiscount == null) {
        break missingId;
      }

      id = R.id.server_extra;
      TextView serverExtra = rootView.findViewById(id);
      if (serverExtra == null) {
        break missingId;
      }

      id = R.id.server_price;
      TextView serverPrice = rootView.findViewById(id);
      if (serverPrice == null) {
        break missingId;
      }

      id = R.id.server_price_origin;
      TextView serverPriceOrigin = rootView.findViewById(id);
      if (serverPriceOrigin == null) {
        break missingId;
      }

      id = R.id.server_prize;
      TextView serverPrize = rootView.findViewById(id);
      if (serverPrize == null) {
        break missingId;
      }

      id = R.id.server_tag;
      TagFlowLayout serverTag = rootView.findViewById(id);
      if (serverTag == null) {
        break missingId;
      }

      id = R.id.server_text;
      TextView serverText = rootView.findViewById(id);
      if (serverText == null) {
        break missingId;
      }

      id = R.id.server_title;
      TextView serverTitle = rootView.findViewById(id);
      if (serverTitle == null) {
        break missingId;
      }

      id = R.id.top_tag_lay;
      View topTagLayout = rootView.findViewById(id);
      if (topTagLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root is passed both as rootView
      // and as container.
      return new LiveRoomImItemServerContentBinding((ConstraintLayout) rootView, barrier,
          reportIcon, serverBuy, container, serverDayTips, serverDiscount, serverExtra, serverPrice,
          serverPriceOrigin, serverPrize, serverTag, serverText, serverTitle, topTagLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, so the exception reports which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
