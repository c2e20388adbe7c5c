/*
 * Fades a header view in as a RecyclerView scrolls. Its alpha comes from the scroll offset divided
 * by the gap between the first item's height and the header's height. bind posts the listener
 * attachment to the RecyclerView's queue. The listener caches both heights on this instance once
 * they read as positive.
 */
package com.talvavan.mine.infomation.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能描述：头部渐变效果工具类
 */
public class HeaderAlphaHelper {
    private float headerHeight;
    private float firstItemHeight;

    /**
     * 绑定RecyclerView和header
     *
     * @param recyclerView RecyclerView
     * @param header       头部布局
     */
    public void bind(RecyclerView recyclerView, View header) {
        recyclerView.post(() -> attachWhenReady(recyclerView, header));
    }

    private void attachWhenReady(RecyclerView recyclerView, View header) {
        attachScrollListener(recyclerView, header);
    }

    private void attachScrollListener(RecyclerView recyclerView, View header) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Heights read as zero before layout, so each scroll retries until a positive
                // value is cached.
                if (headerHeight <= 0) {
                    headerHeight = header.getHeight();
                }
                if (headerHeight <= 0) return;

                // Layout managers other than LinearLayoutManager leave this at 0, so only the
                // offset decides.
                int firstVisible = 0;
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    firstVisible = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
                }

                if (firstItemHeight <= 0 && lm != null) {
                    View first = lm.findViewByPosition(0);
                    if (first != null) {
                        firstItemHeight = first.getHeight();
                    }
                }
                if (headerHeight <= 0 || firstItemHeight <= 0) return;

                int offset = recyclerView.computeVerticalScrollOffset();
                // Example: a 600 px first item and a 200 px header give a distance of 400, so
                // offset 100 gives alpha 0.25. If the first item is no taller than the header, the
                // distance is zero or less, and any offset of zero or more gives full opacity.
                float distance = firstItemHeight - headerHeight;
                if (offset >= distance || firstVisible >= 1) {
                    header.setAlpha(1f);
                } else {
                    header.setAlpha(offset / distance);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }
}
