/*
 * Bottom text-entry popup that trims the typed text. When the trimmed text is not empty, it passes
 * the text to the caller's callback and clears the field, so another message can be typed and
 * sent.
 */
package com.melterio.livesdk.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.view.BLEditText
import com.noober.background.view.BLTextView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R

class InputTextDialog(context: Context,val callback: (String) -> Unit) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.live_sdk_bottom_input_dialog
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<BLTextView>(R.id.sendTv).setOnClickListener {
          val content=  findViewById<BLEditText>(R.id.contentEdt).text.toString().trim()
            // Blank or whitespace-only input stops here: the callback is not called and the field
            // keeps whatever was typed.
            if (content.isEmpty()){
                LiveSdk.getLiveSdkInterface().setUserId(context.getString(R.string.live_sdk_please_input))
                return@setOnClickListener
            }
            callback(content)
            findViewById<BLEditText>(R.id.contentEdt).setText("")
        }
    }
}
