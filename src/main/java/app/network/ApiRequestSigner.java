/*
 * Adds authentication and client-description headers to OkGo requests. signRequest and
 * applySignature take a request's params and headers and call buildRequestHeaders. That builds the
 * map through buildHeaderMap, which starts from buildBaseHeaders' Host, Date and HMAC-SHA1
 * Authorization, then appends token, app, device, channel, locale and package headers. The result
 * is merged into the request's own HttpHeaders, and newParamMap's entries go into its params. The
 * signature covers the GMT date and the request line, with username and key read from AppSettings'
 * getCityName and getProvinceName values.
 */
package app.network;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import oms.mmc.tools.ChannelUtils;
import oms.mmc.util.DeviceUtils;
import oms.mmc.util.PackageUtils;

public class ApiRequestSigner {

    /**
     * Works on the request's own params and headers objects, so the request itself is changed in
     * place.
     */
    public static void signRequest(Context context, Request request) {
        HttpParams requestParams = request.getParams();
        HttpHeaders requestHeaders = request.getHeaders();
        ApiRequestSigner.applySignature(context, requestParams, requestHeaders, request.getUrl(), request.getMethod());
    }

    /**
     * The LinkedHashMap is assigned directly as headersMap, so its insertion order carries over to
     * the returned headers.
     */
    public static HttpHeaders buildRequestHeaders(Context context, HttpHeaders requestHeaders, String apiPath, HttpMethod method) {
        HttpHeaders httpHeaders = new HttpHeaders();
        LinkedHashMap<String, String> headersMap = buildHeaderMap(context, requestHeaders, apiPath, method.toString());
        httpHeaders.headersMap = headersMap;
        return httpHeaders;
    }

    private static HttpParams buildParams() {
        HttpParams httpParams = new HttpParams();
        LinkedHashMap<String, String> baseParamMap = newParamMap();
        for (Map.Entry<String, String> entry : baseParamMap.entrySet()) {
            httpParams.put(entry.getKey(), entry.getValue());
        }
        return httpParams;
    }

    /**
     * Base headers come first and the rest follow in a fixed order. The token header is added only
     * when a non-empty token is stored, so requests without a token omit it.
     */
    public static LinkedHashMap<String, String> buildHeaderMap(Context context, HttpHeaders requestHeaders, String apiPath, String method) {
        LinkedHashMap<String, String> baseHeaders = buildBaseHeaders(requestHeaders, method, apiPath);
        LinkedHashMap<String, String> headers = new LinkedHashMap<>(baseHeaders);
        String token = UserStore.getToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put("YQW-Token", token);
        }
        headers.put("API-Version", "v1");
        headers.put("App", "Android_Lingji_Dashi");
        headers.put("AppID", AppSettings.getInstance().getNickname());
        // If the version name can't be read, the exception is swallowed and the Version header is
        // left out.
        try {
            headers.put("Version", PackageUtils.getVersionName(context));
        } catch (Exception e) {
            // ignore
        }
        headers.put("System", getDeviceInfo());
        headers.put("Channel", getChannel(context));
        Locale locale = Locale.getDefault();
        // Language and country are joined by an underscore and lowercased: zh and CN give "zh_cn",
        // and a locale with no country gives "zh_".
        String lang = (locale.getLanguage() + "_" + locale.getCountry()).toLowerCase();
        headers.put("Lang", lang);

        headers.put("DeviceId", DeviceUtils.getDeviceId(context));
        headers.put("oaid", AppSettings.getInstance().getBindEmail());
        headers.put("platform", AppSettings.getInstance().getRegionCode());
        headers.put("Package-Name", context.getPackageName());
        headers.put("Market-Code", ChannelUtils.getMetaValue(context, "MARKET_ID"));


        return headers;
    }

    private static LinkedHashMap<String, String> buildBaseHeaders(HttpHeaders requestHeaders, String method, String apiPath) {
        Uri url = Uri.parse(apiPath);
        LinkedHashMap<String, String> headerMap;
        String host = ApiConstants.BASE_URL.replace("https://", "");
        String date = formatGmtDate();
        String authorization = buildAuthorization(AppSettings.getInstance().getCityName(), method, url.getPath(), "HTTP/1.1", AppSettings.getInstance().getProvinceName(), date);
        if (requestHeaders == null || requestHeaders.headersMap.isEmpty()) {
            headerMap = new LinkedHashMap<>();
            headerMap.put("Host", host);
            headerMap.put("Date", date);
            // Signing fails (null) while no signing key is configured: the request then goes out unsigned.
            if (authorization != null) {
                headerMap.put("Authorization", authorization);
            }
        } else {
            // When the caller already set headers, Host, Date and Authorization are each added
            // only if the caller left that one empty. Values the caller set are therefore not
            // replaced when applySignature merges the maps.
            headerMap = new LinkedHashMap<>();
            if (TextUtils.isEmpty(requestHeaders.get("Host"))) {
                headerMap.put("Host", host);
            }
            if (TextUtils.isEmpty(requestHeaders.get("Date"))) {
                headerMap.put("Date", date);
            }
            if (TextUtils.isEmpty(requestHeaders.get("Authorization")) && authorization != null) {
                headerMap.put("Authorization", authorization);
            }
        }
        return headerMap;
    }

    /**
     * Computes HMAC-SHA1 over the UTF-8 bytes of data, keyed with the UTF-8 bytes of key. Any
     * failure is thrown on to buildAuthorization, which catches it.
     */
    private static byte[] hmacSha1(String data, String key) throws Exception {
        byte[] keyByte = key.getBytes("UTF-8");
        SecretKeySpec signingKey = new SecretKeySpec(keyByte, "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(signingKey);
        return mac.doFinal(data.getBytes("UTF-8"));
    }

    /**
     * requestHeaders must be non-null here because put is called on it, even though
     * buildBaseHeaders accepts null.
     */
    public static void applySignature(Context context, HttpParams requestParams, HttpHeaders requestHeaders, String apiPath, HttpMethod method) {
        HttpHeaders headers = buildRequestHeaders(context, requestHeaders, apiPath, method);
        requestHeaders.put(headers);
        HttpParams params = buildParams();
        requestParams.put(params);
    }

    public static String buildAuthorization(String username, String method, String uri, String httpVersion, String authorization, String date) {
        // The signed text is "date: <Date>", a newline, then "<METHOD> <path> HTTP/1.1". This is
        // the order named by the headers value "date request-line" in the result.
        String requestLine = String.format("date: %1$s\n%2$s %3$s %4$s", date, method, uri, httpVersion);
        try {
            byte[] hmac = hmacSha1(requestLine, authorization);
            return String.format("hmac username=\"%1$s\",algorithm=\"%2$s\",headers=\"%3$s\",signature=\"%4$s\"", username, "hmac-sha1", "date request-line", oms.mmc.encryption.CodecUtil.encode(hmac));
        } catch (Exception e) {
            // Any failure is printed and null is returned, and buildBaseHeaders then skips the
            // Authorization header.
            e.printStackTrace();
        }
        return null;
    }

    public static LinkedHashMap<String, String> newParamMap() {
        return new LinkedHashMap<>();
    }

    /**
     * The URL-encoded market channel is used, unless log mode is on and AppPrefs holds a non-empty
     * channel, which then replaces it.
     */
    public static String getChannel(Context context) {
        String channel = getEncodedMarket(context);
        if (AppSettings.getInstance().isEnableLog()) {
            String apppro = AppPrefs.getAppChannel();
            if (!TextUtils.isEmpty(apppro)) {
                channel = apppro;
            }
        }
        return channel;
    }

    /**
     * Retrieves the encoded market name from the given context.
     *
     * @param context The context from which to retrieve the market name.
     * @return The encoded market name.
     */
    public static String getEncodedMarket(Context context) {
        String encodedMarket;
        try {
            // Encoding keeps spaces and non-ASCII characters in the channel from reaching the
            // header raw. The literal fallback is used only if UTF-8 is reported as unsupported.
            encodedMarket = URLEncoder.encode(ChannelUtils.getChannel(context), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encodedMarket = "lingji_internal";
        }
        return encodedMarket;

    }

    public static String getDeviceInfo() {
        // Joins six fields with "#", as manufacturer#brand#model#device#sdkInt#release.
        return Build.MANUFACTURER // 生产厂商
                + "#" + Build.BRAND // 品牌
                + "#" + Build.MODEL // 机型
                + "#" + Build.DEVICE // 固件支持设备
                + "#" + Build.VERSION.SDK_INT // SDK版本
                + "#" + Build.VERSION.RELEASE;
    }

    public static String formatGmtDate() {
        Date date = new Date();
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps day and month names in English, and the GMT zone matches the literal
        // suffix.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat.format(date);
    }

}
