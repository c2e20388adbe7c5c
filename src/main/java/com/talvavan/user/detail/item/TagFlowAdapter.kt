/*
 * Builds one tag view per TagModel for a FlowLayout. The TagAdapter base receives the list and
 * calls getView for each position, which inflates the tag item layout, sets the label text and
 * applies fixed spacing.
 */
package com.talvavan.user.detail.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.talvavan.teacherbase.view.flow.FlowLayout
import com.talvavan.teacherbase.view.flow.TagAdapter
import com.talvavan.teacherbase.util.DensityUtil
import com.talvavan.user.R
import com.talvavan.user.detail.model.TagModel

class TagFlowAdapter constructor(labelList: List<TagModel>) : TagAdapter<TagModel>(labelList) {
    override fun getView(parent: FlowLayout, position: Int, label: TagModel): View {
        // Inflating against parent without attaching lets the view be returned for the caller to
        // place.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.user_customer_tag_item,
                parent, false)
        val layout_item = view.findViewById<LinearLayout>(R.id.itemView)
        val tv_name = view.findViewById<TextView>(R.id.text)
        tv_name.textSize = 14F
        tv_name.text = label.text
        // These new params replace whatever the layout gave itemView.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // These margins are raw pixels, while the padding below is converted from dp.
        layoutParams.setMargins(10, 10, 10, 10)
        layout_item.layoutParams = layoutParams
        // Padding is 10dp left and right and 5dp top and bottom, each converted to pixels for the
        // current screen.
        tv_name.setPadding(DensityUtil.dp2px(parent.context, 10f),
            DensityUtil.dp2px(parent.context, 5f),
            DensityUtil.dp2px(parent.context, 10f),
            DensityUtil.dp2px(parent.context, 5f))
        return view
    }
}
