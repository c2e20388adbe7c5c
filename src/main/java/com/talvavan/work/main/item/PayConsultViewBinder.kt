/*
 * Binds one paid-consultation entry into a list row and hosts a nested list of that entry's
 * service orders. onCreateViewHolder inflates the row, and each ViewHolder builds its own inner
 * RAdapter once, registering a PayConsultViewItemBinder whose callback forwards to the outer
 * clickItemBlock. onBindViewHolder fills text, images, the count badge and visibility flags from
 * the model, then passes the services to bindServices. The holder's list, parentHolder and
 * parentItemModel are rewritten on every bind, so the nested callback reports the row last bound
 * to that holder.
 */
package com.talvavan.work.main.item

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.service.answer.model.PayConsultModel
import com.talvavan.teacherbase.ext.hide
import com.talvavan.teacherbase.ext.loadImage
import com.talvavan.teacherbase.ext.loadImageDefault
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.show
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.work.R

/**
 * 付费问题的Item项
 */
class PayConsultViewBinder(
    private val clickItemBlock: (position: Int, item: PayConsultModel.ListModel) -> Unit
) :
    BoundaryItemBinder<PayConsultModel.ListModel, PayConsultViewBinder.ViewHolder>() {

    /**
     * Chooses the badge layout by count. A notice of 3 uses base_teacher_with_content_dot_view2,
     * while 9 or 12 uses base_teacher_with_content_dot_view. Because it is inflated with a null
     * parent, the layout params on the XML root are dropped.
     */
    private fun createDotView(context: Context, notice: Int): TextView {
        // 9及以份的角标是不同层的
        return if (notice < 9) {
            LayoutInflater.from(context)
                .inflate(R.layout.base_teacher_with_content_dot_view2, null) as TextView
        } else {
            LayoutInflater.from(context)
                .inflate(R.layout.base_teacher_with_content_dot_view, null) as TextView
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, itemModel: PayConsultModel.ListModel) {
        val context = holder.context
        // TextUtils.isEmpty treats both null and "" as empty. Both branches set visibility because
        // holders are recycled.
        if (TextUtils.isEmpty(itemModel.userArea)) {
            //国外
            holder.overseasView.visibility = View.GONE
        } else {
            holder.overseasView.visibility = View.VISIBLE
            holder.overseasView.text = itemModel.userArea
        }
        // 头像
        holder.avatarView.loadImage(itemModel.avatar)
        // A nickname A with remark B shows as "A(B)". Without a remark, only the nickname is
        // shown.
        if (TextUtils.isEmpty(itemModel.nicknameRemark)) {
            holder.nameView.text = itemModel.nickname
        } else {
            holder.nameView.text = "${itemModel.nickname}(${itemModel.nicknameRemark})"
        }
        holder.levelView.loadImageDefault(itemModel.askLevelImg)
        // 日期
        holder.dateView.text = itemModel.payTime
        // 销售标签
        if (itemModel.chatSource == 2) {
            // Only a chatSource of exactly 2 shows the tag. Every other value hides it, which
            // resets a recycled row.
            holder.salesmanTagView.show()
        } else {
            holder.salesmanTagView.hide()
        }

        // 角标
        val dotContainer = holder.dotContainer
        // Only zero hides the badge. Any other value shows it, negatives included.
        if (itemModel.notice == 0) {
            // 数量为0隐藏
            dotContainer.hide()
        } else {
            dotContainer.show()
            // A recycled container still holds the previous badge. Without this clear, the badges
            // would stack.
            dotContainer.removeAllViews()
            val dotView: TextView = createDotView(context, itemModel.notice)
            dotView.text = itemModel.notice.toString()
            dotContainer.addView(dotView)
        }
        // 菜单
        updateMenuState(holder, itemModel.isOpenMenu)

        // 事件

        // 会话被点击
        holder.itemLayout.setClickAction {
            // The position is looked up when the click happens, not when the row is bound.
            clickItemBlock(getPosition(holder), itemModel)
        }
        val services = itemModel.services
        // Null and empty services both bind an empty list, so a recycled row drops the orders of
        // the item it showed before.
        if (services != null && services.size > 0) {
            // 显示订单
            holder.bindServices(services, holder, itemModel)
        } else {
            holder.bindServices(emptyList(), holder, itemModel)
        }
        // The nested list follows the model's flag and is reset on every bind.
        holder.recyclerView.visibility = if (itemModel.isShowDetail) View.VISIBLE else View.GONE

        // The icon shows only when priority equals 1.
        if (itemModel.priority == 1) {
            holder.priorityView.visibility = View.VISIBLE
        } else {
            holder.priorityView.visibility = View.GONE
        }

        holder.detailLayout.setClickAction {
            // The flag is stored on the model rather than the holder, so the expanded state
            // survives recycling. notifyDataSetChanged then rebinds every row, not just this one.
            itemModel.isShowDetail = !itemModel.isShowDetail
            adapter.notifyDataSetChanged()
        }

    }

    private fun updateMenuState(holder: ViewHolder, openMenu: Boolean) {
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val context = inflater.context
        val view: View
        // attachToRoot is false because the RecyclerView attaches the row itself.
        view = inflater.inflate(R.layout.work_pay_consult_item_, parent, false)
        return ViewHolder(context, view)
    }

    inner class ViewHolder(context: Context, itemView: View) :
        RViewHolder(context, itemView) {
        val avatarView: ImageView = getView(R.id.avatar)
        val nameView: TextView = getView(R.id.name)
        val dateView: TextView = getView(R.id.date)
        val salesmanTagView: TextView = getView(R.id.work_tv_salesman_tag)
        val levelView: ImageView = getView(R.id.work_level_iv)
        val dotContainer: FrameLayout = getView(R.id.dot_container)
        val recyclerView: RecyclerView = getView(R.id.recyclerView)
        val serviceDetailLayout: LinearLayout = getView(R.id.ll_service_detail)
        val arrowView: ImageView = getView(R.id.menu_arrow)
        val detailLayout: LinearLayout = getView(R.id.ll_detail)
        val itemLayout: LinearLayout = getView(R.id.ll_item)
        val priorityView: ImageView = getView(R.id.iv_priority)
        val overseasView: TextView = getView(R.id.overseasTv)

        /**
         * Assigned in init around the same list instance declared below. bindServices therefore
         * edits that list in place and then notifies the adapter.
         */
        lateinit var listAdapter: RAdapter
        var parentHolder: ViewHolder? = null
        var parentItemModel: PayConsultModel.ListModel? = null
        var list: MutableList<PayConsultModel.ListModel.ServicesBean> = ArrayList()
        var holderContext: Context = context
        fun bindServices(
            list: List<PayConsultModel.ListModel.ServicesBean>,
            holder: ViewHolder,
            itemModel: PayConsultModel.ListModel,
        ) {
            // The list is cleared before addAll, so the adapter's backing list always holds
            // exactly the services of the current item.
            this.list.clear()
            this.parentHolder = holder
            this.parentItemModel = itemModel
            this.list.addAll(list)
            listAdapter.notifyDataSetChanged()
        }

        /**
         * Runs after the properties above, in declaration order. Moving it earlier would read list
         * and recyclerView before they are initialised.
         */
        init {
            listAdapter = RAdapter(list).apply {
                register(
                    PayConsultModel.ListModel.ServicesBean::class.java,
                    PayConsultViewItemBinder(
                        fun() {
                            // Does nothing until bindServices has set both the parent holder and
                            // the parent model.
                            parentHolder?.let {
                                parentItemModel?.let { parentModel ->
                                    clickItemBlock(
                                        getPosition(it),
                                        parentModel
                                    )
                                }
                            }
                        }
                    ))
            }
            // A default LinearLayoutManager lays the orders out vertically.
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = listAdapter
        }
    }

}
