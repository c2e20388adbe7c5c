package com.lanvovo.dashi.live.room.widget.bottombar;

/**
 * What the bottom bar shows of the room's devices (mic, camera) and which extra features it offers.
 */
public class BottomBarConfig {
    private boolean micOn;
    private boolean cameraOn;
    private boolean tarotEnabled;
    private boolean backpackEnabled;

    public boolean isMicOn() {
        return micOn;
    }

    public void setMicOn(boolean micOn) {
        this.micOn = micOn;
    }

    public boolean isCameraOn() {
        return cameraOn;
    }

    public void setCameraOn(boolean cameraOn) {
        this.cameraOn = cameraOn;
    }

    public boolean isTarotEnabled() {
        return tarotEnabled;
    }

    public void setTarotEnabled(boolean tarotEnabled) {
        this.tarotEnabled = tarotEnabled;
    }

    public boolean isBackpackEnabled() {
        return backpackEnabled;
    }

    public void setBackpackEnabled(boolean backpackEnabled) {
        this.backpackEnabled = backpackEnabled;
    }
}
