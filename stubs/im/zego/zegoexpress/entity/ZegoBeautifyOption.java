// Stand-in for ZEGO Express (im.zego:express-video, not served): rooms, streams, mic and camera kept as state on this device.
package im.zego.zegoexpress.entity;

/** Each factor from 0.0 to 1.0. */
public class ZegoBeautifyOption {
    public double polishStep = 0.2;
    public double whitenFactor = 0.5;
    public double sharpenFactor = 0.1;
}
