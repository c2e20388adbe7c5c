package com.lanvovo.dashi.live.room.controller.api;

/**
 * Plays the room's animations (AnimComponent): a reward's animation by url, the local effects by id, the enter and hint animations.
 */
public interface RoomAnimationPlayer {

    void playAnimationUrl(String url);

    void playLocalAnimation(int fxId);

    void stopLocalAnimation();

    void playEnterAnimation();

    void playHintAnimation();
}
