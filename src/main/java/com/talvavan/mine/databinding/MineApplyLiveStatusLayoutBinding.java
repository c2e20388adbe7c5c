/*
 * Holds typed references to the views of the mine_apply_live_status_layout layout, so callers skip
 * repeated id lookups. Callers either use an inflate method, which builds the view tree and passes
 * its root to bind, or call bind directly on a tree that was inflated elsewhere. bind finds
 * twenty-nine required children by id in a fixed order and throws on the first one that is absent.
 * Otherwise it builds an instance whose final fields point at those views. getRoot returns the
 * LinearLayout root, and the layout's top view must be that type for the cast in bind to succeed.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.lib.view.LImageView;
import com.talvavan.mine.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

/**
 * Objects of this class hold references to the views in mine_apply_live_status_layout.xml.
 */
public final class MineApplyLiveStatusLayoutBinding implements ViewBinding {
  /**
   * This is the top view of the bound tree. It is kept private and handed out only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  /**
   * Bound from R.id.coverBgIv. The field name and the id differ, so search the layout by the id,
   * not the field name.
   */
  @NonNull
  public final ImageView coverBg;

  /**
   * Bound from R.id.iv_live_cover.
   */
  @NonNull
  public final LImageView liveCover;

  @NonNull
  public final BLEditText liveAnnounce;

  @NonNull
  public final TextView liveShop;

  /**
   * Bound from R.id.live_shop_iv.
   */
  @NonNull
  public final ImageView liveShopIcon;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final BLTextView liveType;

  /**
   * Found by its own id, like the two radio buttons below. bind does not check that the buttons
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup liveTypeGroup;

  /**
   * Bound from R.id.liveTypeLy, and liveTypeText below is bound from R.id.live_type_tv.
   */
  @NonNull
  public final LinearLayout liveTypeLayout;

  @NonNull
  public final BLTextView liveTypeText;

  @NonNull
  public final RadioButton liveTypeVideoRadio;

  @NonNull
  public final RadioButton liveTypeVoiceRadio;

  /**
   * Bound from R.id.ll_even_the_price. The next three layouts come from llPaidCall,
   * llRecommendGoods and llStartLiveTime.
   */
  @NonNull
  public final LinearLayout evenPriceLayout;

  @NonNull
  public final LinearLayout paidCallLayout;

  @NonNull
  public final LinearLayout recommendGoodsLayout;

  @NonNull
  public final LinearLayout startLiveTimeLayout;

  /**
   * Bound from R.id.roomTypeTv.
   */
  @NonNull
  public final BLTextView roomTypeText;

  @NonNull
  public final EditText theme;

  /**
   * Bound from R.id.tvAuditResult. The text views down to submitSuccessText follow the ids
   * tv_current_price, tv_online_price_title, tvRefuseTip and tvSubmitSuccess.
   */
  @NonNull
  public final TextView auditResultText;

  @NonNull
  public final BLTextView currentPriceText;

  @NonNull
  public final TextView onlinePriceTitle;

  @NonNull
  public final TextView refuseTipText;

  @NonNull
  public final TextView submitSuccessText;

  /**
   * The five BLView fields map, in order, to vAudit, vAuditDivider, vAuditResult, vSubmitSuccess
   * and vSubmitSuccessDivider.
   */
  @NonNull
  public final BLView auditView;

  @NonNull
  public final BLView auditDividerView;

  @NonNull
  public final BLView auditResultView;

  @NonNull
  public final BLView submitSuccessView;

  @NonNull
  public final BLView submitSuccessDividerView;

  /**
   * Private, so instances come only from bind, which passes only views it has found. The parameter
   * order matches the lookup order in bind, so adding a view means changing both places.
   */
  private MineApplyLiveStatusLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull ImageView coverBg, @NonNull LImageView liveCover, @NonNull BLEditText liveAnnounce,
      @NonNull TextView liveShop, @NonNull ImageView liveShopIcon, @NonNull TextView liveTime,
      @NonNull BLTextView liveType, @NonNull RadioGroup liveTypeGroup,
      @NonNull LinearLayout liveTypeLayout, @NonNull BLTextView liveTypeText,
      @NonNull RadioButton liveTypeVideoRadio, @NonNull RadioButton liveTypeVoiceRadio,
      @NonNull LinearLayout evenPriceLayout, @NonNull LinearLayout paidCallLayout,
      @NonNull LinearLayout recommendGoodsLayout, @NonNull LinearLayout startLiveTimeLayout,
      @NonNull BLTextView roomTypeText, @NonNull EditText theme, @NonNull TextView auditResultText,
      @NonNull BLTextView currentPriceText, @NonNull TextView onlinePriceTitle,
      @NonNull TextView refuseTipText, @NonNull TextView submitSuccessText,
      @NonNull BLView auditView, @NonNull BLView auditDividerView, @NonNull BLView auditResultView,
      @NonNull BLView submitSuccessView, @NonNull BLView submitSuccessDividerView) {
    this.rootView = rootView;
    this.commit = commit;
    this.coverBg = coverBg;
    this.liveCover = liveCover;
    this.liveAnnounce = liveAnnounce;
    this.liveShop = liveShop;
    this.liveShopIcon = liveShopIcon;
    this.liveTime = liveTime;
    this.liveType = liveType;
    this.liveTypeGroup = liveTypeGroup;
    this.liveTypeLayout = liveTypeLayout;
    this.liveTypeText = liveTypeText;
    this.liveTypeVideoRadio = liveTypeVideoRadio;
    this.liveTypeVoiceRadio = liveTypeVoiceRadio;
    this.evenPriceLayout = evenPriceLayout;
    this.paidCallLayout = paidCallLayout;
    this.recommendGoodsLayout = recommendGoodsLayout;
    this.startLiveTimeLayout = startLiveTimeLayout;
    this.roomTypeText = roomTypeText;
    this.theme = theme;
    this.auditResultText = auditResultText;
    this.currentPriceText = currentPriceText;
    this.onlinePriceTitle = onlinePriceTitle;
    this.refuseTipText = refuseTipText;
    this.submitSuccessText = submitSuccessText;
    this.auditView = auditView;
    this.auditDividerView = auditDividerView;
    this.auditResultView = auditResultView;
    this.submitSuccessView = submitSuccessView;
    this.submitSuccessDividerView = submitSuccessDividerView;
  }

  /**
   * Returns the same view that was passed to bind, already typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build layout params from, and the
   * root's own layout_width and layout_height go unused until it is added somewhere.
   */
  @NonNull
  public static MineApplyLiveStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineApplyLiveStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root rather than the
    // parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.mine_apply_live_status_layout, parent, false);
    // Attaching is done by hand. With attachToParent true, a null parent fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static MineApplyLiveStatusLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Example: if commit and coverBgIv are found but iv_live_cover is not, the block is left with
    // id equal to R.id.iv_live_cover, and the lookups after it are never tried.
    missingId: {
      id = R.id.commit;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view under this id of another class throws ClassCastException rather than leaving the
      // field null.
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.coverBgIv;
      ImageView coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.iv_live_cover;
      LImageView liveCover = ViewBindings.findChildViewById(rootView, id);
      if (liveCover == null) {
        break missingId;
      }

      id = R.id.live_announce;
      BLEditText liveAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (liveAnnounce == null) {
        break missingId;
      }

      id = R.id.live_shop;
      TextView liveShop = ViewBindings.findChildViewById(rootView, id);
      if (liveShop == null) {
        break missingId;
      }

      id = R.id.live_shop_iv;
      ImageView liveShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveShopIcon == null) {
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

      id = R.id.liveTypeGroup;
      RadioGroup liveTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeGroup == null) {
        break missingId;
      }

      id = R.id.liveTypeLy;
      LinearLayout liveTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeLayout == null) {
        break missingId;
      }

      id = R.id.live_type_tv;
      BLTextView liveTypeText = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeText == null) {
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
      LinearLayout evenPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (evenPriceLayout == null) {
        break missingId;
      }

      id = R.id.llPaidCall;
      LinearLayout paidCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidCallLayout == null) {
        break missingId;
      }

      id = R.id.llRecommendGoods;
      LinearLayout recommendGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendGoodsLayout == null) {
        break missingId;
      }

      id = R.id.llStartLiveTime;
      LinearLayout startLiveTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLiveTimeLayout == null) {
        break missingId;
      }

      id = R.id.roomTypeTv;
      BLTextView roomTypeText = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeText == null) {
        break missingId;
      }

      id = R.id.theme;
      EditText theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.tvAuditResult;
      TextView auditResultText = ViewBindings.findChildViewById(rootView, id);
      if (auditResultText == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      BLTextView currentPriceText = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceText == null) {
        break missingId;
      }

      id = R.id.tv_online_price_title;
      TextView onlinePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlinePriceTitle == null) {
        break missingId;
      }

      id = R.id.tvRefuseTip;
      TextView refuseTipText = ViewBindings.findChildViewById(rootView, id);
      if (refuseTipText == null) {
        break missingId;
      }

      id = R.id.tvSubmitSuccess;
      TextView submitSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (submitSuccessText == null) {
        break missingId;
      }

      id = R.id.vAudit;
      BLView auditView = ViewBindings.findChildViewById(rootView, id);
      if (auditView == null) {
        break missingId;
      }

      id = R.id.vAuditDivider;
      BLView auditDividerView = ViewBindings.findChildViewById(rootView, id);
      if (auditDividerView == null) {
        break missingId;
      }

      id = R.id.vAuditResult;
      BLView auditResultView = ViewBindings.findChildViewById(rootView, id);
      if (auditResultView == null) {
        break missingId;
      }

      id = R.id.vSubmitSuccess;
      BLView submitSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (submitSuccessView == null) {
        break missingId;
      }

      id = R.id.vSubmitSuccessDivider;
      BLView submitSuccessDividerView = ViewBindings.findChildViewById(rootView, id);
      if (submitSuccessDividerView == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups have succeeded. The cast requires the layout's
      // top view to be a LinearLayout.
      return new MineApplyLiveStatusLayoutBinding((LinearLayout) rootView, commit, coverBg,
          liveCover, liveAnnounce, liveShop, liveShopIcon, liveTime, liveType, liveTypeGroup,
          liveTypeLayout, liveTypeText, liveTypeVideoRadio, liveTypeVoiceRadio, evenPriceLayout,
          paidCallLayout, recommendGoodsLayout, startLiveTimeLayout, roomTypeText, theme,
          auditResultText, currentPriceText, onlinePriceTitle, refuseTipText, submitSuccessText,
          auditView, auditDividerView, auditResultView, submitSuccessView, submitSuccessDividerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this needs no throws clause. A layout lacking any required id fails on
    // every bind, not only on some of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
