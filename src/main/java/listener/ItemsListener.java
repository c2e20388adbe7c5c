/*
 * Callback that receives a changed list together with an int tag supplied by the caller.
 */
package listener;

import java.util.List;

/**
 * 列表变化回调
 */
public interface ItemsListener {

    void onItemsChanged(List items, int tag);


}
