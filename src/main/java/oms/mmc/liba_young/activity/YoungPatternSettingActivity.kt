/*
 * Shows the youth-mode settings screen, whose icon, texts and visible buttons follow
 * YoungPatternManager.patternOpen. One button either opens YoungPatternCloseActivity when the mode
 * is on or YoungSettingPasswordActivity when it is off. onCreate only wires the click handlers,
 * while onStart redraws every state-dependent view, so returning from those screens refreshes the
 * page.
 */
package oms.mmc.liba_young.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import oms.mmc.liba_young.manage.YoungPatternManager
import oms.mmc.youthmodel.lib.R

class YoungPatternSettingActivity() : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.young_activity_pattern_setting)
        findViewById<View>(R.id.flTitleBarBack).setOnClickListener {
            finish()
        }
        // This single button both turns the mode on and turns it off, and its label is set in
        // onStart to match the current state.
        findViewById<View>(R.id.tvClose).setOnClickListener {
            if (YoungPatternManager.patternOpen) {
                val intent = Intent(this, YoungPatternCloseActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this, YoungSettingPasswordActivity::class.java)
                startActivity(intent)
            }
        }
        findViewById<View>(R.id.tvResetPassWord).setOnClickListener {
            val intent = Intent(this, YoungChangePasswordActivity::class.java)
            startActivity(intent)
        }
        // The llAgreement row is only visible while the mode is off, so this handler can only fire
        // in that state.
        findViewById<View>(R.id.llAgreement).setOnClickListener {
            YoungPatternManager.onPatternSettings(this)
        }
    }

    /**
     * Refreshing here rather than in onCreate means a state change made on a screen opened from
     * this one shows up as soon as the user comes back.
     */
    override fun onStart() {
        super.onStart()
        // When the mode is on, the reset-password entry is shown and the agreement row is hidden;
        // when it is off, the reverse holds.
        if (YoungPatternManager.patternOpen) {
            findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.young_open_pattern)
            findViewById<TextView>(R.id.tvStatus).text = getString(R.string.young_open_already)
            findViewById<TextView>(R.id.tvContent).text = getString(R.string.young_open_details)
            findViewById<TextView>(R.id.tvClose).text = getString(R.string.young_close_pattern_lock)
            findViewById<View>(R.id.llAgreement).visibility = View.GONE
            findViewById<View>(R.id.tvResetPassWord).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.young_close_pattern)
            findViewById<TextView>(R.id.tvStatus).text = getString(R.string.young_close_already)
            findViewById<TextView>(R.id.tvContent).text = getString(R.string.young_close_details)
            findViewById<TextView>(R.id.tvClose).text = getString(R.string.young_open_pattern)
            findViewById<View>(R.id.llAgreement).visibility = View.VISIBLE
            findViewById<View>(R.id.tvResetPassWord).visibility = View.GONE
        }
    }
}
