package view.scroll;

import android.view.View;

/**
 * Tells a refresh layout whether its scrollable child can still scroll up (then no pull-to-refresh).
 */
public interface ScrollChecker {

    boolean check(View scrollableView);
}
