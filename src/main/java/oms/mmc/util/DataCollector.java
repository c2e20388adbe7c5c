/*
 * Reads device network state and identity through Android system services and bundles it into JSON
 * strings. getNetworkInfo feeds isNetworkAvailable and getNetworkType, whose integer codes
 * getNetworkTypeName turns into labels; getOperatorName, getPhoneType and getWifiIp read the
 * telephony and Wi-Fi services, and getOtherInfo gathers them into one JSON object. getPublicIp
 * makes a blocking HTTP request and extracts the first IPv4 address from the response, and
 * getSysInfo adds it to build fields, so both must run off the main thread. The Wi-Fi helpers turn
 * the int addresses from WifiManager into dotted strings with intToIp.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取手机网络数据的工具类
 */
public class DataCollector {

    /**
     * 当前的网络联通状态发生变化时，系统发送的广播
     */
    public final static String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    /** 不是移动网络和Wifi，使用其他网络 */
    public final static int NETWORK_TYPE_OTHER = 5;
    /** 4G网络 */
    public final static int NETWORK_TYPE_4G = 4;
    /** 3G网络 */
    public final static int NETWORK_TYPE_3G = 3;
    /** 2G网络 */
    public final static int NETWORK_TYPE_2G = 2;
    /** WIFI网络 */
    public final static int NETWORK_TYPE_WIFI = 1;
    /** 没有网络(现在这里目前是返回给空状态) */
    public final static int NETWORK_TYPE_NONE = -1;

    private static final int NETWORK_TYPE_GSM      = 16;
    private static final int NETWORK_TYPE_TD_SCDMA = 17;
    private static final int NETWORK_TYPE_IWLAN = 18;

    /**
     * 获取网络信息 NetworkInfo
     *
     * @param context
     * @return 获取不到返回null
     */
    public static NetworkInfo getNetworkInfo(Context context) {
        // A missing ConnectivityManager yields null, which every caller treats as no network.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return null;
        }
        // Null when there is no active network.
        return connectivity.getActiveNetworkInfo();
    }

    /**
     * 判定网络通讯是否可用
     *
     * @param context     上下文
     * @param limitToWifi 是否仅判定为wifi
     * @return
     */
    public static boolean isNetworkAvailable(Context context, boolean limitToWifi) {
        NetworkInfo info = getNetworkInfo(context);
        if (info == null) {
            return false;
        } else {
            // Without limitToWifi any network type counts; with it, only TYPE_WIFI can report
            // true.
            if (!limitToWifi) {
                return info.isAvailable();
            } else {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    return info.isAvailable();
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * 返回网络类型
     *
     * @param context
     * @return {@link #NETWORK_TYPE_OTHER} {@link #NETWORK_TYPE_4G}
     * {@link #NETWORK_TYPE_3G} {@link #NETWORK_TYPE_2G}
     * {@link #NETWORK_TYPE_WIFI} {@link #NETWORK_TYPE_NONE}
     */
    public static int getNetworkType(Context context) {
        // Stays NETWORK_TYPE_NONE when there is no active network or it is not available.
        int netType = NETWORK_TYPE_NONE;
        NetworkInfo info = getNetworkInfo(context);
        if (info != null && info.isAvailable()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = NETWORK_TYPE_WIFI;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Maps the mobile subtype to a generation, e.g. NETWORK_TYPE_LTE to 4G and
                // NETWORK_TYPE_HSPAP to 3G.
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_LTE:    // 4G
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        netType = NETWORK_TYPE_4G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_GSM:
                    case TelephonyManager.NETWORK_TYPE_EDGE:            // 2G
                    case TelephonyManager.NETWORK_TYPE_CDMA:            // 2G
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        netType = NETWORK_TYPE_2G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:            // 3G
                    case TelephonyManager.NETWORK_TYPE_HSDPA:           // 3G
                    case TelephonyManager.NETWORK_TYPE_HSUPA:           // 3G
                    case TelephonyManager.NETWORK_TYPE_HSPA:            // 3G
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:          // 3G
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:          // 12
                    case TelephonyManager.NETWORK_TYPE_EHRPD:           // 14
                    case TelephonyManager.NETWORK_TYPE_HSPAP:           // 15
                        netType = NETWORK_TYPE_3G;
                        break;
                    default:
                        // Subtypes not listed fall back to a case-insensitive name check, e.g.
                        // "wcdma" becomes 3G and any other name becomes NETWORK_TYPE_OTHER.
                        String subtypeName = info.getSubtypeName();
                        if (subtypeName.equalsIgnoreCase("TD-SCDMA") ||
                                subtypeName.equalsIgnoreCase("WCDMA") ||
                                subtypeName.equalsIgnoreCase("CDMA2000")) {
                            netType = NETWORK_TYPE_3G;
                        } else {
                            netType = NETWORK_TYPE_OTHER;
                        }
                        break;
                }
            } else {
                // Connected types other than Wi-Fi and mobile are reported as NETWORK_TYPE_OTHER.
                netType = NETWORK_TYPE_OTHER;
            }
        }
        return netType;
    }

    /**
     * 获取网络类型名称（wifi、2G、3G、4G）
     *
     * @param context
     * @return
     */
    public static String getNetworkTypeName(Context context) {
        // NETWORK_TYPE_OTHER and NETWORK_TYPE_NONE both map to "none", so the label cannot tell
        // them apart.
        switch (getNetworkType(context)) {
            case NETWORK_TYPE_WIFI:
                return "wifi";
            case NETWORK_TYPE_2G:
                return "2G";
            case NETWORK_TYPE_3G:
                return "3G";
            case NETWORK_TYPE_4G:
                return "4G";
            default:
                return "none";
        }
    }


    /**
     * 获取手机运营商名称
     *
     * @param context
     * @return 获取不到返回null
     */
    public static String getOperatorName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Null when the telephony service is unavailable.
        return manager != null ? manager.getNetworkOperatorName() : null;
    }

    /**
     * 获取手机类型(设备制式类型)
     *
     * @return {@link TelephonyManager#PHONE_TYPE_GSM},{@link TelephonyManager#PHONE_TYPE_CDMA}...
     */
    @SuppressWarnings("javadoc")
    public static int getPhoneType(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // -1 marks a missing TelephonyManager instead of a PHONE_TYPE value.
        return manager != null ? manager.getPhoneType() : -1;
    }

    /**
     * 获取Wifi的Ip地址
     *
     * @param context
     * @return
     */
    public static String getWifiIp(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Null when Wi-Fi is off; the permission check avoids reading connection info without
        // ACCESS_WIFI_STATE.
        if (!wifi.isWifiEnabled()) {
            return null;
        } else {
            if (context.getPackageManager().checkPermission(
                    "android.permission.ACCESS_WIFI_STATE",
                    context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return null;
            } else {
                WifiInfo wifiInfo = wifi.getConnectionInfo();
                // The address arrives as an int with the first octet in the low byte, which
                // intToIp expects.
                int ip = wifiInfo.getIpAddress();
                return intToIp(ip);
            }
        }
    }

    /**
     * 获取Wifi的网关地址
     *
     * @param context
     * @return Wifi未开启或没有权限时返回null
     */
    public static String getWifiGateway(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (!wifi.isWifiEnabled()) {
            return null;
        } else {
            if (context.getPackageManager().checkPermission(
                    "android.permission.ACCESS_WIFI_STATE",
                    context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return null;
            } else {
                DhcpInfo di = wifi.getDhcpInfo();
                // The DHCP gateway uses the same int layout as the Wi-Fi IP.
                return intToIp(di.gateway);
            }
        }
    }

    /**
     * int转IP地址
     *
     * @param ip int类型的IP
     * @return 标准ipv4格式的字符串
     */
    public static String intToIp(int ip) {
        // Reads octets from the low byte up, and masking with 0xFF drops sign bits for negative
        // ints. Example: 0x0101A8C0 gives 192.168.1.1.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + (ip >> 24 & 0xFF);
    }


    /**
     * 获取外网的IP地址
     *
     * @return string ip地址，获取失败返回空字符串
     */
    public static String getPublicIp() {
        // Remains "" for a non-200 response, a body with no address, or any caught exception.
        String netIp = "";
        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();
        // 获取本地外网IP
        URL infoUrl = null;
        InputStream inStream = null;
        HttpURLConnection httpConnection = null;
        try {
            infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
            URLConnection connection = infoUrl.openConnection();
            httpConnection = (HttpURLConnection) connection;
            // getResponseCode connects and blocks until the response headers arrive.
            int responseCode = httpConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inStream = httpConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "utf-8"));
                StringBuilder strber = new StringBuilder();

                String line = null;
                // Joins the body lines with "\n" so the regex can scan the whole response at once.
                while ((line = reader.readLine()) != null)
                    strber.append(line + "\n");
                Pattern pattern = Pattern
                        .compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))");
                Matcher matcher = pattern.matcher(strber.toString());
                if (matcher.find()) {
                    netIp = matcher.group();
                }
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // If openConnection failed, httpConnection is null and the resulting exception lands
            // in the generic catch below.
            try {
                if (inStream != null) {
                    inStream.close();
                }
                httpConnection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Logs the result at error level, including "" on failure.
        Log.e("getNetIp", netIp);
        return netIp;
    }


    /**
     * 打开系统设置界面
     *
     * @param context
     */
    public static void openSettings(Context context) {
        try {
            // Failures to start the settings screen are ignored, so callers get no signal.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 系统信息（JSON）：系统版本、机型和外网 IP。会等外网 IP 的请求返回，须在后台线程调用。
     */
    public static String getSysInfo() {
        // Any JSONException from put makes the whole result "".
        JSONObject info = new JSONObject();
        try {
            info.put("os_version", Build.VERSION.RELEASE);
            info.put("sdk_int", Build.VERSION.SDK_INT);
            info.put("manufacturer", Build.MANUFACTURER);
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            // Blocks on the network request inside getPublicIp.
            info.put("public_ip", getPublicIp());
        } catch (JSONException e) {
            return "";
        }
        return info.toString();
    }

    /**
     * 网络信息（JSON）：网络类型、运营商、手机制式和 WIFI 地址
     */
    public static String getOtherInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("network", getNetworkTypeName(context));
            // org.json drops a key whose value is null, so operator and wifi_ip are absent rather
            // than null when unavailable.
            info.put("operator", getOperatorName(context));
            info.put("phone_type", getPhoneType(context));
            info.put("wifi_ip", getWifiIp(context));
        } catch (JSONException e) {
            return "";
        }
        return info.toString();
    }
}
