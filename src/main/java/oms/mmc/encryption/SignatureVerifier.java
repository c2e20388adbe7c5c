/*
 * Holds SHA-1 fingerprints of trusted signing certificates and checks an installed package's first
 * certificate against them. getSignatureSha1 turns a package name into a fingerprint, and
 * hasSignature compares it case-insensitively with a given list. isPackageValid applies the full
 * trusted list, and verifyInBackground runs that check for the app itself on AsyncTask's thread
 * pool.
 */
package oms.mmc.encryption;

import android.content.Context;
import android.content.pm.Signature;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

import oms.mmc.util.DeviceUtils;

/**
 * 这个类用来保护应用程序
 * <p>
 * 计算和比较程序的签名，判断是否在受信任的签名列表中
 */
public class SignatureVerifier {

	/**
	 * Uppercase hex like Sha1Util output; KeyLoader compares these with equals, so their case
	 * matters there.
	 */
	public static final String DEBUG_SIGNATURE_SHA1 = "67F9AFC6729316FEDFBE540A68BD481774CDB695";

	public static final String OTHER_SIGNATURE_SHA1 = "30077724CFC8CAB51E48C954285C7D783AD01E46";

	public static final String SUANMING_SIGNATURE_SHA1 = "C861143660C3428FEC1AB60479C8B244EBFA6710";
	
	public static final String DULIBAN_SIGNATURE_SHA1 = "D4DED8EC2787459479F4325DA6AD8E2C9993F702";

	public static final String EXTRA_SIGNATURE_SHA1 = "37504FF9DBE634B799905BCF4C2E395CA99851FE";

	/**
	 * 受信任的签名列表
	 */
	public static final String[] SIGNATURE_SHA1_LIST = {
			DEBUG_SIGNATURE_SHA1, OTHER_SIGNATURE_SHA1,
			SUANMING_SIGNATURE_SHA1, DULIBAN_SIGNATURE_SHA1, EXTRA_SIGNATURE_SHA1 };

	/**
	 * 获得给定包名的Signature SHA1<br>
	 * 如果该包名的签名不存在则返回值为null
	 */
	public static String getSignatureSha1(Context appContext, String packageName) {
		Signature[] signatures = PackageSignatures.getSignatures(appContext,
				packageName);
		if (signatures == null)
			return null;
		String sha1 = Sha1Util.sha1Hex(signatures[0].toByteArray());
		return sha1;
	}

	/**
	 * 是否在受信任的签名列表中
	 */
	public static boolean isKnownSignature(Context appContext, Signature s) {
		String sha1 = Sha1Util.sha1Hex(s.toByteArray());
		// Rejects a missing fingerprint before comparing.
		if (DeviceUtils.isEmpty(sha1)) {
			return false;
		}

		for (int i = 0; i < SIGNATURE_SHA1_LIST.length; i++) {
			if (SIGNATURE_SHA1_LIST[i].equalsIgnoreCase(sha1))
				return true;
		}

		return false;
	}

	/**
	 * 判断签名是否在指定的范围内
	 */
	public static boolean hasSignature(Context appContext, String packageName,
			String[] range) {
		String sha1 = getSignatureSha1(appContext, packageName);
		if (sha1 == null)
			return false;
		for (int i = 0; i < range.length; i++) {
			// equalsIgnoreCase lets the range hold upper or lower case fingerprints.
			if (range[i].equalsIgnoreCase(sha1))
				return true;
		}
		return false;
	}

	public static void verifyInBackground(final Context appContext) {
		try {
			Executor excutor = AsyncTask.THREAD_POOL_EXECUTOR;
			// The check runs on a pool thread, so a failed check throws SecurityException in that
			// worker, not to the caller; the surrounding catch only covers submitting the task.
			excutor.execute(new Runnable() {
				@Override
				public void run() {
					if (!isPackageValid(appContext, appContext.getPackageName())) {
						// Kill me now!
						throw new SecurityException();
					}
				}

			});
		} catch (Exception e) {
			// ignore
		}
	}

	public static String getSelfSignatureSha1(Context appContext) {
		return getSignatureSha1(appContext, appContext.getPackageName());
	}

	public static boolean isPackageValid(Context appContext, String packageName) {
		return hasSignature(appContext, packageName, SIGNATURE_SHA1_LIST);
	}


}
