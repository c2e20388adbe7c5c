package com.talvavan.mine.store.fragment

import android.os.Bundle
import app.mine.MineConstants
import com.talvavan.mine.R
import com.talvavan.mine.store.model.StoreDataModel
import io.reactivex.Observable

/**
 * 修改进阶服务: the create form filled with a service of the store; saving sends the changes
 * (back to review).
 */
class UpdateServiceFragment : CreateAdvanceServiceFragment() {

    companion object {
        fun newInstance(serviceItem: StoreDataModel?, pageType: Int) = UpdateServiceFragment().apply {
            arguments = Bundle().apply {
                putParcelable(MineConstants.ExtraKeys.SERVICE_DETAIL_PAGE_DATA, serviceItem)
                putInt(MineConstants.ExtraKeys.STORE_PAGE_TYPE, pageType)
            }
        }
    }

    private val service: StoreDataModel?
        get() = arguments?.getParcelable(MineConstants.ExtraKeys.SERVICE_DETAIL_PAGE_DATA)

    override val titleRes = R.string.mine_update_service

    override fun initViews() {
        service?.let {
            binding.serviceTitleEd.setText(it.name)
            binding.serviceDescribeEd.setText(it.introduce)
            binding.servicePriceEd.setText(it.price)
            it.tags?.forEach { tag -> tags.add(tag.setSelect(true)) }
        }
        super.initViews()
    }

    override fun save(name: String, describe: String, price: String, tagIds: List<Int>): Observable<*> =
            mineViewModel.editService(service?.id ?: "", name, describe, price, tagIds)
}
