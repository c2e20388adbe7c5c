/*
 * Notified when one item in a list changes, with its position and the item.
 */
package com.lanvovo.dashi.message;

/**
 * 某一条消息发生变化
 */
public interface ItemChangeListener<T> {
  void onItemChanged(int index, T item);
}
