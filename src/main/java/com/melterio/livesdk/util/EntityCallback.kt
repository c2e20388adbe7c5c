/*
 * Adapts an SVGA parse completion to a Kotlin lambda, so each decoded entity is handed straight to
 * the caller.
 */
package com.melterio.livesdk.util

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class EntityCallback(private val callback: (SVGAVideoEntity) -> Unit) : SVGAParser.ParseCompletion {

    override fun onError() {}

    override fun onComplete(videoItem: SVGAVideoEntity) {
        callback(videoItem)
    }

}
