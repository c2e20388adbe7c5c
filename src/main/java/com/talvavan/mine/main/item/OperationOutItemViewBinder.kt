/*
 * Binds one section row of the mine screen to a four-column grid of operation entries, choosing
 * one of four lazily built adapters by the model's type. Each adapter owns its own Items list and
 * registers OperationInnerItemViewBinder with the same clickBlock, so taps from every section
 * reach one handler. On bind, the holder's RecyclerView is switched to the type's adapter only
 * when it shows a different one. The adapter's items are then replaced by the model's
 * operationList when that list is non-empty. The adapters and lists are fields of this binder, so
 * holders bound with the same type share one adapter and its data.
 */
package com.talvavan.mine.main.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.mine.R
import com.talvavan.mine.main.model.ItemType
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.Items
import model.MineItemTypeModel
import model.OperationItem
import kotlin.LazyThreadSafetyMode

class OperationOutItemViewBinder(private val clickBlock: (OperationItem) -> Unit) : BoundaryItemBinder<MineItemTypeModel, RViewHolder>() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so each of these lazies must be first read from a
     * single thread, here the one running onBindViewHolder.
     */
    private val mOtherItems: Items by lazy(LazyThreadSafetyMode.NONE) { Items() }
    private val mOtherAdapter: RAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RAdapter(mOtherItems).apply {
            register(OperationItem::class.java, OperationInnerItemViewBinder(clickBlock))
        }
    }

    private val mBottomListItems: Items by lazy(LazyThreadSafetyMode.NONE) { Items() }
    private val mBottomRAdapter: RAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RAdapter(mBottomListItems).apply {
            register(OperationItem::class.java, OperationInnerItemViewBinder(clickBlock))
        }
    }

    private val mListItems: Items by lazy(LazyThreadSafetyMode.NONE) { Items() }
    private val mRAdapter: RAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RAdapter(mListItems).apply {
            register(OperationItem::class.java, OperationInnerItemViewBinder(clickBlock))
        }
    }

    private val defaultFunctionListItems: Items by lazy(LazyThreadSafetyMode.NONE) { Items() }
    private val defaultFunctionAdapter: RAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RAdapter(defaultFunctionListItems).apply {
            register(OperationItem::class.java, OperationInnerItemViewBinder(clickBlock))
        }
    }

    /**
     * Each holds the last non-empty list bound for its type; only bottomList is read back, by the
     * identity check in the BOTTOM branch.
     */
    private var contentOperationList : MutableList<OperationItem>? = null
    private var bottomList : MutableList<OperationItem>? = null
    private var selfManagementList : MutableList<OperationItem>? = null
    private var defaultFunctionList : MutableList<OperationItem>? = null

    override fun onBindViewHolder(viewHolder: RViewHolder, mineItemTypeModel: MineItemTypeModel) {
        val recycleView = viewHolder.findViewById(R.id.mine_recycle) as RecyclerView
        val tvTitle = viewHolder.findViewById(R.id.mine_tv_title) as TextView
        // Set on every bind because holders are recycled across types; BOTTOM hides the title
        // again below, so only SELF_MANAGEMENT and CONTENT_OPERATION show it.
        tvTitle.visibility =
            if (mineItemTypeModel.type == ItemType.DEFAULT_FUNCTION) View.GONE else View.VISIBLE

        if (mineItemTypeModel.type == ItemType.DEFAULT_FUNCTION) {
            // Grid and adapter are attached whenever the holder does not already show this
            // type's adapter, so a rebound holder of another type is switched over.
            if (recycleView.adapter !== defaultFunctionAdapter) {
                // A new GridLayoutManager is needed on each switch because a layout manager can
                // serve only one RecyclerView at a time.
                recycleView.layoutManager = GridLayoutManager(viewHolder.context, 4)
                recycleView.adapter = defaultFunctionAdapter
            }
            // A null list returns early and an empty list skips the refresh, so in both cases the
            // grid keeps the items from the previous bind of this type.
            val itemList = mineItemTypeModel.operationList ?: return
            if (itemList.isNotEmpty()) {
                defaultFunctionList = itemList
                defaultFunctionListItems.clear()
                defaultFunctionListItems.addAll(itemList)
                // The whole grid is redrawn since the list is replaced wholesale rather than
                // diffed.
                defaultFunctionAdapter.notifyDataSetChanged()
            }
        } else if (mineItemTypeModel.type == ItemType.SELF_MANAGEMENT) {
            if (recycleView.adapter !== mRAdapter) {
                recycleView.layoutManager = GridLayoutManager(viewHolder.context, 4)
                recycleView.adapter = mRAdapter
            }
            // The title is written on each bind because a recycled holder may carry another
            // section's text.
            viewHolder.setText(R.id.mine_tv_title, viewHolder.getString(R.string.mine_self_manage))
            val itemList = mineItemTypeModel.operationList ?: return
            if (itemList.isNotEmpty()) {
                selfManagementList = itemList
                mListItems.clear()
                mListItems.addAll(itemList)
                mRAdapter.notifyDataSetChanged()
            }
        } else if (mineItemTypeModel.type == ItemType.CONTENT_OPERATION) {
            if (recycleView.adapter !== mOtherAdapter) {
                recycleView.layoutManager = GridLayoutManager(viewHolder.context, 4)
                recycleView.adapter = mOtherAdapter
            }
            viewHolder.setText(R.id.mine_tv_title, viewHolder.getString(R.string.mine_content_operation))
            val itemList = mineItemTypeModel.operationList ?: return
            if (itemList.isNotEmpty()) {
                contentOperationList = itemList
                mOtherItems.clear()
                mOtherItems.addAll(itemList)
                mOtherAdapter.notifyDataSetChanged()
            }
        } else if (mineItemTypeModel.type == ItemType.BOTTOM) {
            if (recycleView.adapter !== mBottomRAdapter) {
                recycleView.layoutManager = GridLayoutManager(viewHolder.context, 4)
                recycleView.adapter = mBottomRAdapter
            }
            (viewHolder.findViewById(R.id.mine_tv_title) as TextView).visibility = View.GONE
            val itemList = mineItemTypeModel.operationList ?: return
            // Example: binding list A, then A again, refreshes only once; binding a new list B
            // with equal contents still clears and refreshes.
            if (itemList.isNotEmpty()) {
                // Skip when the very same list instance is bound again
                if (itemList === bottomList) return
                bottomList = itemList
                mBottomListItems.clear()
                mBottomListItems.addAll(itemList)
                mBottomRAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Inflated with attachToRoot false so the parent supplies layout params while RecyclerView
     * does the attaching.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(
            inflater.inflate(R.layout.mine_opertation_out_item, parent, false)
        )
    }
}
