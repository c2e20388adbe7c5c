/*
 * Plays one video through an IjkMediaPlayer on a texture render view, with a cover image that is
 * laid over the video on error. Opening needs both a URI and a surface: setVideoUri stores the
 * source and calls openVideo, and onSurfaceCreated calls openVideo again when no player exists, so
 * either order works. HTTP(S) addresses go through one HttpProxyCacheServer shared by every
 * instance. currentState records what the player has reached and targetState what is wanted;
 * player and surface callbacks update both and report to the StateListener and the loading
 * callback.
 */
package com.lanvovo.dashi.live.room.widget.video;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.danikula.videocache.HttpProxyCacheServer;

import com.talvavan.lingjidashi.base.lib.common.callback.ActionCallback;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import java.io.IOException;
import java.util.Map;

import logger.Logger;

public class AnimVideoView extends FrameLayout {

    // 状态
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;
    private static final int STATE_ERROR = -1;

    // 视频显示比例
    private int aspectRatio = 0;
    // 当前播放状态
    private int currentState = STATE_IDLE;
    // 要播放的状态.
    private int targetState = STATE_IDLE;
    // 当前播放视频的URI
    private Uri videoUri;
    /**
     * Set in init to the shared static cache, so every instance resolves proxy URLs through the
     * same server.
     */
    private HttpProxyCacheServer proxyCache;
    // 所有实例共用一个代理缓存服务
    private static HttpProxyCacheServer sharedProxyCache;
    /**
     * Application context, used to build the shared cache and passed to setDataSource.
     */
    private Context appContext;
    // 播放器，用于控制视频播放
    private IMediaPlayer mediaPlayer;
    /**
     * May be null; every call site checks first. onStart can fire twice per playback: once from
     * onPrepared and again on the first rendered frame.
     */
    private StateListener stateListener;
    // 缓冲完成的监听.
    private ActionCallback loadingListener;
    // 请求头.
    private Map<String, String> headers;
    // 用于显示视频的一个View
    private RenderView renderView;
    // 封面
    private ImageView coverImage;
    // 渲染视图的Surface持有者
    private RenderView.RenderSurfaceHolder surfaceHolder = null;

    /**
     * Every constructor ends in init, so each instance gets the shared cache, a cover view and a
     * fresh texture render view.
     */
    public AnimVideoView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AnimVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AnimVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public AnimVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * 监听状态的变化
     */
    public interface StateListener {

        // 开始播放
        void onStart();

        // 播放完成
        void onCompletion();

        // 播放错误
        void onError();

    }

    /**
     * A null player makes this a no-op, and a null holder detaches the display. Called from
     * openVideo after setDataSource and from onSurfaceCreated when a player already exists.
     */
    private void bindSurface(IMediaPlayer mediaPlayer, RenderView.RenderSurfaceHolder surfaceHolder) {
        if (mediaPlayer == null) {
            return;
        }
        if (surfaceHolder == null) {
            mediaPlayer.setDisplay(null);
        } else {
            surfaceHolder.bindToMediaPlayer(mediaPlayer);
        }
    }

    private void init(Context context) {
        appContext = context.getApplicationContext();

        // 最多缓存1GB, 20个文件
        if (sharedProxyCache == null) {
            // Only the first instance builds the server; 1073741824 bytes is 1024 * 1024 * 1024.
            sharedProxyCache = new HttpProxyCacheServer.Builder(appContext)
                    .maxCacheSize(1073741824L)
                    .maxCacheFilesCount(20)
                    .build();
        }
        proxyCache = sharedProxyCache;

        // 创建一个封面.
        coverImage = new ImageView(context);
        coverImage.setAdjustViewBounds(true);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverImage.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        // The cover is not added to the layout here. Only errorListener adds it, over the render
        // view.
        coverImage.setLayoutParams(layoutParams);


        // 自定义的一个View,用于显示视频.
        TextureRenderView renderView = new TextureRenderView(getContext());
        // 如果存在播放器.
        if (mediaPlayer != null) {
            // 获取RenderView的Surface持有者并绑定播放器.
            RenderView.RenderSurfaceHolder holder = renderView.getSurfaceHolder();
            holder.bindToMediaPlayer(mediaPlayer);
            renderView.setVideoSize(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
            renderView.setVideoSampleAspectRatio(mediaPlayer.getVideoSarNum(), mediaPlayer.getVideoSarDen());
            renderView.setAspectRatio(aspectRatio);
        }
        // Registers renderCallback, so playback opens only once the texture reports its surface
        // through onSurfaceCreated.
        setRenderView(renderView);
    }

    /**
     * True for PREPARED, PLAYING, PAUSED and COMPLETED with a live player. For example, a player
     * that is still PREPARING gives false, so startAndHideCover only records the wanted state.
     */
    private boolean isInPlaybackState() {
        return (mediaPlayer != null
                && currentState != STATE_ERROR
                && currentState != STATE_IDLE
                && currentState != STATE_PREPARING);
    }

    /**
     * Returns silently while the URI or the surface is missing. It is called from both
     * setVideoSource and onSurfaceCreated, so whichever comes second does the work.
     */
    private void openVideo() {
        if (videoUri == null || surfaceHolder == null) {
            return;
        }
        // Drops any earlier player but passes false so targetState survives the reopen.
        release(false);

        try {
            mediaPlayer = createPlayer();

            // 设置监听
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnInfoListener(infoListener);
            mediaPlayer.setOnErrorListener(errorListener);

            // 将uri给进去,选择是否是缓存的uri.
            Uri uri = videoUri;
            String url = videoUri.toString();
            // Network URLs are swapped for the cache server's proxy URL; other schemes, such as
            // file or content, reach the player unchanged.
            if (!TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"))) {
                url = proxyCache.getProxyUrl(url);
                uri = Uri.parse(url);
            }
            // 把Uri发给多媒体的控制器.进去.
            mediaPlayer.setDataSource(appContext, uri, headers);

            // 这里控制播放器与view绑定
            bindSurface(mediaPlayer, surfaceHolder);
            // 设置声音流
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            // 开始异步的准备.
            mediaPlayer.prepareAsync();
            // 设置准备开始的状态.
            currentState = STATE_PREPARING;
        } catch (IOException | IllegalArgumentException ex) {
            // Both states go to ERROR and both callbacks fire, so a waiting loader ends even
            // though no frame will render.
            Logger.error("RelaxBkgVideoView", "Unable to open: " + ex);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            if (stateListener != null) {
                stateListener.onError();
            }
            if (loadingListener != null) {
                loadingListener.onAction();
            }
        }
    }

    /**
     * 设置视频数据
     *
     * @param uri
     * @param loadingListener 缓冲结束监听.
     * @param headers         请求头.
     */
    private void setVideoSource(Uri uri, ActionCallback loadingListener, Map<String, String> headers) {

        videoUri = uri;

        this.loadingListener = loadingListener;
        this.headers = headers;

        // Opens immediately only when a surface already exists; otherwise onSurfaceCreated
        // finishes the job.
        openVideo();
        requestLayout();
        invalidate();
    }

    // 创建并返回多媒体控制器
    public IMediaPlayer createPlayer() {
        // Each call builds a new player; openVideo calls this only after releasing the previous
        // one.
        return new IjkMediaPlayer();
    }

    /**
     * currentState moves to PAUSED only from a playback state, while targetState always does, so
     * onSurfaceChanged will not auto-start. A pause before preparation ends does not hold, because
     * onPrepared sets targetState back to PLAYING.
     */
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        if (isInPlaybackState()) {
            currentState = STATE_PAUSED;
        }
        targetState = STATE_PAUSED;
    }

    /**
     * With no player nothing changes, states included. Resets before releasing and nulls the field
     * so later calls see no player. Pass true to also forget the wanted state, as
     * onSurfaceDestroyed does; openVideo passes false.
     */
    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            // 重置控制器
            mediaPlayer.reset();
            // 释放控制器
            mediaPlayer.release();

            // 清空控制器
            mediaPlayer = null;
            currentState = STATE_IDLE;
            if (clearTargetState) {
                targetState = STATE_IDLE;
            }
        }
    }

    /**
     * Detaches the player's display without releasing the player or changing either state.
     */
    public void clearSurface() {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }

    /**
     * The old view's display is detached and its callback removed before it leaves the layout, so
     * its late surface events fail the renderView check in renderCallback. A null argument only
     * removes the old view.
     */
    public void setRenderView(RenderView renderView) {
        // 清空之前的视图
        if (this.renderView != null) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(null);
            }

            View renderUIView = this.renderView.getView();
            this.renderView.removeRenderCallback(renderCallback);
            this.renderView = null;
            removeView(renderUIView);
        }
        if (renderView == null) {
            return;
        }
        // 将传进来的View 拿到UI层面,进行操作.
        this.renderView = renderView;
        // Applies the current aspectRatio so a replacement view keeps the same scaling.
        renderView.setAspectRatio(aspectRatio);

        // 对传进来的View进行布局参数改变等
        View renderUIView = this.renderView.getView();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        renderUIView.setLayoutParams(lp);
        // 添加Ui
        addView(renderUIView);
        // 添加回调.
        this.renderView.addRenderCallback(renderCallback);
    }

    public void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    /**
     * Starts the player directly, with no state check and without touching the cover or either
     * state field.
     */
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void setVideoUri(Uri videoUri, ActionCallback listener) {
        setVideoSource(videoUri, listener, null);
    }

    /**
     * 这个方法会开始播放，同时移除视频封面
     */
    public void startAndHideCover() {
        // Outside a playback state this only records PLAYING as the target, so onPrepared or
        // onSurfaceChanged starts playback later.
        if (isInPlaybackState()) {
            mediaPlayer.start();
            // The cover is removed 200 ms after start; removeView is harmless when the cover was
            // never added.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (coverImage != null) {
                        removeView(coverImage);
                    }
                }
            }, 200);
            currentState = STATE_PLAYING;
        }
        targetState = STATE_PLAYING;
    }

    /**
     * Pauses without updating currentState or targetState, unlike pause.
     */
    public void pausePlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    //******************************************************************************************
    //***********************************监听******************************************************
    //******************************************************************************************

    // 准备完成的监听.
    /*package*/
    IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        // targetState is set to PLAYING just before the check, so every prepared video starts
        // playing and hides its cover.
        @Override
        public void onPrepared(IMediaPlayer mp) {
            if (stateListener != null) {
                stateListener.onStart();
            }
            // 设置准备完成的状态.
            currentState = STATE_PREPARED;
            targetState = STATE_PLAYING;
            if (targetState == STATE_PLAYING) {
                startAndHideCover();
            }
        }
    };


    /**
     * Returns true, reporting the error as handled.
     */
    private IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            Logger.error("RelaxBkgVideoView", "Error: " + what + "," + extra);
            if (stateListener != null) {
                stateListener.onError();
            }
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            // On error the cover is placed over the render view. loadingListener is
            // still called, so a waiting loader ends.
            removeView(coverImage);
            addView(coverImage);
            if (loadingListener != null) {
                loadingListener.onAction();
            }
            return true;
        }
    };

    /**
     * Only the first-rendered-frame event acts; it ends the loader and reports onStart. Every info
     * code returns true.
     */
    private IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {

        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            // 开始渲染
            if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                if (loadingListener != null) {
                    loadingListener.onAction();
                }
                if (stateListener != null) {
                    stateListener.onStart();
                }
            }

            return true;
        }
    };

    /**
     * COMPLETED counts as a playback state, so a later startAndHideCover can start the same player
     * again.
     */
    private IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            if (stateListener != null) {
                stateListener.onCompletion();
            }
            currentState = STATE_COMPLETED;
            targetState = STATE_COMPLETED;
        }

    };

    // 用于显示视频的View的Surface回调
    RenderView.RenderViewCallback renderCallback = new RenderView.RenderViewCallback() {

        // Auto-starts only when PLAYING is wanted, a player exists and the render view is not
        // waiting for a resize.
        @Override
        public void onSurfaceChanged(@NonNull RenderView.RenderSurfaceHolder holder, int format, int width, int height) {
            // 防止重复绑定
            if (holder.getRenderView() != renderView) {
                return;
            }

            final boolean isStatePlaying = (targetState == STATE_PLAYING);
            final boolean hasValidSurface = !renderView.shouldWaitForResize();
            if (mediaPlayer != null && isStatePlaying && hasValidSurface) {
                startAndHideCover();
            }
        }

        // Stores the new holder, then binds an existing player to it or opens the pending URI.
        @Override
        public void onSurfaceCreated(@NonNull RenderView.RenderSurfaceHolder holder, int width, int height) {
            // 防止重复绑定
            if (holder.getRenderView() != renderView) {
                return;
            }
            // 每次创建时就会改变这个
            surfaceHolder = holder;
            if (mediaPlayer != null) {
                bindSurface(mediaPlayer, holder);
            } else {
                openVideo();
            }
        }

        // Clearing the holder makes openVideo return early until the next surface arrives, and
        // release(true) also resets targetState to IDLE, so a new surface opens the video from
        // scratch.
        @Override
        public void onSurfaceDestroyed(@NonNull RenderView.RenderSurfaceHolder holder) {
            // 防止重复的绑定
            if (holder.getRenderView() != renderView) {
                return;
            }
            // 销毁时清空并释放播放器.
            surfaceHolder = null;
            release(true);
        }
    };
}
