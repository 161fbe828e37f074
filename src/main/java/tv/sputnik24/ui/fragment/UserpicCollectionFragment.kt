/*
 * Shows the list of userpics to choose from and lets the user save one or go back, with D-pad
 * focus moving only between the save and back buttons. The base onViewCreated fixes the order:
 * initViews wires the adapter and listeners, postInitViews asks the settings view model to fetch
 * the collection, then setObservers collects userpicCollectionEvent for the view lifecycle. Each
 * event toggles between the progress bar and the content, fills the adapter, shows a toast or an
 * error dialog, or leaves the screen once the userpic has been updated.
 */
package tv.sputnik24.ui.fragment

import android.view.KeyEvent

import androidx.core.view.isVisible

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import tv.sputnik24.databinding.FragmentUserpicCollectionBinding
import tv.sputnik24.extensions.binding.SafeBindingWrapper
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.core.util.logger.i
import tv.sputnik24.ui.adapter.UserpicCollectionAdapter
import com.varni.vastushastraintelugu.R
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.viewmodel.effect.UserpicCollectionEvent
import tv.sputnik24.ui.viewmodel.state.`UserpicCollectionState$Fail`

class UserpicCollectionFragment : BaseFragment() {
    /**
     * Time in ms of the last save started by UserpicCollectionClickListener; the initial 0 lets
     * the first click through.
     */
    var lastClickTime: Long = 0

    override val binding: SafeBindingWrapper<FragmentUserpicCollectionBinding> by viewBinding(
        FragmentUserpicCollectionBinding::inflate
    )

    /**
     * Lazy, so it is built once per fragment instance; it shares settings2ViewModel with the
     * fragment.
     */
    private val userpicListAdapter by lazy { UserpicCollectionAdapter(settings2ViewModel) }

    override fun initViews() {
        binding {
            setupAdapter()
            sbSave.setOnClickListener(UserpicCollectionClickListener(this@UserpicCollectionFragment))
            sbBack.setOnClickListener { requireActivity().onBackPressed() }
            // The save key listener gets this block's binding receiver, not the fragment, since it
            // only moves focus.
            sbSave.setOnKeyListener(UserpicCollectionKeyListener(this))
            // Left moves focus to the save button, right is swallowed
            sbBack.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            sbSave.requestFocus()
                            true
                        }

                        KeyEvent.KEYCODE_DPAD_RIGHT -> true

                        else -> false
                    }
                } else {
                    false
                }
            }
        }
    }

    private fun setupAdapter() {
        binding.unsafe.rvUserpics.adapter = userpicListAdapter
    }

    override fun onDestroy() {
        i("onDestroy")
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        mainActivity.drawerViewModel.setDrawerVisibility(false)
    }

    override fun postInitViews() {
        settings2ViewModel.fetchUserpicCollection()
    }

    override fun setObservers(viewLifecycleOwner: LifecycleOwner) {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                settings2ViewModel.userpicCollectionEvent.collect { renderFocusState(it) }
            }
        }
    }

    // The events as the decompiled handler (ChannelFlowCollector, else branch) takes them.
    private fun renderFocusState(model: Any?) = with(binding.unsafe) {
        i(model.toString())
        // Error shows a retry label only while the collection itself failed to load; retry
        // refetches, and dismissing leaves the screen. CollectionLoaded replaces the whole list in
        // place, so notifyDataSetChanged is needed afterwards.
        when (model) {
            is UserpicCollectionEvent.LoadingCollectionInProgress -> { pbUserpics.isVisible = true; clContent.isVisible = false }
            is UserpicCollectionEvent.ShowToast -> showToast(model.msg)
            is UserpicCollectionEvent.Error -> showSmartErrorDialog(model.ex, null,
                if (settings2ViewModel.userpicCollection.value is `UserpicCollectionState$Fail`) getString(R.string.retry) else null,
                { settings2ViewModel.fetchUserpicCollection() }, { requireActivity().onBackPressed() })
            is UserpicCollectionEvent.UserpicUpdated -> mainActivity.onBackPressed()
            is UserpicCollectionEvent.CollectionLoaded -> {
                userpicListAdapter.mUserpicList.run { clear(); addAll(model.userpicCollection) }
                userpicListAdapter.notifyDataSetChanged()
                pbUserpics.isVisible = false; clContent.isVisible = true
            }
        }
    }
}
