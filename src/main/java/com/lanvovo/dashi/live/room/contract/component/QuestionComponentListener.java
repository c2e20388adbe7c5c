package com.lanvovo.dashi.live.room.contract.component;

import android.view.TextureView;

import com.lanvovo.dashi.live.room.controller.api.QuestionController;
import com.lanvovo.dashi.live.room.model.RoomQuestionModel;

/**
 * The question area of the room: shows the current question and the seated user's mic state.
 */
public interface QuestionComponentListener extends QuestionController {

    void onSeatReset();

    void onPositionChanged(float min, float max);

    void updateQuestion(RoomQuestionModel question);

    TextureView getSurfaceView();

    void resetQuestion();
}
