/*
 * Carries a question id, service type, date string and Int grab flag.
 */
package answer.model

data class QuestionOperationModel(
    val questionId: String,
    val serviceType: String,
    val date: String,
    val isGrab: Int
)
