// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served by any registry: decodes .svga files (1.x zip with movie.spec, 2.x zlib protobuf) from the assets or a URL far enough to know
// their size, frame rate and frame count; downloads are kept in the cache directory under the URL's MD5.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SVGAParser {
    private static final ExecutorService threadPool = Executors.newCachedThreadPool();
    private static final SVGAParser sharedParser = new SVGAParser(null);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    public FileDownloader fileDownloader = new FileDownloader();

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static SVGAParser shareParser() {
        return sharedParser;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    /** Fetches a URL on a worker thread and hands its stream (or the failure) to the callbacks; the result cancels it. */
    public static class FileDownloader {
        public Function0<Unit> resume(URL url, Function1<InputStream, Unit> complete, Function1<Exception, Unit> failure) {
            final boolean[] cancelled = {false};
            threadPool.execute(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(20_000);
                    connection.setReadTimeout(20_000);
                    try (InputStream input = connection.getInputStream()) {
                        byte[] bytes = readAll(input);
                        if (!cancelled[0]) complete.invoke(new ByteArrayInputStream(bytes));
                    }
                } catch (Exception e) {
                    if (!cancelled[0]) failure.invoke(e);
                }
            });
            return () -> {
                cancelled[0] = true;
                return Unit.INSTANCE;
            };
        }
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        threadPool.execute(() -> {
            try (InputStream input = context.getAssets().open(name)) {
                deliver(decode(readAll(input)), callback);
            } catch (Exception e) {
                deliver(null, callback);
            }
        });
    }

    public Function0<Unit> decodeFromURL(URL url, ParseCompletion callback) {
        return decodeFromURL(url, callback, null);
    }

    public Function0<Unit> decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        File cached = context == null ? null : new File(context.getCacheDir(), md5(url.toString()));
        if (cached != null && cached.isFile()) {
            threadPool.execute(() -> {
                try (InputStream input = new FileInputStream(cached)) {
                    deliver(decode(readAll(input)), callback);
                } catch (Exception e) {
                    deliver(null, callback);
                }
            });
            return null;
        }
        return fileDownloader.resume(url, input -> {
            try {
                byte[] bytes = readAll(input);
                SVGAVideoEntity entity = decode(bytes);
                if (cached != null) {
                    try (FileOutputStream out = new FileOutputStream(cached)) {
                        out.write(bytes);
                    }
                }
                deliver(entity, callback);
            } catch (Exception e) {
                deliver(null, callback);
            }
            return Unit.INSTANCE;
        }, e -> {
            deliver(null, callback);
            return Unit.INSTANCE;
        });
    }

    private void deliver(SVGAVideoEntity entity, ParseCompletion callback) {
        if (callback == null) return;
        mainHandler.post(() -> {
            if (entity != null) callback.onComplete(entity);
            else callback.onError();
        });
    }

    private static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }

    /** Reads the movie parameters; throws when the bytes are no SVGA file. */
    static SVGAVideoEntity decode(byte[] bytes) throws Exception {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    if (!entry.getName().endsWith("movie.spec")) continue;
                    JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).getJSONObject("movie");
                    JSONObject viewBox = movie.optJSONObject("viewBox");
                    return new SVGAVideoEntity(viewBox == null ? 0 : viewBox.optDouble("width"), viewBox == null ? 0 : viewBox.optDouble("height"),
                            movie.optInt("fps", 20), movie.optInt("frames", 0));
                }
            }
            throw new IOException("no movie.spec");
        }
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) throw new IOException("not an svga file");
            out.write(buffer, 0, n);
        }
        inflater.end();
        ProtoReader movie = new ProtoReader(out.toByteArray());
        while (movie.next()) {
            if (movie.field == 2 && movie.wireType == 2) {
                ProtoReader params = new ProtoReader(movie.bytes);
                float width = 0, height = 0;
                int fps = 20, frames = 0;
                while (params.next()) {
                    if (params.field == 1) width = Float.intBitsToFloat((int) params.value);
                    else if (params.field == 2) height = Float.intBitsToFloat((int) params.value);
                    else if (params.field == 3) fps = (int) params.value;
                    else if (params.field == 4) frames = (int) params.value;
                }
                return new SVGAVideoEntity(width, height, fps, frames);
            }
        }
        throw new IOException("no movie params");
    }

    /** Walks the fields of one protobuf message. */
    private static final class ProtoReader {
        private final byte[] data;
        private int pos;
        int field, wireType;
        long value;
        byte[] bytes;

        ProtoReader(byte[] data) {
            this.data = data;
        }

        private long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= data.length) throw new IOException("truncated");
                byte b = data[pos++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) return result;
            }
            throw new IOException("bad varint");
        }

        boolean next() throws IOException {
            if (pos >= data.length) return false;
            long key = varint();
            field = (int) (key >>> 3);
            wireType = (int) (key & 7);
            if (wireType == 0) value = varint();
            else if (wireType == 1) { value = 0; for (int i = 0; i < 8; i++) value |= (long) (data[pos++] & 0xFF) << (8 * i); }
            else if (wireType == 5) { value = 0; for (int i = 0; i < 4; i++) value |= (long) (data[pos++] & 0xFF) << (8 * i); }
            else if (wireType == 2) {
                int length = (int) varint();
                bytes = java.util.Arrays.copyOfRange(data, pos, pos + length);
                pos += length;
            } else throw new IOException("wire type " + wireType);
            return true;
        }
    }
}
