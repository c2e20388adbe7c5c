/*
 * Describes one player state change as a set of flags plus the PlaybackRequest it concerns.
 * Instances come only from the static factories. Each factory sets exactly one flag and the
 * request, leaving the other flags false and progress at 0. PlayerEventObserver reads the flags in
 * a fixed priority order to pick a single callback.
 */
package com.lanvovo.dashi.mediaplayer;

public class PlayerEvent {

    private boolean stopped = false;
    private boolean completed = false;
    private boolean buffering = false;
    private boolean prepared = false;
    private boolean playing = false;
    private boolean seeking = false;
    private boolean failed = false;
    private int progress = 0;
    private PlaybackRequest request;

    /**
     * Private, so every event is made by a factory and carries exactly one set flag.
     */
    private PlayerEvent() {

    }

    /**
     * Each factory returns a new instance, so an event object is never shared between two
     * emissions.
     */
    public static PlayerEvent ofPlaying(PlaybackRequest request) {
        PlayerEvent event = new PlayerEvent();
        event.playing = true;
        event.request = request;
        return event;
    }

    public static PlayerEvent ofSeeking(PlaybackRequest request) {
        PlayerEvent event = new PlayerEvent();
        event.seeking = true;
        event.request = request;
        return event;
    }

    public static PlayerEvent ofBuffering(PlaybackRequest request) {
        PlayerEvent event = new PlayerEvent();
        event.buffering = true;
        event.request = request;
        return event;
    }

    public static PlayerEvent ofCompleted(PlaybackRequest request) {
        PlayerEvent event = new PlayerEvent();
        event.completed = true;
        event.request = request;
        return event;
    }

    public static PlayerEvent ofStopped(PlaybackRequest request) {
        PlayerEvent event = new PlayerEvent();
        event.stopped = true;
        event.request = request;
        return event;
    }

    public static PlayerEvent ofPrepared(PlaybackRequest request) {
        PlayerEvent event = new PlayerEvent();
        event.prepared = true;
        event.request = request;
        return event;
    }

    /**
     * Null when the factory was given null; the factories make no check.
     */
    public PlaybackRequest getRequest() {
        return request;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isSeeking() {
        return seeking;
    }

    public boolean isBuffering() {
        return buffering;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isStopped() {
        return stopped;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isFailed() {
        return failed;
    }
}
