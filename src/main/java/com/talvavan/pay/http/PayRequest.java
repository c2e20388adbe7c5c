package com.talvavan.pay.http;

import android.content.Context;

import com.lzy.okgo.model.HttpHeaders;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import oms.mmc.tools.ChannelUtils;
import oms.mmc.util.DeviceUtils;
import oms.mmc.util.PackageUtils;

/**
 * Requests to the pay service: its host, full URLs and the headers each call carries.
 */
public class PayRequest {
    private static final String APP_HOST = "api.service-host.example";

    /**
     * Whether the pay service's test environment is used. Nothing in the app switches to it, so
     * this is the production environment.
     */
    public static boolean isCurrentTest() {
        return false;
    }

    public static String getAppHost() {
        return APP_HOST;
    }

    public static String genUrl(String path) {
        return "https://" + getAppHost() + path;
    }

    /**
     * Host and Date headers of a call; the request line is sent along for the server's log.
     */
    public static HttpHeaders genDefaultHeads(String host, String method, String path) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        HttpHeaders headers = new HttpHeaders();
        headers.put("Host", host);
        headers.put("Date", format.format(new Date()));
        headers.put("Request-Line", method + " " + path);
        return headers;
    }

    /**
     * The app and device the call comes from.
     */
    public static HttpHeaders genOtherHeaders(Context context) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("DeviceId", DeviceUtils.getDeviceId(context));
        headers.put("Package-Name", context.getPackageName());
        headers.put("Version", PackageUtils.getVersionName(context));
        headers.put("Channel", ChannelUtils.getChannel(context));
        return headers;
    }
}
