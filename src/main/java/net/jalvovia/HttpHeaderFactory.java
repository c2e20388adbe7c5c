/*
 * Builds the HTTP headers for each request. createHeaderMap reads the login token, a consent flag,
 * the request path and a fresh GMT timestamp, gets an Authorization value from ApiRequestSigner,
 * and then adds app version, device, channel, locale and device-id headers. buildHeaders wraps
 * that map in a new OkGo HttpHeaders, and putHeaders copies those entries into the caller's
 * headers. Settings and the token are read at call time, so each request uses their current
 * values.
 */
package net.jalvovia;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import app.network.ApiRequestSigner;

import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.teacherbase.util.TeacherLoginPrefs;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import oms.mmc.tools.ChannelUtils;
import oms.mmc.util.DeviceUtils;
import oms.mmc.util.PackageUtils;

public class HttpHeaderFactory {

    /**
     * Formats the current time as an HTTP date in GMT. Locale.US keeps day and month names in
     * English whatever the device language is. A new SimpleDateFormat is made on each call because
     * that class is not thread-safe.
     */
    private static String getGmtDate() {
        Date now = new Date();
        DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat.format(now);
    }

    /**
     * Sets the map from createHeaderMap directly as the headersMap of a fresh HttpHeaders.
     */
    public static HttpHeaders buildHeaders(Context context, HttpHeaders httpHeaders, String url, HttpMethod httpMethod) {
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = createHeaderMap(context, httpHeaders, url, httpMethod.toString());
        return headers;
    }

    public static LinkedHashMap<String, String> createHeaderMap(Context context, HttpHeaders httpHeaders,
                                                                String url, String httpMethod) {
        LinkedHashMap<String, String> headerMap = new LinkedHashMap<>();
        String token =  TeacherLoginPrefs.INSTANCE.getToken();
        // The Host header depends on whether the user has agreed, as read from AppSettings on each
        // call.
        String host = AppSettings.getInstance().isHasAgreed() ? "api-primary.example" : "api-secondary.example";
        Uri uri = Uri.parse(url);
        // Only the URL path goes into the signature, without scheme, host or query.
        String path = uri.getPath();
        // One timestamp is taken and used both for signing and for the Date header, so the two
        // always match. Taking a second timestamp could put them on different seconds.
        String gmtDate = getGmtDate();
        String authorization = ApiRequestSigner.buildAuthorization(
                AppSettings.getInstance().getCityName(),
                httpMethod,
                path,
                "HTTP/1.1",
                AppSettings.getInstance().getProvinceName(),
                gmtDate
        );

        // The LinkedHashMap keeps the headers in the order they are put here.
        headerMap.put("YQW-Token", token);
        headerMap.put("Host", host);
        // Signing fails (null) while no signing key is configured: the request then goes out unsigned.
        if (authorization != null) {
            headerMap.put("Authorization", authorization);
        }
        headerMap.put("Date", gmtDate);
        headerMap.put("API-Version", "v1");
        headerMap.put("App", "Android_yqw_teacher");
        headerMap.put("Version", PackageUtils.getVersionName(context));
        headerMap.put("System", getDeviceInfo());
        try {
            // The channel is URL-encoded so that spaces or non-ASCII characters survive in a
            // header. Java guarantees UTF-8 support, so the catch branch, which would leave
            // Channel unset, is not reached in practice.
            headerMap.put("Channel", URLEncoder.encode(ChannelUtils.getChannel(context), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Locale locale = Locale.getDefault();
        // Joins language and country and lowercases the result, so a zh/CN locale gives "zh_cn". A
        // locale with no country gives a value such as "en_".
        headerMap.put("Lang", (locale.getLanguage() + "_" + locale.getCountry()).toLowerCase());
        headerMap.put("DeviceId", DeviceUtils.getDeviceId(context));
        headerMap.put("platform", String.valueOf(32));
        return headerMap;
    }

    private static  HttpParams buildParams() {
        HttpParams httpParams = new HttpParams();
        LinkedHashMap<String, String> headerMap = newHeaderMap();
        Set<Map.Entry<String, String>> entrySet = headerMap.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            httpParams.put(entry.getKey(), entry.getValue());
        }

        return httpParams;
    }



    public static LinkedHashMap<String, String> newHeaderMap() {
        return new LinkedHashMap<>();
    }

    /**
     * Joins six Build fields with '#' in this order: manufacturer, brand, model, device, SDK
     * level, release. On SDK level 33 with release "13", the string ends in "#33#13".
     */
    public static String getDeviceInfo() {
        return "" + Build.MANUFACTURER + "#" + Build.BRAND + "#" + Build.MODEL + "#" + Build.DEVICE + "#" + Build.VERSION.SDK_INT + "#" + Build.VERSION.RELEASE;
    }

    /**
     * Builds the full header set for this request and copies it into the caller's httpHeaders.
     */
    public static void putHeaders(Context context, HttpParams httpParams, HttpHeaders httpHeaders, String url, HttpMethod httpMethod) {
        HttpHeaders headers = buildHeaders(context, httpHeaders, url, httpMethod);
        httpHeaders.put(headers);
    }
}
