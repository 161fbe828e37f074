/*
 * Abstract base for socket states. CodeReceived, Connected and Disconnected carry no payload, and
 * each has a private constructor, so none can be built from outside this class.
 */
package tv.sputnik24.core.domain.state;

public abstract class SocketState {
    /**
     * The int argument is ignored; it only routes to the private no-argument constructor.
     */
    public SocketState(int i) {
        this();
    }

    private SocketState() {
    }

    public static final class CodeReceived extends SocketState {
        static {
            new CodeReceived();
        }

        private CodeReceived() {
            super(0);
        }
    }

    public static final class Connected extends SocketState {
        static {
            new Connected();
        }

        private Connected() {
            super(0);
        }
    }

    public static final class Disconnected extends SocketState {
        static {
            new Disconnected();
        }

        private Disconnected() {
            super(0);
        }
    }
}
