/*
 * Shows a bottom popup for sharing the selected goods to a WeChat friend as a mini program or to
 * WeChat Moments as an H5 link, above a horizontal list of recent free consults. The static show()
 * builds the popup through XPopup, and onCreate() then wires the list and buttons to views
 * inflated from getImplLayoutId(). Picking a consult passes its roomId to the callback, and every
 * action, including the close icon, ends with dismiss().
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.consult.dialog.goods.ConsultRecentlyViewBinder
import com.lanvovo.dashi.answer.teacher.recommend.model.FreeConsultModel
import com.lanvovo.dashi.answer.teacher.recommend.model.GoodsModel
import com.lanvovo.dashi.share.api.Platform
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.RAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.android.synthetic.main.answer_dialog_share.view.*
import me.drakeet.multitype.Items

class ShareDialog(
    private val activity: FragmentActivity,
    private val freeConsultList: List<FreeConsultModel.ListModel>?,
    private val selectedGoods: GoodsModel,
    private val callback: ((roomId: String) -> Unit)
) : BottomPopupView(activity) {
    companion object {
        fun show(
            activity: FragmentActivity,
            freeConsultList: List<FreeConsultModel.ListModel>?,
            selectedGoods: GoodsModel,
            callback: ((roomId: String) -> Unit)
        ) {
            // Touching outside cannot close the popup, so it closes only through the close icon, a
            // share button or a consult pick.
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(
                    ShareDialog(
                        activity,
                        freeConsultList,
                        selectedGoods,
                        callback
                    )
                ).show()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // With a null list no adapter is set and the row stays empty. An empty list still gets an
        // adapter, just with zero items.
        freeConsultList?.let { consultList ->
            val items = Items(consultList)
            val multiTypeAdapter = RAdapter(items)
            // A tapped item hands its roomId to callback first, then dismiss() runs.
            multiTypeAdapter.register(FreeConsultModel.ListModel::class.java, ConsultRecentlyViewBinder { model ->
                model.roomId.let {
                    callback.invoke(it)
                }
                dismiss()
            })
            rv_consult_recently.adapter = multiTypeAdapter
            // The list scrolls sideways in normal (not reversed) order.
            rv_consult_recently.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        }
        tv_wechat_friend.setClickAction {
            // A null shareMiniApp skips the share, but dismiss() still runs, so the tap does nothing
            // visible beyond that.
            selectedGoods.shareMiniApp?.let {
                // The title and image come from the goods itself, while the description comes from
                // its shareMiniApp data.
                ShareHelper.shareMiniProgramWithImage(
                    activity, "YOUR_MINI_PROGRAM_ID",
                    it.url, it.url, selectedGoods.title, it.desc, selectedGoods.image
                )
            }

            dismiss()
        }

        tv_wechat_friend_circle.setClickAction {
            // A null shareH5 skips the share, but dismiss() below still closes the popup.
            selectedGoods.shareH5?.let {
                ShareHelper.shareLinkToPlatform(
                    activity,
                    it.url, it.title, it.desc, selectedGoods.image, Platform.WE_CHAT_CIRCLE, ShareSuccessCallback()
                )
            }

            dismiss()
        }
        iv_close.setClickAction {
            dismiss()
        }
    }

    /**
     * XPopup inflates this layout before onCreate(), so the synthetic view references used there
     * resolve against it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.answer_dialog_share
    }
}
