/*
 * Shows a screen of four toggle switches, each tied to a boolean flag in TeacherPrefs. In
 * onBindView each toggle is first set from its stored flag, and only then given a change listener.
 * Three listeners just save the new value. The fourth saves the test-URL flag, logs out through
 * MineService, finishes every activity on ActivityStack and ends the process.
 */
package com.talvavan.mine.settings.ui.activity

import android.view.View
import com.talvavan.mine.R
import com.talvavan.service.mine.MineService
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.core.TeacherPrefs
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.ToastUtil
import com.talvavan.teacherbase.util.ToggleButton
import com.talvavan.teacherbase.util.provider.activity.ActivityStack
import kotlin.system.exitProcess
import kotterknife.bindView

class AppTestActivity : BaseLingJiActivity() {

    override fun getLayoutId(): Int {
        return R.layout.mine_app_test_activity
    }

    override fun onBindView(view: View?) {
        if (TeacherPrefs.isSwitchTest()) {
            vTestSwitch.toggleOn()
        } else {
            vTestSwitch.toggleOff()
        }
        if (TeacherPrefs.isSignSwitchTest()) {
            vSignSwitch.toggleOn()
        } else {
            vSignSwitch.toggleOff()
        }
        if (TeacherPrefs.isFinishAllToDoSwitchTest()) {
            vFinishAllTodoSwitch.toggleOn()
        } else {
            vFinishAllTodoSwitch.toggleOff()
        }
        if (TeacherPrefs.isTestUrl()) {
            vTestUrlSwitch.toggleOn()
        } else {
            vTestUrlSwitch.toggleOff()
        }
        // Listeners are attached only after the initial toggleOn/toggleOff calls, so restoring the
        // stored state cannot trigger a save or the process exit.
        vTestSwitch.setOnToggleChanged { isOn -> saveTestSwitch(isOn) }
        vSignSwitch.setOnToggleChanged { isOn -> saveSignSwitch(isOn) }
        vFinishAllTodoSwitch.setOnToggleChanged { isOn -> saveFinishAllTodoSwitch(isOn) }
        vTestUrlSwitch.setOnToggleChanged { isOn -> logoutAndExit(isOn) }
    }

    private fun saveTestSwitch(isOn: Boolean) {
        TeacherPrefs.setSwitchTest(isOn)
    }

    private fun saveSignSwitch(isOn: Boolean) {
        TeacherPrefs.setSignSwitchTest(isOn)
    }

    private fun saveFinishAllTodoSwitch(isOn: Boolean) {
        TeacherPrefs.setFinishAllToDoSwitchTest(isOn)
    }

    // Switching the server URL requires a fresh login, so log out and kill the process
    private fun logoutAndExit(isOn: Boolean) {
        // This runs whether the switch turns on or off. The flag is written first, so the choice
        // is saved before the process ends.
        TeacherPrefs.setTestUrl(isOn)
        ToastUtil.showToast(activity, "请杀掉应用重新登录")
        (TeacherRouter.navigate("/teacher_mines/main") as MineService).logout(activity)
        ActivityStack.getInstance().finishAll()
        exitProcess(0)
    }

    /**
     * bindView looks the view up lazily by id, on first access. The layout from getLayoutId must
     * therefore be inflated before onBindView reads these switches.
     */
    private val vTestSwitch: ToggleButton by bindView(R.id.test_switch)

    private val vSignSwitch: ToggleButton by bindView(R.id.sign_switch)

    private val vFinishAllTodoSwitch: ToggleButton by bindView(R.id.finish_all_switch)

    private val vTestUrlSwitch: ToggleButton by bindView(R.id.test_url_switch)
}
