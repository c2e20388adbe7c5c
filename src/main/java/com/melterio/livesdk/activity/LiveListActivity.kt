/*
 * Shows the live room list in a RecyclerView and offers a button that starts the call flow. The
 * room list is fetched from LiveApiViewModel and shown through a MultiTypeAdapter that renders
 * each LiveListInfoModel with LiveListItem.
 */
package com.melterio.livesdk.activity

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.http.LiveApiViewModel
import com.melterio.livesdk.item.LiveListItem
import com.melterio.livesdk.model.LiveListInfoModel

class LiveListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_sdk_activity_live_list)
        setData()
    }

    private fun setData() {
        // The layout manager and adapter are attached only when the request succeeds with non-null
        // data; otherwise the list stays empty.
        LiveApiViewModel().getLiveRoomList {
            if (it.isSuccess) {
                it.data?.let {
                    findViewById<RecyclerView>(R.id.recyclerView).apply {
                        layoutManager = LinearLayoutManager(this@LiveListActivity)
                        adapter = MultiTypeAdapter().apply {
                            items = it.list
                            register(LiveListInfoModel::class.java, LiveListItem(this@LiveListActivity))
                        }
                    }
                }
            }
        }
        // The click listener is set right away, without waiting for the list request, and passes a
        // fixed uid string to LiveSdk.goToCall.
        findViewById<Button>(R.id.callTeacherBtn).setOnClick {
            // 调起呼叫老师
            LiveSdk.goToCall(this@LiveListActivity, "100000000000000001")
        }
    }

}
