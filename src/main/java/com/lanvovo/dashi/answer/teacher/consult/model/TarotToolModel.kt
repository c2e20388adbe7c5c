package com.lanvovo.dashi.answer.teacher.consult.model

import java.io.Serializable

/**
 * A tarot spread the teacher can send: its title and number of cards.
 */
class TarotToolModel(var title: String, var num: Int) : Serializable
