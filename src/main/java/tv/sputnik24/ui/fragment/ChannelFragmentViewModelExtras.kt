/*
 * Supplies view model creation extras on demand: invoking it resolves the lazy owner and returns
 * that owner's default creation extras, or empty extras when the owner provides no default
 * factory.
 */
package tv.sputnik24.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

// Every variant id resolves the extras the same way.
class ChannelFragmentViewModelExtras(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
    private val classId: Int
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val vmOwner = ownerDelegate.value
        return if (vmOwner is HasDefaultViewModelProviderFactory) vmOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
