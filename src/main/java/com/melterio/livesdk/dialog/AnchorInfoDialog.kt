/*
 * Shows a teacher profile as a bottom popup. The usual entry is showAnchorInfo. It opens a loading
 * popup and requests the profile by id. It always dismisses the loader, and builds the dialog only
 * when the request succeeds with non-null data. A failed request shows nothing. When the dialog is
 * created, it reports a view event, starts a separate request for the first five evaluations, and
 * wires the "more" link. It shows the home and chat buttons only when isShowBottom is true. It
 * fills either the special or the normal info view, depending on areaType. Every button opens its
 * target through LiveSdk's interface, using the teacher's uid.
 */
package com.melterio.livesdk.dialog

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.view.BLTextView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.ext.reportWithLiveType
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.item.EvaluateItem
import com.melterio.livesdk.model.AnchorInfoModel
import com.melterio.livesdk.model.TeacherEvaluateModel
import com.melterio.livesdk.util.ScreenUtils
import com.melterio.livesdk.view.LoadingPopupHelper
import com.melterio.livesdk.view.NormalTeacherInfoView
import com.melterio.livesdk.view.SpecialTeacherInfoView

/**
 * isShowBottom picks the report event names: true uses the liveroom_ events and the bottom action
 * bar, false uses the chat_room_ event and hides that bar.
 */
class AnchorInfoDialog(
    val context: FragmentActivity,
    val data: AnchorInfoModel,
    private val isShowBottom: Boolean
) :
    BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // The open event is reported only in the isShowBottom case. The other case reports nothing
        // when the dialog opens.
        if (isShowBottom) {
            reportWithLiveType("liveroom_teacher_intro", "直播_老师介绍浮窗")
        }
        // The request runs asynchronously. Its callback fills recyclerView later, after the rest
        // of onCreate has set up the views.
        getEvaluateList()
        findViewById<TextView>(R.id.moreTv).setOnClick {
            if (isShowBottom) {
                reportWithLiveType("liveroom_teacher_intro_more", "直播_老师介绍浮窗_评论更多")
            } else {
                reportWithLiveType("chat_room_teacher_intro_more", "咨询室_老师介绍_更多")
            }
            LiveSdk.getLiveSdkInterface().openEvaluateList(context, data.uid)
        }
        if (isShowBottom) {
            findViewById<LinearLayout>(R.id.bottomLy).visibility = View.VISIBLE
            findViewById<BLTextView>(R.id.homeTv).setOnClick {
                reportWithLiveType("liveroom_teacher_intro_center", "直播_老师介绍浮窗_主页")
                LiveSdk.getLiveSdkInterface().openTeacherHome(context, data.uid)
            }
            findViewById<BLTextView>(R.id.chatTv).setOnClick {
                reportWithLiveType("liveroom_teacher_intro_chat", "直播_老师介绍浮窗_私聊")
                LiveSdk.getLiveSdkInterface().openPrivateChat(context, data.uid)
            }
        } else {
            findViewById<LinearLayout>(R.id.bottomLy).visibility = View.GONE
        }
        // Exactly one of the two info views is made visible and given the data. areaType 3, 6, 8
        // or 10 picks the special view. Any other value, such as 0 or 5, picks the normal view.
        if (data.areaType == 3 || data.areaType == 6 || data.areaType == 8 || data.areaType == 10) {
            findViewById<SpecialTeacherInfoView>(R.id.specialTeacherView).apply {
                visibility = View.VISIBLE
                setData(this@AnchorInfoDialog.data)
            }
            findViewById<NormalTeacherInfoView>(R.id.normalTeacherView).visibility = View.GONE
        } else {
            findViewById<SpecialTeacherInfoView>(R.id.specialTeacherView).visibility = View.GONE
            findViewById<NormalTeacherInfoView>(R.id.normalTeacherView).apply {
                visibility = View.VISIBLE
                setData(this@AnchorInfoDialog.data)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.live_sdk_dailog_anchor_info
    }

    private fun getEvaluateList() {
        // Requests page 1 with 5 items. An adapter is built and attached only on success with
        // non-null data. Otherwise no adapter is set on the list.
        LiveRoomManager.apiViewModel.getEvaluateList(data.uid, 1, 5) {
            if (it.isSuccess && it.data != null) {
                val adapter = MultiTypeAdapter()
                // MultiTypeAdapter draws only item classes that are registered, so each
                // TeacherEvaluateModel.EvaluateItem is shown by the EvaluateItem binder.
                adapter.register(
                    TeacherEvaluateModel.EvaluateItem::class,
                    EvaluateItem(context)
                )
                adapter.items = it.data.list
                findViewById<RecyclerView>(R.id.recyclerView).apply {
                    layoutManager = LinearLayoutManager(this@AnchorInfoDialog.context)
                    setAdapter(adapter)
                }
            }
        }
    }

    companion object {
        fun showAnchorInfo(context: FragmentActivity, teacherId: String, isShowBottom: Boolean = true) {
            val loadingPopup = LoadingPopupHelper.createLoadingPopup(context)
            LiveRoomManager.apiViewModel.getAnchorInfo(teacherId) {
                // Dismissed before the result is checked, so the loader closes whether the request
                // succeeds or fails.
                loadingPopup.dismiss()
                if (it.isSuccess && it.data != null) {
                    // Called only when the request succeeds and the data is non-null. In every
                    // other case the user just sees the loader close.
                    show(context, it.data, isShowBottom)
                }
            }
        }

        fun show(context: FragmentActivity, data: AnchorInfoModel, isShowBottom: Boolean) {
            // Each call builds a new dialog instance around the given data.
            XPopup.Builder(context).hasStatusBar(false)
                .asCustom(AnchorInfoDialog(context, data, isShowBottom)).show()
        }
    }

    /**
     * Lets the popup grow up to the full real screen height.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getRealScreenHeight(context)
    }

}
