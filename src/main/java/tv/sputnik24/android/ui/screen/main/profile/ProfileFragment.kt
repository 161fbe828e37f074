package tv.sputnik24.android.ui.screen.main.profile

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import b.c_2
import c.a_2
import com.varni.vastushastraintelugu.R
import m0.u_2
import m2.d_2
import tv.sputnik24.android.base.BaseFragment
import tv.sputnik24.android.databinding.FragmentProfileBinding
import tv.sputnik24.android.ui.common.subscription.SubscribeViewModel
import tv.sputnik24.android.ui.common.subscription.bindActive
import tv.sputnik24.android.ui.common.subscription.bindInternetError
import tv.sputnik24.android.ui.common.subscription.bindNotExist
import tv.sputnik24.android.ui.common.subscription.bindPaused
import tv.sputnik24.android.ui.common.subscription.bindServerError
import tv.sputnik24.android.ui.common.subscription.bindUnknownError
import tv.sputnik24.android.ui.common.subscription.showLoading
import tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags.ProfileTagAdapter
import tv.sputnik24.android.util.binding.autoCleared
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.navigate
import tv.sputnik24.android.util.extension.onClick
import tv.sputnik24.android.util.extension.collectFlow

class ProfileFragment : BaseFragment() {
    override val binding: FragmentProfileBinding by viewBinding<FragmentProfileBinding>()
    /**
     * Scoped to the activity, so this state outlives the fragment's view and is shared with other
     * fragments of the same activity.
     */
    private val vm by activityViewModels<ProfileViewModel>()
    /**
     * Scoped to this fragment, so subscription state is dropped when the fragment is destroyed.
     */
    private val subscribeViewModel by viewModels<SubscribeViewModel>()
    private var scrollPosition = 0
    /**
     * Cleared with the view, so a rebuilt view gets a fresh adapter instead of holding onto the
     * old RecyclerView.
     */
    private val profileTagsAdapter by autoCleared {
        ProfileTagAdapter()
    }

    // Launches the requests delivered through the subscription effects
    private val resultLauncher = registerForActivityResult(c_2(), ProfileResultCallback(this))

    /**
     * Runs per view creation; every listener is attached to the new binding, so nothing carries
     * over from a previous view.
     */
    override fun createBinding(): ViewBinding {
        u_2.a(binding.root.scrollViewParent, ProfileScrollListener(binding.root.scrollViewParent, binding, this))
        binding.bEditProfile.onClick {
            navigate { AuthGraphNavAction(R.id.action_profileFragment_to_editProfileFragment) }
        }
        binding.tvEmail.onClick {
            navigate { AuthGraphNavAction(R.id.action_profileFragment_to_editEmailFragment) }
        }
        binding.tvPassword.onClick {
            navigate { AuthGraphNavAction(R.id.action_profileFragment_to_editPasswordFragment) }
        }
        binding.tvPhone.onClick {
            navigate { AuthGraphNavAction(R.id.action_profileFragment_to_phoneFragment) }
        }

        binding.tvEditFavorites.onClick {
            navigate { AuthGraphNavAction(R.id.action_profileFragment_to_editFavoritesFragment) }
        }
        binding.tvExitFromAccount.onClick {
            vm.setEvent(ProfileAction.LogoutAction)
        }
        binding.bAuth.onClick {
            mainActivity?.goToAuthFragment()
        }
        binding.rvFavoritesCategories.adapter = profileTagsAdapter
        binding.layoutNoConnection.run {
            bInternetSettings.onClick {
                // Opens the root system settings screen so the user can turn on a network
                // connection.
                requireContext().startActivity(Intent(Settings.ACTION_SETTINGS))
            }
            bRefresh.onClick {
                vm.setEvent(ProfileAction.RefreshAction)
            }
        }
        binding.tvConfidentialPolicy.onClick {
            ApiResultUtils.openUrl(requireContext(), "https://streaming.example/info/politika-konfidencialnosti")
        }
        binding.tvUserAgree.onClick {
            ApiResultUtils.openUrl(requireContext(), "https://streaming.example/info/polzovatelskoe-soglashenie")
        }
        return binding
    }

    override fun onViewReady() {
        // Captures the scroll offset at the moment the view is ready.
        scrollPosition = binding.root.scrollViewParent.scrollY
    }

    override fun onViewLifecycleReady(viewLifecycleOwner: LifecycleOwner) {
        Logger.d(this, "on set onbservers")
        // Collected with the view lifecycle owner, so updates stop with the view rather than with
        // the fragment.
        collectFlow(vm.state, viewLifecycleOwner) { state ->
            Logger.log(binding, "on get state state $state")
            when (state) {
                is ProfileState.Loading -> {
                    // Every branch except NoConnectionState sets all five containers, so no
                    // visibility from the previous state leaks through.
                    binding.profileContent.visibility = View.VISIBLE
                    binding.layoutNoConnection.root.visibility = View.GONE
                    binding.llNoAuth.visibility = View.GONE
                    binding.llProgile.visibility = View.GONE
                    binding.loading.visibility = View.VISIBLE
                }

                is ProfileState.NavigateBack -> {
                    // This state shows the signed-out block with the login button.
                    binding.profileContent.visibility = View.VISIBLE
                    binding.layoutNoConnection.root.visibility = View.GONE
                    binding.llNoAuth.visibility = View.VISIBLE
                    binding.llProgile.visibility = View.GONE
                    binding.loading.visibility = View.GONE
                }

                is ProfileState.ContentState -> {
                    binding.profileContent.visibility = View.VISIBLE
                    binding.layoutNoConnection.root.visibility = View.GONE
                    binding.llNoAuth.visibility = View.GONE
                    binding.llProgile.visibility = View.VISIBLE
                    binding.loading.visibility = View.GONE
                    binding.userNameText.text = state.profile.name
                    binding.tvEmail.text = resources
                        .getFormattedText(R.string.settings_text_email, state.profile.email)

                    binding.registrationDateText.text = getString(
                        R.string.date_of_registration,
                        state.profile.dateRegister
                    )
                    // An empty tag list still reaches the adapter, clearing old items, and the
                    // list is then hidden.
                    profileTagsAdapter.setItems(state.profile.favoriteTags)
                    binding.rvFavoritesCategories
                        .visibility = if (state.profile.favoriteTags.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    a_2.Y(this)
                        .t(state.profile.avatar)
                        .h(R.drawable.ic_user_green)
                        .P(d_2.b())
                        .K(binding.avatarImage)
                    // A null phone means none is linked yet, so the row offers to connect one
                    // rather than change it.
                    if (state.profile.phone == null) {
                        binding.tvPhone.text = getString(R.string.profile_text_connect_phone_number)
                    } else {
                        binding.tvPhone.text = getString(R.string.profile_text_change_phone_number)
                    }
                }

                ProfileState.ErrorState -> TODO()

                is ProfileState.NoConnectionState -> {
                    // Only the two outer containers switch here; the inner blocks keep their last
                    // visibility but stay hidden under profileContent.
                    binding.layoutNoConnection.root.visibility = View.VISIBLE
                    binding.profileContent.visibility = View.GONE
                }

                ProfileState.UnknownErrorState -> TODO()
            }
        }

        // One-shot effects: a NavigateBack effect hands its request to the result launcher, the
        // others only show a message.
        collectFlow(subscribeViewModel.effectQueue, viewLifecycleOwner) { state ->
            when (state) {
                is ProfileEvent.NavigateBack -> {
                    resultLauncher.launch(state.request)
                }

                ProfileEvent.NoConnection -> {
                    showToast(R.string.fail_no_connection)
                }

                ProfileEvent.ServerError -> {
                    ErrorToast.showError(this, R.string.toast_server_error)
                }

                ProfileEvent.UnknownError -> {
                    showToast(R.string.toast_unknown_error)
                }
            }
        }
        // Every subscription state is drawn into the same layout, and the action buttons send
        // their events back to the subscription view model.
        collectFlow(subscribeViewModel.state, viewLifecycleOwner) { state ->
            when (state) {
                SubscribeState.Loading -> {
                    binding.layoutSubscribe.showLoading()
                }

                is SubscribeState.Active -> {
                    binding.layoutSubscribe.bindActive(state = state, setEvent = subscribeViewModel::setEvent)
                }

                is SubscribeState.Paused -> {
                    binding.layoutSubscribe.bindPaused(state = state, setEvent = subscribeViewModel::setEvent)
                }

                is SubscribeState.NotExist -> {
                    binding.layoutSubscribe.bindNotExist(state, this, subscribeViewModel::setEvent)
                }

                is SubscribeState.InternetError -> {
                    binding.layoutSubscribe.bindInternetError(setEvent = subscribeViewModel::setEvent)
                }

                is SubscribeState.ServerError -> {
                    binding.layoutSubscribe.bindServerError(setEvent = subscribeViewModel::setEvent)
                }

                is SubscribeState.UnknownError -> {
                    binding.layoutSubscribe.bindUnknownError(setEvent = subscribeViewModel::setEvent)
                }
            }
        }
    }

    /**
     * Used by viewModels() for the subscription view model; activityViewModels() takes the
     * activity's factory instead.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ExceptionUtils.viewModelFactory(this)
}
