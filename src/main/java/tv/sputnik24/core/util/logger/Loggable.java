/*
 * One-method sink taking a numeric priority, a tag and message text.
 */
package tv.sputnik24.core.util.logger;

public interface Loggable {
    void println(int priority, String tag, String msg);
}
