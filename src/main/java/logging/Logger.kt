package logging

/**
 * The app's log front. [delegate] is set once at start (SputnikApplication.initLogging); until
 * then nothing is written. The owner object names the tag.
 */
object Logger {
    var delegate: Delegate? = null

    fun log(owner: Any, message: String) {
        delegate?.log(owner.javaClass.simpleName, message)
    }

    fun info(owner: Any, message: String) = log(owner, message)

    fun error(owner: Any, message: String) {
        delegate?.error(owner.javaClass.simpleName, message, null)
    }

    fun logError(owner: Any, message: String, e: Throwable) {
        delegate?.error(owner.javaClass.simpleName, message, e)
    }

    interface Delegate {
        fun log(tag: String, message: String)
        fun error(tag: String, message: String, e: Throwable?)
    }
}
