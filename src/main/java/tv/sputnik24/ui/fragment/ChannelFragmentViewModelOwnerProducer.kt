package tv.sputnik24.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Simplified VM owner provider. Returns a single ViewModelStoreOwner provided by the given producer.
 */
internal class ChannelFragmentViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invocation, and the owner is never cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
