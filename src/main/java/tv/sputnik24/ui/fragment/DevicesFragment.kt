package tv.sputnik24.ui.fragment

import android.content.Context

import androidx.fragment.app.FragmentViewLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.varni.vastushastraintelugu.R
import com.varni.vastushastraintelugu.databinding.FragmentDevicesBinding

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.ui.adapter.DevicesAdapter
import tv.sputnik24.ui.dialog.ConfirmDialog
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.interfaces.IConfirmDialog
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations
import tv.sputnik24.ui.viewmodel.Settings2ViewModel

class DevicesFragment : BaseFragment() {

    override val binding by viewBinding(FragmentDevicesBinding::inflate)
    /**
     * Created once per fragment, so the same adapter is reattached whenever the view is recreated.
     */
    val devicesAdapter by lazy { DevicesAdapter(DevicesAdapterOwner(this)) }

    override fun initViews() {
        binding {
            devicesList.setHasFixedSize(true)
            devicesList.adapter = devicesAdapter
        }
    }

    fun loseFocus() {
        // Clears the last focused content before the drawer takes focus.
        settings2ViewModel.setLastFocusedTypeOfContent(Settings2ViewModel.TypeOfSettingsContent.Content(null))
        mainActivity.drawerViewModel.expand()
    }

    override fun onResume() {
        d("on resume")
        super.onResume()
        // Runs on every resume, so the device list is refreshed each time the screen returns to
        // the foreground.
        settings2ViewModel.fetchActiveDevices()
    }

    override fun setObservers(owner: FragmentViewLifecycleOwner) {
        settings2ViewModel.run {
            owner.lifecycleScope.launch { settingsEffect.collectLatest {} }
            owner.lifecycleScope.launch {
                settings2ViewModel.devicesEvent.collect { devices -> devicesAdapter.submitList(devices) }
            }
            owner.lifecycleScope.launch {
                settings2ViewModel.settingsFocusEvent.collectLatest { settingsDestination ->
                    when (settingsDestination) {
                        is SettingsDestinations.Devices -> binding { drawerMenu.requestFocus() }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * A null deviceId means "log out all devices" for both the message and the confirmed action; a
     * null deviceName is shown as an empty string.
     */
    fun showConfirmationDialog(deviceId: Int?, deviceName: String?) {
        val context = requireContext()
        val confirmationMessage =
            deviceId?.let { getString(R.string.logout_device_confirm, deviceName ?: "") }
                ?: getString(R.string.logout_devices_all_confirm)
        val confirmDialog = ConfirmDialog(context, object : IConfirmDialog {
            override fun confirmedAction() {
                // `also` returns the non-null id, so logOutAllDevices runs only when deviceId is
                // null.
                deviceId?.also { settings2ViewModel.logOutDevice(it) }
                    ?: settings2ViewModel.logOutAllDevices()
            }
        }, confirmationMessage)
        confirmDialog.show()
    }

    private class DevicesAdapterOwner(private val fragment: DevicesFragment) : IDevicesActions {
        override fun onDeviceClick(item: AccessCredential) {
            with(fragment) {
                requireActivity().hideSoftInput()
                showConfirmationDialog(item.id, item.name)
            }
        }

        /**
         * Passing nulls selects the log-out-all confirmation.
         */
        override fun onLogoutButtonClick() {
            with(fragment) {
                requireActivity().hideSoftInput()
                showConfirmationDialog(null, null)
            }
        }
    }
}
