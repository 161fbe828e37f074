/*
 * Builds the profile screen: it wires the screen's clicks to navigation, profile actions and
 * external links, then renders state from two view models. createBinding attaches all listeners
 * and the tag adapter once. onViewLifecycleReady then collects three streams. Profile state
 * switches which panel is visible (loading, signed-out, profile or no-connection) and fills in the
 * user's fields. Subscription effects either launch a billing intent through resultLauncher or
 * show a toast, and subscription state redraws layoutSubscribe and routes its buttons back to
 * subscribeViewModel.
 */
package tv.sputnik24.android.ui.screen.main.profile

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.OneShotPreDrawListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.varni.vastushastraintelugu.R
import logging.Logger
import profilestate.ProfileAction
import profilestate.ProfileState
import subscribeui.ProfileEvent
import subscribeui.SubscribeState
import text.getFormattedText
import toast.ToastHelper
import util.openAddress
import viewmodel.defaultViewModelFactory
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
import tv.sputnik24.android.util.extension.navigateTo
import tv.sputnik24.android.util.extension.onClick
import tv.sputnik24.android.util.extension.emitEvents

class ProfileFragment : BaseFragment() {
    override val binding: FragmentProfileBinding by viewBinding<FragmentProfileBinding>()
    /**
     * Scoped to the host activity, so any fragment of that activity asking for ProfileViewModel
     * gets this same instance, and its state outlives this fragment's view.
     */
    private val vm by activityViewModels<ProfileViewModel>()
    /**
     * Scoped to this fragment and built through the factory returned by
     * defaultViewModelProviderFactory below.
     */
    internal val subscribeViewModel by viewModels<SubscribeViewModel>()
    /**
     * Holds the scroll offset recorded in onViewReady; internal, so other classes in the module
     * can read or set it.
     */
    internal var scrollPosition = 0
    /**
     * The adapter is held by autoCleared rather than a plain field, and its contents are replaced
     * on every ContentState.
     */
    private val profileTagsAdapter by autoCleared {
        ProfileTagAdapter()
    }

    // Launches the requests delivered through the subscription effects
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileResultCallback(this))

    /**
     * Runs the one-time view setup: listeners, adapter and links; it must be done before
     * onViewLifecycleReady starts pushing state into these views.
     */
    override fun createBinding(): ViewBinding {
        // The pre-draw listener removes itself after its first call, so ProfileScrollListener is
        // created once the scroll view has been laid out, not before.
        OneShotPreDrawListener.add(binding.root.scrollViewParent, ProfileScrollListener(binding.root.scrollViewParent, binding, this))
        binding.bEditProfile.onClick {
            navigateTo { ActionOnlyNavDirections(R.id.action_profileFragment_to_editProfileFragment) }
        }
        binding.tvEmail.onClick {
            navigateTo { ActionOnlyNavDirections(R.id.action_profileFragment_to_editEmailFragment) }
        }
        binding.tvPassword.onClick {
            navigateTo { ActionOnlyNavDirections(R.id.action_profileFragment_to_editPasswordFragment) }
        }
        binding.tvPhone.onClick {
            navigateTo { ActionOnlyNavDirections(R.id.action_profileFragment_to_phoneFragment) }
        }

        binding.tvEditFavorites.onClick {
            navigateTo { ActionOnlyNavDirections(R.id.action_profileFragment_to_editFavoritesFragment) }
        }
        // Logout goes through the view model rather than acting here; the screen changes only when
        // a new state arrives.
        binding.tvExitFromAccount.onClick {
            vm.setEvent(ProfileAction.LogoutAction)
        }
        binding.bAuth.onClick {
            // getMainActivity() is nullable, so if it returns null this click does nothing.
            getMainActivity()?.goToAuthFragment()
        }
        binding.rvFavoritesCategories.adapter = profileTagsAdapter
        binding.layoutNoConnection.run {
            bInternetSettings.onClick {
                // Opens the system settings screen so the user can fix connectivity; the Refresh
                // button next to it asks the view model to load again.
                requireContext().startActivity(Intent(Settings.ACTION_SETTINGS))
            }
            bRefresh.onClick {
                vm.setEvent(ProfileAction.RefreshAction)
            }
        }
        binding.tvConfidentialPolicy.onClick {
            // Both legal links open fixed addresses through openAddress with the current context.
            openAddress(requireContext(), "https://streaming.example/info/politika-konfidencialnosti")
        }
        binding.tvUserAgree.onClick {
            openAddress(requireContext(), "https://streaming.example/info/polzovatelskoe-soglashenie")
        }
        return binding
    }

    override fun onViewReady() {
        // Records the scroll view's current vertical offset once the view is ready.
        scrollPosition = binding.root.scrollViewParent.scrollY
    }

    override fun onViewLifecycleReady(viewLifecycleOwner: LifecycleOwner) {
        Logger.log(this, "on set onbservers")
        // Handlers write to binding, so collection is tied to viewLifecycleOwner, the view's
        // lifecycle, rather than the fragment's own.
        emitEvents(vm.state, viewLifecycleOwner) { state ->
            Logger.log(binding, "on get state state $state")
            // Loading, NavigateBack and ContentState each set all five panels explicitly.
            // NoConnectionState sets only two and keeps the inner panels as they were under a
            // hidden profileContent. The two error states change no visibility and only toast.
            when (state) {
                is ProfileState.Loading -> {
                    binding.profileContent.visibility = View.VISIBLE
                    binding.layoutNoConnection.root.visibility = View.GONE
                    binding.llNoAuth.visibility = View.GONE
                    binding.llProgile.visibility = View.GONE
                    binding.loading.visibility = View.VISIBLE
                }

                is ProfileState.NavigateBack -> {
                    binding.profileContent.visibility = View.VISIBLE
                    binding.layoutNoConnection.root.visibility = View.GONE
                    // NavigateBack shows the signed-out panel (llNoAuth) with its auth button.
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
                    // The email is placed into a formatted string resource rather than set as raw
                    // text.
                    binding.tvEmail.text = resources
                        .getFormattedText(R.string.settings_text_email, state.profile.email)

                    binding.registrationDateText.text = getString(
                        R.string.date_of_registration,
                        state.profile.dateRegistration
                    )
                    profileTagsAdapter.setItems(state.profile.tags)
                    // With an empty tag list the list view is hidden instead of showing an empty
                    // area.
                    binding.rvFavoritesCategories
                        .visibility = if (state.profile.tags.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    // Glide.with(this) binds the image request to this fragment's lifecycle; the
                    // placeholder shows until the avatar loads and cross-fades in.
                    Glide.with(this)
                        .load(state.profile.avatar)
                        .placeholder(R.drawable.ic_user_green)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.avatarImage)
                    // A null phone shows the connect wording and any value shows the change
                    // wording; both open the same phone screen.
                    if (state.profile.phone == null) {
                        binding.tvPhone.text = getString(R.string.profile_text_connect_phone_number)
                    } else {
                        binding.tvPhone.text = getString(R.string.profile_text_change_phone_number)
                    }
                }

                ProfileState.ErrorState -> ToastHelper.show(this, R.string.toast_server_error)

                is ProfileState.NoConnectionState -> {
                    binding.layoutNoConnection.root.visibility = View.VISIBLE
                    binding.profileContent.visibility = View.GONE
                }

                ProfileState.UnknownErrorState -> ToastHelper.show(this, R.string.toast_unknown_error)
            }
        }

        // effectQueue carries one-off events, not a state to redraw, so each item leads to a
        // single launch or toast.
        emitEvents(subscribeViewModel.effectQueue, viewLifecycleOwner) { state ->
            when (state) {
                is ProfileEvent.OpenBilling -> {
                    // The billing intent is started through the launcher registered at
                    // construction, and its result goes to ProfileResultCallback.
                    resultLauncher.launch(state.intent)
                }

                ProfileEvent.NetworkError -> {
                    ToastHelper.show(this, R.string.fail_no_connection)
                }

                ProfileEvent.ServerError -> {
                    ToastHelper.show(this, R.string.toast_server_error)
                }

                ProfileEvent.UnknownError -> {
                    ToastHelper.show(this, R.string.toast_unknown_error)
                }
            }
        }
        // Each bound state gets subscribeViewModel::setEvent, so buttons inside layoutSubscribe
        // send their actions straight back to the subscription view model.
        emitEvents(subscribeViewModel.state, viewLifecycleOwner) { state ->
            when (state) {
                SubscribeState.Loading -> {
                    binding.layoutSubscribe.showLoading()
                }

                is SubscribeState.Active -> {
                    binding.layoutSubscribe.bindActive(state = state, onAction = subscribeViewModel::setEvent)
                }

                is SubscribeState.Paused -> {
                    binding.layoutSubscribe.bindPaused(state = state, onAction = subscribeViewModel::setEvent)
                }

                is SubscribeState.NotExist -> {
                    // Unlike the other binders, bindNotExist also receives this fragment.
                    binding.layoutSubscribe.bindNotExist(state, this, subscribeViewModel::setEvent)
                }

                is SubscribeState.InternetError -> {
                    binding.layoutSubscribe.bindInternetError(onAction = subscribeViewModel::setEvent)
                }

                is SubscribeState.ServerError -> {
                    binding.layoutSubscribe.bindServerError(onAction = subscribeViewModel::setEvent)
                }

                is SubscribeState.UnknownError -> {
                    binding.layoutSubscribe.bindUnknownError(onAction = subscribeViewModel::setEvent)
                }

                else -> {}
            }
        }
    }

    /**
     * The fragment's viewModels() delegate uses this factory. activityViewModels uses the
     * activity's factory instead, so this affects subscribeViewModel but not vm.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultViewModelFactory(this)
}
