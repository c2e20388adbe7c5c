package com.lanvovo.dashi.mediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The voice button of the players (PlayerWrapper's URI strategy on AndroidMediaPlayer, over the ijk stand-in):
 * a tap plays, the same voice again pauses and then resumes, another voice replaces it, the end completes it;
 * a voice that can't be played shows the failure toast; with one recorded clip paused, another clip plays.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerWrapperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aTapPlaysTheSameVoicePausesAndResumesAnotherReplacesIt() {
        String a = voice("a", 5000);
        String b = voice("b", 3000);
        AndroidMediaPlayer player = new AndroidMediaPlayer(context);
        List<PlayerEvent> events = new CopyOnWriteArrayList<>();
        player.observeEvents().subscribe(events::add);
        PlayerWrapper.UriPlayback tap = new PlayerWrapper(player).getUriStrategy();

        assertTrue(tap.play(context, a).blockingFirst());
        settle();
        assertTrue(player.isPlaying() && player.isPrepared());
        assertTrue(events.stream().anyMatch(PlayerEvent::isPlaying));

        assertTrue(tap.play(context, a).blockingFirst());
        assertFalse(player.isPlaying());
        assertTrue(player.isInitialized());
        assertTrue(tap.play(context, a).blockingFirst());
        assertTrue(player.isPlaying());

        assertTrue(tap.play(context, b).blockingFirst());
        settle();
        assertEquals(Uri.parse(b), player.getCurrentSource().getSource().getSource().getValue());
        assertTrue(player.isPlaying());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(player.isPlaying());
        assertTrue(events.get(events.size() - 1).isCompleted());
    }

    @Test
    public void aVoiceThePlayerCannotOpenShowsTheFailureToast() {
        PlayerWrapper.UriPlayback tap = new PlayerWrapper(new AndroidMediaPlayer(context)).getUriStrategy();
        assertTrue(tap.play(context, "content://nowhere/voice.aac").toList().blockingGet().isEmpty());
        assertEquals(context.getString(R.string.mediaplayer_play_voice_fail), ShadowToast.getTextOfLatestToast());
    }

    /** The recorded clips of the application (the file strategy): with one clip paused, a tap on another plays that one. */
    @Test
    public void withOneClipPausedATapOnAnotherPlaysIt() throws IOException {
        PlayerWrapper wrapper = new PlayerWrapper(new AndroidMediaPlayer(context));
        PlayerWrapper.FileDescriptorSource a = clip(wrapper, "a");
        PlayerWrapper.FileDescriptorSource b = clip(wrapper, "b");
        PlayerWrapper.FileDescriptorPlayback tap = wrapper.getFileStrategy();

        assertTrue(tap.play(context, a).blockingFirst());
        settle();
        assertTrue(tap.play(context, a).blockingFirst());
        assertFalse(wrapper.isPlaying());

        assertTrue(tap.play(context, b).blockingFirst());
        settle();
        assertEquals("b", wrapper.getCurrentSource().getSource().getName());
        assertTrue(wrapper.isPlaying());
    }

    private PlayerWrapper.FileDescriptorSource clip(PlayerWrapper wrapper, String name) throws IOException {
        FileDescriptor fd = wrapper.openFileDescriptor(File.createTempFile("clip-" + name, ".aac"));
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(fd),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        return new PlayerWrapper.FileDescriptorSource(name, fd);
    }

    private String voice(String name, long ms) {
        String url = "http://voice.test/files/" + name + ".aac";
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, Uri.parse(url)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        return url;
    }

    /** The stand-in prepares on a thread and answers on the main looper. */
    private static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
