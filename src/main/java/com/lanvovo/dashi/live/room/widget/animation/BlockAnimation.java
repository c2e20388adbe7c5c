package com.lanvovo.dashi.live.room.widget.animation;

import android.view.View;

import com.lanvovo.dashi.live.room.widget.animation.manager.AnimationManager;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGACallback;

/**
 * An animation shown as one block of the animation layer: the block's SVGA view plays an animation
 * of the app's assets, and the block goes away when it has played (or could not be read).
 */
public abstract class BlockAnimation {

    protected final AnimationManager manager;
    protected View block;

    protected BlockAnimation(AnimationManager manager) {
        this.manager = manager;
    }

    /**
     * Shows the block of layoutRes and plays the asset in its SVGA view svgaId; a block still showing is replaced.
     */
    protected void playAsset(int layoutRes, int svgaId, String assetName) {
        stop();
        View shown = manager.addBlock(layoutRes);
        if (shown == null) {
            return;
        }
        block = shown;
        SVGAImageView svgaView = shown.findViewById(svgaId);
        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                remove(shown);
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        new SVGAParser(shown.getContext()).decodeFromAssets(assetName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                svgaView.setImageDrawable(new SVGADrawable(videoItem));
                svgaView.startAnimation();
            }

            @Override
            public void onError() {
                remove(shown);
            }
        });
    }

    private void remove(View shown) {
        manager.removeBlock(shown);
        if (block == shown) {
            block = null;
        }
    }

    public void stop() {
        if (block != null) {
            remove(block);
        }
    }
}
