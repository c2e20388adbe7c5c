package app.teacher.callback;

import com.lanvovo.dashi.answer.teacher.detail.model.QuestionDetailModel;
import com.talvavan.service.ValueCode;
import com.talvavan.teacherbase.core.BaseLingJiFragment;
import com.talvavan.teacherbase.util.player.PlayerState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import answer.model.VoiceRecordModel;

/**
 * Pairs the detail presenter with its fragment view. The presenter drives the screen through
 * DetailFragmentView, and the view passes user actions back through DetailPresenter.
 */
public interface QuestionDetailContract {
    /**
     * The detail presenter defines the presentation API of answer detail.
     * Share common methods which are used in detail, voice question and detail
     * Voice question is the sub fragment of detail, voice question is the question list of related detail
     */
    interface DetailPresenter {
        /**
         * Handling on generating or updating to detail
         * @param model detail model
         */
        void bindDetail(@Nullable QuestionDetailModel model);

        /**
         * Loading the data of question list
         * @param teacherId teacher id
         * @param type means the type of request
         */
        void loadPage(@Nullable String teacherId, int type);

        /**
         * Loading the data of step
         * @param groupId id of group
         * @param questionId id of detail
         */
        void loadAnswer(@NotNull String groupId, long questionId);

        /**
         * Handling freshing operation from proxy to detail's presenter
         * @param teacherId teacher id
         * @param time request's time
         * @param answerId id of answer
         */
        void onAnswerUpdate(@NotNull String teacherId, long time, @NotNull String answerId);

        /**
         * The handling of play voice
         */
        void play();

        /**
         * The handling of playing
         */
        boolean isPlaying();

        /**
         * Getter of audio url retrieved from detail
         */
        @NotNull
        String getAudioUrl();

        /**
         * The handling of seek
         * @param ms ms
         */
        void seekTo(long ms);

        /**
         * The handling of stopping record and playing
         */
        void stopRecord();

        /**
         * Reset teacher id of voice question item
         * @param teacherId teacher id
         */
        void onTeacherId(@Nullable String teacherId);
        /**
         * Takes the question id as a String, whereas loadAnswer takes it as a long.
         */
        void onQuestionId(@NotNull String questionId);

        /**
         * item may be null but questionId may not.
         */
        void onItemPlay(@Nullable VoiceRecordModel item, @NotNull String questionId);

        void onDestroy();

        /**
         * Unlike onItemPlay, the item here must not be null.
         */
        void onItemClick(@NotNull VoiceRecordModel item);
    }

    /**
     * The view interface of detail which communicates with {@link DetailPresenter}
     */
    interface DetailFragmentView {
        void scrollToTop();

        void showEmpty();

        void clearQuestionList();

        void showRecordTip();

        void showLoadingView();

        void hideLoading();

        void showQuestionList(@NotNull List<VoiceRecordModel> list);

        /**
         * Page number of the question list currently being shown.
         */
        void onPageChanged(int page);

        void refreshDetail();

        void onItemSelected(int position);

        void setPlaybackEnabled(boolean playback);

        void showRecordingView();

        /**
         * Must never return null, since callers use it directly as the host fragment.
         */
        @NotNull
        BaseLingJiFragment asFragment();

        /**
         * Both loaders may return null, so callers must check the result before reading the player
         * state. This one is keyed by machineId and loadAudioSource by answerId.
         */
        @Nullable
        ValueCode<PlayerState> loadVoiceSource(@NotNull String machineId);

        @Nullable
        ValueCode<PlayerState> loadAudioSource(@NotNull String answerId);
    }
}
