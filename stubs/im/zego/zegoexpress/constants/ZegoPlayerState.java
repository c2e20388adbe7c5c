// Stand-in for ZEGO Express (im.zego:express-video, not served): rooms, streams, mic and camera kept as state on this device.
package im.zego.zegoexpress.constants;

public enum ZegoPlayerState {
    NO_PLAY, PLAY_REQUESTING, PLAYING;

    public int value() {
        return ordinal();
    }
}
