/*
 * Redis event whose message text is fixed by its constructor and cannot be passed in.
 */
package tv.sputnik24.core.domain.state;

public final class RedisEvent$MessageReceived implements RedisEvent {
    public final String message;

    public RedisEvent$MessageReceived() {
        this.message = "Ошибка при авторизации";
    }
}
