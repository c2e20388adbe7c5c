/*
 * Encrypts data with one embedded RSA public key and hands out a shared instance through
 * getInstance. The constructor decodes a serialised key string once with CodecUtil and
 * ObjectInputStream. encrypt passes bytes to RsaUtil, and the string variants encode the
 * ciphertext back to text through CodecUtil.
 */
package oms.mmc.encryption;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.ref.WeakReference;
import java.security.PublicKey;

import oms.mmc.util.AppLogger;

/**
 * 可以使用公钥来加密数据的通用实现<br>
 * 
 * @see RsaUtil
 *
 */
public class PublicKeyEncryptor {
	/**
	 * Stays null if deserialising the embedded key failed, since those errors are only logged.
	 */
	PublicKey publicKey;
	private PublicKeyEncryptor() {
		try {

			// 经过编码的序列化公钥
			String keyString = "rO0ABXNyABRqYXZhLnNlY3VyaXR5LktleVJlcL35T7OImqVDAgAETAAJYWxnb3JpdGhtdAASTGphdmEvbGFuZy9TdHJpbmc7WwAHZW5jb2RlZHQAAltCTAAGZm9ybWF0cQB+AAFMAAR0eXBldAAbTGphdmEvc2VjdXJpdHkvS2V5UmVwJFR5cGU7eHB0AANSU0F1cgACW0Ks8xf4BghU4AIAAHhwAAAAojCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAzCeQEODxhIoTRN1D5ricU3wy8xdPXpKtQ3i/7AxDryxBoZmxuPJter/Ld44s77fXzVDa0avGIZeC9ArpmJy2f4KdwBS1LcmQE4CR6WyNIGH9yjK8yKGqeKdwQnmBvlE3QVQei5mTCtKfOGDAdtjXujOLYTkzq9cKbHDJ232HUhMCAwEAAXQABVguNTA5fnIAGWphdmEuc2VjdXJpdHkuS2V5UmVwJFR5cGUAAAAAAAAAABIAAHhyAA5qYXZhLmxhbmcuRW51bQAAAAAAAAAAEgAAeHB0AAZQVUJMSUM=";
			byte[] decoded = CodecUtil.decode(keyString);
			ByteArrayInputStream byteIn = new ByteArrayInputStream(decoded);
			ObjectInputStream i = new ObjectInputStream(byteIn);
			publicKey = (PublicKey) i.readObject();
			i.close();
		} catch (IOException e) {
			AppLogger.error(e.getMessage(), e);
		} catch (ClassNotFoundException e) {
			AppLogger.error(e.getMessage(), e);
		}

	}

	public byte[] encrypt(byte[] source) throws Exception {
		return RsaUtil.encrypt(source, publicKey);
	}

	public String encryptString(String source) throws Exception {
		// The source text is taken as UTF-8 bytes before encryption.
		return CodecUtil.encode(encrypt(source.getBytes("UTF-8")));
	}

	public String encryptToString(byte[] source) throws Exception {
		return CodecUtil.encode(encrypt(source));
	}

	/**
	 * Held weakly, so once no caller keeps the instance it may be collected, and the next
	 * getInstance decodes the key again.
	 */
	static WeakReference<PublicKeyEncryptor> instance;

	public static PublicKeyEncryptor getInstance() {
		// Locking on the class stops concurrent callers from each building an instance while the
		// reference is empty.
		synchronized (PublicKeyEncryptor.class) {
			if (instance != null && instance.get() != null) {
				return instance.get();
			}
			PublicKeyEncryptor pbKeyEncryp = new PublicKeyEncryptor();
			instance = new WeakReference<PublicKeyEncryptor>(pbKeyEncryp);
			return pbKeyEncryp;
		}
	}

}
