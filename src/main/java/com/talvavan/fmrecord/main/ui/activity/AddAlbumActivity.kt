/*
 * Hosts the album-adding screen at its router path: it puts one AddAblumFragment into the shared
 * container layout and sets a dark status bar during view setup.
 */
package com.talvavan.fmrecord.main.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.main.ui.fragment.AddAblumFragment
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.isNull
import com.talvavan.teacherbase.util.StatusBarUtils

@Route(path = "/teacher_record/add_album")
class AddAlbumActivity : BaseLingJiActivity() {

    override fun onBindView(view: View?) {
        // Loads only when no fragment of this type is found, so binding again keeps one instance;
        // missing extras make the !! throw.
        if (findFragment(AddAblumFragment::class.java).isNull()) {
            loadRootFragment(R.id.base_container, AddAblumFragment.factory.newInstance(intent.extras!!))
        }
    }

    override fun initViews() {
        super.initViews()
        StatusBarUtils.setStatusBarDark(this)
    }

    override fun getLayoutId(): Int = R.layout.base_teacher_container

}
