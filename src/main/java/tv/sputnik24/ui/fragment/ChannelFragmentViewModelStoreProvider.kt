package tv.sputnik24.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * View model store provider that returns the viewModelStore
 * of the lazily resolved ViewModelStoreOwner.
 */
internal class ChannelFragmentViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The first call resolves the lazy owner, and later calls return that same owner's store.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
