package update

/**
 * Whether the app update dialog is on screen, so a second check does not open another one.
 */
object UpdateDialogState {

    @JvmStatic
    var isShowing: Boolean = false
}
