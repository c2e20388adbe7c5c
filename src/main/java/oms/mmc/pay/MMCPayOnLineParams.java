package oms.mmc.pay;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.R;
import oms.mmc.pay.alipay.AlipayClient;
import oms.mmc.pay.unionpay.UnionPayClient;
import oms.mmc.pay.wxpay.WXPayClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付页可选的一种支付方式：type "1" 支付宝、"2" 微信、"3" 银联、"4" Google Play
 */
public class MMCPayOnLineParams {
    public String type;
    public String name;

    public MMCPayOnLineParams(String type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * 读取渠道配置（JSON 数组 [{"type":"1","name":"支付宝"}, ...]），没有配置时为支付宝、微信、银联
     */
    public static List<MMCPayOnLineParams> load(Context context, String channelConfig) {
        List<MMCPayOnLineParams> list = new ArrayList<>();
        if (!TextUtils.isEmpty(channelConfig)) {
            try {
                JSONArray array = new JSONArray(channelConfig);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    list.add(new MMCPayOnLineParams(item.getString("type"), item.optString("name")));
                }
                return list;
            } catch (JSONException e) {
                list.clear();
            }
        }
        list.add(new MMCPayOnLineParams("1", context.getString(R.string.pay_channel_alipay)));
        list.add(new MMCPayOnLineParams("2", context.getString(R.string.pay_channel_wechat)));
        list.add(new MMCPayOnLineParams("3", context.getString(R.string.pay_channel_unionpay)));
        return list;
    }

    /**
     * 去掉没有支付客户端的方式（Google Play 不需要客户端）
     */
    public static List<MMCPayOnLineParams> filter(List<MMCPayOnLineParams> list, AlipayClient alipay, WXPayClient wxPay,
                                                  UnionPayClient unionPay) {
        List<MMCPayOnLineParams> result = new ArrayList<>();
        for (MMCPayOnLineParams params : list) {
            boolean available;
            if ("2".equals(params.type)) {
                available = wxPay != null;
            } else if ("3".equals(params.type)) {
                available = unionPay != null;
            } else if ("4".equals(params.type)) {
                available = true;
            } else {
                available = alipay != null;
            }
            if (available) {
                result.add(params);
            }
        }
        return result;
    }
}
