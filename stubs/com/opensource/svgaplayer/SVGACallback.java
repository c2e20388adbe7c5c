// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served by any registry: what an SVGAImageView reports while it plays.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
