package com.lanvovo.dashi.answer.teacher.detail.model

/**
 * A follow-up row of the question detail: the answer given before it (voice url and length), the
 * follow-up's text and its number; isPlay while its answer plays.
 */
class PressInfoModel(
    val answer: String?,
    val mediaTime: Int,
    val askContent: String?,
    val index: Int
) {
    var isPlay: Boolean = false
}
