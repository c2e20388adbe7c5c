package com.melterio.livesdk.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.item.EmptyItem
import com.melterio.livesdk.item.RecommendDialogServiceItem
import com.melterio.livesdk.model.EmptyModel
import com.melterio.livesdk.model.im.IMServerCardModel

/**
 * The anchor's service cards (all groups of the teacher's services) to recommend in the room;
 * choosing one hands it to onSelected.
 */
class RecommendServiceFragment : Fragment(R.layout.live_sdk_recommend_service_fragment) {

    private var onSelected: ((IMServerCardModel) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        LiveRoomManager.apiViewModel.getRecommendServiceList(LiveSdk.liveSdkInterface.getUserId()) {
            val cards = it.data?.list?.flatMap { group -> group.list ?: emptyList() } ?: emptyList()
            recyclerView.adapter = MultiTypeAdapter(if (cards.isEmpty()) listOf(EmptyModel()) else cards).apply {
                register(IMServerCardModel::class.java, RecommendDialogServiceItem(requireActivity()) { card -> onSelected?.invoke(card) })
                register(EmptyModel::class.java, EmptyItem())
            }
        }
    }

    companion object {
        fun newInstance(onSelected: (IMServerCardModel) -> Unit): RecommendServiceFragment =
            RecommendServiceFragment().apply { this.onSelected = onSelected }
    }
}
