/*
 * Shows a channel's full program list. On first launch it asks the view model to load the channel
 * whose id comes from the navigation arguments. It then observes the view model's state, and on
 * success it fills in the title, loads the channel icon and hands the channel and its programs to
 * the list adapter. A button opens the channel screen for the same id, and the screen enters with
 * a shared-element container transform.
 */
package tv.sputnik24.android.ui.screen.main.program_full

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.transition.MaterialContainerTransform
import com.varni.vastushastraintelugu.R
import programfull.ChannelDestination
import programfull.ProgramFullEvent
import programfull.ProgramFullFragmentArgs
import programfull.ProgramFullState
import overscroll.OverScrollEdgeEffectFactory
import programlist.ProgramAdapter
import tv.sputnik24.android.base.BaseFragment
import tv.sputnik24.android.databinding.FragmentProgramFullBinding
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.dpToPx
import tv.sputnik24.android.util.extension.navigateTo
import tv.sputnik24.android.util.extension.observe
import tv.sputnik24.android.util.extension.onClick
import viewmodel.defaultViewModelFactory

class ProgramFullFragment :
    BaseFragment() {

    /**
     * Lazy, so the arguments are read only on first use, once the fragment has them;
     * requireArguments throws if none were set.
     */
    private val args by lazy { ProgramFullFragmentArgs.fromBundle(requireArguments()) }
    /**
     * The viewModels delegate builds this through the defaultViewModelProviderFactory override at
     * the end of the class.
     */
    private val viewModel by viewModels<ProgramFullViewModel>()
    override val binding by viewBinding<FragmentProgramFullBinding>()

    /**
     * One adapter per fragment instance, attached to the recycler view each time the binding is
     * set up.
     */
    private val adapter = ProgramAdapter()

    override fun onFirstLaunch() {
        // The loaded result is not returned here; it arrives through the state observed in
        // onViewLifecycleReady.
        viewModel.handleEvent(ProgramFullEvent.LoadChannel(args.channelId))
    }

    override fun createBinding(): ViewBinding {
        return binding.apply {
            includedBinding.rvProgramList.adapter = adapter
            includedBinding.rvProgramList.edgeEffectFactory = OverScrollEdgeEffectFactory(true)

            bSee.onClick {
                goToChannelFragment()
            }
        }
    }

    private fun goToChannelFragment() {
        navigateTo {
            // Uses the same channel id as the load request, so the button opens the channel shown
            // on this screen.
            ChannelDestination(args.channelId)
        }
    }

    override fun onViewLifecycleReady(owner: LifecycleOwner) {
        viewModel.state.observe(owner) { state ->
            binding.apply {
                // Only a Success state changes the views; any other state leaves them as they
                // were.
                if (state != ProgramFullState.Loading && state is ProgramFullState.Success) {
                    val channelWithPrograms = state.model

                    includedBinding.apply {
                        tvProgramTitle.text = channelWithPrograms.name
                        // The placeholder and the error drawable are the same icon, and the image
                        // is cropped before the 10 dp corner rounding is applied.
                        Glide.with(tvProgramTitle)
                            .load(channelWithPrograms.icon)
                            .placeholder(R.drawable.ic_program)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .error(R.drawable.ic_program)
                            .transform(CenterCrop(), RoundedCorners(10.dpToPx().toInt()))
                            .into(ivChannelIcon)
                    }

                    // The channel is set on the adapter before its program list is submitted.
                    adapter.channel = channelWithPrograms
                    adapter.submitProgram(channelWithPrograms.program)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Container transform drawn over the main fragment container, without a scrim
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.mainFragmentContainer
            duration = 250L
            scrimColor = Color.TRANSPARENT
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        defaultViewModelFactory(this)
}
