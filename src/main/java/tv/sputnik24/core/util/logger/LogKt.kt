/*
 * Top-level log calls that pick a tag and pass it to Log.logger. The tag comes from the given
 * object's simple name; an anonymous class's empty name falls back to the logger's tag and then to
 * the calling class taken from the stack. The lambda overloads call message() right away, whether
 * or not the line is printed.
 */
@file:JvmName("LogKt")

package tv.sputnik24.core.util.logger

/** Log calls of the app's code: tag = the given object's class (or the caller's), through Log.logger. */
private fun tagOf(obj: Any?): String = obj?.javaClass?.simpleName?.ifEmpty { null } ?: Log.logger.tag ?: Tag.generateTag(3)

fun d(message: String) = Log.logger.println(3, tagOf(null), message)
/**
 * message() is evaluated before the call, so building the text is not skipped.
 */
fun d(message: () -> String) = Log.logger.println(3, tagOf(null), message())
fun d(obj: Any?, message: String) = Log.logger.println(3, tagOf(obj), message)
fun i(message: String) = Log.logger.println(4, tagOf(null), message)
fun i(obj: Any?, message: String) = Log.logger.println(4, tagOf(obj), message)
fun w(message: String) = Log.logger.println(5, tagOf(null), message)
fun w(message: () -> String) = Log.logger.println(5, tagOf(null), message())
fun w(obj: Any?, message: String) = Log.logger.println(5, tagOf(obj), message)
fun w(message: String, ex: Throwable?) = Log.logger.println(5, tagOf(null), message + "\n" + LogTree.getStackTraceString(ex as? Exception))
/**
 * A Throwable that is not an Exception is wrapped in a new Exception as its cause; null stays
 * null.
 */
fun e(ex: Throwable?) = Log.logger.e(ex as? Exception ?: ex?.let { Exception(it) })
fun e(message: String, ex: Throwable? = null) = Log.logger.e(message, ex as? Exception ?: ex?.let { Exception(it) })
fun e(obj: Any?, message: String) = Log.logger.println(6, tagOf(obj), message)

object Tag {
    /** The simple name of the class `depth` frames up the stack. */
    @JvmStatic
    fun generateTag(depth: Int): String =
        Throwable().stackTrace.getOrNull(depth)?.className?.substringAfterLast('.')?.substringBefore('$') ?: "Sputnik24"
}
