/*
 * Singleton log tree that writes through java.util.logging, taking a Logger named by the tag and a
 * level chosen from the numeric priority.
 */
package tv.sputnik24.core.util.logger;

import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultLogger extends LogTree {
    public static final DefaultLogger INSTANCE = new DefaultLogger();

    @Override // tv.sputnik24.core.util.logger.LogTree, tv.sputnik24.core.util.logger.Loggable
    public final void println(int priority, String tag, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Logger logger = Logger.getLogger(tag);
        Intrinsics.checkNotNullExpressionValue(logger, "getLogger(tag)");
        // Priority 2 maps to finest, 3 to fine, 4 to info, 5 to warning and 6 to severe; any other
        // value, such as 7, logs nothing. For example Log.d passes 3, so its messages go out at
        // fine.
        if (priority != 2) {
            if (priority != 3) {
                if (priority != 4) {
                    if (priority != 5) {
                        if (priority == 6) {
                            logger.severe(msg);
                        }
                    } else {
                        logger.warning(msg);
                    }
                } else {
                    logger.info(msg);
                }
            } else {
                logger.fine(msg);
            }
        } else {
            logger.finest(msg);
        }
    }
}
