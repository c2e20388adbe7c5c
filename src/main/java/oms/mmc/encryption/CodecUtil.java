package oms.mmc.encryption;

import android.util.Base64;

/**
 * BASE64 编解码
 */
public class CodecUtil {

    /**
     * 编码为不换行的 BASE64 字符串
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
