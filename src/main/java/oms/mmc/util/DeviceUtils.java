package oms.mmc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import oms.mmc.encryption.Md5Util;

/**
 * 设备相关工具：设备号、文本判空、位图保存与流复制
 */
public class DeviceUtils {
    private static final String PREFS_NAME = "mmc_device_ids";
    private static final String KEY_UNIQUE_ID = "unique_id";
    /** 模拟器和部分机型共用的无效 ANDROID_ID */
    private static final String INVALID_ANDROID_ID = "9774d56d682e549c";

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text) || "null".equalsIgnoreCase(text.trim());
    }

    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * 设备号：有效的 ANDROID_ID，否则为本次安装的唯一号
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (isEmpty(androidId) || INVALID_ANDROID_ID.equals(androidId)) {
            return getUniqueId(context);
        }
        return androidId;
    }

    /**
     * 设备号的 MD5 摘要，网页端用作 udid
     */
    public static String getUdid(Context context) {
        return Md5Util.stringMd5(getDeviceId(context));
    }

    public static String getDeviceSn(Context context) {
        return getDeviceId(context);
    }

    /**
     * 本次安装的唯一号，首次调用时生成并保存
     */
    public static synchronized String getUniqueId(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_UNIQUE_ID, null);
        if (isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_UNIQUE_ID, id).apply();
        }
        return id;
    }

    public static boolean saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (OutputStream os = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, os);
        } catch (IOException e) {
            return false;
        }
    }

    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        out.flush();
    }
}
