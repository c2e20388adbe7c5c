package com.lanvovo.dashi.live.room.widget.danmu;

/**
 * One entry of a danmu queue: the data a road view shows (an enter style, a reward, a reservation).
 */
public class DanMuItem<T> {

    private final T data;

    public DanMuItem(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
