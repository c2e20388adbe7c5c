package com.melterio.livesdk.view.rvindicator

/**
 * Snaps the gift grid to whole pages.
 */
class PagerGridSnapHelper : com.gcssloop.widget.PagerGridSnapHelper()
