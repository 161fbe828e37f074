/*
 * Base for child fragments inside StreamFragment: they take their arguments and navigation
 * behaviour from the parent, and the cast throws if the parent fragment is any other type.
 */
package tv.sputnik24.android.ui.screen.main.player

import navargs.StreamArgs
import tv.sputnik24.android.base.BaseFragment

abstract class StreamInnerFragment : BaseFragment() {
    val streamFragmentArgs: StreamArgs by lazy {
        requireStreamFragment()
            .streamArgs
    }

    fun requireStreamFragment(): StreamFragment {
        return parentFragment as StreamFragment
    }

    override fun hasDefaultNavigation(): Boolean {
        return requireStreamFragment()
            .hasDefaultNavigation()
    }
}
