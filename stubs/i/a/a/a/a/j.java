// Stand-in for an unidentified video-player library's player, kept under the obfuscated name AnimVideoView uses (no real name known; not served): plays nothing, runs on the ijkplayer stand-in's clock.
package i.a.a.a.a;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** Reports prepared, "rendering started" (info 3) on the first start after it, completion and errors. */
public class j implements c_2 {
    private final IjkMediaPlayer player = new IjkMediaPlayer();
    private d_2 infoListener;
    private boolean renderingStarted;

    public j(i.a.a.a.a.b options) {
    }

    @Override
    public void z(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    @Override
    public int J() {
        return player.getVideoWidth();
    }

    @Override
    public int G() {
        return player.getVideoHeight();
    }

    @Override
    public int q() {
        return player.getVideoSarNum();
    }

    @Override
    public int P() {
        return player.getVideoSarDen();
    }

    @Override
    public void t(f_2 listener) {
        player.setOnPreparedListener(listener == null ? null : mp -> {
            renderingStarted = false;
            listener.a(this);
        });
    }

    @Override
    public void M(b listener) {
        player.setOnCompletionListener(listener == null ? null : mp -> listener.a(this));
    }

    @Override
    public void Q(d_2 listener) {
        infoListener = listener;
    }

    @Override
    public void u(c_3 listener) {
        player.setOnErrorListener(listener == null ? null : (mp, what, extra) -> listener.a(this, what, extra));
    }

    @Override
    public void W(Context context, Uri uri, Map<String, String> headers) throws IOException {
        if (uri == null) throw new IllegalArgumentException("uri == null");
        player.setDataSource(context, uri, headers);
    }

    @Override
    public void x(int streamType) {
        player.setAudioStreamType(streamType);
    }

    @Override
    public void D(boolean screenOn) {
        player.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public void S() {
        player.prepareAsync();
    }

    @Override
    public void start() {
        player.start();
        if (!renderingStarted) {
            renderingStarted = true;
            if (infoListener != null) infoListener.a(this, IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void reset() {
        player.reset();
    }

    @Override
    public void release() {
        player.release();
    }
}
