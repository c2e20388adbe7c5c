package com.talvavan.work.main.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.consult.ConsultApi
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponse
import com.talvavan.teacherbase.ext.io
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import com.talvavan.work.R
import com.talvavan.work.main.model.CustomerManagementModel
import com.talvavan.work.main.model.FreeConsultModel

/**
 * 客户管理的一个分类：分类名和人数，点开后列出其中的客户（首次点开时向服务器取）。
 */
class CustomerManagementViewBinder(private val activity: FragmentActivity) :
    BoundaryItemBinder<CustomerManagementModel, CustomerManagementViewBinder.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RViewHolder(itemView) {
        val title: TextView = getView(R.id.work_group_title)
        val num: TextView = getView(R.id.work_group_num)
        val arrow: ImageView = getView(R.id.work_group_arrow)
        val list: RecyclerView = getView(R.id.work_group_list)
        val customers = ArrayList<Any>()
        val listAdapter = RAdapter(customers).apply {
            register(FreeConsultModel.ListModel::class.java, CustomerViewBinder(activity))
        }

        init {
            list.layoutManager = LinearLayoutManager(itemView.context)
            list.adapter = listAdapter
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.work_customer_group_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: CustomerManagementModel) {
        holder.title.text = item.name
        holder.num.text = "${item.num}人"
        holder.arrow.rotation = if (item.isOpen) 90f else 0f
        holder.customers.clear()
        if (item.isOpen) {
            holder.customers.addAll(item.list)
        }
        holder.listAdapter.notifyDataSetChanged()
        holder.list.visibility = if (item.isOpen) View.VISIBLE else View.GONE
        holder.itemView.findViewById<View>(R.id.work_group_header).setClickAction {
            item.isOpen = !item.isOpen
            if (item.isOpen && item.list.isEmpty() && item.id.isNotEmpty()) {
                loadCustomers(item)
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun loadCustomers(item: CustomerManagementModel) {
        ConsultApi.getFreeChatList(activity, TAG, item.id)
            .io()
            .bindLifecycle(activity)
            .subscribe({
                if (checkResponse(it)) {
                    item.list.clear()
                    item.list.addAll(it.data?.list.orEmpty())
                }
                adapter.notifyDataSetChanged()
            }, {
                adapter.notifyDataSetChanged()
            })
    }

    companion object {
        private val TAG = CustomerManagementViewBinder::class.java.name
    }
}
