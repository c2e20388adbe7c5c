// Stand-in for ZEGO Express (im.zego:express-video, not served): rooms, streams, mic and camera kept as state on this device.
package im.zego.zegoexpress.constants;

/** Bit flags, or-ed together for enableBeautify. */
public enum ZegoBeautifyFeature {
    NONE(0), POLISH(1), WHITEN(2), SKIN_WHITEN(4), SHARPEN(8);

    private final int value;

    ZegoBeautifyFeature(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
