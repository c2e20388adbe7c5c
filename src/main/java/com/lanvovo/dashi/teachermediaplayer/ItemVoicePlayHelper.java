/*
 * Plays voice items through one shared MediaPlayerManager, using one of two strategies chosen by
 * the caller: one for file descriptors paired with a path, one for URI strings. Each strategy's
 * play compares the request with the player's state and current item, then pauses the same source,
 * resumes it, or stops the player and loads the new one. playDelayed makes the same decisions and
 * then calls startDelayed. Both strategies are created lazily and share the helper's player. As a
 * lifecycle observer, the helper pauses playback when its owner pauses, and stops and releases the
 * player when the owner is destroyed.
 */
package com.lanvovo.dashi.teachermediaplayer;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import io.reactivex.functions.Consumer;
import app.functional.ThrowingFunction;

public class ItemVoicePlayHelper implements LifecycleObserver {

    private UriPlayStrategy uriStrategy;
    private DescriptorPlayStrategy descriptorStrategy;
    private MediaPlayerManager player;
    private LifecycleOwner owner;

    public ItemVoicePlayHelper(MediaPlayerManager player, LifecycleOwner owner) {
        this.player = player;
        this.owner = owner;
        if (null != owner) {
            owner.getLifecycle().addObserver(this);
        }
    }

    /**
     * Opens the file and returns its descriptor. The stream is left open, since closing it would
     * invalidate the descriptor. Throws an IOException when the file cannot be opened.
     */
    public FileDescriptor openFileDescriptor(File file) throws IOException {
        FileInputStream inputFile = new FileInputStream(file);
        return inputFile.getFD();
    }

    /**
     * Created on the first call and reused afterward, bound to the same player as the helper.
     */
    public DescriptorPlayStrategy getDescriptorStrategy() {
        if (null == descriptorStrategy) {
            descriptorStrategy = new DescriptorPlayStrategy(player);
        }
        return descriptorStrategy;
    }

    /**
     * Created lazily like the descriptor strategy. Both strategies drive the same player, so
     * switching strategies still acts on a single playback.
     */
    public UriPlayStrategy getUriStrategy() {
        if (null == uriStrategy) {
            uriStrategy = new UriPlayStrategy(player);
        }
        return uriStrategy;
    }

    /**
     * Stops, then releases the player when the owner is destroyed. Both Observables are subscribed
     * without callbacks, so their results are ignored.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner owner) {
        player.stop().subscribe();
        player.release().subscribe();
    }

    /**
     * Pauses on the owner's ON_PAUSE unless the player already reports paused.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(@NonNull LifecycleOwner owner) {
        if (!player.isPaused()) {
            player.pause().subscribe();
        }
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public Observable<Boolean> pause() {
        return player.pause();
    }

    public void setListener(PlayerEvents.Listener listener) {
        player.setListener(listener);
    }

    public Observable<Boolean> stop() {
        return player.stop();
    }

    /**
     * T is the source type a strategy understands: DescriptorSource or a URI string. extractSource
     * returns null when an item's source is of another kind.
     */
    public interface PlayStrategy<T> {
        Observable<Boolean> playDelayed(Context context, T source, int delayTime);

        T extractSource(VoiceMediaItem item);

        Observable<Boolean> play(Context context, T source);
    }

    /**
     * Pairs a descriptor with the path used to tell sources apart; the strategies compare paths,
     * never descriptors.
     */
    public static class DescriptorSource {
        private String path;
        private FileDescriptor descriptor;

        public DescriptorSource(String path, FileDescriptor descriptor) {
            this.path = path;
            this.descriptor = descriptor;
        }

        public FileDescriptor getDescriptor() {
            return descriptor;
        }

        public String getPath() {
            return path;
        }
    }

    public static class DescriptorPlayStrategy implements PlayStrategy<DescriptorSource> {

        private MediaPlayerManager player;

        private DescriptorPlayStrategy(MediaPlayerManager player) {
            this.player = player;
        }

        /**
         * setItem runs as soon as this method is called, while start runs only on subscription.
         * Values that start emits pass through PlaybackErrorHandler as a filter, so only the ones
         * it accepts reach the subscriber.
         */
        private Observable<Boolean> loadDescriptor(Context context, String path, FileDescriptor fileDescriptor) {
            player.setItem(new VoiceMediaItem.Builder(new MediaSource(path, fileDescriptor)).build());
            return Observable.just(player)
                    .flatMap(new ThrowingFunction<MediaPlayerManager, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(MediaPlayerManager mediaPlayerManager) throws Exception {
                            return mediaPlayerManager.start();
                        }
                    })
                    .filter(new PlaybackErrorHandler(context));
        }

        /**
         * While preparing or playing, a descriptor item with the same path is paused, and any
         * other current item is stopped before the new descriptor loads; no current item means
         * reset. Paused requests go to the branch further down, and every other state loads the
         * descriptor directly. Example: while a.amr plays, play(a.amr) pauses it, and play(b.amr)
         * stops it and loads b.amr.
         */
        @Override
        public Observable<Boolean> play(Context context, DescriptorSource source) {
            if (player.isPreparing() || player.isPlaying()) {
                if (null != player.getCurrentItem()) {
                    VoiceMediaItem item = player.getCurrentItem();
                    MediaSource.Source<?> currentSource = item.getSource().getSource();
                    String path = item.getSource().getPath();
                    if (currentSource.get() instanceof FileDescriptor) {
                        if (path.equals(source.getPath())) {
                            return player.pause();
                        }
                        // The load sits inside flatMap, so setItem and start happen only after
                        // stop emits, not when play returns.
                        return player.stop().flatMap(new ThrowingFunction<Boolean, ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                                return loadDescriptor(context, source.getPath(), source.getDescriptor());
                            }
                        });
                    }
                    return player.stop().flatMap(new ThrowingFunction<Boolean, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                            return loadDescriptor(context, source.getPath(), source.getDescriptor());
                        }
                    });
                }
                return player.reset();
            }
            // Paused resumes the paused item only when it is a descriptor with the same path;
            // any other paused item is stopped before the new descriptor loads.
            if (player.isPaused()) {
                VoiceMediaItem pausedItem = player.getCurrentItem();
                if (null != pausedItem
                        && pausedItem.getSource().getSource().get() instanceof FileDescriptor
                        && TextUtils.equals(pausedItem.getSource().getPath(), source.getPath())) {
                    return player.resume();
                }
                return player.stop().flatMap(new ThrowingFunction<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                        return loadDescriptor(context, source.getPath(), source.getDescriptor());
                    }
                });
            }
            return loadDescriptor(context, source.getPath(), source.getDescriptor());
        }

        /**
         * Rebuilds a DescriptorSource from an item's path and descriptor; returns null when the
         * item's source is not a FileDescriptor.
         */
        @Override
        public DescriptorSource extractSource(VoiceMediaItem item) {
            MediaSource.Source<?> mediaSource = item.getSource().getSource();
            if (mediaSource.get() instanceof FileDescriptor) {
                String path = item.getSource().getPath();
                FileDescriptor fileDescriptor = (FileDescriptor) mediaSource.get();
                return new DescriptorSource(path, fileDescriptor);
            }
            return null;
        }

        /**
         * While playing, only a descriptor item is acted on. A different path returns a chain that
         * stops, loads and calls startDelayed after every emitted value. The same path gets
         * startDelayed and false, as does a non-descriptor or missing item, which is left
         * untouched. When paused, startDelayed is called without comparing sources and true is
         * emitted. Otherwise the descriptor loads and startDelayed follows each value, whether
         * true or false.
         */
        @Override
        public Observable<Boolean> playDelayed(Context context, DescriptorSource source, int delayMillis) {
            if (player.isPlaying()) {
                if (null != player.getCurrentItem()) {
                    VoiceMediaItem item = player.getCurrentItem();
                    String path = item.getSource().getPath();
                    if (item.getSource().getSource().get() instanceof FileDescriptor) {
                        if (!path.equals(source.getPath())) {
                            return player.stop().flatMap(new ThrowingFunction<Boolean, ObservableSource<Boolean>>() {
                                @Override
                                public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                                    return loadDescriptor(context, source.getPath(), source.getDescriptor()).doOnNext(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            player.startDelayed(delayMillis);
                                        }
                                    });
                                }
                            });
                        } else {
                            player.startDelayed(delayMillis);
                        }
                    }
                }
                return Observable.just(false);
            }
            if (player.isPaused()) {
                player.startDelayed(delayMillis);
                return Observable.just(true);
            }
            return loadDescriptor(context, source.getPath(), source.getDescriptor()).doOnNext(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    player.startDelayed(delayMillis);
                }
            });
        }
    }

    public static class UriPlayStrategy implements PlayStrategy<String> {

        private MediaPlayerManager player;

        private UriPlayStrategy(MediaPlayerManager player) {
            this.player = player;
        }

        /**
         * Same order as loadDescriptor: setItem with the parsed URI at call time, start on
         * subscription, then the PlaybackErrorHandler filter.
         */
        private Observable<Boolean> loadUri(Context context, String source) {
            player.setItem(new VoiceMediaItem.Builder(new MediaSource(Uri.parse(source))).build());
            return Observable.just(player)
                    .flatMap(new ThrowingFunction<MediaPlayerManager, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(MediaPlayerManager mediaPlayerManager) throws Exception {
                            return mediaPlayerManager.start();
                        }
                    })
                    .filter(new PlaybackErrorHandler(context));
        }

        /**
         * When neither preparing nor playing, a paused player resumes on an equal URI, stops and
         * loads on a different one, and leaves a non-URI item as is, emitting false. A player that
         * is not paused loads the URI directly. While preparing or playing, an equal URI pauses,
         * any other current item is stopped and the URI loaded, and no current item means reset.
         * URIs are compared after Uri.parse with equals, which compares their string forms, so two
         * spellings of one location count as different.
         */
        @Override
        public Observable<Boolean> play(Context context, String source) {
            if (!player.isPreparing() && !player.isPlaying()) {
                if (player.isPaused()) {
                    Object obj = player.getCurrentItem()
                            .getSource()
                            .getSource()
                            .get();
                    if (obj instanceof Uri) {
                        Uri uri = (Uri) obj;
                        if (uri.equals(Uri.parse(source))) {
                            return player.resume();
                        } else {
                            return player.stop().flatMap(new ThrowingFunction<Boolean, ObservableSource<Boolean>>() {
                                @Override
                                public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                                    return loadUri(context, source);
                                }
                            });
                        }
                    }
                    return Observable.just(false);
                }
                return loadUri(context, source);
            }
            if (null != player.getCurrentItem()) {
                Object value = player.getCurrentItem()
                        .getSource()
                        .getSource()
                        .get();

                if (value instanceof Uri) {
                    if (((Uri) value).equals(Uri.parse(source))) {
                        return player.pause();
                    } else {
                        return player.stop().flatMap(new ThrowingFunction<Boolean, ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                                return loadUri(context, source);
                            }
                        });
                    }
                }
                return player.stop().flatMap(new ThrowingFunction<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                        return loadUri(context, source);
                    }
                });
            }
            return player.reset();
        }

        /**
         * Returns the item's URI as a string, or null when its source is not a Uri.
         */
        @Override
        public String extractSource(VoiceMediaItem item) {
            MediaSource.Source<?> mediaSource = item.getSource().getSource();
            if (mediaSource.get() instanceof Uri) {
                return ((Uri) mediaSource.get())
                        .toString();
            }
            return null;
        }

        /**
         * Returns false for a null or empty source or a null uri; otherwise true when the parsed
         * source equals uri.
         */
        protected boolean matchesUri(String source, Uri uri) {
            if (TextUtils.isEmpty(source) || null == uri) {
                return false;
            }
            return Uri.parse(source).equals(uri);
        }

        /**
         * True only when the player's current item has a Uri source equal to source. Any null link
         * in the player, item or source chain, or a non-URI source, gives false.
         */
        protected boolean isSameSource(String source) {

            if (null == player ||
                    null == player.getCurrentItem() ||
                    null == player.getCurrentItem().getSource() ||
                    null == player.getCurrentItem().getSource().getSource()
            ) {
                return false;
            }

            MediaSource.Source<?> src = player.getCurrentItem().getSource().getSource();
            if (src.get() instanceof Uri) {
                return matchesUri(source, (Uri) src.get());
            }

            return false;
        }

        /**
         * While playing, a differing current URI returns a chain that stops, loads and calls
         * startDelayed only when the load emits true. An equal URI gets startDelayed and false,
         * and a non-URI or missing item is left alone with false. When paused, startDelayed is
         * called whatever was requested and true is emitted. Otherwise the URI loads and
         * startDelayed follows each true value, so a false load never triggers the delayed start,
         * unlike the descriptor version.
         */
        @Override
        public Observable<Boolean> playDelayed(Context context, String source, int delayMillis) {
            if (player.isPlaying()) {
                if (null != player.getCurrentItem()) {
                    Object value = player.getCurrentItem()
                            .getSource()
                            .getSource()
                            .get();

                    if (value instanceof Uri) {
                        if (!((Uri) value).equals(Uri.parse(source))) {
                            // 当前播放的与请求播放的不一致
                            return player.stop().flatMap(new ThrowingFunction<Boolean, ObservableSource<Boolean>>() {
                                @Override
                                public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                                    return loadUri(context, source).doOnNext(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            if (aBoolean) {
                                                player.startDelayed(delayMillis);
                                            }
                                        }
                                    });
                                }
                            });
                        }
                        // Reached only when the playing URI equals the request, since a different
                        // one has already returned above.
                        player.startDelayed(delayMillis);
                    }
                }
                return Observable.just(false);
            }

            if (player.isPaused()) {
                player.startDelayed(delayMillis);
                return Observable.just(true);
            }

            return loadUri(context, source).doOnNext(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        player.startDelayed(delayMillis);
                    }
                }
            });
        }
    }
}
