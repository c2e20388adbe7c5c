package com.melterio.livesdk.interfaces;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.j_2;
import com.melterio.livesdk.model.AppDataModel;
import com.melterio.livesdk.model.im.IMOverLiveModel;
import com.melterio.livesdk.model.im.IMRoomInfoModel;
import com.melterio.livesdk.model.im.IMServerCardModel;

import java.util.HashMap;

import k6.l_2;

import kotlin.Unit;

/**
 * Services the host app supplies to the SDK: navigation, login state, image loading, logging and
 * event reporting.
 */
public interface AppHost {
  void openChat(@j8.d_2 FragmentActivity activity, @j8.d_2 String id, @j8.d_2 String name);
  
  void handleJsonMessage(@j8.d_2 String type, @j8.d_2 j_2 data);
  
  void openPay(@j8.d_2 FragmentActivity activity, @j8.d_2 String id);
  
  void openLogin(@j8.d_2 FragmentActivity activity);
  
  void openProfile(@j8.d_2 FragmentActivity activity, @j8.d_2 String id);
  
  @j8.d_2
  String getLanguage();
  
  void openRoom(@j8.d_2 FragmentActivity activity, @j8.d_2 String id, @j8.d_2 String source);
  
  boolean isLoggedIn();
  
  @j8.d_2
  String getUid();
  
  @j8.d_2
  Fragment createServerCardFragment(@j8.d_2 l_2<? super IMServerCardModel, Unit> onSelected);
  
  float getDensity();
  
  void loadCircleImageUrl(@j8.d_2 ImageView imageView, @j8.d_2 String url, int placeholder);
  
  void openCourse(@j8.d_2 FragmentActivity activity, @j8.d_2 String id, @j8.d_2 String type, @j8.d_2 String source);
  
  void openWebPage(@j8.d_2 FragmentActivity activity, @j8.d_2 String url);
  
  void openTeacherHome(@j8.d_2 FragmentActivity activity, @j8.d_2 String teacherId);
  
  void openRecommendTeacher(@j8.d_2 FragmentActivity activity, @j8.d_2 IMOverLiveModel.RecommendTeacherModel teacher);
  
  void openPricePage(@j8.d_2 FragmentActivity activity, @j8.d_2 String id);
  
  void loadRoundedCornersImageUrl(@j8.d_2 ImageView imageView, @j8.d_2 String url, int cornerRadius, int placeholder);
  
  void showToast(@j8.d_2 String message);
  
  void log(@j8.d_2 String message);
  
  void openGoodChat(@j8.d_2 FragmentActivity activity, @j8.d_2 String id);
  
  @j8.d_2
  Fragment createServerCardListFragment(@j8.d_2 l_2<? super IMServerCardModel, Unit> onSelected);
  
  void reportEvent(@j8.d_2 String eventId, @j8.d_2 String label, @j8.d_2 HashMap<String, String> params);
  
  @j8.d_2
  AppDataModel getAppData();
  
  @j8.d_2
  String getAppVersion();
  
  /**
   * The bitmap comes back through ShareCallback rather than as a return value.
   */
  void loadBitmap(@j8.d_2 Context context, @j8.d_2 String url, @j8.e_2 ShareCallback callback);
  
  void enterRoom(@j8.d_2 FragmentActivity activity, @j8.d_2 IMRoomInfoModel roomInfo);
  
  boolean isDebug();
  
  void openRecharge(@j8.d_2 FragmentActivity activity, @j8.d_2 String id);
  
  void openScheme(@j8.d_2 String value);
  
  void loadImageUrl(@j8.d_2 ImageView imageView, @j8.d_2 String url, int placeholder);
  
  boolean isInRoom();
  
  @j8.d_2
  String getAppKey();
  
  void loadBlurImageUrl(@j8.d_2 ImageView imageView, @j8.d_2 String url, int placeholder, int blurRadius);
  
  /** Fills in the default arguments selected by the bit mask, then calls the host method. */
  public static final class AppHostDefaults {
    /**
     * Mask bits follow parameter position after the host: 0x1 imageView, 0x2 url, 0x4 placeholder,
     * 0x8 blurRadius. A mask of 0xC sets both ints to 0. The bits for imageView and url change
     * nothing.
     */
    public static void loadBlurImageUrl(AppHost host, ImageView imageView, String url, int placeholder, int blurRadius, int defaultsMask, Object marker) {
      // Marker must be null. Any other value throws UnsupportedOperationException before the host
      // is called.
      if (marker != null)
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadBlurImageUrl"); 
      if ((defaultsMask & 0x4) != 0)
        placeholder = 0; 
      if ((defaultsMask & 0x8) != 0)
        blurRadius = 0; 
      host.loadBlurImageUrl(imageView, url, placeholder, blurRadius);
    }
    
    /**
     * Only placeholder, at bit 0x4, can be defaulted, and it falls back to 0.
     */
    public static void loadCircleImageUrl(AppHost host, ImageView imageView, String url, int placeholder, int defaultsMask, Object marker) {
      if (marker != null)
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadCircleImageUrl"); 
      if ((defaultsMask & 0x4) != 0)
        placeholder = 0; 
      host.loadCircleImageUrl(imageView, url, placeholder);
    }
    
    public static void loadImageUrl(AppHost host, ImageView imageView, String url, int placeholder, int defaultsMask, Object marker) {
      if (marker != null)
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadImageUrl"); 
      if ((defaultsMask & 0x4) != 0)
        placeholder = 0; 
      host.loadImageUrl(imageView, url, placeholder);
    }
    
    /**
     * Here placeholder is the fourth argument, so its bit is 0x8, not 0x4. The cornerRadius has no
     * default, so bit 0x4 changes nothing.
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
