/*
 * Binds a company section of a list. Each CompanyModel shows its companies in a nested four-column
 * grid, whose cells use CompanyItemViewBinder and report deletions through clickDelete. An add
 * button calls clickAdd and is shown only when the model allows editing.
 */
package com.talvavan.mine.infomation.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.mine.R
import com.talvavan.mine.infomation.model.CompanyModel
import com.talvavan.teacherbase.ext.gone
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.show
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import kotterknife.bindView
import me.drakeet.multitype.Items

class CompanyViewBinder(val clickAdd:()->Unit,
                        val clickDelete:(CompanyModel.ListModel)->Unit
): BoundaryItemBinder<CompanyModel, CompanyViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.context, inflater.inflate(R.layout.mine_cooperate_company_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, itemModel: CompanyModel) {
        val rvCompany = holder.vCompanyRv
        // An empty list hides the grid. Each non-empty bind builds a fresh layout manager, item
        // list and adapter, so a recycled holder shows only this model's companies.
        if (itemModel.companyList.isEmpty()) {
            rvCompany.gone()
        } else {
            rvCompany.show()
            // With four columns, six companies fill one full row and a second row of two.
            rvCompany.layoutManager = GridLayoutManager(holder.context, 4)
            val items = Items()
            itemModel.companyList?.let { items.addAll(it) }
            val companyListAdapter = RAdapter(items).apply {
                val itemViewBinder = CompanyItemViewBinder(clickDelete)
                register(CompanyModel.ListModel::class.java, itemViewBinder)
            }
            rvCompany.adapter = companyListAdapter
        }

        holder.vAddTv.visibility = if (itemModel.isCanEdit()) View.VISIBLE else View.GONE
        holder.vAddTv.setClickAction{
            clickAdd.invoke()
        }

    }

    /**
     * Views are looked up lazily on first access through kotterknife's bindView.
     */
    inner class ViewHolder(context: Context, itemView: View) : RViewHolder(context, itemView) {
        val vCompanyRv: RecyclerView by bindView(R.id.company_rv)
        val vAddTv: TextView by bindView(R.id.company_add)
    }

}
