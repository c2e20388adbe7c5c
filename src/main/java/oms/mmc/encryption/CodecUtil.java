package oms.mmc.encryption;

import android.util.Base64;

import java.io.IOException;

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

    /**
     * @throws IOException 不是 BASE64 文本时
     */
    public static byte[] decode(String data) throws IOException {
        try {
            return Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
