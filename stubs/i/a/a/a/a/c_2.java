// Stand-in for an unidentified video-player library's player interface, kept under the obfuscated names AnimVideoView uses (no real name known; not served).
package i.a.a.a.a;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

/** Shaped like ijkplayer's IMediaPlayer; each member notes the ijkplayer name it matches. */
public interface c_2 {
    /** setDisplay */
    void z(SurfaceHolder holder);

    /** getVideoWidth */
    int J();

    /** getVideoHeight */
    int G();

    /** getVideoSarNum */
    int q();

    /** getVideoSarDen */
    int P();

    /** setOnPreparedListener */
    void t(f_2 listener);

    /** setOnCompletionListener */
    void M(b listener);

    /** setOnInfoListener */
    void Q(d_2 listener);

    /** setOnErrorListener */
    void u(c_3 listener);

    /** setDataSource(Context, Uri, headers) */
    void W(Context context, Uri uri, Map<String, String> headers) throws IOException;

    /** setAudioStreamType */
    void x(int streamType);

    /** setScreenOnWhilePlaying */
    void D(boolean screenOn);

    /** prepareAsync */
    void S();

    void start();

    void pause();

    void reset();

    void release();

    /** OnPreparedListener */
    interface f_2 {
        void a(c_2 mp);
    }

    /** OnCompletionListener */
    interface b {
        void a(c_2 mp);
    }

    /** OnInfoListener; what 3 = video rendering started */
    interface d_2 {
        boolean a(c_2 mp, int what, int extra);
    }

    /** OnErrorListener */
    interface c_3 {
        boolean a(c_2 mp, int what, int extra);
    }
}
