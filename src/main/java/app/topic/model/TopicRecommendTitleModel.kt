/*
 * Immutable data holder that carries a single title string for recommended topics.
 */
package app.topic.model

data class TopicRecommendTitleModel(
    val title:String
)
