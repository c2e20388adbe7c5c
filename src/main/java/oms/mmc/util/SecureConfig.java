/*
 * Keeps three config strings in the parent store, encrypted with AesCipher's default on write and
 * decrypted on read. getConfigA and setConfigA share configKeyC, while getConfigC and setConfigC
 * share configKeyA. Getters A and B return null when nothing is stored, using "empty" as the
 * absence default, and return "" for a stored empty value. Getter C decrypts whatever is read,
 * defaulting to "". Each setter stores nothing when encryption yields null.
 */
package oms.mmc.util;

import android.text.TextUtils;

public class SecureConfig extends MmkvInfoStore {
    private static final String configKeyA = "F69iqpNgzid8/VqAJdx3Zw==";
    private static final String configKeyB = "cA5oZE96yEaHhFaXKZItLA==";
    private static final String configKeyC = "68wBK3EPrfrXWwxFrKRo0g==";

    public static String getConfigA() {
        String ca= decodeString(configKeyC,"empty");
        if(TextUtils.isEmpty(ca)){
            return "";
        }
        if("empty".equals(ca)){
            return null;
        }
        return  AesCipher.decryptDefault(ca);
    }

    public static String getConfigB() {
        String cb = decodeString(configKeyB,"empty");
        if(TextUtils.isEmpty(cb)){
            return "";
        }
        if("empty".equals(cb)){
            return null;
        }
        return AesCipher.decryptDefault(cb);
    }

    public static String getConfigC() {
        return AesCipher.decryptDefault(decodeString(configKeyA,""));
    }

    public static void setConfigA(String c) {
        String en = AesCipher.encryptDefault(c);
        if(en!=null){
            encodeString(configKeyC, en);
        }
    }

    public static void setConfigB(String c) {
        String en = AesCipher.encryptDefault(c);
        if(en!=null){
            encodeString(configKeyB, en);
        }
    }

    public static void setConfigC(String c) {
        String en = AesCipher.encryptDefault(c);
        if(en!=null){
            encodeString(configKeyA, en);
        }
    }
}
