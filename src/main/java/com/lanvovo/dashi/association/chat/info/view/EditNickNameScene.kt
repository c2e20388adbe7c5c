/*
 * Edits the user's own nickname within a group chat, built on the shared single-line edit scene.
 * Room info from the room view model fills the field. Submission logs an event keyed by room id,
 * then hands the text to the chat-info view model. That view model's loading and finish streams
 * show or hide the spinner and close the scene. Binding also enables the input and shows the extra
 * row and its icon.
 */
package com.lanvovo.dashi.association.chat.info.view

import app.association.CommunityEventLogger
import android.text.InputFilter
import android.view.View
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel

/**
 * 群昵称编辑场景。
 * 初次显示时，以群成员昵称（{@code groupUserInfo.groupNickName}）填入文本框，
 * 限制最大 8 个字符，提交时调用 ViewModel 的 {@code updateNickName} 进行更新，
 * 根据 ViewModel 发出的关闭事件关闭场景。
 */
class EditNickNameScene : SingleLineEditScene() {
    override fun getTitleResId(): Int = R.string.association_chat_mine_nickname

    override fun getHintResId(): Int = R.string.association_chat_mine_nickname

    override fun allowEmptyInput(): Boolean = false

    override fun observeData() {
        // Hands the room view model to the chat-info view model before any observer is registered.
        getChatInfoViewModel().setRoomImViewModel(getRoomViewModel())
        getRoomViewModel().roomInfoLiveData.observe(this) { info -> applyNickName(info) }
        getChatInfoViewModel().getShowLoadingLiveData().observe(this) { submitting -> handleSubmitState(submitting) }
        getChatInfoViewModel().getFinishPageLiveData().observe(this) { success -> handleDismissEvent(success) }
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        getInputView()?.isEnabled = true
        // Replaces any existing filters; pasting 10 characters keeps only the first 8.
        getInputView()?.filters = arrayOf<InputFilter>(NickNameLengthFilter())
        getExtraView()?.visibility = View.VISIBLE
        getExtraIconView()?.visibility = View.VISIBLE
    }

    override fun submitInput(inputContent: String) {
        // Logging runs only if room info has already loaded, but the nickname update below is sent
        // either way.
        getRoomViewModel().roomInfoLiveData.value?.let { info ->
            CommunityEventLogger.logNicknameSend(info.id)
        }
        getChatInfoViewModel().updateNickname(inputContent)
    }

    private fun applyNickName(info: IMRoomInfoModel?) {
        val nickName = info?.groupUserInfo?.groupNickName
        // A null room, null groupUserInfo, or null or empty nickname skips filling the field.
        if (!nickName.isNullOrEmpty()) {
            setInputText(nickName)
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
