package tv.sputnik24.remote.datasource.socket;

import io.socket.client.Manager$5;

/**
 * Holds only the delegate it is built with and adds no behaviour of its own.
 */
public final class ChatSocketImpl_Factory_Impl {
    public final Manager$5 delegateFactory;

    public ChatSocketImpl_Factory_Impl(Manager$5 delegateFactory) {
        this.delegateFactory = delegateFactory;
    }
}
