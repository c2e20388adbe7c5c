package com.lanvovo.dashi.answer.teacher.consult.dialog

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.http.HttpListModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView

/**
 * Centered popup that shows one IntoThatModel. The title and desc are copied into the views once
 * in onCreate, so later changes to the model are not shown.
 */
class GoodsRecommendIntoDialog(
    activity: FragmentActivity,
    private val mIntoThatModel: HttpListModel.IntoThatModel
) : CenterPopupView(activity) {

    companion object {

        fun show(activity: FragmentActivity, mIntoThatModel: HttpListModel.IntoThatModel) {
            XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(GoodsRecommendIntoDialog(activity, mIntoThatModel)).show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.answer_dialog_goods_recommend

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = mIntoThatModel.title
        findViewById<TextView>(R.id.tv_desc).text = mIntoThatModel.desc
        findViewById<BLTextView>(R.id.tv_know_it).setClickAction {
            dismiss()
        }
    }
}
