/*
 * Gives typed access to the views of the messaging-creation layout, so callers need not look them
 * up by id. Callers either call one of the two inflate methods or pass an already inflated view to
 * bind, and both inflate paths end in bind. bind finds the 23 required child views by id in a
 * fixed order and hands them to the private constructor. The resulting instance only holds
 * references to views that belong to the inflated hierarchy, and its fields never change
 * afterwards. If any view is absent, bind throws instead of returning a partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.noober.background.view.BLTextView;

public final class MineCreateMessagingFragmentBinding implements ViewBinding {
  /**
   * The outermost LinearLayout of the inflated layout. It is private, so callers reach it only
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChooseCoupon;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivEnterArrow;

  @NonNull
  public final ConstraintLayout layContent;

  @NonNull
  public final ConstraintLayout layTime;

  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponTitle;

  /**
   * Held as a BLTextView, like tvSwitch. The view under R.id.tv_create must be that type or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BLTextView tvCreate;

  @NonNull
  public final TextView tvCustomTemplate;

  @NonNull
  public final TextView tvLimitCount;

  @NonNull
  public final TextView tvMessagingCount;

  @NonNull
  public final TextView tvMessagingType;

  /**
   * Bound to R.id.tv_more_template, while tvMoreTemplate below is bound to R.id.tvMoreTemplate.
   * These are two distinct ids, so the layout must contain both views, and one field cannot be
   * used in place of the other.
   */
  @NonNull
  public final TextView tvMoreTemplateSnake;

  @NonNull
  public final TextView tvMoreTemplate;

  @NonNull
  public final TextView tvNewsTemplateTitle;

  @NonNull
  public final TextView tvOfficialTemplate;

  @NonNull
  public final TextView tvSendTarget;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSendTimeTitle;

  @NonNull
  public final BLTextView tvSwitch;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before this stores it.
   */
  private MineCreateMessagingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clChooseCoupon, @NonNull View divider, @NonNull EditText etContent,
      @NonNull ImageView ivEnterArrow, @NonNull ConstraintLayout layContent,
      @NonNull ConstraintLayout layTime, @NonNull RecyclerView rvTemplate, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponTitle, @NonNull BLTextView tvCreate,
      @NonNull TextView tvCustomTemplate, @NonNull TextView tvLimitCount,
      @NonNull TextView tvMessagingCount, @NonNull TextView tvMessagingType,
      @NonNull TextView tvMoreTemplateSnake, @NonNull TextView tvMoreTemplate,
      @NonNull TextView tvNewsTemplateTitle, @NonNull TextView tvOfficialTemplate,
      @NonNull TextView tvSendTarget, @NonNull TextView tvSendTime,
      @NonNull TextView tvSendTimeTitle, @NonNull BLTextView tvSwitch) {
    this.rootView = rootView;
    this.clChooseCoupon = clChooseCoupon;
    this.divider = divider;
    this.etContent = etContent;
    this.ivEnterArrow = ivEnterArrow;
    this.layContent = layContent;
    this.layTime = layTime;
    this.rvTemplate = rvTemplate;
    this.tvCoupon = tvCoupon;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCreate = tvCreate;
    this.tvCustomTemplate = tvCustomTemplate;
    this.tvLimitCount = tvLimitCount;
    this.tvMessagingCount = tvMessagingCount;
    this.tvMessagingType = tvMessagingType;
    this.tvMoreTemplateSnake = tvMoreTemplateSnake;
    this.tvMoreTemplate = tvMoreTemplate;
    this.tvNewsTemplateTitle = tvNewsTemplateTitle;
    this.tvOfficialTemplate = tvOfficialTemplate;
    this.tvSendTarget = tvSendTarget;
    this.tvSendTime = tvSendTime;
    this.tvSendTimeTitle = tvSendTimeTitle;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container. Same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static MineCreateMessagingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCreateMessagingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root.
    // Attaching is done separately below because LayoutInflater.inflate with attachToRoot true
    // would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.mine_create_messaging_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. When it is false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only one produced by inflate. It returns a
   * complete binding or throws; it never returns null.
   */
  @NonNull
  public static MineCreateMessagingFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id of the first view not found. For example, if every lookup succeeds up to
    // R.id.tv_coupon and that view is missing, id equals R.id.tv_coupon and the exception names
    // that resource.
    int id;
    // Any failed lookup breaks out of this block to the error path below and skips the remaining
    // lookups. Only reaching the end of the block returns a binding, and when several views are
    // missing only the first in this order is reported.
    missingId: {
      id = R.id.cl_choose_coupon;
      ConstraintLayout clChooseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clChooseCoupon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_enter_arrow;
      ImageView ivEnterArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterArrow == null) {
        break missingId;
      }

      id = R.id.lay_content;
      ConstraintLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.lay_time;
      ConstraintLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.rvTemplate;
      RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_create;
      BLTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_custom_template;
      TextView tvCustomTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTemplate == null) {
        break missingId;
      }

      id = R.id.tv_limit_count;
      TextView tvLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCount == null) {
        break missingId;
      }

      id = R.id.tv_messaging_count;
      TextView tvMessagingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagingCount == null) {
        break missingId;
      }

      id = R.id.tv_messaging_type;
      TextView tvMessagingType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagingType == null) {
        break missingId;
      }

      id = R.id.tv_more_template;
      TextView tvMoreTemplateSnake = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTemplateSnake == null) {
        break missingId;
      }

      id = R.id.tvMoreTemplate;
      TextView tvMoreTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTemplate == null) {
        break missingId;
      }

      id = R.id.tv_news_template_title;
      TextView tvNewsTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTemplateTitle == null) {
        break missingId;
      }

      id = R.id.tv_official_template;
      TextView tvOfficialTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialTemplate == null) {
        break missingId;
      }

      id = R.id.tv_send_target;
      TextView tvSendTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTarget == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_send_time_title;
      TextView tvSendTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      BLTextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after all 23 lookups succeed. A root of
      // another type throws ClassCastException, not the missing-view exception.
      return new MineCreateMessagingFragmentBinding((LinearLayout) rootView, clChooseCoupon, divider,
          etContent, ivEnterArrow, layContent, layTime, rvTemplate, tvCoupon, tvCouponDesc,
          tvCouponTitle, tvCreate, tvCustomTemplate, tvLimitCount, tvMessagingCount,
          tvMessagingType, tvMoreTemplateSnake, tvMoreTemplate, tvNewsTemplateTitle,
          tvOfficialTemplate, tvSendTarget, tvSendTime, tvSendTimeTitle, tvSwitch);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message. This String shares its name with the block label, which is legal because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
