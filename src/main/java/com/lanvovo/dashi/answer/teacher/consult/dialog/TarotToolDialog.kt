/*
 * Shows a bottom popup that lists ten tarot spread options, from 3 to 12 cards, in a three-column
 * grid. onCreate builds the whole list locally in one pass, with no paging or fetching. Tapping an
 * option passes its TarotToolModel to the Callback given at construction and then dismisses the
 * popup. getMaxHeight limits the popup's height.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.consult.item.TarotToolViewBinder
import com.lanvovo.dashi.answer.teacher.consult.model.TarotToolModel
import com.talvavan.teacherbase.view.BaseListView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class TarotToolDialog(context: Context, val callback: Callback) : BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val listView = findViewById<BaseListView>(R.id.base_list_view)
        // With three columns, the ten options fill four rows, and the last row holds only one.
        listView.recyclerView.layoutManager = GridLayoutManager(context, 3)
        // Refresh and load-more are both turned off because the list is fixed and built right
        // here.
        listView.refreshLayout.setEnableLoadMore(false)
        listView.refreshLayout.setEnableRefresh(false)
        listView.adapter.register(TarotToolModel::class.java, TarotToolViewBinder {
            // The selection reaches callback before dismiss() runs.
            callback.onToolSelected(it)
            dismiss()
        })
        listView.statusView.showDefaultLoading()
        val items = mutableListOf<TarotToolModel>()
        // One option per card count, from 3 to 12 cards
        for (i in 3..12) {
            // Each model pairs a label that includes i with the count i itself, so i = 7 gives a
            // label containing 7 and a count of 7.
            val item = TarotToolModel("塔罗${i}张牌", i)
            items.add(item)
        }
        listView.setData(items)
    }

    override fun getImplLayoutId() = R.layout.answer_chat_tarot_tool_dialog

    /**
     * Capped at 85% of XPopupUtils.getAppHeight(context). For example, 2000 gives 1700, and toInt truncates
     * any fraction.
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getAppHeight(context)*0.85F).toInt()

    interface Callback {
        fun onToolSelected(tarotToolModel: TarotToolModel)
    }
}
