package com.lanvovo.dashi.live.room.widget.animation;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.widget.animation.manager.AnimationManager;

/**
 * The room's entering effect (asset live_room_enter.svga), over a dimmed page.
 */
public class EnterAnimation extends BlockAnimation {

    public EnterAnimation(AnimationManager manager) {
        super(manager);
    }

    public void play() {
        playAsset(R.layout.live_room_animation_view_with_dim_mark, R.id.pk_result_svga_anim, "live_room_enter.svga");
    }
}
