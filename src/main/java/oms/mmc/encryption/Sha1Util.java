/*
 * Returns the SHA-1 digest of a byte array as 40 uppercase hex characters through Md5Util's hex
 * helper, or null if SHA1 is unavailable.
 */
package oms.mmc.encryption;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 与加密算法相关方法的一些封装
 */
public class Sha1Util {

	/**
	 * 返回字节数组的SHA1的Hex
	 */
	public static String sha1Hex(byte[] bytes) {
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA1");
			byte[] hash = digest.digest(bytes);
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < hash.length; i++) {
				Md5Util.appendHex(hash[i], sb);// use the same.
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return null;
	}

}
