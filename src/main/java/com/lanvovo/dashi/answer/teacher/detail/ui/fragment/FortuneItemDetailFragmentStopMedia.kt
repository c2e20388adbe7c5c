package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

class FortuneItemDetailFragmentStopMedia(private val f: FortuneItemDetailFragment) : () -> Unit {
    override fun invoke() {
        // Releases the fragment's media controller every time this runs.
        f.getMediaController().release()
    }
}
