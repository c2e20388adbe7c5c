package keys

/**
 * Fixed keys of the live SDK's host calls; [payKey] is the page that the audience card's
 * "report" button opens through showPayDialog.
 */
class KeyManager private constructor() {

    val payKey: String = "https://m.liveapp.example/live/report"

    companion object {
        @JvmStatic
        val instance: KeyManager = KeyManager()
    }
}
