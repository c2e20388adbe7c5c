/*
 * Binds one expandable group of platform services to a list row: its name, price, first tag, an
 * image and a nested list of the group's services. The model's isOpen flag decides whether the
 * nested list and the description are shown. Tapping the header flips that flag and reports the
 * row position through clickMore. Tapping a nested service opens a dialog, and the remark entered
 * there is passed to callback together with that service.
 */
package com.lanvovo.dashi.answer.teacher.consult.item

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.consult.dialog.CreateServiceDialog
import com.lanvovo.dashi.answer.teacher.consult.model.PlatformServiceModel
import com.lanvovo.dashi.answer.teacher.databinding.AnswerCreateServiceListItemBinding
import com.talvavan.base.ext.loadImage
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.MultiTypeAdapter
import java.util.HashMap

class CreateServiceListViewBinder(
        val context: Context,
        val callback: (PlatformServiceModel.Service, String) -> Unit,
        val clickMore: (Int) -> Unit
) : BoundaryItemBinder<PlatformServiceModel, CreateServiceListViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: PlatformServiceModel) {
        holder.binding.titleText.text = item.name
        holder.binding.descriptionTv.text = item.description
        // Removes every ".00" substring, so "199.00" shows as "199" while "199.50" is left
        // unchanged.
        holder.binding.priceText.text = item.price_limit.replace(".00", "")
        // Only the first entry of service_tag is displayed; an empty list hides the tag view.
        holder.binding.tagText.let {
            if (item.service_tag.isEmpty()) {
                it.visibility = View.GONE
            } else {
                it.text = item.service_tag[0]
                it.visibility = View.VISIBLE
            }
        }
        val activityTag = item.activity_tag
        loadImage(activityTag, holder.binding.tagIv)
        // A fresh layout manager and adapter are built on every bind, so a recycled row always
        // shows the nested services of the model it is currently bound to.
        holder.binding.recyclerView.layoutManager = LinearLayoutManager(holder.context)
        val adapter = MultiTypeAdapter().apply {
            // Picking a nested service opens CreateServiceDialog, and its remark is forwarded with
            // that service to callback.
            register(PlatformServiceModel.Service::class.java, CreateServiceListChildViewBinder { service ->
                CreateServiceDialog.show(holder.context) { remark ->
                    callback(service, remark)
                }
            })
            items = item.service
        }
        holder.binding.recyclerView.adapter = adapter
        // The description appears only when the group is open and its text is non-empty; a closed
        // group hides it regardless of content, and the icon switches between two drawables.
        if (item.isOpen) {
            holder.binding.recyclerView.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(item.description)) {
                holder.setVisible(R.id.descriptionTv, true)
            } else {
                holder.setVisible(R.id.descriptionTv, false)
            }
            holder.binding.iconImage.setImageResource(R.drawable.answer_service_more1)
        } else {
            holder.binding.recyclerView.visibility = View.GONE
            holder.setVisible(R.id.descriptionTv, false)
            holder.binding.iconImage.setImageResource(R.drawable.answer_service_more0)
        }
        // The click only changes the model's isOpen flag; the row's views reflect the new value
        // once onBindViewHolder runs for this position again, and clickMore receives the holder's
        // current layout position for that.
        holder.binding.titleLayout.setClickAction {
            item.isOpen = !item.isOpen
            clickMore(holder.layoutPosition)
            val hashMap = HashMap<String, String>()
            hashMap["content"] = item.name
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = AnswerCreateServiceListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
            val binding: AnswerCreateServiceListItemBinding
    ) : RViewHolder(binding.root)
}
