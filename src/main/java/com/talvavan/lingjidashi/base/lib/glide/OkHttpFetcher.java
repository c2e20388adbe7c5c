/*
 * Downloads an image URL for Glide with an OkHttp call and hands the response body to Glide as an
 * InputStream. Glide calls loadData, which copies the GlideUrl's headers into the request, stores
 * the callback and starts the call. The OkHttp Callback methods then report either the stream or
 * an error through that callback. cancel can run on another thread and aborts the current call;
 * cleanup closes the stream and body once Glide has finished reading.
 */
package com.talvavan.lingjidashi.base.lib.glide;

import android.os.Build;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches an {@link InputStream} using the okhttp library.
 */
public class OkHttpFetcher implements DataFetcher<InputStream>, Callback {
    private static final String TAG = "OkHttpFetcher";
    private final Call.Factory callFactory;
    private final GlideUrl model;
    InputStream stream;
    ResponseBody body;
    /**
     * volatile because cancel reads it from a different thread than loadData; cancel copies it to
     * a local so the null check and the cancel act on the same reference.
     */
    private volatile Call call;
    private DataFetcher.DataCallback<? super InputStream> callback;

    public OkHttpFetcher(Call.Factory client, GlideUrl model) {
        this.callFactory = client;
        this.model = model;
    }

    @Override
    public void cleanup() {
        // A failed stream close is ignored so the body below is still closed.
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // ignored
        }
        if (body != null) {
            body.close();
        }
        // Dropping the callback stops this fetcher from holding Glide's request after cleanup.
        callback = null;
    }

    @Override
    public void cancel() {
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(Priority priority, final DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(model.toStringUrl());
        for (Map.Entry<String, String> headerEntry : model.getHeaders().entrySet()) {
            String key = headerEntry.getKey();
            requestBuilder.addHeader(key, headerEntry.getValue());
        }
        Request request = requestBuilder.build();

        this.callback = callback;

        call = callFactory.newCall(request);
        // On Android O (API 26) the call runs synchronously on the calling thread instead of being
        // enqueued. A ClassCastException thrown there is reported as an IOException, so Glide sees
        // a load failure rather than a crash.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            call.enqueue(this);
        } else {
            try {
                onResponse(call, call.execute());
            } catch (IOException e) {
                onFailure(call, e);
            } catch (ClassCastException ex) {
                onFailure(call, new IOException("Workaround for framework bug on O", ex));
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is kept even on failure so that cleanup closes it.
        body = response.body();
        if (response.isSuccessful()) {
            long contentLength = Preconditions.checkNotNull(body).contentLength();
            stream = ContentLengthInputStream.obtain(body.byteStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            // A non-2xx reply, such as 404, fails the load with an HttpException carrying the
            // message and code 404.
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }
}
