/*
 * Wraps one Android MediaPlayer that plays one audio source at a time and forwards its error,
 * completion and prepared events to a single PlaybackListener. Call createPlayer first; until
 * then, every other method returns early or yields zero or an empty string. loadSource resets the
 * player and prepares the new URL. The prepared flag tells the getters whether a prepared callback
 * has fired since the last reset.
 */
package com.talvavan.mine.infomation.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Formatter;
import java.util.Locale;

public class AudioPlayer {

    MediaPlayer player;

    public PlaybackListener listener;

    /**
     * Set only by the prepared callback and cleared by loadSource and stop, so the getters never
     * query a player that has no source ready.
     */
    private boolean prepared;

    /**
     * Set while a load failure is reported; listeners reload the same source from onError, and a
     * failure of that reload is not reported again.
     */
    private boolean reportingLoadError;

    /**
     * The callbacks read the listener field when each event fires, so setListener takes effect
     * even after the player is built.
     */
    public MediaPlayer createPlayer(){

        player = new MediaPlayer();

        player.setAudioStreamType(AudioManager.STREAM_MUSIC);

        player.setLooping(false);

        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                if(listener != null)listener.onError();
                // Returning false marks the error as unhandled, so MediaPlayer then calls the
                // completion listener too, and onComplete follows onError.
                return false;
            }
        });

        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if(listener != null)listener.onComplete();
            }
        });

        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                prepared = true;
                if(listener != null)listener.onPrepared();
            }
        });

        return player;
    }

    public void release(){
        if(player != null){
            // stop runs first so a playing source is halted and reset before the native player is
            // freed; nulling the field makes later calls no-ops.
            stop();
            player.release();
            player = null;
        }
    }

    public int getCurrentPosition(){
        return player != null && prepared ? player.getCurrentPosition() :0;
    }

    public String getFormattedDuration(){
        return player != null && prepared && player.getDuration() > 0 ? formatTime(player.getDuration()) : "";
    }

    public int getDuration(){
        return player != null && prepared ? player.getDuration() :0;
    }

    public void pause(){
        if(player == null)return;
        if(player.isPlaying()){
            player.pause();
        }
    }

    public void play(){
        if(player == null)return;
        if(player.isPlaying()){
            // Calling play while audio is already playing restarts it from the beginning instead
            // of being ignored.
            player.seekTo(0);
        }
        player.start();
    }

    public void seek(int offset){
        if(player == null)return;
        player.seekTo(offset);
    }

    public void loadSource(String url){
        // A null or empty URL leaves the current source and state untouched.
        if(player == null || TextUtils.isEmpty(url))return;
        try {
            // Cleared before the reset so the getters return zero or an empty string while the new
            // source loads.
            prepared = false;
            if(player.isPlaying()){
                player.stop();
            }
            player.reset();
            player.setDataSource(url);
            // prepare is the blocking form and returns only once the source is ready or has
            // thrown.
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            stop();
            if(listener != null && !reportingLoadError){
                reportingLoadError = true;
                listener.onError();
                reportingLoadError = false;
            }
        }
    }

    public void stop(){
        if(player == null)return;
        if(player.isPlaying()){
            player.stop();
            player.reset();
            prepared = false;
        }
    }

    public String formatTime(int milliSeconds) {
        int seconds = milliSeconds / 1000;
        // Example: 3725000 ms gives 3725 seconds, which is remainder 5, minutes 62 % 60 = 2 and
        // hours 1, so the result is "1:02:05"; 95000 ms gives "01:35".
        int remainder = seconds % 60;
        int minutes = (seconds / 60) % 60;
        int hours = seconds / 3600;
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        mFormatBuilder.setLength(0);

        // Hours appear only from 3600 seconds up; shorter times use the two-field minutes:seconds
        // form.
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, remainder).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, remainder).toString();
        }
    }

    public void setListener(PlaybackListener listener){
        this.listener = listener;
    }

    public interface PlaybackListener{
        public void onError();
        public void onPrepared();
        public void onComplete();
    }
}
