/*
 * Static request builders for the teacher side of a consultation app. Each method puts its
 * arguments into an OkGo HttpParams object under the field names the server reads, picks GET or
 * POST, and takes an endpoint from ApiPaths, LiveApiConfig or ApiConstants. It then returns an
 * RxJava Observable typed to the expected reply. Most methods go through
 * OkGoRxClient.createForTypeWithParams; submitFeedback and getTranslate use
 * HttpRequestUtils.request, getKeywordList uses createForType with no params, and
 * getQuestionDetail uses createForTypeWithHeaders. The class has no fields, so no state is shared:
 * each call builds a fresh Type and params object and does not depend on any earlier call.
 */
package com.lanvovo.dashi.answer.teacher;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.answer.teacher.consult.model.ActivityModel;
import com.lanvovo.dashi.answer.teacher.consult.model.BaZiUserModel;
import com.lanvovo.dashi.answer.teacher.consult.model.ChatBannerModel;
import com.lanvovo.dashi.answer.teacher.consult.model.ChatCheckUserModel;
import com.lanvovo.dashi.answer.teacher.consult.model.ChatOrderInfoModel;
import com.lanvovo.dashi.answer.teacher.consult.model.CreateServiceRecordModel;
import com.lanvovo.dashi.answer.teacher.consult.model.MaterialPhotoModel;
import com.lanvovo.dashi.answer.teacher.consult.model.PlatformServiceModel;
import com.lanvovo.dashi.answer.teacher.consult.model.PlatformTagModel;
import com.lanvovo.dashi.answer.teacher.consult.model.ServiceInfoCollectListModel;
import com.lanvovo.dashi.answer.teacher.consult.model.ServiceListModel;
import com.lanvovo.dashi.answer.teacher.consult.model.ServiceModel;
import com.lanvovo.dashi.answer.teacher.consult.model.TranslateModel;
import com.lanvovo.dashi.answer.teacher.detail.model.QuestionDetailModel;
import com.lanvovo.dashi.answer.teacher.detail.model.UserHistoryOrderModel;
import com.lanvovo.dashi.answer.teacher.detail.model.VocInfoModel;
import com.lanvovo.dashi.answer.teacher.recommend.model.GoodsModel;
import com.lanvovo.dashi.websocket.model.ConsultRoomStatusModel;
import com.talvavan.teacherbase.http.NoneRequestModel;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.talvavan.teacherbase.http.HttpListModel;
import com.talvavan.teacherbase.http.HttpModel;
import com.talvavan.teacherbase.model.BaseEmptyModel;
import com.talvavan.teacherbase.model.CustomerInfo;
import com.talvavan.teacherbase.util.rx.OkGoRxClient;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;

import app.config.urls.LiveApiConfig;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 老师端接口
 */
public class TeacherApi {
    /**
     * The private constructor blocks instantiation, since every member is static and there is no
     * instance state to hold.
     */
    private TeacherApi() {
    }

    /**
     * 获取客服接口
     */
    public static Observable<HttpModel<List<ServiceListModel>>> getServiceList(Context context, String userToken, String teacherUserId) {
        // The anonymous TypeToken subclass keeps the full generic type
        // HttpModel<List<ServiceListModel>>, which a class literal would lose to erasure. getType
        // turns it into a reflective Type that the client receives, so the reply can be read as a
        // list of ServiceListModel. Every method below opens with the same pattern for its own
        // reply type.
        Type type = new TypeToken<HttpModel<List<ServiceListModel>>>() {
        }.getType();
        String url = ApiPaths.SERVICE_LIST;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        // The teacher's user id is sent as the "uid" query field. The userToken is not a field
        // here; it goes to the client as its own argument.
        params.put("uid", teacherUserId);
        return OkGoRxClient.createForTypeWithParams(context, userToken, method, url, type, params);
    }

    /**
     * 获取优品通用接口
     *
     * @param context
     * @param userToken
     * @param goodsId
     * @return
     */
    public static Observable<HttpModel<GoodsModel>> getGoods(Context context, String userToken, String goodsId) {
        Type type = new TypeToken<HttpModel<GoodsModel>>() {
        }.getType();
        String url = ApiPaths.GOODS;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        // goodsId is sent as "goods_id", the same key that publishGoods and editGoods use in their
        // POST requests. This GET expects a single GoodsModel back.
        params.put("goods_id", goodsId);
        return OkGoRxClient.createForTypeWithParams(context, userToken, method, url, type, params);
    }

    /**
     * 查询老师下单历史记录
     *
     * @param context
     * @param userToken
     * @param isOC            是否为预约咨询订单
     * @param currentUserUid 当前咨询用户id(预约用户id)
     * @param page            页码
     * @return
     */
    public static Observable<HttpModel<UserHistoryOrderModel>> getUserHistoryOrder(Context context, String userToken,
                                                                            boolean isOC, String currentUserUid, int page) {
        Type type = new TypeToken<HttpModel<UserHistoryOrderModel>>() {
        }.getType();
        String url = ApiPaths.USER_HISTORY_ORDER;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        // The boolean is turned into the integer flag the server reads under "type". Example: isOC
        // = true (a reserved consultation order) sends type=1, and false sends type=0.
        int type_param = isOC ? 1 : 0;
        params.put("type", type_param);
        // The id of the user being consulted is sent as "ask_id", not "uid", even though the
        // parameter is named as a user id.
        params.put("ask_id", currentUserUid);
        // page is passed through unchanged, with no lower bound checked. Whether numbering starts
        // at 0 or 1 is settled by the caller and the server.
        params.put("page", page);
        return OkGoRxClient.createForTypeWithParams(context, userToken, method, url, type, params);
    }

    /**
     * 通过id 获取话题信息
     *
     * @param context
     * @param userToken
     * @param id
     * @return
     */
    public static Observable<HttpModel<VocInfoModel>> getVocInfo(Context context, String userToken, String id) {
        Type type = new TypeToken<HttpModel<VocInfoModel>>() {
        }.getType();
        String url = ApiPaths.VOC_INFO;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        // The topic id is the only field. The reply is read as one VocInfoModel.
        params.put("id", id);
        return OkGoRxClient.createForTypeWithParams(context, userToken, method, url, type, params);
    }

    /**
     * 编辑素材图片详情
     *
     * @param context
     * @param userToken
     * @param ids
     * @param title
     * @return
     */
    public static Observable<HttpModel> editPhotoInfo(Context context, String userToken, String ids,
                                               String title) {
        // This is the raw HttpModel with no type argument, so the data part of the reply is not
        // bound to any model class. The returned Observable carries the raw type as well.
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        String url = ApiPaths.EDIT_PHOTO_INFO;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        // ids is one string sent as is. No splitting, joining or trimming happens here, so the
        // caller must build whatever list format the server expects.
        params.put("ids", ids);
        params.put("title", title);
        return OkGoRxClient.createForTypeWithParams(context, userToken, method, url, type, params);
    }

    /**
     * 结束咨询
     *
     * @param context
     * @param uid
     * @return
     */
    public static Observable<HttpModel> endRoom(Context context, String uid, String roomId) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        String url = ApiPaths.END_ROOM;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        // Only the room id is sent as a field.
        params.put("room_id", roomId);
        // The uid argument goes to the client in its second position, the one most methods here
        // fill with a token. It is not added as a field.
        return OkGoRxClient.createForTypeWithParams(context, uid, method, url, type, params);
    }

    /**
     * 拒接咨询
     *
     * @param context
     * @param userToken
     * @param uid
     * @param isCause   拒绝原因
     * @param causeDes  拒绝说明
     * @return
     */
    public static Observable<HttpModel> rejectQuestion(Context context,
                                                String userToken,
                                                String uid,
                                                int isCause,
                                                String causeDes) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        String url = ApiPaths.REJECT_QUESTION;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        // The uid argument is sent under "ask_id", so it names the consultation, not a user field.
        // isCause and causeDes go through unchanged, with no check of their range or content.
        params.put("ask_id", uid);
        params.put("is_cause", isCause);
        params.put("cause_des", causeDes);
        return OkGoRxClient.createForTypeWithParams(context, userToken, method, url, type, params);
    }

    /**
     * 实时咨询，老师确认结束会话
     *
     * @param context
     * @param token         用户token
     * @param consultanceId 1v1服务订单id
     * @return
     */
    public static Observable<HttpModel<BaseEmptyModel>> endConsultance(Context context, String token, String consultanceId) {
        Type type = new TypeToken<HttpModel<BaseEmptyModel>>() {
        }.getType();
        // The URL comes from LiveApiConfig's companion object, read at each call, not from
        // ApiPaths. This request therefore goes to whatever address that config returns at that
        // moment.
        String url = LiveApiConfig.Companion.getLiveConfirmUrl();
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        // The 1v1 service order id goes out as "consultance_id", the only field of this POST.
        params.put("consultance_id", consultanceId);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * 确认咨询
     *
     * @param context
     * @param token
     * @param teacherUid 老师id
     * @param consultId  创建的咨询ID
     * @return
     */
    public static Observable<HttpModel<BaseEmptyModel>> confirmConsult(Context context, String token, String teacherUid, String consultId) {
        Type type = new TypeToken<HttpModel<BaseEmptyModel>>() {
        }.getType();
        String url = ApiPaths.CONFIRM_CONSULT;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        // The teacher's id is sent as "uid" and the created consultation as "consult_id". Both are
        // plain strings and are not checked.
        params.put("uid", teacherUid);
        params.put("consult_id", consultId);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * 接受咨询/续问
     *
     * @param context
     * @param token
     * @param askId   咨询的id
     * @return
     */
    public static Observable<HttpModel<NoneRequestModel>> acceptAsk(Context context, String token, String askId) {
        Type type = new TypeToken<HttpModel<List>>() {
        }.getType();
        String url = ApiPaths.ACCEPT_ASK;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        // The consultation or follow-up question id is the only field sent.
        params.put("ask_id", askId);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * 回复消息
     *
     * @param context
     * @param token
     * @param askId   咨询的id
     * @param msId    用户发送的消息id
     * @param content 回复的内容数组 json格式
     * @return
     */
    public static Observable<HttpModel<NoneRequestModel>> replyMessage(Context context,
                                                                String token,
                                                                String askId,
                                                                String msId,
                                                                String content) {
        Type type = new TypeToken<HttpModel<List>>() {
        }.getType();
        String url = ApiPaths.REPLY_MESSAGE;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        params.put("ask_id", askId);
        params.put("ms_id", msId);
        // content must already be a JSON array string. It is sent as given, and this method
        // neither serializes nor validates it.
        params.put("content", content);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * 保存用户相关信息
     *
     * @param context
     * @param token
     * @param uid            用户id
     * @param sex            性别id
     * @param birth          出生时间 时间戳
     * @param birthdayType   出生日期类型
     * @param professionType 职业状态
     * @param isMarried      婚姻状态
     * @param remark         用户备注
     * @return
     */
    public static Observable<HttpModel> saveUserProfile(Context context,
                                                 String token,
                                                 String uid, int sex,
                                                 Long birth,
                                                 int birthdayType,
                                                 int professionType,
                                                 int isMarried,
                                                 String remark) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        String url = ApiPaths.SAVE_USER_PROFILE;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("sex", sex);
        // longValue unboxes the Long, so a null birth throws NullPointerException here before any
        // request is made. The timestamp is sent under "birthday".
        params.put("birthday", birth.longValue());
        // The int codes are sent under the server's own keys: birthdayType as "is_calendar",
        // professionType as "working_status" and isMarried as "marital_status". None of them is
        // range-checked here.
        params.put("is_calendar", birthdayType);
        params.put("working_status", professionType);
        params.put("marital_status", isMarried);
        params.put("remarks", remark);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * 上传素材照片
     *
     * @param context
     * @param token
     * @param filename 文件路径
     * @param classify 素材分类
     * @return
     */
    public static Observable<HttpModel<MaterialPhotoModel>> uploadMaterialPhoto(Context context,
                                                                         String token,
                                                                         String filename,
                                                                         int classify) {
        Type type = new TypeToken<HttpModel<MaterialPhotoModel>>() {
        }.getType();
        String url = ApiPaths.UPLOAD_MATERIAL_PHOTO;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        // new File(filename) only wraps the path; nothing here checks that the file exists or can
        // be read. The file object is added to the params under the field name "Filedata".
        params.put("Filedata", new File(filename));
        // classify is the material category sent with the file. getMaterialPhotos later filters by
        // the same category value.
        params.put("classify", classify);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * 提交反馈
     *
     * @param context
     * @param token
     * @param content 反馈内容
     * @return
     */
    public static Observable<HttpModel<Object>> submitFeedback(Context context,
                                                        String token,
                                                        String content) {
        Type type = new TypeToken<HttpModel<Object>>() {
        }.getType();
        // The feedback URL comes from ApiConstants, and the request goes through
        // HttpRequestUtils.request instead of OkGoRxClient, a different helper from most of this
        // class.
        String url = ApiConstants.FEEDBACK_URL;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        // Three fields are fixed: id is -1, type is "other" and dtype is "Android". Only content
        // changes from call to call.
        params.put("id", -1);
        params.put("type", "other");
        params.put("dtype", "Android");
        params.put("content", content);
        return HttpRequestUtils.request(context, token, method, url, type, params);
    }

    /**
     * 获取翻译信息
     *
     * @param context
     * @param token
     * @param roomId
     * @param msgId
     * @return
     */
    public static Observable<HttpModel<TranslateModel>> getTranslate(Context context,
                                                              String token,
                                                              String roomId,
                                                              String msgId) {
        Type type = new TypeToken<HttpModel<TranslateModel>>() {
        }.getType();
        // The voice-translation URL comes from LiveApiConfig. Like submitFeedback, this call uses
        // HttpRequestUtils.request.
        String url = LiveApiConfig.Companion.getVoiceTransUrl();
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        params.put("room_id", roomId);
        params.put("msg_id", msgId);
        // type is always the string "1" here. No caller value can change it.
        params.put("type", "1");
        return HttpRequestUtils.request(context, token, method, url, type, params);
    }

    /**
     * 校验用户八字信息
     *
     * @param context
     * @param token
     * @param sex
     * @param isCalendar
     * @param birthdayTimestamp
     * @param birthday
     * @param teacherUid
     * @return
     */
    public static Observable<HttpModel<List>> getBaziCheck(Context context,
                                                    String token,
                                                    int sex,
                                                    int isCalendar,
                                                    long birthdayTimestamp,
                                                    String birthday,
                                                    String teacherUid) {
        Type type = new TypeToken<HttpModel<List>>() {
        }.getType();
        String url = ApiPaths.BAZI_CHECK;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        // The birth date is sent in two forms: birthday as the caller's string and
        // birthday_timestamp as a long. This method does not check that the two agree.
        params.put("sex", sex);
        params.put("is_calendar", isCalendar);
        params.put("birthday", birthday);
        params.put("birthday_timestamp", birthdayTimestamp);
        // The teacher's id goes out as "teacher_uid", the same key getBaZiUsers sends.
        params.put("teacher_uid", teacherUid);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * 保存图片信息
     *
     * @param context
     * @param token
     * @param imageUrl
     * @param thumbUrl
     * @param imgWidth
     * @param imgHeight
     * @param thumbWidth
     * @param thumbHeight
     * @return
     */
    public static Observable<HttpModel> saveImageInfo(Context context,
                                               String token,
                                               String imageUrl,
                                               String thumbUrl,
                                               int imgWidth,
                                               int imgHeight,
                                               int thumbWidth,
                                               int thumbHeight) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        String url = ApiPaths.SAVE_IMAGE_INFO;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        // URLs and sizes are sent exactly as given. Nothing checks that the sizes are positive or
        // that the thumbnail is smaller than the image.
        params.put("image_url", imageUrl);
        params.put("thumb_url", thumbUrl);
        params.put("img_width", imgWidth);
        params.put("img_height", imgHeight);
        params.put("thumb_width", thumbWidth);
        params.put("thumb_height", thumbHeight);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * 发表商品
     *
     * @param context
     * @param token
     * @param goodsId
     * @param price
     * @param description
     * @return
     */
    public static Observable<HttpModel> publishGoods(Context context,
                                              String token,
                                              String goodsId,
                                              String price,
                                              String description) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        String url = ApiPaths.PUBLISH_GOODS;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        // price is a String and is sent without parsing. Any number format, such as decimal
        // places, is up to the caller.
        params.put("goods_id", goodsId);
        params.put("price", price);
        params.put("description", description);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * 设置高级服务 标识
     *
     * @param context
     * @param token
     * @param uid
     * @param id
     * @param isVoc
     * @return
     */
    public static Observable<HttpModel> setHighService(Context context,
                                                String token,
                                                String uid,
                                                String id,
                                                int isVoc) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        String url = ApiPaths.SET_HIGH_SERVICE;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        // The id parameter is sent as "high_service_id", and isVoc is sent as an int flag under
        // "is_voc".
        params.put("high_service_id", id);
        params.put("is_voc", isVoc);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * 增加用户服务
     *
     * @param context
     * @param token
     * @param uid
     * @param id
     * @param remark 服务备注
     * @return
     */
    public static Observable<HttpModel<Object>> addUserService(Context context, String
            token, String uid, String id, String remark) {
        Type type = new TypeToken<HttpModel<Object>>() {
        }.getType();
        String url = ApiPaths.ADD_USER_SERVICE;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        // The id parameter is sent as "service_id" for the user named by uid, with the remark
        // beside it. The reply data is read as a plain Object.
        params.put("service_id", id);
        params.put("remark", remark);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * 删除记录
     *
     * @param context
     * @param token
     * @param id
     * @return
     */
    public static Observable<HttpModel> removeRecord(Context context, String
            token, String id) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        String url = ApiPaths.REMOVE_RECORD;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        // The record id is the only field. Any record type the server accepts is deleted the same
        // way.
        params.put("id", id);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * 关闭服务
     *
     * @param context
     * @param token
     * @param id
     * @return
     */
    public static Observable<HttpModel> closeService(Context context, String
            token, String id) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        String url = ApiPaths.CLOSE_SERVICE;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        params.put("id", id);
        // status is fixed at 0, so this method can only send that one status for the given id. No
        // other value can be chosen through it.
        params.put("status", 0);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * 编辑优品通用接口
     *
     * @param context
     * @param token
     * @param id
     * @param goodsId
     * @param price
     * @param description
     * @return
     */
    public static Observable<HttpModel> editGoods(Context context, String
            token, String id, String goodsId, String price, String description) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        String url = ApiPaths.EDIT_GOODS;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        // id names the existing entry being edited and goodsId the goods it refers to. Both are
        // sent with price and description, in the same field names that publishGoods uses.
        params.put("id", id);
        params.put("goods_id", goodsId);
        params.put("price", price);
        params.put("description", description);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * 获取活动列表
     *
     * @param context
     * @param token
     * @return
     */
    public static Observable<HttpModel<List<ActivityModel>>> getActivities(Context context, String token) {
        Type type = new TypeToken<HttpModel<List<ActivityModel>>>() {
        }.getType();
        String url = ApiPaths.ACTIVITIES;
        HttpMethod method = HttpMethod.GET;
        // An empty HttpParams is passed so the same params-taking factory can be used. No fields
        // are added here.
        HttpParams params = new HttpParams();
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }


    /**
     * 接口描述：获取咨询详情八字用户信息
     */
    public static Observable<HttpModel<List<BaZiUserModel>>> getBaZiUsers(Context context, String token, String teacherId) {
        Type type = new TypeToken<HttpModel<List<BaZiUserModel>>>() {
        }.getType();
        String url = ApiPaths.BAZI_USERS;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        // The teacher's id is the only field. The reply is read as a list of BaZiUserModel.
        params.put("teacher_uid", teacherId);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * 接口描述：敏感字拦截
     */
    public static Observable<HttpListModel<String>> getKeywordList(Context context, String token) {
        // The reply type is HttpListModel<String> at the top level, not wrapped in HttpModel as in
        // the other methods. Each item is read as a plain string.
        Type type = new TypeToken<HttpListModel<String>>() {
        }.getType();
        String url = ApiPaths.KEYWORD_LIST;
        HttpMethod method = HttpMethod.GET;
        // createForType takes no params object, so this GET adds no fields of its own.
        return OkGoRxClient.createForType(context, token, method, url, type);
    }

    /**
     * 接口描述：我的咨询，获取聊天横幅信息
     */
    public static Observable<HttpModel<ChatBannerModel>> getChatBanner(Context context, String token, String userId) {
        Type type = new TypeToken<HttpModel<ChatBannerModel>>() {
        }.getType();
        String url = ApiPaths.CHAT_BANNER;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        // userId is sent as "uid". getChatCheckUser and getChatOrderInfo build the same
        // single-field GET, differing only in endpoint and reply model.
        params.put("uid", userId);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * 接口描述：我的咨询，校验用户
     */
    public static Observable<HttpModel<ChatCheckUserModel>> getChatCheckUser(Context context, String token, String userId) {
        Type type = new TypeToken<HttpModel<ChatCheckUserModel>>() {
        }.getType();
        String url = ApiPaths.CHAT_CHECK_USER;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        // The user check has the same single "uid" field. The reply is read as ChatCheckUserModel.
        params.put("uid", userId);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * 接口描述：我的咨询，获取聊天订单信息
     */
    public static Observable<HttpModel<ChatOrderInfoModel>> getChatOrderInfo(Context context, String token, String userId) {
        Type type = new TypeToken<HttpModel<ChatOrderInfoModel>>() {
        }.getType();
        String url = ApiPaths.CHAT_ORDER_INFO;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        // The chat order info has the same single "uid" field. The reply is read as
        // ChatOrderInfoModel.
        params.put("uid", userId);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * 接口描述：获取咨询室状态
     *
     * @param user_id
     * @param room_id
     */
    /**
     * Gives the client of a free chat room five more free messages.
     */
    public static Observable<HttpModel<NoneRequestModel>> giveFreeChat(Context context, String token, String roomId) {
        // The reply is typed to NoneRequestModel, so only the envelope matters to callers. The
        // only field sent is the room id.
        Type type = new TypeToken<HttpModel<NoneRequestModel>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("room_id", roomId);
        return OkGoRxClient.createForTypeWithParams(context, token, HttpMethod.POST, ApiPaths.GIVE_FREE_CHAT, type, params);
    }

    /**
     * Invites the client to a call (callType 1 voice).
     */
    public static Observable<HttpModel<NoneRequestModel>> inviteToConnect(Context context, String token, String userId,
                                                                          String extra, int callType) {
        Type type = new TypeToken<HttpModel<NoneRequestModel>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("uid", userId);
        // extra is sent as the string the caller gives, unchanged. callType goes out as
        // "call_type".
        params.put("extra", extra);
        params.put("call_type", callType);
        return OkGoRxClient.createForTypeWithParams(context, token, HttpMethod.POST, ApiPaths.INVITE_TO_CONNECT, type, params);
    }

    /**
     * Reminds the client to fill in the information a service needs.
     */
    public static Observable<HttpModel<NoneRequestModel>> remindCollect(Context context, String token, String userId, String serviceId) {
        Type type = new TypeToken<HttpModel<NoneRequestModel>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("uid", userId);
        // The user and the service id are sent as "uid" and "service_id", the same keys
        // addUserService uses.
        params.put("service_id", serviceId);
        return OkGoRxClient.createForTypeWithParams(context, token, HttpMethod.POST, ApiPaths.REMIND_COLLECT, type, params);
    }

    /**
     * Sends the information-collection message of a service to the client.
     */
    public static Observable<HttpModel<NoneRequestModel>> sendCollectMsg(Context context, String token, String content) {
        Type type = new TypeToken<HttpModel<NoneRequestModel>>() {
        }.getType();
        HttpParams params = new HttpParams();
        // The message content is sent as a single string field. No user or room id is added, so
        // the server must find the target from content or the token.
        params.put("content", content);
        return OkGoRxClient.createForTypeWithParams(context, token, HttpMethod.POST, ApiPaths.SEND_COLLECT_MSG, type, params);
    }

    /**
     * Fetches the status of a consultation room. The user_id argument goes to the client in the
     * position most methods use for a token, and only room_id is sent as a field.
     */
    public static Observable<HttpModel<ConsultRoomStatusModel>> getRoomStatus(Context context, String user_id, String room_id) {
        Type type = new TypeToken<HttpModel<ConsultRoomStatusModel>>() {
        }.getType();
        String url = ApiPaths.ROOM_STATUS;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        params.put("room_id", room_id);
        return OkGoRxClient.createForTypeWithParams(context, user_id, method, url, type, params);
    }

    /**
     * 服务记录
     *
     * @param context
     * @param user_id
     * @param uid     用户 id
     * @param page    获取页码
     * @return 服务记录表
     */
    public static Observable<HttpModel<HttpListModel<CreateServiceRecordModel>>> getServiceRecords(Context context, String user_id, String uid, int page) {
        // The data part of the reply is itself an HttpListModel of CreateServiceRecordModel,
        // nested inside HttpModel. Callers unwrap two levels, unlike getServiceList, which uses a
        // plain List.
        Type type = new TypeToken<HttpModel<HttpListModel<CreateServiceRecordModel>>>() {
        }.getType();

        String url = ApiPaths.SERVICE_RECORDS;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        // uid is the user whose records are listed and page selects the page. user_id goes to the
        // client's second argument instead of being a field.
        params.put("uid", uid);
        params.put("page", page);
        return OkGoRxClient.createForTypeWithParams(context, user_id, method, url, type, params);
    }

    public static Observable<HttpModel<CustomerInfo>> getCustomerInfo(Context context, String token, String uid) {
        Type type = new TypeToken<HttpModel<CustomerInfo>>() {
        }.getType();
        // The customer info URL comes from LiveApiConfig at call time. The uid is the only field.
        String url = LiveApiConfig.Companion.getCustomerInfoUrl();
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * Deletes the teacher's own material pictures (ids joined by commas).
     */
    public static Observable<HttpModel<NoneRequestModel>> deleteMaterialPhotos(Context context, String userToken, String ids) {
        Type type = new TypeToken<HttpModel<NoneRequestModel>>() {
        }.getType();
        HttpParams params = new HttpParams();
        // ids is sent as one comma-joined string, with nothing parsed or checked here.
        params.put("ids", ids);
        return OkGoRxClient.createForTypeWithParams(context, userToken, HttpMethod.POST, ApiPaths.DELETE_MATERIAL_PHOTO, type, params);
    }

    public static Observable<HttpModel<HttpListModel<MaterialPhotoModel>>> getMaterialPhotos(Context context, String user_id, int classify) {
        Type type = new TypeToken<HttpModel<HttpListModel<MaterialPhotoModel>>>() {
        }.getType();

        String url = ApiPaths.MATERIAL_PHOTOS;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        params.put("classify", classify);
        // size is fixed at 1000 and no page is sent, so one request asks for up to 1000 photos of
        // the given category. Anything beyond that is not fetched by this method.
        params.put("size", 1000);
        return OkGoRxClient.createForTypeWithParams(context, user_id, method, url, type, params);
    }

    /**
     * 接口描述：获取平台服务列表
     */
    public static Observable<HttpModel<ArrayList<PlatformServiceModel>>> getPlatformServices(Context context, String token, String uid, int cate, int type) {
        // The int parameter type is sent as the "type" query field.
        Type responseType = new TypeToken<HttpModel<ArrayList<PlatformServiceModel>>>() {
        }.getType();
        // The reply Type is held in a local named responseType because the int parameter already
        // uses the name type. A second variable called type would not compile.
        String url = ApiPaths.PLATFORM_SERVICES;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("cate", cate);
        params.put("type", type);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, responseType, params);
    }

    public static Observable<HttpModel<ArrayList<PlatformTagModel>>> getPlatformTags(Context context, String token) {
        // The reply is read as an ArrayList of PlatformTagModel.
        Type type = new TypeToken<HttpModel<ArrayList<PlatformTagModel>>>() {
        }.getType();
        String url = ApiPaths.PLATFORM_TAGS;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        // No fields are added, as in getActivities.
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    public static Observable<HttpModel<List<PlatformServiceModel.Service>>>  getServiceItems(Context context, String userToken,  String uid) {
        Type type = new TypeToken<HttpModel<List<PlatformServiceModel.Service>>>() {
        }.getType();
        // The search goods URL comes from LiveApiConfig. The reply is read as a list of the nested
        // PlatformServiceModel.Service type, not the outer model that getPlatformServices returns.
        String url = LiveApiConfig.Companion.getSearchGoodsUrl();
        HttpMethod method = HttpMethod.GET;
        HttpParams httpParams = new HttpParams();
        httpParams.put("uid",uid);
        return OkGoRxClient.createForTypeWithParams(context, userToken, method, url, type, httpParams);
    }

    /**
     * 获取咨询详情
     * @param id 咨询id
     * @param mingShuId
     */
    public static Observable<HttpModel<QuestionDetailModel>> getQuestionDetail(Context context, String userToken, String id, String mingShuId) {
        // The reply is read as a single QuestionDetailModel for the given consultation.
        Type type = new TypeToken<HttpModel<QuestionDetailModel>>() {
        }.getType();
        String url = ApiPaths.QUESTION_DETAIL;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        // headers is created empty and nothing is added to it, yet it is passed through
        // createForTypeWithHeaders.
        HttpHeaders headers = new HttpHeaders();
        params.put("ask_id", id);
        // TextUtils.isEmpty is true for both null and a zero-length string. Either way only ask_id
        // is sent; otherwise mingshu_id is added too.
        if (!TextUtils.isEmpty(mingShuId)) params.put("mingshu_id",mingShuId);
        return OkGoRxClient.createForTypeWithHeaders(context, userToken, method, url, type, params, headers);
    }

    /**
     * Sends the teacher's answers of a fortune book question to the client.
     */
    public static Observable<HttpModel<NoneRequestModel>> sendFortuneBook(Context context, String userToken, String askId) {
        Type type = new TypeToken<HttpModel<NoneRequestModel>>() {
        }.getType();
        HttpParams params = new HttpParams();
        // The consultation id is the only field. The answers themselves are not sent here.
        params.put("ask_id", askId);
        return OkGoRxClient.createForTypeWithParams(context, userToken, HttpMethod.POST, ApiPaths.SEND_FORTUNE_BOOK, type, params);
    }

    /**
     * Saves the text answer of one fortune book entry.
     */
    public static Observable<HttpModel<NoneRequestModel>> updateFortuneAnswer(Context context, String userToken, String askId,
                                                                           String fortuneBookId, String content) {
        Type type = new TypeToken<HttpModel<NoneRequestModel>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("ask_id", askId);
        // fortuneBookId goes out as "mingshu_id", the same key getQuestionDetail adds when it has
        // an id. The answer text goes in "content".
        params.put("mingshu_id", fortuneBookId);
        params.put("content", content);
        return OkGoRxClient.createForTypeWithParams(context, userToken, HttpMethod.POST, ApiPaths.UPDATE_FORTUNE_ANSWER, type, params);
    }


    /**
     * 接口描述：获取普通服务信息
     *
     * @param context
     * @param user_id
     * @return
     */
    public static Observable<HttpModel<ServiceModel.Ordinary>> getOrdinaryService(Context context, String user_id) {
        Type type = new TypeToken<HttpModel<ServiceModel.Ordinary>>() {
        }.getType();
        String url = ApiPaths.ORDINARY_SERVICE;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        // No fields are sent. user_id goes to the client's second argument, as in getRoomStatus.
        return OkGoRxClient.createForTypeWithParams(context, user_id, method, url, type, params);
    }

    /**
     * 接口描述：用户服务
     *
     * @param userId      uid
     */
    public static Observable<HttpModel<ServiceModel>> getService(Context context, String token, String userId) {
        Type type = new TypeToken<HttpModel<ServiceModel>>() {
        }.getType();
        String url = ApiPaths.SERVICE;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        // This method sends the key "user_id", unlike most user lookups in this class, which use
        // "uid".
        params.put("user_id", userId);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

    /**
     * 接口描述：我的咨询信息采集服务列表
     */
    public static Observable<HttpModel<ServiceInfoCollectListModel>> getServiceInfoCollect(Context context, String token, String uid) {
        Type type = new TypeToken<HttpModel<ServiceInfoCollectListModel>>() {
        }.getType();
        String url = ApiPaths.SERVICE_INFO_COLLECT;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        // The user is sent as "uid". The reply is read as one ServiceInfoCollectListModel, not a
        // raw list.
        params.put("uid", uid);
        return OkGoRxClient.createForTypeWithParams(context, token, method, url, type, params);
    }

}
