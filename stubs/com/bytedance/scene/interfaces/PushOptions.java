// Stand-in for ByteDance Scene (com.bytedance.scene), not served by any registry: how a scene is pushed: the animations of the new and the old scene.
package com.bytedance.scene.interfaces;

import android.app.Activity;

public final class PushOptions {
    private final int enterAnim;
    private final int exitAnim;

    private PushOptions(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public static class Builder {
        private int enterAnim;
        private int exitAnim;

        public Builder setAnimation(Activity activity, int enterAnim, int exitAnim) {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
            return this;
        }

        public PushOptions build() {
            return new PushOptions(enterAnim, exitAnim);
        }
    }
}
