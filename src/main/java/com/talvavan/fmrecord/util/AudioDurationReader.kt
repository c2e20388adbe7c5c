/*
 * Reads an audio file's length in whole seconds by preparing a MediaPlayer on the path, and
 * returns 0 for a null or empty path or a file it cannot read.
 */
package com.talvavan.fmrecord.util

import android.media.MediaPlayer
import java.io.IOException

class AudioDurationReader {
    companion object {
        fun getDurationSeconds(audioPath: String?): Int {
            if (audioPath.isNullOrEmpty()) {
                return 0
            }
            // Stays 0 if setDataSource or prepare throws IOException, so an unreadable file yields
            // 0 seconds.
            var duration = 0L
            MediaPlayer().apply {
                try {
                    setDataSource(audioPath)
                    prepare()
                    duration = getDuration().toLong()
                } catch (e: IOException) {
                }
                stop()
                reset()
                release()
            }
            // Converts milliseconds to seconds with truncation, so 2999 ms gives 2.
            return (duration / 1000).toInt()
        }
    }
}
