/*
 * Binds one platform-service category row: its title, description, price with ".00" stripped, an
 * optional text tag, an activity tag image, and a nested list of the category's services. Each
 * bind builds a fresh MultiTypeAdapter for the nested list, and every service tap is screened by
 * price messages before reaching callback. The model's isOpen flag is the only state kept between
 * binds. A title tap flips it and calls clickMore with the row position, and the next bind of that
 * row shows or hides the nested list and description to match.
 */
package com.lanvovo.dashi.answer.teacher.consult.item

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.consult.dialog.GuideRecommendServiceDialog
import com.lanvovo.dashi.answer.teacher.consult.model.PlatformServiceModel
import com.lanvovo.dashi.answer.teacher.consult.recommend.item.PlatformServiceItemViewBinder
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.teacherbase.ext.loadImage
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showMessageDialog
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 平台服务 ViewBinder
 *
 */
class PlatformServiceViewBinder(
        val context: Context,
        val callback: (PlatformServiceModel.Service) -> Unit,
        val clickMore: (Int) -> Unit
) : BoundaryItemBinder<PlatformServiceModel, RViewHolder>() {

    override fun onBindViewHolder(holder: RViewHolder, item: PlatformServiceModel) {
        holder.setText(R.id.titleTv, item.name)
        holder.setText(R.id.descriptionTv, item.description)
        // The literal ".00" is removed wherever it appears, so "99.00" shows as "99" while "99.50"
        // is left unchanged.
        holder.setText(R.id.priceTv, item.price_limit.replace(".00", ""))

        // Only the first entry of service_tag is ever shown; an empty list hides the tag view
        // instead of leaving stale text.
        if (item.service_tag.isEmpty()) {
            holder.setVisible(R.id.tagTv, false)
        } else {
            holder.setVisible(R.id.tagTv, true)
            holder.setText(R.id.tagTv, item.service_tag[0])
        }

        holder.getView<ImageView>(R.id.tagIv).loadImage(item.activity_tag, 0)

        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)

        val iconIv = holder.getView<ImageView>(R.id.iconIv)

        // A new layout manager and adapter are attached on every bind, so the nested list is
        // rebuilt each time this row is rebound.
        recyclerView.layoutManager = LinearLayoutManager(context)

        val adapter = MultiTypeAdapter()
        adapter.register(PlatformServiceModel.Service::class.java, PlatformServiceItemViewBinder {
            // 有平台低价提示时先弹引导框，确认后再回调
            if (!TextUtils.isEmpty(it.platform_low_price_msg)) {
                GuideRecommendServiceDialog.show(context, it.platform_low_price_msg) {
                    callback(it)
                }
                return@PlatformServiceItemViewBinder
            }

            // 有低价提示时只弹提示，不回调
            if (!TextUtils.isEmpty(it.low_price_msg)) {
                // The cast requires context to be a FragmentActivity and throws otherwise; this
                // branch only runs when platform_low_price_msg is empty.
                showMessageDialog(context as FragmentActivity, it.low_price_msg) {}
                return@PlatformServiceItemViewBinder
            }

            callback(it)
        })
        adapter.items = item.service

        recyclerView.adapter = adapter
        // Expanded rows show the list, plus the description only when it is non-empty; collapsed
        // rows hide both whatever the description holds.
        if (item.isOpen) {
            recyclerView.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(item.description)) {
                holder.setVisible(R.id.descriptionTv, true)
            } else {
                holder.setVisible(R.id.descriptionTv, false)
            }
            iconIv.setImageResource(R.drawable.answer_service_more1)
        } else {
            recyclerView.visibility = View.GONE
            holder.setVisible(R.id.descriptionTv, false)
            iconIv.setImageResource(R.drawable.answer_service_more0)
        }

        // The tap changes only the model, so the row's views keep their old state until the owner
        // rebinds this position through clickMore.
        holder.getView<View>(R.id.titleLayout).setClickAction {
            item.isOpen = !item.isOpen
            clickMore(holder.layoutPosition)

            // The category name goes into the event extras under the "content" key.
            val extra = HashMap<String,String>()
            extra["content"] = item.name
            StatisticsReporter.reportEventWithParams("workbench_consulting_platform_service_classify", "工作台-咨询室-平台服务-分类", extra)
        }
    }

    /**
     * The parent is passed only for layout params; attachToRoot is false because the RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(layoutInflater.inflate(R.layout.answer_platform_service_item, parent, false))
    }


}
