/*
 * Hosts an AlbumDetailFragment, built from the launch intent's extras, in the base container and
 * passes activity results on to it.
 */
package com.talvavan.fmrecord.main.ui.activity

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.main.ui.fragment.AlbumDetailFragment
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.isNull

@Route(path = "/teacher_record/album_detail")
class AlbumDetailActivity : BaseLingJiActivity() {
    override fun onBindView(view: View?) {
        // Adds the fragment only when none is found, so binding again does not stack a second
        // copy.
        if (findFragment(AlbumDetailFragment::class.java).isNull()) {
            // The launch intent must carry extras, because the !! throws when they are null.
            loadRootFragment(
                R.id.base_container,
                AlbumDetailFragment.newInstance(intent.extras!!)
            )
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.base_teacher_container
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result, whatever its request code, to the hosted fragment.
        findFragment(AlbumDetailFragment::class.java).onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }
}
