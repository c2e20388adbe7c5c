/*
 * Hosts UpdateServiceFragment in the shared base container layout, passing it a StoreDataModel and
 * a page type read from the launching intent's extras under "service_detail_page_data" and
 * "store_page_type".
 */
package com.talvavan.mine.store.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.mine.R
import com.talvavan.mine.store.fragment.UpdateServiceFragment
import com.talvavan.mine.store.model.StoreDataModel
import com.talvavan.teacherbase.core.BaseLingJiActivity

@Route(path = "/teacher_mine/update_advance_service")
class UpdateServiceActivity : BaseLingJiActivity() {

    override fun onBindView(view: View?) {
        val serviceItem: StoreDataModel? = intent?.extras?.getParcelable("service_detail_page_data")
        // If the intent or its extras are null, the non-null assertion throws; an absent key
        // instead yields getInt's default of 0.
        val pageType: Int = intent?.extras?.getInt("store_page_type")!!
        if (findFragment(UpdateServiceFragment::class.java) == null) {
            loadRootFragment(
                R.id.base_container, UpdateServiceFragment.newInstance(serviceItem, pageType)
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.base_teacher_container
    }

}
