/*
 * Binds OperationItem rows like a plain operation list, and for teachers also runs a two-page
 * newbie guide. When a teacher's messaging or promote row is bound, its itemView is stored. Once
 * both are stored, showGuide opens pages over them, messaging first and promote second, and
 * guideShown stops this binder from starting the guide again.
 */
package com.talvavan.mine.main.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.talvavan.mine.R
import com.talvavan.mine.enums.OperationType
import com.talvavan.mine.main.ui.fragment.MineNewFragment
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.listener.OnGuideChangedListener
import model.OperationItem

/**
 * 操作条目子项
 */
class OperationInnerItemViewBinder(private val clickBlock: (OperationItem) -> Unit) :
    BoundaryItemBinder<OperationItem, RViewHolder>() {

    /**
     * Holds the last bound row view of each guided type. Holders are recycled and these fields are
     * never cleared, so a stored view may later show a different item.
     */
    private var messageView: View? = null
    private var promoteView: View? = null
    /**
     * Set after the first showGuide call and never reset.
     */
    private var guideShown: Boolean = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.mine_opertation_item, parent, false))
    }

    override fun onBindViewHolder(viewHolder: RViewHolder, model: OperationItem) {
        viewHolder.setText(R.id.mine_tv_text, model.title)
        (viewHolder.getView<View>(R.id.mine_imageview) as ImageView).setImageResource(model.iconRes)
        viewHolder.setVisible(
            R.id.mine_iv_dot, model.badgeCount > 0
        )
        viewHolder.itemView.setClickAction {
            clickBlock(model)
        }
        // Both checks read the static isTeacher at bind time, so for a non-teacher no view is
        // stored and the guide never starts.
        if (model.type == OperationType.MESSAGING.id && MineNewFragment.isTeacher) {
            messageView = viewHolder.itemView
        }
        if (model.type == OperationType.PROMOTE.id && MineNewFragment.isTeacher) {
            promoteView = viewHolder.itemView
        }
        // Show the guide once, as soon as both highlighted items are bound
        if (this.messageView != null && this.promoteView != null && !guideShown && MineNewFragment.isTeacher) {
            // The cast assumes that the holder's context is an Activity, because NewbieGuide.with
            // takes one; any other context would throw ClassCastException here.
            showGuide(viewHolder.context as Activity, this.messageView!!, this.promoteView!!)
            guideShown = true
        }
    }

    private fun showGuide(activity: Activity, anchor1: View, anchor2: View) {

        // With alwaysShow false, setShowCounts(1) under the label "group" lets the library limit
        // how often this guide appears, apart from guideShown, which lasts only as long as this
        // binder.
        val controller = NewbieGuide.with(activity)
            .setLabel("group")
            .setShowCounts(1)
            .alwaysShow(false)
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(
                        anchor1,
                        HighLight.Shape.RECTANGLE,
                        5
                    )
                    .setLayoutRes(R.layout.mine_view_guide_group)
                    .setBackgroundColor(activity.resources.getColor(R.color.base_color_guide_bg))
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(
                        anchor2,
                        HighLight.Shape.RECTANGLE,
                        5
                    )
                    .setLayoutRes(R.layout.mine_view_guide_promote)
                    .setBackgroundColor(activity.resources.getColor(R.color.base_color_guide_bg))
            )
        controller.setOnGuideChangedListener(GuideListener())
            .show()
    }

    class GuideListener : OnGuideChangedListener {
        override fun onShowed(controller: Controller?) {

        }

        override fun onRemoved(controller: Controller?) {

        }
    }
}
