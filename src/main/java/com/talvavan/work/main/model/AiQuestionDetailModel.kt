package com.talvavan.work.main.model

import java.io.Serializable

/**
 * One smart-order question in full: the question, the tarot cards drawn for it and the answer the
 * machine drafted for the teacher.
 */
class AiQuestionDetailModel : Serializable {
    var user: AiQuestionModel.User = AiQuestionModel.User()
    var ask: Ask = Ask()
    var answer: String = ""

    class Ask : Serializable {
        var id: String = ""
        var info: String = ""
        var tarot: List<Tarot> = ArrayList()

        class Tarot : Serializable {
            var name: String = ""
            var img: String = ""
        }
    }
}
