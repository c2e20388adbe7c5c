/*
 * Puts one AndroidMediaPlayer behind a facade. State queries and transitions such as pause, stop
 * and resume are forwarded unchanged. Two lazily created strategies turn a play or play-and-seek
 * request into the right transition: one works on Uri strings, the other on named FileDescriptors.
 * Each reads the player's current source to decide whether to pause, resume, seek, or stop and
 * open the new source. Both share the player, so a source opened by one is what the other sees as
 * current. Opening sets the data source first and then starts it inside a flatMap.
 */
package com.lanvovo.dashi.mediaplayer;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.functional.ThrowingFunction;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public class PlayerWrapper {

    /**
     * Created on first use by the getters below.
     */
    private UriPlayback uriStrategy;
    private FileDescriptorPlayback fileStrategy;

    /**
     * The single player shared by this wrapper and both strategies.
     */
    private AndroidMediaPlayer player;

    public PlayerWrapper(AndroidMediaPlayer player) {
        this.player = player;
    }

    /**
     * Opens a new FileInputStream on the file and returns its descriptor; a missing or unreadable
     * file throws FileNotFoundException, a subclass of IOException.
     */
    public FileDescriptor openFileDescriptor(File file) throws IOException {
        return new FileInputStream(file).getFD();
    }

    /**
     * Playback policy for one kind of source T. play toggles or switches what the shared player is
     * doing, and playWithSeek also moves to a position. extractSource pulls a T out of a request,
     * or returns null when the request holds another kind.
     */
    public interface PlaybackStrategy<T> {

        void setLeftVolume(float volume);

        void setRightVolume(float leftVolume);

        float getVolume();

        Observable<Boolean> play(Context context, T source);

        Observable<Boolean> playWithSeek(Context context, T source, int millsSeconds);

        T extractSource(PlaybackRequest request);

    }

    /**
     * Created on first call and reused afterwards. The strategy constructors are private, so
     * within this class these getters are the only place instances are made.
     */
    public FileDescriptorPlayback getFileStrategy() {
        if (fileStrategy == null) {
            fileStrategy = new FileDescriptorPlayback(player);
        }
        return fileStrategy;
    }

    public UriPlayback getUriStrategy() {
        if (uriStrategy == null) {
            uriStrategy = new UriPlayback(player);
        }
        return uriStrategy;
    }

    /**
     * From here to getSpeed, each method forwards straight to the player without adding logic.
     */
    public PlaybackRequest getCurrentSource() {
        return player.getCurrentSource();
    }

    public boolean isPrepared() {
        return player.isPrepared();
    }

    public boolean isInitialized() {
        return player.isInitialized();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public boolean isIdle() {
        return player.isIdle();
    }

    public Observable<Boolean> pause() {
        return player.pause();
    }

    public Observable<Boolean> release() {
        return player.release();
    }

    public Observable<Boolean> reset() {
        return player.reset();
    }

    public Observable<Boolean> resume() {
        return player.resume();
    }

    public void setOnErrorListener(PlayerStatusListener listener) {
        player.setOnErrorListener(listener);
    }

    public Observable<Boolean> stop() {
        return player.stop();
    }

    public void setSpeed(float speed) {
        player.setSpeed(speed);
    }

    public float getSpeed() {
        return player.getSpeed();
    }

    public static class UriPlayback implements PlaybackStrategy<String> {

        private AndroidMediaPlayer player;

        private UriPlayback(AndroidMediaPlayer player) {
            this.player = player;
        }

        @Override
        public void setLeftVolume(float volume) {
            // Sets the overall volume through setVolume rather than a single channel.
            player.setVolume(volume);
        }

        @Override
        public void setRightVolume(float volume) {
            // Applies the same value to both channels.
            player.setStereoVolume(volume, volume);
        }

        @Override
        public float getVolume() {
            return player.getVolume();
        }

        @Override
        public Observable<Boolean> play(Context context, String uriString) {
            if (player.isIdle() || player.isPlaying()) {
                if (player.getCurrentSource() != null) {
                    // The chain is request, then its MediaSource, then the DataSourceHolder whose
                    // value is the actual Uri, path or descriptor.
                    final MediaSource.DataSourceHolder<?> holder =
                            player.getCurrentSource().getSource().getSource();

                    Object value = holder.getValue();
                    if (value instanceof Uri) {
                        if (((Uri) value).equals(Uri.parse(uriString))) {
                            return player.pause();
                        } else {
                            // openUri runs inside flatMap, so the new data source is set only
                            // after stop has emitted a result.
                            return player.stop()
                                    .flatMap(new ThrowingFunction<Boolean, ObservableSource<Boolean>>() {
                                        @Override
                                        public ObservableSource<Boolean> apply(Boolean ignored) throws Exception {
                                            return openUri(context, uriString);
                                        }
                                    });
                        }
                    } else {
                        return player.stop()
                                .flatMap(new ThrowingFunction<Boolean, ObservableSource<Boolean>>() {
                                    @Override
                                    public ObservableSource<Boolean> apply(Boolean ignored) throws Exception {
                                        return openUri(context, uriString);
                                    }
                                });
                    }
                } else {
                    return player.reset();
                }
            } else {
                if (player.isInitialized()) {
                    // An initialized player that is neither idle nor playing is taken to hold a
                    // current source here; its value decides between resume and reopen.
                    final Object value = player.getCurrentSource()
                            .getSource()
                            .getSource()
                            .getValue();
                    if (value instanceof Uri) {
                        if (((Uri) value).equals(Uri.parse(uriString))) {
                            return player.resume();
                        } else {
                            return player.stop()
                                    .flatMap(new ThrowingFunction<Boolean, ObservableSource<Boolean>>() {
                                        @Override
                                        public ObservableSource<Boolean> apply(Boolean ignored) throws Exception {
                                            return openUri(context, uriString);
                                        }
                                    });
                        }
                    } else {
                        // A path or descriptor source in this state is left as it is, and the
                        // caller receives false.
                        return Observable.just(false);
                    }
                } else {
                    return openUri(context, uriString);
                }
            }
        }

        @Override
        public String extractSource(PlaybackRequest request) {
            final MediaSource.DataSourceHolder<?> holder =
                    request.getSource().getSource();
            if (holder.getValue() instanceof Uri) {
                Uri uri = (Uri) holder.getValue();
                return uri.toString();
            }
            return null;
        }

        /**
         * False for a null or empty string or a null Uri; otherwise true only when the parsed
         * string equals the Uri, e.g. ("a/b", Uri.parse("a/b")) gives true.
         */
        protected boolean matchesUri(String uriString, Uri uri) {
            return !TextUtils.isEmpty(uriString) && uri != null && Uri.parse(uriString).equals(uri);
        }

        protected boolean isSameUri(String uriString) {
            // Checks request, MediaSource and holder for null at each step, so a missing link or a
            // non-Uri value gives false instead of throwing.
            if (player != null && player.getCurrentSource() != null
                    && player.getCurrentSource().getSource() != null
                    && player.getCurrentSource().getSource().getSource() != null) {
                MediaSource.DataSourceHolder<?> dataSourceHolder = player.getCurrentSource().getSource().getSource();
                Object value = dataSourceHolder.getValue();
                if (value instanceof Uri) {
                    Uri uri = (Uri) value;
                    return matchesUri(uriString, uri);
                }
            }
            return false;
        }

        @Override
        public Observable<Boolean> playWithSeek(Context context, String uriString, final int millsSeconds) {
            if (player.isPlaying()) {
                if (player.getCurrentSource() != null) {
                    Object value = player.getCurrentSource().getSource().getSource().getValue();
                    if (value instanceof Uri) {
                        if (((Uri) value).equals(Uri.parse(uriString))) {
                            player.seekTo(millsSeconds);
                        } else {
                            return player.stop()
                                    .flatMap(new ThrowingFunction<Boolean, ObservableSource<Boolean>>() {
                                        @Override
                                        public ObservableSource<Boolean> apply(Boolean ignored) throws Exception {
                                            return openUri(context, uriString)
                                                    .doOnNext(new Consumer<Boolean>() {
                                                        // The seek waits for a true result from start so
                                                        // that it applies to the newly opened source; a
                                                        // false result leaves the position as it is.
                                                        @Override
                                                        public void accept(Boolean aBoolean) throws Exception {
                                                            if (aBoolean) {
                                                                player.seekTo(millsSeconds);
                                                            }
                                                        }
                                                    });
                                        }
                                    });
                        }
                    }
                }
                // Reached after the in-place seek and whenever the current source is missing or
                // not a Uri, so all those cases emit false.
                return Observable.just(false);
            } else {
                if (player.isInitialized()) {
                    // Uses the null-checked isSameUri, so a missing source or link counts as a
                    // different Uri and leads to a reopen.
                    if (!isSameUri(uriString)) {
                        return player.stop()
                                .flatMap(new ThrowingFunction<Boolean, ObservableSource<Boolean>>() {
                                    @Override
                                    public ObservableSource<Boolean> apply(Boolean ignored) throws Exception {
                                        return openUri(context, uriString)
                                                .doOnNext(new Consumer<Boolean>() {
                                                    @Override
                                                    public void accept(Boolean aBoolean) throws Exception {
                                                        if (aBoolean) {
                                                            player.seekTo(millsSeconds);
                                                        }
                                                    }
                                                });
                                    }
                                });
                    }
                    // Same Uri while not playing: seek at once and report success without starting
                    // playback.
                    player.seekTo(millsSeconds);
                    return Observable.just(true);
                } else {
                    return openUri(context, uriString)
                            .doOnNext(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        player.seekTo(millsSeconds);
                                    }
                                }
                            });
                }
            }
        }

        /**
         * An empty string yields an empty Observable that emits nothing, so callers' doOnNext
         * seeks never run. Otherwise the data source is set as soon as this method is called,
         * using the request builder's defaults. start runs only on subscription, through the
         * flatMap over Observable.just(player). Each start result then passes on only if
         * PlayFailToast's test accepts it.
         */
        private Observable<Boolean> openUri(Context context, final String uriString) {
            if (TextUtils.isEmpty(uriString)) {
                return Observable.empty();
            }
            player.setDataSource(new PlaybackRequest.Builder(new MediaSource(Uri.parse(uriString)))
                    .build());
            return Observable.just(player)
                    .flatMap(new ThrowingFunction<AndroidMediaPlayer, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(AndroidMediaPlayer mediaPlayer) throws Exception {
                            return mediaPlayer.start();
                        }
                    })
                    .filter(new PlayFailToast(context));
        }
    }

    /**
     * Plays sources given as a FileDescriptor plus an identifying string. Sources are matched by
     * that string, which is stored as the MediaSource name, not by the descriptor. Two different
     * descriptors opened under the same string therefore count as the same source.
     */
    public static class FileDescriptorPlayback implements PlaybackStrategy<FileDescriptorSource> {

        private AndroidMediaPlayer player;

        private FileDescriptorPlayback(AndroidMediaPlayer player) {
            this.player = player;
        }

        /**
         * True only when a current request exists, holds a FileDescriptor, and has a name equal to
         * the source's string.
         */
        private boolean isCurrentSource(FileDescriptorSource descriptorSource) {
            PlaybackRequest request = player.getCurrentSource();
            return request != null && request.getSource().getSource().getValue() instanceof FileDescriptor
                    && request.getSource().getName().equals(descriptorSource.getUri());
        }

        @Override
        public void setLeftVolume(float volume) {
            VolumeHelper.setLeftVolume(this, volume);
        }

        @Override
        public void setRightVolume(float volume) {
            VolumeHelper.setRightVolume(this, volume);
        }

        @Override
        public float getVolume() {
            // VolumeHelper returns 1.0 whatever strategy is passed.
            return VolumeHelper.getDefaultVolume(this);
        }

        @Override
        public Observable<Boolean> play(Context context, final FileDescriptorSource descriptorSource) {
            if (player.isIdle() || player.isPlaying()) {
                if (player.getCurrentSource() != null) {
                    PlaybackRequest request = player.getCurrentSource();
                    MediaSource.DataSourceHolder<?> holder = request.getSource().getSource();
                    final String name = request.getSource().getName();
                    if (holder.getValue() instanceof FileDescriptor) {
                        if (name.equals(descriptorSource.getUri())) {
                            return player.pause();
                        } else {
                            return player.stop()
                                    .flatMap(new ThrowingFunction<Boolean, ObservableSource<Boolean>>() {
                                        @Override
                                        public ObservableSource<Boolean> apply(Boolean ignored) throws Exception {
                                            return openDescriptor(context, descriptorSource.getUri(),
                                                    descriptorSource.getDescriptor());
                                        }
                                    });
                        }
                    } else {
                        return player.stop()
                                .flatMap(new ThrowingFunction<Boolean, ObservableSource<Boolean>>() {
                                    @Override
                                    public ObservableSource<Boolean> apply(Boolean ignored) throws Exception {
                                        return openDescriptor(context, descriptorSource.getUri(),
                                                descriptorSource.getDescriptor());
                                    }
                                });
                    }
                } else {
                    return player.reset();
                }
            } else {
                if (player.isInitialized()) {
                    if (!isCurrentSource(descriptorSource)) {
                        return player.stop()
                                .flatMap(new ThrowingFunction<Boolean, ObservableSource<Boolean>>() {
                                    @Override
                                    public ObservableSource<Boolean> apply(Boolean ignored) throws Exception {
                                        return openDescriptor(context, descriptorSource.getUri(),
                                                descriptorSource.getDescriptor());
                                    }
                                });
                    }
                    return player.resume();
                } else {
                    return openDescriptor(context, descriptorSource.getUri(),
                            descriptorSource.getDescriptor());
                }
            }
        }

        @Override
        public FileDescriptorSource extractSource(PlaybackRequest request) {
            final MediaSource.DataSourceHolder<?> holder =
                    request.getSource().getSource();
            if (holder.getValue() instanceof FileDescriptor) {
                final String name = request.getSource().getName();
                FileDescriptor fileDescriptor = (FileDescriptor) holder.getValue();
                return new FileDescriptorSource(name, fileDescriptor);
            } else {
                return null;
            }

        }

        @Override
        public Observable<Boolean> playWithSeek(Context context, final FileDescriptorSource descriptorSource, final int millsSeconds) {
            if (player.isPlaying()) {
                if (player.getCurrentSource() != null) {
                    PlaybackRequest request = player.getCurrentSource();
                    final String name = request.getSource().getName();
                    if (request.getSource().getSource().getValue() instanceof FileDescriptor) {
                        if (name.equals(descriptorSource.getUri())) {
                            player.seekTo(millsSeconds);
                        } else {
                            return player.stop()
                                    .flatMap(new ThrowingFunction<Boolean, ObservableSource<Boolean>>() {
                                        @Override
                                        public ObservableSource<Boolean> apply(Boolean ignored) throws Exception {
                                            return openDescriptor(context, descriptorSource.getUri(),
                                                    descriptorSource.getDescriptor())
                                                    .doOnNext(new Consumer<Boolean>() {
                                                        @Override
                                                        public void accept(Boolean aBoolean) throws Exception {
                                                            player.seekTo(millsSeconds);
                                                        }
                                                    });
                                        }
                                    });
                        }
                    }
                }
                // Emitted after an in-place seek and whenever the current source is missing or not
                // a descriptor.
                return Observable.just(false);
            } else {
                if (player.isInitialized()) {
                    if (!isCurrentSource(descriptorSource)) {
                        return player.stop()
                                .flatMap(new ThrowingFunction<Boolean, ObservableSource<Boolean>>() {
                                    @Override
                                    public ObservableSource<Boolean> apply(Boolean ignored) throws Exception {
                                        return openDescriptor(context, descriptorSource.getUri(),
                                                descriptorSource.getDescriptor())
                                                .doOnNext(new Consumer<Boolean>() {
                                                    @Override
                                                    public void accept(Boolean aBoolean) throws Exception {
                                                        player.seekTo(millsSeconds);
                                                    }
                                                });
                                    }
                                });
                    }
                    // Matching descriptor while not playing: seek at once and report true.
                    player.seekTo(millsSeconds);
                    return Observable.just(true);
                } else {
                    return openDescriptor(context, descriptorSource.getUri(),
                            descriptorSource.getDescriptor())
                            .doOnNext(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    player.seekTo(millsSeconds);
                                }
                            });
                }
            }
        }

        /**
         * Same shape as openUri: the data source is set immediately and start waits for
         * subscription, but there is no empty check. The name becomes the MediaSource name that
         * play and isCurrentSource later compare against.
         */
        private Observable<Boolean> openDescriptor(Context context, final String name, FileDescriptor descriptor) {
            player.setDataSource(new PlaybackRequest.Builder(new MediaSource(name, descriptor))
                    .build());
            return Observable.just(player)
                    .flatMap(new ThrowingFunction<AndroidMediaPlayer, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(AndroidMediaPlayer mediaPlayer) throws Exception {
                            return mediaPlayer.start();
                        }
                    })
                    .filter(new PlayFailToast(context));
        }
    }

    /**
     * Input for FileDescriptorPlayback. The string acts as the source's identity and is stored as
     * the MediaSource name on opening. Passing the same string again lets play pause, resume or
     * seek that item instead of reopening it.
     */
    public static class FileDescriptorSource {

        private FileDescriptor descriptor;
        private String uriString;

        public FileDescriptorSource(String uriString, FileDescriptor descriptor) {
            this.uriString = uriString;
            this.descriptor = descriptor;
        }

        public FileDescriptor getDescriptor() {
            return descriptor;
        }

        public String getUri() {
            return uriString;
        }
    }
}
