// Stand-in for Fragmentation (me.yokeyword.fragmentation, androidx flavour), not served by any registry: fragments fade in and out (the default of an activity).
package me.yokeyword.fragmentation.anim;

public class DefaultVerticalAnimator extends FragmentAnimator {
    public DefaultVerticalAnimator() {
        super(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
