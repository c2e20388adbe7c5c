package com.melterio.livesdk.interfaces;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonElement;
import com.melterio.livesdk.LiveSdk;
import com.melterio.livesdk.controller.LiveRoomManager;
import com.melterio.livesdk.fragment.RecommendServiceFragment;
import com.melterio.livesdk.model.AppDataModel;
import com.melterio.livesdk.model.im.IMOverLiveModel;
import com.melterio.livesdk.model.im.IMRoomInfoModel;
import com.melterio.livesdk.model.im.IMServerCardModel;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The host the app hands to LiveSdk.initSdk: the logged-in user from the app's user store, the
 * app's API host, Glide for images, and the app's routes for the screens the live room opens.
 */
public class DefaultLiveSdkImpl implements AppHost {

    private static final String TAG = "LiveSdk";

    private final AppDataModel appData = new AppDataModel(ApiConstants.BASE_URL);

    private static Context context() {
        return AppContextHolder.getInstance().getContext();
    }

    private static void route(FragmentActivity activity, String path, String key, String value) {
        ARouter.getInstance().build(path).withString(key, value).navigation(activity);
    }

    private static void view(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No app to view " + url, e);
        }
    }

    @Override
    public void openChat(@NonNull FragmentActivity activity, @NonNull String id, @NonNull String name) {
        ARouter.getInstance().build("/teacher_answer/consulting_room")
                .withString("from_uid", id).withString("room_id", name).navigation(activity);
    }

    @Override
    public void handleJsonMessage(@NonNull String type, @NonNull JsonElement data) {
        log(type + ": " + data);
    }

    @Override
    public void openPay(@NonNull FragmentActivity activity, @NonNull String id) {
        view(activity, id);
    }

    @Override
    public void openLogin(@NonNull FragmentActivity activity) {
        ARouter.getInstance().build("/teacher_login/login").navigation(activity);
    }

    @Override
    public void openProfile(@NonNull FragmentActivity activity, @NonNull String id) {
        route(activity, "/teacher_user/customer_detail", "uid", id);
    }

    /** The uid the coin and goods requests are made for: the logged-in user's. */
    @NonNull
    @Override
    public String getLanguage() {
        return getUid();
    }

    @Override
    public void openRoom(@NonNull FragmentActivity activity, @NonNull String id, @NonNull String source) {
        LiveSdk.INSTANCE.startUserLive(activity, id, 0);
    }

    @Override
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    @NonNull
    @Override
    public String getUid() {
        return RoleUtils.getUid();
    }

    @NonNull
    @Override
    public Fragment createServerCardFragment(@NonNull Function1<? super IMServerCardModel, Unit> onSelected) {
        return RecommendServiceFragment.Companion.newInstance(onSelected);
    }

    /** The coin balance of the logged-in user. */
    @Override
    public float getDensity() {
        try {
            return Float.parseFloat(RoleUtils.getRemainIngot());
        } catch (NumberFormatException | NullPointerException e) {
            return 0f;
        }
    }

    @Override
    public void loadCircleImageUrl(@NonNull ImageView imageView, @NonNull String url, int placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).transform(new CircleCrop()).into(imageView);
    }

    @Override
    public void openCourse(@NonNull FragmentActivity activity, @NonNull String id, @NonNull String type, @NonNull String source) {
        ARouter.getInstance().build("/fm/list").withString("id", id).withString("type", type)
                .withString("source", source).navigation(activity);
    }

    @Override
    public void openWebPage(@NonNull FragmentActivity activity, @NonNull String url) {
        view(activity, url);
    }

    @Override
    public void openTeacherHome(@NonNull FragmentActivity activity, @NonNull String teacherId) {
        route(activity, "/teacher_mine/teachar_user_homepage", "uid", teacherId);
    }

    @Override
    public void openRecommendTeacher(@NonNull FragmentActivity activity, @NonNull IMOverLiveModel.RecommendTeacherModel teacher) {
        LiveSdk.INSTANCE.startUserLive(activity, teacher.getId(), 0);
    }

    @Override
    public void openPricePage(@NonNull FragmentActivity activity, @NonNull String id) {
        route(activity, "/teacher_mine/my_pricing", "uid", id);
    }

    @Override
    public void loadRoundedCornersImageUrl(@NonNull ImageView imageView, @NonNull String url, int cornerRadius, int placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder)
                .transform(new RoundedCorners(Math.max(cornerRadius, 1))).into(imageView);
    }

    @Override
    public void showToast(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void log(@NonNull String message) {
        Log.d(TAG, message);
    }

    @Override
    public void openGoodChat(@NonNull FragmentActivity activity, @NonNull String id) {
        route(activity, "/call/recommend_list", "uid", id);
    }

    @NonNull
    @Override
    public Fragment createServerCardListFragment(@NonNull Function1<? super IMServerCardModel, Unit> onSelected) {
        return RecommendServiceFragment.Companion.newInstance(onSelected);
    }

    @Override
    public void reportEvent(@NonNull String eventId, @NonNull String label, @NonNull HashMap<String, String> params) {
        StatisticsReporter.reportEventWithParams(eventId, label, params);
    }

    @NonNull
    @Override
    public AppDataModel getAppData() {
        return appData;
    }

    @NonNull
    @Override
    public String getAppVersion() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void loadBitmap(@NonNull Context context, @NonNull String url, @Nullable ShareCallback callback) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onImageReady(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void enterRoom(@NonNull FragmentActivity activity, @NonNull IMRoomInfoModel roomInfo) {
        LiveSdk.INSTANCE.startUserLive(activity, roomInfo.getId(), 0);
    }

    @Override
    public boolean isDebug() {
        return (context().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public void openRecharge(@NonNull FragmentActivity activity, @NonNull String id) {
        route(activity, "/pay/recharge_live", "uid", id);
    }

    @Override
    public void openScheme(@NonNull String value) {
        view(context(), value);
    }

    @Override
    public void loadImageUrl(@NonNull ImageView imageView, @NonNull String url, int placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    @Override
    public boolean isInRoom() {
        return LiveRoomManager.INSTANCE.getRoomInfo() != null;
    }

    @NonNull
    @Override
    public String getAppKey() {
        return String.valueOf(appData.getImId());
    }

    /** Loads a small copy and lets the view scale it up, which blurs it by the radius. */
    @Override
    public void loadBlurImageUrl(@NonNull ImageView imageView, @NonNull String url, int placeholder, int blurRadius) {
        int size = Math.max(8, 200 / Math.max(1, blurRadius));
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).override(size).into(imageView);
    }

    @NonNull
    @Override
    public String getToken() {
        return RoleUtils.getToken();
    }

    @NonNull
    @Override
    public String getImUserId() {
        return RoleUtils.getImUserId();
    }

    @NonNull
    @Override
    public String getImUserSig() {
        return RoleUtils.getImUserSig();
    }

    @Override
    public void share(@NonNull FragmentActivity activity, @NonNull IMRoomInfoModel roomInfo) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, roomInfo.getTitle());
        activity.startActivity(Intent.createChooser(intent, roomInfo.getTitle()));
    }
}
