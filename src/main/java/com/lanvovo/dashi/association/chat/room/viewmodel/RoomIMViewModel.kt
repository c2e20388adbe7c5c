/*
 * Keeps a group chat room's state as LiveData and turns IM callbacks into list items and UI-state
 * changes. Batches arrive through onMessagesLoaded. Each message then passes through handleMessage
 * for room, recipient and type filtering, live system events and timestamps. It ends up in the
 * shared messageLiveData list: live messages go to index 0 and history is appended at the end.
 * Sending, muting, admin changes and member lookups go out through RoomMessageSender or the two
 * repositories, and their effects are pushed to a RoomUIStateViewModel. Call setUiStateViewModel
 * first, then initRoom and loadInitialData.
 */
package com.lanvovo.dashi.association.chat.room.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.talvavan.lingjidashi.base.lib.core.UserStore
import app.network.BaseCallback
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.association.RoleTypeEnum
import com.lanvovo.dashi.association.chat.info.model.RoomIMRepository as ChatInfoRepository
import com.lanvovo.dashi.association.chat.info.model.bean.ResponseStatusModel
import com.lanvovo.dashi.association.chat.room.enums.FooterStates
import com.lanvovo.dashi.association.chat.room.im.ChatMessageCallback
import com.lanvovo.dashi.association.chat.room.im.RoomMessageSender
import com.lanvovo.dashi.association.chat.room.item.model.UnReadModel
import com.lanvovo.dashi.association.chat.room.model.RoomIMRepository
import com.lanvovo.dashi.livestream.model.GroupUser
import com.lanvovo.dashi.livestream.model.IIMBaseModel
import com.lanvovo.dashi.livestream.model.IMAnnouncementMsgModel
import com.lanvovo.dashi.livestream.model.IMCouponModel
import com.lanvovo.dashi.livestream.model.IMCourseModel
import com.lanvovo.dashi.livestream.model.IMDynamicMsgModel
import com.lanvovo.dashi.livestream.model.IMEnterTipModel
import com.lanvovo.dashi.livestream.model.IMFmModel
import com.lanvovo.dashi.livestream.model.IMGroupAdminModel
import com.lanvovo.dashi.livestream.model.IMGroupForbidModel
import com.lanvovo.dashi.livestream.model.IMImageModel
import com.lanvovo.dashi.livestream.model.IMMessageInfoModel
import com.lanvovo.dashi.livestream.model.IMNewYearCardModel
import com.lanvovo.dashi.livestream.model.IMPbFrameUpdateModel
import com.lanvovo.dashi.livestream.model.IMQuitTipModel
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel
import com.lanvovo.dashi.livestream.model.IMSendUserModel
import com.lanvovo.dashi.livestream.model.IMShareCardPickSuccessCardModel
import com.lanvovo.dashi.livestream.model.IMSpecialRemindModel
import com.lanvovo.dashi.livestream.model.IMSystemMessageModel
import com.lanvovo.dashi.livestream.model.IMTextModel
import com.lanvovo.dashi.livestream.model.IMVideoModel
import com.lanvovo.dashi.livestream.model.IMVoiceModel
import com.lanvovo.dashi.livestream.model.IMWarmRankModel
import com.lanvovo.dashi.livestream.model.IMWarmToolsModel
import com.lanvovo.dashi.service.IndexedValue
import com.lanvovo.dashi.service.association.AssociationService
import com.talvavan.base.ext.applySchedulers
import com.talvavan.base.ext.isNotEmpty
import com.talvavan.base.ext.showAppToastText
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import com.talvavan.lingjidashi.base.lib.router.RouterUtils
import com.talvavan.lingjidashi.base.lib.scene.base.BaseViewModel
import com.talvavan.lingjidashi.base.lib.utils.RxUtils
import app.groupchat.GroupUserOptions
import io.reactivex.android.schedulers.AndroidSchedulers
import me.drakeet.multitype.Items
import model.WarningTipItem
import model.TimeStampItem
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 只负责数据提供 ， 数据处理
 * 不负责维护过多的状态
 */
class RoomIMViewModel(
    application: Application
) : BaseViewModel(application), ChatMessageCallback {

    /**
     * 群聊房间IM信息数据
     */
    val roomInfoLiveData = MutableLiveData<IMRoomInfoModel>()

    /**
     * 当前发言人信息数据
     */
    val currentUserLiveData = MutableLiveData<IMSendUserModel>()

    /**
     * 群聊用户列表数据
     */
    val memberLiveData = MutableLiveData<Items>()

    /**
     * 聊天消息数据
     */
    val messageLiveData = MutableLiveData<Items>()

    /**
     * 最早的一条历史消息
     */
    private val lastTopMsg = MutableLiveData<IMMessageInfoModel>()

    /**
     * 最新的一条消息
     */
    private val lastNewMsg = MutableLiveData<IMMessageInfoModel>()

    /**
     * 是否插入了新消息
     */
    private val insertMsgLiveData = MutableLiveData<Boolean>()

    /**
     * 所有数据加载完成
     */
    val loadDataEnd = MutableLiveData<Boolean>()

    /**
     * This ViewModel is passed in as the ChatMessageCallback, so loaded batches and group
     * dismissal come back through onMessagesLoaded and onGroupDismissed.
     */
    private val groupImHelper by lazy { RoomMessageSender(this) }

    /**
     * Shares the same sender as groupImHelper, so loadRoom drives that sender's callbacks.
     */
    private val imRepository by lazy { RoomIMRepository(groupImHelper, application) }

    private val chatInfoRepository by lazy { ChatInfoRepository() }

    /**
     * Queue of image paths for sendImages. It holds the caller's list itself, not a copy, so paths
     * are removed from that list as they are sent.
     */
    private var imageList = arrayListOf<String>()

    /**
     * lateinit: any method below that touches it throws UninitializedPropertyAccessException until
     * setUiStateViewModel has run.
     */
    private lateinit var uiStateViewModel: RoomUIStateViewModel

    /**
     * messageLiveData 数据结构是 list<Object>
     */
    init {
        // Both lists are edited in place later through value?.let, so they must never be null;
        // this gives each one an empty Items before any callback arrives.
        if (messageLiveData.value.isNullOrEmpty()) {
            messageLiveData.value = Items()
        }
        if (memberLiveData.value.isNullOrEmpty()) {
            memberLiveData.value = Items()
        }
    }

    /**
     * 初始化聊天室
     * @param id 主题id
     * @param imGroupId imGroupid
     */
    fun initRoom(id: String?, imGroupId: String?) {
        // A missing id asks the UI to exit, but a room info object is still built and published
        // with whatever values were given.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(imGroupId)) {
            uiStateViewModel.setExitRoom(true)
        }
        // Only the id and IM group id are known at this point; the rest of the room info is filled
        // in by loadInitialData or refreshRoomInfo.
        val imRoomInfoModel = IMRoomInfoModel()
        imRoomInfoModel.id = id
        imRoomInfoModel.setImGroupId(imGroupId)
        setRoomInfo(imRoomInfoModel)
    }

    /**
     * 设置群聊信息数据
     *
     * @param groupInfoModel 群消息内存数据
     */
    /**
     * 复位内存中的群内昵称: the group nickname is cleared and the user's own name shows again.
     */
    fun resetGroupNickName() {
        // The room info object is edited in place and then assigned back, which makes observers of
        // roomInfoLiveData fire again.
        val roomInfo = roomInfoLiveData.value ?: return
        roomInfo.groupUserInfo?.setGroupNickName("")
        // Secret users keep the name they already show.
        currentUserLiveData.value?.let { if (!it.isSecret) it.nickname = UserStore.getName() }
        roomInfoLiveData.value = roomInfo
    }

    fun setRoomInfo(groupInfoModel: IMRoomInfoModel) {
        roomInfoLiveData.value = groupInfoModel
    }

    /**
     * 头像
     */
    fun getAvatarUrls(items: Items): List<String> {
        // Each item must be a GroupUser; any other item type throws ClassCastException at the
        // cast.
        val list = ArrayList<String>(items.size)
        for (item in items) {
            list.add((item as GroupUser).getAvatar())
        }
        return list
    }

    /**
     * 初始化数据
     */
    fun loadInitialData() {
        // The loading indicator is cleared later by onMessagesLoaded or onGroupDismissed, not
        // here.
        uiStateViewModel.setShowLoading(true)
        // loadRoom is handed the LiveData objects themselves, so the repository can post room
        // info, the current user and the end-of-load flag into them directly.
        imRepository.loadRoom(
            roomInfoLiveData, currentUserLiveData,
            loadDataEnd
        )
    }

    @SuppressLint("CheckResult")
    override fun onGroupDismissed() {
        uiStateViewModel.setShowLoading(false)
        // Waits until RxUtils.countTicks emits, then switches to the main thread before asking the
        // UI to leave the dismissed room.
        RxUtils.countTicks(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                uiStateViewModel.setExitRoom(true)
            }
    }

    /**
     *
     * @param isHistory 是新消息 还是历史消息
     */
    override fun onMessagesLoaded(
        msgList: List<IMMessageInfoModel>,
        isHistory: Boolean, isInitialConnection: Boolean
    ) {
        uiStateViewModel.setShowLoading(false)
        if (isInitialConnection) {
            uiStateViewModel.firstLoadState.value = true
        }
        // An empty history page after the first load means there is nothing older. The refresh is
        // ended with false and the list is left as it is.
        if (isHistory && !isInitialConnection && msgList.isEmpty()) {
            uiStateViewModel.setFinishRefresh(false)
            return
        }
        /*
         * 新消息
         * lastNewMsg（上一条消息） 与当前消息做时间校验，
         * 列表里面的msgList的item与下一条消息做时间校验
         */
        var consoleCallTimeTip = true
        // Only the first live message is compared with the previous batch. For example, if
        // lastNewMsg is at 10:00:00 and msgList[0] is at 10:04:00, the gap is 240000 ms, which is
        // more than 180000 ms, so a timestamp is shown. With no previous message, or in a history
        // batch, the first item keeps the default true.
        if (!isHistory && msgList.isNotEmpty()) {
            val lastMsg = lastNewMsg.value
            if (lastMsg != null) {
                consoleCallTimeTip = isTimeGapExceeded(lastMsg, msgList[0])
            }
            if (isDisplayable(msgList[0].msgInfo)) {
                lastNewMsg.value = msgList[0]
            }
        }
        for (i in msgList.indices) {
            val wrapperModel = msgList[i]
            // Later items in the batch are compared with their neighbour in the same batch.
            if (i > 0) {
                consoleCallTimeTip =
                    isTimeGapExceeded(msgList[i - 1], wrapperModel)
            }
            /*
             * 系统消息，需要处理消息数据后展示
             * 1. 时间校验逻辑
             * 2. 房间信息改变，不展示消息
             * 3. 各种提示需要将文字数据转换为Item，绑定adapter
             * 每一个操作，都分为处理逻辑和展示逻辑
             */
            handleMessage(
                wrapperModel,
                isHistory, consoleCallTimeTip
            )
        }
        /*
         * 添加相关消息和数据，在如下字段变更时，更新相关UI数据
         * 1. messageLiveData 更新Md，绑定Adapter
         */
        if (isHistory) {
            // History items were already appended by handleMessage. This step records the paging
            // anchor, adds the system tip on first load, republishes the list and applies mute
            // states.
            appendMessages(msgList, isInitialConnection)
        }

        // Runs after every batch, live or history, that gets past the empty-history check. It
        // passes the current group id to the AssociationService looked up by its router path.
        val association = RouterUtils.getService("/associations/main") as AssociationService
        association.openProfile(roomInfoLiveData.value?.imGroupId)
    }

    /**
     * 判断是否离上一条消息超过约定时间
     */
    private fun isTimeGapExceeded(lastMsg: IMMessageInfoModel?, msgInfo: IMMessageInfoModel?): Boolean {
        // Returns false if either message is null or if the newer one is a mute, admin, enter or
        // quit event. Otherwise it is true only when the two message times are more than 3 * 60 *
        // 1000 ms (three minutes) apart, in either order.
        return lastMsg != null && msgInfo != null && msgInfo !is IMGroupForbidModel && msgInfo !is IMGroupAdminModel && msgInfo !is IMEnterTipModel && msgInfo !is IMQuitTipModel && (abs(
            msgInfo.getMsgTime() - lastMsg.getMsgTime()
        ) > 3 * 60 * 1000)
    }

    private fun findVoiceModel(voiceId: String): IndexedValue<IMVoiceModel>? {
        // Returns the first voice item whose uuid matches, together with its position in
        // messageLiveData, or null if none does.
        messageLiveData.value?.forEachIndexed { index: Int, it: Any? ->
            if (it is IMVoiceModel) {
                if (TextUtils.equals(
                        it.uuid,
                        voiceId
                    )
                ) {
                    return IndexedValue(it, index)
                }
            }
        }
        return null
    }

    /**
     * 历史消息添加，如果是第一次，则加上聊天室的系统消息
     */
    private fun appendMessages(polledMessages: List<IMMessageInfoModel>, firstLoad: Boolean) {
        if (polledMessages.isNotEmpty()) {
            // The last element of the batch becomes the anchor that retryLastMessage pages from.
            lastTopMsg.value = polledMessages.last()
        }
        messageLiveData.value?.let {
            if (firstLoad) {
                roomInfoLiveData.value?.let { info ->
                    // 在列表头部添加系统提示
                    if (!TextUtils.isEmpty(info.systemTips)) {
                        // Index 0 puts the room's system tip ahead of every history item loaded so
                        // far.
                        it.add(0, WarningTipItem(info.systemTips))
                    }
                }
            }
            setMessageData(it)
        }
        // 设置房间是否禁言
        val groupInfoModel = roomInfoLiveData.value ?: return
        if (groupInfoModel.isForbidAll()) {
            // 全员禁言状态
            val currentUser = currentUserLiveData.value
            if (currentUser != null) {
                // Host, operation and admin users keep their input. This return also means the
                // per-user mute check below is not reached for them when everyone is muted.
                if (currentUser.isHostRole || currentUser.isOperation || currentUser.isAdminRole) {
                    return
                }
                uiStateViewModel.setSoftKeyBoardState(false)
                uiStateViewModel.setFooterShowState(FooterStates.ALL_FORBID_STATUS)
            }
        }
        // 设置用户单禁言
        val groupUserInfo = groupInfoModel.groupUserInfo
        groupUserInfo?.let {
            if (it.forbidEndTime > 0) {
                // forbidEndTime is compared in seconds. For example, an end of 1000 at now = 940
                // leaves 60, and 59 is passed on as the remaining time.
                val now = System.currentTimeMillis() / 1000
                val time = it.forbidEndTime - now
                uiStateViewModel.setRemainForbidTime(time - 1)
                uiStateViewModel.setSoftKeyBoardState(false)
                uiStateViewModel.setFooterShowState(FooterStates.SINGLE_FORBID_STATUS)
            }
        }
    }

    /**
     * 应用系统事件（禁言，移出群聊、加入群聊）
     * @param msgInfo 系统事件数据
     */
    private fun applySystemEvent(msgInfo: IIMBaseModel, currentUser: IMSendUserModel) {
        // Only live messages reach this method, so history never replays role or mute changes.
        when (msgInfo) {
            is IMGroupAdminModel -> {
                // Admin grants and removals only matter when they name the current user.
                if (TextUtils.equals(msgInfo.uid, currentUser.getUid())) {
                    if (msgInfo.isSetAdmin) {
                        val roomInfo = roomInfoLiveData.value
                        if (roomInfo != null && roomInfo.isForbidAll()) {
                            // A new admin is exempt from mute-all, so the normal input footer
                            // comes back.
                            uiStateViewModel.setFooterShowState(FooterStates.NORMAL_INPUT)
                        }
                        currentUser.setRole("admin")
                    } else {
                        val roomInfo: IMRoomInfoModel? = roomInfoLiveData.value
                        if (roomInfo != null && roomInfo.isForbidAll()) {
                            uiStateViewModel.setSoftKeyBoardState(false)
                            uiStateViewModel.setFooterShowState(FooterStates.ALL_FORBID_STATUS)
                        }
                        currentUser.setRole("normal")
                    }
                    // Republishes the same user object so that observers see the changed role.
                    setCurrentUser(currentUser)
                }
            }
            is IMGroupForbidModel -> {
                if (msgInfo.isAllForbid) {
                    // The mute-all flag is changed on the stored room info in place, without a new
                    // LiveData value; later checks such as appendMessages read this flag.
                    roomInfoLiveData.value?.apply {
                        setIsForbidAll(if (msgInfo.isSetForbid) 1 else 0)
                    }
                    if (msgInfo.isSetForbid) {
                        // Privileged users are exempt from mute-all, so their footer stays as it
                        // is.
                        if (currentUser.isHostRole || currentUser.isOperation || currentUser.isAdminRole) {
                            return
                        }
                        uiStateViewModel.setSoftKeyBoardState(false)
                        uiStateViewModel.setToolPanelState(false)
                        uiStateViewModel.setEmojiPanelState(false)
                        uiStateViewModel.setFooterShowState(FooterStates.ALL_FORBID_STATUS)
                    } else {
                        uiStateViewModel.setFooterShowState(FooterStates.NORMAL_INPUT)
                    }
                }
                else if (TextUtils.equals(msgInfo.uid, currentUser.getUid())) {
                    if (msgInfo.isSetForbid) {
                        val now = System.currentTimeMillis() / 1000
                        // expire is in seconds, like forbidEndTime in appendMessages. One second
                        // is taken off before the remaining time is shown.
                        val timeLeft = msgInfo.expire - now
                        uiStateViewModel.setRemainForbidTime(timeLeft - 1)
                        uiStateViewModel.setSoftKeyBoardState(false)
                        uiStateViewModel.setToolPanelState(false)
                        uiStateViewModel.setEmojiPanelState(false)
                        uiStateViewModel.setFooterShowState(FooterStates.SINGLE_FORBID_STATUS)
                    } else {
                        uiStateViewModel.setRemainForbidTime(0)
                        uiStateViewModel.setFooterShowState(FooterStates.NORMAL_INPUT)
                    }
                }
            }
            is IMQuitTipModel -> {
                // A member leaving changes the room data, so it is fetched again. If the one
                // leaving is the current user, the screen is also closed.
                refreshRoomInfo()
                val sendUser: IMSendUserModel? = msgInfo.sendUser
                if (TextUtils.equals(sendUser?.getUid(), currentUser.getUid())) {
                    uiStateViewModel.setExitRoom(true)
                }
            }
            is IMEnterTipModel -> refreshRoomInfo()

            is IMPbFrameUpdateModel -> currentUserLiveData.value?.frameImage = msgInfo.frameImage
            else -> { }
        }
    }

    /**
     * 更新群聊信息
     */
    private fun updateRoomInfo(msgInfo: IMRoomInfoModel) {
        // Copies only announcement, cover, title and user count into the existing room info, then
        // republishes it. Other fields, such as the mute flag and the group user info, are left
        // untouched.
        roomInfoLiveData.value?.apply {
            setAnnouncement(msgInfo.announcement)
            setCover(msgInfo.cover)
            title = msgInfo.title
            setUserCount(msgInfo.userCount)
            setRoomInfo(this)
        }
    }

    /**
     * 判断当前消息是否属于当前房间
     */
    private fun isCurrentRoomMessage(msgInfo: IMMessageInfoModel): Boolean {
        // A message with no session info, or one that arrives before any room info is set, is
        // treated as belonging to another room.
        val wrapperSessionInfo =
            msgInfo.sessionInfo ?: return false
        val groupInfoModel = roomInfoLiveData.value
        return groupInfoModel != null && TextUtils.equals(
            groupInfoModel.imGroupId,
            wrapperSessionInfo.peer
        )
    }

    /**
     * 是否是可以展示的消息类型
     */
    private fun isDisplayable(msgInfo: IIMBaseModel?): Boolean {
        // Only these body types are added to the message list or kept as lastNewMsg. Other types
        // may still change state through applySystemEvent or updateRoomInfo.
        return msgInfo is IMTextModel
                || msgInfo is IMImageModel
                || msgInfo is IMVoiceModel
                || msgInfo is IMEnterTipModel
                || msgInfo is IMQuitTipModel
                || msgInfo is IMGroupAdminModel
                || msgInfo is IMGroupForbidModel
                || msgInfo is IMDynamicMsgModel
                || msgInfo is IMWarmToolsModel
                || msgInfo is IMWarmRankModel
                || msgInfo is IMAnnouncementMsgModel
                || msgInfo is IMVideoModel
                || msgInfo is IMCourseModel
                || msgInfo is IMCouponModel
                || msgInfo is IMSystemMessageModel
                || msgInfo is IMFmModel
                || msgInfo is IMNewYearCardModel
                || msgInfo is IMShareCardPickSuccessCardModel
    }

    /**
     * 匹配提醒的用户
     */
    private fun matchRemindUsers(
        text: String,
        remindUsers: List<IMSpecialRemindModel.RemindModel>?
    ): List<IMSpecialRemindModel.RemindModel>? {
        // Returns null when remindUsers is null, and an empty list when no nickname matches.
        // Matching is plain substring containment, so a reminded user named Li also matches text
        // that contains Lily.
        return remindUsers?.let {
            val tempList = mutableListOf<IMSpecialRemindModel.RemindModel>()
            remindUsers.forEach {
                val nickname = it.nickName
                if (text.contains(nickname)) {
                    tempList.add(it)
                }
            }
            tempList
        }
    }

    private fun sendImageLoop(path: String) {
        roomInfoLiveData.value?.let {
            // Sends one image at a time. Each completion callback removes that path and starts the
            // next head of the queue, and loading is hidden once the queue is empty.
            groupImHelper.sendImage(path, it, currentUserLiveData.value) {
                imageList.remove(path)
                if (imageList.size > 0) {
                    sendImageLoop(imageList[0])
                } else {
                    uiStateViewModel.setShowLoading(false)
                }
            }
        }
    }

    /**
     * 处理消息
     * 异步消息体需要处理消息的各种时间，然后转为可显示数据模型
     */
    private fun handleMessage(
        msgInfo: IMMessageInfoModel?, isHistory: Boolean, showCallTimeTip: Boolean
    ) {
        if (msgInfo == null) return
        // Frame updates are applied before the room check, so they take effect even when the
        // message belongs to another session.
        if (msgInfo.msgInfo is IMPbFrameUpdateModel) {
            currentUserLiveData.value?.frameImage = (msgInfo.msgInfo as IMPbFrameUpdateModel).frameImage
        }
        if (!isCurrentRoomMessage(msgInfo)) {
            return
        }
        val currentUser = currentUserLiveData.value ?: return
        // A message sent to a listed set of users has its body dropped when the current user is
        // not on the list, and the null check below then ends processing.
        if (msgInfo.toUserInfo != null) {
            msgInfo.toUserInfo.list?.let {
                if (!it.contains(currentUser.getUid())) {
                    msgInfo.msgInfo = null
                }
            }
        }
        val realMsg = msgInfo.msgInfo ?: return
        // Copies the envelope's id, sender and remind data onto the body, because list items and
        // the self flag are read from the body alone.
        realMsg.imMsgId = msgInfo.msgId
        val msgSendUser = msgInfo.userInfo ?: return
        val msgRemind = msgInfo.specialRemindModel
        realMsg.sendUser = msgSendUser
        realMsg.setSelf(currentUser.getUid() == realMsg.sendUser.getUid())
        realMsg.specialRemindModel = msgRemind
        if (!isHistory) {
            // Room info changes only update the header data and never become list items.
            if (realMsg is IMRoomInfoModel) {
                updateRoomInfo(realMsg)
                return
            }
            applySystemEvent(realMsg, currentUser)
        }
        // Order in the list is newest first. A live message is placed at 0 after its timestamp was
        // placed at 0, and a history message is appended before its timestamp. In both cases the
        // timestamp ends up just after its message in list order.
        if (isDisplayable(realMsg)) {
            messageLiveData.value?.let {
                if (isHistory) {
                    it.add(realMsg)
                    if (showCallTimeTip) {
                        it.add(TimeStampItem(msgInfo.msgTime))
                    }
                } else {
                    if (showCallTimeTip) {
                        it.add(0, TimeStampItem(msgInfo.msgTime))
                    }
                    it.add(0, realMsg)
                    setInsertMsg(true)
                }
            }
        }
    }

    fun sendImage(path: String) {
        uiStateViewModel.setShowLoading(true)
        roomInfoLiveData.value?.let {
            // Loading is hidden from the sender's completion callback. If no room info is set yet,
            // nothing is sent.
            groupImHelper.sendImage(path, it, currentUserLiveData.value) { uiStateViewModel.setShowLoading(false) }
        }
    }

    /**
     * 发送多张图片
     */
    fun sendImages(paths: ArrayList<String>) {
        // paths must not be empty: reading imageList[0] on an empty list throws
        // IndexOutOfBoundsException.
        imageList = paths
        uiStateViewModel.setShowLoading(true)
        sendImageLoop(imageList[0])
    }

    /**
     * 语音上传完毕之后调用本函数发送语音
     */
    fun sendVoice(
        path: String,
        seconds: Int,
        sendCallback: () -> Unit
    ) {
        uiStateViewModel.setShowLoading(true)
        roomInfoLiveData.value?.let {
            groupImHelper.sendVoice(path, seconds, it, currentUserLiveData.value) {
                sendCallback()
                uiStateViewModel.setShowLoading(false)
            }
        }
    }

    /**
     * 发送@某个成员的文字消息
     * @param remindText 消息内容
     * @param nickname 被@成员的昵称
     */
    fun sendTextWithRemind(
        remindText: String,
        nickname: String
    ) {
        val remindModel = IMSpecialRemindModel.RemindModel(nickname, "", "")
        // The message text starts with "@nickname", so matchRemindUsers always finds this one
        // remind model.
        sendTextMessage("@${nickname} \n${remindText}", listOf(remindModel))
    }

    /**
     * 文字消息发送
     * @param text 消息内容
     * @param remindUsers 被@的用户，昵称包含在消息内容中才会被提醒
     */
    fun sendTextMessage(
        text: String,
        remindUsers: List<IMSpecialRemindModel.RemindModel>? = null
    ) {
        val groupInfo = roomInfoLiveData.value ?: return
        val currentUser = currentUserLiveData.value?.apply {
            // msgSendTime is cleared on each send and only set to the current milliseconds when a
            // remind matched. indexOfUnRead later uses this value as the key to find the reminded
            // message.
            msgSendTime = ""
        }
        val textMsgBody: IIMBaseModel = IMTextModel(text)
        textMsgBody.sendUser = currentUser
        val remindModels = matchRemindUsers(text, remindUsers)
        val specialRemindModel = if (remindModels.isNullOrEmpty()) {
            null
        } else {
            currentUser?.apply {
                msgSendTime = System.currentTimeMillis().toString()
            }
            IMSpecialRemindModel(remindModels)
        }
        groupImHelper.sendMessage(
            groupInfo.imGroupId, currentUser, textMsgBody, specialRemindModel
        ) {
        }
    }

    /**
     * 群成员转换为提醒用户
     */
    fun toRemindModels(users: ArrayList<GroupUser>?): ArrayList<IMSpecialRemindModel.RemindModel>? {
        // A null input gives null, and an empty list gives an empty list.
        if (users == null) {
            return null
        }
        val remindModels = ArrayList<IMSpecialRemindModel.RemindModel>()
        for (user in users) {
            remindModels.add(IMSpecialRemindModel.RemindModel(user.nickname, user.getuId(), user.userType))
        }
        return remindModels
    }

    /**
     * 操作群聊赋予管理员 或取消赋予管理员
     *
     * @param isAdmin 设置或取消管理员  true： 设置 ； false:取消
     */
    fun setGroupAdmin(
        isAdmin: Boolean,
        uid: String,
        b: (isSuccess: Boolean) -> Unit
    ) {
        val groupInfo: IMRoomInfoModel = roomInfoLiveData.value ?: return
        val provideAdmin = imRepository.updateStatus(
            getApplication(), groupInfo.id, uid, isAdmin
        )
        // Loading is cleared at several points, so every outcome hides it. b receives true
        // whenever a response arrives, with an unsuccessful response first shown as a toast, and
        // false only through onError.
        provideAdmin.applySchedulers()
            .doOnSubscribe { uiStateViewModel.setShowLoading(true) }
            .doOnTerminate {
                uiStateViewModel.setShowLoading(false)
            }.doOnError { uiStateViewModel.setShowLoading(false) }
            .subscribe(object :
                ErrorToastObserver<HttpModel<ResponseStatusModel>>() {
                override fun onNext(model: HttpModel<ResponseStatusModel>) {
                    if (!model.success()) {
                        showAppToastText(model.msg)
                    }
                    uiStateViewModel.setShowLoading(false)
                    b(true)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    uiStateViewModel.setShowLoading(false)
                    b(false)
                }
            })
    }

    /**
     * 禁言用户
     */
    fun setGroupForbid(
        uid: String,
        duration: Long
    ) {
        roomInfoLiveData.value?.let {
            // duration is passed to the repository as it is; the unit is whatever reportDuration
            // expects.
            val forbid = imRepository.reportDuration(
                getApplication(), it.id, uid, duration
            )
            forbid.applySchedulers()
                .doOnSubscribe { uiStateViewModel.setShowLoading(true) }
                .doOnTerminate { uiStateViewModel.setShowLoading(false) }
                .doOnError { uiStateViewModel.setShowLoading(false) }
                .subscribe(object :
                    ErrorToastObserver<HttpModel<ResponseStatusModel>>() {
                    override fun onNext(model: HttpModel<ResponseStatusModel>) {
                        if (!model.success()) {
                            showAppToastText(model.msg)
                        }
                        uiStateViewModel.setShowLoading(false)
                        // A disabled GroupUserOptions is posted to both dialog states once the
                        // request has an answer, successful or not.
                        val options = GroupUserOptions().apply {
                            isEnabled = false
                        }
                        uiStateViewModel.setShowOperateDialog(options)
                        uiStateViewModel.setShowForbidDurationDialog(options)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        uiStateViewModel.setShowLoading(false)
                    }
                })
        }
    }

    /**
     * 自定义消息发送
     */
    private fun sendMessage(msgInfo: IIMBaseModel) {
        // Custom messages are only sent once room info exists, and their completion callback is
        // empty.
        roomInfoLiveData.value?.let {
            groupImHelper.sendCustom(
                it.imGroupId, msgInfo, currentUserLiveData.value
            ) {
            }
        }
    }

    fun setUiStateViewModel(uiStateViewModel: RoomUIStateViewModel) {
        this.uiStateViewModel = uiStateViewModel
    }

    /**
     * 未读消息所在位置
     */
    fun indexOfUnRead(unReadModel: UnReadModel): Int {
        // Looks for the first message whose sender's msgSendTime equals the unread marker; empty
        // send times never match. It returns 0 when nothing matches, which cannot be told apart
        // from the first position.
        messageLiveData.value?.apply {
            forEach {
                if (it is IIMBaseModel
                    && it.getSendUser().msgSendTime.isNotEmpty()
                    && it.getSendUser().msgSendTime == unReadModel.msgSendTime) {
                    return indexOf(it)
                }
            }
        }
        return 0
    }

    private fun canManageUser(user: GroupUser): Boolean {
        val currentUser = currentUserLiveData.value ?: return false

        // Admin targets can be managed by operation or host users. Normal targets can also be
        // managed by admins. Any other identity, or a missing current user, gives false.
        if (user.getIdentity() == RoleTypeEnum.ADMIN.type) {
            if (currentUser.isOperation || currentUser.isHostRole) {
                return true
            }
        } else if (user.getIdentity() == RoleTypeEnum.NORMAL.type) {
            if (currentUser.isOperation || currentUser.isHostRole || currentUser.isAdminRole) {
                return true
            }
        }

        return false
    }

    fun checkSecretVisible(groupUser: GroupUser): Boolean {
        val currentUser = currentUserLiveData.value
        // A secret user can be seen only by that same user. With no current user loaded, the user
        // counts as visible. A toast explains when the info is hidden.
        val visibleToMe = if (groupUser.isSecret && currentUser != null) {
            currentUser.getUid() == groupUser.getuId()
        } else {
            true
        }
        if (!visibleToMe) {
            showAppToastText(getString(R.string.association_can_not_see_info))
        }
        return visibleToMe
    }

    fun setMemberData(messageData: Items) {
        memberLiveData.value = messageData
    }

    fun setMessageData(messageData: Items) {
        messageLiveData.value = messageData
    }

    fun fetchGroupUser(uid: String) {
        val roomInfo = roomInfoLiveData.value ?: return
        val observable = imRepository.fetchGroupUser(
            getApplication(), roomInfo.id, uid)
        observable.applySchedulers()
            .doOnSubscribe { uiStateViewModel.setShowLoading(true) }
            .doOnTerminate { uiStateViewModel.setShowLoading(false) }
            .doOnError { uiStateViewModel.setShowLoading(false) }
            .subscribe(object :
                ErrorToastObserver<HttpModel<GroupUser>>() {
                override fun onNext(model: HttpModel<GroupUser>) {
                    // No group user data means the uid is not a manageable member, so their
                    // personal page opens instead.
                    if (model.data == null) {
                        // 显示个人主页
                        uiStateViewModel.setGoPersonalPage(uid)
                        return
                    }
                    model.data?.let {
                        currentUserLiveData.value?.let { currentUser ->
                            val normalGroup = currentUser.isNormalGroup
                            if (normalGroup) {
                                // A user who cannot be managed gets the personal page if visible,
                                // and nothing otherwise. Only manageable users reach the operate
                                // dialog below.
                                if (!canManageUser(it)) {
                                    if (checkSecretVisible(it)) {
                                        // 显示个人主页
                                        uiStateViewModel.setGoPersonalPage(uid)
                                    }
                                    return
                                }
                            } else {
                                if (!canManageUser(it)) {
                                    if (checkSecretVisible(it)) {
                                        // 显示个人主页
                                        uiStateViewModel.setGoPersonalPage(uid)
                                    }
                                    return
                                }
                            }
                        }

                        // 显示管理小弹窗
                        uiStateViewModel.setShowOperateDialog(GroupUserOptions().apply {
                            isEnabled = true
                            groupUser = it
                        })
                    }
                }
            })
    }

    /**
     * 语音消息点击事件
     */
    fun setVoicePlaying(voiceId: String, isPlay: Boolean, findIndex: (index: Int) -> Unit) {
        // The index is given back so the caller can refresh just that row after isPlayingVoice
        // changes.
        val findVoiceModel = findVoiceModel(voiceId)
        if (findVoiceModel != null) {
            val imVoiceModel = findVoiceModel.index
            findVoiceModel.data.isPlayingVoice = isPlay
            findIndex(imVoiceModel)
        }
    }

    /**
     * 获取话题详情
     *
     * @param id topic id
     */
    fun fetchUserByIdSubscribe(id: String) {
        val topicDetail = chatInfoRepository.getTopicDetail(
            getApplication(), RoomIMViewModel::class.java.name, id
        )
        // The result goes to UserCenterObserver, which opens the post detail when the request
        // succeeds.
        topicDetail.applySchedulers().subscribe(UserCenterObserver())
    }

    fun loadGroupMembers(groupId : String? , forceUpdate : Boolean) {
        chatInfoRepository.getGroupUsers(getApplication() , groupId, forceUpdate ).applySchedulers()
            .subscribe(object :
                ErrorToastObserver<HttpModel<HttpListModel<GroupUser>>>() {
                override fun onNext(model: HttpModel<HttpListModel<GroupUser>>) {
                 // The same Items instance is cleared, refilled and republished, so the adapter
                 // keeps one list object. A response with no list leaves the members unchanged.
                 model.data?.list?.let{
                     val memberData = memberLiveData.value
                     if (memberData != null) {
                         memberData.clear()
                         memberData.addAll(it)
                         setMemberData(memberData)
                     }

                 }
                }
            })
    }

    fun likeDynamic(like: String, id: String, block: BaseCallback<Any>) {
        val observable = chatInfoRepository.likeDynamic(
            getApplication(), like, id
        )

        // The like result goes straight to block through CallbackObserver, with no processing
        // here.
        observable.applySchedulers().subscribe(CallbackObserver(block))
    }

    /**
     * 当前用户数据
     */
    fun setCurrentUser(user: IMSendUserModel) {
        currentUserLiveData.value = user
    }

    /**
     * 从最早的一条消息开始加载更多历史消息
     */
    fun retryLastMessage() {
        // Does nothing until a history batch has set the anchor.
        lastTopMsg.value?.let {
            groupImHelper.loadHistory(it)
        }
    }

    /**
     * 刷新房间信息
     */
    fun refreshRoomInfo() {
        val oldRoomInfo = roomInfoLiveData.value ?: return
        val roomInfoObservable =
            imRepository.fetchRoomInfo(
                getApplication(), oldRoomInfo.id
            )
        roomInfoObservable.applySchedulers()
            .subscribe(object :
                ErrorToastObserver<HttpModel<IMRoomInfoModel>>() {
                override fun onNext(model: HttpModel<IMRoomInfoModel>) {
                    // The fetched room info replaces the stored one completely. Non-secret users
                    // also get the group nickname from it as their display name.
                    model.data?.let {
                        val currentUser = currentUserLiveData.value
                        if (currentUser != null && !currentUser.isSecret()) {
                            currentUser.setNickname(it.groupUserInfo?.nickname)
                        }
                        setRoomInfo(it)
                    }
                }
            })
    }

    /**
     * 发送优惠券消息
     *
     * @param couponModel 优惠券
     */
    fun sendCoupon(couponModel: IMCouponModel) {
        sendMessage(couponModel)
    }

    /**
     * 发送课程消息
     *
     * @param course 课程信息
     */
    fun sendCourse(course: IMCourseModel) {
        sendMessage(course)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Releases the repository and the sender when the owner's lifecycle is destroyed.
        imRepository.release()
        groupImHelper.release()
    }

    /**
     * 消息触发刷新
     */
    fun getInsertMsgLiveData() = insertMsgLiveData

    /**
     * 触发刷新
     */
    fun setInsertMsg(msg: Boolean) {
        insertMsgLiveData.value = msg
    }
}
