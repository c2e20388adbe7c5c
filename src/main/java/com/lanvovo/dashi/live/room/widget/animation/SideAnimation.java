package com.lanvovo.dashi.live.room.widget.animation;

import android.view.View;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.widget.animation.manager.AnimationManager;
import com.opensource.svgaplayer.SVGAImageView;
import com.talvavan.lingjidashi.base.lib.utils.animation.SVGAAnimationPlayer;

/**
 * A reward's animation, played from its url in a block of the animation layer; the block goes when it has played.
 */
public class SideAnimation {

    private final AnimationManager manager;

    public SideAnimation(AnimationManager manager) {
        this.manager = manager;
    }

    public void playUrl(String url) {
        View block = manager.addBlock(R.layout.live_room_single_animation_view);
        if (block == null || manager.getPlayer() == null) {
            manager.removeBlock(block);
            return;
        }
        SVGAImageView svgaView = block.findViewById(R.id.animation_view);
        manager.getPlayer().playWithCallback(url, svgaView, new SVGAAnimationPlayer.PlayerListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure() {
                manager.removeBlock(block);
            }

            @Override
            public void onComplete() {
                manager.removeBlock(block);
            }
        });
    }
}
