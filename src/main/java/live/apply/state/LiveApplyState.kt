/*
 * Mutable holder for the live-stream application screen's texts, image address, tag list, error
 * message, and refreshing, loading-more and editable flags.
 */
package live.apply.state

class LiveApplyState {
    var title: String = ""
    var subtitle: String = ""
    var content: String = ""
    var imageUrl: String = ""
    var buttonText: String = ""
    var hint: String = ""
    var remark: String = ""
    var tagList: MutableList<String>? = null
    var errorMessage: String = ""
    var refreshing: Boolean = false
    var loadingMore: Boolean = false
    var editable: Boolean = false
}
