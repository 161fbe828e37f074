/*
 * Fragment base that returns its binding root as the fragment view and keeps the parent container
 * while the view exists. After view creation it calls subclass hooks in a fixed order and sets the
 * rotation policy on the host MainActivity's orientation controller.
 */
package tv.sputnik24.android.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import toast.ToastHelper
import tv.sputnik24.android.ui.screen.MainActivity
import tv.sputnik24.android.util.binding.viewBinding

abstract class BaseFragment : Fragment(), ToastHelper {

    /**
     * BaseFragment工具 binding
     */
    open val binding: ViewBinding by viewBinding<ViewBinding>()

    /**
     * 容器
     */
    var container: ViewGroup? = null

     open fun createBinding(): ViewBinding? = null

     open fun onViewReady() {}

     open fun onFirstLaunch() {}

     open fun hasDefaultNavigation() = true

     open fun onViewLifecycleReady(owner: LifecycleOwner) {}

     /**
      * Returns null when the host is not a MainActivity or the fragment is not attached.
      */
     fun getMainActivity(): MainActivity? {
        return activity as? MainActivity
    }

     override fun b(): Context = requireContext()

     fun showToast(msg: String) {
        Toast.makeText(b(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Final, so each subclass's view is always the binding root.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.container = container
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These hooks run in this order each time a view is created, and onViewLifecycleReady
        // receives the view lifecycle owner.
        createBinding()
        onViewReady()
        val parent = this.viewLifecycleOwner
        onViewLifecycleReady(parent)
        onFirstLaunch()
        // Unlike getMainActivity, this cast throws when the host is not a MainActivity.
        if (hasDefaultNavigation()) {
            (requireActivity() as MainActivity).orientationController.apply {
                isRestrictRotation = true
                setOrientation(1)
            }
        }
        else {
            (requireActivity() as MainActivity).orientationController.apply {
                // Only lifts the restriction and leaves the current orientation alone.
                isRestrictRotation = false
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the reference does not outlive the view.
        container = null
        super.onDestroyView()
    }
}
