/*
 * Hands a received voice URL to the presenter's onTeacherId, the same call that
 * ActionCallback.onVoiceUrl makes.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

internal class VoiceUrlHandler(private val fragment: QuestionDetailFragment) : Function1<String, Unit> {
    override fun invoke(voiceUrl: String) {
        fragment.getPresenter()!!.onTeacherId(voiceUrl)
    }
}
