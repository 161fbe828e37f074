/*
 * Redis event that carries a received TokenModel in its message field, stored with no null check.
 */
package tv.sputnik24.core.domain.state;

import tv.sputnik24.core.domain.TokenModel;

public final class RedisEvent$TokenReceived implements RedisEvent {
    public final TokenModel message;

    public RedisEvent$TokenReceived(TokenModel message) {
        this.message = message;
    }
}
