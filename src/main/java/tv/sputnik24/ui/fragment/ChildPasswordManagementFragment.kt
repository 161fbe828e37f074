package tv.sputnik24.ui.fragment

import androidx.fragment.app.FragmentViewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.UnsignedKt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okio._Util
import tv.sputnik24.extensions.binding.SafeBindingWrapper
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.interfaces.IKeyboardListener
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations
import tv.sputnik24.ui.view.keyboard.Key2
import tv.sputnik24.ui.viewmodel.Settings2ViewModel.TypeOfSettingsContent.Content

/**
 * Keyboard callbacks send back presses to settings2ViewModel and a leftward exit to the drawer.
 */
class ChildPasswordManagementFragment : BaseFragment(), IKeyboardListener {

    override val binding: SafeBindingWrapper by _Util.viewBinding(this, HomeFragmentViewBinding1(this, 4))

    private val args by lazy(GenderFragmentArgs2(this, 1))

    /**
     * Leaving the keyboard to the left clears the remembered content focus before the drawer
     * expands.
     */
    override fun goingLeftFromKeyboard() {
        settings2ViewModel.setLastFocusedTypeOfContent(Content(null))
        mainActivity.drawerViewModel.expand()
    }

    override fun initViews() {
        _Util.invoke(binding, ErrorFragmentInitViews1(this, 3))
    }

    override fun keyboardHasFocus(hasFocus: Boolean) {
        UnsignedKt.d(this, "keyboardHasFocus=$hasFocus")
        _Util.invoke(binding, SearchFragmentKeyboardHasFocus(hasFocus, this, 1))
    }

    override fun onKeySelected(key: Key2) {
        _Util.invoke(binding, SearchFragmentOnKeySelected(key, 1))
    }

    override fun onKeyboardBackPressed() {
        UnsignedKt.d(this, "onKeyboardBackPressed")
        settings2ViewModel.navigateBack()
    }

    override fun onResume() {
        super.onResume()
        mainActivity.changeSputnikLogoPosition(3)
        UnsignedKt.d(this, "needFocus")
        // The same needFocus action as in setObservers, so focus is reapplied on every resume and
        // not only on focus events.
        _Util.invoke(binding, DrawerFragmentOnClick1.INSTANCE8)
    }

    override fun onStart() {
        super.onStart()
        mainActivity.drawerViewModel.setDrawerVisibility(true)
    }

    override fun setObservers(viewLifecycleOwner: FragmentViewLifecycleOwner) {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            settings2ViewModel.settingsFocusEvent.collectLatest {
                // Only EditText destinations trigger the focus action; other events are ignored.
                if (it is SettingsDestinations.EditText) {
                    UnsignedKt.d(this@ChildPasswordManagementFragment, "needFocus")
                    _Util.invoke(binding, DrawerFragmentOnClick1.INSTANCE8)
                }
            }
        }
    }
}
