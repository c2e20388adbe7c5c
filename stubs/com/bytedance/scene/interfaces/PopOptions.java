// Stand-in for ByteDance Scene (com.bytedance.scene), not served by any registry: how a scene is popped: the animations of the scene shown again and the one leaving.
package com.bytedance.scene.interfaces;

import android.app.Activity;

public final class PopOptions {
    private final int enterAnim;
    private final int exitAnim;

    private PopOptions(int enterAnim, int exitAnim) {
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

        public PopOptions build() {
            return new PopOptions(enterAnim, exitAnim);
        }
    }
}
