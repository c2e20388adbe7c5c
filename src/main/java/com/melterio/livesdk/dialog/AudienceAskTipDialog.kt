/*
 * Centered popup that loads suggested questions through LiveApiViewModel, fills the ask field with
 * the first one, and lets the change button swap in a random one. The consult button passes the
 * trimmed text to callback after dismissing.
 */
package com.melterio.livesdk.dialog

import android.content.Context
import android.widget.EditText
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView
import com.melterio.livesdk.R
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.http.LiveApiViewModel

class AudienceAskTipDialog(context: Context, val callback: (test: String) -> Unit) :
    CenterPopupView(context) {
    private var tipList = ArrayList<String>()

    override fun onCreate() {
        super.onCreate()
        // The change button is wired only inside this result handler, so if data comes back null
        // it gets no click action and tipList stays empty.
        LiveApiViewModel().getConsultList {
            it.data?.let { list ->
                tipList = list
                if (tipList.isNotEmpty()) {
                    findViewById<EditText>(R.id.askEdt).apply {
                        setText(tipList[0])
                        setSelection(text.length)
                    }
                }
                findViewById<BLTextView>(R.id.changeTv).setOnClick {
                    if (tipList.isNotEmpty()) {
                        findViewById<EditText>(R.id.askEdt).apply {
                            // The isNotEmpty guard keeps random() from throwing on an empty range.
                            // The same suggestion may be picked twice in a row.
                            setText(tipList[tipList.indices.random()])
                            setSelection(text.length)
                        }
                    }
                }
            }
        }
        findViewById<BLTextView>(R.id.consultTv).setOnClick {
            val message = findViewById<EditText>(R.id.askEdt).text.toString().trim()
            // Blank or whitespace-only input leaves the dialog open and skips callback.
            if (message.isNotEmpty()) {
                dismiss()
                callback(message)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.live_sdk_audience_ask_tip_dialog
    }
}
