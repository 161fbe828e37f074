/*
 * Lists the channels of a tag, or the user's favourites, in a four-column grid. Navigation
 * arguments give the title and the collection id. onStart asks the view model for the right list,
 * and setObservers turns each collection event into which of the progress bar, grid, empty text
 * and sign-in panel are shown. Picking a channel, moving left and Back go to the main activity.
 */
package tv.sputnik24.ui.fragment

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.launch
import tv.sputnik24.core.common.AppException
import tv.sputnik24.databinding.FragmentFavouritesBinding
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.ui.adapter.ChannelAdapter
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.destination.FragmentDestinations
import tv.sputnik24.ui.fragment.interfaces.IChannelListener
import tv.sputnik24.ui.model.Channel2
import tv.sputnik24.ui.viewmodel.ChannelsCollectionViewModel
import tv.sputnik24.ui.viewmodel.effect.`CollectionEvent$ShowChannels`
import tv.sputnik24.ui.viewmodel.effect.`CollectionEvent$ShowError`
import tv.sputnik24.ui.viewmodel.effect.`CollectionEvent$ShowLoading`
import tv.sputnik24.ui.viewmodel.effect.`CollectionEvent$ShowUnauthorizedState`

/** The channels of a tag (collectionId), or the user's favourites (collectionId 0), in a grid. */
class ChannelsCollectionFragment : BaseFragment() {

    override val binding by viewBinding<FragmentFavouritesBinding>()

    private val args: ChannelsCollectionFragmentArgs by navArgs()

    val channelsCollectionViewModel: ChannelsCollectionViewModel by viewModels()

    /**
     * Created in initViews; through the null-safe call, events that arrive before that leave the
     * list untouched.
     */
    var channelsAdapter: ChannelAdapter? = null

    override fun initViews() {
        binding {
            tvFavouriteTitle.text = args.collectionName
            channelsAdapter = ChannelAdapter(object : IChannelListener {
                override fun channelSelected(channel: String) = mainActivity.showChannelBySlug(channel)

                override fun newPositionFocused(position: Int) {
                    // Each focus change stores the grid position in the view model.
                    channelsCollectionViewModel.lastFocusedAdapterPosition = position
                }

                // Moving left off the grid expands the drawer.
                override fun goingLeft() = mainActivity.drawerViewModel.expand()

                @Suppress("DEPRECATION")
                override fun backPressed() = mainActivity.onBackPressed()
            }, 4)
            // Four columns, matching the 4 passed to ChannelAdapter.
            rvFavouriteChannels.layoutManager = GridLayoutManager(requireContext(), 4)
            rvFavouriteChannels.adapter = channelsAdapter
            // The sign-in screen receives this screen as its destination.
            btnLetsAuth.setOnClickListener { mainActivity.showLogInQrFragment(FragmentDestinations.CHANNELS_COLLECTION_FRAGMENT) }
        }
    }

    override fun onStart() {
        super.onStart()
        mainActivity.drawerViewModel.setDrawerVisibility(true)
        // Runs on every start, so returning to the screen fetches again. An id of 0 picks
        // favourites, and any other id is used as a tag id.
        if (args.collectionId == 0) channelsCollectionViewModel.fetchFavouriteChannels()
        else channelsCollectionViewModel.fetchChannelsByTagId(args.collectionId)
    }

    override fun onResume() {
        super.onResume()
        mainActivity.changeSputnikLogoPosition(1)
    }

    override fun setObservers(owner: LifecycleOwner) {
        // Collection runs in the owner's lifecycle scope, so it ends with that owner.
        owner.lifecycleScope.launch {
            channelsCollectionViewModel.collectionEvents.collect { event ->
                binding {
                    when (event) {
                        is `CollectionEvent$ShowLoading` -> {
                            // Loading shows only the progress bar; everything else stays hidden
                            // until channels or the sign-in panel arrive.
                            pbChannels.isVisible = true
                            tvEmptyChannels.isVisible = false
                            tvFavouriteTitle.isVisible = false
                            rvFavouriteChannels.isVisible = false
                            unAuthorizedContainer.isVisible = false
                        }

                        is `CollectionEvent$ShowError` -> {
                            // an expired refresh token ends the session instead of showing the error screen
                            if (event.ex is AppException.NetworkException.RefreshTokenExpired) mainActivity.logOut()
                            else mainActivity.showErrorFragment(event.ex as? AppException ?: AppException.UnknownException,
                                FragmentDestinations.CHANNELS_COLLECTION_FRAGMENT)
                        }

                        is `CollectionEvent$ShowChannels` -> {
                            channelsAdapter?.apply {
                                // The adapter's list is replaced, keeping only Channel2 items, and
                                // then fully rebound.
                                channels.clear()
                                channels.addAll(event.channels.filterIsInstance<Channel2>())
                                notifyDataSetChanged()
                            }
                            pbChannels.isVisible = false
                            unAuthorizedContainer.isVisible = false
                            tvFavouriteTitle.isVisible = true
                            // An empty result shows the empty text in place of the grid; otherwise
                            // the grid takes focus.
                            tvEmptyChannels.isVisible = event.channels.isEmpty()
                            rvFavouriteChannels.isVisible = event.channels.isNotEmpty()
                            if (event.channels.isNotEmpty()) rvFavouriteChannels.requestFocus()
                        }

                        is `CollectionEvent$ShowUnauthorizedState` -> {
                            // The title, grid and empty text keep their state, so they stay hidden
                            // if a loading event came first.
                            pbChannels.isVisible = false
                            unAuthorizedContainer.isVisible = true
                            btnLetsAuth.requestFocus()
                        }
                    }
                }
            }
        }
    }
}
