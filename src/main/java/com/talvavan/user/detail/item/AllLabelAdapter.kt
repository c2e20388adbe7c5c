/*
 * Flow-layout adapter that builds one rounded chip per TagModel. Each call inflates a fresh view.
 * Its text color and background are picked in priority order: add button, then selected, then
 * plain. An edit icon shows only for editable, non-platform, non-add tags, and tapping it hands
 * that model to the edit callback.
 */
package com.talvavan.user.detail.item

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talvavan.teacherbase.view.flow.FlowAdapter
import com.talvavan.teacherbase.view.flow.FlowLayout
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.util.DensityUtil
import com.talvavan.user.R
import com.talvavan.user.detail.model.TagModel
import com.noober.background.drawable.DrawableCreator

/**
 * 所有的标签+新增标签按钮的适配器
 */
class AllLabelAdapter(labelList: List<TagModel>, val edit: (TagModel) -> Unit) :
    FlowAdapter<TagModel>(labelList) {

    override fun getView(parent: FlowLayout, position: Int, label: TagModel): View {
        // Inflated without attaching to the parent, because the view is returned for the flow
        // layout to place.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_customer_tag_item, parent, false)
        val text: TextView = view.findViewById(R.id.text)
        val itemView: LinearLayout = view.findViewById(R.id.itemView)
        val editIv: ImageView = view.findViewById(R.id.editIv)

        text.setTextSize(14f)
        text.text = label.text
        // These margins are raw pixel values, while the padding below goes through
        // DensityUtil.dp2px.
        var params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(10, 10, 10, 10)
        itemView.layoutParams = params

        // isAdd is checked first, so a model flagged both add and selected gets the add style.
        // Only the add style draws a 1f stroke.
        if (label.isAdd) {
            text.setTextColor(Color.parseColor("#FFC016"))
            val background = DrawableCreator.Builder()
                .setSolidColor(Color.parseColor("#ffffff"))//设置颜色
                .setCornersRadius(30f)
                .setStrokeWidth(1f)
                .setStrokeColor(Color.parseColor("#FFC016"))
                .build()
            text.background = background
        } else if (label.isSelect) {
            // The selected style is a tinted fill with no stroke.
            text.setTextColor(Color.parseColor("#FF4E01"))
            val background = DrawableCreator.Builder()
                .setSolidColor(Color.parseColor("#FFF2EC"))//设置颜色
                .setCornersRadius(30f)
                .build()
            text.background = background
        } else {
            text.setTextColor(Color.parseColor("#666666"))
            val background = DrawableCreator.Builder()
                .setSolidColor(Color.parseColor("#ffffff"))//设置颜色
                .setCornersRadius(30f)
                .build()
            text.background = background
        }
        // Horizontal padding is 10 and vertical padding is 5. Each is converted with
        // DensityUtil.dp2px using the parent's context.
        text.setPadding(
            DensityUtil.dp2px(parent.context, 10f),
            DensityUtil.dp2px(parent.context, 5f),
            DensityUtil.dp2px(parent.context, 10f),
            DensityUtil.dp2px(parent.context, 5f)
        )
        // All three conditions must hold. For example, isEdit true with isPlatform true gives
        // GONE, and the add chip never shows the icon.
        editIv.visibility = if (label.isEdit && !label.isPlatform && !label.isAdd) View.VISIBLE else View.GONE

        // The listener is attached even when the icon is GONE; a gone view gets no taps, so edit
        // fires only for visible icons.
        editIv.setClickAction {
            edit(label)
        }
        return view
    }
}
