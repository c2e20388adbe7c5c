package com.lanvovo.dashi.live.room.controller.api;

import com.lanvovo.dashi.live.room.model.RoomQuestionModel;
import com.lanvovo.dashi.livestream.model.IMToUserModel;

/**
 * The room's current question (the first seated user's) and the questions sent into the room's chat
 * (CurrentQuestionComponent).
 */
public interface QuestionController {

    void sendQuestion(String question);

    void onQuestionSelected(String question);

    void replyQuestion(String userId, String question, String answer, IMToUserModel toUser);

    RoomQuestionModel getCurrentQuestion();

    boolean isCurrentUserInSeat();

    boolean hasSeatUser();
}
