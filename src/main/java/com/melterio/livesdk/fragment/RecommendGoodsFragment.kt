/*
 * Lists goods for the room and lets the user switch each item's recommended state with a tap. The
 * list is fetched when the host activity is created, passing the SDK language, and built only if
 * the request succeeds with data. An empty result shows a single placeholder row. A tap sends the
 * item's id and current isRec to recommendGoodsAction, shows a toast for the outcome on success,
 * and then calls the owner's dismiss callback.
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
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.item.EmptyItem
import com.melterio.livesdk.item.RecommendDialogGoodsItem
import com.melterio.livesdk.model.EmptyModel
import com.melterio.livesdk.model.im.IMGoodsModel

class RecommendGoodsFragment(private val dismissDialogCallback: () -> Unit) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.live_sdk_recommend_goods_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A failed response or null data leaves the list empty.
        LiveRoomManager.apiViewModel.getRecommendGoodsList(1, LiveSdk.liveSdkInterface.language, "") {
            if (it.isSuccess) {
                it.data?.let { data ->
                    view?.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
                        layoutManager = LinearLayoutManager(activity)
                        adapter = MultiTypeAdapter().apply {
                            register(IMGoodsModel::class.java, RecommendDialogGoodsItem(requireActivity()) { model ->
                                LiveRoomManager.apiViewModel.recommendGoodsAction(model.id, model.isRec) {
                                    if (it.isSuccess) {
                                        // For example, isRec 1 gives the cancel toast, and 0 or
                                        // any other value gives the success toast.
                                        if (model.isRec == 1) {
                                            LiveSdk.liveSdkInterface.showToast(getString(R.string.live_room_recommend_shop_cancel_toast))
                                        } else {
                                            LiveSdk.liveSdkInterface.showToast(getString(R.string.live_room_recommend_shop_success_toast))
                                        }
                                    }
                                    // Sits outside the isSuccess check, so the dialog is dismissed
                                    // even when the action fails.
                                    dismissDialogCallback()
                                }
                            })
                            register(EmptyModel::class.java, EmptyItem())
                            // An empty list becomes one EmptyModel row, drawn by the EmptyItem
                            // registered above.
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
