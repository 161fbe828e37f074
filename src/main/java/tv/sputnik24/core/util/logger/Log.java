/*
 * Static logging facade: d(String) and println write to the swappable static LogTree,
 * DefaultLogger unless reassigned, while the object-tagged helpers pass on to LogKt.
 */
package tv.sputnik24.core.util.logger;

import kotlin.jvm.internal.Intrinsics;

public final class Log implements Loggable {
    public static final Log INSTANCE = new Log();
    /**
     * Mutable and shared; d(String) and println read it on every call, so replacing it redirects
     * later messages.
     */
    public static LogTree logger = DefaultLogger.INSTANCE;

    public static void d(Object obj, String msg) {
        LogKt.d(obj, msg);
    }

    public static void i(Object obj, String msg) {
        LogKt.i(obj, msg);
    }

    public static void w(Object obj, String msg) {
        LogKt.w(obj, msg);
    }

    public static void e(Object obj, Throwable e) {
        // String.valueOf gives "null" for a null throwable and otherwise its toString text, not
        // its stack trace.
        LogKt.e(obj, String.valueOf(e));
    }

    public static void d(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        logger.println(3, logger.getTag(), msg);
    }

    // Delegates to the current log tree
    @Override
    public final void println(int priority, String tag, String msg) {
        logger.println(priority, tag, msg);
    }
}
