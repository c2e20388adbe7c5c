/*
 * Shows a bottom sheet with three relax tools in a three-column grid. Tapping a tool passes its
 * type string to the caller's listener and then closes the sheet. The base dialog takes its layout
 * from createContentView. It then calls onBindView, which builds the RecyclerView, adapter and
 * item list and fills them once.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog.relax

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueListener
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.util.DensityUtil
import com.talvavan.teacherbase.view.bottomsheet.BaseBottomSheetDialog
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.decoration.DividerGridItemDecoration
import me.drakeet.multitype.Items
import com.lanvovo.dashi.service.relax.RelaxToolsEnum

/**
 * callBack receives the type string of the tapped tool and is called before the sheet is
 * dismissed.
 */
class RelaxToolsDialog(
        context: Context,
        lifecycle: LifecycleOwner,
        private val callBack: ValueListener<String>
) : BaseBottomSheetDialog(context, lifecycle) {

    /**
     * These are nullable because they are only assigned in initViews, once the content view
     * exists.
     */
    private var recyclerView: RecyclerView? = null
    private var adapter: RAdapter? = null
    private var items: Items? = null

    override fun onBindView(view: View) {
        super.onBindView(view)
        initViews(view)
    }

    override fun createContentView(inflater: LayoutInflater, group: ViewGroup?): View? {
        return inflater.inflate(R.layout.answer_teacher_relax_dialog_relax_tools, group, false)
    }

    private fun initViews(view: View) {
        recyclerView = view.findViewById(R.id.tools_rv)
        items = Items()
        adapter = RAdapter(items!!)
        val layoutManager = GridLayoutManager(context, 3)
        recyclerView?.layoutManager = layoutManager
        // Spacing that spreads three 54dp items evenly across the screen width
        val widthPixels = DensityUtil.getScreenWidth(context)
        val itemWidthPixels = DensityUtil.dp2px(context, 54f)
        // Three columns leave four gaps: on a 1080px screen at density 2, the items take 3 × 108 =
        // 324px, leaving 756px, so each gap is 189px.
        val padding = (widthPixels - itemWidthPixels * 3) / 4
        recyclerView?.addItemDecoration(DividerGridItemDecoration(padding, 1))
        recyclerView?.adapter = adapter

        // The tap handler forwards the tool type and then dismisses the sheet, so one tap gives
        // exactly one callback.
        adapter?.register(RelaxToolsItemModel::class.java, RelaxToolsViewBinder { toolsType ->
            callBack.onValue(toolsType)
            this@RelaxToolsDialog.dismiss()
        })

        items?.add(RelaxToolsItemModel(RelaxToolsEnum.CONCENTRATION.type, R.string.answer_relax_concentration, R.drawable.answer_ic_tools_concentration))
        items?.add(RelaxToolsItemModel(RelaxToolsEnum.SLEEP_HELP.type, R.string.answer_relax_sleeping_help, R.drawable.answer_ic_tools_sleeping_help))
        items?.add(RelaxToolsItemModel(RelaxToolsEnum.DECOMPRESSION.type, R.string.answer_relax_decompression, R.drawable.answer_ic_tools_decompression))

        // The items are added after the adapter is attached to the list, so the adapter must be
        // told to redraw.
        adapter?.notifyDataSetChanged()
    }
}
