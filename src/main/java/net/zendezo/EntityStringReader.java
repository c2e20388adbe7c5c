/*
 * Reads an HTTP entity body fully into memory in 1 KB chunks. It reports progress after each chunk
 * and once more at the end, then decodes the bytes using the given charset.
 */
package net.zendezo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

/**
 * HttpEntity转换为String<br>

 * 
 */
public class EntityStringReader {
	public Object readEntityToString(HttpEntity entity, ProgressListener listener, String charset) throws IOException {
		// A null entity gives null, and no progress callbacks are made.
		if (entity == null) return null;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = 0;
		// Can be negative when the length is unknown; the listener receives it unchanged.
		long countlen = entity.getContentLength();
		long currentlen = 0;
		InputStream is = entity.getContent();
		try {
			while ((len = is.read(buffer)) != -1) {
				out.write(buffer, 0, len);
				currentlen += len;
				if (listener != null) listener.onProgress(countlen, currentlen, false);
			}
		} finally {
			is.close();
		}
		if (listener != null) listener.onProgress(countlen, currentlen, true);
		byte[] result = out.toByteArray();
		out.close();
		return new String(result, charset);
	}
}
