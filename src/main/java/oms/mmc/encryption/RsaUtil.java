/*
 * Wraps one-shot RSA with PKCS#1 v1.5 padding, creating a new Cipher per call. The key may be
 * either half of a pair, so data encrypted with one half is decrypted here with the other.
 * decryptBase64 first decodes text with CodecUtil and reads the plaintext back as UTF-8.
 */
package oms.mmc.encryption;

import java.security.Key;

import javax.crypto.Cipher;

/**
 * RSA的工具类
 */
public class RsaUtil {

	private static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
	private static final String UTF8 = "UTF-8";

	public static byte[] decryptString(String data, Key publicKey)
	throws Exception {
		return decrypt(data.getBytes(UTF8), publicKey);
	}

	public static byte[] decrypt(byte[] data, Key publicKey) throws Exception {
		Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
		cipher.init(Cipher.DECRYPT_MODE, publicKey);
		byte[] result = cipher.doFinal(data);
		return result;
	}
	/**
	 * 经例BASE64编码的数据解密之
	 */
	public static String decryptBase64(String data, Key key) throws Exception {
		byte[] decoded = CodecUtil.decode(data);
		byte[] decryptedBuffer = decrypt(decoded, key);
		return new String(decryptedBuffer, UTF8);
	}
	
	public static byte[] encrypt(byte[] data, Key privateKey) 
	throws Exception {
		Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, privateKey);
		byte[] encrypted = cipher.doFinal(data);
		return encrypted;
	}

	

}
