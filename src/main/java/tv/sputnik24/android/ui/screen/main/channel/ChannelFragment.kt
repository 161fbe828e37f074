package tv.sputnik24.android.ui.screen.main.channel

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import channellike.ChannelLikeEffect
import channellike.ChannelLikeEvent
import channellike.ChannelLikeState
import channelprogram.ChannelProgramAdapter
import channelprogram.ChannelProgramEffect
import channelprogram.ChannelProgramEvent
import channelprogram.ChannelProgramState
import channelscreen.ChannelEffect
import channelscreen.ChannelEvent
import channelscreen.ChannelFragmentArgs
import channelscreen.ChannelState
import channelscreen.ChannelToPlayer
import channelscreen.ChannelToSelf
import channelscreen.ChannelToSubcategory
import channelscreen.ChannelToSubscription
import channeltags.ChannelTagsAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.varni.vastushastraintelugu.R
import dimens.dpToPx
import fragmentutils.autoCleared
import fragmentutils.provideViewModelFactory
import navigationutils.onBeforeNavigateBack
import similarchannels.SimilarChannelsAdapter
import similarchannels.SimilarChannelsEvent
import similarchannels.SimilarChannelsState
import toast.ToastHelper
import tv.sputnik24.android.base.BaseFragment
import tv.sputnik24.android.databinding.FragmentChannelBinding
import tv.sputnik24.android.ui.model.TagModel
import tv.sputnik24.android.ui.screen.main.channel.channel_like.ChannelLikeViewModel
import tv.sputnik24.android.ui.screen.main.channel.channel_program.ChannelProgramViewModel
import tv.sputnik24.android.ui.screen.main.channel.similar_channels.SimilarChannelsViewModel
import tv.sputnik24.android.ui.screen.main.home.categories.CategoryAdapter
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.launchNavigation
import tv.sputnik24.android.util.extension.navigate
import tv.sputnik24.android.util.extension.observe
import tv.sputnik24.android.util.extension.onClick
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.entity.model.category.TagDomain

class ChannelFragment : BaseFragment(), ChannelTagsAdapter.ChannelTagsListener, CategoryAdapter.CategoryItemListener {
	
	override val binding: FragmentChannelBinding by viewBinding<FragmentChannelBinding>()
	
	private val viewModel by viewModels<ChannelViewModel>()
	private val channelLikeViewModel by viewModels<ChannelLikeViewModel>()
	private val channelProgramViewModel by viewModels<ChannelProgramViewModel>()
	private val similarChannelsViewModel by viewModels<SimilarChannelsViewModel>()
	
	private val args by lazy { ChannelFragmentArgs.fromBundle(r0()) }
	
	private val channelProgramAdapter by autoCleared { ChannelProgramAdapter() }
	private val channelTagsAdapter by autoCleared { ChannelTagsAdapter() }
	private val similarAdapter by autoCleared { SimilarChannelsAdapter() }
	
	override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = provideViewModelFactory()
	
	/**
	 * Both view models are keyed by the same channel id from the fragment arguments.
	 */
	override fun onFirstLaunch() {
		val channelId = args.channelId
		viewModel.send(ChannelEvent.Load(channelId))
		channelLikeViewModel.send(ChannelLikeEvent.SubscribeToChannel(channelId))
	}
	
	override fun onViewLifecycleReady(owner: LifecycleOwner) {
		
		viewModel.state.observe(owner) {
			with(binding) {
				when (it) {
					ChannelState.Loading -> Unit
					is ChannelState.Loaded -> {
						val channel = it.channel
						
						// Similar channels are requested again on every Loaded state, using this
						// channel's tags as the key.
						similarChannelsViewModel.send(SimilarChannelsEvent.Load(channel.tags))
						
						c.a_2.Y(this@ChannelFragment).t(channel.logo).P(m2.d_2.b()).K(logoImage)
						// A null preview image falls back to the load-error drawable, so the
						// preview view is never left without an image.
						c.a_2.Y(this@ChannelFragment).n().L(channel.channelPreviewImage ?: R.drawable.bg_load_error)
							.P(m2.d_2.b()).a(
								t2.e_2().p(
									binding.ivPlayerPreview.width, binding.ivPlayerPreview.height
								).B(k2.h_2(), k2.s_2(dpToPx(10).toInt())).i()
							).K(binding.ivPlayerPreview)
						
						// Status codes 1 and 2 both grant access. A null status means the user has
						// no known status and falls through to the sign-in prompt below.
						val subscribed = it.subscribed == 1 || it.subscribed == 2
						val nonNullSubscribed = it.subscribed != null
						val isPublic = channel.permission
						
						// Checked first, so a public channel plays whatever the subscription
						// status is, including null.
						if ((subscribed || isPublic)) {
							binding.ivPlayerPreview.onClick {
								goToPlayer(channel)
							}
							binding.tvDinedDesc.isVisible = false
							binding.ivPlayer.isVisible = true
						} else if (nonNullSubscribed && !isPublic) {
							binding.ivPlayerPreview.onClick {
								performSubscription()
							}
							binding.tvDinedDesc.isVisible = true
							binding.ivPlayer.isVisible = false
						} else {
							binding.tvDinedDesc.isVisible = true
							binding.ivPlayer.isVisible = false
							binding.ivPlayerPreview.onClick {
								mainActivity()?.showUnauthorizedDialog(R.string.need_auth_for_access_to_channel_desc)
							}
						}
						
						binding.tvChannelDesc.text = channel.channelDescription
						binding.tvChannelDesc.isVisible = channel.channelDescription != null
						
						channelTagsAdapter.setItems(channel.tags)
						
						with((binding.rvChannelTags.layoutManager as FlexboxLayoutManager)) {
							o1(0)
							p1()
						}
						
						binding.rvChannelTags.isVisible = channel.tags.isNotEmpty()
						
						// The program schedule is requested, and its adapter attached, only for
						// favorite channels. Other channels hide the list entirely.
						if (channel.isFavorite) {
							channelProgramViewModel.send(ChannelProgramEvent.ChannelProgramSelected(channel.id))
							binding.program.rvChannelProgram.adapter = channelProgramAdapter
						} else {
							binding.program.rvChannelProgram.isVisible = false
						}
					}
					
					ChannelState.Error -> Unit
				}
			}
		}
		
		viewModel.effect.observe(owner) {
			when (it) {
				ChannelEffect.Back -> {
					onBeforeNavigateBack(this@ChannelFragment)
					launchNavigation { o7.e_2.T0(this@ChannelFragment).o() }
				}
			}
		}
		
		channelLikeViewModel.state.observe(owner) { state ->
			with(binding) {
				when (state) {
					// The like control stays hidden until the like state is known, so it is never
					// tapped with no channel to act on.
					ChannelLikeState.Loading -> lv.isVisible = false
					is ChannelLikeState.Unliked -> {
						lv.isVisible = true
						lv.setLiked(state.value, true)
					}
					is ChannelLikeState.Liked -> {
						lv.isVisible = true
						lv.setLiked(state.channel.isLiked, false)
						
						// The new value is read from the view at click time, not from the state
						// captured here, so repeated taps keep toggling.
						lv.onClick {
							channelLikeViewModel.send(
								ChannelLikeEvent.SetFavorite(
									state.channel,
									!lv.liked
								)
							)
						}
					}
					ChannelLikeState.Error -> Unit
				}
			}
		}
		
		channelLikeViewModel.effect.observe(owner) {
			when (it) {
				ChannelLikeEffect.NeedAuth -> mainActivity()?.showUnauthorizedDialog(R.string.need_auth_for_favorite_desc)
				ChannelLikeEffect.NoConnection -> ToastHelper.show(this@ChannelFragment, R.string.fail_no_connection)
			}
		}
		
		channelProgramViewModel.state.observe(owner) {
			with(binding) {
				when (it) {
					ChannelProgramState.Loading -> {
						progressProgram.isVisible = true
						program.llProgramList.isVisible = false
					}
					is ChannelProgramState.Loaded -> {
						progressProgram.isVisible = false
						program.llProgramList.isVisible = true
						// Empty only when there is neither a live program nor any upcoming entry.
						// A live program alone still counts as content.
						val isEmptyPrograms = it.programs.live == null && it.programs.list.isEmpty()
						channelProgramAdapter.setItems(it.programs.list)
						program.tvTitleSeeNext.isVisible = !isEmptyPrograms
						// The live title, separator and row are always shown or hidden together.
						if (it.programs.live == null) {
							program.tvTitleLive.isVisible = false
							program.separatorLive.isVisible = false
							program.programLive.root.isVisible = false
						} else {
							program.tvTitleLive.isVisible = true
							program.separatorLive.isVisible = true
							program.programLive.root.isVisible = true
							val liveProgram = it.programs.live
							program.programLive.title.text = liveProgram.title
							program.programLive.time.text = liveProgram.time
						}
						// This sets the list's final visibility and overrides the true set above,
						// hiding the whole section when nothing is scheduled.
						program.llProgramList.isVisible = !isEmptyPrograms
					}
				}
			}
		}
		
		channelProgramViewModel.effect.observe(owner) {
			when (it) {
				ChannelProgramEffect.NoConnection -> {
					ToastHelper.show(this@ChannelFragment, R.string.fail_no_connection)
					// Only the spinner is cleared, so whatever program list was shown before stays
					// visible.
					binding.progressProgram.isVisible = false
				}
			}
		}
		
		similarChannelsViewModel.state.observe(owner) {
			when (it) {
				SimilarChannelsState.Loading -> Unit
				is SimilarChannelsState.Loaded -> {
					similarAdapter.setItems(it.channels)
					// The list and its heading hide together when no similar channels are
					// returned.
					binding.rvSimilarChannels.isVisible = it.channels.isNotEmpty()
					binding.tvSimilar.isVisible = it.channels.isNotEmpty()
				}
			}
		}
	}
	
	override fun Y() {
		similarAdapter.listener = this
		super.Y()
	}
	
	override fun createBinding(): ViewBinding {
		return binding.apply {
			similarAdapter.listener = this@ChannelFragment
			rvChannelTags.adapter = channelTagsAdapter
			// RecyclerView is told not to try to keep focus after layout, since the tags are
			// replaced on every Loaded state.
			rvChannelTags.setPreserveFocusAfterLayout(false)
			channelTagsAdapter.listener = this@ChannelFragment
			rvSimilarChannels.adapter = similarAdapter
		}
	}
	
	override fun onTagSelected(item: TagDomain) {
		navigate {
			ChannelToSubcategory(
				TagModel(
					item.id,
					item.name,
				)
			)
		}
	}
	
	/**
	 * Opens this same screen again for the chosen channel id.
	 */
	override fun onChannelSelected(item: ChannelDomain) {
		navigate {
			ChannelToSelf(item.id)
		}
	}
	
	private fun performSubscription() {
		navigate {
			ChannelToSubscription()
		}
	}
	
	private fun goToPlayer(domain: ChannelDomain) {
		// A channel without a stream source cannot be played
		if (domain.streamUrl.isNullOrEmpty()) {
			ToastHelper.show(this, R.string.no_stream_source)
		} else {
			navigate {
				ChannelToPlayer(domain)
			}
		}
	}
}
