package com.lanvovo.dashi.live.room.controller.api;

/**
 * Shows whether the room's host is speaking (HostSpeakingComponent).
 */
public interface HostSpeakingController {

    void showSpeaking();

    void hideSpeaking();
}
