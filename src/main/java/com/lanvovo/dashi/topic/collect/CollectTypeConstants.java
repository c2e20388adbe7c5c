/*
 * Declares integer codes 1, 2 and 3, the values CollectFragment's collectType takes.
 */
package com.lanvovo.dashi.topic.collect;

public interface CollectTypeConstants {
    int TYPE_ONE = 1;
    int TYPE_TWO = 2;
    int TYPE_THREE = 3;
}
