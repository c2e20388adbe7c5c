package com.lanvovo.dashi.association.chat.room.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.association.AssociationConstants
import app.network.BaseCallback
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.association.chat.info.view.ChatInfoScene
import com.lanvovo.dashi.association.chat.room.enums.FooterStates
import com.lanvovo.dashi.association.chat.room.item.AnnouncementReceiverViewBinder
import com.lanvovo.dashi.association.chat.room.item.AnnouncementViewBinder
import com.lanvovo.dashi.association.chat.room.item.BaseViewBinder
import com.lanvovo.dashi.association.chat.room.item.DynamicSendViewBinder
import com.lanvovo.dashi.association.chat.room.item.DynamicViewBinder
import com.lanvovo.dashi.association.chat.room.item.EnterTipItemViewBinder
import com.lanvovo.dashi.association.chat.room.item.GroupAdminItemViewBinder
import com.lanvovo.dashi.association.chat.room.item.GroupForbidViewBinder
import com.lanvovo.dashi.association.chat.room.item.ImageSendViewBinder
import com.lanvovo.dashi.association.chat.room.item.ImageViewBinder
import com.lanvovo.dashi.association.chat.room.item.QuitTipItemViewBinder
import com.lanvovo.dashi.association.chat.room.item.SendTextItemViewBinder
import com.lanvovo.dashi.association.chat.room.item.SendVoiceItemViewBinder
import com.lanvovo.dashi.association.chat.room.item.SystemMessageViewBinder
import com.lanvovo.dashi.association.chat.room.item.TextItemViewBinder
import com.lanvovo.dashi.association.chat.room.item.TimeStampViewBinder
import com.lanvovo.dashi.association.chat.room.item.VoiceItemViewBinder
import com.lanvovo.dashi.association.chat.room.item.WarningTipViewBinder
import com.lanvovo.dashi.association.chat.room.viewmodel.RoomIMViewModel
import com.lanvovo.dashi.association.chat.room.viewmodel.RoomUIStateViewModel
import com.lanvovo.dashi.livestream.model.IIMBaseModel
import com.lanvovo.dashi.livestream.model.IMAnnouncementMsgModel
import com.lanvovo.dashi.livestream.model.IMDynamicMsgModel
import com.lanvovo.dashi.livestream.model.IMEnterTipModel
import com.lanvovo.dashi.livestream.model.IMFmModel
import com.lanvovo.dashi.livestream.model.IMGroupAdminModel
import com.lanvovo.dashi.livestream.model.IMGroupForbidModel
import com.lanvovo.dashi.livestream.model.IMImageModel
import com.lanvovo.dashi.livestream.model.IMQuitTipModel
import com.lanvovo.dashi.livestream.model.IMSystemMessageModel
import com.lanvovo.dashi.livestream.model.IMTextModel
import com.lanvovo.dashi.livestream.model.IMVoiceModel
import com.lanvovo.dashi.service.ucenter.UCenterService
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import com.talvavan.lingjidashi.base.lib.router.RouterUtils
import com.talvavan.lingjidashi.base.lib.scene.base.BaseScene
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import model.TimeStampItem
import model.WarningTipItem

/**
 * 群聊房间: the messages of the group (newest at the bottom), an input line and the way to the
 * group's info page. Sending and receiving go through RoomIMViewModel (IM); the view only renders
 * its lists and its UI states.
 */
class ChatRoomScene : BaseScene(), BaseViewBinder.MessageItemListener {

    private lateinit var roomViewModel: RoomIMViewModel
    private lateinit var uiViewModel: RoomUIStateViewModel
    private lateinit var adapter: MultiTypeAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var titleView: TextView
    private lateinit var inputView: EditText
    private lateinit var inputBar: View
    private lateinit var forbidTip: TextView

    override fun getLayoutId(): Int = R.layout.association_scene_chat_room

    override fun onBindView(view: View) {
        val activity = requireActivity() as FragmentActivity
        roomViewModel = ViewModelProvider(activity).get(RoomIMViewModel::class.java)
        uiViewModel = ViewModelProvider(activity).get(RoomUIStateViewModel::class.java)
        roomViewModel.setUiStateViewModel(uiViewModel)
        lifecycle.addObserver(roomViewModel)

        view.findViewById<View>(R.id.association_title_back).setOnClickListener { activity.finish() }
        titleView = view.findViewById(R.id.association_title_text)
        val info = view.findViewById<TextView>(R.id.association_title_right)
        info.setText(R.string.association_chat_info)
        info.setOnClickListener { startScene(ChatInfoScene::class.java) }
        recyclerView = view.findViewById(R.id.association_chat_list)
        refreshLayout = view.findViewById(R.id.association_chat_refresh)
        inputView = view.findViewById(R.id.association_chat_input)
        inputBar = view.findViewById(R.id.association_chat_input_bar)
        forbidTip = view.findViewById(R.id.association_chat_forbid_tip)
        view.findViewById<View>(R.id.association_chat_send).setOnClickListener { sendText() }

        adapter = MultiTypeAdapter()
        registerBinders(activity)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, true)
        recyclerView.adapter = adapter
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener { roomViewModel.retryLastMessage() }
    }

    private fun registerBinders(activity: FragmentActivity) {
        adapter.register(IMTextModel::class.java)
            .to(TextItemViewBinder(activity, this), SendTextItemViewBinder(activity, this))
            .withLinker { _, item -> if (item.isSelf) 1 else 0 }
        adapter.register(IMImageModel::class.java)
            .to(ImageViewBinder(activity, this), ImageSendViewBinder(activity, this))
            .withLinker { _, item -> if (item.isSelf) 1 else 0 }
        adapter.register(IMVoiceModel::class.java)
            .to(VoiceItemViewBinder(activity, this), SendVoiceItemViewBinder(activity, this))
            .withLinker { _, item -> if (item.isSelf) 1 else 0 }
        adapter.register(IMDynamicMsgModel::class.java)
            .to(DynamicViewBinder(activity, this), DynamicSendViewBinder(activity, this))
            .withLinker { _, item -> if (item.isSelf) 1 else 0 }
        adapter.register(IMAnnouncementMsgModel::class.java)
            .to(AnnouncementReceiverViewBinder(activity, this), AnnouncementViewBinder(activity, this))
            .withLinker { _, item -> if (item.isSelf) 1 else 0 }
        adapter.register(IMEnterTipModel::class.java, EnterTipItemViewBinder(this))
        adapter.register(IMQuitTipModel::class.java, QuitTipItemViewBinder(this))
        adapter.register(IMGroupAdminModel::class.java, GroupAdminItemViewBinder(this))
        adapter.register(IMGroupForbidModel::class.java, GroupForbidViewBinder(this))
        adapter.register(IMSystemMessageModel::class.java, SystemMessageViewBinder())
        adapter.register(TimeStampItem::class.java, TimeStampViewBinder())
        adapter.register(WarningTipItem::class.java, WarningTipViewBinder())
    }

    override fun initListeners() {
        roomViewModel.messageLiveData.observe(this) { showMessages(it) }
        roomViewModel.getInsertMsgLiveData().observe(this) {
            adapter.notifyDataSetChanged()
            recyclerView.scrollToPosition(0)
        }
        roomViewModel.roomInfoLiveData.observe(this) { titleView.text = it.title }
        uiViewModel.showLoading.observe(this) { if (it) showLoading() else hideLoading() }
        uiViewModel.finishRefresh.observe(this) { refreshLayout.finishLoadMore(it) }
        uiViewModel.exitRoom.observe(this) { if (it) requireActivity().finish() }
        uiViewModel.footerShowState.observe(this) { applyFooter(it) }
        uiViewModel.goPersonalPage.observe(this) { uid ->
            (RouterUtils.getService("/ucenters/main") as? UCenterService)?.openUserHome(uid)
        }
    }

    override fun loadData() {
        val extras = requireActivity().intent.extras
        roomViewModel.initRoom(
            extras?.getString(AssociationConstants.ExtraKeys.ROOM_ID),
            extras?.getString(AssociationConstants.ExtraKeys.GROUP_IM_ID)
        )
        roomViewModel.loadInitialData()
    }

    private fun showMessages(items: Items) {
        adapter.items = items
        adapter.notifyDataSetChanged()
        refreshLayout.finishLoadMore()
    }

    private fun applyFooter(state: FooterStates) {
        if (state == FooterStates.NORMAL_INPUT) {
            inputBar.visibility = View.VISIBLE
            forbidTip.visibility = View.GONE
        } else {
            inputBar.visibility = View.GONE
            forbidTip.visibility = View.VISIBLE
            forbidTip.setText(
                if (state == FooterStates.ALL_FORBID_STATUS) R.string.association_chat_all_forbid
                else R.string.association_chat_single_forbid
            )
        }
    }

    private fun sendText() {
        val text = inputView.text.toString().trim()
        if (text.isNotEmpty()) {
            roomViewModel.sendTextMessage(text)
            inputView.setText("")
        }
    }

    override fun onRetryClick() {
        roomViewModel.retryLastMessage()
    }

    override fun onAvatarClick(message: IIMBaseModel) {
        message.sendUser?.let { roomViewModel.fetchGroupUser(it.getUid()) }
    }

    override fun onNicknameClick(uid: String) {
        roomViewModel.fetchGroupUser(uid)
    }

    override fun onRoleClick(role: String) {}

    override fun onFansClick(roomId: String) {}

    override fun onDynamicClick(content: String) {
        uiViewModel.setGoDynamicPage(content)
    }

    override fun onDynamicLike(content: String, callback: BaseCallback<HttpModel<*>>) {}

    override fun onDynamicShare(content: String) {}

    override fun onFmClick(livePushId: String, content: IMFmModel) {}

    override fun isSelectable(): Boolean = true

    override fun onVoiceClick(message: IMVoiceModel) {}

    override fun onContentClick(content: String) {}
}
