/*
 * Wraps a caller-supplied stream so every read returns AES-decrypted bytes, using a key built from
 * the raw bytes given to the constructor. The constructor does all cipher setup once, and each
 * read and close just delegates to the inner CipherInputStream.
 */
package oms.mmc.encryption;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

/**
 * 获取AES解密的输入流
 */
public class AesInputStream extends InputStream {

	/**
	 * Owns the source stream, so closing this wrapper also closes the stream passed to the
	 * constructor.
	 */
	private CipherInputStream cipherStream;

	private static final String ALGORITHM = "AES";

	public AesInputStream(byte[] encodedKey, InputStream inputStream)
			throws Exception {
		SecretKeySpec keySpec = new SecretKeySpec(encodedKey, ALGORITHM);
		Cipher cipher = Cipher.getInstance(ALGORITHM);
		cipher.init(Cipher.DECRYPT_MODE, keySpec);
		cipherStream = new CipherInputStream(inputStream, cipher);
	}

	@Override
	public int read() throws IOException {
		return cipherStream.read();
	}

	@Override
	public int read(byte[] buffer) throws IOException {
		return cipherStream.read(buffer);
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws IOException {
		return cipherStream.read(buffer, offset, length);
	}

	@Override
	public void close() throws IOException {
		cipherStream.close();
	}

}
