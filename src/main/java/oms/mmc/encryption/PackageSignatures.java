/*
 * Reads an installed package's signing certificates through PackageManager and turns certificate
 * bytes into a public key. The chain runs from getSignatures to getSignatureBytes, which takes the
 * first entry, then to parsePublicKey. The own-package helpers pass the context's package name,
 * and each step returns null on failure instead of throwing, which the next step checks.
 */
package oms.mmc.encryption;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * 负责获得签名，将签名转化成公钥
 */
public class PackageSignatures {

	/**
	 * 转化签名为公钥
	 * <p>
	 * 如果不能够转化为公钥的话，则返回值为null
	 * </p>
	 */
	public static PublicKey parsePublicKey(byte[] signatureBytes) {
		InputStream stream = new ByteArrayInputStream(signatureBytes);
		PublicKey key = null;
		try {
			CertificateFactory certFactory = null;
			// Android signature bytes are an encoded X.509 certificate, so this factory can parse
			// them; a parse error is printed and leaves key null.
			certFactory = CertificateFactory.getInstance("X.509");
			X509Certificate x509Cert = (X509Certificate) certFactory
					.generateCertificate(stream);
			key = x509Cert.getPublicKey();
		} catch (CertificateException e) {
			e.printStackTrace();
		}
		return key;
	}

	/**
	 * 返回给定包第一个签名的字节数组
	 * <p>
	 * 如果获取签名失败，那么就返回null
	 * </p>
	 */
	public static byte[] getSignatureBytes(Context appContext, String packageName) {
		Signature[] signures = getSignatures(appContext, packageName);
		if (signures != null) {
			// Only the first signer's certificate is used, as in KeyLoader and SignatureVerifier.
			Signature signature = signures[0];
			return signature.toByteArray();
		}
		return null;
	}

	/**
	 * 返回给定包的公钥，如果{@link #getSignatureBytes}返回null，则这个方法返回也是null
	 */
	public static PublicKey getPublicKey2(Context appContext, String packageName) {
		byte[] bytes = getSignatureBytes(appContext, packageName);
		if (bytes == null)
			return null;
		return parsePublicKey(bytes);
	}

	/**
	 * 返回给定包的所有的签名信息<br>
	 * 如果不存在，那么返回值就是null
	 */
	public static Signature[] getSignatures(Context appContext, String packageName) {
		PackageManager pm = appContext.getPackageManager();
		try {
			// GET_SIGNATURES asks PackageManager to fill PackageInfo.signatures; an unknown
			// package name falls through to the null return.
			PackageInfo packageInfo = pm.getPackageInfo(packageName,
					PackageManager.GET_SIGNATURES);
			return packageInfo.signatures;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取自身包的公钥<br>
	 * 如果获取公钥失败，那么返回null
	 */
	public static PublicKey getOwnPublicKey(Context appContext) {
		return getPublicKey2(appContext, appContext.getPackageName());
	}

	/**
	 * 获得当前包的签名，如果当前包不存在签名那么返回null
	 */
	public static byte[] getOwnSignatureBytes(Context appContext) {
		return getSignatureBytes(appContext, appContext.getPackageName());
	}
}
