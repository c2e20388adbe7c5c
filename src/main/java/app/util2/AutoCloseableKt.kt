@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

// Closes the receiver; a failure while closing is attached to the original cause if there is one.
@SinceKotlin("1.2")
@PublishedApi
internal fun AutoCloseable?.closeFinally(cause: Throwable?): Unit = when {
    this == null -> {
    }
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }

}
@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
internal inline fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R {
    // Holds the block's failure so that a close error is attached to it rather than replacing it.
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        exception = e
        throw e
    } finally {
        this.closeFinally(exception)
    }
}
