/*
 * Carries what one playback needs: the MediaSource, optional HTTP headers and cookies, start and
 * end positions, looping, speed and volume. Values are collected on the nested Builder, and the
 * constructor copies them field by field; after that the request has getters only. PlayerWrapper
 * builds its requests with only a source, so those requests take every builder default.
 */
package com.lanvovo.dashi.mediaplayer;

import java.net.HttpCookie;
import java.util.List;
import java.util.Map;

public class PlaybackRequest {

    private MediaSource source;
    private Map<String, String> headers;
    private List<HttpCookie> cookies;

    private long endPosition;
    private long startPosition;
    private boolean looping;
    private float speed;
    private float volume;

    /**
     * Keeps the map and list references exactly as the builder held them, so later changes to
     * those collections show through the getters.
     */
    public PlaybackRequest(Builder builder) {
        source = builder.source;
        headers = builder.headers;
        cookies = builder.cookies;
        startPosition = builder.startPosition;
        endPosition = builder.endPosition;
        looping = builder.looping;
        speed = builder.speed;
        volume = builder.volume;
    }

    public List<HttpCookie> getCookies() {
        return cookies;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public float getSpeed() {
        return speed;
    }

    public long getEndPosition() {
        return endPosition;
    }

    public MediaSource getSource() {
        return source;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public float getVolume() {
        return volume;
    }

    public boolean isLooping() {
        return looping;
    }

    /**
     * Fields left unset keep Java defaults: null headers and cookies, positions 0 and looping
     * false. Speed and volume start at 1, meaning normal rate and full level.
     */
    public static class Builder {

        private MediaSource source;
        private Map<String, String> headers;
        private List<HttpCookie> cookies;

        private long endPosition;
        private long startPosition;
        private boolean looping;
        private float speed = 1f;
        private float volume = 1f;

        /**
         * The source is the only required value; each setter returns this so calls can be chained
         * before build().
         */
        public Builder(MediaSource source) {
            this.source = source;
        }

        public PlaybackRequest build() {
            return new PlaybackRequest(this);
        }

        public Builder setCookies(List<HttpCookie> cookies) {
            this.cookies = cookies;
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setSpeed(float speed) {
            this.speed = speed;
            return this;
        }

        public Builder setEndPosition(long endPosition) {
            this.endPosition = endPosition;
            return this;
        }

        public Builder setLooping(boolean looping) {
            this.looping = looping;
            return this;
        }

        public Builder setStartPosition(long startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }
    }
}
