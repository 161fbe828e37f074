/*
 * Abstract base for the chat socket states. The nested subclasses pass 0 to the int constructor,
 * which ignores it. Connected and Disconnected carry no data and are reached through their shared
 * INSTANCE.
 */
package tv.sputnik24.core.domain.state;

public abstract class ChatSocketState {
    public ChatSocketState(int i) {
        this();
    }

    private ChatSocketState() {
    }

    public static final class Connected extends ChatSocketState {
        public static final Connected INSTANCE = new Connected();

        private Connected() {
            super(0);
        }
    }

    public static final class Disconnected extends ChatSocketState {
        public static final Disconnected INSTANCE = new Disconnected();

        private Disconnected() {
            super(0);
        }
    }
}
