/*
 * Hosts the stream player screen and keeps its layout, system bars and back handling in step with
 * device orientation. Creating the binding hides the main toolbar and registers a back callback,
 * and onDestroyView shows the toolbar again. applyOrientation picks the Vertical or Horizontal
 * layout and toggles system bars; it runs when the view is ready, on every resume and on
 * configuration changes. Back in landscape asks the orientation controller for a new orientation
 * instead of leaving, while back in portrait pops the screen.
 */
package tv.sputnik24.android.ui.screen.main.player

import android.content.res.Configuration
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import orientation.OrientationController
import landscape.adjustLandscape
import layouts.updateLayout
import navargs.StreamArgs
import androidx.navigation.fragment.findNavController as findNavControllerLocal
import tv.sputnik24.android.base.BaseActivity
import tv.sputnik24.android.base.BaseFragment
import tv.sputnik24.android.databinding.FragmentStreamBinding
import tv.sputnik24.android.ui.screen.MainActivity
import tv.sputnik24.android.ui.screen.MainFragment
import tv.sputnik24.android.util.binding.viewBinding
import viewmodel.defaultViewModelFactory

class StreamFragment : BaseFragment() {

    override fun hasDefaultNavigation() = false
    @JvmField var isFullscreen: Boolean = false

    override val binding: FragmentStreamBinding by viewBinding<FragmentStreamBinding>()

    val streamArgs: StreamArgs by navArgs()

    override fun createBinding(): ViewBinding = binding.apply {
        // Скрываем Toolbar и нижнюю навигацию
        MainActivity.findMainFragment<MainFragment>(requireActivity())?.setToolbarVisible(false)

        // Обработка кнопки "Назад" зависит от текущей ориентации
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            doOnBackPress()
        }
    }

    fun doOnBackPress() {
        // Reads orientation from the controller, while exitStream reads it from the resource
        // configuration.
        val orientation =
            (requireActivity() as MainActivity)
                .orientationController
                .currentOrientation
        if (OrientationController.isLandscape(orientation)) {
            // Из полноэкранного режима
            OrientationController.get(requireActivity()).request(1)
        } else {
            // Если в vertical режиме, пользователь нажал кнопку "Назад",
            // нужно выйти из вью просмотра потока
            exitStream()
        }
    }

    fun exitStream() {
        val orientation = requireActivity().resources.configuration.orientation
        if (OrientationController.isLandscape(orientation).not()) {
            OrientationController.get(requireActivity()).request(1)
        }
        // убрать текущий экран из бекстека
        findNavControllerLocal().popBackStack()
    }

    fun applyOrientation(config: Configuration) {
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setFullscreen(false)
            binding.updateLayout(StreamFragmentOrientation.Vertical, isFullscreen)
        } else {
            setFullscreen(true)
            binding.updateLayout(StreamFragmentOrientation.Horizontal, isFullscreen)
            // adjustLandscape runs only in landscape while the isFullscreen field is false.
            if (isFullscreen.not()) {
                adjustLandscape(this)
            }
        }
    }

    fun setFullscreen(enable: Boolean) {
        if (enable) {
            (requireContext() as BaseActivity).hideSystemBars()
        } else {
            (requireContext() as BaseActivity).showSystemBars()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen shows system bars again and clears the controller's rotation
        // restriction and fullscreen flag.
        setFullscreen(false)
        (requireActivity() as MainActivity).orientationController.also {
            it.isRestrictRotation = false
            it.isFullscreen = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Всегда будет повторно отработана, при возврате на экран
        applyOrientation(resources.configuration)
    }

    /** Обработчик смены конфигурации */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Configuration changes can arrive without a view, and applyOrientation touches the
        // binding, so it is skipped then.
        if (view == null) return

        applyOrientation(newConfig)
    }

    override fun onDestroyView() {
        // Shows the toolbar that createBinding hid.
        MainActivity.findMainFragment<MainFragment>(requireActivity())?.setToolbarVisible(true)
        super.onDestroyView()
    }

    override fun onViewReady() {
        // Applies the current orientation once the view is ready, so the first layout matches the
        // device.
        applyOrientation(requireActivity().resources.configuration)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultViewModelFactory(this)
}
