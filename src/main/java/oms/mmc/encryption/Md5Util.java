/*
 * Produces uppercase hex MD5 digests of byte arrays, UTF-8 strings and files, and shares its
 * byte-to-hex helper with Sha1Util. Byte and string hashing go through md5Hex, while files are
 * memory-mapped and hashed in one update before toHex converts the digest. Failures return null
 * rather than throwing.
 */
package oms.mmc.encryption;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5的简单实现<br>
 * 可以对任意的字节数组实现进行{@link #md5Hex}，也可以对文件进行{@link #fileMd5}
 * 
 * 
 */
public class Md5Util {
	/**
	 * 将字节转化为16进制，追加到StringBuffer上面
	 */
	public static void appendHex(byte b, StringBuffer sb) {
		char[] hex = HEX_DIGITS;
		// Masking each nibble keeps negative bytes in range: (byte)0xA5 selects hex[10] then
		// hex[5], appending "A5".
		sb.append(hex[(b & 0xf0) >> 4]);
		sb.append(hex[(b & 0x0f)]);
	}

	/**
	 * 构建字节数组的Hex形式
	 */
	private static String toHexRange(byte[] b, int offset, int count) {
		// Capacity is two characters per byte, and the range from offset to offset+count must lie
		// inside b.
		StringBuffer sb = new StringBuffer(count * 2);
		int end = count + offset;
		for (int i = offset; i < end; i++) {
			appendHex(b[i], sb);
		}
		return sb.toString();
	}

	/**
	 * 计算字节数组的MD5，返回16进制的值
	 */
	public static String md5Hex(byte[] bytes) {
		try {
			MessageDigest digest = MessageDigest.getInstance(MD5_ALGORITHM);
			byte[] hash = digest.digest(bytes);
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < hash.length; i++) {
				appendHex(hash[i], sb);
			}

			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}

	/**
	 * 计算文件的MD5，返回16进制的值
	 */
	public static String fileMd5(File file) {
		String value = null;
		FileInputStream in = null;
		try {
			MessageDigest digest = MessageDigest.getInstance(MD5_ALGORITHM);
			in = new FileInputStream(file);
			// Maps the whole file read-only, from 0 to file.length(), so the digest reads it in
			// one update without a read loop.
			MappedByteBuffer byteBuffer = in.getChannel().map(
					FileChannel.MapMode.READ_ONLY, 0, file.length());
			digest.update(byteBuffer);
			value = toHex(digest.digest());
		} catch (Exception e) {
			// 失败时返回null
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignore) {
				}
			}
		}
		return value;
	}

	/**
	 * 计算字符的MD5,返回16进制的值
	 */
	public static String stringMd5(String source) {
		try {
			return md5Hex(source.getBytes(UTF8_CHARSET));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 返回字节的16进制字符串形式
	 */
	private static String toHex(byte[] bytes) {
		return toHexRange(bytes, 0, bytes.length);
	}

	private static char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5', '6',
			'7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	private static final String MD5_ALGORITHM = "MD5";

	private static final String UTF8_CHARSET = "UTF-8";

}
