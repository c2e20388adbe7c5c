/*
 * Loads the app's secret key bytes from assets, choosing the file by the SHA-1 of the app's first
 * signing certificate. For the four recognised signatures, the asset holds RSA-encrypted data that
 * is decrypted with the public key from that same certificate. For any other signature,
 * simple_key.dat is returned as read. The lookup chains PackageSignatures, Sha1Util, RsaUtil and
 * the fingerprints in SignatureVerifier.
 */
package oms.mmc.encryption;

import static oms.mmc.encryption.SignatureVerifier.DEBUG_SIGNATURE_SHA1;
import static oms.mmc.encryption.SignatureVerifier.DULIBAN_SIGNATURE_SHA1;
import static oms.mmc.encryption.SignatureVerifier.OTHER_SIGNATURE_SHA1;
import static oms.mmc.encryption.SignatureVerifier.SUANMING_SIGNATURE_SHA1;

import android.content.Context;
import android.content.pm.Signature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;

/**
 * 负责载入密钥
 * <p>
 * 按照签名来选择对应的密钥文件
 * </p>
 */
public class KeyLoader {

	/**
	 * 经过debug签名加密的密钥文件，可以在{@code assets}目录找到
	 */
	private static final String DEBUG_KEY_FILE = "debug_key.dat";
	/**
	 * 经过算命签名加密的密钥文件，可以在{@code assets}目录找到
	 */
	private static final String SUANMING_KEY_FILE = "suanming_key.dat";
	/**
	 * Asset names for the duliban and other signatures, read through decryptAsset like the two
	 * above.
	 */
	private static final String DULIBAN_KEY_FILE = "duliban_key.dat";
	private static final String OTHER_KEY_FILE = "other_key.dat";
	/**
	 * 不需要验证，可以直接返回
	 */
	private static final String SIMPLE_KEY_FILE = "simple_key.dat";

	/**
	 * 读取输入流的全部内容，返回读取到的字节数组
	 */
	private static byte[] readAll(InputStream i) throws IOException {
		// Copies in 1024-byte chunks until read reports -1; an empty stream yields an empty array,
		// and the caller closes the stream.
		byte[] buffer = new byte[1024];
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		while (true) {
			int n = i.read(buffer);
			if (n == -1) {
				break;
			}
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	/**
	 * 根据当前应用的签名选择密钥文件，并且使用签名的公钥来解密<br>
	 * 签名不在已知列表中时，直接返回{@link #SIMPLE_KEY_FILE}的内容
	 * 
	 * @return 解密后的密钥
	 * @see SignatureVerifier 
	 */
	public static byte[] loadKey(Context appContext) throws Exception {
		Signature[] signatures = PackageSignatures.getSignatures(appContext,
				appContext.getPackageName());
		// Only the first signature is consulted, and its hex SHA-1 is uppercase, so plain equals
		// against the uppercase constants matches.
		Signature s = signatures[0];
		byte[] signatureBytes = s.toByteArray();
		PublicKey pb = PackageSignatures.parsePublicKey(signatureBytes);
		String sha1 = Sha1Util.sha1Hex(signatureBytes);

		if (DEBUG_SIGNATURE_SHA1.equals(sha1)) {
			return decryptAsset(appContext, DEBUG_KEY_FILE, pb);
		} else if (SUANMING_SIGNATURE_SHA1.equals(sha1)) {
			return decryptAsset(appContext, SUANMING_KEY_FILE, pb);
		}else if (DULIBAN_SIGNATURE_SHA1.equals(sha1)) {
			return decryptAsset(appContext, DULIBAN_KEY_FILE, pb);
		} else if (OTHER_SIGNATURE_SHA1.equals(sha1)) {
			return decryptAsset(appContext, OTHER_KEY_FILE, pb);
		} else {
			InputStream in = appContext.getAssets().open(SIMPLE_KEY_FILE);
			byte[] simpleKey = readAll(in);
			in.close();
			return simpleKey;
		}
	}

	/**
	 * 读取assets里面的密钥文件，使用公钥进行解密操作
	 */
	private static byte[] decryptAsset(Context appContext, String assetFile,
			PublicKey pb) throws Exception {
		InputStream in = appContext.getAssets().open(assetFile);
		byte[] buffer = readAll(in);
		in.close();
		// Decryption uses the certificate's public key, so the asset must have been encrypted with
		// the matching private key.
		buffer = RsaUtil.decrypt(buffer, pb);
		return buffer;

	}
}
