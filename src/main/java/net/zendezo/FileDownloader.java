/*
 * Streams an HTTP entity into a file, either replacing or appending, and reports progress for each
 * 1 KB chunk. The stopped flag, set from outside through setStopped, is checked before and during
 * copying. A stop before the loop returns the file, and a stop inside the loop ends with an
 * IOException.
 */
package net.zendezo;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

/**
 * 文件下载器<br>
 * 
 */
public class FileDownloader {
	/**
	 * download never resets this flag, so once it is set, later calls stop early until
	 * setStopped(false) is called.
	 */
	private boolean stopped = false;


	public Object download(HttpEntity entity, ProgressListener listener, String savePath, boolean isContinue) throws IOException {
		if (TextUtils.isEmpty(savePath) ||savePath.trim().length() == 0) {
			return null;
		}
		FileOutputStream out = null;
		File file = new File(savePath);
		// The file is created, possibly empty, before any stop check, so even a stopped call
		// leaves it on disk.
		if (!file.exists()) file.createNewFile();
		if (stopped) return file;
		long downloadLen = 0;
		try {
		if (isContinue) {
			// When appending, the count starts at the existing file size, so progress covers the
			// whole file. For example, 400 bytes on disk plus a 600-byte entity gives a total of
			// 1000.
			downloadLen = file.length();
			out = new FileOutputStream(savePath, true);
		} else {
			out = new FileOutputStream(savePath);
		}
		if (stopped) return file;
		InputStream inputStream = null;
		inputStream = entity.getContent();
		try {
		long total = entity.getContentLength() + downloadLen;
		if (stopped) return file;
		byte[] buffer = new byte[1024];
		while (!stopped) {
			int readlen = inputStream.read(buffer);
			if (readlen <= 0) break;
			out.write(buffer, 0, readlen);
			downloadLen += readlen;
			// The listener is called with no null check, so callers must pass one.
			listener.onProgress(total, downloadLen, false);
		}
		listener.onProgress(total, downloadLen, true);
		// A stop inside the loop still sends the finish callback first, then throws instead of
		// returning the file.
		if (stopped) throw new IOException("user stop download thread");
		return file;
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
			}
		}
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}
	}

	public boolean isStopped() {
		return stopped;
	}

	public void setStopped(boolean stopped) {
		this.stopped = stopped;
	}
}
