/*
 * Lifecycle observer holding a view binding adapter; when the owner is destroyed it only checks
 * that the adapter reference is non-null, throwing NullPointerException otherwise.
 */
package tv.sputnik24.android.base.adapter

import adapter.ViewBindingAdapter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.util.Objects

class BlockLifecycleObserver (adapter: ViewBindingAdapter<ViewBinding, Any>): DefaultLifecycleObserver {
	private val adapter: ViewBindingAdapter<ViewBinding, Any> = adapter
	@SuppressWarnings("CheckResult")
	override fun onDestroy(owner: LifecycleOwner) {
		Objects.requireNonNull(adapter)
	}
}
