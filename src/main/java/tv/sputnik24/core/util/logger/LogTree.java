/*
 * Base for log sinks: subclasses supply println, and the e methods format exceptions into
 * stack-trace text logged at priority 6 under getTag().
 */
package tv.sputnik24.core.util.logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

import kotlin.jvm.internal.Intrinsics;

public abstract class LogTree implements Loggable {
    public String tag;

    public LogTree(String tag) {
        this.tag = tag;
    }

    /**
     * Returns an empty string for a null exception or when any throwable in its cause chain is an
     * UnknownHostException; otherwise the full printed trace, causes included.
     */
    public static String getStackTraceString(Exception exception) {
        if (exception == null) {
            return "";
        }
        // Stack traces of network lookup failures are not logged
        Throwable throwable = exception;
        while (throwable != null) {
            if (throwable instanceof UnknownHostException) {
                return "";
            }
            throwable = throwable.getCause();
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        exception.printStackTrace(printWriter);
        printWriter.flush();
        String stackTrace = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "sw.toString()");
        return stackTrace;
    }

    public void e(Exception exception) {
        println(6, getTag(), getStackTraceString(exception));
    }

    public String getTag() {
        String tag = this.tag;
        // A null tag falls back to Tag.generateTag(4), which is called again on every request.
        return tag == null ? Tag.generateTag(4) : tag;
    }

    public void e(String msg, Exception exception) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // With a null exception or a host-lookup failure the message ends in a bare newline.
        println(6, getTag(), msg + "\n" + getStackTraceString(exception));
    }

    public LogTree() {}
}
