/*
 * Lets the user rename a group chat in a single-line field. The current room title from the room
 * view model fills the field, and input is capped at 8 characters. Submitting hands the text to
 * the chat-info view model's updateTitle. That view model's loading stream toggles the loading
 * indicator, and a true finish event closes the scene.
 */
package com.lanvovo.dashi.association.chat.info.view

import android.text.InputFilter
import android.view.View
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel

class EditGroupNameScene : SingleLineEditScene() {
    override fun getTitleResId(): Int = R.string.association_chat_name_title

    override fun getHintResId(): Int = R.string.association_chat_name_title

    override fun submitInput(inputContent: String) {
        getChatInfoViewModel().updateTitle(inputContent)
    }

    override fun observeData() {
        super.observeData()
        // Each emission with a non-null room and a non-empty title is passed to setInputText; a
        // null room or a blank title leaves the field as it is.
        getRoomViewModel().roomInfoLiveData.observe(this) { roomInfo -> applyRoomTitle(roomInfo) }
        getChatInfoViewModel().getShowLoadingLiveData().observe(this) { submitting -> handleSubmitState(submitting) }
        // Only a true event closes the scene; false keeps it open.
        getChatInfoViewModel().getFinishPageLiveData().observe(this) { success -> handleDismissEvent(success) }
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        // Assigning filters replaces the whole array, so the 8-character limit is the only input
        // filter left on the field.
        getInputView()?.let { input ->
            input.filters = arrayOf<InputFilter>(NameLengthFilter())
        }
    }

    private fun applyRoomTitle(roomInfo: IMRoomInfoModel?) {
        if (roomInfo != null && !roomInfo.title.isNullOrEmpty()) {
            setInputText(roomInfo.title)
        }
    }

    private fun handleDismissEvent(success: Boolean) {
        if (success) {
            closeScene()
        }
    }

    private fun handleSubmitState(submitting: Boolean) {
        if (submitting) {
            showLoading()
        } else {
            hideLoading()
        }
    }
}
