/*
 * Turns action messages into in-app navigation. Each message is an action code plus JSON text.
 * handleMessage parses the JSON once per action. Codes 102, 103 and 105 open a URL, 106 starts an
 * app download, and 110 hands global_type, func_type and an optional data object to handleRoute.
 * handleRoute checks global_type and then func_type, finds module services by router path and
 * calls one of them, often after a login, token or top-activity check. The public helpers build
 * route JSON and send it out through openAppScheme, which tries a custom-scheme URI, then an
 * explicit home activity, then the launcher welcome activity, and last a download web page. All
 * members are static and no mutable state is shared between calls.
 */
package deeplink;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvovo.dashi.association_enter.FansGroupPresenter;
import com.lanvovo.dashi.association_enter.FansGroupStatistics;
import com.lanvovo.dashi.comment.CommentRouter;
import com.lanvovo.dashi.consultservice.code.CoinRecordEnum;
import com.lanvovo.dashi.home.HomeEventTracker;
import com.lanvovo.dashi.home.R;
import com.lanvovo.dashi.home.web.LingJiWebActivity;
import com.lanvovo.dashi.livestream.model.GroupInfo;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.answer.OrderTypeEnum;
import com.lanvovo.dashi.service.association.AssociationService;
import com.lanvovo.dashi.service.fm.FMService;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.home.HomeSubTypeEnum;
import com.lanvovo.dashi.service.home.HomeTypeEnum;
import com.lanvovo.dashi.service.home.LiveCurrentModel;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.lanvovo.dashi.service.live.LiveService;
import com.lanvovo.dashi.service.message.InteractType;
import com.lanvovo.dashi.service.message.MessageService;
import com.lanvovo.dashi.service.pay.PayService;
import com.lanvovo.dashi.service.topic.TopicService;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityProvider;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.core.OnlineParamManager;
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils;
import com.talvavan.lingjidashi.base.lib.utils.VideoOpener;
import com.talvavan.lingjidashi.base.lib.utils.download.DownloadApkUtils;
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import livejump.LiveRouter;

import oms.mmc.encryption.SchemeEncoder;
import oms.mmc.util.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用内 DeepLink 统一处理器。
 *
 * <p>通过 {@link #handleMessage(Context, String, String)} 方法统一入口，
 * 根据 {@code action} 分发到对应的业务模块进行处理：</p>
 *
 * <ul>
 *   <li><b>action=102</b> – 应用内打开网页</li>
 *   <li><b>action=103</b> – 打开外部链接</li>
 *   <li><b>action=105</b> – 交给 {@link AppUtil#openViewUrl} 处理</li>
 *   <li><b>action=106</b> – 应用更新 / 版本下载</li>
 *   <li><b>action=110</b> – 路由跳转到应用内指定模块功能（大类 + 二级类型）</li>
 * </ul>
 */
public class DeepLinkHandler {

    /**
     * Keys read from a route message's data object. Lookups are exact string matches, so a payload
     * field with any other spelling is treated as absent.
     */
    private static final String KEY_GROUP_ID = "group_id";
    private static final String KEY_IM_GROUP_ID = "im_group_id";
    private static final String KEY_COUNT_DOWN_TIME = "count_down_time";
    private static final String KEY_IS_JOIN = "is_join";
    private static final String KEY_TYPE = "type";
    private static final String KEY_STYLE = "style";
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_PATH = "path";
    private static final String KEY_RANGE = "range";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_AUDIO_ID = "audio_id";
    private static final String KEY_ALBUM_ID = "album_id";
    private static final String KEY_CATEGORY_ID = "category_id";
    private static final String KEY_NEED_GO_UCENTER = "need_go_ucenter";
    /**
     * These three names identify the target app's package and activities for openAppScheme and
     * launchWelcomeActivity, which use them when the custom URI scheme cannot be resolved.
     */
    private static final String APP_PACKAGE_NAME = "com.talvavan.yqwteacher";
    private static final String HOME_ACTIVITY_CLASS = "com.talvavan.home.main.ui.activity.HomeActivity";
    private static final String WELCOME_ACTIVITY_CLASS = "com.talvavan.yqwteacher.WelcomeActivity";
    private static final String KEY_IDENT = "ident";
    private static final String KEY_DIG_POINT_EVENT = "dig_point_event";
    private static final String KEY_DIG_POINT_LABEL = "dig_point_label";
    /**
     * KEY_SCAN_MISSION, KEY_DURATION and KEY_IS_ADD_BAZI_DIALOG are read from the JSON and also
     * used as Bundle keys when values go on to the home service, so both sides must agree on these
     * strings.
     */
    public static final String KEY_SCAN_MISSION = "scan_mission";
    public static final String KEY_DURATION = "duration";
    public static final String KEY_TAB = "tab";
    public static final String KEY_ALLOY_PLATE_ID = "alloy_plate_id";
    public static final String KEY_FROM_NEW_DISPATCHER = "from_new_dispatcher";
    private static final String KEY_GLOBAL_TYPE = "global_type";
    public static final String KEY_TEACHER_ID = "teacher_id";
    private static final String KEY_FUNC_TYPE = "func_type";
    public static final String KEY_TAB_TYPE = "tab_type";
    private static final String KEY_DATA = "data";
    /**
     * Unlike the snake_case keys around it, this key is camelCase (isAddBaZiDialog), so the
     * payload and any Bundle reader must use this exact spelling.
     */
    public static final String KEY_IS_ADD_BAZI_DIALOG = "isAddBaZiDialog";
    private static final String KEY_ID = "id";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_UID = "uid";
    private static final String KEY_ROOM_IS_EXIST = "room_is_exist";
    private static final String KEY_T_UID = "t_uid";
    private static final String KEY_INDEX = "index";
    private static final String KEY_URL = "url";
    private static final String KEY_PKG = "pkg";
    private static final String KEY_TITLE = "title";
    private static final String KEY_THUMB = "thumb";
    private static final String KEY_DESCRIPTION = "description";
    private static final String KEY_SHARE_LINK = "shareLink";
    private static final String KEY_CHANNEL = "channel";
    private static final String KEY_DES = "des";
    private static final String KEY_IMAGE_URL = "image_url";
    private static final String KEY_VERSION = "version";
    private static final String KEY_RIGHT_ID = "right_id";
    private static final String KEY_SERVICE_ID = "service_id";
    private static final String KEY_FROM_UID = "from_uid";
    private static final String KEY_TO_UID = "to_uid";
    private static final String KEY_ROOM_ID = "room_id";
    private static final String KEY_LIVE_ID = "live_id";

    /**
     * 打开微信小程序
     *
     * @param context Context
     * @param pkg     小程序原始ID
     * @param path    路径
     */
    private static void launchMiniProgram(Context context, String pkg, String path) {
        // A new WeChat API handle is made from the given context on each call. Nothing here
        // registers it or keeps it, so the request below is its only use.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 原始ID
        req.userName = pkg;
        //拉起的小程序的path
        req.path = path;
        // 正式版
        req.miniprogramType = 0;
        // The boolean from sendReq is not checked, so if the hand-off to WeChat fails, the caller
        // gets no signal.
        wxapi.sendReq(req);
    }

    /**
     * Tries up to four ways to deliver a route payload, each one reached only when the one before
     * it throws. The order is: the custom scheme URI, the explicit home activity with extras, the
     * launcher welcome activity, and a download page opened through AppUtil.
     */
    private static void openAppScheme(Context context, String wxScheme, Bundle bundle) {
        // The JSON goes through SchemeEncoder so it travels as one actioncontent query value.
        // Action 110 is the same code that handleMessage sends to handleRoute.
        String handler = "comxyllaoshiban://app?action=110&actioncontent=" + SchemeEncoder.encode(wxScheme);
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(handler));
        // NEW_TASK is added because the context may be an application or service context, and
        // starting an activity from such a context needs a new task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(i);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent();
            ComponentName cn = new ComponentName(APP_PACKAGE_NAME, HOME_ACTIVITY_CLASS);
            intent.setComponent(cn);
            intent.putExtra("key_action", "110");
            intent.putExtra("key_content", wxScheme);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException | SecurityException e1) {
                // Third tier: opens the target app's launcher entry with no payload, so the route
                // itself is lost at this step.
                Intent welcomeIntent = new Intent(Intent.ACTION_MAIN);
                welcomeIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                welcomeIntent.setComponent(new ComponentName(APP_PACKAGE_NAME, WELCOME_ACTIVITY_CLASS));
                welcomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(welcomeIntent);
                } catch (ActivityNotFoundException | SecurityException e2) {
                    // Last tier: if the welcome activity cannot be started either, a download page
                    // is opened through AppUtil.
                    AppUtil.openViewUrl(context, "https://m.teacher-app.example/live/download");
                }
            }
        }
    }

    /**
     * 使用应用内置下载器更新应用。
     *
     * @param data 下载参数
     */
    private static void handleAppDownload(JsonObject data) {
        /**
         * 下载地址
         */
        String url = "";
        /**
         * APP包名
         */
        String pkg = "";
        /**
         * app版本号
         */
        int version = 0;
        // The defaults are an empty url, an empty pkg and version 0. If a field is missing or
        // empty, its default goes to the downloader unchanged.
        try {
            // data is null when the 106 message had no object under data. Then this get throws a
            // NullPointerException, and the catch at the end of this method swallows and prints
            // it, so nothing is downloaded.
            JsonElement urlElem = data.get(KEY_URL);
            // getAsString throws on a JSON null or a nested object. That also ends in this
            // method's catch.
            if (urlElem != null && !TextUtils.isEmpty(urlElem.getAsString())) {
                url = urlElem.getAsString();
            }

            JsonElement pkgElem = data.get(KEY_PKG);
            if (pkgElem != null && !TextUtils.isEmpty(pkgElem.getAsString())) {
                pkg = pkgElem.getAsString();
            }

            JsonElement versionElem = data.get(KEY_VERSION);
            if (versionElem != null) {
                // Accepts a JSON number or a numeric string: "37" and 37 both give 37. A
                // non-numeric string throws NumberFormatException, so the download is skipped.
                version = versionElem.getAsInt();
            }

            // The downloader needs a FragmentActivity host. If the top activity is missing or of
            // another type, the method returns quietly with nothing done.
            Activity activity = ActivityProvider.getInstance().getTopActivity();
            if (activity instanceof FragmentActivity) {
                DownloadApkUtils.downloadIfOutdated((FragmentActivity) activity, url, pkg, version);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按 global_type / func_type 分发到对应业务模块。
     */
    private static void handleRoute(Context context, String globalType, String funcType, JsonObject data) {
        // Branches are tried in order on globalType and then on funcType. An unknown value of
        // either one falls through with no action. Many branches call data.get(key).getAsString()
        // directly, so a null data object or an absent key throws. When handleMessage is the
        // caller, that exception is caught and printed there.
        if ("topic".equals(globalType)) {
            // RouterUtils.navigate returns the service registered at the path, and the result is
            // cast to the expected interface. A null result skips the whole branch without a
            // message.
            TopicService service = (TopicService) RouterUtils.navigate("/topics/main");
            if (service != null) {
                if (data != null) {
                    // The id is read before funcType is compared, so a topic message with data
                    // present needs an id even if its funcType matches neither case.
                    String id = data.get(KEY_ID).getAsString();
                    if ("publish_topic".equals(funcType)) {
                        service.openTopicDetail(id);
                    } else if ("publish_viewpoint".equals(funcType)) {
                        // publish_viewpoint uses the same id as publish_topic but calls
                        // followTopic instead of opening the detail page.
                        service.followTopic(id);
                    }
                }
            }
        } else if ("recommend".equals(globalType)) {
            HomeService service = (HomeService) RouterUtils.navigate("/homes/main");
            if (service != null) {
                if ("recommend_recommend".equals(funcType)) {
                    // 推荐
                    LiveCurrentModel liveCurrentModel = service.getCurrentLive();
                    // The jump is blocked only when a live session exists and the current user is
                    // its anchor; then a toast is shown and the method returns. A null model or a
                    // session where the user is not the anchor lets the jump go on.
                    if (liveCurrentModel != null) {
                        if (liveCurrentModel.isAnchor()) {
                            ToastUtils.showShortToast(context, context.getString(R.string.home_error_current_live));
                            return;
                        }
                    }
                    boolean isAddBaZiDialogShow = false;
                    // Here data is used without a null check. An absent isAddBaZiDialog key leaves
                    // the flag false, and "true" or true both read as true.
                    JsonElement isAddBaZiDialogElem = data.get(KEY_IS_ADD_BAZI_DIALOG);
                    if (isAddBaZiDialogElem != null) {
                        isAddBaZiDialogShow = isAddBaZiDialogElem.getAsBoolean();
                    }
                    Bundle bundle = new Bundle();
                    // The home service gets the tab and sub-tab as integer codes from the enums,
                    // plus the dialog flag under the same key the JSON used.
                    bundle.putInt("key_home_type", HomeTypeEnum.HOME_TAB.getCode());
                    bundle.putInt("key_home_sub_type", HomeSubTypeEnum.RECOMMEND.getCode());
                    bundle.putBoolean(KEY_IS_ADD_BAZI_DIALOG, isAddBaZiDialogShow);
                    service.openHomeTab(bundle, null);
                } else if ("recommend_follow".equals(funcType)) {
                    // 关注
                    if (!BaseLingJiFragment.isLogin()) {
                        // If the user is not logged in, the method returns quietly. This branch
                        // shows no login prompt.
                        return;
                    }
                    // recommend_follow goes through openRecommendSubTab with the same RECOMMEND
                    // sub-type that the recommend_recommend bundle carries.
                    service.openRecommendSubTab(HomeSubTypeEnum.RECOMMEND, null);
                } else if ("recommend_live".equals(funcType)) {
                    // 直播
                    service.openRecommendSubTab(HomeSubTypeEnum.TALKING_OUT, null);
                } else if ("recommend_daily".equals(funcType)) {
                    // 每日一占
                    service.openDaily(HomeSubTypeEnum.RECOMMEND);
                }
            }
        } else if ("ask_question".equals(globalType)) {
            // ask_main only switches the home tab and needs no login. Every other ask_question
            // funcType goes past the login check below first.
            if ("ask_main".equals(funcType)) {
                // 问占卜
                HomeService service = (HomeService) RouterUtils.navigate("/homes/main");
                if (service != null) {
                    service.switchTab(HomeTypeEnum.SERVICE_TAB, null);
                }
            } else {
                if (!BaseLingJiFragment.isLogin()) {
                    return;
                }
                AnswerService service = (AnswerService) RouterUtils.navigate("/answers/main");
                if (service != null) {
                    if ("free_chat_room".equals(funcType) && data != null) {
                        // 打开免费聊天房间聊天(如果房间存在则优先打开聊天房间)
                        String fromUid = data.get(KEY_FROM_UID).getAsString();
                        String roomId = data.get(KEY_ROOM_ID).getAsString();
                        // A missing room_is_exist counts as false and leads to the create path.
                        // The key is looked up twice, so a JSON null value throws on the second
                        // call.
                        if (data.get(KEY_ROOM_IS_EXIST) != null && data.get(KEY_ROOM_IS_EXIST).getAsBoolean()) {
                            // When isShareEnabled is on, the user-info object from AppSettings
                            // handles both opening and creating rooms, and the answer service is
                            // bypassed.
                            if (AppSettings.getInstance().isShareEnabled()) {
                                AppSettings.getInstance().getUserInfo().openChatRoom(fromUid, roomId);
                            } else {
                                service.openFreeChatRoom(fromUid, roomId, false);
                            }
                        } else {
                            // Creating by uid needs a FragmentActivity on top, which is cast to
                            // LifecycleOwner. If the top activity is anything else, uid is never
                            // read and nothing happens.
                            Activity activity = ActivityProvider.getInstance().getTopActivity();
                            if (activity instanceof FragmentActivity) {
                                String uid = data.get(KEY_UID).getAsString();
                                if (AppSettings.getInstance().isShareEnabled()) {
                                    AppSettings.getInstance().getUserInfo().createChatRoom(context, uid);
                                } else {
                                    service.openFreeChatRoomByUid((LifecycleOwner) activity, uid, null);
                                }
                            }
                        }
                    } else if (("free_chat_room_from_uid".equals(funcType) || "create_free_chat_room".equals(funcType)) && data != null) {
                        // 创建免费聊天房间
                        Activity activity = ActivityProvider.getInstance().getTopActivity();
                        // An empty or null token stops the creation quietly. The top activity is
                        // fetched before this check but is used only after it.
                        if (TextUtils.isEmpty(UserStore.getToken())) {
                            return;
                        }
                        if (activity instanceof FragmentActivity) {
                            String uid = data.get(KEY_UID).getAsString();
                            JsonElement explicitTabType = data.get(KEY_TAB_TYPE);
                            // Only the exact tab_type "call" sets the call flag. An absent key
                            // becomes "" and gives false.
                            String tabType = explicitTabType != null ? explicitTabType.getAsString() : "";
                            service.createFreeChatRoom((LifecycleOwner) activity, uid, "call".equals(tabType), null);
                        }
                    } else if ("pay_chat_room".equals(funcType) && data != null) {
                        // 打开付费聊天房间
                        String fromUid = data.get(KEY_FROM_UID).getAsString();
                        String roomId = data.get(KEY_ROOM_ID).getAsString();
                        service.openPayChatRoom(fromUid, roomId, false);
                    } else if ("assistant_chat_room".equals(funcType) && data != null) {
                        // 打开小助手聊天房间
                        String fromUid = data.get(KEY_FROM_UID).getAsString();
                        String roomId = data.get(KEY_ROOM_ID).getAsString();
                        service.openAssistantChatRoom(fromUid, roomId, false);
                    } else if ("normal_question".equals(funcType) && data != null) {
                        // 打开普问聊天房间
                        String id = data.get(KEY_ID).getAsString();
                        service.openNormalQuestion(id);
                    } else if ("quick_question".equals(funcType) && data != null) {
                        // 打开快问房间
                        String id = data.get(KEY_ID).getAsString();
                        // A missing is_fanli key means false. The value may be a JSON boolean or
                        // the strings "true" or "false".
                        boolean isFanli = false;
                        JsonElement isFanliElem = data.get("is_fanli");
                        if (isFanliElem != null) {
                            isFanli = isFanliElem.getAsBoolean();
                        }
                        service.openQuickQuestion(id, isFanli);
                    } else if ("pay_chat_room_list".equals(funcType)) {
                        // 打开付费咨询列表，并且可以跳转到评价
                        if (data != null) {
                            // The four order-list cases below follow one pattern. With an evaluate
                            // key, the evaluate list opens and the flag passed is evaluate == 0:
                            // evaluate 0 gives true and evaluate 1 gives false. With no evaluate
                            // key or no data, the plain order list opens for that type.
                            int evaluate = 0;
                            JsonElement evaluateElem = data.get("evaluate");
                            if (evaluateElem != null) {
                                evaluate = evaluateElem.getAsInt();
                                service.openOrderListForEvaluate(OrderTypeEnum.CONSULT, evaluate == 0);
                            } else {
                                service.openOrderList(OrderTypeEnum.CONSULT);
                            }
                        } else {
                            service.openOrderList(OrderTypeEnum.CONSULT);
                        }
                    } else if ("quick_question_list".equals(funcType)) {
                        // 打开快问列表，并且可以跳转到评价
                        if (data != null) {
                            // Same evaluate handling as the consult list, here for the FAST order
                            // type.
                            int evaluate = 0;
                            JsonElement evaluateElem = data.get("evaluate");
                            if (evaluateElem != null) {
                                evaluate = evaluateElem.getAsInt();
                                service.openOrderListForEvaluate(OrderTypeEnum.FAST, evaluate == 0);
                            } else {
                                service.openOrderList(OrderTypeEnum.FAST);
                            }
                        } else {
                            service.openOrderList(OrderTypeEnum.FAST);
                        }
                    } else if ("normal_question_list".equals(funcType)) {
                        // 打开普问列表，并且可以跳转到评价
                        if (data != null) {
                            // Same evaluate handling, for the QUESTION order type.
                            int evaluate = 0;
                            JsonElement evaluateElem = data.get("evaluate");
                            if (evaluateElem != null) {
                                evaluate = evaluateElem.getAsInt();
                                service.openOrderListForEvaluate(OrderTypeEnum.QUESTION, evaluate == 0);
                            } else {
                                service.openOrderList(OrderTypeEnum.QUESTION);
                            }
                        } else {
                            service.openOrderList(OrderTypeEnum.QUESTION);
                        }
                    } else if ("eavesdrop_list".equals(funcType)) {
                        // 打开偷听列表，并且可以跳转到评价
                        if (data != null) {
                            // Same evaluate handling, for the EAVESDROP order type.
                            int evaluate = 0;
                            JsonElement evaluateElem = data.get("evaluate");
                            if (evaluateElem != null) {
                                evaluate = evaluateElem.getAsInt();
                                service.openOrderListForEvaluate(OrderTypeEnum.EAVESDROP, evaluate == 0);
                            } else {
                                service.openOrderList(OrderTypeEnum.EAVESDROP);
                            }
                        } else {
                            service.openOrderList(OrderTypeEnum.EAVESDROP);
                        }
                    } else if ("goods_order_list".equals(funcType)) {
                        // 打开商品(定制套餐)订单列表
                        service.openOrderList(OrderTypeEnum.SHOP);
                    } else if ("high_server_list".equals(funcType) && data != null) {
                        // 打开优质服务列表
                        service.openHighServerList(data.get(KEY_ID).getAsInt() + "");
                    } else if ("fast_test_detail".equals(funcType) && data != null) {
                        // 快速测试
                        service.openFastTestDetail(data.get(KEY_ID).getAsInt());
                    } else if ("new_teachers".equals(funcType)) {
                        // 新人剧场
                        service.openTeacherList(false);
                    } else if ("famous_teachers".equals(funcType)) {
                        // 名师荟萃
                        service.openTeacherList(true);
                    } else if ("ranking".equals(funcType)) {
                        //打开评价排行榜
                        if (data == null) {
                            // With no data the ranking opens as "day" and "evaluation". With data
                            // present, both range and type become required, and one missing key
                            // throws.
                            service.openRanking("day", "evaluation");
                        } else {
                            service.openRanking(data.get("range").getAsString(), data.get("type").getAsString());
                        }
                    } else if ("ask_normal_question".equals(funcType)) {
                        // data and uid are required here. source falls back to
                        // "ask_normal_question_from_h5" when it is absent or empty.
                        String uid = data.get(KEY_UID).getAsString();
                        String source = "ask_normal_question_from_h5";
                        JsonElement sourceElem = data.get(KEY_SOURCE);
                        if (sourceElem != null && !TextUtils.isEmpty(sourceElem.getAsString())) {
                            source = sourceElem.getAsString();
                        }
                        UCenterService uCenterService = (UCenterService) RouterUtils.navigate("/ucenters/main");
                        if (uCenterService != null) {
                            uCenterService.askNormalQuestion(uid, source, null);
                        }
                    } else if ("ask_normal_question_directly".equals(funcType)) {
                        String uid = data.get(KEY_UID).getAsString();
                        // rightId defaults to "" and source to null. The user-center lookup below
                        // only gates the call; the question itself goes to the answer service.
                        String rightId = "";
                        JsonElement rightIdElem = data.get(KEY_RIGHT_ID);
                        if (rightIdElem != null && !TextUtils.isEmpty(rightIdElem.getAsString())) {
                            rightId = rightIdElem.getAsString();
                        }
                        String source = null;
                        JsonElement sourceElem = data.get(KEY_SOURCE);
                        if (sourceElem != null && !TextUtils.isEmpty(sourceElem.getAsString())) {
                            source = sourceElem.getAsString();
                        }
                        UCenterService uCenterService = (UCenterService) RouterUtils.navigate("/ucenters/main");
                        if (uCenterService != null) {
                            service.askNormalQuestionDirectly(uid, rightId, source);
                        }
                    } else if ("quick_ask_normal_question".equals(funcType)) {
                        JsonElement idElem = data.get(KEY_ID);
                        // An absent or empty id becomes null. An absent or empty type becomes the
                        // string "6". uid is still required.
                        String id = idElem != null && !TextUtils.isEmpty(idElem.getAsString()) ? idElem.getAsString() : null;
                        String uid = data.get(KEY_UID).getAsString();
                        JsonElement typeElem = data.get(KEY_TYPE);
                        String type = typeElem != null && !TextUtils.isEmpty(typeElem.getAsString()) ? typeElem.getAsString() : "6";
                        service.quickAskNormalQuestion(id, uid, type);
                    } else if ("call_teacher".equals(funcType)) {
                        // call_teacher uses the uid from data as the live target. The top activity
                        // must be a FragmentActivity, or nothing happens.
                        String uid = data.get(KEY_UID).getAsString();
                        Activity activity = ActivityProvider.getInstance().getTopActivity();
                        if (activity instanceof FragmentActivity) {
                            LiveRouter.openLiveIfLoggedIn((FragmentActivity) activity, uid);
                        }
                    } else if ("call_user".equals(funcType)) {
                        String fromUid = data.get(KEY_FROM_UID).getAsString();
                        String toUid = data.get(KEY_TO_UID).getAsString();
                        // The call goes ahead only when from_uid equals the signed-in uid. If
                        // UserStore.getUid returns null, equals gives false and the method
                        // returns.
                        if (!fromUid.equals(UserStore.getUid())) {
                            return;
                        }
                        Activity activity = ActivityProvider.getInstance().getTopActivity();
                        if (activity instanceof FragmentActivity) {
                            LiveRouter.openLiveIfLoggedIn((FragmentActivity) activity, toUid);
                        }
                    } else if ("after_sale_detail".equals(funcType)) {
                        JsonElement idElem = data.get(KEY_ID);
                        // A missing or empty id becomes "". The first argument of
                        // openAfterSaleDetail is always the empty string here.
                        String id = idElem != null && !TextUtils.isEmpty(idElem.getAsString()) ? idElem.getAsString() : "";
                        service.openAfterSaleDetail("", id);
                    } else if ("askroom_reward".equals(funcType)) {
                        String nickName = data.get(KEY_NICKNAME).getAsString();
                        String avatar = data.get(KEY_AVATAR).getAsString();
                        String uid = data.get(KEY_UID).getAsString();
                        // context is cast to BaseLingJiActivity, so any other context throws
                        // ClassCastException. nickname, avatar and uid must all be present.
                        service.openAskRoomReward((BaseLingJiActivity) context, nickName, avatar, uid);
                    } else if ("create_service_record".equals(funcType) && data != null) {
                        Activity activity = ActivityProvider.getInstance().getTopActivity();
                        String uid = data.get(KEY_UID).getAsString();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("ext_data", true);
                        // The top activity is cast to LifecycleOwner without a type check. A null
                        // top activity passes through the cast as null. The bundle carries
                        // ext_data = true to the service.
                        service.createServiceRecord((LifecycleOwner) activity, uid, bundle);
                    }
                }
            }
        } else if ("message".equals(globalType)) {
            // Login is checked before the message service lookup. If that lookup is null, every
            // message funcType is skipped, including "message", which only uses the home service.
            if (!BaseLingJiFragment.isLogin()) {
                return;
            }
            MessageService messageService = (MessageService) RouterUtils.navigate("/messages/main");
            if (messageService != null) {
                if ("message".equals(funcType)) {
                    // 消息
                    HomeService service = (HomeService) RouterUtils.navigate("/homes/main");
                    if (service != null) {
                        service.switchTab(HomeTypeEnum.MESSAGE_TAB, null);
                    }
                } else if ("notice".equals(funcType)) {
                    // 系统消息
                    HomeEventTracker.trackMessageNoticeClick(context);
                    // Each message-category click is reported twice, once to HomeEventTracker and
                    // once as a default event with an id and a label.
                    StatisticsReporter.reportDefaultEvent("message_system_message", "消息_系统消息点击");
                    messageService.openNoticeMessages();
                } else if ("coupon".equals(funcType)) {
                    // 优惠券消息
                    HomeEventTracker.trackMessageCouponClick(context);
                    StatisticsReporter.reportDefaultEvent("message_coupon_message", "消息_优惠券消息点击");

                    messageService.openCouponMessages();
                } else if ("service".equals(funcType)) {
                    // 服务消息
                    HomeEventTracker.trackMessageServiceClick(context);
                    StatisticsReporter.reportDefaultEvent("message_service_message", "消息_服务消息点击");
                    // When data or its type is missing, or type is empty, null is passed and the
                    // service receives no type filter.
                    String type = null;
                    if (data != null) {
                        JsonElement typeElem = data.get(KEY_TYPE);
                        if (typeElem != null && !TextUtils.isEmpty(typeElem.getAsString())) {
                            type = typeElem.getAsString();
                        }
                    }
                    messageService.openServiceMessages(type);
                } else if ("interact".equals(funcType)) {
                    // 互动消息
                    String type = null;
                    if (data != null) {
                        JsonElement typeElem = data.get(KEY_TYPE);
                        if (typeElem != null && !TextUtils.isEmpty(typeElem.getAsString())) {
                            type = typeElem.getAsString();
                        }
                    }
                    messageService.openInteractMessages(type);
                } else if ("interact_like".equals(funcType)) {
                    // 互动消息 - 赞
                    messageService.openInteractMessages(InteractType.LIKE.getType());
                } else if ("interact_comment".equals(funcType)) {
                    // 互动消息 - 评论
                    messageService.openInteractMessages(InteractType.COMMENT.getType());
                } else if ("interact_topic_reply".equals(funcType)) {
                    // 互动消息 - 回复
                    messageService.openInteractMessages("reply");
                } else if ("interact_topic_invite".equals(funcType)) {
                    // 互动消息 - 邀请
                    messageService.openInteractMessages(InteractType.INVITE.getType());
                }
            }
        } else if ("live".equals(globalType)) {
            LiveService service = (LiveService) RouterUtils.navigate("/lives/main");
            // All live funcTypes need both the live service and a data object. With null data the
            // branch does nothing.
            if (service != null && data != null) {
                if ("open_live".equals(funcType)) {
                    // 打开直播间
                    JsonElement idElem = data.get(KEY_ID);
                    // A missing or empty id ends the jump before any side effect, so nothing is
                    // posted and no prefs are written.
                    if (idElem == null || TextUtils.isEmpty(idElem.getAsString())) {
                        return;
                    }
                    HomeService homeService = (HomeService) RouterUtils.navigate("/homes/main");
                    if (homeService != null) {
                        LiveCurrentModel liveCurrentModel = homeService.getCurrentLive();
                        if (liveCurrentModel != null) {
                            if (liveCurrentModel.isAnchor()) {
                                ToastUtils.showShortToast(context, context.getString(R.string.home_error_current_live));
                                return;
                            }
                        }
                    }
                    // The close-room action is posted on the event bus before the new room's info
                    // is built and opened, so listeners get it first.
                    EventBus.getInstance().postAction("action_close_live_room", "");
                    String id = idElem.getAsString();
                    // live_id and im_group_id are required. teacher_id is optional and defaults to
                    // "", which is then stored as the room's uid.
                    String liveId = data.get(KEY_LIVE_ID).getAsString();
                    String imGroupId = data.get(KEY_IM_GROUP_ID).getAsString();
                    String teacherId = "";
                    JsonElement teacherIdElem = data.get(KEY_TEACHER_ID);
                    if (teacherIdElem != null) {
                        teacherId = teacherIdElem.getAsString();
                    }
                    JsonElement countDownTimeElem = data.get(KEY_COUNT_DOWN_TIME);
                    int countDownTime;
                    // The countdown is always written. When count_down_time is absent it is reset
                    // to 0, so a value saved for an earlier room does not carry over to this one.
                    if (countDownTimeElem != null) {
                        countDownTime = countDownTimeElem.getAsInt();
                        AppPrefs.setCountDownTime(countDownTime);
                    } else {
                        AppPrefs.setCountDownTime(0);
                    }
                    LiveInfoModel liveInfo = new LiveInfoModel();
                    liveInfo.setId(id);
                    liveInfo.setLiveId(liveId);
                    liveInfo.setImGroupId(imGroupId);
                    liveInfo.setUid(teacherId);

                    GsonUtils.toJson(data);
                    // The nested share-card object is optional. When it is present, its type,
                    // receive_id and id are all required, and the object must be a JSON object or
                    // getAsJsonObject throws.
                    JsonElement e2021ShareCardElem = data.get("2021_share_card");
                    if (e2021ShareCardElem != null) {
                        JsonObject e2021ShareCard = e2021ShareCardElem.getAsJsonObject();
                        String nyType = e2021ShareCard.get(KEY_TYPE).getAsString();
                        String nyReceiveId = e2021ShareCard.get("receive_id").getAsString();
                        String nyCardId = e2021ShareCard.get(KEY_ID).getAsString();
                        liveInfo.setNyType(nyType);
                        liveInfo.setNyReceiveId(nyReceiveId);
                        liveInfo.setNyCardId(nyCardId);
                    }
                    service.openLiveRoom(liveInfo);
                } else if ("apply_live".equals(funcType)) {
                    // 申请直播
                    if (!BaseLingJiFragment.isLogin()) {
                        return;
                    }
                    service.applyLive();
                } else if ("web".equals(funcType)) {
                    // 直播H5活动
                    String url = data.get(KEY_URL).getAsString();
                    HomeService homeService = (HomeService) RouterUtils.navigate("/homes/main");
                    if (homeService != null) {
                        homeService.openWeb(url);
                    }
                }
            }
        } else if ("user".equals(globalType)) {
            // uid is required. source and quest stay null when they are absent or empty.
            if ("user_center".equals(funcType) && data != null) {
                // 打开老师主页
                String uid = data.get(KEY_UID).getAsString();
                String source = null;
                JsonElement sourceElem = data.get(KEY_SOURCE);
                if (sourceElem != null && !TextUtils.isEmpty(sourceElem.getAsString())) {
                    source = sourceElem.getAsString();
                }
                String quest = null;
                JsonElement questElem = data.get("quest");
                if (questElem != null && !TextUtils.isEmpty(questElem.getAsString())) {
                    quest = questElem.getAsString();
                }
                UCenterService service = (UCenterService) RouterUtils.navigate("/ucenters/main");
                if (service != null) {
                    boolean enableGoTCenter = true;
                    try {
                        // The online parameter is expected to be JSON such as {"enable":false},
                        // which stops the jump. An empty string, bad JSON or a missing enable key
                        // throws into the ignored catch and leaves the default true in place.
                        String enableGoTCenterString = OnlineParamManager.getInstance().getOnlineParam("enable_go_tcenter", "");
                        JSONObject jsonObject = new JSONObject(enableGoTCenterString);
                        enableGoTCenter = jsonObject.getBoolean("enable");
                    } catch (Exception ignored) {
                    }
                    if (!enableGoTCenter) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The uid is stored with putSerializable, not putString, so whoever reads
                    // key_user_id must fetch it as a Serializable or as a String.
                    bundle.putSerializable("key_user_id", uid);
                    bundle.putString("key_user_source", source);
                    bundle.putString("extra_quest", quest);
                    service.openUserCenter(bundle, null);
                }
            } else if ("my_wallet".equals(funcType)) {
                // 我的钱包
                Object o = RouterUtils.navigate("/pays/main");
                if (o != null) {
                    PayService service = (PayService) o;
                    service.openWallet();
                }
            } else if ("my_charge".equals(funcType)) {
                // 充值
                Object o = RouterUtils.navigate("/pay/ingot_recharge");
                if (o != null) {
                    PayService service = (PayService) o;
                    service.openRecharge();
                }
            } else if ("recharge_record".equals(funcType)) {
                // 充值记录
                Bundle bundle = new Bundle();
                // Recharge, consume and acquire records share one route. The CoinRecordEnum value
                // in ext_data picks the record kind.
                bundle.putSerializable("ext_data", CoinRecordEnum.RECHARGE);
                RouterUtils.navigateWithExtras("/pay/ingot_record", bundle);
            } else if ("consume_record".equals(funcType)) {
                // 消费记录
                Bundle bundle = new Bundle();
                bundle.putSerializable("ext_data", CoinRecordEnum.CONSUME);
                RouterUtils.navigateWithExtras("/pay/ingot_record", bundle);
            } else if ("acquire_record".equals(funcType)) {
                // 获得记录
                Bundle bundle = new Bundle();
                bundle.putSerializable("ext_data", CoinRecordEnum.GIVING);
                RouterUtils.navigateWithExtras("/pay/ingot_record", bundle);
            }else if ("teacher_join".equals(funcType)) {
                // 打开在线问事
                RouterUtils.navigate("/answer/apply_teacher_ansques");
            } else if ("qiyu".equals(funcType)) {
                // 客服
                HomeService service = (HomeService) RouterUtils.navigate("/homes/main");
                if (service != null) {
                    service.openCustomerService(context, null);
                }
            } else if ("teacher_services".equals(funcType) && data != null) {
                // 打开老师服务列表
                String uid = data.get(KEY_UID).getAsString();
                String serviceId = "";
                JsonElement serviceIdElem = data.get(KEY_SERVICE_ID);
                if (serviceIdElem != null && !TextUtils.isEmpty(serviceIdElem.getAsString())) {
                    serviceId = serviceIdElem.getAsString();
                }
                String source = null;
                JsonElement sourceElem = data.get(KEY_SOURCE);
                if (sourceElem != null && !TextUtils.isEmpty(sourceElem.getAsString())) {
                    source = sourceElem.getAsString();
                }
                UCenterService service = (UCenterService) RouterUtils.navigate("/ucenters/main");
                if (service != null) {
                    service.openTeacherServices(uid, serviceId, source);
                }
            } else if ("user_edit_info".equals(funcType)) {
                // 编辑用户资料
                RouterUtils.navigate("/login/user/information/edit");
            } else if ("user_account_setting".equals(funcType)) {
                // 账号设置不做处理
            } else if ("bazi_list".equals(funcType)) {
                // 八字列表
                String messageId = null;
                if (data != null) {
                    // mess_id is optional. Without it, or when it is empty, the bazi list opens
                    // with a null message id.
                    JsonElement messageIdElem = data.get("mess_id");
                    if (messageIdElem != null && !TextUtils.isEmpty(messageIdElem.getAsString())) {
                        messageId = messageIdElem.getAsString();
                    }
                }
                AnswerService service = (AnswerService) RouterUtils.navigate("/answers/main");
                if (service != null) {
                    service.openBaziList(messageId);
                }
            } else if ("bazi_new".equals(funcType)) {
                // 创建新八字
                AnswerService service = (AnswerService) RouterUtils.navigate("/answers/main");
                if (service != null) {
                    service.createBazi();
                }
            } else if ("teacher_evaluate_list".equals(funcType) && data != null) {
                // t_uid and index are both required, and index is passed on as a string.
                String uid = data.get(KEY_T_UID).getAsString();
                JsonElement ininex = data.get(KEY_INDEX);
                String index = ininex.getAsString();
                CommentRouter.openTeacherEvaluation(uid, index);
            } else if ("user".equals(funcType)) {
                // 个人中心
                HomeService service = (HomeService) RouterUtils.navigate("/homes/main");
                if (service != null) {
                    service.switchTab(HomeTypeEnum.MINE_TAB, null);
                }
            }
        } else if ("fm".equals(globalType)) {
            // The FM service is looked up once for the whole fm branch. When it is null, the
            // fields are still read, and may throw, but no call is made.
            FMService service = (FMService) RouterUtils.navigate("/fms/main");
            if ("fm_play".equals(funcType) && data != null) {
                // 播放电台
                String type = data.get(KEY_TYPE).getAsString();
                String id = data.get(KEY_ID).getAsString();
                String audioId = data.get(KEY_AUDIO_ID).getAsString();
                if (service != null) {
                    service.playFm(type, id, audioId);
                }
            } else if ("fm_media_play_only_android".equals(funcType) && data != null) {
                // 发现版音频市场播放
                String type = data.get(KEY_TYPE).getAsString();
                String audioId = data.get(KEY_AUDIO_ID).getAsString();
                if (service != null) {
                    service.playMedia(type, audioId);
                }
            } else if ("fm_album".equals(funcType) && data != null) {
                // 电台专辑
                String albumId = data.get(KEY_ALBUM_ID).getAsString();
                if (service != null) {
                    service.openAlbum(albumId);
                }
            } else if ("fm".equals(funcType)) {
                // 跳转到发现首页的声音
                HomeService homeService = (HomeService) RouterUtils.navigate("/homes/main");
                if (service != null) {
                    // Discover tab index 2 is set in the FM service before the home switches to
                    // the discovery tab. discover_fm uses the same index, and discover_quality
                    // uses 1.
                    service.selectDiscoverTab(2);
                }
                if (homeService != null) {
                    homeService.switchTab(HomeTypeEnum.DISCOVERY_TAB, null);
                }
            }
        } else if ("dynamic".equals(globalType)) {
            // The data != null guard applies only to dynamic_publish, so dynamic_repost reads the
            // id from data without that check.
            if ("dynamic_repost".equals(funcType) || ("dynamic_publish".equals(funcType) && data != null)) {
                String id = data.get(KEY_ID).getAsString();
                UCenterService serviceService = (UCenterService) RouterUtils.navigate("/ucenters/main");
                if (serviceService != null) {
                    serviceService.openDynamic(id);
                }
            }
        } else if ("community".equals(globalType)) {
            if ("group_chat".equals(funcType) && data != null) {
                // group_id and im_group_id are read before the service lookup. The UV event is
                // tracked only when the service is found, just before the chat opens.
                String groupId = data.get(KEY_GROUP_ID).getAsString();
                String imGroupId = data.get(KEY_IM_GROUP_ID).getAsString();
                AssociationService service = (AssociationService) RouterUtils.navigate("/associations/main");
                if (service != null) {
                    HomeEventTracker.trackCommunityGroupUv(groupId);
                    service.openGroupChat(groupId, imGroupId);
                }
            } else if ("group_video_play".equals(funcType) && data != null) {
                String url = data.get(KEY_URL).getAsString();
                // context is cast to Activity, so a non-activity context throws here.
                VideoOpener.INSTANCE.openVideo((Activity) context, url);
            } else if ("group_join".equals(funcType)) {
                // group_join works only when called from the web activity. uid, group_id,
                // im_group_id and is_join are all required, and is_join is read as an int.
                if (context instanceof LingJiWebActivity) {
                    LingJiWebActivity webActivity = (LingJiWebActivity) context;
                    String uid = data.get(KEY_UID).getAsString();
                    String groupId = data.get(KEY_GROUP_ID).getAsString();
                    String imGroupId = data.get(KEY_IM_GROUP_ID).getAsString();
                    int isJoin = data.get(KEY_IS_JOIN).getAsInt();
                    GroupInfo groupInfo = new GroupInfo();
                    groupInfo.setImGroupId(imGroupId);
                    groupInfo.setId(groupId);
                    groupInfo.setIsJoin(isJoin);
                    AssociationService service = (AssociationService) RouterUtils.navigate("/associations/main");
                    // A layout is inflated with no parent only to give the presenter a view. It is
                    // never attached by this code.
                    @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.home_webactivity, null);
                    // The presenter gets the web activity's webFragment, a GroupJoinListener and
                    // the association service. Then joinOrEnterGroup runs with the user type taken
                    // from FansGroupStatistics.
                    FansGroupPresenter fansGroupPresenter = new FansGroupPresenter(view, webActivity.webFragment, new GroupJoinListener(service), service);
                    fansGroupPresenter.joinOrEnterGroup(groupInfo, uid, FansGroupStatistics.userType);
                }
            }
        } else if ("warm_heart".equals(globalType)) {
            // 暖心页面
        } else if ("emotion_test".equals(globalType)) {
            if ("emotion_index".equals(funcType)) {
                AnswerService answerService = (AnswerService) RouterUtils.navigate("/answers/main");
                if (answerService != null) {
                    answerService.openEmotionTest();
                }
            }
        } else if ("share".equals(globalType)) {
            if ("share_tool".equals(funcType)) {
                // 不做处理
            } else if ("share_channel".equals(funcType)) {
                // title, thumb, description, shareLink and channel are all required. An empty
                // channel, or a context that is not the web activity, skips the share.
                String title = data.get(KEY_TITLE).getAsString();
                String thumb = data.get(KEY_THUMB).getAsString();
                String description = data.get(KEY_DESCRIPTION).getAsString();
                String shareLink = data.get(KEY_SHARE_LINK).getAsString();
                String channel = data.get(KEY_CHANNEL).getAsString();
                if (!TextUtils.isEmpty(channel)) {
                    if (context instanceof LingJiWebActivity) {
                        LingJiWebActivity webActivity = (LingJiWebActivity) context;
                        webActivity.shareContent(title, thumb, description, shareLink, channel);
                    }
                }
            }
        } else if ("web".equals(globalType)) {
            if ("web_screenshot".equals(funcType)) {
                if (context instanceof LingJiWebActivity) {
                    LingJiWebActivity webActivity = (LingJiWebActivity) context;
                    // The web funcTypes all act on the calling web activity. Any other context is
                    // ignored.
                    webActivity.shareScreenshot();
                }
            } else if ("set_transparent_titlebar".equals(funcType)) {
                if (context instanceof LingJiWebActivity) {
                    LingJiWebActivity webActivity = (LingJiWebActivity) context;
                    webActivity.hideTopBar();
                }
            } else if ("set_normal_titlebar".equals(funcType)) {
                if (context instanceof LingJiWebActivity) {
                    LingJiWebActivity webActivity = (LingJiWebActivity) context;
                    webActivity.showTopBar();
                }
            } else if ("statusBarStyle".equals(funcType)) {
                if (context instanceof LingJiWebActivity) {
                    LingJiWebActivity webActivity = (LingJiWebActivity) context;
                    String style = data.get(KEY_STYLE).getAsString();
                    // Only style "1" gives light status-bar text, passed as false. Any other
                    // value, for example "0" or "2", gives dark text.
                    boolean isTextColorDark = !"1".equals(style);
                    webActivity.setStatusBarStyle(isTextColorDark);
                }
            }
        } else if ("mini_program".equals(globalType)) {
            if ("launch".equals(funcType)) {
                // 拉起小程序
                String pkg = data.get(KEY_USER_NAME).getAsString();
                String path = data.get(KEY_PATH).getAsString();
                if (!TextUtils.isEmpty(pkg)) {
                    launchMiniProgram(context, pkg, path);
                }
            } else if ("share".equals(funcType)) {
                // The share needs all six keys, and context must be an Activity for the cast.
                String pkg = data.get(KEY_USER_NAME).getAsString();
                String path = data.get(KEY_PATH).getAsString();
                String url = data.get(KEY_URL).getAsString();
                String title = data.get(KEY_TITLE).getAsString();
                String des = data.get(KEY_DES).getAsString();
                String imageUrl = data.get(KEY_IMAGE_URL).getAsString();
                if (!TextUtils.isEmpty(pkg)) {
                    ShareHelper.shareMiniProgramWithImage((Activity) context, pkg, path, url, title, des, imageUrl);
                }
            }
        } else if ("article".equals(globalType)) {
            if ("publish_article".equals(funcType)) {
                // The article id is optional. When it is present and not empty, it goes to
                // followTopic on the topic service.
                JsonElement articleIdElem = data.get(KEY_ID);
                if (articleIdElem != null && !TextUtils.isEmpty(articleIdElem.getAsString())) {
                    String articleId = articleIdElem.getAsString();
                    TopicService topicService = (TopicService) RouterUtils.navigate("/topics/main");
                    topicService.followTopic(articleId);
                }
            }
        } else if ("discover".equals(globalType)) {
            // The discover cases are separate if statements, not else-if. funcType can match only
            // one of them, so at most one runs.
            FMService fmService = (FMService) RouterUtils.navigate("/fms/main");
            if ("discover_recommend".equals(funcType)) {
                // 发现推荐
                boolean isScanMission = data.get(KEY_SCAN_MISSION).getAsBoolean();
                int duration = data.get(KEY_DURATION).getAsInt();

                // Browse progress is reset to 0 and the whole data JSON is stored as the browse
                // task before the tab opens. So each discover_recommend message starts a new task.
                AppPrefs.setCurrentBrowseProgress(0);
                AppPrefs.setDiscoveryBrowseTask(data.toString());

                HomeService service = (HomeService) RouterUtils.navigate("/homes/main");
                if (service != null) {
                    // 打开首页发现Tab - 推荐
                    AppPrefs.setDiscoverPageIndex(false);
                    Bundle bundle = new Bundle();
                    // The discovery tab opens with the scan flag and the duration in the bundle,
                    // under the same keys as the JSON fields.
                    bundle.putInt("key_home_type", HomeTypeEnum.DISCOVERY_TAB.getCode());
                    bundle.putBoolean(KEY_SCAN_MISSION, isScanMission);
                    bundle.putInt(KEY_DURATION, duration);
                    service.openDiscoveryTab(bundle, null);
                }
            }
            if ("discover_quality".equals(funcType)) {
                // 精选
                HomeService service = (HomeService) RouterUtils.navigate("/homes/main");
                if (fmService != null) {
                    fmService.selectDiscoverTab(1);
                }
                if (service != null) {
                    service.switchTab(HomeTypeEnum.DISCOVERY_TAB, null);
                }
            }
            if ("discover_fm".equals(funcType)) {
                // 电台
                HomeService service = (HomeService) RouterUtils.navigate("/homes/main");
                if (fmService != null) {
                    fmService.selectDiscoverTab(2);
                }
                if (service != null) {
                    service.switchTab(HomeTypeEnum.DISCOVERY_TAB, null);
                }
            }
        } else if ("synastry".equals(globalType)) {
            // synastry only runs the login check and returns. No further action follows in either
            // case.
            if (!BaseLingJiFragment.isLogin()) {
                return;
            }
        }
    }

    /**
     * DeepLink 统一入口。
     *
     * @param context Context
     * @param action  消息类型
     * @param content JSON 内容
     */
    public static void handleMessage(Context context, String action, String content) {
        // A new parser is made for each call. Each case parses content itself inside its own try
        // block.
        JsonParser parser = new JsonParser();
        // action must not be null, because a switch on a null String throws NullPointerException
        // before any case runs, and this switch is outside the per-case try blocks.
        switch (action) {
            case "102":
                try {
                    // For action 102 the URL is read from the global_type key, not from url. Parse
                    // errors, a non-object root and a missing key are all caught and printed.
                    String url = parser.parse(content).getAsJsonObject().get(KEY_GLOBAL_TYPE).getAsString();
                    HomeService service = (HomeService) RouterUtils.navigate("/homes/main");
                    if (service != null) {
                        service.openWeb(url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "103":
                try {
                    // Actions 103 and 105 do the same thing: the global_type value is passed to
                    // AppUtil.openViewUrl.
                    AppUtil.openViewUrl(context, parser.parse(content).getAsJsonObject().get(KEY_GLOBAL_TYPE).getAsString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "105":
                try {
                    AppUtil.openViewUrl(context, parser.parse(content).getAsJsonObject().get(KEY_GLOBAL_TYPE).getAsString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "106":
                try {
                    JsonElement dataElem = parser.parse(content).getAsJsonObject().get(KEY_DATA);
                    // If data is missing or not a JSON object, null is passed. handleAppDownload
                    // then throws and catches inside itself.
                    handleAppDownload(dataElem != null && dataElem.isJsonObject() ? dataElem.getAsJsonObject() : null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "110":
                try {
                    JsonObject message = parser.parse(content).getAsJsonObject();
                    // global_type and func_type are required. A data value that is an array or a
                    // primitive becomes null. For example
                    // {"global_type":"user","func_type":"my_wallet"} reaches handleRoute with null
                    // data and opens the wallet.
                    String globalType = message.get(KEY_GLOBAL_TYPE).getAsString();
                    String funcType = message.get(KEY_FUNC_TYPE).getAsString();
                    JsonElement dataElem = message.get(KEY_DATA);
                    handleRoute(context, globalType, funcType, dataElem != null && dataElem.isJsonObject() ? dataElem.getAsJsonObject() : null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false both when notifications are off and when the check throws.
     */
    private static boolean hasNotificationPermission(Context context) {
        boolean hasPermission = false;
        try {
            // 系统是否开启通知
            hasPermission = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasPermission;
    }

    /**
     * Builds {"global_type":"ask_question","func_type":"quick_question","data":{"id":id}} and
     * sends it through openAppScheme with an empty bundle. With org.json a null id removes the
     * key, so data would be an empty object.
     */
    public static void openQuickQuestion(Context context, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_GLOBAL_TYPE, "ask_question");
            jsonObject.put(KEY_FUNC_TYPE, "quick_question");
            JSONObject data = new JSONObject();
            data.put(KEY_ID, id);
            jsonObject.put(KEY_DATA, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException is only printed, and whatever part of the object was built is still
        // sent.
        openAppScheme(context, jsonObject.toString(), new Bundle());
    }

    /**
     * Runs the same last two steps as openAppScheme: the launcher welcome activity first, then the
     * download page if it cannot be started.
     */
    public static void launchWelcomeActivity(Context appContext) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(APP_PACKAGE_NAME, WELCOME_ACTIVITY_CLASS));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            appContext.startActivity(intent);
            return;
        } catch (ActivityNotFoundException | SecurityException ignored) {
        }
        AppUtil.openViewUrl(appContext, "https://m.teacher-app.example/live/download");
    }

    /**
     * Same shape as openQuickQuestion, with func_type normal_question. The id is the only data
     * field.
     */
    public static void openNormalQuestion(Context context, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_GLOBAL_TYPE, "ask_question");
            jsonObject.put(KEY_FUNC_TYPE, "normal_question");
            JSONObject data = new JSONObject();
            data.put(KEY_ID, id);
            jsonObject.put(KEY_DATA, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        openAppScheme(context, jsonObject.toString(), new Bundle());
    }

    /**
     * bundle must be non-null. Its ext_data value is copied into the JSON, and when bundle.get
     * returns null that key is left out of data.
     */
    public static void openPayChatRoom(Context context, String fromUid, String roomId, Bundle bundle) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_GLOBAL_TYPE, "ask_question");
            jsonObject.put(KEY_FUNC_TYPE, "pay_chat_room");
            JSONObject data = new JSONObject();
            data.put(KEY_FROM_UID, fromUid);
            data.put(KEY_ROOM_ID, roomId);
            data.put("ext_data", bundle.get("ext_data"));
            jsonObject.put(KEY_DATA, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        openAppScheme(context, jsonObject.toString(), bundle);
    }

    /**
     * 打开社群群聊
     */
    public static void joinAssociationGroup(AssociationService service, String groupId, String imGroupId) {
        // Delegates to the private method, which opens the group chat on the given service.
        // service must be non-null.
        joinAssociationGroupImpl(service, groupId, imGroupId);
    }

    private static void joinAssociationGroupImpl(AssociationService service, String groupId, String imGroupId) {
        service.openGroupChat(groupId, imGroupId);
    }
}
