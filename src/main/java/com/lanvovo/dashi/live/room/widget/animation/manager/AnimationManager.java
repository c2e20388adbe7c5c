package com.lanvovo.dashi.live.room.widget.animation.manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.utils.animation.SVGAAnimationPlayer;

/**
 * The room's animation layer: a full-screen container over the page's content, into which the
 * animations add their blocks (one view each) and from which they take them away when done.
 */
public class AnimationManager {

    private SVGAAnimationPlayer player;
    private LayoutInflater inflater;
    private FrameLayout container;

    public void setPlayer(SVGAAnimationPlayer player) {
        this.player = player;
    }

    public SVGAAnimationPlayer getPlayer() {
        return player;
    }

    /**
     * Puts the layer (live_room_animation_layer_view) on top of parent.
     */
    public void attach(LayoutInflater inflater, ViewGroup parent) {
        this.inflater = inflater;
        View layer = inflater.inflate(R.layout.live_room_animation_layer_view, parent, false);
        parent.addView(layer);
        container = layer.findViewById(R.id.container);
    }

    /**
     * @return the block inflated from layoutRes and shown in the layer, or null before attach
     */
    public View addBlock(int layoutRes) {
        if (container == null) {
            return null;
        }
        View block = inflater.inflate(layoutRes, container, false);
        container.addView(block);
        return block;
    }

    public void removeBlock(View block) {
        if (container != null && block != null) {
            container.removeView(block);
        }
    }
}
