package com.lanvovo.dashi.live.room.widget.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * RenderView on a TextureView: its surface texture is handed to the player as a Surface.
 */
public class TextureRenderView extends TextureView implements RenderView, TextureView.SurfaceTextureListener {

    private final List<RenderViewCallback> callbacks = new ArrayList<>();
    private int videoWidth, videoHeight, sarNum, sarDen, aspectRatio;
    private int surfaceWidth, surfaceHeight;

    public TextureRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public RenderSurfaceHolder getSurfaceHolder() {
        return new RenderSurfaceHolder() {
            @Override
            public void bindToMediaPlayer(IMediaPlayer mediaPlayer) {
                if (mediaPlayer == null) {
                    return;
                }
                SurfaceTexture texture = getSurfaceTexture();
                mediaPlayer.setSurface(texture == null ? null : new Surface(texture));
            }

            @NonNull
            @Override
            public RenderView getRenderView() {
                return TextureRenderView.this;
            }
        };
    }

    @Override
    public View getView() {
        return this;
    }

    /** A texture takes any size: nothing waits for a resize. */
    @Override
    public boolean shouldWaitForResize() {
        return false;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        if (videoSarNum > 0 && videoSarDen > 0) {
            sarNum = videoSarNum;
            sarDen = videoSarDen;
            requestLayout();
        }
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    public void addRenderCallback(@NonNull RenderViewCallback callback) {
        callbacks.add(callback);
        if (getSurfaceTexture() != null) {
            callback.onSurfaceCreated(getSurfaceHolder(), surfaceWidth, surfaceHeight);
        }
    }

    @Override
    public void removeRenderCallback(@NonNull RenderViewCallback callback) {
        callbacks.remove(callback);
    }

    /** Aspect ratio 0 fits the video inside the offered box, keeping its shape. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (aspectRatio == 0 && videoWidth > 0 && videoHeight > 0) {
            float ratio = videoWidth * (sarNum > 0 && sarDen > 0 ? (float) sarNum / sarDen : 1f) / videoHeight;
            if (width / (float) height > ratio) {
                width = (int) (height * ratio);
            } else {
                height = (int) (width / ratio);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        for (RenderViewCallback callback : new ArrayList<>(callbacks)) {
            callback.onSurfaceCreated(getSurfaceHolder(), width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        for (RenderViewCallback callback : new ArrayList<>(callbacks)) {
            callback.onSurfaceChanged(getSurfaceHolder(), 0, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        for (RenderViewCallback callback : new ArrayList<>(callbacks)) {
            callback.onSurfaceDestroyed(getSurfaceHolder());
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
