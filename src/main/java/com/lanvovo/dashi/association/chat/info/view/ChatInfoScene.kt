package com.lanvovo.dashi.association.chat.info.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.association.chat.room.viewmodel.RoomIMViewModel
import com.lanvovo.dashi.livestream.model.GroupUser
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.lingjidashi.base.lib.scene.base.BaseScene
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import mmc.image.ImageLoader2

/**
 * 群信息: the group's members and the entries that edit its name, notice, introduction and the
 * user's nickname in it. Only the host and admins may rename the group.
 */
class ChatInfoScene : BaseScene() {

    private lateinit var roomViewModel: RoomIMViewModel
    private val adapter = MultiTypeAdapter()

    override fun getLayoutId(): Int = R.layout.association_scene_chat_info

    override fun onBindView(view: View) {
        roomViewModel = ViewModelProvider(requireActivity() as FragmentActivity).get(RoomIMViewModel::class.java)
        view.findViewById<View>(R.id.association_title_back).setOnClickListener { navigateBack() }
        view.findViewById<TextView>(R.id.association_title_text).setText(R.string.association_chat_info)
        val members = view.findViewById<RecyclerView>(R.id.association_info_members)
        members.layoutManager = LinearLayoutManager(requireActivity())
        adapter.register(GroupUser::class.java, MemberBinder())
        members.adapter = adapter
        val membersTitle = view.findViewById<TextView>(R.id.association_info_members_title)
        roomViewModel.memberLiveData.observe(this) {
            membersTitle.text = getResources().getString(R.string.association_chat_members, it.size)
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        val nameRow = view.findViewById<View>(R.id.association_info_name)
        roomViewModel.currentUserLiveData.observe(this) {
            nameRow.visibility = if (it.isHostRole || it.isAdminRole || it.isOperation) View.VISIBLE else View.GONE
        }
        nameRow.setOnClickListener { startScene(EditGroupNameScene::class.java) }
        view.findViewById<View>(R.id.association_info_announcement).setOnClickListener { startScene(EditAnnouncementScene::class.java) }
        view.findViewById<View>(R.id.association_info_introduce).setOnClickListener { startScene(EditIntroduceScene::class.java) }
        view.findViewById<View>(R.id.association_info_nickname).setOnClickListener { startScene(EditNickNameScene::class.java) }
    }

    override fun loadData() {
        roomViewModel.loadGroupMembers(roomViewModel.roomInfoLiveData.value?.id, true)
    }

    private inner class MemberBinder : ItemViewBinder<GroupUser, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder =
            RViewHolder(inflater.inflate(R.layout.association_enter_fans_user_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: GroupUser) {
            ImageLoader2.getInstance().loadUrlImageToRound(requireActivity(), item.avatar,
                holder.getView<ImageView>(R.id.fans_user_avatar), -1)
            holder.getView<TextView>(R.id.fans_user_nickname).text =
                if (item.groupNickName.isNullOrEmpty()) item.nickname else item.groupNickName
            holder.getView<TextView>(R.id.fans_user_level).text = item.fanTitle
            holder.itemView.setOnClickListener { roomViewModel.fetchGroupUser(item.getuId()) }
        }
    }
}
