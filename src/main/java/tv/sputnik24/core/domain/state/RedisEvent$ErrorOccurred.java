/*
 * Redis event that carries the exception behind an error; the no-argument constructor leaves error
 * null.
 */
package tv.sputnik24.core.domain.state;

public final class RedisEvent$ErrorOccurred implements RedisEvent {
    public final Exception error;

    public RedisEvent$ErrorOccurred() {
        this(null);
    }

    public RedisEvent$ErrorOccurred(Exception error) {
        this.error = error;
    }
}
