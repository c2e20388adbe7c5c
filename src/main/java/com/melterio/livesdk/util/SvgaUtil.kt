/*
 * Starts SVGA decoding from a remote URL or from app assets. Each call initialises the shared
 * parser with the activity and then decodes on a new parser instance.
 */
package com.melterio.livesdk.util

import android.app.Activity

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.net.MalformedURLException
import java.net.URL
import java.security.NoSuchAlgorithmException

object SvgaUtil {

    @Throws(MalformedURLException::class, NoSuchAlgorithmException::class)
    fun playFromUrl(activity: Activity, url: String, callback: (SVGAVideoEntity) -> Unit) {
        SVGAParser.shareParser().init(activity)
        val svgaParser = SVGAParser(activity)
        // The URL is built here, so a malformed string throws before any decoding starts.
        svgaParser.decodeFromURL(URL(url), EntityCallback(callback), null)
    }

    /**
     * The name is resolved inside the app's assets; the parsed result is shown in a dialog by
     * PlayForAssetsCallback, and onNext receives its close flag.
     */
    fun playForAssets(activity: Activity, name: String, isClickClose: Boolean, onNext: ((Boolean) -> Unit)) {
        SVGAParser.shareParser().init(activity)
        val svgaPlayer = SVGAParser(activity)
        svgaPlayer.decodeFromAssets(name, PlayForAssetsCallback(activity, isClickClose, onNext), null) //assets动画
    }

}
