/*
 * Binds the audience live-room screen from `R.layout.live_sdk_fragment_user_live_main` to
 * twenty-three typed children under a `ConstraintLayout` root. `inflate` builds the tree and
 * passes its root to `bind`. `bind` looks up every child by id in alphabetical order of field name
 * and hands the full set to the private constructor. Most children are project views such as
 * `RoomMsgView` and `RoomRightMenuView`, plus a `TXCloudVideoView` and an `SVGAImageView` from
 * libraries; this class only locates and exposes them. The first id not found ends `bind` with a
 * `NullPointerException` naming it, so no partial binding is ever returned.
 */
package com.melterio.livesdk.databinding;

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

import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.melterio.livesdk.R;
import com.melterio.livesdk.view.clearScreen.ClearScreenLayout;
import com.melterio.livesdk.view.live.RoomAdView;
import com.melterio.livesdk.view.live.RoomMsgView;
import com.melterio.livesdk.view.user.RoomAudienceWheatView;
import com.melterio.livesdk.view.user.RoomBottomAudienceView;
import com.melterio.livesdk.view.user.RoomConnectInfoView;
import com.melterio.livesdk.view.user.RoomOverView;
import com.melterio.livesdk.view.user.RoomPreviewView;
import com.melterio.livesdk.view.user.RoomRecommendGoodsView;
import com.melterio.livesdk.view.user.RoomRecommendServiceView;
import com.melterio.livesdk.view.user.RoomRightMenuView;
import com.melterio.livesdk.view.user.RoomUserAnchorInfoView;
import com.melterio.livesdk.view.user.RoomUserVideoConnectInfoView;

public final class LiveSdkFragmentUserLiveMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The avatar image views are looked up separately from `anchorInfoView`, so each id must exist
   * on its own in the layout.
   */
  @NonNull
  public final ImageView anchorAvatarIv;

  @NonNull
  public final ImageView anchorAvatarWearIv;

  /**
   * A `ConstraintLayout` child distinct from the root; `anchorCameraStateTv` is found by its own
   * id, not through this view.
   */
  @NonNull
  public final ConstraintLayout anchorCameraStateLy;

  @NonNull
  public final TextView anchorCameraStateTv;

  /**
   * Typed as the custom `RoomUserAnchorInfoView`, so the layout element with this id must be that
   * class or a subclass. Otherwise the assignment in `bind` throws `ClassCastException`.
   */
  @NonNull
  public final RoomUserAnchorInfoView anchorInfoView;

  @NonNull
  public final ImageView backgroundIv;

  /**
   * A `TXCloudVideoView` from the `com.tencent.rtmp.ui` package, the only video view type among
   * these fields.
   */
  @NonNull
  public final TXCloudVideoView bigVideoView;

  /**
   * `ClearScreenLayout` is a project view; this binding only finds it by id and exposes it.
   */
  @NonNull
  public final ClearScreenLayout clearScreen;

  @NonNull
  public final ImageView clearScreenIv;

  /**
   * Typed as a plain `View`, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RoomOverView overLy;

  @NonNull
  public final RoomPreviewView previewLy;

  @NonNull
  public final RoomAdView roomAdView;

  /**
   * This and the other `Room*` fields are project views from `com.melterio.livesdk.view`. Each
   * needs its exact id in the layout and an element of a compatible class.
   */
  @NonNull
  public final RoomAudienceWheatView roomAudienceWheatView;

  @NonNull
  public final RoomBottomAudienceView roomBottomView;

  @NonNull
  public final RoomConnectInfoView roomConnectInfoView;

  @NonNull
  public final RoomMsgView roomMsgView;

  @NonNull
  public final RoomRecommendGoodsView roomRecommendGoodsView;

  @NonNull
  public final RoomRecommendServiceView roomRecommendServiceView;

  @NonNull
  public final RoomRightMenuView roomRightMenuView;

  @NonNull
  public final RoomUserVideoConnectInfoView roomUserVideoConnectInfoView;

  /**
   * An `SVGAImageView` from the svgaplayer library.
   */
  @NonNull
  public final SVGAImageView svgaGuideImageView;

  @NonNull
  public final BLTextView tvConsultRecord;

  /**
   * Private, so instances come only from `bind`, which supplies all twenty-four arguments
   * non-null.
   */
  private LiveSdkFragmentUserLiveMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView anchorAvatarIv, @NonNull ImageView anchorAvatarWearIv,
      @NonNull ConstraintLayout anchorCameraStateLy, @NonNull TextView anchorCameraStateTv,
      @NonNull RoomUserAnchorInfoView anchorInfoView, @NonNull ImageView backgroundIv,
      @NonNull TXCloudVideoView bigVideoView, @NonNull ClearScreenLayout clearScreen,
      @NonNull ImageView clearScreenIv, @NonNull View emptyView, @NonNull RoomOverView overLy,
      @NonNull RoomPreviewView previewLy, @NonNull RoomAdView roomAdView,
      @NonNull RoomAudienceWheatView roomAudienceWheatView,
      @NonNull RoomBottomAudienceView roomBottomView,
      @NonNull RoomConnectInfoView roomConnectInfoView, @NonNull RoomMsgView roomMsgView,
      @NonNull RoomRecommendGoodsView roomRecommendGoodsView,
      @NonNull RoomRecommendServiceView roomRecommendServiceView,
      @NonNull RoomRightMenuView roomRightMenuView,
      @NonNull RoomUserVideoConnectInfoView roomUserVideoConnectInfoView,
      @NonNull SVGAImageView svgaGuideImageView, @NonNull BLTextView tvConsultRecord) {
    this.rootView = rootView;
    this.anchorAvatarIv = anchorAvatarIv;
    this.anchorAvatarWearIv = anchorAvatarWearIv;
    this.anchorCameraStateLy = anchorCameraStateLy;
    this.anchorCameraStateTv = anchorCameraStateTv;
    this.anchorInfoView = anchorInfoView;
    this.backgroundIv = backgroundIv;
    this.bigVideoView = bigVideoView;
    this.clearScreen = clearScreen;
    this.clearScreenIv = clearScreenIv;
    this.emptyView = emptyView;
    this.overLy = overLy;
    this.previewLy = previewLy;
    this.roomAdView = roomAdView;
    this.roomAudienceWheatView = roomAudienceWheatView;
    this.roomBottomView = roomBottomView;
    this.roomConnectInfoView = roomConnectInfoView;
    this.roomMsgView = roomMsgView;
    this.roomRecommendGoodsView = roomRecommendGoodsView;
    this.roomRecommendServiceView = roomRecommendServiceView;
    this.roomRightMenuView = roomRightMenuView;
    this.roomUserVideoConnectInfoView = roomUserVideoConnectInfoView;
    this.svgaGuideImageView = svgaGuideImageView;
    this.tvConsultRecord = tvConsultRecord;
  }

  /**
   * Returns the same `ConstraintLayout` that was passed to `bind`.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkFragmentUserLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkFragmentUserLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` false makes the inflater return the layout root, not `parent`, so `bind`
    // receives the view it expects. `parent` still shapes the layout params. When `attachToParent`
    // is true, `parent` must be non-null or `addView` throws `NullPointerException`.
    View root = inflater.inflate(R.layout.live_sdk_fragment_user_live_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkFragmentUserLiveMainBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails it is the id reported in the exception.
    int id;
    // Labeled block. Any null lookup breaks straight to the throw after it, skipping the remaining
    // lookups and the constructor call.
    missingId: {
      id = R.id.anchorAvatarIv;
      ImageView anchorAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (anchorAvatarIv == null) {
        break missingId;
      }

      id = R.id.anchorAvatarWearIv;
      ImageView anchorAvatarWearIv = ViewBindings.findChildViewById(rootView, id);
      if (anchorAvatarWearIv == null) {
        break missingId;
      }

      id = R.id.anchorCameraStateLy;
      ConstraintLayout anchorCameraStateLy = ViewBindings.findChildViewById(rootView, id);
      if (anchorCameraStateLy == null) {
        break missingId;
      }

      id = R.id.anchorCameraStateTv;
      TextView anchorCameraStateTv = ViewBindings.findChildViewById(rootView, id);
      if (anchorCameraStateTv == null) {
        break missingId;
      }

      id = R.id.anchorInfoView;
      RoomUserAnchorInfoView anchorInfoView = ViewBindings.findChildViewById(rootView, id);
      if (anchorInfoView == null) {
        break missingId;
      }

      id = R.id.backgroundIv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      // The generic lookup returns whatever view carries this id; the assignment to
      // `TXCloudVideoView` is where a wrong type would fail.
      id = R.id.bigVideoView;
      TXCloudVideoView bigVideoView = ViewBindings.findChildViewById(rootView, id);
      if (bigVideoView == null) {
        break missingId;
      }

      id = R.id.clearScreen;
      ClearScreenLayout clearScreen = ViewBindings.findChildViewById(rootView, id);
      if (clearScreen == null) {
        break missingId;
      }

      id = R.id.clearScreenIv;
      ImageView clearScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (clearScreenIv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // A plain `View` lookup, so only this id's presence is checked.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.overLy;
      RoomOverView overLy = ViewBindings.findChildViewById(rootView, id);
      if (overLy == null) {
        break missingId;
      }

      id = R.id.previewLy;
      RoomPreviewView previewLy = ViewBindings.findChildViewById(rootView, id);
      if (previewLy == null) {
        break missingId;
      }

      id = R.id.roomAdView;
      RoomAdView roomAdView = ViewBindings.findChildViewById(rootView, id);
      if (roomAdView == null) {
        break missingId;
      }

      id = R.id.roomAudienceWheatView;
      RoomAudienceWheatView roomAudienceWheatView = ViewBindings.findChildViewById(rootView, id);
      if (roomAudienceWheatView == null) {
        break missingId;
      }

      id = R.id.roomBottomView;
      RoomBottomAudienceView roomBottomView = ViewBindings.findChildViewById(rootView, id);
      if (roomBottomView == null) {
        break missingId;
      }

      id = R.id.roomConnectInfoView;
      RoomConnectInfoView roomConnectInfoView = ViewBindings.findChildViewById(rootView, id);
      if (roomConnectInfoView == null) {
        break missingId;
      }

      id = R.id.roomMsgView;
      RoomMsgView roomMsgView = ViewBindings.findChildViewById(rootView, id);
      if (roomMsgView == null) {
        break missingId;
      }

      id = R.id.roomRecommendGoodsView;
      RoomRecommendGoodsView roomRecommendGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (roomRecommendGoodsView == null) {
        break missingId;
      }

      id = R.id.roomRecommendServiceView;
      RoomRecommendServiceView roomRecommendServiceView = ViewBindings.findChildViewById(rootView, id);
      if (roomRecommendServiceView == null) {
        break missingId;
      }

      id = R.id.roomRightMenuView;
      RoomRightMenuView roomRightMenuView = ViewBindings.findChildViewById(rootView, id);
      if (roomRightMenuView == null) {
        break missingId;
      }

      id = R.id.roomUserVideoConnectInfoView;
      RoomUserVideoConnectInfoView roomUserVideoConnectInfoView = ViewBindings.findChildViewById(rootView, id);
      if (roomUserVideoConnectInfoView == null) {
        break missingId;
      }

      // The last two lookups follow the same pattern; reaching the return below means all
      // twenty-three children were found.
      id = R.id.svgaGuideImageView;
      SVGAImageView svgaGuideImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaGuideImageView == null) {
        break missingId;
      }

      id = R.id.tvConsultRecord;
      BLTextView tvConsultRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultRecord == null) {
        break missingId;
      }

      // The cast requires the layout root to be a `ConstraintLayout`.
      return new LiveSdkFragmentUserLiveMainBinding((ConstraintLayout) rootView, anchorAvatarIv,
          anchorAvatarWearIv, anchorCameraStateLy, anchorCameraStateTv, anchorInfoView,
          backgroundIv, bigVideoView, clearScreen, clearScreenIv, emptyView, overLy, previewLy,
          roomAdView, roomAudienceWheatView, roomBottomView, roomConnectInfoView, roomMsgView,
          roomRecommendGoodsView, roomRecommendServiceView, roomRightMenuView,
          roomUserVideoConnectInfoView, svgaGuideImageView, tvConsultRecord);
    }
    // Only the first missing view is named. If both `roomMsgView` and `tvConsultRecord` are
    // absent, `id` is `R.id.roomMsgView` and the message ends in `:id/roomMsgView`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
