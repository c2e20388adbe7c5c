/*
 * Holds the chat room screen's UI state as separate LiveData streams that views observe and other
 * code writes. Each setter assigns its field's value directly, so observers that are active at
 * that moment are notified synchronously, and the call must run on the main thread, as
 * LiveData.setValue requires. The fields are independent: nothing here keeps panels, keyboard and
 * dialogs consistent with each other, so callers decide the order of updates. LiveData keeps its
 * last value, so an observer that subscribes later still receives the most recent event, such as a
 * page target or a dialog model.
 */
package com.lanvovo.dashi.association.chat.room.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.groupchat.GroupUserOptions
import com.lanvovo.dashi.association.chat.room.enums.FooterStates
import com.lanvovo.dashi.association.chat.room.item.model.UnReadModel
import com.talvavan.lingjidashi.base.lib.scene.base.BaseViewModel

class RoomUIStateViewModel(application: Application) : BaseViewModel(application) {

    // 工具面板状况变化
    val toolPanelState = MutableLiveData<Boolean>()

    // 表情面板显示状态变化
    val emojiPanelState = MutableLiveData<Boolean>()

    //  room底部控制面板状态
    val footerShowState = MutableLiveData<FooterStates>()

    // 软键盘显示状态
    val softKeyBoardState = MutableLiveData<Boolean>()

    // dialog展示状态
    val showLoading = MutableLiveData<Boolean>()

    // 禁言操作卡片弹窗展示状态
    val showOperateDialog = MutableLiveData<GroupUserOptions>()

    // 禁言指定时常卡片弹窗展示状态
    val showForbidDurationDialog = MutableLiveData<GroupUserOptions>()

    // 去个人主页
    val goPersonalPage = MutableLiveData<String>()

    // 剩余的被禁言时间
    val remainForbidTime = MutableLiveData<Long>()

    // 是否显示工具面板
    val showFloatToolState = MutableLiveData<Boolean>()

    // 是否退出房间
    val exitRoom = MutableLiveData<Boolean>()

    // 是否完成下拉刷新
    val finishRefresh = MutableLiveData<Boolean>()

    // 跳转到动态详情页
    val goDynamicPage = MutableLiveData<String>()

    // 跳转到WEB页
    val goWebPage = MutableLiveData<String>()

    // 未读消息显示
    val unreadMessage = MutableLiveData<UnReadModel>()

    // 列表滑动到指定位置
    val scrollToIndex = MutableLiveData<Int>()

    // 首次加载状态
    val firstLoadState = MutableLiveData<Boolean>()


    /**
     * The unread, scroll and first-load fields have no setter; callers assign them through the
     * public fields, while the setters below only wrap value assignment.
     */
    fun setShowForbidDurationDialog(model: GroupUserOptions) {
        this.showForbidDurationDialog.value = model
    }

    fun setShowOperateDialog(model: GroupUserOptions) {
        this.showOperateDialog.value = model
    }

    fun setFooterShowState(state: FooterStates) {
        this.footerShowState.value = state
    }

    /**
     * The three navigation setters carry only an id, uid or url string; opening the page is left
     * to the observer.
     */
    fun setGoDynamicPage(dynamicId: String) {
        this.goDynamicPage.value = dynamicId
    }

    fun setGoPersonalPage(uid: String) {
        this.goPersonalPage.value = uid
    }

    fun setGoWebPage(url: String) {
        this.goWebPage.value = url
    }

    fun setFinishRefresh(finishRefresh: Boolean) {
        this.finishRefresh.value = finishRefresh
    }

    fun setRemainForbidTime(remainForbidTime: Long) {
        this.remainForbidTime.value = remainForbidTime
    }

    fun setEmojiPanelState(emojiPanelState: Boolean) {
        this.emojiPanelState.value = emojiPanelState
    }

    fun setShowFloatToolState(showFloatToolState: Boolean) {
        this.showFloatToolState.value = showFloatToolState
    }

    fun setShowLoading(showLoading: Boolean) {
        this.showLoading.value = showLoading
    }

    fun setToolPanelState(toolPanelState: Boolean) {
        this.toolPanelState.value = toolPanelState
    }

    fun setSoftKeyBoardState(softKeyBoardState: Boolean) {
        this.softKeyBoardState.value = softKeyBoardState
    }

    /**
     * Passing false still notifies observers, because setValue dispatches even when the value is
     * unchanged, so observers must check the flag rather than react to any change.
     */
    fun setExitRoom(exitRoom: Boolean) {
        this.exitRoom.value = exitRoom
    }
}
