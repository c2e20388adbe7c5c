package com.lanvovo.dashi.live.room.widget.video;

import android.view.View;

import androidx.annotation.NonNull;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A view that shows a player's video: it reports its surface to callbacks and binds it to a
 * player.
 */
public interface RenderView {

    View getView();

    boolean shouldWaitForResize();

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen);

    void setAspectRatio(int aspectRatio);

    void addRenderCallback(@NonNull RenderViewCallback callback);

    void removeRenderCallback(@NonNull RenderViewCallback callback);

    interface RenderSurfaceHolder {

        void bindToMediaPlayer(IMediaPlayer mediaPlayer);

        @NonNull
        RenderView getRenderView();
    }

    interface RenderViewCallback {

        void onSurfaceCreated(@NonNull RenderSurfaceHolder holder, int width, int height);

        void onSurfaceChanged(@NonNull RenderSurfaceHolder holder, int format, int width, int height);

        void onSurfaceDestroyed(@NonNull RenderSurfaceHolder holder);
    }
}
