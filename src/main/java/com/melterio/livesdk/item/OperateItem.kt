/*
 * Binds one entry of the anchor operation menu from an OperateModel. The name text and color come
 * from resource ids. The divider is dropped under the last entry, and taps reach the constructor
 * callback only for clickable models.
 */
package com.melterio.livesdk.item

import android.view.View
import android.widget.TextView
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.OperateModel
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

class OperateItem constructor(
    val onItemClick: (OperateModel) -> Unit
) : BaseViewBinder<OperateModel>() {
    override fun getLayoutId() = R.layout.live_sdk_anchor_operate_item
    override fun onBindViewHolder(holder: RViewHolder, item: OperateModel) {
        val tvOperateName = holder.getView<TextView>(R.id.tvOperateName)
        val divider = holder.getView<TextView>(R.id.divider)

        tvOperateName.setText(item.operateNameResId)
        // operateNameColorResId must be a color resource id, not a packed color value, because it
        // is resolved through Resources.
        tvOperateName.setTextColor(tvOperateName.resources.getColor(item.operateNameColorResId))
        divider.visibility = if (item.isLast) View.GONE else View.VISIBLE
        // Every row gets a listener. On a non-clickable row the tap is consumed and does nothing.
        holder.itemView.setOnClick { if (item.isClickable) onItemClick(item) }
    }
}
