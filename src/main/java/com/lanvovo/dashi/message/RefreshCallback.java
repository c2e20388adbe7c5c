/*
 * Callbacks a list uses to request a full refresh or to load more items.
 */
package com.lanvovo.dashi.message;

/**
 * 列表刷新与加载更多回调.
 */
public interface RefreshCallback {

  void onRefresh();

  void onLoadMore();
}
