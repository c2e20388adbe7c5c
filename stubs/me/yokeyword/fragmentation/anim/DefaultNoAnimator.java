// Stand-in for Fragmentation (me.yokeyword.fragmentation, androidx flavour), not served by any registry: fragment transitions without animation.
package me.yokeyword.fragmentation.anim;

public class DefaultNoAnimator extends FragmentAnimator {
    public DefaultNoAnimator() {
        super(0, 0, 0, 0);
    }
}
