/*
 * Holds typed references to the views of the mine_apply_live_fragment layout, so callers can skip
 * repeated findViewById lookups. Callers either use inflate, which inflates the layout, optionally
 * attaches it to a parent and hands the root to bind, or call bind directly on a root that is
 * already inflated. bind finds every required child by id, stops at the first one that is absent
 * and throws with that id's resource name. Otherwise it passes all the views to the private
 * constructor, which stores them in final fields. The root is exposed twice, through getRoot and
 * through the container field.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.lib.view.LImageView;
import com.talvavan.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Instances come only from bind, and every field is final and set once, so a binding stays tied to
 * the single view tree it was built from.
 */
public final class MineApplyLiveFragmentBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns; bind casts it to ConstraintLayout, so a root of
   * any other type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind uses the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView coverBgIv;

  @NonNull
  public final EditText etLiveTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LImageView ivLiveCover;

  @NonNull
  public final ImageView ivLiveNotice;

  @NonNull
  public final ImageView ivRecommendService;

  @NonNull
  public final ImageView ivRotateCamera;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final LinearLayout llConnectPrice;

  @NonNull
  public final LinearLayout llLiveBg;

  @NonNull
  public final BLLinearLayout llLiveInfo;

  @NonNull
  public final LinearLayout llLiveNotice;

  @NonNull
  public final BLConstraintLayout llLiveRoomInfo;

  @NonNull
  public final LinearLayout llRecommendService;

  @NonNull
  public final LinearLayout llRotateCamera;

  @NonNull
  public final BLTextView randTv;

  @NonNull
  public final BLTextView roomTypeTv;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final Switch swPaidLive;

  @NonNull
  public final BLTextView tvApplyLive;

  @NonNull
  public final BLTextView tvAudioLive;

  /**
   * This field is filled from the layout id tv_change_live_cover, so a missing-view error names
   * that id and not this field.
   */
  @NonNull
  public final BLTextView tvChangeLiveCover;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvLiveBg;

  @NonNull
  public final TextView tvLiveNotice;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final BLTextView tvLiveType;

  /**
   * This field is filled from the layout id tv_online_price_title, which is the name a
   * missing-view error reports.
   */
  @NonNull
  public final TextView tvOnlinePriceTitle;

  @NonNull
  public final TextView tvRecommendService;

  @NonNull
  public final TextView tvRotateCamera;

  @NonNull
  public final BLTextView tvVideoLive;

  /**
   * This is the last view bind resolves, so it is reported missing only after every earlier lookup
   * has succeeded.
   */
  @NonNull
  public final TXCloudVideoView videoPreview;

  /**
   * The constructor is private, so the only way in is through bind, which has already checked that
   * each argument is non-null. The argument order must match the call in bind exactly, because
   * many parameters share a type and a swapped pair would still compile.
   */
  private MineApplyLiveFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView coverBgIv,
      @NonNull EditText etLiveTitle, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
      @NonNull LImageView ivLiveCover, @NonNull ImageView ivLiveNotice,
      @NonNull ImageView ivRecommendService, @NonNull ImageView ivRotateCamera,
      @NonNull ImageView ivSub, @NonNull LinearLayout llConnectPrice,
      @NonNull LinearLayout llLiveBg, @NonNull BLLinearLayout llLiveInfo,
      @NonNull LinearLayout llLiveNotice, @NonNull BLConstraintLayout llLiveRoomInfo,
      @NonNull LinearLayout llRecommendService, @NonNull LinearLayout llRotateCamera,
      @NonNull BLTextView randTv, @NonNull BLTextView roomTypeTv, @NonNull View statusBarView,
      @NonNull Switch swPaidLive, @NonNull BLTextView tvApplyLive, @NonNull BLTextView tvAudioLive,
      @NonNull BLTextView tvChangeLiveCover, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvLiveBg, @NonNull TextView tvLiveNotice, @NonNull TextView tvLiveTime,
      @NonNull BLTextView tvLiveType, @NonNull TextView tvOnlinePriceTitle,
      @NonNull TextView tvRecommendService, @NonNull TextView tvRotateCamera,
      @NonNull BLTextView tvVideoLive, @NonNull TXCloudVideoView videoPreview) {
    this.rootView = rootView;
    this.container = container;
    this.coverBgIv = coverBgIv;
    this.etLiveTitle = etLiveTitle;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivLiveCover = ivLiveCover;
    this.ivLiveNotice = ivLiveNotice;
    this.ivRecommendService = ivRecommendService;
    this.ivRotateCamera = ivRotateCamera;
    this.ivSub = ivSub;
    this.llConnectPrice = llConnectPrice;
    this.llLiveBg = llLiveBg;
    this.llLiveInfo = llLiveInfo;
    this.llLiveNotice = llLiveNotice;
    this.llLiveRoomInfo = llLiveRoomInfo;
    this.llRecommendService = llRecommendService;
    this.llRotateCamera = llRotateCamera;
    this.randTv = randTv;
    this.roomTypeTv = roomTypeTv;
    this.statusBarView = statusBarView;
    this.swPaidLive = swPaidLive;
    this.tvApplyLive = tvApplyLive;
    this.tvAudioLive = tvAudioLive;
    this.tvChangeLiveCover = tvChangeLiveCover;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvLiveBg = tvLiveBg;
    this.tvLiveNotice = tvLiveNotice;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveType = tvLiveType;
    this.tvOnlinePriceTitle = tvOnlinePriceTitle;
    this.tvRecommendService = tvRecommendService;
    this.tvRotateCamera = tvRotateCamera;
    this.tvVideoLive = tvVideoLive;
    this.videoPreview = videoPreview;
  }

  /**
   * This returns the same object as the container field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form has no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static MineApplyLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static MineApplyLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachRoot still lets a non-null parent supply layout params for the root,
    // while attaching is left to attachToParent below. The returned view is therefore always the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.mine_apply_live_fragment, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than through the inflater, keeps root pointing at the layout
      // root in both cases, which bind depends on.
      parent.addView(root);
    }
    // A freshly inflated tree also goes through bind, so the same missing-view check runs on both
    // paths.
    return bind(root);
  }

  /**
   * bind works on any tree already inflated from this layout. The root must be a ConstraintLayout
   * and must hold every required id among its descendants.
   */
  @NonNull
  public static MineApplyLiveFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error after it, with id still
    // holding the id that failed; only full success leaves through the return inside.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.coverBgIv;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing matches. The result is cast to the declared type on
      // assignment, so an id placed on an incompatible view type fails with ClassCastException.
      ImageView coverBgIv = ViewBindings.findChildViewById(rootView, id);
      if (coverBgIv == null) {
        break missingId;
      }

      id = R.id.etLiveTitle;
      EditText etLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (etLiveTitle == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLiveCover;
      LImageView ivLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.ivLiveNotice;
      ImageView ivLiveNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveNotice == null) {
        break missingId;
      }

      id = R.id.ivRecommendService;
      ImageView ivRecommendService = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendService == null) {
        break missingId;
      }

      id = R.id.ivRotateCamera;
      ImageView ivRotateCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateCamera == null) {
        break missingId;
      }

      id = R.id.ivSub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.llConnectPrice;
      LinearLayout llConnectPrice = ViewBindings.findChildViewById(rootView, id);
      if (llConnectPrice == null) {
        break missingId;
      }

      id = R.id.llLiveBg;
      LinearLayout llLiveBg = ViewBindings.findChildViewById(rootView, id);
      if (llLiveBg == null) {
        break missingId;
      }

      id = R.id.llLiveInfo;
      BLLinearLayout llLiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLiveInfo == null) {
        break missingId;
      }

      id = R.id.llLiveNotice;
      LinearLayout llLiveNotice = ViewBindings.findChildViewById(rootView, id);
      if (llLiveNotice == null) {
        break missingId;
      }

      id = R.id.llLiveRoomInfo;
      BLConstraintLayout llLiveRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLiveRoomInfo == null) {
        break missingId;
      }

      id = R.id.llRecommendService;
      LinearLayout llRecommendService = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendService == null) {
        break missingId;
      }

      id = R.id.llRotateCamera;
      LinearLayout llRotateCamera = ViewBindings.findChildViewById(rootView, id);
      if (llRotateCamera == null) {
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

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.swPaidLive;
      Switch swPaidLive = ViewBindings.findChildViewById(rootView, id);
      if (swPaidLive == null) {
        break missingId;
      }

      id = R.id.tvApplyLive;
      BLTextView tvApplyLive = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyLive == null) {
        break missingId;
      }

      id = R.id.tvAudioLive;
      BLTextView tvAudioLive = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioLive == null) {
        break missingId;
      }

      // For example, if this lookup fails, the break leaves id as R.id.tv_change_live_cover, and
      // the thrown message ends with that entry's resource name.
      id = R.id.tv_change_live_cover;
      BLTextView tvChangeLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLiveCover == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvLiveBg;
      TextView tvLiveBg = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBg == null) {
        break missingId;
      }

      id = R.id.tvLiveNotice;
      TextView tvLiveNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNotice == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tvLiveType;
      BLTextView tvLiveType = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveType == null) {
        break missingId;
      }

      id = R.id.tv_online_price_title;
      TextView tvOnlinePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePriceTitle == null) {
        break missingId;
      }

      id = R.id.tvRecommendService;
      TextView tvRecommendService = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendService == null) {
        break missingId;
      }

      id = R.id.tvRotateCamera;
      TextView tvRotateCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvRotateCamera == null) {
        break missingId;
      }

      id = R.id.tvVideoLive;
      BLTextView tvVideoLive = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLive == null) {
        break missingId;
      }

      id = R.id.videoPreview;
      TXCloudVideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // This is reached only when all 33 lookups succeed; the root is passed once as rootView and
      // a second time as container.
      return new MineApplyLiveFragmentBinding((ConstraintLayout) rootView, container, coverBgIv,
          etLiveTitle, ivAdd, ivClose, ivLiveCover, ivLiveNotice, ivRecommendService, ivRotateCamera,
          ivSub, llConnectPrice, llLiveBg, llLiveInfo, llLiveNotice, llLiveRoomInfo,
          llRecommendService, llRotateCamera, randTv, roomTypeTv, statusBarView, swPaidLive,
          tvApplyLive, tvAudioLive, tvChangeLiveCover, tvCurrentPrice, tvLiveBg, tvLiveNotice,
          tvLiveTime, tvLiveType, tvOnlinePriceTitle, tvRecommendService, tvRotateCamera,
          tvVideoLive, videoPreview);
    }
    // getResourceName turns the numeric id into package:id/name form, so a failed ivAdd lookup
    // yields a name ending in id/ivAdd. It throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames any of these ids surfaces here at bind time, not later
    // when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
