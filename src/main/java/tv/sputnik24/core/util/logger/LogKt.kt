@file:JvmName("LogKt")

package tv.sputnik24.core.util.logger

/** Log calls of the app's code: tag = the given object's class (or the caller's), through Log.logger. */
private fun tagOf(obj: Any?): String = obj?.javaClass?.simpleName?.ifEmpty { null } ?: Log.logger.tag ?: Tag.generateTag(5)

fun d(msg: String) = Log.logger.println(3, tagOf(null), msg)
fun d(msg: () -> String) = Log.logger.println(3, tagOf(null), msg())
fun d(obj: Any?, msg: String) = Log.logger.println(3, tagOf(obj), msg)
fun i(msg: String) = Log.logger.println(4, tagOf(null), msg)
fun i(obj: Any?, msg: String) = Log.logger.println(4, tagOf(obj), msg)
fun w(msg: String) = Log.logger.println(5, tagOf(null), msg)
fun w(msg: () -> String) = Log.logger.println(5, tagOf(null), msg())
fun w(obj: Any?, msg: String) = Log.logger.println(5, tagOf(obj), msg)
fun w(msg: String, ex: Throwable?) = Log.logger.println(5, tagOf(null), msg + "\n" + LogTree.getStackTraceString(ex as? Exception))
fun e(ex: Throwable?) = Log.logger.e(ex as? Exception ?: ex?.let { Exception(it) })
fun e(msg: String, ex: Throwable? = null) = Log.logger.e(msg, ex as? Exception ?: ex?.let { Exception(it) })
fun e(obj: Any?, msg: String) = Log.logger.println(6, tagOf(obj), msg)

object Tag {
    /** The simple name of the class `depth` frames up the stack. */
    @JvmStatic
    fun generateTag(depth: Int): String =
        Throwable().stackTrace.getOrNull(depth)?.className?.substringAfterLast('.')?.substringBefore('$') ?: "Sputnik24"
}
