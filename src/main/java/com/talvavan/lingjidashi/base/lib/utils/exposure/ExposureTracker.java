package com.talvavan.lingjidashi.base.lib.utils.exposure;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Tracks which of its items have been on screen (exposed) under a root view: each layout or scroll of the root
 * checks them, while not paused. A view item counts once at least half of it shows; a list item counts the
 * adapter positions that have shown.
 */
public class ExposureTracker {

    private final View root;
    private final List<Item> items = new ArrayList<>();
    private boolean paused;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::check;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::check;

    public ExposureTracker(View root) {
        this.root = root;
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        root.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    public void add(Item item) {
        items.add(item);
        check();
    }

    public void remove(View view) {
        Iterator<Item> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getView() == view) {
                iterator.remove();
            }
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        check();
    }

    public void release() {
        root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        root.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        items.clear();
    }

    private void check() {
        if (paused) {
            return;
        }
        for (Item item : items) {
            item.check();
        }
    }

    /** Something whose exposure is tracked. */
    public interface Item {
        View getView();

        void check();
    }

    public static class ViewItem implements Item {
        private final View view;
        private boolean exposed;

        public ViewItem(View view) {
            this.view = view;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void check() {
            Rect rect = new Rect();
            if (!exposed && view.isShown() && view.getGlobalVisibleRect(rect)
                    && rect.width() * rect.height() * 2 >= view.getWidth() * view.getHeight()) {
                exposed = true;
            }
        }

        public boolean isExposed() {
            return exposed;
        }
    }

    public static class RecyclerItem implements Item {
        private final RecyclerView list;
        /** true: a position that leaves the screen counts again when it comes back */
        private final boolean repeat;
        private final Set<Integer> exposed = new HashSet<>();
        private final Set<Integer> showing = new HashSet<>();
        private int exposureCount;

        public RecyclerItem(RecyclerView list, boolean repeat) {
            this.list = list;
            this.repeat = repeat;
        }

        @Override
        public View getView() {
            return list;
        }

        @Override
        public void check() {
            if (!list.isShown() || !(list.getLayoutManager() instanceof LinearLayoutManager)) {
                return;
            }
            LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
            int first = manager.findFirstVisibleItemPosition();
            int last = manager.findLastVisibleItemPosition();
            Set<Integer> now = new HashSet<>();
            for (int i = first; i >= 0 && i <= last; i++) {
                now.add(i);
                if (repeat ? !showing.contains(i) : exposed.add(i)) {
                    exposureCount++;
                }
            }
            showing.clear();
            showing.addAll(now);
        }

        public int getExposureCount() {
            return exposureCount;
        }
    }
}
