/*
 * Sets up the channel screen's programme and tag lists and its fullscreen, favourite and chat
 * buttons, and decides where focus lands. A single one-argument function class covers all of these
 * jobs, and classId chooses which one runs. Restoring focus chains instances together: it finds
 * the last focused view and runs a classId 2 instance on it once that view is rendered. When no id
 * is stored or the lookup fails, a classId 1 instance focuses the fullscreen button instead.
 */
package tv.sputnik24.ui.fragment

import android.graphics.Rect
import android.view.View

import tv.sputnik24.core.util.logger.d
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.dpToPx
import tv.sputnik24.extensions.onRendered


import tv.sputnik24.core.util.logger.Log
import tv.sputnik24.core.util.logger.LogTree
import tv.sputnik24.core.util.logger.Tag
import tv.sputnik24.databinding.FragmentChannel3Binding
import tv.sputnik24.ui.adapter.ChannelTagAdapter
import tv.sputnik24.ui.adapter.ProgramAdapter
import tv.sputnik24.ui.view.SpaceItemDecoration
import tv.sputnik24.ui.viewmodel.state.`DrawerState$Collapsed`

// classId 0: set up the views, 1: focus the fullscreen button once rendered,
// 2: focus a rendered view while the drawer is collapsed, other: restore the last focused view.
internal class ChannelFragmentInitViewsLambda(
    private val fragment: ChannelFragment,
    private val classId: Int
    ) : Lambda<Unit>(1), Function1<Any?, Unit> {

    private fun invokeBinding(binding: FragmentChannel3Binding) {
        when (classId) {
            0 -> {
                val adapter = ProgramAdapter()
                fragment.programAdapter = adapter
                binding.rvWatchNextProgram.adapter = adapter

                val adapterCategory = ChannelTagAdapter(ChannelFragmentRef(fragment))
                fragment.tagAdapter = adapterCategory
                binding.rvChannelTags.adapter = adapterCategory
                // The Rect sets only its right edge, which is 7 dp converted to pixels for this
                // context, and it is passed to the tag list's spacing decoration.
                binding.rvChannelTags.addItemDecoration(SpaceItemDecoration(Rect(0, 0, binding.root.context.dpToPx(7), 0)))

                val btnCount = 3
                // Each index picks one button (0 fullscreen, 1 favourite, 2 chat), and the same
                // index is handed to that button's focus, click and key listener constructors.
                repeat(btnCount) { index ->

                    when (index) {
                        0 -> binding.btnFullscreen.apply {
                            setSmartFocusListener(ChannelFocusSetter(fragment, binding, 0))
                            setOnClickListener(ChannelFragmentClickListener(fragment, 0))
                            setOnKeyListener(ChannelFragmentKeyListener(fragment, binding, 0))
                        }
                        1 -> binding.btnFavorite.apply {
                            setSmartFocusListener(ChannelFocusSetter(fragment, binding, 1))
                            setOnClickListener(ChannelFragmentClickListener(fragment, 1))
                            setOnKeyListener(ChannelFragmentKeyListener(fragment, binding, 1))

                        }
                        2 -> binding.btnChat.apply {
                            // In child profile mode the chat button is hidden and gets no
                            // listeners at all. Otherwise its key listener uses the two-argument
                            // constructor, which takes no index.
                            if (fragment.mainActivity.isChildProfileMode()) {
                                this.visibility = View.GONE
                            } else {
                                this.visibility = View.VISIBLE
                                setSmartFocusListener(ChannelFocusSetter(fragment, binding, 2))
                                setOnClickListener(ChannelFragmentClickListener(fragment, 2))
                                setOnKeyListener (ChannelFragmentKeyListener(binding, fragment))
                            }
                        }
                    }
                }
            }
            1 -> binding.btnFullscreen.onRendered { binding.btnFullscreen.requestFocus() }
            else -> {
                val lastFocusedId = fragment.channelViewModel.lastFocusedChannelViewId
                // let yields Unit whenever an id is stored, so requesFocusResult is null only when
                // no id was saved. For example, a null id skips the lookup, and the run block
                // below focuses the fullscreen button.
                val requesFocusResult = lastFocusedId?.let { id ->
                    val viewId = id.toInt()
                    try {
                        // findViewById returns a platform type, so an id missing from this layout
                        // makes this non-null assignment throw, and control lands in the catch.
                        val view: View = binding.root.findViewById<View>(viewId)
                        // The classId 2 instance runs after the view renders, and it focuses the
                        // view only if the drawer is collapsed at that moment.
                        view.onRendered { ChannelFragmentInitViewsLambda(fragment, 2)(view) }
                    } catch (e: Exception) {
                        d(binding, "cant set focus on view with id $viewId")
                        val tag = Tag.generateTag(3)
                        val logger = Log.logger
                        logger.tag = tag
                        // 5 is the warning priority
                        logger.println(5, logger.tag, LogTree.getStackTraceString(e))
                        d(fragment, "emergencyRequestFocus")
                        // After logging, focus falls back to the fullscreen button through a
                        // classId 1 instance.
                        fragment.binding { ChannelFragmentInitViewsLambda(fragment, 1)(this) }
                    }
                    Unit
                }

                requesFocusResult ?: run {
                    d(fragment, "emergencyRequestFocus")
                    fragment.binding { ChannelFragmentInitViewsLambda(fragment, 1)(this) }
                }
            }
        }
    }

    /**
     * classId 2 receives the view itself. Every other id casts its argument to the binding and
     * goes through invokeBinding, so an argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Unit {
        return  when (classId) {
            0 -> invokeBinding(p1 as FragmentChannel3Binding)
            1 -> invokeBinding(p1 as FragmentChannel3Binding)
            2 -> {
                val view = p1 as View
                if (fragment.mainActivity.drawerViewModel.drawerState.value is `DrawerState$Collapsed`) {
                    view.requestFocus()
                }
                Unit
            }
            else -> invokeBinding(p1 as FragmentChannel3Binding)
        }
    }

}
