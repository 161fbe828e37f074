/*
 * Redis event that marks a completed subscription; it holds no data, and only the shared INSTANCE
 * exists.
 */
package tv.sputnik24.core.domain.state;

public final class RedisEvent$Subscribed implements RedisEvent {
    public static final RedisEvent$Subscribed INSTANCE = new RedisEvent$Subscribed();

    private RedisEvent$Subscribed() {
    }
}
