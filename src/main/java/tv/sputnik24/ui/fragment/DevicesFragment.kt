/*
 * Shows the user's active devices in a list and lets them log out one device or all of them after
 * a confirmation dialog. Each resume asks the settings view model to fetch devices, and its device
 * events then drive the progress bar and the adapter's list. Its focus events move focus into the
 * list. Adapter clicks reach the fragment through DevicesAdapterOwner, which opens the dialog, and
 * confirming calls the view model's single-device or all-devices logout.
 */
package tv.sputnik24.ui.fragment

import android.content.Context

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.varni.vastushastraintelugu.R
import tv.sputnik24.databinding.FragmentDevicesBinding

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import tv.sputnik24.core.domain.DeviceModel
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.ui.adapter.DevicesAdapter
import tv.sputnik24.ui.dialog.ConfirmDialog
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.interfaces.IConfirmDialog
import tv.sputnik24.ui.fragment.interfaces.`SettingsDestinations$Devices`
import tv.sputnik24.ui.viewmodel.Settings2ViewModel
import tv.sputnik24.ui.viewmodel.effect.*

class DevicesFragment : BaseFragment() {

    override val binding by viewBinding(FragmentDevicesBinding::inflate)
    // Lazy, so the adapter is built once on first use, and its owner holds a reference back to
    // this fragment.
    val devicesAdapter by lazy { DevicesAdapter(DevicesAdapterOwner(this)) }

    override fun initViews() {
        binding {
            rvDevicesSettings.setHasFixedSize(true)
            rvDevicesSettings.adapter = devicesAdapter
            btnExit.setOnClickListener { devicesAdapter.listener.onLogoutButtonClick() }
        }
    }

    fun loseFocus() {
        // Clears the remembered focused content and expands the drawer, moving focus out of this
        // screen.
        settings2ViewModel.lastFocusedTypeOfContent = Settings2ViewModel.TypeOfSettingsContent.Content(null)
        mainActivity.drawerViewModel.expand()
    }

    override fun onResume() {
        d(this, "on resume")
        super.onResume()
        // Refetching on every resume, not just once, refreshes the list each time the screen
        // returns; results arrive as devicesEvent.
        settings2ViewModel.fetchActiveDevices()
    }

    override fun setObservers(owner: LifecycleOwner) {
        settings2ViewModel.run {
            owner.lifecycleScope.launch { settingsEffect.collectLatest {} }
            owner.lifecycleScope.launch {
                // Uses collect rather than collectLatest, so every event, including each removal,
                // is applied in order.
                settings2ViewModel.devicesEvent.collect { event ->
                    when (event) {
                        is `DevicesEvent$ShowProgressBar` -> binding { pbDevices.isVisible = true }
                        is `DevicesEvent$ShowContent` -> devicesAdapter.listOfDevices.run { clear(); addAll(event.devicesList) }
                        is `DevicesEvent$RemoveDevice` -> devicesAdapter.listOfDevices.removeAll { (it as DeviceModel).id == event.deviceId }
                    }
                    // The whole list is redrawn after every event, even ShowProgressBar, since
                    // removals do not report positions.
                    devicesAdapter.notifyDataSetChanged()
                    // ShowProgressBar followed by ShowContent first shows the bar, then hides it
                    // once the list is filled.
                    if (event !is `DevicesEvent$ShowProgressBar`) binding { pbDevices.isVisible = false }
                }
            }
            owner.lifecycleScope.launch {
                settings2ViewModel.settingsFocusEvent.collectLatest { settingsDestination ->
                    when (settingsDestination) {
                        is `SettingsDestinations$Devices` -> binding { rvDevicesSettings.requestFocus() }

                        else -> Unit
                    }
                }
            }
        }
    }

    // A null deviceId means all devices. (5, "TV") asks about "TV" and on confirm calls
    // logOutDevice(5), while (null, null) uses the all-devices message and logOutAllDevices. An id
    // with a null name shows an empty name.
    fun showConfirmationDialog(deviceId: Int?, deviceName: String?) {
        val context = requireContext()
        val confirmationMessage =
            deviceId?.let { getString(R.string.logout_device_confirm, deviceName ?: "") }
                ?: getString(R.string.logout_devices_all_confirm)
        val confirmDialog = ConfirmDialog(context, object : IConfirmDialog {
            override fun confirmedAction() {
                deviceId?.also { settings2ViewModel.logOutDevice(it) }
                    ?: settings2ViewModel.logOutAllDevices()
            }
        }, confirmationMessage)
        confirmDialog.show()
    }

    // Routes adapter clicks to the fragment: a row click logs out that device, and the logout
    // button logs out all devices.
    class DevicesAdapterOwner(val fragment: DevicesFragment) {
        fun onDeviceClick(item: DeviceModel) {
            with(fragment) {
                showConfirmationDialog(item.id, item.device)
            }
        }

        fun onLogoutButtonClick() {
            with(fragment) {
                showConfirmationDialog(null, null)
            }
        }
    }
}
