package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import com.talvavan.teacherbase.util.rx.RxViewUtil

class FortuneItemDetailFragmentStopMedia(private val f: FortuneItemDetailFragment) : () -> Unit {
    override fun invoke() {
        // Releases the fragment's media controller every time this runs.
        f.getMediaController().release().subscribe(RxViewUtil.emptyObserver())
    }
}
