/*
 * Computes CRC32 checksums of files, streams or byte arrays, returning either the raw value or
 * hex. File and path variants open a stream and funnel into streamCrc, and the hex variants wrap
 * the numeric ones.
 */
package oms.mmc.encryption;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

/**
 * CRC32 checksum
 */
public class Crc32Util {

	public static long fileCrc(File file) throws IOException {
		InputStream input = new FileInputStream(file);
		long fileCrc = streamCrc(input);
		input.close();
		return fileCrc;
	}

	public static long streamCrc(InputStream i) throws IOException {
		CheckedInputStream checkedInputStream = new CheckedInputStream(i,
				new CRC32());
		byte[] buf = new byte[1024];
		// The empty loop is enough: CheckedInputStream updates the CRC as bytes pass through, so
		// draining to the end yields the checksum; the stream is left open for the caller.
		while (checkedInputStream.read(buf) >= 0) {
		}
		return checkedInputStream.getChecksum().getValue();
	}

	public static long bytesCrc(byte[] b) throws IOException {
		CRC32 crc32 = new CRC32();
		crc32.update(b);
		return crc32.getValue();
	}

	public static String streamCrcHex(InputStream i) throws IOException {
		// Long.toHexString gives lowercase digits without leading zeros, so a CRC of 0x0000ABCD
		// becomes "abcd".
		return Long.toHexString(streamCrc(i));
	}

	public static String bytesCrcHex(byte[] b) throws IOException {
		return Long.toHexString(bytesCrc(b));
	}

	public static String fileCrcHex(File f) throws IOException {
		return Long.toHexString(fileCrc(f));
	}

	public static String pathCrcHex(String path) throws IOException {
		return fileCrcHex(new File(path));
	}

	public static long pathCrc(String path) throws IOException {
		return fileCrc(new File(path));
	}
}
