/*
 * Turns input into lowercase hexadecimal MD5 digests, 32 characters for the 16 digest bytes.
 * fileMd5 streams a file in 8 KB chunks. mappedFileMd5 maps the whole file into memory and digests
 * it in one update. stringMd5 hashes a string with a fixed salt appended. Each method returns an
 * empty string instead of throwing when input is missing or hashing fails.
 */
package digest;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 文件Hash取值工具类
 *
 */

public class FileHasher {
    /**
     * MD5取值 盐值
     */
    private static String SALT = "@#23$%asd";

    /**
     * 取文件MD5值
     *
     * @param file 要计算MD5的文件
     * @return MD5值
     */

    public static String fileMd5(File file) {
        // A null file, a directory or a missing path gives "" before any stream is opened.
        if (file == null || !file.isFile() || !file.exists()) return "";
        String value = "";
        FileInputStream in = null;
        byte[] buffer = new byte[8192];
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            int length = -1;
            while ((length = in.read(buffer)) != -1) {
                digester.update(buffer, 0, length);
            }
            byte[] bytes = digester.digest();
            // Masking with 0xFF stops sign extension, so byte -1 becomes 255, printed "ff". Byte
            // 10 prints as "a" and is padded to "0a", so each byte always takes two characters.
            for (byte b : bytes) {
                String tmp = Integer.toHexString(b & 0xFF);
                if (tmp.length() == 1)
                    tmp = "0" + tmp;
                value = value + tmp;
            }

        } catch (Exception e) {
            // Any failure before the hex loop leaves value as "", and that is what the caller
            // gets.
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }


    /**
     * String取MD5加密值 带盐值
     *
     * @param value String值
     * @return MD5值
     */
    public static String stringMd5(String value) {
        if (TextUtils.isEmpty(value)) return "";
        // The salt goes after the input, so "abc" is hashed as "abc" followed by SALT. Null or
        // empty input is never salted and returns "".
        String keyStr = value + SALT;
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            byte[] bytes = md5.digest(keyStr.getBytes());
            String result = "";
            byte xt = 0;
            for (byte b : bytes) {
                xt = b;
                String tmp = Integer.toHexString(xt & 0xFF);
                if (tmp.length() == 1)
                    tmp = "0" + tmp;
                result = result + tmp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 通过内存映射取文件MD5值
     *
     * @param file 要计算MD5的文件
     * @return MD5值
     */
    public static String mappedFileMd5(File file) {
        String value = "";
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // The whole length is mapped at once. FileChannel.map rejects sizes above
            // Integer.MAX_VALUE. That exception, like a null or missing file, ends in the catch
            // and gives an empty result.
            MappedByteBuffer byteBuffer = in.getChannel().map(
                    FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(byteBuffer);
            byte[] bytes = md5.digest();
            for (byte b : bytes) {
                String tmp = Integer.toHexString(b & 0xFF);
                if (tmp.length() == 1)
                    tmp = "0" + tmp;
                value = value + tmp;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }


}
