/*
 * Shows interest tags from interestsViewModel in a horizontal two-row grid and sends the ids of
 * the selected tags back to the view model. postObserveData starts the fetch. The collectors set
 * up in setObservers then fill the adapter and handle one-shot effects: showing or hiding the
 * list, leaving the screen, or showing an error toast. The requestFocusOnBtn flag is shared by
 * onResume, the Next button and the ShowContent effect, and it decides whether focus lands on Next
 * or on the grid. Every way out of the screen, by Skip, Back or a finished send, uses the same
 * rule: go back when launchedFromSettingsFragment is set, otherwise go to home.
 */
package tv.sputnik24.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tv.sputnik24.core.common.AppException
import tv.sputnik24.databinding.FragmentInterestsBinding
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.extensions.awaitFirstViewHolderGLM
import tv.sputnik24.extensions.binding.SafeBindingWrapper
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.extensions.dpToPx
import tv.sputnik24.extensions.onRendered
import tv.sputnik24.ui.adapter.InterestsAdapter
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.model.Interest
import tv.sputnik24.ui.fragment.interfaces.IDrawerListener
import tv.sputnik24.ui.view.SpaceItemDecoration
import tv.sputnik24.ui.viewmodel.effect.`InterestEffect$ShowContent`
import tv.sputnik24.ui.viewmodel.effect.`InterestEffect$ShowErrorToast`
import tv.sputnik24.ui.viewmodel.state.`InterestTagsState$Fail`
import tv.sputnik24.ui.viewmodel.state.`InterestTagsState$LoadedSuccessfully`
import tv.sputnik24.ui.viewmodel.state.`InterestTagsState$Loading`
import tv.sputnik24.ui.viewmodel.state.`SendingTagsState$InProgress`

class InterestsFragment : BaseFragment() {

    /**
     * Views are reached through binding { ... } blocks, which run against
     * FragmentInterestsBinding.
     */
    override val binding: SafeBindingWrapper<FragmentInterestsBinding> by viewBinding(FragmentInterestsBinding::bind)

    /**
     * Lazy on the fragment instance, so one adapter and one listOfTags are created on first use
     * and reused on later accesses.
     */
    private val interestsAdapter: InterestsAdapter by lazy {
        InterestsAdapter(
            InterestsAdapterCallback(this)
        )
    }

    /**
     * requireArguments throws when the fragment has no arguments, so the first read of args fails
     * if the bundle was never set.
     */
    private val args: InterestsFragmentArgs by lazy {
        InterestsFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * A variable indicating that focus should be set on the button bottom of Fragment.
     * If the [requestFocusOnBtn] == false then focus will be set on the fragment's inner content (RV).
     */
    private var requestFocusOnBtn = false

    override fun initViews() {
        binding {
            rvInterests.apply {
                adapter = interestsAdapter
                // With span count 2 and HORIZONTAL orientation, the grid has two rows and scrolls
                // sideways, filling each column before the next one.
                layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)
                val space: Int = requireContext().dpToPx(20)
                val bottomSpace: Int = requireContext().dpToPx(20)
                // The Rect has zero left and top values and 20dp right and bottom values.
                addItemDecoration(SpaceItemDecoration(Rect(0, 0, space, bottomSpace)))
            }

            // Bundle.getBoolean returns false for a missing key, so this block runs whenever an
            // arguments bundle exists. Without a bundle, neither button gets listeners or labels.
            // The labels read the bundle, while the handlers read args.
            arguments?.getBoolean("launchedFromSettingsFragment")?.let { launchedFromSettingsFragment ->
                btnSkip.apply {
                    // Skip goes back to the caller when the screen was opened from settings, and
                    // otherwise goes to home.
                    setOnClickListener {
                        if (args.launchedFromSettingsFragment) {
                            requireActivity().onBackPressed()
                        } else {
                            mainActivity.showHome()
                        }
                    }
                    setText(if (launchedFromSettingsFragment) "Назад" else "Пропустить")
                    // Only ACTION_UP of Back is handled and consumed by returning true. A Back
                    // press sends DOWN first, which returns false and passes through, then UP,
                    // which navigates.
                    setOnKeyListener { v, keyCode, event ->
                        var result = false
                        if ((event.action == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                            if (args.launchedFromSettingsFragment) {
                                requireActivity().onBackPressed()
                            } else {
                                mainActivity.showHome()
                            }
                            result = true
                        }
                        result
                    }
                }
                btnNext.apply {
                    setOnClickListener {
                        // The flag is set before sending, so when the content is shown again focus
                        // comes back to Next instead of the grid.
                        requestFocusOnBtn = true
                        updateUserInterests()
                    }
                    setText(if (launchedFromSettingsFragment) "Сохранить" else "Продолжить")
                    // Once Next really has focus, the flag is cleared, so a later resume or
                    // ShowContent puts focus on the grid. The comparison with true also covers a
                    // null value.
                    setSmartFocusListener { hasFocus -> if (hasFocus == true) requestFocusOnBtn = false }
                    // Back on Next follows the same rule as the Skip key listener above.
                    setOnKeyListener { v, keyCode, event ->
                        var result = false
                        if ((event.action == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                            if (args.launchedFromSettingsFragment) {
                                requireActivity().onBackPressed()
                            } else {
                                mainActivity.showHome()
                            }
                            result = true
                        }
                        result
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (context is IDrawerListener) {
            context as IDrawerListener
        }
    }

    override fun onStart() {
        super.onStart()
        // The drawer is hidden each time the screen starts.
        mainActivity.drawerViewModel.setDrawerVisibility(false)
    }

    override fun onResume() {
        super.onResume()
        mainActivity.changeSputnikLogoPosition(2)
        binding {
            // Focus is restored on resume, using the same flag rule as the ShowContent effect.
            if (requestFocusOnBtn) {
                btnNext.requestFocus()
            } else {
                rvInterests.requestFocus()
            }
        }
    }

    override fun setObservers(viewLifecycleOwner: LifecycleOwner) {

        // Both collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed. Null states are skipped by the let.
        viewLifecycleOwner.lifecycleScope.launch() {
            interestsViewModel.interestTags
                .collectLatest { state ->
                    state?.let {
                        when (it) {
                            is `InterestTagsState$Loading` -> {
                                // Loading and Fail are only logged and change no views.
                                d("InterestTagsState.Loading")
                            }
                            is `InterestTagsState$Fail` -> {
                                d("InterestTagsState.Fail")
                            }
                            is `InterestTagsState$LoadedSuccessfully` -> {
                                d("InterestTagsState.LoadedSuccessfully")
                                binding {
                                    // This uses the view's scope, not the collector's, so a
                                    // new emission does not cancel the wait for the first item.
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        // The wait is started before the adapter is filled, since
                                        // the first view holder only exists after the data below
                                        // is bound. If no holder is returned, nothing gets focus.
                                        rvInterests.awaitFirstViewHolderGLM()?.itemView?.onRendered(null) {
                                            it.requestFocus()
                                        }
                                    }
                                }
                                // The list is replaced in place: clear followed by addAll. The
                                // whole list changes, so notifyDataSetChanged is used.
                                interestsAdapter.listOfTags.run { clear(); addAll(it.tags) }
                                interestsAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
        }


        viewLifecycleOwner.lifecycleScope.launch() {
            interestsViewModel.interestEffect.collectLatest { effect->
                d("handleEffect: $effect")
                when(effect) {
                    // ShowContent makes the grid visible, then moves focus by the same flag rule
                    // as onResume.
                    `InterestEffect$ShowContent`.INSTANCE -> binding {
                        rvInterests.visibility = View.VISIBLE
                        if (requestFocusOnBtn) {
                            btnNext.requestFocus()
                        } else {
                            rvInterests.requestFocus()
                        }
                    }
                    `InterestEffect$ShowContent`.`INSTANCE$1` /* NavigateNext */ -> {
                        // A send that completes leaves the screen the same way Skip does.
                        if (args.launchedFromSettingsFragment) {
                            requireActivity().onBackPressed()
                        } else {
                            mainActivity.showHome()
                        }
                    }
                    `InterestEffect$ShowContent`.`INSTANCE$2` /* HideContent */ -> binding {
                        // GONE also removes the grid from layout, not just from sight.
                        rvInterests.visibility = View.GONE
                    }
                    is `InterestEffect$ShowErrorToast` -> {
                        // An expired token shows a long toast and then leaves the screen. Any
                        // other exception only shows a generic toast.
                        when (effect.ex) {
                            is AppException.TokenExpired -> {
                                showToastLong(R.string.token_expired_toast)
                                requireActivity().onBackPressed()
                            }
                            else -> showToastLong(R.string.error_occurred)
                        }
                    }
                }
            }
        }
    }

    override fun postObserveData() {
        // Only starts the fetch. The results arrive through the interestTags collector.
        interestsViewModel.fetchInterestTags()
    }

    private fun updateUserInterests() {
        // ignore repeated clicks while tags are being sent
        if (interestsViewModel.sendingTagsStatus.value is `SendingTagsState$InProgress`) return
        // Only Interest entries with isSelected set are kept. For example, entries with ids 3
        // (selected), 5 (not selected) and 7 (selected) send [3, 7].
        interestsViewModel.updateUserInterests(
            interestsAdapter.listOfTags.filterIsInstance<Interest>().filter { it.isSelected }.map { it.id }
        )
    }
}
