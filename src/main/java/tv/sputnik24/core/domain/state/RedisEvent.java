/*
 * Marker interface with no members; the RedisEvent$ classes implement it so they share one type.
 */
package tv.sputnik24.core.domain.state;

public interface RedisEvent {
}
