/*
 * Loads SVGA animations from a URL into an SVGAImageView and reports progress through
 * PlayerListener. Each play method first sets a view callback so that the listener's onComplete
 * fires when playback finishes. It then hands the URL to SVGAParser: on a successful decode the
 * view is shown and started, and on error it is hidden and onFailure is called. preDownload
 * fetches a URL ahead of time unless a cache entry named by the URL's MD5 hex already exists, and
 * installHttpCache sets up the platform HTTP response cache.
 */
package com.talvavan.lingjidashi.base.lib.utils.animation

import android.content.Context
import android.net.http.HttpResponseCache
import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.net.URL
import java.security.MessageDigest

class SVGAAnimationPlayer(private val context: Context?) {

    private val parser: SVGAParser? = SVGAParser(context)

    fun play(url: String?, targetImageView: SVGAImageView) {
        playWithCallback(url, targetImageView, null)
    }

    fun playWithCallback(
        url: String?,
        targetImageView: SVGAImageView,
        listener: PlayerListener?
    ) {
        targetImageView.setCallback(object : SVGACallback {
            override fun onPause() {}
            override fun onFinished() {
                listener?.onComplete()
            }

            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        })
        // A null url (through !!) or a malformed one throws here, so the view is hidden and
        // onFailure is reported before any decode starts; onStart is never called in that case.
        val parsedUrl = try {
            URL(url!!)
        } catch (e: Exception) {
            targetImageView.visibility = View.GONE
            listener?.onFailure()
            return
        }
        parser?.decodeFromURL(
            parsedUrl,
            object : SVGAParser.ParseCompletion {
                override fun onError() {
                    targetImageView.visibility = View.GONE
                    listener?.onFailure()
                }

                // onStart is called before the view becomes visible and the animation starts, so
                // the listener hears of the start before the first frame is drawn.
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    listener?.onStart()
                    targetImageView.visibility = View.VISIBLE
                    val drawable = SVGADrawable(svgaVideoEntity)
                    targetImageView.setImageDrawable(drawable)
                    targetImageView.startAnimation()
                }
            },
        )
    }

    fun playFromUrl(url: String?, targetImageView: SVGAImageView, listener: PlayerListener?) {
        targetImageView.setCallback(object : SVGACallback {
            override fun onPause() {}
            override fun onFinished() {
                listener?.onComplete()
            }

            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        })
        // Unlike playWithCallback, the URL is built inside this try, so a null or malformed url is
        // caught below with the same hide-and-fail result.
        try {
            parser?.decodeFromURL(
                URL(url),
                object : SVGAParser.ParseCompletion {
                    override fun onError() {
                        targetImageView.visibility = View.GONE
                        listener?.onFailure()
                    }

                    override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                        listener?.onStart()
                        targetImageView.visibility = View.VISIBLE
                        val drawable = SVGADrawable(svgaVideoEntity)
                        targetImageView.setImageDrawable(drawable)
                        targetImageView.startAnimation()
                    }
                },
            )
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            targetImageView.visibility = View.GONE
            listener?.onFailure()
        }
    }

    fun preDownload(url: String?) {
        // A null or empty url does nothing.
        if (url == null || url == "") {
        } else {
            try {
                // The key is the MD5 of the URL string, and isCached only checks that a file or
                // directory with that name exists under cacheDir. Both resume callbacks are empty,
                // so the download result is never reported.
                val cacheKey = md5Hex(url)
                if (isCached(cacheKey)) {
                    return
                }
                SVGAParser.FileDownloader().resume(URL(url), { }, { })
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
    }

    private fun md5Hex(input: String): String {
        val md5 = MessageDigest.getInstance("MD5")
        val bytes = md5.digest(input.toByteArray(charset("UTF-8")))
        // Each byte becomes two lowercase hex digits, so a 16-byte digest gives a 32-character
        // string.
        return bytes.fold("") { acc, b -> acc + "%02x".format(b) }
    }

    private fun cacheFileFor(name: String?): File {
        return File("${context?.cacheDir?.absolutePath}/$name/")
    }

    private fun isCached(name: String?): Boolean {
        return cacheFileFor(name).exists()
    }

    /**
     * Per load, onStart follows a successful decode, onComplete follows the end of playback, and
     * onFailure follows a bad URL or a decode error.
     */
    interface PlayerListener {
        fun onStart()

        fun onFailure()

        fun onComplete()
    }

    companion object {
        /**
         * Puts a 128 MB cache in the "http" folder of the app cache dir; any failure is printed
         * and not rethrown.
         */
        fun installHttpCache(context: Context) {
            try {
                HttpResponseCache.install(
                    File(context.applicationContext.cacheDir, "http"),
                    128 * 1024 * 1024L, // 128MB
                )
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
    }
}
