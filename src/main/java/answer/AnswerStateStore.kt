package answer

/**
 * What the logged-in teacher has to answer, as the last log-in and unread counts told: questions
 * not answered that are not fortune questions, and orders to grab from the matching algorithm.
 */
object AnswerStateStore {

    @JvmStatic
    var notFortuneAnswer: Int = 0

    @JvmStatic
    var algorithmGrab: Int = 0
}
