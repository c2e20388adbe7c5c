package com.lanvovo.dashi.live.room.widget.animation;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.widget.animation.manager.AnimationManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The room's local effects, chosen by id: 0 koi, 1 pai pan (chart), 2 the annual event's; a tap on the
 * annual event's block opens its activity page (onActivityClick).
 */
public class LocalAnimationBlock extends BlockAnimation {

    private static final int[] LAYOUTS = {R.layout.live_room_animation_koi_block,
            R.layout.live_room_animation_pai_pan_block, R.layout.live_room_animation_annual_block};
    private static final int[] SVGA_IDS = {R.id.pk_result_svga_anim, R.id.pk_result_svga_anim, R.id.animation_view};
    private static final String[] ASSETS = {"live_room_koi.svga", "live_room_pai_pan.svga", "live_room_annual.svga"};

    private final Function0<Unit> onActivityClick;

    public LocalAnimationBlock(AnimationManager manager, Function0<Unit> onActivityClick) {
        super(manager);
        this.onActivityClick = onActivityClick;
    }

    public void play(int fxId) {
        if (fxId < 0 || fxId >= LAYOUTS.length) {
            return;
        }
        playAsset(LAYOUTS[fxId], SVGA_IDS[fxId], ASSETS[fxId]);
        if (fxId == 2 && block != null) {
            block.setOnClickListener(v -> onActivityClick.invoke());
        }
    }
}
