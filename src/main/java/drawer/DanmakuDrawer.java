/*
 * Contract for a danmaku drawer that renders an IDanmakus collection onto an IDisplayer and
 * reports per-pass statistics. draw returns a DrawState of counters and timings, which callers can
 * snapshot with copyFrom and clear with reset. RectBuffer holds four float edges plus a stored
 * size used to fill them.
 */
package drawer;

import master.flame.danmaku.danmaku.model.ICacheManager;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;

public interface DanmakuDrawer {

    /**
     * Mutable counters and timings for one draw pass; every instance field is public and starts at
     * zero.
     */
    class DrawState {
        public static final int NONE = -1;

        public int total;
        public int count7;
        public int count4;
        public int count5;
        public int count6;
        public int count1;
        public int extraCount;
        public long extra1;
        public long extra2;
        public long startTime;
        public long endTime;
        public boolean dirty;
        public long elapsed;
        public long maxTime;
        /**
         * Only types 1, 4, 5, 6 and 7 have counters; any other type changes nothing and returns 0.
         * Example: with count4 at 2, addByType(4, 3) returns 5.
         */
        public int addByType(final int type, final int count) {
            switch(type) {
                case 1:
                    count1 += count;
                    return count1;
                case 4:
                    count4 += count;
                    return count4;
                case 5:
                    count5 += count;
                    return count5;
                case 6:
                    count6 += count;
                    return count6;
                case 7:
                    count7 += count;
                    return count7;
                default:
                    return 0;
            }
        }

        /**
         * Clears the counters, timings and dirty flag but leaves extraCount, extra1 and extra2 as
         * they were.
         */
        public void reset() {
            total = count7 = count5 = count4 = count6 = count1 = 0;
            startTime = endTime = elapsed = maxTime = 0;
            dirty = false;
        }

        public int addTotal(final int count) {
            total += count;
            return total;
        }

        /**
         * A null source leaves this state unchanged; otherwise every field is copied, including
         * those reset skips.
         */
        public void copyFrom(final DrawState state) {
            if (state == null) {
                return;
            }

            count1 = state.count1;
            count6 = state.count6;
            count5 = state.count5;
            count4 = state.count4;
            count7 = state.count7;
            total = state.total;
            extraCount = state.extraCount;
            startTime = state.startTime;
            endTime = state.endTime;
            maxTime = state.maxTime;
            dirty = state.dirty;


            elapsed = state.elapsed;
            extra1 = state.extra1;
            extra2 = state.extra2;
        }
    }

    /**
     * Drawer state values, shared by all implementations as interface constants.
     */
    int STATE_IDLE = 0;
    int STATE_PLAYING = 1;
    int STATE_PAUSED = 2;

    class RectBuffer {
        /**
         * Edges in left, top, right, bottom order.
         */
        public final float[] rect = new float[4];
        private int width;
        private int height;

        public void setRect(final float left, final float top, final float right, final float bottom) {
            rect[0] = left;
            rect[1] = top;
            rect[2] = right;
            rect[3] = bottom;
        }

        public void setSize(final int w, final int h) {
            width = w;
            height = h;
        }

        /**
         * Stores width and height in the left and top slots and zero in right and bottom; setSize
         * must run first, or both are 0.
         */
        public void setRectAtOrigin() {
            setRect(width, height, 0, 0);
        }

        public void setRectOfSize() {
            setRect(0, 0, width, height);
        }
    }

    void setListener(final ICacheManager listener);

    void setEnabled(boolean enabled);

    void clear();

    DrawState draw(final IDisplayer displayer, final IDanmakus danmakus, final long deadline);

    void pause();

    void release();
}
