/*
 * Converts strings to and from RSA ciphertext carried as Base64 text, using RSA/ECB/PKCS1Padding
 * and UTF-8. encrypt builds a public key from embedded X.509 Base64 data and runs one doFinal over
 * the whole input. decrypt builds a PKCS#8 private key and splits the ciphertext into
 * modulus-sized blocks through doCipherBlocks. Both public methods swallow every exception and
 * return "" instead.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import io.IoUtils;

/**
 * RSA 加解密字符串
 */
public class RsaUtils
{

	/**
	 * 加密算法RSA
	 */
	public static final String ALGORITHM = "RSA";

	/**
	 * 字符集
	 */
	public static final String CHARSET = "UTF-8";

	/**
	 * An empty result means either an empty plaintext or a failure in key parsing or decryption.
	 * That includes the RuntimeException that decryptWithKey throws.
	 */
	public static String decrypt(String content)
	{
		try
		{
			RSAPrivateKey privateKey = getPrivateKey("YOUR_RSA_PRIVATE_KEY_BASE64");
			return decryptWithKey(content, privateKey);
		}
		catch (Exception e)
		{
		}

		return "";
	}
	public static String encrypt(String content) {
		try {
			RSAPublicKey publicKey= (RSAPublicKey) KeyFactory.getInstance(RsaUtils.ALGORITHM).generatePublic(new X509EncodedKeySpec(Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQD3QOdKJNhS1wDt1Z3WREWDEF8C8DtgneVwfAfaTN+Mldh2U+gb1xWccuIynPc/M29FpSrB+J1x+Z5DiaDRL20bNT3AjYTBa6pWTv8FgJaRXU2D8XEFP1xni/0rSSNcA1X81k8Wp7UMavdq+rSOvQDnBBFbgquPgEnhQsxA5SMd5QIDAQAB",Base64.DEFAULT)));
			Cipher cipher= Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			// Base64.DEFAULT output contains line breaks, so the returned ciphertext may span
			// several lines.
			String ciphertext = Base64.encodeToString(cipher.doFinal(content.getBytes(RsaUtils.CHARSET)), Base64.DEFAULT);
			return ciphertext;
		} catch (Exception ignored) {
		}
		return "";
	}
	/**
	 * 解码，
	 *
	 * @param privateKeyText 私钥字符串
	 */
	private static RSAPrivateKey getPrivateKey(String privateKeyText)
			throws NoSuchAlgorithmException, InvalidKeySpecException
	{
		KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
		return (RSAPrivateKey) keyFactory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKeyText,
				Base64.DEFAULT)));
	}


	/**
	 * 解密
	 *
	 * @param textToDecrypt
	 *            要解密的内容
	 * @param key
	 *            密钥
	 */
	private static String decryptWithKey(String textToDecrypt, RSAPrivateKey key)
	{
		try
		{
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] doFinal = doCipherBlocks(cipher, Cipher.DECRYPT_MODE, Base64.decode(textToDecrypt, Base64.DEFAULT),
					key.getModulus().bitLength());
			return new String(doFinal, RsaUtils.CHARSET);
		}
		catch (Exception e)
		{
			throw new RuntimeException("解密字符串[" + textToDecrypt + "]时遇到异常", e);
		}
	}

	private static byte[] doCipherBlocks(Cipher cipher, int opmode, byte[] datas, int keySize)
	{
		// PKCS#1 v1.5 padding takes 11 bytes of each block. Plaintext chunks are therefore
		// keySize/8 - 11 bytes, while ciphertext chunks are the full keySize/8; a 2048-bit key
		// gives 245 and 256.
		int blockSize = opmode == Cipher.DECRYPT_MODE ? keySize / 8 : keySize / 8 - 11;
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		int totalSize = 0;
		try
		{
			// Each doFinal resets the cipher, so chunks are processed independently and then
			// concatenated. For example, 512 bytes of ciphertext under a 2048-bit key become calls
			// on [0,256) and [256,512). Empty input skips the loop and returns an empty array.
			for (int i = 0; i * blockSize < datas.length; i++)
			{
				byte[] doFinal;
				totalSize = i * blockSize;
				if (datas.length - totalSize > blockSize)
				{
					doFinal = cipher.doFinal(datas, totalSize, blockSize);
				}
				else
				{
					doFinal = cipher.doFinal(datas, totalSize, datas.length - totalSize);
				}
				bout.write(doFinal, 0, doFinal.length);
			}
		}
		catch (Exception e)
		{
			throw new RuntimeException("加解密阀值为[" + blockSize + "]的数据时发生异常", e);
		}

		byte[] resultDatas = bout.toByteArray();
		IoUtils.close(bout);
		return resultDatas;
	}

}
