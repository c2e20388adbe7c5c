/*
 * Keeps one process-wide AndroidMediaPlayer, created lazily on first request, and relays its state
 * events and progress callbacks to a single static PlayerListener. The player's observers read the
 * listener field each time they fire. So setListener may be called before or after getInstance, a
 * new listener replaces the old one, and null stops all forwarding.
 */
package com.lanvovo.dashi.fm.live.util;

import android.content.Context;

import com.lanvovo.dashi.mediaplayer.AndroidMediaPlayer;
import com.lanvovo.dashi.mediaplayer.PlaybackRequest;
import com.lanvovo.dashi.mediaplayer.PlayerEvent;
import com.lanvovo.dashi.mediaplayer.PlayerEventObserver;
import com.lanvovo.dashi.mediaplayer.PlayerProgressListener;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;


public class PlayerManager {

    /**
     * volatile makes the double-checked lock in getInstance sound: a thread that sees a non-null
     * player also sees it fully built.
     */
    private static volatile AndroidMediaPlayer player;

    private static PlayerListener listener;

    public static AndroidMediaPlayer getInstance(Context context) {
        if (player == null) {

            synchronized (PlayerManager.class) {
                if (player == null) {
                    // Only the application context is kept, so the long-lived player never holds
                    // on to an Activity passed in by a caller.
                    player = createPlayer(context.getApplicationContext());
                }
            }
        }
        return player;
    }

    private static AndroidMediaPlayer createPlayer(Context context) {
        AndroidMediaPlayer mPlayer = new AndroidMediaPlayer(context);
        mPlayer.setAudioStreamType(100);
        // Events are moved onto the scheduler from SchedulerUtils before reaching the observer,
        // and the subscription is kept for the life of the player.
        mPlayer.observeEvents().compose(SchedulerUtils.getScheduler()).subscribe(new PlayerEventObserver() {
            @Override
            public void onPlaying(PlaybackRequest request) {
                if (listener != null) {
                    listener.onStateChanged(PlayerEvent.ofPlaying(request), false);
                }
            }

            @Override
            public void onBuffering(PlaybackRequest request) {
                if (listener != null) {
                    listener.onStateChanged(PlayerEvent.ofBuffering(request), false);
                }
            }

            @Override
            public void onCompleted(PlaybackRequest request) {
                if (listener != null) {
                    // Completion is the only state forwarded with isEnd set to true; playing,
                    // buffering, stopped and prepared all pass false.
                    listener.onStateChanged(PlayerEvent.ofCompleted(request), true);
                }
            }

            @Override
            public void onStopped(PlaybackRequest request) {
                if (listener != null) {
                    listener.onStateChanged(PlayerEvent.ofStopped(request), false);
                }
            }

            @Override
            public void onPrepared(PlaybackRequest request) {
                if (listener != null) {
                    listener.onStateChanged(PlayerEvent.ofPrepared(request), false);
                }
            }
        });
        mPlayer.setOnProgressListener(new PlayerProgressListener() {
            @Override
            public void onProgress(long currentPosition, long totalPosition) {
                // Progress callbacks get no scheduler applied here, so they reach the listener on
                // whichever thread the player calls them.
                if (listener != null) {
                    listener.onProgress(currentPosition, totalPosition);
                }
            }

            @Override
            public void onPlayTime(PlaybackRequest request, int timeSeconds) {
                if (listener != null) {
                    listener.onPlayerEvent(request, timeSeconds);
                }
            }
        });

        return mPlayer;
    }

    public static void setListener(PlayerListener playerListener) {
        listener = playerListener;
    }

    public interface PlayerListener {
        void onStateChanged(PlayerEvent event, boolean isEnd);

        void onPlayerEvent(PlaybackRequest event, int scene);

        void onProgress(long currentPosition, long totalPosition);

    }
}
