// Stand-in for ZEGO Express (im.zego:express-video, not served): rooms, streams, mic and camera kept as state on this device.
package im.zego.zegoexpress.constants;

public enum ZegoVideoConfigPreset {
    PRESET_180P, PRESET_270P, PRESET_360P, PRESET_540P, PRESET_720P, PRESET_1080P;

    public int value() {
        return ordinal();
    }
}
