/*
 * Detects the soft keyboard by listening to the root view's global layouts: each layout measures
 * the window's visible display frame and, when that height changes, compares it with the height
 * seen at the first layout. Listeners added through addListener are told whether the keyboard is
 * open, along with both heights. The nested listeners either scroll a RecyclerView or set a view's
 * bottom margin to the height lost. pause and release forward onPause and onDestroy to every
 * listener, and release also detaches from the view tree.
 */
package app.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 键盘高度检测
 */
public class KeyboardHeightObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Receives height changes from dispatchLayoutChange, and pause and destroy events from pause
     * and release.
     */
    public interface KeyboardListener {

        void onKeyboardChanged(boolean open, int originHeight, int newHeight);

        void onDestroy();

        void onPause();

    }

    public static class KeyboardListenerAdapter implements KeyboardListener {
        @Override
        public void onKeyboardChanged(boolean open, int originHeight, int newHeight) {
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public void onPause() {
        }

    }

    public static class ScrollToEndListener extends KeyboardListenerAdapter {
        private RecyclerView recyclerView;
        private boolean scrollToTop;

        public ScrollToEndListener(RecyclerView recyclerView, boolean scrollToTop) {
            this.recyclerView = recyclerView;
            this.scrollToTop = scrollToTop;
        }

        @Override
        public void onKeyboardChanged(boolean open, int originHeight, int newHeight) {
            super.onKeyboardChanged(open, originHeight, newHeight);
            // Acts only on open: scrolls to position 0 when scrollToTop is set, otherwise to the
            // last position, item count minus one; a close does nothing.
            if (open) {
                int index;
                if (scrollToTop) {
                    index = 0;
                } else {
                    if (recyclerView.getAdapter() == null) {
                        return;
                    }
                    index = recyclerView.getAdapter().getItemCount() - 1;
                }
                if (recyclerView != null && recyclerView.getAdapter() != null) {
                    recyclerView.scrollToPosition(index);
                }
            }
        }
    }

    public static class BottomMarginAdjuster extends KeyboardListenerAdapter {
        private View view;

        public BottomMarginAdjuster(View view) {
            this.view = view;
        }

        /**
         * Skips the layout request when the margin is already equal, since keyboard callbacks can
         * repeat; the view's layout params must be MarginLayoutParams or the cast throws.
         */
        private void applyBottomMargin(int margin) {
            if (view == null) {
                return;
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (params.bottomMargin == margin) {
                return;
            }
            params.bottomMargin = margin;
            view.requestLayout();
        }

        private void updateMargin(int originHeight, int newHeight) {
            if (view == null) {
                return;
            }
            applyBottomMargin(newHeight - originHeight);
        }

        @Override
        public void onKeyboardChanged(boolean open, int originHeight, int newHeight) {
            super.onKeyboardChanged(open, originHeight, newHeight);
            if (open) {
                // With the arguments in this order updateMargin computes initial minus visible
                // height, e.g. initial 2000 and visible 1200 give a bottom margin of 800.
                updateMargin(newHeight, originHeight);
            } else {
                applyBottomMargin(0);
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            // Pausing puts the margin back to 0, the same as a keyboard close.
            applyBottomMargin(0);
        }
    }

    private View rootView;
    /**
     * True until the first layout, which fixes initialHeight as the baseline whatever the keyboard
     * state is at that moment.
     */
    private boolean firstLayout = true;

    private int initialHeight;
    /**
     * Starts at 0, so the first layout with a non-zero height always dispatches to listeners.
     */
    private int previousHeight;

    /**
     * Copy-on-write, so each loop iterates a snapshot and listeners added during a dispatch do not
     * disturb it.
     */
    private List<KeyboardListener> listeners = new CopyOnWriteArrayList<>();

    public KeyboardHeightObserver(View rootView) {
        this.rootView = rootView;
        // With a null root no layout listener is registered, so computeVisibleHeight, which
        // dereferences rootView, is never reached.
        if (rootView != null) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    private int computeVisibleHeight() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    private void dispatchLayoutChange() {
        int visibleHeight = computeVisibleHeight();
        if (firstLayout) {
            firstLayout = false;
            initialHeight = visibleHeight;
        }
        // Layouts at an unchanged height are dropped, so listeners hear only real changes.
        if (visibleHeight == previousHeight) {
            return;
        }
        previousHeight = visibleHeight;
        // Open means more than 200 pixels below the baseline: with initial 1900, visible 1000
        // counts as open, while visible 1750 is closed because 1950 is not below 1900.
        boolean open = visibleHeight + 200 < initialHeight;
        for (KeyboardListener kb: listeners) {
            kb.onKeyboardChanged(open, initialHeight, visibleHeight);
        }
    }

    public void release() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            rootView = null;
        }
        if (listeners != null) {
            for (KeyboardListener keyboardListener : listeners) {
                keyboardListener.onDestroy();
            }
            listeners.clear();
            // pause checks for the null list left here, so it may still be called after release.
            listeners = null;
        }
    }

    public void pause() {
        if (listeners != null) {
            for (KeyboardListener keyboardListener : listeners) {
                keyboardListener.onPause();
            }
        }
    }

    public void showKeyboard(View editText) {
        InputMethodManager manager = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        // The view is made focusable and given focus first, because the input method attaches to
        // the focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        manager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public void addListener(KeyboardListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onGlobalLayout() {
        dispatchLayoutChange();
    }

}
