/*
 * Runs navigation code in an owner's lifecycle scope while it is started, logging failures instead
 * of crashing. navigateTo computes directions in that coroutine and hands them to the fragment's
 * nav controller.
 */
package tv.sputnik24.android.util.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import logging.Logger

fun Fragment.navigateTo(block: suspend CoroutineScope.() -> NavDirections) {
    navigation { findNavController().navigate(block()) }
}

fun LifecycleOwner.navigation(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launchWhenStarted {
        try {
            block()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine can still end with the lifecycle.
            if (e is CancellationException) throw e
            // Navigation failures other than cancellation are logged, not thrown.
            Logger.error(this, "On error in Navigation. ${e.message}")
        }
    }
}
