package com.talvavan.mine.infomation.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvavan.base.ext.loadImage
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineCompanyInfoItemBinding
import com.talvavan.mine.infomation.model.CompanyModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * One cooperating company (logo and name), removable while editing.
 */
class CompanyItemViewBinder(private val clickDelete: (CompanyModel.ListModel) -> Unit) :
        BoundaryItemBinder<CompanyModel.ListModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            RViewHolder(inflater.inflate(R.layout.mine_company_info_item, parent, false))

    override fun onBindViewHolder(holder: RViewHolder, item: CompanyModel.ListModel) {
        val binding = MineCompanyInfoItemBinding.bind(holder.itemView)
        loadImage(item.logo, binding.logoImage)
        binding.nameText.text = item.name
        binding.deleteIcon.visibility = if (item.isCanEdit) View.VISIBLE else View.GONE
        binding.deleteIcon.setClickAction { clickDelete(item) }
    }
}
