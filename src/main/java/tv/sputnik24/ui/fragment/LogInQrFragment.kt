/*
 * Shows a QR log-in code and waits for another device to sign this one in. On each resume it
 * either asks the view model for a code tied to a device id kept in default shared preferences,
 * or, with no network, asks it for the error state. Events collected from the view model's event
 * flow are drawn by HandleLogInEventBinding. A ShowData event also starts listening for the Redis
 * event flow under the same id, and UserIsLoggedIn leads to a profile fetch, a sync job and
 * navigation. The skip, back and log-in navigation all depend on parentScreen, which initViews
 * takes from the navigation arguments.
 */
package tv.sputnik24.ui.fragment

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.preference.PreferenceManager.getDefaultSharedPreferences
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.varni.vastushastraintelugu.R
import java.net.UnknownHostException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.sputnik24.core.common.AppException
import tv.sputnik24.databinding.FragmentLoginQrBinding
import tv.sputnik24.extensions.binding.SafeBindingWrapper
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.extensions.isInternetAvailable
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.destination.FragmentDestinations
import tv.sputnik24.ui.viewmodel.LogInQrViewModel
import tv.sputnik24.ui.viewmodel.effect.LogInQrEvent
import tv.sputnik24.ui.viewmodel.effect.`LogInQrEvent$ShowData`
import tv.sputnik24.ui.viewmodel.effect.`LogInQrEvent$ShowError`
import tv.sputnik24.ui.viewmodel.effect.`LogInQrEvent$ShowToast`
import tv.sputnik24.ui.viewmodel.effect.`LogInQrEvent$UserIsLoggedIn`
import tv.sputnik24.ui.viewmodel.state.`CodeState$Loading`
import tv.sputnik24.util.viewmodel.getViewModelFactory
import tv.sputnik24.worker.TvMediaSynchronizer

class LogInQrFragment :
    BaseFragment() {

    /**
     * Calling binding with a function or lambda runs it against the current layout binding; every
     * view change in this class goes through it.
     */
    override val binding: SafeBindingWrapper<FragmentLoginQrBinding> by
    viewBinding(FragmentLoginQrBinding::bind)

    val logInQrViewModel: LogInQrViewModel by viewModels { getViewModelFactory() }
    private val navArgs: LogInQrFragmentArgs by navArgs()

    /**
     * Lazy, so the first access needs an attached context; only onLoggedIn reads or writes it.
     */
    val sPref: SharedPreferences  by lazy {
        getDefaultSharedPreferences(requireContext())
    }

    /**
     * Returns null while the fragment is detached. The first call stores a random UUID with its
     * hyphens removed, turning 36 characters into 32, and later calls return that stored value.
     * The same id is passed to fetchQrCode and to getRedisEventFlow, so both must use this method.
     */
    fun getUUID(): String? {
        val context: Context = this.context ?: return null
        val sharedPreferences = getDefaultSharedPreferences(context)

        var uuid = sharedPreferences.getString("UUID", null)
        if (uuid == null) {
            uuid = UUID.randomUUID().toString()
            uuid = uuid.replace("-", "")
            // apply writes to disk in the background, but the in-memory preferences are updated at
            // once, so the next call in the process reads the same id.
            sharedPreferences.edit().putString("UUID", uuid).apply()
        }
        return uuid
    }

    override fun initViews() {
        // parentScreen is only overwritten when the argument is present; otherwise the view model
        // keeps its earlier value.
        navArgs.parentDestination?.let { logInQrViewModel.parentScreen = it }
        binding(InitViewsBinding())
    }
    override fun onResume() {
        d("on resume")
        super.onResume()
        // Puts key focus on the skip button so D-pad input has a starting point each time the
        // screen returns.
        binding { btnSkip.requestFocus() }
        // Check internet connection
        val isInternetAvailable : Boolean = isInternetAvailable(requireContext())
        if (isInternetAvailable) {
            // Try fetching QR code only if internet is available
            getUUID()?.let { logInQrViewModel.fetchQrCode(it)  }
        } else {
            // Show error state if no internet connection
            logInQrViewModel.showErrorState()
        }
    }


    override fun onStart() {
        d("on start")
        super.onStart()
        // Hides the drawer for as long as this screen is started.
        mainActivity.drawerViewModel.setDrawerVisibility(false)
    }

    override fun postObserveData() {
        d("postObserveData")
        // Asks the view model to delete all tokens once observing has been set up.
        logInQrViewModel.deleteAllTokens()
    }

    override fun setObservers(owner: LifecycleOwner) {
        // Collection is bound to the owner's lifecycle scope, so it stops when that owner is
        // destroyed; each event is drawn by a new HandleLogInEventBinding.
        owner.lifecycleScope.launch {
            logInQrViewModel.logInQrEvent
                .collect {
                    binding(HandleLogInEventBinding(it))
                }
        }
    }

    /**
     * Every focusable view gets its own BackKeyListener, and both buttons share the id-based
     * dispatch in ClickListener.
     */
    private inner class InitViewsBinding : (FragmentLoginQrBinding) -> Unit {
        override fun invoke(binding: FragmentLoginQrBinding) {
            with(binding) {
                with(ivBackground) {
                    setOnKeyListener(BackKeyListener())
                }
                btnSkip.apply {
                    setOnClickListener(ClickListener())
                    setOnKeyListener(BackKeyListener())
                }
                btnRetry.apply {
                    setOnClickListener(ClickListener())
                    setOnKeyListener(BackKeyListener())
                }
            }
        }
    }

    /**
     * Loading state, also used for any event the when does not match: the QR is hidden, the
     * progress bar is shown and the code text is cleared.
     */
    private inner class LoadingBinding : (FragmentLoginQrBinding) -> Unit {
        override fun invoke(binding: FragmentLoginQrBinding) {
            with(binding) {
                with(ivQr) {
                    visibility = View.GONE
                }
                with(pbCode) {
                    visibility = View.VISIBLE
                }
                with(tvCode) {
                    text = ""
                    visibility = View.INVISIBLE
                }

                val text = getString(R.string.qr_description)
                // The description text is reset here but stays hidden until a ShowData event shows
                // it.
                binding.tvDescription.apply {
                    this.text = text
                    visibility = View.GONE
                }

                tvErrorMessage.apply {
                    visibility = View.GONE
                }
            }
        }
    }

    private inner class HandleLogInEventBinding(
        val event: LogInQrEvent
    ) : (FragmentLoginQrBinding) -> Unit {
        override fun invoke(binding: FragmentLoginQrBinding) {
            when (event) {
                is `LogInQrEvent$ShowData` -> {
                    // the phone that scans the code publishes the token in the room of this device
                    getUUID()?.let { uuid ->
                        logInQrViewModel.viewModelScope.launch(Dispatchers.IO + logInQrViewModel.coroutineExceptionHandler) {
                            // Runs on the view model's scope with the IO dispatcher and its
                            // exception handler, so it is not tied to this fragment's view; each
                            // ShowData event launches another such coroutine.
                            logInQrViewModel.getRedisEventFlow(this, uuid)
                        }
                    }
                    with(binding) {
                        ivQr.visibility = View.VISIBLE
                        pbCode.visibility = View.INVISIBLE
                        // Retry is hidden while a valid code is on screen.
                        btnRetry.visibility = View.INVISIBLE

                        val code = event.code
                        val tempStr = "$code"
                        tvCode.apply {
                            text = tempStr
                            visibility = View.VISIBLE
                        }

                        tvErrorMessage.apply {
                            visibility = View.GONE
                        }
                        tvDescription.visibility = View.VISIBLE
                        val context = requireContext()
                        // The QR arrives as a base64 string of image bytes; the decoded byte array
                        // goes to Glide, and a null placeholder leaves the view empty until the
                        // image loads.
                        Glide.with(context)
                            .load(Base64.decode(event.qrCodeBase64, Base64.DEFAULT))
                            .placeholder(null as Drawable?)
                            .into(ivQr)
                    }
                }

                is `LogInQrEvent$ShowError` -> {
                    with(binding) {
                        // The QR view is reused to show the error illustration loaded below.
                        ivQr.visibility = View.VISIBLE
                        pbCode.visibility = View.INVISIBLE
                        btnRetry.visibility = View.VISIBLE
                        btnRetry.requestFocus()
                        tvDescription.visibility = View.GONE
                        tvErrorMessage.visibility = View.VISIBLE
                        tvCode.apply {
                            visibility = View.INVISIBLE
                            text = ""
                        }
                        val ex = event.ex
                        d("handled error: $ex, message: ${ex.javaClass}")
                        // A DNS failure (UnknownHostException) or the app's no-connection
                        // exception shows the no-internet text; any other error shows the
                        // timed-out text.
                        if (ex is UnknownHostException || ex is AppException.NoInternetConnectionException) {
                            tvErrorMessage.text = getString(R.string.no_internet)
                        } else {
                            tvErrorMessage.text = getString(R.string.error_connection_timed_out)
                        }
                        val context = requireContext()
                        Glide.with(context)
                            .load(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.spaceman_internet
                                )
                            )
                            .placeholder(null as Drawable?)
                            .into(ivQr)
                    }
                }
                is `LogInQrEvent$ShowToast` -> showToastLong(event.message)
                // UserIsLoggedIn is matched by equality with its single instance, not by type.
                `LogInQrEvent$UserIsLoggedIn`.INSTANCE -> onLoggedIn()
                else -> LoadingBinding().invoke(binding)
            }
        }

    }

    /** After the log-in: profiles and a launcher sync, then interests after the first one, else home; opened from another screen, back to it. */
    private fun onLoggedIn() {
        mainActivity.mainViewModel.fetchProfiles()
        WorkManager.getInstance(requireContext()).enqueue(OneTimeWorkRequest.Builder(TvMediaSynchronizer::class.java).build())
        when (logInQrViewModel.parentScreen) {
            FragmentDestinations.SPLASHSCREEN_FRAGMENT ->
                if (sPref.getBoolean("REQUIRED_SHOW_INTERESTS", true)) {
                    sPref.edit().putBoolean("REQUIRED_SHOW_INTERESTS", false).apply()
                    mainActivity.showInterests(false)
                } else {
                    mainActivity.showHome()
                }
            else -> mainActivity.navigateBackForced()
        }
    }

    /**
     * Back is consumed on key down, so the key-up branch decides what happens. On key up the
     * method returns false, and so does every other key.
     */
    inner class BackKeyListener : View.OnKeyListener {
        override fun onKey(p0: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        return true
                    }
                }
            } else if (event.action == KeyEvent.ACTION_UP) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        logInQrViewModel.parentScreen?.let {
                            when (it) {
                                // closeApp is called first, and the activity's back handling below
                                // still runs for every parent, including the splash screen.
                                FragmentDestinations.SPLASHSCREEN_FRAGMENT -> mainActivity.closeApp()
                                else -> {}
                            }
                        }
                        requireActivity().onBackPressed()
                    }
                }
            }
            return false
        }

    }

    /**
     * Skip leads home when the screen was opened from the splash screen; otherwise it goes back.
     */
    inner class ClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.btnSkip -> {
                    when (logInQrViewModel.parentScreen) {
                        FragmentDestinations.SPLASHSCREEN_FRAGMENT -> {
                            mainActivity.showHome()
                        }
                        else -> {
                            requireActivity().onBackPressed()
                        }
                    }
                }
                R.id.btnRetry -> {
                    // Skipped while a code request is loading, so repeated presses cannot stack
                    // requests; unlike onResume, this path does not check the network first.
                    if (logInQrViewModel.code.value != `CodeState$Loading`.INSTANCE) {
                        getUUID()?.let { logInQrViewModel.fetchQrCode(it)  }
                    }

                }
            }
        }
    }

}
