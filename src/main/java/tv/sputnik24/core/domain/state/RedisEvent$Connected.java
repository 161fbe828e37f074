/*
 * Redis event that means a connection is up; it holds no data, so use the shared INSTANCE.
 */
package tv.sputnik24.core.domain.state;

public final class RedisEvent$Connected implements RedisEvent {
    public static final RedisEvent$Connected INSTANCE = new RedisEvent$Connected();

    private RedisEvent$Connected() {
    }
}
