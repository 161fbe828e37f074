/*
 * Creates view models for AbstractSavedStateViewModelFactory by finding the provider for the
 * requested class in an injected map. The Fragment extension reuses the map held by the activity's
 * default factory, so that factory must be a ViewModelFactory or the cast throws.
 */
package tv.sputnik24.util.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import javax.inject.Provider

import tv.sputnik24.core.util.logger.d

@Suppress("UNCHECKED_CAST")
class ViewModelFactory constructor(
    owner: SavedStateRegistryOwner,
    val viewModelProvider: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        d("key is $key")
        // Lookup is by exact class, and a class with no registered provider throws
        // NullPointerException.
        val creator = viewModelProvider[modelClass]!!

        return creator.get() as T
    }
}

/** A screen's factory over its activity's view-model providers (the activity's default factory). */
fun Fragment.getViewModelFactory() =
    ViewModelFactory(this, (requireActivity().defaultViewModelProviderFactory as ViewModelFactory).viewModelProvider)
