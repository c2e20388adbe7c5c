/*
 * Shows three ability-data cards and one shared explanation and suggestion area, filled from a
 * list of EfficiencyModel with one card selected at a time. setData fills the cards and selects
 * the first model. If any models are red, it selects the first red one instead, and when there are
 * several it cycles through them every five seconds on a main-thread Handler. A click on any card
 * sets the shared isChange flag to false, which ends the cycling and makes bindModel report a
 * statistics event. View lookups go through a per-instance id cache, and the pending cycle is
 * cancelled on detach and on every new setData.
 */
package com.talvavan.home.main.ui.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talvavan.home.R
import com.talvavan.home.model.EfficiencyModel
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.teacherbase.ext.clickWithTrigger
import java.util.ArrayList
import java.util.HashMap

/**
 * 首页业务能力数据View
 */
class AbilityDataView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Delay between rotation ticks, 5000 ms.
     */
    private val INTERVAL_TIME = 5 * 1000L
    /**
     * The three case constants are list indices, so cards 1, 2 and 3 always show models 0, 1 and
     * 2.
     */
    private val SWITCH_CASE_TAROT: Int = 0
    private val SWITCH_CASE_PRIVATE: Int = 1
    private val SWITCH_CASE_VIP: Int = 2
    /**
     * Compared with EfficiencyModel.color to choose the items that rotate and that get red
     * explanation text.
     */
    private val COLOR_RED: Int = 3

    /**
     * Holds each view by resource id after its first successful lookup.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * A null lookup is not stored, so an id that is not found is searched again on every call.
     */
    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun clearCache() {
        viewCache.clear()
    }

    /**
     * Both stay null until a setData call finds at least two red items.
     */
    private var changeHandler: Handler? = null
    private var changeRunnable: Runnable? = null
    /**
     * True while rotation may run; a card click sets it false, and bindModel reports an event only
     * when it is false.
     */
    private var isChange = true

    init {
        LayoutInflater.from(context).inflate(R.layout.home_ability_data_view, this, true)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the pending tick so the runnable no longer fires; rotation restarts only through
        // a new setData call.
        changeRunnable?.let { changeHandler?.removeCallbacks(it) }
    }

    /**
     * Expects at least three models, because indices 0, 1 and 2 are read directly; a shorter list
     * throws IndexOutOfBoundsException.
     */
    fun setData(models: ArrayList<EfficiencyModel>) {
        // Cancels the previous loop first, since resetting the shared isChange to true would
        // otherwise let the old runnable keep rescheduling alongside a new one.
        changeRunnable?.let { changeHandler?.removeCallbacks(it) }
        isChange = true
        (getCachedView(R.id.abilityDataView1) as AbilityDataNumView).setData(models[0])
        (getCachedView(R.id.abilityDataView2) as AbilityDataNumView).setData(models[1])
        (getCachedView(R.id.abilityDataView3) as AbilityDataNumView).setData(models[2])

        // Default selection when no item is red; if red items exist it is replaced at once.
        bindModel(models, SWITCH_CASE_TAROT)

        // Collects red indices in list order; for example, colors [3, 1, 3] give [0, 2].
        val colorArray = arrayListOf<Int>()
        models.forEachIndexed { index, model ->
            if (model.color == COLOR_RED) {
                colorArray.add(index)
            }
        }
        var position = 0
        if (colorArray.isNotEmpty()) {
            // A single red item is shown without starting any rotation.
            bindModel(models, colorArray[position])
            // Several red items: rotate through them until a card is clicked
            if (colorArray.size > 1) {
                // Uses the main looper so that bindModel changes views on the UI thread.
                changeHandler = Handler(Looper.getMainLooper())
                changeRunnable = Runnable {
                    if (isChange) {
                        // position advances before binding, so each tick shows the next item.
                        // With red items at [0, 2], the views show 0, 2, 0 at 0, 5 and 10 s.
                        position += 1
                        if (position == colorArray.size) {
                            position = 0
                        }
                        bindModel(models, colorArray[position])
                        // Reschedules only while isChange is true; after a click the pending tick
                        // runs once, does nothing and ends the loop.
                        changeHandler?.postDelayed(changeRunnable!!, INTERVAL_TIME)
                    }
                }
                // Schedules the first tick five seconds after binding.
                changeHandler?.postDelayed(changeRunnable!!, INTERVAL_TIME)
            }
        }

        (getCachedView(R.id.abilityDataView1) as AbilityDataNumView).clickWithTrigger {
            // The flag is cleared before binding, so this bind sends a click event and rotation
            // stops.
            isChange = false
            bindModel(models, SWITCH_CASE_TAROT)
        }

        (getCachedView(R.id.abilityDataView2) as AbilityDataNumView).clickWithTrigger {
            isChange = false
            bindModel(models, SWITCH_CASE_PRIVATE)
        }

        (getCachedView(R.id.abilityDataView3) as AbilityDataNumView).clickWithTrigger {
            isChange = false
            bindModel(models, SWITCH_CASE_VIP)
        }
    }

    /**
     * Resets all three cards to unselected with hidden arrows, then marks the chosen one. Only
     * calls made after a card click report a statistics event.
     */
    private fun bindModel(datas: ArrayList<EfficiencyModel>, switchCase: Int) {
        // The statistics parameters are built fresh on each call.
        val item = datas[switchCase]
        val extras = HashMap<String, String>()
        (getCachedView(R.id.explainTv) as TextView).text = item.explain
        // A red item gets red text and the alternative arrow drawable on all three arrows; any
        // other item gets black text and the default arrow.
        if (item.color == COLOR_RED) {
            (getCachedView(R.id.explainTv) as TextView).setTextColor(Color.parseColor("#E42424"))
            (getCachedView(R.id.jiantou1Iv) as ImageView).setImageResource(R.drawable.home_yellow_jiantou2)
            (getCachedView(R.id.jiantou2Iv) as ImageView).setImageResource(R.drawable.home_yellow_jiantou2)
            (getCachedView(R.id.jiantou3Iv) as ImageView).setImageResource(R.drawable.home_yellow_jiantou2)
        } else {
            (getCachedView(R.id.explainTv) as TextView).setTextColor(Color.parseColor("#000000"))
            (getCachedView(R.id.jiantou1Iv) as ImageView).setImageResource(R.drawable.home_yellow_jiantou)
            (getCachedView(R.id.jiantou2Iv) as ImageView).setImageResource(R.drawable.home_yellow_jiantou)
            (getCachedView(R.id.jiantou3Iv) as ImageView).setImageResource(R.drawable.home_yellow_jiantou)
        }
        (getCachedView(R.id.suggestTv) as TextView).text = item.suggest
        (getCachedView(R.id.jiantou1Iv) as ImageView).visibility = View.INVISIBLE
        (getCachedView(R.id.jiantou2Iv) as ImageView).visibility = View.INVISIBLE
        (getCachedView(R.id.jiantou3Iv) as ImageView).visibility = View.INVISIBLE

        (getCachedView(R.id.abilityDataView1) as AbilityDataNumView).updateBackground(
            datas[SWITCH_CASE_TAROT],
            false
        )
        (getCachedView(R.id.abilityDataView2) as AbilityDataNumView).updateBackground(
                datas[SWITCH_CASE_PRIVATE],
                false
        )
        (getCachedView(R.id.abilityDataView3) as AbilityDataNumView).updateBackground(
                datas[SWITCH_CASE_VIP],
                false
        )

        // The selected item's title becomes the event's type parameter.
        extras["type"] = item.title

        // Only the matching card gets the selected background and a visible arrow; a value other
        // than 0, 1 or 2 leaves every card unselected.
        when (switchCase) {
            SWITCH_CASE_TAROT -> {
                (getCachedView(R.id.abilityDataView1) as AbilityDataNumView).updateBackground(
                    datas[SWITCH_CASE_TAROT],
                    true
                )
                (getCachedView(R.id.jiantou1Iv) as ImageView).visibility = View.VISIBLE
                // Rotation ticks and the first binding in setData run with isChange true, so only
                // clicks report.
                if (!isChange) {
                    StatisticsReporter.reportEventWithParams(
                        "homepage_operation_priority_order_date",
                        "首页-业务能力数据-闪测-数据点击",
                        extras
                    )
                }
            }
            SWITCH_CASE_PRIVATE -> {
                (getCachedView(R.id.abilityDataView2) as AbilityDataNumView).updateBackground(
                    datas[SWITCH_CASE_PRIVATE],
                    true
                )
                (getCachedView(R.id.jiantou2Iv) as ImageView).visibility = View.VISIBLE
                if (!isChange) {
                    StatisticsReporter.reportEventWithParams(
                        "homepage_operation_consult_date",
                        "首页-业务能力数据-咨询-数据点击",
                        extras
                    )
                }
            }
            SWITCH_CASE_VIP -> {
                (getCachedView(R.id.abilityDataView3) as AbilityDataNumView).updateBackground(
                    datas[SWITCH_CASE_VIP],
                    true
                )
                (getCachedView(R.id.jiantou3Iv) as ImageView).visibility = View.VISIBLE
                if (!isChange) {
                    StatisticsReporter.reportEventWithParams(
                        "homepage_operation_consult_chat_date",
                        "首页-业务能力数据-咨询私聊tab-数据点击",
                        extras
                    )
                }
            }
        }
    }


}
