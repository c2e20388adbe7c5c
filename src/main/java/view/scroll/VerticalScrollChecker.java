/*
 * Reports whether a view can still scroll upward, with direction -1 meaning toward the top, for
 * callers of ScrollChecker.
 */
package view.scroll;

import android.view.View;

import androidx.core.view.ViewCompat;

@SuppressWarnings("unused")
public class VerticalScrollChecker implements ScrollChecker {

	public static boolean canScrollUp(View view) {
		return ViewCompat.canScrollVertically(view, -1);
	}


	@Override
	public boolean check(View scrollableView) {
		return canScrollUp(scrollableView);
	}

}
