// Stand-in for ZEGO Express (im.zego:express-video, not served): rooms, streams, mic and camera kept as state on this device.
package im.zego.zegoexpress.constants;

public enum ZegoVideoFlipMode {
    NONE, X, Y, XY;

    public int value() {
        return ordinal();
    }
}
