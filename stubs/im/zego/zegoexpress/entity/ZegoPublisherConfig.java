// Stand-in for ZEGO Express (im.zego:express-video, not served): rooms, streams, mic and camera kept as state on this device.
package im.zego.zegoexpress.entity;

public class ZegoPublisherConfig {
    /** The room to publish in; empty = the room last logged in. */
    public String roomID = "";
}
