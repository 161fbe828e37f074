/*
 * Adapter for a load-state row: each State item shows either the loading view or the no-connection
 * view.
 */
package tv.sputnik24.android.ui.common.loadstate

import adapter.ViewBindingAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import tv.sputnik24.android.databinding.VhStateCategoryBinding

internal class ProgramLoadStateAdapter : ViewBindingAdapter<VhStateCategoryBinding, ProgramLoadStateAdapter.State>() {
	
	override fun bindViewHolder(binding: VhStateCategoryBinding, item: State) {
		// Error hides loading and Loading hides no-connection, so with two enum values exactly one
		// stays visible.
		binding.loading.isGone = item == State.Error
		binding.noConnection.isGone = item == State.Loading
	}
	
	override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): VhStateCategoryBinding {
		return VhStateCategoryBinding.inflate(inflater, parent, false)
	}
	
	enum class State{Error, Loading}
}
