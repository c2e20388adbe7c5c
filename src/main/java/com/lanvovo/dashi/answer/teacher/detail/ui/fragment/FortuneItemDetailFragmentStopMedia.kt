/*
 * Releases the fragment's media controller, subscribing an empty observer so the release runs and
 * its result is ignored.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import com.talvavan.teacherbase.util.rx.RxViewUtil

class FortuneItemDetailFragmentStopMedia(private val fragment: FortuneItemDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.getMediaController().release().subscribe(RxViewUtil.emptyObserver())
    }
}
