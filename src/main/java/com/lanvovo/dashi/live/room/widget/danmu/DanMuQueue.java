package com.lanvovo.dashi.live.room.widget.danmu;

import java.util.LinkedList;

/**
 * Danmu waiting to be shown: offer adds at the end, push puts an item first (shown next), poll takes the head.
 */
public class DanMuQueue {

    private final LinkedList<DanMuItem> items = new LinkedList<>();

    public synchronized void offer(DanMuItem item) {
        items.addLast(item);
    }

    public synchronized void push(DanMuItem item) {
        items.addFirst(item);
    }

    public synchronized DanMuItem poll() {
        return items.pollFirst();
    }

    public synchronized boolean hasNext() {
        return !items.isEmpty();
    }

    public synchronized void clear() {
        items.clear();
    }
}
