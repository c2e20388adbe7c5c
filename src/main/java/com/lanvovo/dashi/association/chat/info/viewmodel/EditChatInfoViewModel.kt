/*
 * Sends edits of a group chat's settings to RoomIMRepository and copies each accepted change into
 * the room state shared with RoomIMViewModel, so that observers of that model see the new values.
 * setRoomImViewModel must be called first, because the lateinit field and the roomInfoLiveData and
 * sendUserLiveData getters all read through it. Every group edit starts from the id of the current
 * room info, and it sends no request while that id is missing. Text edits (cover, title,
 * introduction, announcement, nickname) drive the loading flag, and all of them except cover set
 * the finish-page flag on success. Switch edits (forbid all, silence, top, show personal) show no
 * loading and report the server status through a callback.
 */
package com.lanvovo.dashi.association.chat.info.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.association.chat.info.model.RoomIMRepository
import com.lanvovo.dashi.association.chat.info.model.bean.ResponseStatusModel
import com.lanvovo.dashi.association.chat.room.viewmodel.RoomIMViewModel
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel
import com.lanvovo.dashi.livestream.model.IMSendUserModel
import com.talvavan.base.ext.applySchedulers
import com.talvavan.base.ext.showAppToastText
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import com.talvavan.lingjidashi.base.lib.scene.base.BaseViewModel

/**
 * 聊天室编辑ViewModel
 */
class EditChatInfoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first use, so the repository is built only once an edit is actually sent.
     */
    private val mChatInfoRepository: RoomIMRepository by lazy {
        RoomIMRepository()
    }

    /**
     * 房间接口数据
     */
    private val roomInfoLiveData: MutableLiveData<IMRoomInfoModel>
        get() = mRoomImViewModel.roomInfoLiveData

    /**
     * 发送者群用户对象
     */
    private val sendUserLiveData: MutableLiveData<IMSendUserModel>
        get() = mRoomImViewModel.currentUserLiveData

    /**
     * Set to true when a request is subscribed and back to false from doFinally, doOnError, onNext
     * and onError, so a request can write false several times; observers must treat repeated false
     * as a no-op.
     */
    private val mShowLoading = MutableLiveData<Boolean>()

    /**
     * Becomes true after a successful title, introduction, announcement or nickname edit, and
     * false only when the dissolve request errors.
     */
    private val mFinishPage = MutableLiveData<Boolean>()

    /**
     * Becomes true only when dissolveGroup gets a successful response.
     */
    private val mDissolveGroup = MutableLiveData<Boolean>()

    /**
     * 小班课群聊，解散群聊状态
     */
    fun getDissolveGroupLiveData(): MutableLiveData<Boolean> = mDissolveGroup

    /**
     * 关闭页面状态
     */
    fun getFinishPageLiveData(): MutableLiveData<Boolean> = mFinishPage

    /**
     * Loading 展示状态
     */
    fun getShowLoadingLiveData(): MutableLiveData<Boolean> = mShowLoading

    /**
     * Whether the current user may edit the group's notice and introduction: host, admin or
     * operation staff.
     */
    fun editableLiveData(): LiveData<Boolean> = Transformations.map(sendUserLiveData) {
        // The value is recomputed each time the current-user LiveData emits; until it emits, the
        // mapped LiveData holds no value at all rather than false.
        it.isHostRole || it.isAdminRole || it.isOperation
    }


    /**
     * Reading it before setRoomImViewModel throws UninitializedPropertyAccessException, and so
     * does any member that reads roomInfoLiveData or sendUserLiveData before that call.
     */
    private lateinit var mRoomImViewModel: RoomIMViewModel

    /**
     * Stores a reference and does not copy state, so edits made here change the same
     * IMRoomInfoModel instance that RoomIMViewModel holds.
     */
    fun setRoomImViewModel(model: RoomIMViewModel) {
        this.mRoomImViewModel = model
    }

    /**
     * 更新群头像
     *
     * @param newCover 新群头像
     */
    fun updateCover(newCover: String) {
        // If there is no room info or its id is null, the method returns before subscribing, so no
        // request is sent and loading never shows.
        val groupId = mRoomImViewModel.roomInfoLiveData.value?.id ?: return
        // doOnSubscribe shows loading, and doFinally hides it after completion, error or disposal,
        // so loading clears even when onNext returns early.
        mChatInfoRepository.updateCover(getApplication(), groupId, newCover).applySchedulers()
            .doOnSubscribe { setShowLoading(true) }
            .doFinally { setShowLoading(false) }
            .doOnError { setShowLoading(false) }
            .subscribe(object : ErrorToastObserver<HttpModel<ResponseStatusModel>>() {
                // Unlike the other text edits, a successful cover change republishes the room info
                // but does not close the page.
                override fun onNext(response: HttpModel<ResponseStatusModel>) {
                    val data = response.data
                    // A missing data body counts as failure: the server's msg is shown and the
                    // local model stays unchanged.
                    if (data == null) {
                        // 修改失败
                        showAppToastText(response.msg)
                        return
                    }
                    // A body whose status is false changes nothing and shows no toast.
                    if (data.isStatus) {
                        // The cached model is changed in place first and then handed to
                        // updateRoomInfo, which pushes it back so observers are notified of the
                        // change.
                        roomInfoLiveData.value?.cover = newCover
                        roomInfoLiveData.value?.let {
                            updateRoomInfo(it)
                        }
                    }
                    setShowLoading(false)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    setShowLoading(false)
                }
            })
    }

    /**
     * 更新群标题
     *
     */
    fun updateTitle(newTitle: String) {
        // Same request flow as updateCover, but success also sets the finish-page flag so the
        // editing screen can close.
        val groupId = mRoomImViewModel.roomInfoLiveData.value?.id ?: return
        mChatInfoRepository.setTitle(getApplication(), groupId, newTitle).applySchedulers()
            .doOnSubscribe { setShowLoading(true) }
            .doFinally { setShowLoading(false) }
            .doOnError { setShowLoading(false) }
            .subscribe(object : ErrorToastObserver<HttpModel<ResponseStatusModel>>() {
                override fun onNext(response: HttpModel<ResponseStatusModel>) {
                    // Loading is cleared before the body is checked here; the order has no visible
                    // effect because doFinally clears it again.
                    setShowLoading(false)
                    val data = response.data
                    if (data == null) {
                        // 修改失败
                        showAppToastText(response.msg)
                        return
                    }
                    if (data.isStatus) {
                        roomInfoLiveData.value?.title = newTitle
                        roomInfoLiveData.value?.let {
                            updateRoomInfo(it)
                        }
                        // Reached only when status is true, so a rejected title keeps the page
                        // open.
                        setFinishPage(true)
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    setShowLoading(false)
                }
            })
    }

    /**
     * 更新群简介
     *
     * @param newIntroduce
     */
    fun updateIntroduction(newIntroduce: String) {
        // Same flow as updateTitle for the introduction text; loading is cleared after the body is
        // checked instead of before.
        val groupId = mRoomImViewModel.roomInfoLiveData.value?.id ?: return
        mChatInfoRepository.setIntroduction(getApplication(), groupId, newIntroduce).applySchedulers()
            .doOnSubscribe { setShowLoading(true) }
            .doFinally { setShowLoading(false) }
            .doOnError { setShowLoading(false) }
            .subscribe(object : ErrorToastObserver<HttpModel<ResponseStatusModel>>() {
                override fun onNext(response: HttpModel<ResponseStatusModel>) {
                    val data = response.data
                    if (data == null) {
                        // 修改失败
                        showAppToastText(response.msg)
                        return
                    }
                    if (data.isStatus) {
                        roomInfoLiveData.value?.introduction = newIntroduce
                        roomInfoLiveData.value?.let {
                            updateRoomInfo(it)
                        }
                        setFinishPage(true)
                    }
                    setShowLoading(false)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    setShowLoading(false)
                }
            })
    }

    /**
     * 更新群公告
     *
     * @param newAnnouncement 新群公告
     */
    fun updateAnnouncement(newAnnouncement: String) {
        // Same flow as updateTitle for the announcement text.
        val groupId = mRoomImViewModel.roomInfoLiveData.value?.id ?: return
        mChatInfoRepository.updateAnnouncement(getApplication(), groupId, newAnnouncement).applySchedulers()
            .doOnSubscribe { setShowLoading(true) }
            .doFinally { setShowLoading(false) }
            .doOnError { setShowLoading(false) }
            .subscribe(object : ErrorToastObserver<HttpModel<ResponseStatusModel>>() {
                override fun onNext(response: HttpModel<ResponseStatusModel>) {
                    setShowLoading(false)
                    val data = response.data
                    if (data == null) {
                        // 修改失败
                        showAppToastText(response.msg)
                        return
                    }
                    if (data.isStatus) {
                        roomInfoLiveData.value?.announcement = newAnnouncement
                        roomInfoLiveData.value?.let {
                            updateRoomInfo(it)
                        }
                        setFinishPage(true)
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    setShowLoading(false)
                }
            })
    }

    /**
     * 更新群内昵称
     *
     * @param newNickName
     */
    fun updateNickname(newNickName: String) {
        // Reads the id through the roomInfoLiveData getter, which returns the same LiveData that
        // the other edits read directly from mRoomImViewModel.
        val groupId = roomInfoLiveData.value?.id ?: return
        mChatInfoRepository.setGroupNickname(getApplication(), groupId, newNickName).applySchedulers()
            .doOnSubscribe { setShowLoading(true) }
            .doFinally { setShowLoading(false) }
            .doOnError { setShowLoading(false) }
            .subscribe(object : ErrorToastObserver<HttpModel<ResponseStatusModel>>() {
                override fun onNext(response: HttpModel<ResponseStatusModel>) {
                    val data = response.data
                    if (data == null) {
                        // 修改失败
                        showAppToastText(response.msg)
                        return
                    }
                    if (data.isStatus) {
                        // 复位内存中的群内昵称
                        if (newNickName.isEmpty()) {
                            mRoomImViewModel.resetGroupNickName()
                        } else {
                            // The sender's display nickname changes only when isSecret is exactly
                            // false; a null sender or a true isSecret leaves it as it was.
                            if (sendUserLiveData.value?.isSecret == false) {
                                sendUserLiveData.value?.nickname = newNickName
                            }
                            // The group nickname is written into the room's groupUserInfo when
                            // that object exists; either way the room info is republished.
                            roomInfoLiveData.value?.groupUserInfo?.groupNickName = newNickName
                            roomInfoLiveData.value?.let {
                                updateRoomInfo(it)
                            }
                        }
                        // The member list is reloaded on both the clear and the set path, so the
                        // shown nickname comes from the server's member data.
                        mRoomImViewModel.loadGroupMembers(groupId, false)
                        setFinishPage(true)
                    }

                    setShowLoading(false)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    setShowLoading(false)
                }
            })
    }

    /**
     * 管理员更新 全员禁言
     *
     * @param isForbid 是否全员禁言
     */
    fun updateForbidAll(isForbid: Boolean, updateResult: (Boolean) -> Unit) {
        // Gives no loading feedback; the caller learns the result only through updateResult.
        val groupId = roomInfoLiveData.value?.id ?: return
        mChatInfoRepository.setForbidAll(getApplication(), groupId, isForbid).applySchedulers()
            .subscribe(object : ErrorToastObserver<HttpModel<ResponseStatusModel>>() {
                override fun onNext(response: HttpModel<ResponseStatusModel>) {
                    // When data is null the callback is never called, so a caller that waits on
                    // updateResult gets no answer for that response.
                    response.data?.apply {
                        val status = this.isStatus
                        roomInfoLiveData.value?.run {
                            // The cached flag is written from the requested value, 1 for true and
                            // 0 for false, whenever data is present; the server's status is passed
                            // on separately through updateResult.
                            if (isForbid) {
                                this.setIsForbidAll(1)
                            } else {
                                this.setIsForbidAll(0)
                            }
                            this@EditChatInfoViewModel.updateRoomInfo(this)
                        }
                        updateResult(status)
                    }
                }
            })
    }

    /**
     * 退出群聊
     *
     * @param uId 当前用户id
     */
    fun exitGroup(uId: String, exitResult: (Boolean) -> Unit) {
        // Reply handling lives in ExitGroupObserver; no loading flag is shown, and the room info
        // is left unchanged.
        val groupId = roomInfoLiveData.value?.id ?: return
        mChatInfoRepository.exitGroup(getApplication(), groupId, uId).applySchedulers()
            .subscribe(ExitGroupObserver(exitResult))
    }


    /**
     * 消息免打扰
     *
     * @param isSilence
     */
    fun updateSilence(isSilence: Boolean, updateResult: (Boolean) -> Unit) {
        val groupId = roomInfoLiveData.value?.id ?: return
        mChatInfoRepository.setMessageSilence(getApplication(), groupId, isSilence).applySchedulers()
            .subscribe(object : ErrorToastObserver<HttpModel<ResponseStatusModel>>() {
                override fun onNext(response: HttpModel<ResponseStatusModel>) {
                    response.data?.apply {
                        val status = this.isStatus
                        roomInfoLiveData.value?.run {
                            // Skipped when groupUserInfo is null, but the room info is still
                            // republished and the callback still gets the status.
                            this.groupUserInfo?.setSilence(isSilence)
                        }
                        roomInfoLiveData.value?.let {
                            updateRoomInfo(it)
                        }
                        updateResult(status)
                    }
                }
            })
    }

    /**
     * 消息置顶
     *
     * @param isTop
     */
    fun updateTop(isTop: Boolean, updateResult: (Boolean) -> Unit) {
        val groupId = roomInfoLiveData.value?.id ?: return
        mChatInfoRepository.setTop(getApplication(), groupId, isTop).applySchedulers()
            .subscribe(object : ErrorToastObserver<HttpModel<ResponseStatusModel>>() {
                override fun onNext(response: HttpModel<ResponseStatusModel>) {
                    response.data?.apply {
                        val status = this.isStatus
                        roomInfoLiveData.value?.run {
                            // Same pattern as updateSilence: the requested top value is stored
                            // locally, the room info is republished and the status is reported.
                            this.groupUserInfo?.setTop(isTop)
                        }
                        roomInfoLiveData.value?.let {
                            updateRoomInfo(it)
                        }
                        updateResult(status)
                    }
                }
            })
    }

    /**
     * 是否显示个人
     *
     * @param isShow
     */
    fun updateShowPersonal(isShow: Boolean, updateResult: (Boolean) -> Unit) {
        val groupId = roomInfoLiveData.value?.id ?: return
        mChatInfoRepository.setIndexShow(getApplication(), groupId, isShow).applySchedulers()
            .subscribe(object : ErrorToastObserver<HttpModel<ResponseStatusModel>>() {
                override fun onNext(response: HttpModel<ResponseStatusModel>) {
                    response.data?.apply {
                        val status = this.isStatus
                        roomInfoLiveData.value?.run {
                            // Same pattern as updateSilence, applied to the show-personal setting
                            // on groupUserInfo.
                            this.groupUserInfo?.setShowPersonal(isShow)
                        }
                        roomInfoLiveData.value?.let {
                            updateRoomInfo(it)
                        }
                        updateResult(status)
                    }
                }
            })
    }

    /**
     * 设置 解散群聊状态
     *
     * @param dissolveGroup 解散群聊状态
     */
    fun setDissolveGroup(dissolveGroup: Boolean) {
        // Lets the screen set the dissolve flag directly; dissolveGroup itself only ever sets it
        // to true.
        mDissolveGroup.value = dissolveGroup
    }

    /**
     * 关闭页面
     *
     * @param isFinish  关闭页面
     */
    fun setFinishPage(isFinish: Boolean) {
        mFinishPage.value = isFinish
    }

    /**
     * 设置 Loading 展示状态
     *
     * @param isShow true：展示；false：不展示；
     */
    fun setShowLoading(isShow: Boolean) {
        mShowLoading.value = isShow
    }


    /**
     * 小班课群聊，解散群聊操作
     *
     * @param courseId 课程id
     */
    fun dissolveGroup(courseId: String) {
        // Keyed by course id instead of the room id, so this request is sent even when no room
        // info is loaded.
        mChatInfoRepository.dissolveGroup(getApplication(), EditChatInfoViewModel::class.java.name, courseId).applySchedulers()
            .doOnSubscribe { setShowLoading(true) }
            .doFinally { setShowLoading(false) }
            .doOnError { setShowLoading(false) }
            .subscribe(object : ErrorToastObserver<HttpModel<Any>>() {
                override fun onNext(response: HttpModel<Any>) {
                    // Only a successful response marks the group dissolved and shows the dissolved
                    // toast. Otherwise the server message is shown.
                    if (!response.success()) {
                        showAppToastText(response.msg)
                        return
                    }
                    // 解散小班课群聊状态更新
                    mDissolveGroup.value = true
                    showAppToastText(getString(R.string.association_course_be_dissolve))
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // An error leaves the dissolve flag unchanged and sets the finish flag to
                    // false, the only place where it is set to false.
                    mFinishPage.value = false
                }
            })
    }

    /**
     * 更新群聊房间信息
     *
     * @param model 群聊房间信息
     */
    private fun updateRoomInfo(model: IMRoomInfoModel) {
        // The single route by which every edit here publishes the changed room model back to
        // RoomIMViewModel.
        mRoomImViewModel.setRoomInfo(model)
    }

    /**
     * 退出群聊返回处理
     */
    class ExitGroupObserver(private val exitResult: (Boolean) -> Unit) : ErrorToastObserver<HttpModel<ResponseStatusModel>>() {
        /**
         * Shows the server's msg whenever one is present, for success and failure alike, then
         * calls exitResult with the status only when data is present; with no data the caller gets
         * no callback.
         */
        override fun onNext(response: HttpModel<ResponseStatusModel>) {
            response.msg?.apply {
                showAppToastText(this)
            }
            response.data?.apply {
                val success = this.isStatus
                exitResult(success)
            }
        }
    }
}
