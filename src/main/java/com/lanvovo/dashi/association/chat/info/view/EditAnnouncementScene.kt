/*
 * Multi-line edit screen for a room announcement. Room info fills the input, the edit view model's
 * editable flag shows or hides editing, and a true finish flag calls finishSave. Submitting logs a
 * send event with the room id, then hands the text to updateAnnouncement.
 */
package com.lanvovo.dashi.association.chat.info.view

import android.text.TextUtils
import app.association.CommunityEventLogger
import com.lanvovo.dashi.association.R

/**
 * 编辑公告场景
 */
class EditAnnouncementScene : MultiLineEditScene() {

    override fun getTitleRes(): Int = R.string.association_chat_announcement

    override fun getHintRes(): Int = R.string.association_chat_announcement

    override fun onContentSubmit(inputContent: String) {
        // If room info has not loaded, the log call is skipped, but the update below still runs.
        roomViewModel().roomInfoLiveData.value?.apply {
            CommunityEventLogger.logAnnouncementSend(id)
        }
        editViewModel().updateAnnouncement(inputContent)
    }

    override fun initData() {
        super.initData()
        roomViewModel().roomInfoLiveData.observe(this) {
            // An empty announcement leaves the current input as it is.
            if (!TextUtils.isEmpty(it.announcement)) {
                setContent(it.announcement)
            }
        }
        editViewModel().editableLiveData().observe(this) {
            if (it) {
                showEditable()
            } else {
                hideEditable()
            }
        }
        editViewModel().getFinishPageLiveData().observe(this) {
            if (it) {
                finishSave()
            }
        }
    }
}
