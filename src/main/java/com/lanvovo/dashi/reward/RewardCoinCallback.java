package com.lanvovo.dashi.reward;

/**
 * A page with a reward drawer: told which reward the user picked (setSelectedReward, as the drawer's lists tell
 * their parent page), and when the user starts a call to the teacher from it.
 */
public interface RewardCoinCallback extends RewardCoinListener {
    default void startCall() {
    }
}
