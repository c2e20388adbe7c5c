/*
 * Forwards the voice list adapter's callbacks to the fragment's presenter. The presenter must
 * already exist when any callback fires, because each call dereferences it with !! and would throw
 * NullPointerException otherwise.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import callback.VoiceActionCallback

/**
 * ActionCallback 列表适配器回调
 */
internal class ActionCallback(private val fragment: QuestionDetailFragment) : VoiceActionCallback {
    override fun onVoiceUrl(url: String?) {
        fragment.getPresenter()!!.onTeacherId(url)
    }

    override fun onLoadPage(audioId: String?, progress: Int) {
        fragment.getPresenter()!!.loadPage(audioId, progress)
    }

    override fun onPlay(audioId: String?) {
        fragment.getPresenter()!!.play()
    }
}
