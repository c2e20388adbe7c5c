/*
 * Static request builders for the pay module's endpoints. Each method picks an ApiConstants URL
 * and HTTP method, fills HttpParams with the endpoint's fields, and passes a Gson TypeToken of the
 * expected response. HttpRequestUtils uses that type to parse the body into the HttpModel emitted
 * by the returned Observable. The methods keep no state between calls. Paged record and prize
 * lists always send a fixed size of 20 next to the caller's page. encryptAes is a separate
 * synchronous AES helper that makes no request.
 */
package com.lanvovo.dashi.pay.internal;

import android.content.Context;
import android.util.Base64;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.consultservice.code.CoinRecordEnum;
import com.lanvovo.dashi.consultservice.model.FreeChatLimitModel;
import com.lanvovo.dashi.pay.internal.call.VocFixListModel;
import com.lanvovo.dashi.pay.internal.ingot.model.ConsumeRecordModel;
import com.lanvovo.dashi.pay.internal.ingot.model.GivenRecordModel;
import com.lanvovo.dashi.pay.internal.ingot.model.IngotModel;
import com.lanvovo.dashi.pay.internal.ingot.model.IngotRate;
import com.lanvovo.dashi.pay.internal.ingot.model.RechargeRecordModel;
import com.lanvovo.dashi.pay.internal.ingot.model.UserCoinModel;
import com.lanvovo.dashi.pay.internal.live.star.model.StarGiftPriceModel;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.lanvovo.dashi.service.pay.PrizeModel;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 支付接口
 */

public class PayApi {

    /**
     * Fetches one page of prizes by GET, sending the caller's page and a fixed size of 20.
     */
    public static Observable<HttpModel<HttpListModel<PrizeModel>>> getPrizeList(Context context, String tag, int page) {
        // The anonymous TypeToken subclass captures the full nested generic type, so the parser
        // knows the list element is PrizeModel rather than an erased raw type.
        Type type = new TypeToken<HttpModel<HttpListModel<PrizeModel>>>() {
        }.getType();
        HttpMethod httpMethod = HttpMethod.GET;
        String url = ApiConstants.URL_PRIZE_LIST;
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();


        params.put("page", page);
        params.put("size", 20);

        return HttpRequestUtils.request(context, tag, httpMethod, url, type, params, headers);
    }

    /**
     * POSTs order_id with no custom headers. The raw HttpModel type means the data is not parsed
     * into a specific model, so callers must cast getData themselves.
     */
    public static Observable<HttpModel> getOrderDetail(Context context, String tag, String order) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("order_id", order);
        String url = ApiConstants.URL_ORDER_DETAIL;

        return HttpRequestUtils.request(context, tag, HttpMethod.POST, url, type, params);
    }

    /**
     * POSTs order_id with an empty header set; the result is an untyped HttpModel.
     */
    public static Observable<HttpModel> checkOrder(Context context, String tag, String orderId) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        HttpMethod httpMethod = HttpMethod.POST;
        String url = ApiConstants.URL_CHECK_ORDER;
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();

        params.put("order_id", orderId);
        return HttpRequestUtils.request(context, tag, httpMethod, url, type, params, headers);
    }


    /**
     * Same request shape as checkOrder, sent to the close-order URL.
     */
    public static Observable<HttpModel> closeOrder(Context context, String tag, String orderId) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        HttpMethod httpMethod = HttpMethod.POST;
        String url = ApiConstants.URL_CLOSE_ORDER;
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        return HttpRequestUtils.request(context, tag, httpMethod, url, type, params, headers);
    }


    /**
     * URL_COIN_RECORD is shared with getGivingRecords and getRechargeRecords; the "type" parameter
     * from CoinRecordEnum selects consumption records here.
     */
    public static Observable<HttpModel<HttpListModel<ConsumeRecordModel>>> getConsumeRecords(Context context, String tag, String uid, int page) {
        Type type = new TypeToken<HttpModel<HttpListModel<ConsumeRecordModel>>>() {
        }.getType();
        HttpMethod httpMethod = HttpMethod.GET;
        String url = ApiConstants.URL_COIN_RECORD;
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();


        params.put("type", CoinRecordEnum.CONSUME.getType());
        params.put("uid", uid);
        params.put("page", page);
        params.put("size", 20);

        return HttpRequestUtils.request(context, tag, httpMethod, url, type, params, headers);
    }

    /**
     * AES/ECB 加密，返回去掉换行的 Base64 字符串
     */
    public static String encryptAes(byte[] content, String key) throws GeneralSecurityException {
        // The key string is Base64-decoded into raw AES key bytes. If they are not 16, 24 or 32
        // bytes long, cipher init throws an InvalidKeyException, which is a
        // GeneralSecurityException.
        SecretKeySpec spec = new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), "AES");
        // PKCS5 padding rounds the output up to whole 16-byte blocks. For example, 20 content
        // bytes give 32 cipher bytes, and exactly 16 bytes also give 32 because a full padding
        // block is added.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, spec);
        byte[] encrypted = cipher.doFinal(content);
        // Base64.DEFAULT inserts a line break every 76 output characters. Removing CR and LF
        // yields one line, so 32 cipher bytes become 44 characters, and longer results are no
        // longer wrapped.
        return Base64.encodeToString(encrypted, Base64.DEFAULT).replaceAll("\r", "").replaceAll("\n", "");
    }


    /**
     * 充值金额列表
     */
    public static Observable<HttpModel<HttpListModel<IngotModel>>> getIngotList(Context context, String tag) {
        // GET with an empty parameter set, so the server decides which ingots are returned.
        Type type = new TypeToken<HttpModel<HttpListModel<IngotModel>>>() {
        }.getType();
        String url = ApiConstants.URL_INGOT_LIST;
        HttpParams params = new HttpParams();
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, url, type, params);
    }

    /**
     * Uses the request overload without parameters.
     */
    public static Observable<HttpModel<IngotRate>> getIngotRate(Context context, String tag) {
        Type type = new TypeToken<HttpModel<IngotRate>>() {
        }.getType();
        String url = ApiConstants.URL_INGOT_RATE;
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, url, type);
    }


    /**
     * POSTs the room id, with countRemain sent under the name msg_num.
     */
    public static Observable<HttpModel<FreeChatLimitModel>> useFreeChat(Context context, String tag, String roomId, int countRemain) {
        Type type = new TypeToken<HttpModel<FreeChatLimitModel>>() {
        }.getType();

        String url = ApiConstants.URL_FREE_CHAT_LIMIT;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        params.put("room_id", roomId);
        params.put("msg_num", countRemain);
        return HttpRequestUtils.request(context, tag, method, url, type, params);
    }


    /**
     * The response is a plain List rather than HttpListModel. IngotPayHelper matches the marks of
     * these entries to choose its WeChat and Alipay pay ways.
     */
    public static Observable<HttpModel<List<PayWayModel>>> getPayWays(Context context, String tag) {
        Type type = new TypeToken<HttpModel<List<PayWayModel>>>() {
        }.getType();

        String url = ApiConstants.URL_PAY_WAYS;
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, url, type, new HttpParams());
    }

    /**
     * 星星打赏礼物列表
     */
    public static Observable<HttpModel<HttpListModel<StarGiftPriceModel>>> getStarGiftPrices(Context context, String tag) {
        // GET with no parameters.
        Type type = new TypeToken<HttpModel<HttpListModel<StarGiftPriceModel>>>() {
        }.getType();
        String url = ApiConstants.URL_STAR_GIFT_PRICE;
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, url, type);
    }

    /**
     * 用户币数
     */
    public static Observable<HttpModel<UserCoinModel>> getUserCoin(Context context, String tag, String uid) {
        // GET with only the uid.
        Type type = new TypeToken<HttpModel<UserCoinModel>>() {
        }.getType();

        String url = ApiConstants.URL_USER_COIN;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        return HttpRequestUtils.request(context, tag, method, url, type, params);
    }


    /**
     * 获取语音价位列表
     */
    public static Observable<HttpModel<VocFixListModel>> getVocFixList(Context context, String tag, String teacherId) {
        // GET keyed by teacher_id.
        Type type = new TypeToken<HttpModel<VocFixListModel>>() {
        }.getType();

        String url = ApiConstants.URL_VOC_FIX_LIST;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        params.put("teacher_id", teacherId);
        return HttpRequestUtils.request(context, tag, method, url, type, params);
    }

    /**
     * 赠送记录
     */
    public static Observable<HttpModel<List<GivenRecordModel>>> getGivingRecords(Context context, String tag, String uid) {
        // Not paged, unlike the consumption and recharge records, and parsed as a plain List
        // rather than HttpListModel; the type parameter selects giving records.
        Type type = new TypeToken<HttpModel<List<GivenRecordModel>>>() {
        }.getType();

        HttpMethod httpMethod = HttpMethod.GET;
        String url = ApiConstants.URL_COIN_RECORD;
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();

        params.put("type", CoinRecordEnum.GIVING.getType());
        params.put("uid", uid);

        return HttpRequestUtils.request(context, tag, httpMethod, url, type, params, headers);
    }

    /**
     * 创建充值订单
     */
    public static Observable<HttpModel<PayConsultRoomServerModel>> createRechargeOrder(Context context, String tag, String rechargeId) {

        // POSTs only recharge_id.
        Type type = new TypeToken<HttpModel<PayConsultRoomServerModel>>() {
        }.getType();
        String url = ApiConstants.URL_RECHARGE_ORDER;
        HttpMethod httpMethod = HttpMethod.POST;
        HttpParams params = new HttpParams();
        params.put("recharge_id", rechargeId);

        return HttpRequestUtils.request(context, tag, httpMethod, url, type, params);
    }

    /**
     * 创建充值订单，附带是否付费通话及金额
     */
    public static Observable<HttpModel<PayConsultRoomServerModel>> createPaidCallOrder(Context context, String tag, String rechargeId, String is_paid_call, String amount) {

        // Uses the same URL as createRechargeOrder but adds is_paid_call and amount.
        // IngotPayHelper passes "1" and the selected ingot's coin string for these.
        Type type = new TypeToken<HttpModel<PayConsultRoomServerModel>>() {
        }.getType();
        String url = ApiConstants.URL_RECHARGE_ORDER;
        HttpMethod httpMethod = HttpMethod.POST;
        HttpParams params = new HttpParams();
        params.put("recharge_id", rechargeId);
        params.put("is_paid_call", is_paid_call);
        params.put("amount", amount);

        return HttpRequestUtils.request(context, tag, httpMethod, url, type, params);
    }

    /**
     * 使用场景：
     * 充值记录
     */
    public static Observable<HttpModel<HttpListModel<RechargeRecordModel>>> getRechargeRecords(Context context, String tag, String uid, int page) {
        // Same endpoint and paging as getConsumeRecords, with CoinRecordEnum.RECHARGE as the type.
        Type type = new TypeToken<HttpModel<HttpListModel<RechargeRecordModel>>>() {
        }.getType();
        HttpMethod httpMethod = HttpMethod.GET;
        String url = ApiConstants.URL_COIN_RECORD;
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();

        params.put("type", CoinRecordEnum.RECHARGE.getType());
        params.put("uid", uid);
        params.put("page", page);
        params.put("size", 20);

        return HttpRequestUtils.request(context, tag, httpMethod, url, type, params, headers);
    }

    /**
     * 创建咨询室订单，成功后返回第三方支付的参数
     */
    public static Observable<HttpModel<PayConsultRoomServerModel>> createConsultRoomOrder(Context context, String tag, String teaUid, String rechargeId) {

        // The "tag" form field is a fixed order source from OrderSourceEnum. It is separate from
        // the method's tag argument, which goes to HttpRequestUtils.
        Type type = new TypeToken<HttpModel<PayConsultRoomServerModel>>() {
        }.getType();
        String url = ApiConstants.URL_CONSULT_ROOM_ORDER;
        HttpMethod httpMethod = HttpMethod.POST;
        HttpParams params = new HttpParams();
        params.put("teacher_uid", teaUid);
        params.put("recharge_id", rechargeId);
        params.put("tag", OrderSourceEnum.LJDS_ZBDS.getSource());

        return HttpRequestUtils.request(context, tag, httpMethod, url, type, params);
    }

    /**
     * 奖品记录
     */
    public static Observable<HttpModel<HttpListModel<PrizeModel>>> getPrizeRecords(Context context, String tag, int page) {
        // Paged GET to the prize-record URL, with the same page and size fields as getPrizeList.
        Type type = new TypeToken<HttpModel<HttpListModel<PrizeModel>>>() {
        }.getType();
        HttpMethod httpMethod = HttpMethod.GET;
        String url = ApiConstants.URL_PRIZE_RECORD;
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();


        params.put("page", page);
        params.put("size", 20);

        return HttpRequestUtils.request(context, tag, httpMethod, url, type, params, headers);
    }

    /**
     * 奖品历史记录
     */
    public static Observable<HttpModel<HttpListModel<PrizeModel>>> getPrizeHistory(Context context, String tag, int page) {
        // Same request shape as getPrizeRecords, sent to the prize-history URL.
        Type type = new TypeToken<HttpModel<HttpListModel<PrizeModel>>>() {
        }.getType();
        HttpMethod httpMethod = HttpMethod.GET;
        String url = ApiConstants.URL_PRIZE_HISTORY;
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();


        params.put("page", page);
        params.put("size", 20);
        return HttpRequestUtils.request(context, tag, httpMethod, url, type, params, headers);
    }


}
