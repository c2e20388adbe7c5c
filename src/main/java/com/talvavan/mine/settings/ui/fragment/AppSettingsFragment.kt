package com.talvavan.mine.settings.ui.fragment

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.talvavan.lingjidashi.base.lib.utils.rx.location.WheelDataDialog
import com.talvavan.lingjidashi.base.lib.utils.rx.location.WheelDataView
import com.talvavan.lingjidashi.base.lib.view.dialog.BaseSelectDialog
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineSettingFragmentBinding
import com.talvavan.mine.databinding.MineSettingItemBinding
import com.talvavan.mine.http.MineApi
import com.talvavan.mine.settings.ui.activity.AppTestActivity
import com.talvavan.service.mine.MineService
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.core.TeacherPrefs
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showConfirmDialog
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.ItemViewBinder

/**
 * 设置: the notification and recording switches, the location and text size, the account and about
 * pages, the test switches (in a debuggable build or on the test hosts) and log-out.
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
        binding.myLocation.setClickAction { pickLocation() }
        binding.adjustTextSize.setClickAction { pickTextSize() }
        // FillLocationDialog opens this page with "location" to have the city filled in.
        if (arguments?.getBoolean("location") == true) {
            pickLocation()
        }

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

    /** The province and city picker; the choice is sent to the server and kept as the teacher's location. */
    private fun pickLocation() {
        WheelDataDialog(requireContext()).apply {
            setListener(WheelDataView.OnConfirmListener { _, province, city, _ ->
                MineApi.updateLocation(requireContext(), "AppSettingsFragment", province, city)
                        .applySchedulers().bindLifecycle(this@AppSettingsFragment).subscribe({
                            if (it.success()) {
                                TeacherLoginPrefs.setLocation("$province $city")
                                binding.myLocationText.text = TeacherLoginPrefs.location
                            } else {
                                showToastGlobal(it.msg ?: "")
                            }
                        }, { showToastGlobal(R.string.base_submit_fail) })
            })
            show()
        }
    }

    /** The text size scale of the chat and question pages (TeacherPrefs.getTextSizeScale). */
    private fun pickTextSize() {
        val scales = listOf("1.0", "1.2", "1.4")
        XPopup.Builder(requireContext()).asCustom(BaseSelectDialog(requireContext(), "",
                scales, scales.indexOf(TeacherPrefs.getTextSizeScale().toString()).coerceAtLeast(0)) { scale ->
            TeacherPrefs.setTextSizeScale(scale.toFloat())
            TeacherPrefs.setIsChangeTextSize(true)
            binding.textSize.text = scale
        }).show()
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
