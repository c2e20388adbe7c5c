// Stand-in for Umeng share and sign-in (com.umeng.umsdk:share-core, not served): an image from a url, a file, a resource, a bitmap or bytes.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class UMImage extends BaseMediaObject {
    private final Context context;
    private File file;
    private int resId;
    private Bitmap bitmap;
    private byte[] bytes;

    public UMImage(Context context, String url) {
        super(url);
        this.context = context;
    }

    public UMImage(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    public UMImage(Context context, byte[] bytes) {
        this.context = context;
        this.bytes = bytes;
    }

    @Override
    public MediaType getMediaType() {
        return MediaType.IMAGE;
    }

    /** The image's bytes; null for a url image (it is fetched by whoever receives the url) or an unreadable one. */
    @Override
    public byte[] toByte() {
        if (bytes != null) return bytes;
        if (file != null) {
            try (InputStream in = new FileInputStream(file)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                return out.toByteArray();
            } catch (IOException e) {
                return null;
            }
        }
        Bitmap image = bitmap != null ? bitmap : resId != 0 ? BitmapFactory.decodeResource(context.getResources(), resId) : null;
        if (image == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
