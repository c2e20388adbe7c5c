/*
 * Offers AES encryption and decryption of whole byte arrays in memory, plus a streamed decryption
 * of one file into another. Each call builds a fresh key spec and Cipher from the raw key bytes,
 * so no state is shared between calls.
 */
package oms.mmc.encryption;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

	private static final String ALGORITHM = "AES";

	public static byte[] decrypt(byte[] key, byte[] data) throws Exception {
		SecretKeySpec keySpec = new SecretKeySpec(key, ALGORITHM);
		// The bare name "AES" leaves mode and padding to the provider defaults, so data decrypted
		// here must come from encrypt in this class or an identical setup.
		Cipher cipher = Cipher.getInstance(ALGORITHM);
		cipher.init(Cipher.DECRYPT_MODE, keySpec);
		byte[] result = cipher.doFinal(data);
		return result;
	}

	public static void decryptFile(byte[] key, File filein, File fileout)
			throws Exception {
		if (!filein.exists())
			throw new NullPointerException("file is not exist");
		// Existing output is deleted first because the stream below opens in append mode and would
		// otherwise add to old content.
		if (fileout.exists())
			fileout.delete();
		FileInputStream fin = new FileInputStream(filein);
		FileOutputStream fout = null;
		try {
			fout = new FileOutputStream(fileout, true);
			SecretKeySpec keySpec = new SecretKeySpec(key, ALGORITHM);
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(Cipher.DECRYPT_MODE, keySpec);
			CipherInputStream cin = new CipherInputStream(fin, cipher);
			byte[] buffer = new byte[8192];
			int n = 0;
			// Copies in 8192-byte chunks; the cipher stream handles the final padded block before
			// read returns -1.
			while ((n = cin.read(buffer)) != -1)
				fout.write(buffer, 0, n);
			fout.flush();
			cin.close();
		} finally {
			// The nested finally closes the input file even when closing the output throws.
			try {
				if (fout != null)
					fout.close();
			} finally {
				fin.close();
			}
		}
	}

	public static byte[] encrypt(byte[] key, byte[] data) throws Exception {
		SecretKeySpec keySpec = new SecretKeySpec(key, ALGORITHM);
		Cipher cipher = Cipher.getInstance(ALGORITHM);
		cipher.init(Cipher.ENCRYPT_MODE, keySpec);
		byte[] result = cipher.doFinal(data);
		return result;
	}
}
