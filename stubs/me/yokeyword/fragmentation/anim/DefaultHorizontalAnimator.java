// Stand-in for Fragmentation (me.yokeyword.fragmentation, androidx flavour), not served by any registry: fragments slide in from the right and out to the right on pop (platform slide animations).
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        super(android.R.anim.slide_in_left, android.R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
