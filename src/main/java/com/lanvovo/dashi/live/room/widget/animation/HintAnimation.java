package com.lanvovo.dashi.live.room.widget.animation;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.widget.animation.manager.AnimationManager;

/**
 * The room's hint effect (asset live_room_hint.svga).
 */
public class HintAnimation extends BlockAnimation {

    public HintAnimation(AnimationManager manager) {
        super(manager);
    }

    public void play() {
        playAsset(R.layout.live_room_single_animation_view, R.id.animation_view, "live_room_hint.svga");
    }
}
