/*
 * Carries a single flag, isFinishAnswer, whose setter returns this so it can be set while building
 * the object.
 */
package com.lanvovo.dashi.answer.teacher.detail.model;

import java.io.Serializable;

/**
 * 一次性发送全部答案的参数
 */

public class SendAllAnswerModel implements Serializable {
    private static final long serialVersionUID = 572075425212196996L;

    private boolean isFinishAnswer;


    public boolean isFinishAnswer() {
        return isFinishAnswer;
    }

    public SendAllAnswerModel setFinishAnswer(boolean finishAnswer) {
        isFinishAnswer = finishAnswer;
        return this;
    }
}
