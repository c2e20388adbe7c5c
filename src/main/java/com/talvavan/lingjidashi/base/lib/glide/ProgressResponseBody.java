/*
 * Wraps an OkHttp response body so that reading it reports download progress to the listener
 * stored in ProgressInterceptor.LISTENER_MAP under the request URL. source() lazily wraps the real
 * source in ProgressSource. ProgressSource's read counts bytes, converts them to a percentage of
 * the content length and calls the listener whenever that percentage changes.
 */
package com.talvavan.lingjidashi.base.lib.glide;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private ResponseBody responseBody;
    private ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(String url, ResponseBody responseBody) {
        this.responseBody = responseBody;
        progressListener = ProgressInterceptor.LISTENER_MAP.get(url);
    }

    @Override
    public BufferedSource source() {
        // Caching the wrapped source makes every read go through one ProgressSource, so the byte
        // count is not reset.
        if (null == bufferedSource) {
            bufferedSource = Okio.buffer(new ProgressSource(responseBody.source()));
        }
        return bufferedSource;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    private class ProgressSource extends ForwardingSource {
        long totalBytesRead = 0L;
        int lastPercent;

        public ProgressSource(Source source) {
            super(source);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long bytesRead = super.read(sink, byteCount);
            long fullLength = responseBody.contentLength();
            // When the length is unknown (-1), no percentage can be computed, so the only report
            // is onProgress(true, 100) at end of stream.
            if (fullLength < 0) {
                if (bytesRead == -1 && progressListener != null) {
                    progressListener.onProgress(true, 100);
                    progressListener = null;
                }
                return bytesRead;
            }
            // At end of stream the total is forced to the full length, so 100% is reached even if
            // fewer bytes were counted.
            if (bytesRead == -1) {
                totalBytesRead = fullLength;
            } else {
                totalBytesRead += bytesRead;
            }
            // Example: for a 1000-byte body, after 250 bytes this is 25 and onProgress(false, 25)
            // fires. A first read that still rounds to 0 is not reported, because lastPercent
            // starts at 0.
            int percent = (int) (100f * totalBytesRead / fullLength);
            if (progressListener != null && percent != lastPercent) {
                progressListener.onProgress(percent == 100, percent);
            }
            // Once the total reaches the full length the listener is released, so later reads
            // report nothing.
            if (progressListener != null && totalBytesRead == fullLength) {
                progressListener = null;
            }
            lastPercent = percent;
            return bytesRead;
        }
    }
}
