package presenter;

import android.os.Bundle;

import com.lanvovo.dashi.dailyactivity.model.NewYearRankModel;
import com.lanvovo.dashi.service.login.User;

/**
 * The teacher home page (teacher center) as its data client and its list rows see it.
 */
public interface TeacherCenterPresenter {

    /**
     * The list rows changed: redraw the list and end the pull-to-refresh.
     */
    void onListRefresh();

    /**
     * A load finished: clear the page's error state.
     */
    void onHomeRefresh();

    void onItemChangedAt(int position);

    /**
     * The teacher's data arrived (null is ignored).
     */
    void onUserLoaded(User user);

    /**
     * Show the teacher's entry on the new-year ranking.
     */
    void showRankEntry(NewYearRankModel model);

    /**
     * Follow the teacher, or unfollow when already followed.
     */
    void onFollowClick(User user);

    void onLiveRoomClick();

    /**
     * A reward sent from the finished live room was paid.
     */
    void onRewardSuccess();

    void onRewardClick();

    /**
     * Open the reward ranking of the host described by the extras.
     */
    void onRewardListClick(Bundle extras);

    /**
     * Hand a live-room bundle (kept across a restart) on to the live service.
     */
    void forwardLiveBundle(Bundle bundle);

    /**
     * Sends a user who is not logged in to log-in; true when that happened.
     */
    boolean redirectToLoginIfNeeded();

    void onPositionChanged(int position);
}
