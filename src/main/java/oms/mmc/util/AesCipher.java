/*
 * Encrypts strings with AES and returns Base64 text, and turns that text back into the original
 * string. All the work happens in one encrypt and one decrypt method, each taking a
 * transformation, a key and the text. The other public methods only fill in the CBC
 * transformation, the DEFAULT_KEY literal, or both. Any failure is printed and turned into a null
 * return, so callers must check for null.
 */
package oms.mmc.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    private static final String CBC_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String ALGORITHM = "AES";

    public static String decryptDefault(String text) {
        return decrypt("AES/CBC/PKCS5Padding", "abcdefghijklmnop", text);
    }

    public static String decryptWithTransform(String transformation, String text) {
        return decrypt(transformation, "abcdefghijklmnop", text);
    }

    /**
     * Base64-decodes the text, decrypts it and reads the plain bytes as UTF-8. With the CBC
     * transformation the key must encode to exactly 16 UTF-8 bytes. Any other length, a wrong key,
     * corrupt padding or null input throws inside the try and yields null instead of an exception.
     */
    public static String decrypt(String transformation, String key, String text) {
        try {
            final byte[] dataBytes = base64Decode(text);
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(UTF8), "AES");
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(key.getBytes(UTF8)));
            byte[] decryptedData = cipher.doFinal(dataBytes);
            return new String(decryptedData, UTF8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptWithKey(String key, String text) {
        return decrypt("AES/CBC/PKCS5Padding", key, text);
    }

    public static String encryptDefault(String text) {
        return encrypt("AES/CBC/PKCS5Padding", "abcdefghijklmnop", text);
    }

    public static String encryptWithTransform(String transformation, String text) {
        return encrypt(transformation, "abcdefghijklmnop", text);
    }

    /**
     * Reads the text as UTF-8, encrypts it and Base64-encodes the result without line breaks.
     * PKCS5 padding rounds the cipher output up to whole 16-byte blocks. A 5-byte text gives 16
     * bytes, or 24 Base64 characters. A 16-byte text gets a full extra padding block, giving 32
     * bytes and 44 characters.
     */
    public static String encrypt(String transformation, String key, String text) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(UTF8), "AES");
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(key.getBytes(UTF8)));
            byte[] encryptedData = cipher.doFinal(text.getBytes(UTF8));
            return base64Encode(encryptedData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encryptWithKey(String key, String text) {
        return encrypt("AES/CBC/PKCS5Padding", key, text);
    }

    private static byte[] base64Decode(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }

    private static String base64Encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    private static final Charset UTF8 = StandardCharsets.UTF_8;
    /**
     * Repeats the literal that the default methods above pass inline, so changing this constant
     * does not change the key they use.
     */
    public static final String DEFAULT_KEY = "abcdefghijklmnop";
}
