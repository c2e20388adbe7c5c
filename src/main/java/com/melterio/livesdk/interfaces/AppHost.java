/*
 * Defines what a host app must supply to the live SDK: opening host screens from a
 * FragmentActivity (chat, pay, login, profile, rooms, courses, web pages, teachers, recharge),
 * loading images into ImageViews, identity and session values (uid, token, IM user id and
 * signature, app key, version, language), toasts, logging and event reporting, plus fragments for
 * picking a server card. An implementer writes only the abstract methods, and each default method
 * forwards to one of them, some fixing an argument to 0 or an empty string. AppHostDefaults takes
 * a bit mask of omitted arguments, fills in their defaults and then calls the host.
 */
package com.melterio.livesdk.interfaces;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.melterio.livesdk.model.AppDataModel;
import com.melterio.livesdk.model.im.IMOverLiveModel;
import com.melterio.livesdk.model.im.IMRoomInfoModel;
import com.melterio.livesdk.model.im.IMServerCardModel;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppHost {
  void openChat(@NotNull FragmentActivity activity, @NotNull String id, @NotNull String name);
  
  void handleJsonMessage(@NotNull String type, @NotNull JsonElement data);
  
  void openPay(@NotNull FragmentActivity activity, @NotNull String id);
  
  void openLogin(@NotNull FragmentActivity activity);
  
  void openProfile(@NotNull FragmentActivity activity, @NotNull String id);
  
  @NotNull
  String getLanguage();
  
  void openRoom(@NotNull FragmentActivity activity, @NotNull String id, @NotNull String source);
  
  boolean isLoggedIn();
  
  @NotNull
  String getUid();
  
  /**
   * The host builds the fragment, and the caller supplies onSelected, which receives the chosen
   * IMServerCardModel and returns Unit.
   */
  @NotNull
  Fragment createServerCardFragment(@NotNull Function1<? super IMServerCardModel, Unit> onSelected);
  
  float getDensity();
  
  /**
   * placeholder is a plain int whose meaning is left to the host; the two-argument overload,
   * loadAvatarUrl and AppHostDefaults all pass 0 when no placeholder is given.
   */
  void loadCircleImageUrl(@NotNull ImageView imageView, @NotNull String url, int placeholder);
  
  void openCourse(@NotNull FragmentActivity activity, @NotNull String id, @NotNull String type, @NotNull String source);
  
  void openWebPage(@NotNull FragmentActivity activity, @NotNull String url);
  
  void openTeacherHome(@NotNull FragmentActivity activity, @NotNull String teacherId);
  
  void openRecommendTeacher(@NotNull FragmentActivity activity, @NotNull IMOverLiveModel.RecommendTeacherModel teacher);
  
  void openPricePage(@NotNull FragmentActivity activity, @NotNull String id);
  
  void loadRoundedCornersImageUrl(@NotNull ImageView imageView, @NotNull String url, int cornerRadius, int placeholder);
  
  void showToast(@NotNull String message);
  
  void log(@NotNull String message);
  
  void openGoodChat(@NotNull FragmentActivity activity, @NotNull String id);
  
  @NotNull
  Fragment createServerCardListFragment(@NotNull Function1<? super IMServerCardModel, Unit> onSelected);
  
  /**
   * params is a mutable HashMap of string pairs sent with the event id and label.
   */
  void reportEvent(@NotNull String eventId, @NotNull String label, @NotNull HashMap<String, String> params);
  
  @NotNull
  AppDataModel getAppData();
  
  @NotNull
  String getAppVersion();
  
  /**
   * callback may be null; ShareCallback offers onImageReady with a Bitmap and onCancel as its two
   * outcomes.
   */
  void loadBitmap(@NotNull Context context, @NotNull String url, @Nullable ShareCallback callback);
  
  void enterRoom(@NotNull FragmentActivity activity, @NotNull IMRoomInfoModel roomInfo);
  
  boolean isDebug();
  
  void openRecharge(@NotNull FragmentActivity activity, @NotNull String id);
  
  void openScheme(@NotNull String value);
  
  void loadImageUrl(@NotNull ImageView imageView, @NotNull String url, int placeholder);
  
  boolean isInRoom();
  
  @NotNull
  String getAppKey();
  
  void loadBlurImageUrl(@NotNull ImageView imageView, @NotNull String url, int placeholder, int blurRadius);

  /** The SDK's settings (getAppData): the IM/TRTC app id and the base URL of its HTTP API. */
  @NotNull
  default AppDataModel getConfig() { return getAppData(); }

  /** The logged-in user's token, sent with every SDK request. */
  @NotNull
  String getToken();

  @NotNull
  String getImUserId();

  @NotNull
  String getImUserSig();

  /** Shares the live room (its title and cover) with other apps. */
  void share(@NotNull FragmentActivity activity, @NotNull IMRoomInfoModel roomInfo);

  // The names the SDK's screens call the members above by.

  default void setUserId(@NotNull String message) { showToast(message); }

  /**
   * Returns the host uid from getUid, not the IM identity from getImUserId.
   */
  @NotNull
  default String getUserId() { return getUid(); }

  @NotNull
  default String getUserSig() { return getImUserSig(); }

  default boolean isTestEnvironment() { return isDebug(); }

  default float getBalance() { return getDensity(); }

  default void reportError(@NotNull String message) { log(message); }

  /**
   * Passes 0 as the placeholder, so the host's handling of 0 decides what shows while loading.
   */
  default void loadImageUrl(@NotNull ImageView imageView, @NotNull String url) { loadImageUrl(imageView, url, 0); }

  default void loadImage(@NotNull ImageView imageView, @NotNull String url, int placeholder) { loadImageUrl(imageView, url, placeholder); }

  default void loadCircleImageUrl(@NotNull ImageView imageView, @NotNull String url) { loadCircleImageUrl(imageView, url, 0); }

  default void loadAvatarUrl(@NotNull ImageView imageView, @NotNull String url) { loadCircleImageUrl(imageView, url, 0); }

  /**
   * Keeps cornerRadius as given and defaults only the placeholder to 0.
   */
  default void loadRoundedCornersImageUrl(@NotNull ImageView imageView, @NotNull String url, int cornerRadius) { loadRoundedCornersImageUrl(imageView, url, cornerRadius, 0); }

  default void showPayDialog(@NotNull FragmentActivity activity, @NotNull String url) { openPay(activity, url); }

  default void showAgreement(@NotNull FragmentActivity activity) { openRecharge(activity, ""); }

  default void toRecharge(@NotNull FragmentActivity activity) { openRecharge(activity, ""); }

  default void openRoomWithTeacher(@NotNull FragmentActivity activity, @NotNull String teacherUid, @NotNull String status, @NotNull String vocMinutePrice) { openRecharge(activity, teacherUid); }

  default void showLoginPage(@NotNull FragmentActivity activity, @NotNull String uid) { openProfile(activity, uid); }

  default void showSettingsDialog(@NotNull FragmentActivity activity, @NotNull String fromUid, @NotNull String roomId) { openChat(activity, fromUid, roomId); }

  default void showGiftPanel(@NotNull FragmentActivity activity, @NotNull String teacherUid) { openPricePage(activity, teacherUid); }

  default void goToCall(@NotNull FragmentActivity activity, @NotNull String id) { openGoodChat(activity, id); }

  /**
   * Passes an empty string as the name, so openChat receives "" for that argument on this path.
   */
  default void openPrivateChat(@NotNull FragmentActivity activity, @NotNull String uid) { openChat(activity, uid, ""); }

  default void openEvaluateList(@NotNull FragmentActivity activity, @NotNull String teacherUid) { openTeacherHome(activity, teacherUid); }

  /**
   * This and showRecommendTeacher both forward the same teacher model to openRecommendTeacher
   * unchanged.
   */
  default void openRecommendLive(@NotNull FragmentActivity activity, @NotNull IMOverLiveModel.RecommendTeacherModel teacher) { openRecommendTeacher(activity, teacher); }

  default void showRecommendTeacher(@NotNull FragmentActivity activity, @NotNull IMOverLiveModel.RecommendTeacherModel teacher) { openRecommendTeacher(activity, teacher); }

  /**
   * Returns the list variant from createServerCardListFragment, not the single-card
   * createServerCardFragment.
   */
  @NotNull
  default Fragment createRecommendFragment(@NotNull Function1<? super IMServerCardModel, Unit> onSelected) { return createServerCardListFragment(onSelected); }
  
  /** Fills in the default arguments selected by the bit mask, then calls the host method. */
  public static final class AppHostDefaults {
    /**
     * Mask bits follow the parameter positions after host: 0x1 imageView, 0x2 url, 0x4
     * placeholder, 0x8 blurRadius, and only the last two have defaults. A non-null marker throws
     * before any default is applied. Example: mask 0x8 with placeholder 7 and blurRadius 25 calls
     * host.loadBlurImageUrl(imageView, url, 7, 0).
     */
    public static void loadBlurImageUrl(AppHost host, ImageView imageView, String url, int placeholder, int blurRadius, int defaultsMask, Object marker) {
      if (marker != null)
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadBlurImageUrl"); 
      if ((defaultsMask & 0x4) != 0)
        placeholder = 0; 
      if ((defaultsMask & 0x8) != 0)
        blurRadius = 0; 
      host.loadBlurImageUrl(imageView, url, placeholder, blurRadius);
    }
    
    /**
     * Only bit 0x4, the placeholder position, has a default; for example, mask 0x4 turns
     * placeholder 5 into 0, and other bits change nothing.
     */
    public static void loadCircleImageUrl(AppHost host, ImageView imageView, String url, int placeholder, int defaultsMask, Object marker) {
      if (marker != null)
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadCircleImageUrl"); 
      if ((defaultsMask & 0x4) != 0)
        placeholder = 0; 
      host.loadCircleImageUrl(imageView, url, placeholder);
    }
    
    /**
     * Uses the same layout as loadCircleImageUrl: bit 0x4 resets placeholder to 0.
     */
    public static void loadImageUrl(AppHost host, ImageView imageView, String url, int placeholder, int defaultsMask, Object marker) {
      if (marker != null)
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadImageUrl"); 
      if ((defaultsMask & 0x4) != 0)
        placeholder = 0; 
      host.loadImageUrl(imageView, url, placeholder);
    }
    
    /**
     * cornerRadius takes bit 0x4 but has no default, so placeholder sits at 0x8; mask 0xC still
     * passes cornerRadius unchanged and sends placeholder 0.
     */
    public static void loadRoundedCornersImageUrl(AppHost host, ImageView imageView, String url, int cornerRadius, int placeholder, int defaultsMask, Object marker) {
      if (marker != null)
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadRoundedCornersImageUrl"); 
      if ((defaultsMask & 0x8) != 0)
        placeholder = 0; 
      host.loadRoundedCornersImageUrl(imageView, url, cornerRadius, placeholder);
    }
  }
}
