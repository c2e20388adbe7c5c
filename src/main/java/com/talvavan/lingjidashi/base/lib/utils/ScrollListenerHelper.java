/*
 * Turns RecyclerView scroll events into higher-level callbacks: reached bottom, reached top,
 * scrolled, and scroll direction. attach stores the view and callback in fields and registers one
 * anonymous OnScrollListener that reads them. ScrollCallbackAdapter supplies empty defaults, so
 * callers override only what they need.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 滚动监听辅助类，统一处理 top/bottom/up/down 等。
 *
 */
public class ScrollListenerHelper {

    /**
     * Stays false until the first scroll-state change and is never reset. Any onScrolled event
     * delivered before the user first scrolls is therefore ignored.
     */
    private boolean scrolled = false;

    private RecyclerView recyclerView;
    private ScrollCallback callback;

    public ScrollListenerHelper() {

    }

    /**
     * Each call registers another listener. All listeners read the shared callback field, so after
     * a second attach every registered view reports to the latest callback.
     */
    public void attach(RecyclerView recyclerView, ScrollCallback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
        registerScrollListener();
    }

    private void registerScrollListener() {
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrolled = true;

                // Bottom is reported only when scrolling comes to rest (IDLE) and the list cannot
                // move further down. It is reported once per stop, not on every frame.
                if (callback != null) {
                    // 到底
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && !recyclerView.canScrollVertically(1)) {
                        callback.onReachBottom();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 初始化的时候会回调一次
                if (callback != null && scrolled) {
                    // Order per event: onScrolled, then onReachTop, then the direction callback.
                    callback.onScrolled(recyclerView, dx, dy);

                    // 到顶了
                    if (!recyclerView.canScrollVertically(-1)) {
                        callback.onReachTop();
                    }

                    // A dy of 0 triggers neither direction callback. onReachTop, by contrast,
                    // fires on every accepted scroll event while the list is at its top.
                    if (dy < 0) {
                        // 向上滚动
                        callback.onScrollUp();
                    }
                    if (dy > 0) {
                        // 向下滚动
                        callback.onScrollDown();
                    }
                }
            }
        });
    }

    public interface ScrollCallback {
        /**
         * 滑动到底落下
         */
        void onReachBottom();

        /**
         * 滑动到顶部
         */
        void onReachTop();

        /**
         * 向上滑动
         */
        void onScrollUp();

        /**
         * 向下滑动
         */
        void onScrollDown();

        /**
         * 滑动中
         */
        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    public static class ScrollCallbackAdapter implements ScrollCallback {

        @Override
        public void onReachBottom() {

        }

        @Override
        public void onReachTop() {

        }

        @Override
        public void onScrollUp() {

        }

        @Override
        public void onScrollDown() {
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        }
    }
}
