/*
 * Sends an answer event pairing the fragment's question id with the given id. Nothing is sent
 * while answerService is null.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

internal class FortuneBookHandler(private val fragment: QuestionDetailFragment) : Function1<String, Unit> {
    override fun invoke(fortuneBookId: String) {
        fragment.answerService?.sendAnswerEvent(fragment.getQuestionId(), fortuneBookId)
    }
}
