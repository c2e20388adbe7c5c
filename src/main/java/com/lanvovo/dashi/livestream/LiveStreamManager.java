package com.lanvovo.dashi.livestream;

import com.lanvovo.dashi.livestream.decorate.AudioRoomEngineStandardDecorator;
import com.lanvovo.dashi.livestream.engine.AudioRoomEngine;
import com.lanvovo.dashi.livestream.engine.ZegoAudioRoomEngine;

import im.zego.zegoexpress.ZegoExpressEngine;

/**
 * Holds the one audio room engine (with its device decorators) and the ids of the own (publish)
 * stream and of the stream being played.
 */
public class LiveStreamManager {

    private static final LiveStreamManager INSTANCE = new LiveStreamManager();

    private AudioRoomEngine engine;
    private String publishStreamId;
    private String playStreamId;
    private String streamId;
    private boolean login;

    public static LiveStreamManager getInstance() {
        return INSTANCE;
    }

    public synchronized AudioRoomEngine getAudioRoomEngine() {
        if (engine == null) {
            AudioRoomEngineStandardDecorator decorator = new AudioRoomEngineStandardDecorator();
            decorator.bind(new ZegoAudioRoomEngine());
            engine = decorator;
        }
        return engine;
    }

    public AudioRoomEngine getEngine() {
        return getAudioRoomEngine();
    }

    /** The stream id the server gave this live (or call) for publishing. */
    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getPublishStreamId() {
        return streamId != null ? streamId : publishStreamId;
    }

    public void setPublishStreamId(String publishStreamId) {
        this.publishStreamId = publishStreamId;
    }

    public String getPlayStreamId() {
        return playStreamId;
    }

    public void setPlayStreamId(String playStreamId) {
        this.playStreamId = playStreamId;
    }

    public void playStream(String streamId) {
        playStreamId = streamId;
        ZegoExpressEngine.getEngine().startPlayingStream(streamId, null, null);
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
