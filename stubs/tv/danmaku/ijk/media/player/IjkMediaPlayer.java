// Stand-in for ijkplayer's IjkMediaPlayer (not served; its native decoder could not load under Robolectric): plays nothing, keeps a clock.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileDescriptor;
import java.util.Map;

/**
 * The media is not decoded. prepareAsync reads the duration from the file's metadata (0 when it has none),
 * reports prepared (or an IO error for a missing local file) and 100% buffered; start runs a clock, at the set speed, that reports
 * completion when it reaches the duration; the first start reports rendering started (video, or audio without a picture). Events come on the thread that created the player, or the main thread.
 */
public class IjkMediaPlayer extends AbstractMediaPlayer {
    private enum State { IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, PAUSED, STOPPED, COMPLETED, ERROR, END }

    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private State state = State.IDLE;
    private Context context;
    private Uri uri;
    private Map<String, String> headers;
    private String path;
    private FileDescriptor fd;
    private long duration;
    private int videoWidth;
    private int videoHeight;
    private long position;
    private long startedAt;
    private boolean looping;
    private float speed = 1f;

    @Override
    public void setDataSource(Context context, Uri uri) {
        setDataSource(context, uri, null);
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        if ("file".equals(uri.getScheme())) {
            setDataSource(uri.getPath());
            return;
        }
        source(context, uri, headers, uri.toString(), null);
    }

    @Override
    public void setDataSource(FileDescriptor fd) {
        source(null, null, null, null, fd);
    }

    @Override
    public void setDataSource(String path) {
        source(null, null, null, path, null);
    }

    private void source(Context context, Uri uri, Map<String, String> headers, String path, FileDescriptor fd) {
        if (state != State.IDLE) throw new IllegalStateException("setDataSource in state " + state);
        this.context = context;
        this.uri = uri;
        this.headers = headers;
        this.path = path;
        this.fd = fd;
        state = State.INITIALIZED;
    }

    @Override
    public String getDataSource() {
        return path;
    }

    @Override
    public void prepareAsync() {
        if (state != State.INITIALIZED && state != State.STOPPED) throw new IllegalStateException("prepareAsync in state " + state);
        state = State.PREPARING;
        new Thread(() -> {
            final long[] meta = readMetadata();
            handler.post(() -> {
                if (state != State.PREPARING) return;
                if (meta == null) {
                    state = State.ERROR;
                    if (!notifyOnError(MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO)) notifyOnCompletion();
                    return;
                }
                duration = meta[0];
                videoWidth = (int) meta[1];
                videoHeight = (int) meta[2];
                position = 0;
                state = State.PREPARED;
                notifyOnPrepared();
                notifyOnBufferingUpdate(100);
            });
        }, "IjkMediaPlayer-prepare").start();
    }

    /** Duration, video width and height from the metadata (0 where unknown); null for a local file that is not there. */
    private long[] readMetadata() {
        boolean local = uri == null && fd == null && path != null && !path.contains("://");
        if (local && !new File(path).isFile()) return null;
        long[] meta = new long[3];
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (fd != null) retriever.setDataSource(fd);
            else if (uri != null && context != null && headers == null) retriever.setDataSource(context, uri);
            else if (uri != null) retriever.setDataSource(uri.toString(), headers);
            else if (local) retriever.setDataSource(path);
            else retriever.setDataSource(path, java.util.Collections.emptyMap());
            int[] keys = {MediaMetadataRetriever.METADATA_KEY_DURATION, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT};
            for (int i = 0; i < keys.length; i++) {
                String value = retriever.extractMetadata(keys[i]);
                if (value != null) meta[i] = Long.parseLong(value);
            }
        } catch (RuntimeException ignored) {
            // unreadable metadata: nothing known
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return meta;
    }

    @Override
    public void start() {
        if (state == State.COMPLETED) position = 0;
        if (state != State.PREPARED && state != State.PAUSED && state != State.COMPLETED && state != State.STARTED) {
            throw new IllegalStateException("start in state " + state);
        }
        if (state == State.STARTED) return;
        boolean first = state == State.PREPARED;
        state = State.STARTED;
        if (first) notifyOnInfo(videoWidth > 0 ? MEDIA_INFO_VIDEO_RENDERING_START : MEDIA_INFO_AUDIO_RENDERING_START, 0);
        startedAt = SystemClock.elapsedRealtime();
        handler.postDelayed(completion, (long) (Math.max(duration - position, 0) / speed));
    }

    private void complete() {
        if (state != State.STARTED) return;
        position = duration;
        if (looping) {
            position = 0;
            startedAt = SystemClock.elapsedRealtime();
            handler.postDelayed(completion, (long) (Math.max(duration, 1) / speed));
            return;
        }
        state = State.COMPLETED;
        notifyOnCompletion();
    }

    @Override
    public void pause() {
        if (state != State.STARTED && state != State.PAUSED) throw new IllegalStateException("pause in state " + state);
        position = getCurrentPosition();
        handler.removeCallbacks(completion);
        state = State.PAUSED;
    }

    @Override
    public void stop() {
        handler.removeCallbacks(completion);
        position = 0;
        state = State.STOPPED;
    }

    @Override
    public void seekTo(long msec) {
        if (state == State.IDLE || state == State.INITIALIZED || state == State.ERROR || state == State.END) {
            throw new IllegalStateException("seekTo in state " + state);
        }
        position = Math.max(0, duration > 0 ? Math.min(msec, duration) : msec);
        if (state == State.STARTED) {
            startedAt = SystemClock.elapsedRealtime();
            handler.removeCallbacks(completion);
            handler.postDelayed(completion, (long) (Math.max(duration - position, 0) / speed));
        }
        handler.post(this::notifyOnSeekComplete);
    }

    @Override
    public long getCurrentPosition() {
        if (state != State.STARTED) return position;
        long now = position + (long) ((SystemClock.elapsedRealtime() - startedAt) * speed);
        return duration > 0 ? Math.min(now, duration) : now;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public boolean isPlaying() {
        return state == State.STARTED;
    }

    @Override
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        state = State.IDLE;
        context = null;
        uri = null;
        headers = null;
        path = null;
        fd = null;
        duration = 0;
        videoWidth = 0;
        videoHeight = 0;
        position = 0;
    }

    @Override
    public void release() {
        reset();
        resetListeners();
        state = State.END;
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    /** The playback rate: 2 plays twice as fast. A clock already running goes on from where it is at the new rate. */
    public void setSpeed(float speed) {
        position = getCurrentPosition();
        startedAt = SystemClock.elapsedRealtime();
        this.speed = speed;
        if (state == State.STARTED) {
            handler.removeCallbacks(completion);
            handler.postDelayed(completion, (long) (Math.max(duration - position, 0) / speed));
        }
    }

    /** Nothing is drawn or heard: display, surface, volume, stream type and screen-on change nothing here. */
    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    @Override
    public void setAudioStreamType(int streamType) {
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public int getVideoSarNum() {
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }
}
