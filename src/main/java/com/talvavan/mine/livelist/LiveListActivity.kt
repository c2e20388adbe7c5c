package com.talvavan.mine.livelist

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.melterio.livesdk.http.LiveApiViewModel
import com.melterio.livesdk.item.LiveListItem
import com.melterio.livesdk.model.LiveListInfoModel
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineLiveListActivityBinding
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.showToastGlobal

/**
 * 直播广场: the live rooms on air; a tap enters one (the teacher's own as its anchor).
 */
@Route(path = "/teacher_mine/live_list")
class LiveListActivity : BaseLingJiActivity() {

    override fun hasTopBar() = true

    override fun getLayoutId() = R.layout.mine_live_list_activity

    override fun onBindView(view: View?) {
        setTopBarTitle(getString(R.string.mine_live_square))
        val binding = MineLiveListActivityBinding.bind(findViewById<android.view.ViewGroup>(R.id.base_teacher_content).getChildAt(0))
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        binding.fragment.addView(list)
        ViewModelProvider(this).get(LiveApiViewModel::class.java).getLiveRoomList {
            val rooms = it.data?.list
            if (it.isSuccess && rooms != null) {
                list.adapter = MultiTypeAdapter().apply {
                    items = rooms
                    register(LiveListInfoModel::class.java, LiveListItem(this@LiveListActivity))
                }
            } else {
                showToastGlobal(it.msg ?: "")
            }
        }
    }
}
