/*
 * Redis event that marks a connection being set up; the private constructor means only INSTANCE
 * exists.
 */
package tv.sputnik24.core.domain.state;

public final class RedisEvent$ConnectionInProgress implements RedisEvent {
    public static final RedisEvent$ConnectionInProgress INSTANCE = new RedisEvent$ConnectionInProgress();

    private RedisEvent$ConnectionInProgress() {
    }
}
