/*
 * Shows tag suggestions in a popup under the search field. render starts work on the latest
 * results flow in the given lifecycle scope. A tapped suggestion goes to the listener and closes
 * the popup. An empty-row adapter sits ahead of the suggestions in one concatenated list, and its
 * placeholder follows the suggestions' load state, which create watches in the view's lifecycle
 * scope. Build the popup through create, which sets up that watch.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags.search_tags

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import searchtags.SearchSuggestionsState
import tv.sputnik24.android.databinding.LayoytSuggetsPopupBinding
import tv.sputnik24.android.databinding.VhSearchSuggestBinding
import tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags.ProfileTagEmptyAdapter
import tv.sputnik24.core.domain.entity.model.category.TagDomain

/** The tag suggestions under the search field; a tapped one is handed to [listener]. */
class SearchTagsPopup private constructor(
    private val binding: LayoytSuggetsPopupBinding,
    private val lifecycleScope: LifecycleCoroutineScope,
) : PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), SearchTagViewHolder.Listener {
    /**
     * Receives the chosen tag; while null the tap is dropped, but the popup still closes.
     */
    var listener: Listener? = null
    val suggestsAdapter = SuggestsAdapter(this)
    val emptyAdapter = ProfileTagEmptyAdapter()
    /**
     * The work for the last results flow; cancelled before the next starts, so two searches never
     * run against the adapter at once.
     */
    private var results: Job? = null

    init {
        // The empty adapter comes first, so its row shows above the suggestions.
        binding.rvSuggests.adapter = ConcatAdapter(emptyAdapter, suggestsAdapter)
    }

    fun render(state: SearchSuggestionsState) {
        // Only a results state carries a flow; any other state leaves the current list as it is.
        if (state !is SearchSuggestionsState.Results) return
        results?.cancel()
        // The work runs inside this coroutine, so the next render's cancel ends it.
        results = lifecycleScope.launch { state.flow.subscribeToFlow(this@SearchTagsPopup) }
    }

    /**
     * Dismisses after handing the tag on, whether or not a listener is set.
     */
    override fun onTagClick(tag: TagDomain) {
        listener?.onTagAdded(tag)
        dismiss()
    }

    interface Listener {
        fun onTagAdded(item: TagDomain)
    }

    /**
     * Pages suggestions into view holders that share one click listener, the popup itself.
     */
    class SuggestsAdapter(private val listener: SearchTagViewHolder.Listener) :
        PagingDataAdapter<TagDomain, SearchTagViewHolder>(TagDiff) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SearchTagViewHolder(VhSearchSuggestBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

        /**
         * A null item is a paging placeholder and is left unbound.
         */
        override fun onBindViewHolder(holder: SearchTagViewHolder, position: Int) {
            getItem(position)?.let(holder::bind)
        }
    }

    private object TagDiff : DiffUtil.ItemCallback<TagDomain>() {
        /**
         * Tags with the same id are the same row; a change in any other field redraws it.
         */
        override fun areItemsTheSame(oldItem: TagDomain, newItem: TagDomain) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: TagDomain, newItem: TagDomain) = oldItem == newItem
    }

    companion object {
        /**
         * The context only inflates the layout; the results work and the load-state watch run in
         * two different scopes.
         */
        fun create(context: Context, lifecycleScope: LifecycleCoroutineScope, viewLifecycleOwner: LifecycleOwner) =
            SearchTagsPopup(LayoytSuggetsPopupBinding.inflate(LayoutInflater.from(context)), lifecycleScope).apply {
                // The placeholder row follows the list's first load, while the screen's view lives.
                viewLifecycleOwner.lifecycleScope.launch {
                    // distinctUntilChangedBy lets the placeholder update only when the selected
                    // key of the load state changes, not on every emission.
                    suggestsAdapter.loadStateFlow.distinctUntilChangedBy(SuggestsPopupSetObservers1())
                        .collect { SuggestsPopupSetObservers2(this@apply)(it) }
                }
            }
    }
}

/** One suggested tag. */
class SearchTagViewHolder(private val binding: VhSearchSuggestBinding, val listener: Listener?) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The click handler is set on every bind, so a recycled row reports the tag it now shows.
     */
    fun bind(tag: TagDomain) {
        binding.text.text = tag.name
        binding.root.setOnClickListener { SearchTagViewHolderBindLambda(this, tag)(it) }
    }

    interface Listener {
        fun onTagClick(tag: TagDomain)
    }
}
