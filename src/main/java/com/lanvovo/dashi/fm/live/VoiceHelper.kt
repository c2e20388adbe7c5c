/*
 * Binds a SeekBar to the music stream volume in both directions. The constructor looks up the
 * AudioManager and does the rest only when it exists. It installs a listener that writes user
 * drags into the stream volume. It also registers a receiver that pushes volume changes made
 * elsewhere back into the bar. Progress changes set by the receiver arrive with fromUser false, so
 * they are not written back to the stream and cannot loop.
 */
package com.lanvovo.dashi.fm.live

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry

/**
 * @description : 音量调节控件协助类
 */
class VoiceHelper(val seekBar: SeekBar, val lifecycleOwner: LifecycleOwner) {
    var audioManager: AudioManager? = null

    init {
        audioManager = seekBar.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        val am = audioManager
        if (am != null) {
            seekBar.setOnSeekBarChangeListener(VolumeChangeListener(am))
            registerVolumeReceiver()
            // The bar's range mirrors the stream's own steps, so each progress value maps one to
            // one onto a volume index.
            val max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val current: Int = am.getStreamVolume(AudioManager.STREAM_MUSIC)
            seekBar.progress = current
            seekBar.max = max
        }
    }

    // Keeps the seek bar in sync when the volume is changed outside of it, e.g. by hardware keys
    private fun registerVolumeReceiver() {
        val broadcastRegistry = BroadcastRegistry(lifecycleOwner)
        broadcastRegistry.register(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    when (intent.action!!) {
                        volumeChangedAction -> {
                            // This queries the music stream instead of reading intent extras, so
                            // the bar shows the current value whichever change triggered the
                            // broadcast.
                            seekBar.progress = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
                        }
                    }
                }
            }, volumeChangedAction)
    }

    private class VolumeChangeListener(private val audioManager: AudioManager) :
        SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser){
                // Flags 0 changes the volume without showing the system volume panel. The event is
                // reported on every progress step of a drag, not once per gesture.
                this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                StatisticsReporter.reportDefaultEvent("fm_play_subtitles_volumecontrol", "电台播放页_字幕页_音量控制")
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    }

    companion object {
        const val volumeChangedAction	= "android.media.VOLUME_CHANGED_ACTION"
    }
}
