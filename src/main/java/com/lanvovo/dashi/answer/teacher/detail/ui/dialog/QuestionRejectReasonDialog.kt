/*
 * Shows reject reasons as single-choice rows with cancel and confirm buttons. onBindView finds the
 * views and builds the list. setOptions then fills the rows, picks the starting selection and may
 * show the remaining reject count. A row tap moves the selection flag to that row, and either
 * button closes the dialog and passes the chosen OptionModel to the block stored by
 * setClickBlocks. setOptions uses the list and views made in onBindView, so it must be called only
 * after that has run.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.service.answer.RejectReason
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.dialog.BaseLifecycleDialog
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import me.drakeet.multitype.Items

/**
 * 拒绝接单原因选择弹框
 */
class QuestionRejectReasonDialog(context: Context, owner: LifecycleOwner) : BaseLifecycleDialog(context, owner ) {

    private lateinit var reasonList: RecyclerView
    private lateinit var cancelView: TextView
    private lateinit var confirmView: TextView
    private lateinit var remainRejectCountView: TextView
    private lateinit var remainRejectTipView: TextView


    /**
     * Callbacks stored by setClickBlocks. While a block is null, its button only closes the
     * dialog.
     */
    private var cancelBlock: ((OptionModel) -> Unit)? = null
    private var confirmBlock: ((OptionModel) -> Unit)? = null
    /**
     * This is the adapter's backing list. It holds only OptionModel rows, so an index here is also
     * the row's adapter position.
     */
    private lateinit var listItems: Items
    private lateinit var listAdapter: RAdapter
    /**
     * Set only by setOptions or by tapping a row, and read by both buttons; while it is unset the
     * buttons only close the dialog.
     */
    private lateinit var selectedOption: OptionModel


    /**
     * For a width of 1080 the dialog is 864 wide, and its height follows the content.
     */
    override fun computeSize(width: Int, height: Int): IntArray = intArrayOf((width * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)

    override fun getLayoutId(): Int = R.layout.answer_teacher_question_reject_reason_dialog

    override fun onBindView(view: View?) {
        super.onBindView(view)
        reasonList = view!!.findViewById(R.id.reason_list)
        cancelView = view.findViewById(R.id.cancel)
        confirmView = view.findViewById(R.id.confirm)
        remainRejectCountView = view.findViewById(R.id.remain_reject_count)
        remainRejectTipView = view.findViewById(R.id.remain_reject_tip)
        bindViewContent()
    }

    private fun bindViewContent() {
        reasonList.layoutManager = LinearLayoutManager(reasonList.context)
        listItems = Items()
        listAdapter = RAdapter(listItems).apply {
            // The lambda is registered inside apply, but it reads listAdapter only when a row is
            // tapped, after the assignment has finished.
            register(OptionModel::class.java, OptionViewBinder { pos: Int, itemModel: OptionModel ->
                selectedOption = itemModel
                // Only the tapped row keeps the flag: tapping position 1 of three rows leaves the
                // flags false, true, false.
                listItems.forEachIndexed { index, item ->
                    if (item is OptionModel) {
                        item.isSelect = index == pos
                    }
                }
                // The whole list is refreshed because the previously selected row may be anywhere
                // in it.
                listAdapter.notifyDataSetChanged()
            })
        }
        reasonList.adapter = listAdapter

        setClickAction(cancelView) {
            // The dialog closes before the callback runs. Cancel also passes the current
            // selection, when there is one.
            dismiss()
            if (::selectedOption.isInitialized) {
                cancelBlock?.invoke(selectedOption)
            }
        }

        setClickAction(confirmView) {
            dismiss()
            if (::selectedOption.isInitialized) {
                confirmBlock?.invoke(selectedOption)
            }
        }
    }

    /**
     * @param options       拒绝原因列表
     * @param remain        剩余拒单次数
     * @param selectFirst   没有已选中项时是否选中第一条
     */
    fun setOptions(options: List<OptionModel>, remain: Int, selectFirst: Boolean = true) {
        listItems.clear()
        // A flag already set by the caller wins. If several flags are set, the first becomes the
        // selection, though every flagged row still draws as selected.
        options.firstOrNull {
            it.isSelect
        }?.let {
            selectedOption = it
        }
        // 默认选中第一条
        if (selectFirst && options.none { it.isSelect }) {
            // This changes the caller's models in place: with three options, the first gets true
            // and the others false.
            options.forEachIndexed { index, optionModel ->
                optionModel.isSelect = index == 0
            }
            options.firstOrNull()?.let {
                selectedOption = it
            }
        }
        listItems.addAll(options)
        listAdapter.notifyDataSetChanged()
        // 剩余拒单次数
        if (remain >= 0) {
            remainRejectCountView.visibility = View.VISIBLE
            // With remain 3 the string resource is filled with "3". A negative count leaves both
            // views as they were, and nothing here hides them again.
            remainRejectCountView.text = context.resources.getString(R.string.answer_question_reject_remain, remain.toString())
            remainRejectTipView.visibility = View.VISIBLE
        }
    }

    fun setClickBlocks(clickCancelBlock: (select: OptionModel) -> Unit, clickConfirmBlock: (select: OptionModel) -> Unit) {
        cancelBlock = clickCancelBlock
        confirmBlock = clickConfirmBlock
    }

    private class OptionViewBinder(private val selectBlock: (pos: Int, itemModel: OptionModel) -> Unit) : BoundaryItemBinder<OptionModel, OptionViewBinder.ViewHolder>() {

        class ViewHolder(context: Context, itemView: View) : RViewHolder(context, itemView) {
            val optionView: TextView = getView(R.id.option)
            val selectView: ImageView = getView(R.id.select)
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            val context = inflater.context
            val itemView = inflater.inflate(R.layout.answer_teacher_question_reject_reason_option_item, parent, false)
            return ViewHolder(context, itemView)
        }

        override fun onBindViewHolder(holder: ViewHolder, itemModel: OptionModel) {
            holder.optionView.text = holder.getString2(itemModel.rejectReason.describeResId)
            holder.selectView.setImageResource(if (itemModel.isSelect) R.drawable.base_teacher_bg_select2 else R.drawable.base_teacher_bg_unselect2)
            // The click action is set again on every bind. The position is looked up when the row
            // is tapped, not captured here, so it follows later list changes.
            setClickAction(holder.itemView) {
                selectBlock(getPosition(holder), itemModel)
            }
        }
    }

    /**
     * isSelect is a var inside a data class, so toggling it also changes equals and hashCode for
     * the same instance.
     */
    data class OptionModel(val rejectReason: RejectReason, var isSelect: Boolean = false)

}
