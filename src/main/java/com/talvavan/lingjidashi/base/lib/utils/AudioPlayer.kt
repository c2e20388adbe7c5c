/*
 * Plays one audio url at a time through a single shared MediaPlayer held in currentPlayer. play()
 * tears down any current player, then builds a new one, wires its prepared, completion and error
 * listeners to the private handlers and reports each stage to the caller's PlayerCallback. The
 * player is released on completion, on a setup exception or by release(), and pause() and stop()
 * act on whatever player is current.
 */
package com.talvavan.lingjidashi.base.lib.utils

import android.media.MediaPlayer

object AudioPlayer {

    private var currentPlayer: MediaPlayer? = null
    /**
     * Kept across calls so play() can compare urls and is not reset by release(). For example,
     * play(A), play(A), play(A) gives play, stop, then play again, because the third call finds no
     * current player.
     */
    private var currentUrl: String = ""

    interface PlayerCallback {
        fun onPrepare()
        fun onStart()
        fun onComplete()
        fun onStop()
        fun onError(msg: String)
    }

    fun play(url: String, callback: PlayerCallback) {
        currentPlayer?.let {
            it.stop()
            it.release()
            currentPlayer = null
            callback.onStop()
            // Playing the same url again only stops it
            if (url == currentUrl) {
                return
            }
        }
        "播放音频：".plus(url)
        currentUrl = url
        callback.onPrepare()

        currentPlayer = MediaPlayer()
        try {
            currentPlayer!!.setDataSource(url)
            currentPlayer!!.setOnPreparedListener { mp -> handlePrepared(callback, mp) }
            currentPlayer!!.setOnCompletionListener { mp -> handleCompletion(callback, mp) }
            currentPlayer!!.setOnErrorListener { mp, what, extra -> handleError(callback, mp, what, extra) }
            // Preparation runs in the background and playback starts in handlePrepared; a setup
            // exception releases the player and reaches onError.
            currentPlayer!!.prepareAsync()
        } catch (e: Exception) {
            currentPlayer?.release()
            currentPlayer = null
            callback.onError(e.message ?: e.toString())
        }

    }

    private fun handlePrepared(callback: PlayerCallback, mp: MediaPlayer) {
        currentPlayer?.start()
        callback.onStart()
    }

    private fun handleCompletion(callback: PlayerCallback, mp: MediaPlayer) {
        currentPlayer?.release()
        currentPlayer = null
        callback.onComplete()
    }

    private fun handleError(callback: PlayerCallback, mp: MediaPlayer, what: Int, extra: Int): Boolean {
        callback.onError("播放错误：$what,$extra")
        // Returning false makes MediaPlayer also call the completion listener, so handleCompletion
        // releases the player and onComplete follows onError.
        return false
    }

    fun release() {
        currentPlayer?.release()
        currentPlayer = null
    }

    fun pause() {
        currentPlayer?.pause()
    }

    fun stop() {
        currentPlayer?.stop()
    }
}
