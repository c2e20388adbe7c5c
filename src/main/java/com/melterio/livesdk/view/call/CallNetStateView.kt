/*
 * Shows the remote side's network quality as an icon plus text inside a box that is visible only
 * for values above 1. setNetworkQuality is the single entry point: it first sets the box's
 * visibility, then picks the drawable and string that match the value. Both child views are found
 * once through a caching lookup and kept until clearCachedViews empties the cache.
 */
package com.melterio.livesdk.view.call

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.noober.background.view.BLLinearLayout
import com.melterio.livesdk.R
import com.melterio.livesdk.util.TextDrawableHelper

class CallNetStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val cachedViews = mutableMapOf<Int, View>()

    init {
        LayoutInflater.from(context).inflate(R.layout.live_sdk_call_net_state_view, this, true)
    }

    fun setNetworkQuality(remoteQuality: Int) {
        // Zero or negative values change nothing, so the earlier visibility, icon and text stay on
        // screen.
        if (remoteQuality > 0) {
            // Example: 1 hides the box but still updates its icon and text below, while 3 shows
            // the box with call_network_3.
            if (remoteQuality > 1) {
                findCachedView<BLLinearLayout>(R.id.networkQualityLy)!!.visibility = VISIBLE
            } else {//只有质量值大于1时展示
                findCachedView<BLLinearLayout>(R.id.networkQualityLy)!!.visibility = GONE
            }

            // Values above 6 match no branch, so the box is shown but keeps whatever icon and text
            // an earlier call set.
            when (remoteQuality) {
                1 -> {
                    TextDrawableHelper.setDrawable(findCachedView<TextView>(R.id.networkQualityTv)!!, R.drawable.call_network_1)
                    findCachedView<TextView>(R.id.networkQualityTv)!!.setText(R.string.call_network_1)
                }
                2 -> {
                    TextDrawableHelper.setDrawable(findCachedView<TextView>(R.id.networkQualityTv)!!, R.drawable.call_network_2)
                    findCachedView<TextView>(R.id.networkQualityTv)!!.setText(R.string.call_network_2)
                }
                3 -> {
                    TextDrawableHelper.setDrawable(findCachedView<TextView>(R.id.networkQualityTv)!!, R.drawable.call_network_3)
                    findCachedView<TextView>(R.id.networkQualityTv)!!.setText(R.string.call_network_3)
                }
                4 -> {
                    TextDrawableHelper.setDrawable(findCachedView<TextView>(R.id.networkQualityTv)!!, R.drawable.call_network_4)
                    findCachedView<TextView>(R.id.networkQualityTv)!!.setText(R.string.call_network_4)
                }
                5 -> {
                    TextDrawableHelper.setDrawable(findCachedView<TextView>(R.id.networkQualityTv)!!, R.drawable.call_network_5)
                    findCachedView<TextView>(R.id.networkQualityTv)!!.setText(R.string.call_network_5)
                }
                6 -> {
                    TextDrawableHelper.setDrawable(findCachedView<TextView>(R.id.networkQualityTv)!!, R.drawable.call_network_6)
                    findCachedView<TextView>(R.id.networkQualityTv)!!.setText(R.string.call_network_6)
                }
            }
        }
    }

    private inline fun <reified T : View> findCachedView(id: Int): T? {
        // A missing id returns null and is not cached; a cached view of another type also gives
        // null through as? T.
        return cachedViews.getOrPut(id) { findViewById<T>(id) ?: return null } as? T
    }

    /**
     * 清除findViewById缓存
     */
    fun clearCachedViews() {
        // After this, the next setNetworkQuality call searches the view tree again for both
        // children.
        cachedViews.clear()
    }
}
