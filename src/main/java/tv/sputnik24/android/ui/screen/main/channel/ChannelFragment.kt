/*
 * Shows one channel's detail screen and drives it from four view models: the channel itself, its
 * favorite ("like") state, its program schedule and a list of similar channels. onFirstLaunch
 * sends the opening events with the channel id from the fragment arguments. onViewLifecycleReady
 * observes each view model's state and one-off effects. A Loaded channel state starts the
 * follow-up loads: similar channels by the channel's tags, and the program schedule only for
 * favorite channels. Taps on tags, similar channels and the preview image leave this screen
 * through navigateTo destinations.
 */
package tv.sputnik24.android.ui.screen.main.channel

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import channellike.ChannelLikeEffect
import channellike.ChannelLikeEvent
import channellike.ChannelLikeState
import tv.sputnik24.android.ui.screen.main.channel.channel_program.ChannelProgramAdapter
import channelprogram.ChannelProgramEffect
import channelprogram.ChannelProgramEvent
import channelprogram.ChannelProgramState
import channelcontract.ChannelEffect
import channelcontract.ChannelEvent
import channelscreen.ChannelFragmentArgs
import channelcontract.ChannelState
import channelscreen.ChannelToPlayer
import channelscreen.ChannelToSelf
import channelscreen.ChannelToSubcategory
import channelscreen.ChannelToSubscription
import tv.sputnik24.android.ui.screen.main.channel.channel_tags.ChannelTagsAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.FlexboxLayoutManager
import com.varni.vastushastraintelugu.R
import tv.sputnik24.android.util.extension.dpToPx
import tv.sputnik24.android.util.binding.autoCleared
import viewmodel.defaultViewModelFactory
import tv.sputnik24.android.ui.screen.main.channel.similar_channels.SimilarChannelsAdapter
import similarchannels.SimilarChannelsEvent
import similarchannels.SimilarChannelsState
import toast.ToastHelper
import tv.sputnik24.android.base.BaseFragment
import tv.sputnik24.android.databinding.FragmentChannelBinding
import tv.sputnik24.android.ui.model.TagModel
import tv.sputnik24.android.ui.screen.main.channel.channel_like.ChannelLikeViewModel
import tv.sputnik24.android.ui.screen.main.channel.channel_program.ChannelProgramViewModel
import tv.sputnik24.android.ui.screen.main.channel.similar_channels.SimilarChannelsViewModel
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.navigation
import tv.sputnik24.android.util.extension.navigateTo
import tv.sputnik24.android.util.extension.observe
import tv.sputnik24.android.util.extension.onClick
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.entity.model.category.TagDomain

/**
 * Implements both adapter listener interfaces so that tag and similar-channel taps come back to
 * onTagSelected and onChannelSelected.
 */
class ChannelFragment : BaseFragment(), ChannelTagsAdapter.ChannelTagsListener, SimilarChannelsAdapter.Listener {
	
	override val binding: FragmentChannelBinding by viewBinding<FragmentChannelBinding>()
	
	/**
	 * Each view model is scoped to this fragment and built with the factory from
	 * defaultViewModelProviderFactory below, because viewModels() without an explicit factory uses
	 * that property.
	 */
	private val viewModel by viewModels<ChannelViewModel>()
	private val channelLikeViewModel by viewModels<ChannelLikeViewModel>()
	private val channelProgramViewModel by viewModels<ChannelProgramViewModel>()
	private val similarChannelsViewModel by viewModels<SimilarChannelsViewModel>()
	
	/**
	 * Lazy, so the arguments bundle is read on first use; requireArguments throws if the fragment
	 * was created without arguments.
	 */
	private val args by lazy { ChannelFragmentArgs.fromBundle(requireArguments()) }
	
	/**
	 * Adapters come from the autoCleared delegate rather than being plain fields.
	 */
	private val channelProgramAdapter by autoCleared { ChannelProgramAdapter() }
	private val channelTagsAdapter by autoCleared { ChannelTagsAdapter() }
	private val similarAdapter by autoCleared { SimilarChannelsAdapter() }
	
	override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = defaultViewModelFactory(this)
	
	override fun onFirstLaunch() {
		// The same id goes to both view models, so the channel data and the like state describe
		// the same channel.
		val channelId = args.channelId
		viewModel.setEvent(ChannelEvent.Open(channelId))
		channelLikeViewModel.setEvent(ChannelLikeEvent.SubscribeToChannel(channelId))
	}
	
	override fun onViewLifecycleReady(owner: LifecycleOwner) {
		
		viewModel.state.observe(owner) {
			with(binding) {
				when (it) {
					ChannelState.Loading -> Unit
					is ChannelState.Loaded -> {
						val channel = it.channel
						
						// Sent again on every Loaded emission, keyed by the current channel's
						// tags.
						similarChannelsViewModel.setEvent(SimilarChannelsEvent.Load(channel.tags))
						
						Glide.with(this@ChannelFragment).load(channel.channelLogo).into(logoImage)
						// A null preview URL falls back to the error drawable. The request is
						// sized to the view's current width and height and cropped with 10dp
						// rounded corners.
						Glide.with(this@ChannelFragment).load(channel.channelPreviewImage ?: R.drawable.bg_load_error)
							.apply(
								RequestOptions().override(
									binding.playerPreviewImage.width, binding.playerPreviewImage.height
								).transform(CenterCrop(), RoundedCorners(10.dpToPx().toInt()))
							).into(binding.playerPreviewImage)
						
						// Only the values 1 and 2 count as subscribed; any other value, including
						// 0, does not.
						val subscribed = it.subscribed == 1 || it.subscribed == 2
						val nonNullSubscribed = it.profileId != null
						val isPublic = channel.permission
						
						// Three outcomes. Public, or subscribed with any permission: a tap opens
						// the player. Private, not subscribed, profileId present: a tap opens the
						// subscription screen. Private, not subscribed, profileId null: a tap
						// shows the unauthorized dialog. Only the first outcome hides the denied
						// text and shows the play icon.
						if ((subscribed || isPublic)) {
							binding.playerPreviewImage.onClick {
								goToPlayer(channel)
							}
							binding.dinedDescription.isVisible = false
							binding.playerImage.isVisible = true
						} else if (nonNullSubscribed && !isPublic) {
							binding.playerPreviewImage.onClick {
								performSubscription()
							}
							binding.dinedDescription.isVisible = true
							binding.playerImage.isVisible = false
						} else {
							binding.dinedDescription.isVisible = true
							binding.playerImage.isVisible = false
							binding.playerPreviewImage.onClick {
								getMainActivity()?.showUnauthorizedDialog(R.string.need_auth_for_access_to_channel_desc)
							}
						}
						
						binding.channelDescription.text = channel.channelDescription
						// A null description hides the text view instead of leaving an empty gap.
						binding.channelDescription.isVisible = channel.channelDescription != null
						
						channelTagsAdapter.setItems(channel.tags)
						
						// The cast assumes tagsList uses a FlexboxLayoutManager and throws
						// otherwise. Scrolling to 0 and relayout make a new tag set start from its
						// first chip.
						with((binding.tagsList.layoutManager as FlexboxLayoutManager)) {
							scrollToPosition(0)
							requestLayout()
						}
						
						binding.tagsList.isVisible = channel.tags.isNotEmpty()
						
						// Only favorite channels load a schedule; for other channels the program
						// list is hidden and no program event is sent.
						if (channel.isFavorite) {
							channelProgramViewModel.setEvent(ChannelProgramEvent.ChannelProgramSelected(channel.id))
							binding.programInfo.channelProgramList.adapter = channelProgramAdapter
						} else {
							binding.programInfo.channelProgramList.isVisible = false
						}
					}
					
					ChannelState.Failed -> Unit
				}
			}
		}
		
		viewModel.effectQueue.observe(owner) {
			when (it) {
				ChannelEffect.ShowError -> Unit
				// Back pops this screen from the navigation back stack; ShowError is ignored.
				ChannelEffect.Back -> {
					navigation { findNavController().popBackStack() }
				}
			}
		}
		
		channelLikeViewModel.state.observe(owner) { state ->
			with(binding) {
				when (state) {
					ChannelLikeState.Idle -> likeView.isVisible = false
					is ChannelLikeState.Favorite -> {
						likeView.isVisible = true
						// The Favorite state passes true as the second argument to setState, and
						// the Subscribed state passes false.
						likeView.setState(state.isFavorite, true)
					}
					is ChannelLikeState.Subscribed -> {
						likeView.isVisible = true
						likeView.setState(state.channel.isFavorite, false)
						
						// Sends the opposite of the view's current liked flag, so a liked channel
						// sends false. It always uses the channel captured from this Subscribed
						// state.
						likeView.onClick {
							channelLikeViewModel.setEvent(
								ChannelLikeEvent.SetFavorite(
									state.channel,
									!likeView.liked
								)
							)
						}
					}
				}
			}
		}
		
		channelLikeViewModel.effectQueue.observe(owner) {
			when (it) {
				// Any effect not listed here is ignored.
				ChannelLikeEffect.NeedAuth -> getMainActivity()?.showUnauthorizedDialog(R.string.need_auth_for_favorite_desc)
				ChannelLikeEffect.NoConnection -> ToastHelper.show(this@ChannelFragment, R.string.fail_no_connection)
				else -> Unit
			}
		}
		
		channelProgramViewModel.state.observe(owner) {
			with(binding) {
				when (it) {
					// While loading, the spinner replaces the whole program block.
					ChannelProgramState.Loading -> {
						progressBar.isVisible = true
						programInfo.layout.isVisible = false
					}
					is ChannelProgramState.Loaded -> {
						progressBar.isVisible = false
						programInfo.layout.isVisible = true
						// Empty means no live program and no upcoming items. For example, live
						// null with three items is not empty: the "next" title shows and the live
						// rows hide.
						val isEmptyPrograms = it.programs.live == null && it.programs.list.isEmpty()
						channelProgramAdapter.setItems(it.programs.list)
						programInfo.seeNextTitle.isVisible = !isEmptyPrograms
						if (it.programs.live == null) {
							programInfo.liveTitle.isVisible = false
							programInfo.liveSeparator.isVisible = false
							programInfo.liveProgram.root.isVisible = false
						} else {
							programInfo.liveTitle.isVisible = true
							programInfo.liveSeparator.isVisible = true
							programInfo.liveProgram.root.isVisible = true
							val liveProgram = it.programs.live
							programInfo.liveProgram.tvProgramTitle.text = liveProgram.title
							programInfo.liveProgram.tvProgramTime.text = liveProgram.time
						}
						// This runs last and overrides the earlier visible=true, so an empty
						// schedule leaves the block hidden.
						programInfo.layout.isVisible = !isEmptyPrograms
					}
				}
			}
		}
		
		channelProgramViewModel.effectQueue.observe(owner) {
			when (it) {
				ChannelProgramEffect.None -> Unit
				ChannelProgramEffect.NoConnection -> {
					ToastHelper.show(this@ChannelFragment, R.string.fail_no_connection)
					// Hides the spinner that was shown by Loading so it does not stay on screen
					// after the failure.
					binding.progressBar.isVisible = false
				}
			}
		}
		
		similarChannelsViewModel.state.observe(owner) {
			when (it) {
				SimilarChannelsState.Loading -> Unit
				is SimilarChannelsState.Loaded -> {
					similarAdapter.setItems(it.channels)
					// List and title hide together when there are no similar channels.
					binding.similarChannelsList.isVisible = it.channels.isNotEmpty()
					binding.similarTitle.isVisible = it.channels.isNotEmpty()
				}
			}
		}
	}
	
	override fun onDestroyView() {
		similarAdapter.listener = this
		super.onDestroyView()
	}
	
	override fun createBinding(): ViewBinding {
		return binding.apply {
			similarAdapter.listener = this@ChannelFragment
			tagsList.adapter = channelTagsAdapter
			// Keeps RecyclerView from holding focus on a child after each layout pass of the tag
			// chips.
			tagsList.setPreserveFocusAfterLayout(false)
			channelTagsAdapter.listener = this@ChannelFragment
			similarChannelsList.adapter = similarAdapter
		}
	}
	
	override fun onTagSelected(item: TagDomain) {
		// Opens the subcategory screen for the tapped tag, passing only its id and name.
		navigateTo {
			ChannelToSubcategory(
				TagModel(
					item.id,
					item.name,
				)
			)
		}
	}
	
	override fun onChannelSelected(item: ChannelDomain) {
		navigateTo {
			// Opens this same screen again, for the tapped similar channel.
			ChannelToSelf(item.id)
		}
	}
	
	private fun performSubscription() {
		// Leads to the subscription flow. It is reached only from the preview tap in the private,
		// not-subscribed case with a profileId present.
		navigateTo {
			ChannelToSubscription()
		}
	}
	
	private fun goToPlayer(domain: ChannelDomain) {
		// A channel without a stream source cannot be played
		if (domain.slug.isNullOrEmpty()) {
			ToastHelper.show(this, R.string.no_stream_source)
		} else {
			// Passes the whole channel object to the player destination, not just its id.
			navigateTo {
				ChannelToPlayer(domain)
			}
		}
	}
}
