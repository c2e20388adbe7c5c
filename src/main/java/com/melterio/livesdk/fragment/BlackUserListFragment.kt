package com.melterio.livesdk.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.databinding.LiveSdkBlackUserListFragmentBinding
import com.melterio.livesdk.item.BlackUserListItem
import com.melterio.livesdk.model.BlackUserModel

/**
 * The room's blocked ("type" 2) or muted (3) members of room "lId"; removing one lifts the block
 * or the mute and reloads the list.
 */
class BlackUserListFragment : Fragment(R.layout.live_sdk_black_user_list_fragment) {

    private val adapter = MultiTypeAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = requireArguments().getInt("type")
        val lId = requireArguments().getString("lId") ?: ""
        val binding = LiveSdkBlackUserListFragmentBinding.bind(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.register(BlackUserModel::class.java, BlackUserListItem(type) { user -> remove(type, lId, user) })
        binding.recyclerView.adapter = adapter
        load(type, lId)
    }

    private fun load(type: Int, lId: String) {
        LiveRoomManager.apiViewModel.getBlackList(type, lId) {
            adapter.items = it.data ?: emptyList<BlackUserModel>()
            adapter.notifyDataSetChanged()
        }
    }

    private fun remove(type: Int, lId: String, user: BlackUserModel) {
        val reload: (com.melterio.livesdk.http.HttpModel<Any>) -> Unit = { if (it.isSuccess) load(type, lId) }
        val room = LiveRoomManager.roomInfo
        if (type == 3 && room != null) {
            LiveRoomManager.apiViewModel.taboo(lId, room.liveId, room.imGroupId, user.id, false, reload)
        } else {
            LiveRoomManager.apiViewModel.removeBlock(lId, user.id, reload)
        }
    }

    companion object {
        fun newInstance(bundle: Bundle): BlackUserListFragment =
            BlackUserListFragment().apply { arguments = bundle }
    }
}
