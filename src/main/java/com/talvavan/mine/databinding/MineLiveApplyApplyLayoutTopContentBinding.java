/*
 * Binds the mine_live_apply_apply_layout_top_content layout, a LinearLayout root with twenty-one
 * required children, to typed final fields. Both inflate overloads build the tree and delegate to
 * bind, which can also wrap a tree inflated elsewhere. bind looks each id up in a fixed order,
 * stops at the first one that is absent and throws with its resource name, and otherwise hands
 * every view to the private constructor. The binding holds nothing beyond these references, all
 * set once in the constructor.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.lib.view.LImageView;
import com.talvavan.mine.R;
import com.noober.background.view.BLTextView;

public final class MineLiveApplyApplyLayoutTopContentBinding implements ViewBinding {
  /**
   * Root kept for getRoot; bind fills it by casting the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverBgIv;

  @NonNull
  public final LImageView ivLiveCover;

  @NonNull
  public final TextView liveShop;

  @NonNull
  public final ImageView liveShopIv;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final BLTextView liveType;

  @NonNull
  public final RadioGroup liveTypeGroup;

  @NonNull
  public final LinearLayout liveTypeLy;

  @NonNull
  public final BLTextView liveTypeTv;

  /**
   * The two RadioButtons are bound as separate fields, so code can check or read each one without
   * going through liveTypeGroup.
   */
  @NonNull
  public final RadioButton liveTypeVideoRadio;

  @NonNull
  public final RadioButton liveTypeVoiceRadio;

  @NonNull
  public final LinearLayout llEvenThePrice;

  /**
   * Typed as the framework android.widget.Switch, so the layout element under paid_live must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final Switch paidLive;

  @NonNull
  public final BLTextView randTv;

  @NonNull
  public final BLTextView roomTypeTv;

  @NonNull
  public final EditText theme;

  @NonNull
  public final BLTextView tvChangeLiveCover;

  @NonNull
  public final BLTextView tvCurrentPrice;

  @NonNull
  public final TextView tvLiveBg;

  @NonNull
  public final TextView tvOnlinePriceTitle;

  @NonNull
  public final TextView tvSetLiveBg;

  /**
   * Private, so instances come only from bind after every lookup succeeded; the body copies each
   * argument into the field of the same name.
   */
  private MineLiveApplyApplyLayoutTopContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverBgIv, @NonNull LImageView ivLiveCover, @NonNull TextView liveShop,
      @NonNull ImageView liveShopIv, @NonNull TextView liveTime, @NonNull BLTextView liveType,
      @NonNull RadioGroup liveTypeGroup, @NonNull LinearLayout liveTypeLy,
      @NonNull BLTextView liveTypeTv, @NonNull RadioButton liveTypeVideoRadio,
      @NonNull RadioButton liveTypeVoiceRadio, @NonNull LinearLayout llEvenThePrice,
      @NonNull Switch paidLive, @NonNull BLTextView randTv, @NonNull BLTextView roomTypeTv,
      @NonNull EditText theme, @NonNull BLTextView tvChangeLiveCover,
      @NonNull BLTextView tvCurrentPrice, @NonNull TextView tvLiveBg,
      @NonNull TextView tvOnlinePriceTitle, @NonNull TextView tvSetLiveBg) {
    this.rootView = rootView;
    this.coverBgIv = coverBgIv;
    this.ivLiveCover = ivLiveCover;
    this.liveShop = liveShop;
    this.liveShopIv = liveShopIv;
    this.liveTime = liveTime;
    this.liveType = liveType;
    this.liveTypeGroup = liveTypeGroup;
    this.liveTypeLy = liveTypeLy;
    this.liveTypeTv = liveTypeTv;
    this.liveTypeVideoRadio = liveTypeVideoRadio;
    this.liveTypeVoiceRadio = liveTypeVoiceRadio;
    this.llEvenThePrice = llEvenThePrice;
    this.paidLive = paidLive;
    this.randTv = randTv;
    this.roomTypeTv = roomTypeTv;
    this.theme = theme;
    this.tvChangeLiveCover = tvChangeLiveCover;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvLiveBg = tvLiveBg;
    this.tvOnlinePriceTitle = tvOnlinePriceTitle;
    this.tvSetLiveBg = tvSetLiveBg;
  }

  /**
   * Returns the root as LinearLayout, narrower than the View type ViewBinding declares, so no cast
   * is needed for LinearLayout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root gets no container LayoutParams, and the caller must add
   * getRoot() to the hierarchy itself.
   */
  @NonNull
  public static MineLiveApplyApplyLayoutTopContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLiveApplyApplyLayoutTopContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent; parent only
    // guides LayoutParams, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.mine_live_apply_apply_layout_top_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all twenty-one ids under rootView, which must be this layout's LinearLayout root, and
   * builds the binding only if every one is found.
   */
  @NonNull
  public static MineLiveApplyApplyLayoutTopContentBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the id just tried, bypassing
    // the return and reaching the throw.
    missingId: {
      // Some ids here are camelCase, such as coverBgIv, and others snake_case, such as
      // iv_live_cover; each R.id constant must match the layout spelling exactly, while field
      // names are camelCase for both.
      id = R.id.coverBgIv;
      // Returns null, not an exception, when no view below rootView carries the id; the null check
      // directly after turns that into a break.
      ImageView coverBgIv = ViewBindings.findChildViewById(rootView, id);
      if (coverBgIv == null) {
        break missingId;
      }

      id = R.id.iv_live_cover;
      LImageView ivLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.live_shop;
      TextView liveShop = ViewBindings.findChildViewById(rootView, id);
      if (liveShop == null) {
        break missingId;
      }

      id = R.id.live_shop_iv;
      ImageView liveShopIv = ViewBindings.findChildViewById(rootView, id);
      if (liveShopIv == null) {
        break missingId;
      }

      id = R.id.live_time;
      TextView liveTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.live_type;
      BLTextView liveType = ViewBindings.findChildViewById(rootView, id);
      if (liveType == null) {
        break missingId;
      }

      // Looked up before liveTypeVideoRadio and liveTypeVoiceRadio, so if all three are absent the
      // message names liveTypeGroup.
      id = R.id.liveTypeGroup;
      RadioGroup liveTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeGroup == null) {
        break missingId;
      }

      id = R.id.liveTypeLy;
      LinearLayout liveTypeLy = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeLy == null) {
        break missingId;
      }

      id = R.id.live_type_tv;
      BLTextView liveTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeTv == null) {
        break missingId;
      }

      id = R.id.liveTypeVideoRadio;
      RadioButton liveTypeVideoRadio = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeVideoRadio == null) {
        break missingId;
      }

      id = R.id.liveTypeVoiceRadio;
      RadioButton liveTypeVoiceRadio = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeVoiceRadio == null) {
        break missingId;
      }

      id = R.id.ll_even_the_price;
      LinearLayout llEvenThePrice = ViewBindings.findChildViewById(rootView, id);
      if (llEvenThePrice == null) {
        break missingId;
      }

      id = R.id.paid_live;
      Switch paidLive = ViewBindings.findChildViewById(rootView, id);
      if (paidLive == null) {
        break missingId;
      }

      id = R.id.randTv;
      BLTextView randTv = ViewBindings.findChildViewById(rootView, id);
      if (randTv == null) {
        break missingId;
      }

      id = R.id.roomTypeTv;
      BLTextView roomTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeTv == null) {
        break missingId;
      }

      id = R.id.theme;
      EditText theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.tv_change_live_cover;
      BLTextView tvChangeLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLiveCover == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      BLTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvLiveBg;
      TextView tvLiveBg = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBg == null) {
        break missingId;
      }

      id = R.id.tv_online_price_title;
      TextView tvOnlinePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePriceTitle == null) {
        break missingId;
      }

      // tvSetLiveBg is the last lookup; getting past it means all twenty-one ids were found.
      id = R.id.tvSetLiveBg;
      TextView tvSetLiveBg = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLiveBg == null) {
        break missingId;
      }

      // Reached only when nothing broke out, so each argument is non-null; the LinearLayout cast
      // throws ClassCastException if the root element is another type.
      return new MineLiveApplyApplyLayoutTopContentBinding((LinearLayout) rootView, coverBgIv,
          ivLiveCover, liveShop, liveShopIv, liveTime, liveType, liveTypeGroup, liveTypeLy,
          liveTypeTv, liveTypeVideoRadio, liveTypeVoiceRadio, llEvenThePrice, paidLive, randTv,
          roomTypeTv, theme, tvChangeLiveCover, tvCurrentPrice, tvLiveBg, tvOnlinePriceTitle,
          tvSetLiveBg);
    }
    // Turns the numeric id into its package:id/entry name so the message identifies the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
