/*
 * Shows a centered exit popup whose exit and minimize buttons forward to callbacks supplied by the
 * caller. After creation it waits briefly, then requests recommended live rooms for the current
 * room's uid. A successful, non-empty result reveals the recommendation group and fills a
 * two-column grid with at most two entries. Tapping an entry dismisses the popup, reports an
 * event, runs the exit callback and opens that recommendation.
 */
package com.melterio.livesdk.dialog

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.ext.reportWithLiveType
import com.melterio.livesdk.http.LiveApiViewModel
import com.melterio.livesdk.item.RecommendLiveItem
import com.melterio.livesdk.model.im.IMOverLiveModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ExitRoomDialog(
    val context: FragmentActivity,
    private val exit: () -> Unit,
    private val min: () -> Unit
) : CenterPopupView(context) {

    private val adapter by lazy { MultiTypeAdapter() }

    private val liveApiViewModel by lazy { LiveApiViewModel() }

    override fun onCreate() {
        super.onCreate()
        findViewById<BLTextView>(R.id.exitTv).setOnClickListener {
            exit()
        }
        findViewById<BLTextView>(R.id.zoomTv).setOnClickListener {
            min()
        }
        getRecommendLive()
    }

    private fun getRecommendLive() {
        // The flow emits 1 then 0 with a 100 ms delay each on Dispatchers.IO, so the request
        // starts about 200 ms after onCreate. onCompletion then runs back on the main thread.
        MainScope().launch {
            // Short delay before the recommended live rooms are requested
            (1 downTo 0).asFlow()
                .onEach { delay(100) }
                .flowOn(Dispatchers.IO)
                .onCompletion {
                    // With no room info set, nothing is requested and the recommendation section
                    // keeps its layout-defined visibility.
                    LiveRoomManager.roomInfo?.run {
                        liveApiViewModel.getRecommendLive(uid) {
                            // A failed response or a null or empty list returns early and leaves
                            // the section untouched.
                            if (!it.isSuccess || it.data?.list.isNullOrEmpty()) {
                                return@getRecommendLive
                            }
                            findViewById<Group>(R.id.groupRecommendLive).visibility = VISIBLE
                            this@ExitRoomDialog.adapter.register(
                                IMOverLiveModel.RecommendTeacherModel::class.java,
                                RecommendLiveItem {
                                    dismiss()
                                    reportWithLiveType("liveroom_close_windows_live", "直播间_关闭_关闭弹窗_推荐直播间")
                                    exit()
                                    LiveSdk.liveSdkInterface.openRecommendLive(this@ExitRoomDialog.context, it)
                                }
                            )
                            findViewById<RecyclerView>(R.id.rvRecommendLive).run {
                                adapter = this@ExitRoomDialog.adapter
                                layoutManager = GridLayoutManager(this@ExitRoomDialog.context, 2)
                            }
                            // Only the first two rooms are kept. For example, five results show
                            // indices 0 and 1, which fill one row of the two-column grid.
                            this@ExitRoomDialog.adapter.items =
                                if (it.data!!.list.size > 2) it.data.list.subList(0, 2) else it.data.list
                            this@ExitRoomDialog.adapter.notifyDataSetChanged()
                        }
                    }
                }.collect { }
        }

    }

    /**
     * This layout must provide exitTv, zoomTv, groupRecommendLive and rvRecommendLive, since they
     * are looked up by id.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.live_sdk_exit_room_recommend_live_dialog
    }
}
