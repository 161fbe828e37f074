/*
 * Supplies the view from the subclass's binding and runs a fixed setup sequence once the view
 * exists: initViews, postInitViews, setObservers with the view lifecycle owner, then
 * postObserveData, all of them no-ops by default. It also offers toast and error-dialog helpers,
 * which call requireContext and so need the fragment to be attached.
 */
package tv.sputnik24.ui.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import tv.sputnik24.extensions.binding.SafeBindingWrapper
import tv.sputnik24.ui.dialog.SmartErrorDialog

abstract class SimpleBaseFragment : Fragment() {

    /**
     * Holds the parent passed to onCreateView and is cleared in onDestroy; nothing else here reads
     * it.
     */
    private var container: ViewGroup? = null

    abstract val binding: SafeBindingWrapper<out ViewBinding>

    /**
     * The retry action and onDismiss are passed straight through, and message fills the dialog's
     * customMessage slot.
     */
    fun showSmartErrorDialog(
        exception: Exception,
        title: String? = null,
        message: String? = null,
        action: (() -> Unit)? = null,
        onDismiss: (() -> Unit)?
    ) {
        SmartErrorDialog(
            context = requireContext(),
            exception = exception,
            customTitle = title,
            customMessage = message,
            retryAction = action,
            onDismiss = onDismiss
        ).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.container = container
        // The inflater and savedInstanceState are not used; the view comes only from the binding.
        return binding.unsafe.root
    }

    open fun initViews() {}

    open fun postInitViews() {}

    open fun postObserveData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        postInitViews()
        setObservers(viewLifecycleOwner)
        postObserveData()
    }

    open fun setObservers(viewLifecycleOwner: LifecycleOwner) {
    }

    fun showToast(msg: String) = Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()

    fun showToastLong(msg: String) = Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()

    fun showToastLong(@StringRes msg: Int) = Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()

    override fun onDestroy() {
        super.onDestroy()
        container = null
    }
}
