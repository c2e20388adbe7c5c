/*
 * Binds one day of earnings as an expandable card showing the date and the day's total. The card
 * holds a nested RecyclerView with seven fixed revenue rows, each built from one per-category
 * amount on the day model. Tapping the title flips the model's open flag and asks the outer
 * adapter to rebind this position. That rebind rotates the arrow and shows or hides the nested
 * list.
 */
package com.talvavan.mine.money.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.RouterItemBinder
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.mine.R
import com.talvavan.mine.enums.FlowingWaterOrderType
import com.talvavan.mine.money.model.FlowingWaterListModel
import com.talvavan.mine.money.model.FlowingWaterModel
import com.talvavan.teacherbase.ext.setClickAction
import me.drakeet.multitype.MultiTypeAdapter

/**
 * The activity is passed down to the nested rows, which use it to start the detail screen.
 */
class FlowingWaterItem(val activity: Activity) : RouterItemBinder<FlowingWaterModel.ListModel, RViewHolder>() {
    override fun onBindViewHolder(holder: RViewHolder, item: FlowingWaterModel.ListModel) {
        holder.setText(R.id.dateTv, item.date)
        holder.setText(R.id.moneyTv, item.day_amount)
        val openIv: ImageView = holder.getView(R.id.openIv)
        // Open or closed state lives on the model, not the view, so a recycled holder shows each
        // day's own state. When open, the arrow turns 180 degrees and the list shows; when closed,
        // the arrow is at 0 and the list hides.
        if (item.isOpen()) {
            openIv.setRotation(180f)
            holder.setVisible(R.id.listRv, true)
        } else {
            openIv.setRotation(0f)
            holder.setVisible(R.id.listRv, false)
        }
        // The listener is attached again on every bind and reads the model at click time. It
        // rebinds by the holder's current layout position, so the change lands on the row the user
        // tapped.
        holder.getView<RelativeLayout>(R.id.titleLay).setClickAction {
            item.setOpen(!item.isOpen())
            getAdapter().notifyItemChanged(holder.getLayoutPosition())
        }
        // A new layout manager and adapter are built on every bind, including each toggle, so the
        // nested list always reflects the current model.
        val listRv: RecyclerView = holder.getView(R.id.listRv)
        val layoutManager = LinearLayoutManager(activity)
        listRv.setLayoutManager(layoutManager)
        val adapter = MultiTypeAdapter()
        // The day's date is given to the row binder so each row can pass it on together with its
        // own order type.
        adapter.register(FlowingWaterListModel::class.java, FlowingWaterListItem(activity, item.date))
        // The rows always appear in this order: flash test, advanced service, reward, call, live,
        // goods, other. Each label pairs with its amount field and order type.
        val items = ArrayList<Any?>()
        items.add(FlowingWaterListModel("闪测流水：", item.sc_amount, FlowingWaterOrderType.SC.getType()))
        items.add(
            FlowingWaterListModel(
                "高级服务(含平台服务)流水：",
                item.consult_amount,
                FlowingWaterOrderType.CONSULT.getType()
            )
        )
        items.add(
            FlowingWaterListModel(
                "打赏流水：",
                item.reward_amount,
                FlowingWaterOrderType.REWARD.getType()
            )
        )
        items.add(
            FlowingWaterListModel(
                "连线流水：",
                item.voc_amount,
                FlowingWaterOrderType.VOC.getType()
            )
        )
        items.add(
            FlowingWaterListModel(
                "直播流水：",
                item.live_amount,
                FlowingWaterOrderType.LIVE.getType()
            )
        )
        items.add(
            FlowingWaterListModel(
                "商品流水：",
                item.goods_amount,
                FlowingWaterOrderType.GOODS.getType()
            )
        )
        items.add(
            FlowingWaterListModel(
                "其他流水：",
                item.other_amount,
                FlowingWaterOrderType.OTHER.getType()
            )
        )
        // The items are set before the adapter is attached, so the nested list first draws with
        // all seven rows.
        adapter.setItems(items)
        listRv.setAdapter(adapter)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.mine_flowing_water_item, parent, false))
    }
}
