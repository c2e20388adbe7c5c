/*
 * Hosts the radio detail screen at its router path, filling the shared container layout with one
 * RadioDetailFragment built from the launching intent's extras.
 */
package com.talvavan.fmrecord.main.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.main.ui.fragment.RadioDetailFragment
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.isNull

@Route(path = "/teacher_record/radio_detail")
class RadioDetailActivity: BaseLingJiActivity() {
    override fun onBindView(view: View?) {
        // Skipped when such a fragment already exists; launching without extras makes the !!
        // throw.
        if (findFragment(RadioDetailFragment::class.java).isNull()) {
            loadRootFragment(R.id.base_container, RadioDetailFragment.factory.newInstance(intent.extras!!))
        }
    }
    override fun getLayoutId(): Int = R.layout.base_teacher_container
}
