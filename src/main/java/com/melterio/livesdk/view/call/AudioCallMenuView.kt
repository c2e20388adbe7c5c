/*
 * Shows the audio-call controls: a mic toggle, a speaker toggle, a hang-up button and an answer
 * button, all inflated from one layout. setData sets whether the answer button shows and wires
 * every click. showConnectedState switches to the in-call buttons, and updateToggleStates repaints
 * both toggles from LiveRoomManager's isMirror and isAudioEnabled. Every child lookup goes through
 * findCachedView, so each view is found once and reused until clearCachedViews empties the cache.
 */
package com.melterio.livesdk.view.call

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.ext.setOnClick

class AudioCallMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Maps a view id to the child found for it; findCachedView fills it lazily and only
     * clearCachedViews empties it.
     */
    private val cachedViews = mutableMapOf<Int, View>()

    init {
        LayoutInflater.from(context).inflate(R.layout.live_sdk_audio_call_menu, this, true)

    }

    /**
     * 显示麦克风、扬声器按钮并隐藏接听按钮
     */
    fun showConnectedState() {
        // setData also sets the answer button's visibility, so calling setData after this with
        // isUser false shows the answer button again.
        findCachedView<TextView>(R.id.micTv)!!.visibility = VISIBLE
        findCachedView<TextView>(R.id.speakerTv)!!.visibility = VISIBLE
        findCachedView<TextView>(R.id.audioConnectTv)!!.visibility = GONE
    }

    /**
     * Sets only the listeners and the answer button's visibility; the toggle labels and selection
     * stay as they are until a toggle is tapped or updateToggleStates runs.
     */
    fun setData(
        activity: Activity,
        isUser: Boolean,
        closeClick: () -> Unit,
        answerClick: () -> Unit
    ) {
        if (isUser) {
            //用户端不显示接听按钮
            findCachedView<TextView>(R.id.audioConnectTv)!!.visibility = GONE
        } else {
            findCachedView<TextView>(R.id.audioConnectTv)!!.visibility = VISIBLE
        }
        findCachedView<TextView>(R.id.micTv)!!.setOnClick {
            LiveRoomManager.apply {
                // Reads isMirror back after the update, so the selection and label follow the
                // manager's state, not the assumed toggle result.
                updateMirror(!isMirror)
                findCachedView<TextView>(R.id.micTv)!!.isSelected = isMirror
                if (isMirror) {
                    findCachedView<TextView>(R.id.micTv)!!.text =
                        activity.getString(R.string.call_mic_open)
                } else {
                    findCachedView<TextView>(R.id.micTv)!!.text =
                        activity.getString(R.string.call_mic_close)
                }
            }
        }
        findCachedView<TextView>(R.id.speakerTv)!!.setOnClick {
            LiveRoomManager.apply {
                // Example: with isAudioEnabled true, a tap calls updateAudioEnabled(false), and if
                // the manager now reports false, the button is deselected and shows
                // call_speaker_close.
                updateAudioEnabled(!isAudioEnabled)
                findCachedView<TextView>(R.id.speakerTv)!!.isSelected = isAudioEnabled
                if (isAudioEnabled) {
                    findCachedView<TextView>(R.id.speakerTv)!!.text =
                        activity.getString(R.string.call_speaker_open)
                } else {
                    findCachedView<TextView>(R.id.speakerTv)!!.text =
                        activity.getString(R.string.call_speaker_close)
                }
            }
        }
        findCachedView<TextView>(R.id.audioCancelTv)!!.setOnClick {
            closeClick()
        }
        findCachedView<TextView>(R.id.audioConnectTv)!!.setOnClick {
            // Ignores repeat taps for 10,000 ms before answerClick runs, so a double tap cannot
            // answer twice; the main-looper handler re-enables the button after the delay.
            findCachedView<TextView>(R.id.audioConnectTv)!!.isClickable = false
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                findCachedView<TextView>(R.id.audioConnectTv)?.isClickable = true
            }, 10_000)
            answerClick()
        }
    }

    /**
     * Reads both flags without changing them, e.g. isMirror false gives an unselected mic button
     * labelled call_mic_close.
     */
    fun updateToggleStates() {
        findCachedView<TextView>(R.id.speakerTv)!!.isSelected = LiveRoomManager.isAudioEnabled
        if (LiveRoomManager.isAudioEnabled) {
            findCachedView<TextView>(R.id.speakerTv)!!.text = context.getString(R.string.call_speaker_open)
        } else {
            findCachedView<TextView>(R.id.speakerTv)!!.text = context.getString(R.string.call_speaker_close)
        }
        findCachedView<TextView>(R.id.micTv)!!.isSelected = LiveRoomManager.isMirror
        if (LiveRoomManager.isMirror) {
            findCachedView<TextView>(R.id.micTv)!!.text = context.getString(R.string.call_mic_open)
        } else {
            findCachedView<TextView>(R.id.micTv)!!.text = context.getString(R.string.call_mic_close)
        }
    }

    private inline fun <reified T : View> findCachedView(id: Int): T? {
        // When findViewById returns null, the inlined lambda returns null from this function, so
        // misses are never cached and are looked up again next time; as? T gives null when the
        // cached view is not a T.
        return cachedViews.getOrPut(id) { findViewById<T>(id) ?: return null } as? T
    }

    /**
     * 清除findViewById缓存
     */
    fun clearCachedViews() {
        // Drops only the references; the next lookup searches the view tree again.
        cachedViews.clear()
    }

}
