package com.talvavan.mine.settings.ui.fragment

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineSettingFragmentBinding
import com.talvavan.mine.databinding.MineSettingItemBinding
import com.talvavan.mine.settings.ui.activity.AppTestActivity
import com.talvavan.service.mine.MineService
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.core.TeacherPrefs
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showConfirmDialog
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.ItemViewBinder

/**
 * 设置: the notification and recording switches, the account and about pages, the test switches
 * (in a debuggable build or on the test hosts) and log-out.
 */
class AppSettingsFragment : BaseLingJiFragment() {

    companion object {
        fun newInstance(extras: android.os.Bundle? = null) = AppSettingsFragment().apply { arguments = extras }
    }

    /** One row of the settings list: its title and what a tap does. */
    class SettingItem(val name: String, val action: () -> Unit)

    private lateinit var binding: MineSettingFragmentBinding

    override fun getLayoutId() = R.layout.mine_setting_fragment

    override fun onBindView(view: View) {
        binding = MineSettingFragmentBinding.bind(view)
    }

    override fun initViews() {
        binding.settingPush.isChecked = TeacherPrefs.isShowPushSetting()
        binding.settingPush.setOnCheckedChangeListener { _, checked -> TeacherPrefs.setShowPushSetting(checked) }
        binding.settingNewReplayAsk.isChecked = TeacherPrefs.isShowNewMessageSetting()
        binding.settingNewReplayAsk.setOnCheckedChangeListener { _, checked -> TeacherPrefs.setShowNewMessageSetting(checked) }
        binding.settingUseCallRecord.isChecked = TeacherPrefs.isUseSystemRecord()
        binding.settingUseCallRecord.setOnCheckedChangeListener { _, checked -> TeacherPrefs.setUseSystemRecord(checked) }
        binding.myLocationText.text = TeacherLoginPrefs.location
        binding.textSize.text = TeacherPrefs.getTextSizeScale().toString()

        val items = mutableListOf(
                SettingItem(getString(R.string.mine_account_setting)) { TeacherRouter.navigate("/teacher_mine/account_setting") },
                SettingItem(getString(R.string.mine_about_us)) { TeacherRouter.navigate("/teacher_mine/about_us") })
        val debuggable = requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        if (debuggable || TeacherPrefs.isTestUrl()) {
            items.add(SettingItem(getString(R.string.mine_test_setting)) {
                startActivity(Intent(requireContext(), AppTestActivity::class.java))
            })
        }
        items.add(SettingItem(getString(R.string.mine_logout)) { confirmLogout() })
        binding.mineInfo.layoutManager = LinearLayoutManager(requireContext())
        binding.mineInfo.adapter = RAdapter(items).apply { register(SettingItem::class.java, SettingItemBinder()) }
    }

    private fun confirmLogout() {
        showConfirmDialog(requireActivity(), getString(R.string.mine_logout), getString(R.string.mine_logout_confirm)) {
            (TeacherRouter.navigate("/teacher_mines/main") as MineService).logout(requireActivity())
        }
    }

    private class SettingItemBinder : ItemViewBinder<SettingItem, RViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
                RViewHolder(inflater.inflate(R.layout.mine_setting_item, parent, false))

        override fun onBindViewHolder(holder: RViewHolder, item: SettingItem) {
            MineSettingItemBinding.bind(holder.itemView).settingName.text = item.name
            holder.itemView.setClickAction { item.action() }
        }
    }
}
