/*
 * Shows the room's recommended courses in the layout's recyclerView once the host activity is
 * created, using data from the shared API view model. The list is built inside the request
 * callback, so nothing appears until that request succeeds with data. Each course becomes a row,
 * and an empty result becomes a single placeholder row. Tapping a course sends it to the room and
 * then calls the dismiss callback passed in by the owner.
 */
package com.melterio.livesdk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.ImController
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.item.EmptyItem
import com.melterio.livesdk.item.RecommendDialogCourseItem
import com.melterio.livesdk.model.EmptyModel
import com.melterio.livesdk.model.im.IMClassModel

class RecommendCourseFragment(private val dismissDialogCallback: () -> Unit) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.live_sdk_recommend_course_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A failed response or null data skips everything below, so the inflated list stays empty.
        LiveRoomManager.apiViewModel.getRecommendCourseList(1) {
            if (it.isSuccess) {
                it.data?.let { data ->
                    view?.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
                        layoutManager = LinearLayoutManager(activity)
                        adapter = MultiTypeAdapter().apply {
                            // A tap sends the course as an IM message to the current room's group.
                            // roomInfo must be set by then, or the !! throws.
                            register(IMClassModel::class.java, RecommendDialogCourseItem(requireActivity()) { model ->
                                ImController.sendMessage(
                                        requireActivity(),
                                        LiveRoomManager.sendUser,
                                        model,
                                        LiveRoomManager.roomInfo!!.imGroupId
                                )
                                // This runs as soon as sendMessage returns, without waiting on any
                                // delivery result.
                                dismissDialogCallback()
                            })
                            // Registered because items may hold an EmptyModel, which otherwise
                            // would have no binder.
                            register(EmptyModel::class.java, EmptyItem())
                            // For example, an empty list gives one EmptyItem row, and three
                            // courses give three course rows.
                            if (data.list.isEmpty()) {
                                items = listOf(EmptyModel())
                            } else {
                                items = data.list
                            }
                        }
                    }
                }
            }

        }
    }
}
