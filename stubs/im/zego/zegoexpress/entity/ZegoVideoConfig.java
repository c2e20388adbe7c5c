// Stand-in for ZEGO Express (im.zego:express-video, not served): rooms, streams, mic and camera kept as state on this device.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;

public class ZegoVideoConfig {
    private static final int[][] PRESETS = {
            {180, 320, 300}, {270, 480, 400}, {360, 640, 600}, {540, 960, 1200}, {720, 1280, 1500}, {1080, 1920, 3000}};

    /** Portrait sizes in px, bitrate in kbps. */
    public int captureWidth, captureHeight, encodeWidth, encodeHeight, fps = 15, bitrate;

    public ZegoVideoConfig() {
        this(ZegoVideoConfigPreset.PRESET_360P);
    }

    public ZegoVideoConfig(ZegoVideoConfigPreset preset) {
        int[] values = PRESETS[preset.ordinal()];
        captureWidth = encodeWidth = values[0];
        captureHeight = encodeHeight = values[1];
        bitrate = values[2];
    }
}
