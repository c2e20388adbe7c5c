/*
 * Shows a dialog that lists gift quantities. onBindView makes a tap on the content view dismiss
 * the dialog, sets the list's bottom margin and creates the backing Items. showNums shows the
 * dialog, builds the adapter on its first call, then refills the items with the given models plus
 * one trailing marker model whose isLast is true. Because vSelectNums and mItems are lateinit,
 * showNums depends on onBindView having run first.
 */
package com.lanvovo.dashi.reward

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueListener
import com.lanvovo.dashi.reward.item.GiftNumListViewBinder
import com.lanvovo.dashi.reward.model.BackPackNumModel
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.base.viewbinder.ClickableBinder
import com.talvavan.lingjidashi.base.lib.list.RAdapter
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils
import com.talvavan.lingjidashi.base.lib.view.BaseDialog
import me.drakeet.multitype.Items

/**
 * 礼物数量
 */
class RewardNumsDialog(context: Context, lifecycleOwner: LifecycleOwner?, themeResId: Int) :
    BaseDialog(context, lifecycleOwner, themeResId) {
    private lateinit var vSelectNums: RecyclerView
    private lateinit var mItems: Items
    private var adapter: RAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.reward_num_layout
    }

    override fun onBindView(view: View) {
        view.findViewById<View>(R.id.content).setOnClickHandler { dismiss() }
        vSelectNums = view.findViewById(R.id.select_nums)
        val layoutParams =
            vSelectNums.layoutParams as ConstraintLayout.LayoutParams
        // The starting bottom margin is 60dp converted to pixels.
        val bottomMargin = DensityUtils.dp2px(context, 60f)
        val widthPixels = DensityUtils.getScreenWidth(activity)
        val heightPixels = DensityUtils.getScreenHeight(activity)
        // True whenever the screen is not square; the navigation bar's height (0 without one) is
        // then taken off. On a square screen the margin stays at the plain 60dp value.
        val hasNavBar = heightPixels != widthPixels
        // Worked example: at density 3 the margin is 180px, and with a 120px navigation bar the
        // list gets a 60px bottom margin.
        layoutParams.bottomMargin =
            (if (hasNavBar) (bottomMargin - DensityUtils.getNavigationBarHeight(activity)) else bottomMargin)
        vSelectNums.layoutParams = layoutParams
        mItems = Items()
    }

    override fun initData() {}

    /**
     * The dialog takes exactly the width and height it is given, unchanged.
     */
    protected override fun calculateSize(w: Int, h: Int): IntArray {
        return intArrayOf(w, h)
    }

    fun showNums(
        nums: List<BackPackNumModel?>,
        clickCallback: ValueListener<BackPackNumModel?>
    ) {
        show()
        // The adapter is built only once, so later calls reuse it, and the binders keep the
        // clickCallback passed on the first call.
        if (adapter == null) {
            adapter = RAdapter(mItems)
            // The linker returns an index into the binders given to "to": 0 selects
            // GiftNumListViewBinder for ordinary rows, and 1 selects the ClickableBinder with the
            // reward_num_item_last layout for the marker row.
            adapter!!.register(BackPackNumModel::class.java)
                .to(
                    GiftNumListViewBinder(clickCallback),
                    ClickableBinder(
                        R.layout.reward_num_item_last,
                        ValueListener { value: BackPackNumModel? ->
                            invokeClickCallback(clickCallback, value)
                        })
                )
                .withLinker { index: Int, item: BackPackNumModel ->
                    getSpanSize(index, item)
                }
            vSelectNums.layoutManager = LinearLayoutManager(context)
            vSelectNums.adapter = adapter
        }
        mItems.clear()
        mItems.addAll(nums)
        // A trailing marker is always added, so the list has nums.size + 1 rows; an empty nums
        // list still shows the marker row alone.
        mItems.add(BackPackNumModel().setLast(true))
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Despite its name, this returns a binder index, not a span. It ignores position and only
     * checks isLast.
     */
    private fun getSpanSize(position: Int, rewardNumModel: BackPackNumModel): Int {
        return if (rewardNumModel.isLast) 1 else 0
    }

    private fun invokeClickCallback(
        clickCallback: ValueListener<BackPackNumModel?>,
        value: BackPackNumModel?
    ) {
        // Passes the marker row's value to the same listener the ordinary rows use.
        clickCallback.onValue(value)
    }
}
