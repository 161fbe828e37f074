/*
 * Implements ChatSocketImpl.Factory around one ChatSocketImpl_Factory set at construction. It adds
 * no checks or caching, so each query map, null included, reaches the delegate's get unchanged.
 */
package tv.sputnik24.remote.datasource.socket;

import java.util.Map;

/**
 * The assisted factory: create() hands the query to the delegate.
 */
public final class ChatSocketImpl_Factory_Impl implements ChatSocketImpl.Factory {
    public final ChatSocketImpl_Factory delegateFactory;

    public ChatSocketImpl_Factory_Impl(ChatSocketImpl_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final ChatSocketImpl create(Map<String, String> query) {
        return this.delegateFactory.get(query);
    }
}
