/*
 * Holds one static method that accepts a RewardDrawerCallback; its body is empty.
 */
package com.lanvovo.dashi.reward.drawer;

public final class RewardDrawerUtils {

    public static void useCallback(RewardDrawerCallback callback) {
    }
}
