/*
 * Holds one audio answer in a question list, on top of the player state it extends: the answerer's
 * avatar, the clip's address and length, where playback stopped, who answered and whether it was
 * played.
 */
package com.talvavan.teacherbase.view.list.question

import com.talvavan.teacherbase.util.player.PlayerState

class AnswerAudioItem(
        avatar: String,
        mediaUrl: String,
        mediaTime: Int,
        playbackPosition: Long,
        answerUid: String
) : PlayerState() {

    var avatar: String? = avatar

    var mediaUrl: String? = mediaUrl

    var mediaTime: Int = mediaTime

    var playbackPosition: Long = playbackPosition

    var answerUid: String? = answerUid

    var answerTime: String? = null

    var played: Boolean = false

    /**
     * Each secondary constructor runs the primary one, then fills one extra field; otherwise
     * answerTime stays null and played stays false.
     */
    constructor(avatar: String, mediaUrl: String, mediaTime: Int, playbackPosition: Long, answerUid: String, answerTime: String) : this(avatar, mediaUrl, mediaTime, playbackPosition, answerUid) {
        this.answerTime = answerTime
    }

    constructor(avatar: String, mediaUrl: String, mediaTime: Int, playbackPosition: Long, answerUid: String, played: Boolean) : this(avatar, mediaUrl, mediaTime, playbackPosition, answerUid) {
        this.played = played
    }

}
