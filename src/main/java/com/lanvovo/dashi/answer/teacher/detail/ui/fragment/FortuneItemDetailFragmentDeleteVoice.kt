/*
 * Removes a recorded voice when a delete is reported at a list position, then redraws the list and
 * stops playback.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import answer.model.VoiceRecordModel
import com.talvavan.teacherbase.ext.autoDispose
import com.talvavan.teacherbase.util.rx.RxViewUtil

// 删除语音
class FortuneItemDetailFragmentDeleteVoice(private val fragment: FortuneItemDetailFragment) : (Int, String) -> Unit {
    override fun invoke(position: Int, tag: String) {
        // Index and type must both match, so a position past the end or one holding another item
        // type gives null and nothing changes.
        val find = fragment.getListItems().withIndex().firstOrNull {
            it.value is VoiceRecordModel && it.index == position

        }?.value as VoiceRecordModel?
        if (find != null) {
            fragment.getVoiceModels().remove(find)
            fragment.refreshList()
            fragment.getPlayHelper().stop().autoDispose(lifecycleOwner = fragment.lifecycleOwner).subscribe(RxViewUtil.emptyObserver<Boolean>())
        }
    }
}
