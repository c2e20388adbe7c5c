package com.talvavan.lingjidashi.base.lib.utils.rvexpand;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps which rows of a list are opened (by adapter position) for rows with a part that opens and
 * closes. Each row holder implements Expandable and gets a Controller (createController); the
 * controller shows the row's part by the kept state when bound, and toggle opens/closes it.
 * isExpanded() answers for the last toggle. With getConfig().setSingleExpand(true) (the default)
 * opening one row closes the state of the others.
 */
public final class ExpandManager {

    /**
     * A row that can open: the part that opens, and a hook told of each change (e.g. to turn an
     * arrow).
     */
    public interface Expandable {
        View getExpandView();

        void onExpandChange(boolean isExpand);
    }

    public static final class Config {
        private boolean singleExpand = true;

        public boolean isSingleExpand() {
            return singleExpand;
        }

        public Config setSingleExpand(boolean singleExpand) {
            this.singleExpand = singleExpand;
            return this;
        }
    }

    /**
     * One row holder's link to the manager.
     */
    public final class Controller {
        private int position = -1;

        /**
         * Ties the holder to its current adapter position and shows its part as the kept state.
         */
        public void bind(Expandable holder, int position) {
            this.position = position;
            apply(holder, expandedPositions.contains(position));
        }

        /**
         * Opens a closed row, closes an open one.
         */
        public void toggle(Expandable holder) {
            boolean expand = !expandedPositions.contains(position);
            if (expand) {
                if (config.isSingleExpand()) {
                    expandedPositions.clear();
                }
                expandedPositions.add(position);
            } else {
                expandedPositions.remove(position);
            }
            lastExpanded = expand;
            apply(holder, expand);
        }

        public boolean isExpanded() {
            return expandedPositions.contains(position);
        }

        private void apply(Expandable holder, boolean expand) {
            View view = holder.getExpandView();
            if (view != null) {
                view.setVisibility(expand ? View.VISIBLE : View.GONE);
            }
            holder.onExpandChange(expand);
        }
    }

    private static final ExpandManager INSTANCE = new ExpandManager();

    private final Config config = new Config();
    private final Set<Integer> expandedPositions = new HashSet<>();
    private boolean lastExpanded;

    private ExpandManager() {
    }

    public static ExpandManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public Controller createController() {
        return new Controller();
    }

    /**
     * Whether the last toggled row is open now.
     */
    public boolean isExpanded() {
        return lastExpanded;
    }

    /**
     * Forgets every opened row.
     */
    public void reset() {
        expandedPositions.clear();
        lastExpanded = false;
    }

    /**
     * Turns a view (an arrow) from one angle to another in 200 ms.
     */
    public void rotate(View view, float fromDegrees, float toDegrees) {
        if (view == null) {
            return;
        }
        ObjectAnimator.ofFloat(view, View.ROTATION, fromDegrees, toDegrees).setDuration(200L).start();
    }
}
