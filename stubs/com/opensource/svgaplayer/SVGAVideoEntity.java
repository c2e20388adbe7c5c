// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served by any registry: a decoded animation: its view box, frame rate and frame count (its images and sprites are not kept: nothing is drawn).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final double viewBoxWidth;
    private final double viewBoxHeight;
    private final int FPS;
    private final int frames;

    SVGAVideoEntity(double viewBoxWidth, double viewBoxHeight, int fps, int frames) {
        this.viewBoxWidth = viewBoxWidth;
        this.viewBoxHeight = viewBoxHeight;
        this.FPS = fps > 0 ? fps : 20;
        this.frames = Math.max(frames, 1);
    }

    public int getFPS() {
        return FPS;
    }

    public int getFrames() {
        return frames;
    }

}
