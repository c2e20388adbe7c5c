/*
 * Turns incoming command strings into app actions. handleCommand takes a type code and a JSON
 * payload: code 102 hands the payload's global_type to the home service, 103 opens the global_type
 * text as a view URL, and 110 reads global_type, func_type and an optional data object and passes
 * them to dispatchAction. dispatchAction picks a branch by global_type, then func_type, and opens
 * screens, shares content, saves images, launches WeChat or a mini program, or shows a date picker
 * whose choice is broadcast as a timestamp. The class keeps no state, and screens are reached
 * through TeacherRouter paths and ActivityManager2's top activity.
 */
package com.talvavan.home.msghandle;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvovo.dashi.live.LiveNavigator;
import com.lanvovo.dashi.live.room.bazi.enums.AnalyzeTypeEnum;
import com.lanvovo.dashi.share.api.Platform;
import com.talvavan.home.jointeacher.ApplyAsTeaActivity;
import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.utils.PhotoSaveUtils;
import com.talvavan.lingjidashi.base.lib.utils.rx.LunarDateTimeDialog;
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper;
import com.talvavan.service.answer.AnswerService;
import com.talvavan.service.home.HomeService;
import com.talvavan.service.login.LoginService;
import com.talvavan.service.order.OrderService;
import com.talvavan.service.work.WorkService;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.teacherbase.util.ToastUtil;
import com.talvavan.teacherbase.util.provider.activity.ActivityManager2;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Calendar;

import app.config.urls.AppConfig;

import mmc.image.ImageLoadCallback;
import mmc.image.ImageLoader2;

import oms.mmc.util.AppUtil;
import oms.mmc.widget.LunarDateTimeView;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageDispatcher {
    /**
     * Field names read from parsed payloads and written by sendApplyLive; renaming one changes
     * which JSON field is read or written.
     */
    private static final String GLOBAL_TYPE_KEY = "global_type";
    private static final String FUNC_TYPE_KEY = "func_type";
    private static final String DATA_KEY = "data";
    private static final String ID_KEY = "id";
    private static final String ASK_ID_KEY = "ask_id";
    private static final String UID_KEY = "uid"; //用户uid
    private static final String TAB_TYPE_KEY = "tab_type";
    private static final String FROM_UID_KEY = "from_uid";
    private static final String TO_UID_KEY = "to_uid";
    private static final String ROOM_ID_KEY = "room_id";
    private static final String LIVE_ID_KEY = "live_id";
    private static final String IM_GROUP_ID_KEY = "im_group_id";
    private static final String TITLE_KEY = "title";
    private static final String THUMB_KEY = "thumb";
    private static final String DESCRIPTION_KEY = "description";
    private static final String SHARE_LINK_KEY = "shareLink";
    private static final String CHANNEL_KEY = "channel";
    private static final String USER_NAME_KEY = "user_name";
    private static final String PATH_KEY = "path";
    private static final String URL_KEY = "url";
    private static final String DES_KEY = "des";
    private static final String IMAGE_URL_KEY = "image_url";
    private static final String MINI_PROGRAM_USER_NAME = "com.velviria.talvavan";
    private static final String HOME_ACTIVITY_CLASS = "com.lanvovo.dashi.home_app.main.HomeActivity";
    private static final String WELCOME_ACTIVITY_CLASS = "com.lanvovo.dashi.home_app.guide.WelcomeActivity";

    /**
     * Intentionally does nothing.
     *
     * @param context Context
     * @param message message
     */
    public static void sendMessage(Context context, String message) {
    }

    // Intentionally does nothing.
    public static void notifyCode(Context context, String globalType, String jsonString) {
    }


    /**
     * globalType must not be null, because a switch on a null String throws before any try block
     * is entered. Each handled code parses jsonString itself. Any exception, in parsing or in the
     * work that follows, is caught and printed instead of propagated. This covers a missing key
     * and a null data object reaching dispatchAction. Unknown codes are ignored.
     */
    public static void handleCommand(Context context, String globalType, String jsonString) {
        JsonParser parser = new JsonParser();
        switch (globalType) {
            case "102":
                try {
                    JsonObject jsonObject = parser.parse(jsonString).getAsJsonObject();
                    // get returns null for an absent key, so a payload without global_type throws
                    // here and ends in the catch.
                    String payloadGlobalType = jsonObject.get(GLOBAL_TYPE_KEY).getAsString();
                    HomeService homeService = (HomeService) TeacherRouter.navigate("/teacher_homes/main");
                    if (homeService != null) {
                        homeService.handleGlobalType(payloadGlobalType);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "103":
                try {
                    JsonObject jsonObject = parser.parse(jsonString).getAsJsonObject();
                    // The address that is opened comes from the payload's global_type field.
                    String url = jsonObject.get(GLOBAL_TYPE_KEY).getAsString();
                    AppUtil.openViewUrl(context, url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "110":
                try {
                    JsonObject jsonObject = parser.parse(jsonString).getAsJsonObject();
                    String payloadGlobalType = jsonObject.get(GLOBAL_TYPE_KEY).getAsString();
                    String funcType = jsonObject.get(FUNC_TYPE_KEY).getAsString();
                    // When data is absent or is not an object, for example an array, null is
                    // passed on. Branches that check data then skip, and branches that read it
                    // throw into the catch below.
                    JsonElement dataElement = jsonObject.get(DATA_KEY);
                    JsonObject data = null;
                    if (dataElement != null && dataElement.isJsonObject()) {
                        data = dataElement.getAsJsonObject();
                    }
                    dispatchAction(context, payloadGlobalType, funcType, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Matches globalType first and funcType second; a pair that matches nothing does nothing.
     * Branches that read data without a null check throw on a null object, and handleCommand
     * catches the exception.
     */
    private static void dispatchAction(Context context, String globalType, String funcType, JsonObject data) {
        if ("ask_question".equals(globalType)) {
            // Every ask_question action needs a logged-in user and a non-null AnswerService,
            // including plain navigation such as income_list. Otherwise the method returns
            // silently.
            LoginService loginService = (LoginService) TeacherRouter.navigate("/teacher_logins/main");
            if (loginService == null || !loginService.isLogin()) {
                return;
            }
            AnswerService answerService = (AnswerService) TeacherRouter.navigate("/teacher_answers/main");
            if (answerService != null) {
                if ("free_chat_room".equals(funcType) && data != null) {
                    // Opens the order detail keyed by the sender's uid and the room id.
                    answerService.openOrderDetail(data.get(FROM_UID_KEY).getAsString(), data.get(ROOM_ID_KEY).getAsString());
                } else if ("pay_chat_room".equals(funcType) && data != null) {
                    String fromUid = data.get(FROM_UID_KEY).getAsString();
                    String roomId = data.get(ROOM_ID_KEY).getAsString();
                    // ext_data must be a JSON boolean; if the key is missing, this line throws and
                    // the page is not opened.
                    boolean extData = data.get("ext_data").getAsBoolean();
                    // The recommend page receives the room id, from uid and ext_data under these
                    // bundle keys, so renaming a key changes what it is handed.
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_room_id", roomId);
                    bundle.putString("extra_from_uid", fromUid);
                    bundle.putBoolean("ext_data", extData);
                    answerService.openRecommendPage(bundle);
                } else if ("normal_question".equals(funcType) && data != null) {
                    // normal_question and quick_question take the same action: both open the audio
                    // player with the item id.
                    answerService.openAudioPlayer(data.get(ID_KEY).getAsString());
                } else if ("quick_question".equals(funcType) && data != null) {
                    answerService.openAudioPlayer(data.get(ID_KEY).getAsString());
                } else if ("ai_question".equals(funcType) && data != null) {
                    WorkService workService = (WorkService) TeacherRouter.navigate("/teacher_works/main");
                    String askId = data.get(ASK_ID_KEY).getAsString();
                    // The AI answer screen starts from the current top activity, not from the
                    // context passed in.
                    workService.openAiAnswer(ActivityManager2.getInstance().getTopActivity(), askId);
                } else if (!"pay_chat_room_list".equals(funcType)) {
                    if ("income_list".equals(funcType)) {
                        TeacherRouter.navigate("/teacher_mine/my_income");
                    } else if ("complaint_list".equals(funcType)) {
                        // complaint_list and evaluate_list open the same route and differ only in
                        // the type extra: 1 for complaints, 0 for evaluations. Only evaluate_list
                        // also requires data to be non-null.
                        Bundle b = new Bundle();
                        b.putInt("type", 1);
                        TeacherRouter.navigateWithBundle("/teacher_mine/evaluate_and_complaint", b);
                    } else if ("evaluate_list".equals(funcType) && data != null) {
                        Bundle b = new Bundle();
                        b.putInt("type", 0);
                        TeacherRouter.navigateWithBundle("/teacher_mine/evaluate_and_complaint", b);
                    } else if ("announcement_list".equals(funcType) && data != null) {
                        TeacherRouter.navigate("/teacher_mine/system_announcement");
                    } else if (!"settlement_list".equals(funcType)) {
                        if ("mingshu_question_list".equals(funcType)) {
                            // mingshu_question_list and sc_answer both call switchTab, with the
                            // fixed argument pairs (2, 3) here and (2, 0) below.
                            HomeService homeService = (HomeService) TeacherRouter.navigate("/teacher_homes/main");
                            if (homeService != null) {
                                homeService.switchTab(2, 3);
                            }
                        } else if ("mingshu_question".equals(funcType)) {
                            answerService.openAudioPlayer(data.get(ID_KEY).getAsString());
                        } else if ("write_service_report".equals(funcType)) {
                            // The service report screen is opened with the item id and a null
                            // first argument.
                            String id = data.get(ID_KEY).getAsString();
                            ((OrderService) TeacherRouter.navigate("/teacher_orders/main")).openServiceReport(null, id);
                        } else if ("sc_answer".equals(funcType)) {
                            HomeService homeService = (HomeService) TeacherRouter.navigate("/teacher_homes/main");
                            if (homeService != null) {
                                homeService.switchTab(2, 0);
                            }
                        }
                    }
                }
            }
        } else if ("share".equals(globalType)) {
            // All five fields must be present as strings. An empty channel skips sharing, and
            // shareToPlatform ignores any channel outside its four names.
            if ("share_channel".equals(funcType)) {
                String title = data.get(TITLE_KEY).getAsString();
                String thumb = data.get(THUMB_KEY).getAsString();
                String des = data.get(DESCRIPTION_KEY).getAsString();
                String shareLink = data.get(SHARE_LINK_KEY).getAsString();
                String channel = data.get(CHANNEL_KEY).getAsString();
                if (!TextUtils.isEmpty(channel)) {
                    shareToPlatform(context, title, thumb, des, shareLink, channel);
                }
            } else if ("save_image".equals(funcType)) {
                String url = data.get(URL_KEY).getAsString();
                if (!TextUtils.isEmpty(url)) {
                    // The top activity is captured once and used both to load the image and, later
                    // in the callback, to save it.
                    Activity topActivity = ActivityManager2.getInstance().getTopActivity();
                    // Any URL starting with http, https included, is fetched asynchronously and
                    // saved only on success, and a failed load is dropped silently. URLs that
                    // start with neither http nor data:image are ignored.
                    if (url.startsWith("http")) {
                        ImageLoader2.getInstance().loadBitmap(topActivity, url, new ImageLoadCallback() {
                            @Override
                            public void onFail() {
                            }

                            @Override
                            public void onSuccess(Bitmap resource) {
                                PhotoSaveUtils.saveBitmap(topActivity, resource);
                            }
                        });
                    } else if (url.startsWith("data:image")) {
                        // inline base64 image
                        Bitmap bitmap = decodeBase64Bitmap(url);
                        // If the inline data cannot be decoded into a bitmap, the user sees the
                        // save-failed toast instead.
                        if (bitmap == null) {
                            ToastUtil.show(topActivity, topActivity.getString(R.string.base_photo_save_fail));
                            return;
                        }
                        PhotoSaveUtils.saveBitmap(topActivity, bitmap);
                    }
                }
            }
        } else if ("mini_program".equals(globalType)) {
            if ("launch".equals(funcType)) {
                String userName = data.get(USER_NAME_KEY).getAsString();
                String path = data.get(PATH_KEY).getAsString();
                // An empty user name skips the launch; path is passed through even when empty.
                if (!TextUtils.isEmpty(userName)) {
                    launchMiniProgram(context, userName, path);
                }
            } else if ("share".equals(funcType)) {
                String userName = data.get(USER_NAME_KEY).getAsString();
                String path = data.get(PATH_KEY).getAsString();
                String url = data.get(URL_KEY).getAsString();
                String title = data.get(TITLE_KEY).getAsString();
                String des = data.get(DES_KEY).getAsString();
                String image = data.get(IMAGE_URL_KEY).getAsString();
                if (!TextUtils.isEmpty(userName)) {
                    // context is cast directly, so it must be an Activity here.
                    ShareHelper.shareMiniProgramWithImage((Activity) context, userName, path, url, title, des, image);
                }
            }
        } else if ("launch".equals(funcType) && "weChat".equals(globalType)) {
            // open the WeChat launcher screen
            try {
                // The intent names WeChat's launcher component explicitly. FLAG_ACTIVITY_NEW_TASK
                // lets the start work when context is not an Activity. Any failure, such as no
                // matching activity, is swallowed.
                Intent intent = new Intent();
                ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cn);
                context.startActivity(intent);
            } catch (Exception ignored) {
            }
        } else if ("user".equals(globalType)) {
            if ("teacher_join".equals(funcType)) {
                Activity currentActivity = ActivityManager2.getInstance().getTopActivity();
                new StringBuilder().append("currentActivity = ").append(currentActivity);
                // initViews is rerun only when ApplyAsTeaActivity is on top; any other top
                // activity leaves this message with no effect.
                if (currentActivity instanceof ApplyAsTeaActivity) {
                    ((ApplyAsTeaActivity) currentActivity).initViews();
                }
            }
        } else if ("plug".equals(globalType)) {
            if ("bazipaipan".equals(funcType)) {
                int gender = data.get("gender").getAsInt();
                long birthday = data.get("birthday").getAsLong();
                // gender and birthday are read from data as they stand and passed to the bazi
                // analysis with the BA_ZI_DA_YUN analysis type.
                LiveNavigator.startBaziAnalysisForResult(ActivityManager2.getInstance().getTopActivity(), gender, birthday, AnalyzeTypeEnum.BA_ZI_DA_YUN, -1);
            } else if ("timeSelect".equals(funcType)) {
                Activity activity = ActivityManager2.getInstance().getTopActivity();
                // The dialog opens at the current calendar year, and the chosen values go to
                // onTimeSelected.
                int initialYear = Calendar.getInstance().get(Calendar.YEAR);
                LunarDateTimeDialog dialog = new LunarDateTimeDialog(activity, initialYear);
                dialog.setListener((dateTimeView, mode, year, month, day, hour, minute) -> onTimeSelected(dateTimeView, mode, year, month, day, hour, minute));
                dialog.show();
            }
        }
    }

    /**
     * Converts the dialog's pick into epoch seconds and broadcasts it under action_select_time.
     * month is 1-based, so month 3 becomes Calendar.MONTH 2. hour is lowered by one, so hour 9
     * sets HOUR_OF_DAY 8. Minutes, seconds and milliseconds are zeroed, so the result is always on
     * the hour, in the default time zone from Calendar.getInstance().
     */
    private static void onTimeSelected(LunarDateTimeView dateTimeView, int mode, int year, int month, int day, int hour, String minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour - 1);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Intent intent = new Intent();
        // Integer division truncates milliseconds to whole seconds, stored as a long extra named
        // timeStamp.
        intent.putExtra("timeStamp", calendar.getTimeInMillis() / 1000);
        BroadcastUtils.sendBroadcastWithAction("action_select_time", intent);
    }

    private static void launchMiniProgram(Context context, String userName, String path) {
        // A new IWXAPI is created for each launch with the configured WeChat app id, and sendReq
        // then hands the request to WeChat.
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppConfig.Companion.getWechatAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // release mini program
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    /**
     * Builds {"global_type":"live","func_type":"apply_live","data":{}} and passes its text to
     * sendMessage. A JSONException is only printed, and whatever was built so far is still passed
     * on.
     */
    public static void sendApplyLive(Context context) {
        JSONObject messageJson = new JSONObject();
        try {
            messageJson.put(GLOBAL_TYPE_KEY, "live");
            messageJson.put(FUNC_TYPE_KEY, "apply_live");

            JSONObject dataJson = new JSONObject();
            messageJson.put(DATA_KEY, dataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(context, messageJson.toString());
    }

    /**
     * Maps the channel names wechat, moment, qq and qzone to share platforms; any other name,
     * including null, shares nothing. With an empty title, only the thumb goes to
     * shareWithPermission. Otherwise shareLinkToPlatform gets the link, title, description and
     * thumb. context must be an Activity for either call.
     */
    public static void shareToPlatform(Context context, String title, String thumb, String description, String shareLink, String channel) {
        Platform platform = null;
        if ("wechat".equals(channel)) {
            platform = Platform.WE_CHAT;
        } else if ("moment".equals(channel)) {
            platform = Platform.WE_CHAT_CIRCLE;
        } else if ("qq".equals(channel)) {
            platform = Platform.QQ;
        } else if ("qzone".equals(channel)) {
            platform = Platform.QZONE;
        }
        if (platform != null) {
            if (TextUtils.isEmpty(title)) {
                ShareHelper.shareWithPermission((Activity) context, thumb, platform, null);
            } else {
                ShareHelper.shareLinkToPlatform((Activity) context, shareLink, title, description, thumb, platform, null);
            }
        }
    }

    /**
     * Accepts raw base64 or a data URI. When a comma is present, only the second comma-separated
     * part is decoded, so "data:image/png;base64,XYZ" decodes "XYZ". Returns null when decoding
     * throws, as with null input, invalid base64 or a trailing comma that leaves no second part.
     * Also returns null when BitmapFactory cannot build an image from the bytes.
     */
    public static Bitmap decodeBase64Bitmap(String base64) {
        try {
            String imageBase64 = base64;
            if (base64.contains(",")) {
                String[] base64Array = base64.split(",");
                imageBase64 = base64Array[1];
            }

            byte[] decodeBytes = Base64.decode(imageBase64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(decodeBytes, 0, decodeBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
