package com.talvavan.fmrecord.main.ui.activity

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.main.ui.fragment.AlbumListFragment
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.isNull
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.TopBar

/**
 * 我的电台：录制节目、我的作品、历史联系人三个入口，下面是我的专辑。
 */
@Route(path = "/teacher_record/myradio")
class MyRadioActivity : BaseLingJiActivity() {

    override fun getLayoutId(): Int = R.layout.fmrecord_my_radio_activity

    override fun onBindView(view: View?) {
        findViewById<TopBar>(R.id.top_bar).run {
            setTitle("我的电台")
            addLeftBackImageButton().setClickAction { finish() }
        }
        findViewById<View>(R.id.fmrecord_entry_record).setClickAction { TeacherRouter.navigate("/teacher_record/independent") }
        findViewById<View>(R.id.fmrecord_entry_production).setClickAction { TeacherRouter.navigate("/teacher_record/myproduction") }
        findViewById<View>(R.id.fmrecord_entry_history).setClickAction { TeacherRouter.navigate("/teacher_record/history_call") }
        if (findFragment(AlbumListFragment::class.java).isNull()) {
            loadRootFragment(R.id.base_container, AlbumListFragment.newInstance())
        }
    }

    /** Album detail is opened for a result by the activity (RecordRouter): its list refreshes. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        findFragment(AlbumListFragment::class.java)?.onActivityResult(requestCode, resultCode, data)
    }
}
