package com.talvavan.home.main.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.home.R
import com.talvavan.home.http.HomeHttpApi
import com.talvavan.home.model.AdvanceServiceModel
import com.talvavan.home.model.AdvanceServiceSumbitModel
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.util.GsonUtils
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * 完善进阶服务：列出可开通的进阶服务，勾选后一起提交
 */
class ImproveAdvanceServiceFramgnet : BaseLingJiFragment() {

    private val items = ArrayList<Any>()

    private val adapter = RAdapter(items)

    override fun getLayoutId(): Int = R.layout.home_improve_advance_service_fragment

    override fun onBindView(view: View?) {
        adapter.register(AdvanceServiceModel::class.java, ServiceBinder())
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.advanceServiceRv)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        requireView().findViewById<View>(R.id.advanceServiceSubmitTv).setClickAction { submit() }
    }

    override fun initViews() {
        HomeHttpApi.getAdvanceServiceList(requireActivity(), TAG).applySchedulers().bindLifecycle(this).subscribe({
            if (it.checkResponseWithToast()) showServices(it?.data)
        }, { it.printStackTrace() })
    }

    private fun showServices(services: List<AdvanceServiceModel?>?) {
        items.clear()
        services?.filterNotNull()?.let { items.addAll(it) }
        adapter.notifyDataSetChanged()
    }

    private fun submit() {
        val chosen = items.filterIsInstance<AdvanceServiceModel>().filter { it.isSelect }.map {
            AdvanceServiceSumbitModel().apply {
                serviceId = it.id
                price = it.price ?: it.recommendPrice
            }
        }
        if (chosen.isEmpty()) {
            showToastGlobal(getString(R.string.home_advance_service_none))
            return
        }
        HomeHttpApi.submitAdvanceServices(requireActivity(), TAG, GsonUtils.toJson(chosen)).applySchedulers().bindLifecycle(this)
            .subscribe({
                if (it.checkResponseWithToast()) activity?.finish()
            }, { it.printStackTrace() })
    }

    private class ServiceBinder : BoundaryItemBinder<AdvanceServiceModel, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder =
            RViewHolder(inflater.context, inflater.inflate(R.layout.home_improve_advance_service_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: AdvanceServiceModel) {
            holder.setText(R.id.serviceNameTv, item.name)
            holder.setText(R.id.serviceIntroTv, item.intro)
            holder.setText(R.id.servicePriceTv, "¥" + (item.price ?: item.recommendPrice ?: ""))
            holder.getView<CheckBox>(R.id.serviceCheck).isChecked = item.isSelect
            holder.itemView.setClickAction {
                item.isSelect = !item.isSelect
                adapter.notifyItemChanged(getPosition(holder))
            }
        }
    }

    companion object {
        private const val TAG = "ImproveAdvanceServiceFramgnet"

        fun newInstance(): ImproveAdvanceServiceFramgnet = ImproveAdvanceServiceFramgnet()
    }
}
