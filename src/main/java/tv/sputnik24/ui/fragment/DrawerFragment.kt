/*
 * Side menu that expands and collapses by animating the width of its own root view, driven by
 * effects from the activity's drawer view model and by profile state from the main view model. The
 * drawer state gates every width change: collapse and expand set AnimationInProgress first, refuse
 * to start while it is set, and a DrawerExpandAction sets Expanded or Collapsed when the animation
 * ends. Clicks go to drawerListener and move the selection, D-pad keys move focus or collapse, and
 * a polling loop collapses an expanded drawer whose items have lost focus.
 */
package tv.sputnik24.ui.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.KeyEvent.KEYCODE_BACK
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_LEFT
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import android.view.View
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.core.util.logger.i
import tv.sputnik24.core.util.logger.w
import tv.sputnik24.databinding.FragmentDrawerBinding
import tv.sputnik24.extensions.binding.SafeBindingWrapper
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.interfaces.IDrawerListener
import tv.sputnik24.ui.viewmodel.effect.DrawerEffect
import tv.sputnik24.ui.viewmodel.effect.`DrawerEffect$ChangeSettingsButtonVisibility`
import tv.sputnik24.ui.viewmodel.effect.`DrawerEffect$Collapse`
import tv.sputnik24.ui.viewmodel.effect.`DrawerEffect$Expand`
import tv.sputnik24.ui.viewmodel.state.DrawerProfileState
import tv.sputnik24.ui.viewmodel.state.`DrawerProfileState$Known`
import tv.sputnik24.ui.viewmodel.state.`DrawerProfileState$Unknown`
import tv.sputnik24.ui.viewmodel.state.`DrawerState$AnimationInProgress` as AnimationInProgress
import tv.sputnik24.ui.viewmodel.state.`DrawerState$Collapsed` as Collapsed
import tv.sputnik24.ui.viewmodel.state.`DrawerState$Expanded` as Expanded

class DrawerFragment : BaseFragment(), View.OnFocusChangeListener,
    View.OnKeyListener, View.OnClickListener, ValueAnimator.AnimatorUpdateListener {

    /**
     * Set from the host context in onViewCreated only when it implements IDrawerListener, and
     * cleared in onDestroyView; every call on it is null-safe, so a click without a listener still
     * updates selection and tint.
     */
    @JvmField
    var drawerListener: IDrawerListener? = null
    /**
     * The menu container marked selected; expand uses its tag to choose which item gets focus, and
     * DrawerFocusListener leaves a selected item's icon untinted.
     */
    @JvmField
    var selected: View? = null

    override val binding: SafeBindingWrapper<FragmentDrawerBinding> by viewBinding<FragmentDrawerBinding>()

    override fun initViews() {
        binding.invoke(DrawerInitViewsAction(this, 0))
    }

    /**
     * Called per frame by the width animators with Int values, so the cast holds; each frame
     * resizes the root view and recomputes the background alpha from the new width.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (animation.animatedValue != null) {
            val value = animation.animatedValue as Int
            requireView().layoutParams?.width = value
            requireView().requestLayout()
            binding.invoke(DrawerBgAlphaAction(this, value, 0))
        }
    }

    override fun onClick(v: View?) {
        i("drawer menu item onClick")
        // Each selecting item calls the listener, moves the selection and clears its icon tint
        // through DrawerOnClickAction (0 search, 17 home, 18 settings, 16 favourite); the child
        // mode item only opens profile switching and keeps the previous selection.
        when(v?.id) {
            R.id.menuSearchContainer -> {
                drawerListener?.showSearch()
                setSelected(v)
                binding.invoke(DrawerOnClickAction(0))
            }
            R.id.menuHomeContainer -> {
                drawerListener?.showHome()
                setSelected(v)
                binding.invoke(DrawerOnClickAction(17))
            }
            R.id.menuSettingsContainer -> {
                drawerListener?.showSettings()
                setSelected(v)
                binding.invoke(DrawerOnClickAction(18))
            }
            R.id.menuChildModeContainer -> {
                drawerListener?.showSwitchProfile()
            }
            R.id.menuFavouriteContainer -> {
                drawerListener?.showChannelsCollection(0,
                    getString(R.string.favourite_channels)
                )
                setSelected(v)
                binding.invoke(DrawerOnClickAction(16))
            }

            else -> {}
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus)
            i("drawer onFocusChange: view $v hasFocus")
    }

    /**
     * Only ACTION_DOWN and ACTION_UP are handled; returning false leaves the key to default
     * handling such as focus search.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when(keyCode) {
                KEYCODE_DPAD_DOWN -> {

                    // Down from settings jumps to the child mode item if it is visible and is
                    // consumed either way; down from any other item returns false so normal focus
                    // search moves on.
                    if (v?.id == binding.unsafe.menuSettingsContainer.id) {
                        val layout = binding.unsafe.menuChildModeContainer
                        if (layout.visibility == View.VISIBLE) {
                            layout.requestFocus()
                        }
                    } else {
                        return false
                    }

                }
                KEYCODE_DPAD_LEFT -> {
                    // consumed without action
                }
                // Right leaves the drawer: the drawer-focused flag is cleared and the view model
                // is asked to collapse.
                KEYCODE_DPAD_RIGHT -> {
                    mainActivity.mainViewModel.isDrawerFocused = false
                    mainActivity.drawerViewModel.collapse()
                }
                KEYCODE_BACK -> {
                    // consumed here, handled on ACTION_UP
                }
                else -> {
                    return false
                }
            }
            return true
        } else if (event?.action == KeyEvent.ACTION_UP) {
            when (keyCode) {
                // Back is consumed on down and acted on only on up, so one press calls
                // onBackPressed once.
                KEYCODE_BACK -> {
                    mainActivity.onBackPressed()
                    return true
                }
            }
            return false
        } else {
            return false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (context is IDrawerListener) {
            drawerListener = context as IDrawerListener?
        }
        // collapses the drawer once none of its items holds the focus any more
        lifecycleScope.launchWhenCreated {
            // Waits one second before the first check, then re-checks once a second for as long as
            // the coroutine lives.
            delay(1000)
            while (true) {
                try {
                    // Collapses only an expanded drawer in which none of the five containers has
                    // focus; during an animation the state is AnimationInProgress, so nothing
                    // happens.
                    if (mainActivity.drawerViewModel.drawerState.value is Expanded
                            && !binding.unsafe.menuHomeContainer.hasFocus()
                            && !binding.unsafe.menuChildModeContainer.hasFocus()
                            && !binding.unsafe.menuSearchContainer.hasFocus()
                            && !binding.unsafe.menuFavouriteContainer.hasFocus()
                            && !binding.unsafe.menuSettingsContainer.hasFocus()) {
                        i("drawer collapsed automatically")
                        mainActivity.drawerViewModel.collapse()
                    }
                } catch (e: Exception) {
                    // A failure while reading the views is logged and the loop carries on with the
                    // next tick.
                    e.printStackTrace()
                    w("drawer cant call binding coz: ${e.message}")
                }
                delay(1000)
            }
        }
    }

    /**
     * Starts only when the state is neither Collapsed nor AnimationInProgress. The animated path
     * finishes through DrawerExpandAction(1), which sets Collapsed, calls onEnd and disables all
     * items; the instant path never calls onEnd, so Collapsed is set right here instead.
     */
    fun collapse(isAnimated: Boolean, onEnd: () -> Unit = {}) {
        if (mainActivity.drawerViewModel.drawerState.value !is Collapsed
                && mainActivity.drawerViewModel.drawerState.value !is AnimationInProgress) {
            mainActivity.drawerViewModel.setDrawerState(AnimationInProgress.INSTANCE)
            d("collapse")
            val onCollapseEnd = DrawerExpandAction(1, onEnd, this)
            changeWidth(isAnimated, resources.getDimensionPixelSize(R.dimen.menu_collapsed_width),
                false, onCollapseEnd)
            if (!isAnimated) mainActivity.drawerViewModel.setDrawerState(
                Collapsed.INSTANCE
            )
        }
    }

    /**
     * Items are disabled here because the instant collapse does not run the DrawerExpandAction
     * that would otherwise disable them.
     */
    override fun postInitViews() {
        i("postInitViews")
        setEnabledAllItems(false)
        collapse(isAnimated = false)
    }

    /**
     * Disabling also removes focusability, so disabled items cannot take D-pad focus.
     */
    fun setEnabledAllItems(enabled: Boolean) {
        d("setEnabledAllItems = $enabled")
        binding.invoke(DrawerSetEnabledAction(enabled, 0))
    }

    /**
     * Both flows are collected in the owner's lifecycleScope, so collection ends with that owner.
     */
    override fun setObservers(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            mainActivity.drawerViewModel.drawerEffect.collectLatest { handle(it) }
        }
        owner.lifecycleScope.launch {
            mainActivity.mainViewModel.drawerProfileState.collectLatest { handle(it) }
        }
    }


    /**
     * A known profile shows the profile indicator and child mode item, sets child mode from the
     * profile and loads name and avatar; the unknown state hides both and switches child mode off.
     */
    private fun handle(state: DrawerProfileState) {
        d("drawer handle profile $state")
        when(state) {
            is `DrawerProfileState$Known` -> {
                with(mainActivity.drawerViewModel) {
                    setChildMode(state.profile.profileIsChild)
                }
                binding.invoke(DrawerSetEnabledAction(true, 1))

                val profileName = state.profile.profileName
                val profileAvatarSrc = state.profile.profileAvatarSrc
                binding.invoke {
                    tvUserName.text = profileName
                    Glide.with(this@DrawerFragment).load(profileAvatarSrc).into(ivUserpic)
                }
                i("Known profile state (id:${state.profile.profileId})")
            }
            `DrawerProfileState$Unknown`.INSTANCE -> {
                i("Unknown profile state")

                binding.invoke(DrawerSetEnabledAction(false, 1))
                mainActivity.drawerViewModel.setChildMode(false)
            }
        }
    }

    /**
     * Singleton effects are matched by identity and the settings visibility effect by type; null
     * and other effects are ignored.
     */
    private fun handle(effect: DrawerEffect?) {
        d("handle drawer effect: $effect")
        when(effect) {
            `DrawerEffect$Collapse`.INSTANCE -> {
                if (mainActivity.drawerViewModel.drawerState.value !is Collapsed)
                    collapse(true)
            }
            `DrawerEffect$Expand`.INSTANCE -> {
                // When already expanded only focus returns to the selected item. Otherwise items
                // are enabled and focused at once, but the width animation starts only if no other
                // animation is running; if one is, width and state are left as they are.
                if (mainActivity.drawerViewModel.drawerState.value !is Expanded) {
                    mainActivity.mainViewModel.isDrawerFocused = true
                    setEnabledAllItems(true)
                    binding.invoke(DrawerInitViewsAction(this, 2))
                    // Runs after the width animation ends, sets Expanded and refocuses the
                    // selected item.
                    val expand = DrawerExpandAction(0, { selected?.requestFocus() }, this)
                    if (mainActivity.drawerViewModel.drawerState.value !is Expanded
                            && mainActivity.drawerViewModel.drawerState.value !is AnimationInProgress) {
                        mainActivity.drawerViewModel.setDrawerState(AnimationInProgress.INSTANCE)
                        d("expand")
                        setEnabledAllItems(true)
                        changeWidth(true,
                            resources.getDimensionPixelSize(R.dimen.menu_expanded_width),
                            true, expand)
                    }
                } else {
                    selected?.requestFocus()
                }
            }
            `DrawerEffect$Expand`.`INSTANCE$1` -> { // GoHomeForced
                // Acts as a click on the home item: the listener shows home and home becomes
                // selected.
                binding.invoke(DrawerInitViewsAction(this, 1))
            }
            is `DrawerEffect$ChangeSettingsButtonVisibility` -> {
                binding.invoke {
                    menuSettingsContainer.isVisible = effect.isVisible
                }
            }
        }
    }

    /**
     * Animated expands grow the width and restore the labels at the end; animated collapses fade
     * the labels, then shrink the width; both pass onEnd to the final step. The instant path
     * resizes the view and background alpha at once and never calls onEnd.
     */
    fun changeWidth(isAnimated: Boolean, width: Int, isExpand: Boolean, onEnd: DrawerExpandAction) {
        if (isAnimated) {
            if (isExpand) {
                val animation: ValueAnimator = ValueAnimator.ofInt(if (view != null) requireView().width else 0, width)
                animation.addUpdateListener(this)
                animation.interpolator = FastOutSlowInInterpolator()
                animation.duration = 100
                animation.start()
                animation.addListener(DrawerExpandEndListener(this, onEnd))
            } else {
                binding.invoke(DrawerCollapseAnimation(width, onEnd, this))
            }
        } else {
            requireView().layoutParams?.width = width
            requireView().requestLayout()
            binding.invoke(DrawerBgAlphaAction(this, width, 0))
        }
    }



    /**
     * The previous item is unmarked before the new one is marked; null clears the selection.
     */
    fun setSelected(newView: View?) {
        selected?.isSelected = false
        selected = newView
        selected?.isSelected = true
    }


    /**
     * The listener and selected view references are dropped before the view goes away.
     */
    override fun onDestroyView() {
        drawerListener = null
        selected = null
        super.onDestroyView()
    }

}
