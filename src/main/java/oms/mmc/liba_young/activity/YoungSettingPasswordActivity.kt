/*
 * Runs the two-step password entry that turns youth mode on. The setting fragment is added first,
 * then showCheckPasswordFragment stores the first entry and pushes the check fragment.
 * confirmPassword then compares the second entry with it and, on a match, sends an MD5 digest
 * through YoungPatternApi.openYoungPattern. A body code of "200" marks the mode open, stores
 * youth_is_adult as true and finishes the activity. showCheckPasswordFragment must run before
 * confirmPassword, or the comparison is made against the field's initial value.
 */
package oms.mmc.liba_young.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import net.jalvovia.JsonCallback
import com.lzy.okgo.model.Response
import digest.FileHasher
import oms.mmc.liba_young.bean.YoungNormalBean
import oms.mmc.liba_young.fragment.YoungCheckPasswordFragment
import oms.mmc.liba_young.fragment.YoungSettingPasswordFragment
import oms.mmc.liba_young.manage.YoungPatternApi
import oms.mmc.liba_young.manage.YoungPatternManager
import oms.mmc.util.MmkvStore
import oms.mmc.youthmodel.lib.R

class YoungSettingPasswordActivity() : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.young_activity_setting_password)
        showSettingFragment()
    }

    // Whether the back stack already holds an entry with the given name
    private fun hasBackStackEntry(tag: String): Boolean {
        // Scans entries linearly and matches on the name passed to addToBackStack.
        val count = supportFragmentManager.backStackEntryCount
        for (index in 0 until count) {
            val stackEntryAt = supportFragmentManager.getBackStackEntryAt(index)
            if (tag == stackEntryAt.name) {
                return true
            }
        }
        return false
    }

    /**
     * This fragment is added without a back-stack entry, so it stays as the base layer, and
     * popping the check fragment returns to it.
     */
    private fun showSettingFragment() {
        supportFragmentManager.beginTransaction().apply {
            add(R.id.flMain, YoungSettingPasswordFragment())
            commitAllowingStateLoss()
        }
    }

    /**
     * Holds the first entry and is overwritten on every call, so entering the password again
     * replaces it.
     */
    private var mPassWord = ""
    fun showCheckPasswordFragment(password: String) {
        mPassWord = password
        supportFragmentManager.beginTransaction().apply {
            // The guard stops a second check fragment from stacking if this is called twice, while
            // mPassWord is still updated.
            if (!hasBackStackEntry(YoungCheckPasswordFragment::class.java.name)) {
                add(R.id.flMain, YoungCheckPasswordFragment()).addToBackStack(YoungCheckPasswordFragment::class.java.name)
            }
            commitAllowingStateLoss()
        }
    }

    fun confirmPassword(password: String) {
        if (mPassWord == password) {
            openPatternLock(mPassWord)
        } else {
            // On a mismatch only a toast is shown, and the stored first entry is kept so the user
            // can retry.
            Toast.makeText(this, getString(R.string.young_check_password_again_error), Toast.LENGTH_SHORT).show()
        }
    }

    fun popCheckPasswordFragment() {
        // POP_BACK_STACK_INCLUSIVE also removes the named entry itself, returning to the setting
        // fragment.
        supportFragmentManager.popBackStack(YoungCheckPasswordFragment::class.java.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun openPatternLock(password: String) {
        // Only the MD5 digest of the password is sent to the server.
        val signPwd = FileHasher.stringMd5(password)
        YoungPatternApi.openYoungPattern(this, signPwd, object : JsonCallback<YoungNormalBean>() {
            override fun onError(response: Response<YoungNormalBean>?) {
                super.onError(response)
                Toast.makeText(this@YoungSettingPasswordActivity, getString(R.string.young_open_pattern_error), Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(response: Response<YoungNormalBean>?) {
                // Success depends on the body's code being the string "200", not just on the HTTP
                // call succeeding. A null response or body falls into the else branch, where the
                // message then reads as null.
                if (response?.body()?.code == "200") {
                    Toast.makeText(this@YoungSettingPasswordActivity, getString(R.string.young_open_pattern_success), Toast.LENGTH_SHORT).show()
                    // Both flags are written before finish() closes this screen.
                    YoungPatternManager.setPatternOpen(this@YoungSettingPasswordActivity, true)
                    MmkvStore.putValue(this@YoungSettingPasswordActivity, "youth_is_adult", true)
                    //关闭本页面
                    finish()
                } else {
                    Toast.makeText(this@YoungSettingPasswordActivity, getString(R.string.young_open_pattern_error) + ":" + response?.body()?.msg, Toast.LENGTH_SHORT).show()
                }
            }

        })
    }


}
