package tv.sputnik24.core.util.logger;

import okio.Okio;

public final class Log implements Loggable {
    public static final Log INSTANCE = new Log();
    /**
     * Replacing this static tree redirects every call made through INSTANCE. It starts as
     * DefaultLogger.
     */
    public static LogTree logger = DefaultLogger.INSTANCE;

    public final void d(String msg) {
        Okio.checkNotNullParameter(msg, "msg");
        // Priority 3 becomes fine under DefaultLogger.
        logger.println(3, logger.getTag(), msg);
    }

    // Delegates to the current log tree
    @Override
    public final void println(int priority, String tag, String msg) {
        logger.println(priority, tag, msg);
    }
}
