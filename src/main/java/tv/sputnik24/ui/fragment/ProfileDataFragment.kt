/*
 * Drives the profile page of a D-pad settings screen: it wires focus, key and click listeners onto
 * the bound views, shows the user's data and hosts a userpic picker dialog. Most clicks store the
 * item's id in lastFocusedViewId before opening an edit screen. The restore code in onResume and
 * in the settingsFocusEvent collector reads that id back and falls back to the userpic card. LEFT
 * or BACK hands focus to the drawer through loseFocus. onResume reloads the user, userpics and
 * countries, while setObservers renders ShowContent effects, feeds userpic lists to the dialog and
 * answers Profile focus requests.
 */
package tv.sputnik24.ui.fragment

import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tv.sputnik24.databinding.FragmentProfileDataBinding
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.ui.dialog.ConfirmDialog
import tv.sputnik24.ui.dialog.UserpicCollectionDialog
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.databinding.FragmentProfileDataBinding as Binding
import tv.sputnik24.ui.fragment.interfaces.IUserpicDialog
import tv.sputnik24.ui.fragment.interfaces.`SettingsDestinations$Profile`
import tv.sputnik24.ui.model.UserUI
import tv.sputnik24.ui.model.Userpic
import tv.sputnik24.ui.viewmodel.*
import tv.sputnik24.ui.viewmodel.Settings2ViewModel.TypeOfSettingsContent
import tv.sputnik24.ui.viewmodel.effect.SettingsEffect
import tv.sputnik24.ui.viewmodel.state.*

class ProfileDataFragment : BaseFragment(), IUserpicDialog {

    override val binding by viewBinding(FragmentProfileDataBinding::bind)

    // Created on first access, with the activity as its context and this fragment as its
    // IUserpicDialog callback, so saveUserpic and userpicSelected below receive its results.
    // onPause and backClicked touch it too, which creates it even if the picker was never opened.
    val userpicCollectionDialog: UserpicCollectionDialog by lazy {
        UserpicCollectionDialog(requireActivity(), this)
    }

    // The block's receiver is the view binding, re-bound to a local named binding. Every listener
    // of the page is attached here, and each one reads or writes the shared state in
    // settings2ViewModel.
    override fun initViews() = binding.invoke {
        val binding = this
        // Opening the picker stores the card's id for focus restore and requests a fresh userpic
        // list, which reaches the dialog later through the userpicCollectionEvent collector in
        // setObservers. It then seeds the dialog with the saved userpic id before showing it.
        binding.cvUserpic.setOnClickListener {
            settings2ViewModel.lastFocusedViewId = binding.cvUserpic.id
            settings2ViewModel.fetchUserpicCollection()
            userpicCollectionDialog.temporaryUserpicId =
                settings2ViewModel.currentUserUserpicId
            userpicCollectionDialog.show(lifecycleScope)
        }

        // Only gaining focus updates lastFocusedTypeOfContent, so losing focus keeps the previous
        // value, while the border and pen icon switch in both directions. Every item below repeats
        // this pattern of recording on gain and restyling on both gain and loss.
        binding.cvUserpic.setOnFocusChangeListener { view, isFocused ->
            if (isFocused) {
                settings2ViewModel.lastFocusedTypeOfContent = (
                    TypeOfSettingsContent.Content(
                        view.id
                    )
                )
            }
            binding.userpicBorder.background =
                if (isFocused) ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.userpic_with_border
                ) else null
            binding.ivPenUserpic.setImageDrawable(
                if (isFocused) ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_pen_with_bg_focused
                ) else ContextCompat.getDrawable(requireContext(), R.drawable.ic_pen_with_bg)
            )
        }

        // DPAD keys are handled on ACTION_DOWN and BACK on ACTION_UP. Returning true consumes the
        // event, while false leaves it to the framework's default focus search or handling. Here
        // LEFT expands the drawer instead of moving focus within the page.
        binding.cvUserpic.setOnKeyListener { v, keyCode, event ->
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            loseFocus()
                            return@setOnKeyListener true
                        }

                        KeyEvent.KEYCODE_DPAD_UP -> {
                            // UP sends a focus request with a null destination and a true flag.
                            // The event is consumed, so the default upward focus search never runs
                            // from this card.
                            settings2ViewModel.sendFocusRequestEvent(null, true)
                            return@setOnKeyListener true
                        }

                        else -> return@setOnKeyListener false
                    }
                }

                KeyEvent.ACTION_UP -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            loseFocus()
                            return@setOnKeyListener true
                        }

                        else -> return@setOnKeyListener false
                    }
                }

                else -> return@setOnKeyListener false
            }
        }


        // While focused, the exit item tints its icon and label black. On focus loss it clears the
        // icon filter and sets the label back to pink_exit.
        binding.btnExit.setOnFocusChangeListener { view, isFocused ->
            if (isFocused) {
                settings2ViewModel.lastFocusedTypeOfContent = (
                    TypeOfSettingsContent.Content(
                        view.id
                    )
                )
            }

            binding.ivExit.apply {
                if (isFocused) setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                ) else {
                    clearColorFilter()
                }
            }

            binding.tvExit.setTextColor(
                if (isFocused) ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                ) else ContextCompat.getColor(requireContext(), R.color.pink_exit)
            )
        }

        // The click only shows a ConfirmDialog with mainActivity.logOut() as its callback. Unlike
        // the other clickable items, it does not store lastFocusedViewId.
        binding.btnExit.setOnClickListener {
            ConfirmDialog(requireContext(), { mainActivity.logOut() }).show()
        }

        binding.btnExit.setOnKeyListener { v, keyCode, event ->
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    when (keyCode) {
                        // RIGHT is consumed and does nothing, which keeps focus from leaving this
                        // item to the right. The phone and email items handle RIGHT the same way.
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            return@setOnKeyListener true
                        }

                        else -> return@setOnKeyListener false
                    }
                }

                KeyEvent.ACTION_UP -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            loseFocus()
                            return@setOnKeyListener true
                        }

                        else -> return@setOnKeyListener false
                    }
                }

                else -> return@setOnKeyListener false
            }
        }


        // Unlike the row items, the pencil button tints itself rather than a child view.
        binding.btnEditUsername.setOnFocusChangeListener { view, isFocused ->
            if (isFocused) {
                settings2ViewModel.lastFocusedTypeOfContent = (
                    TypeOfSettingsContent.Content(
                        view.id
                    )
                )
            }

            binding.btnEditUsername.apply {
                if (isFocused) setColorFilter(ContextCompat.getColor(requireContext(), R.color.black)) else clearColorFilter()
            }
        }
        // Storing the id lets the restore in onResume, or the Profile focus request, bring focus
        // back to this button after the edit screen closes.
        binding.btnEditUsername.setOnClickListener {
            settings2ViewModel.showEditUsernameFragment()
            settings2ViewModel.lastFocusedViewId = binding.btnEditUsername.id
        }

        // UP behaves as it does on the userpic card. LEFT is not handled here, so focus moves by
        // the default search.
        binding.btnEditUsername.setOnKeyListener { v, keyCode, event ->
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            settings2ViewModel.sendFocusRequestEvent(null, true)
                            return@setOnKeyListener true
                        }

                        else -> return@setOnKeyListener false
                    }
                }

                KeyEvent.ACTION_UP -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            loseFocus()
                            return@setOnKeyListener true
                        }

                        else -> return@setOnKeyListener false
                    }
                }

                else -> return@setOnKeyListener false
            }
        }


        // Gender, age, country and parental control share the userpic card's LEFT handling: LEFT
        // expands the drawer, and RIGHT, UP and DOWN fall through to the default focus search.
        binding.btnGender.setOnKeyListener { v, keyCode, event ->
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            loseFocus()
                            return@setOnKeyListener true
                        }

                        else -> return@setOnKeyListener false
                    }
                }

                KeyEvent.ACTION_UP -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            loseFocus()
                            return@setOnKeyListener true
                        }

                        else -> return@setOnKeyListener false
                    }
                }

                else -> return@setOnKeyListener false
            }
        }
        binding.btnGender.setOnFocusChangeListener { view, isFocused ->
            if (isFocused) {
                settings2ViewModel.lastFocusedTypeOfContent = (
                    TypeOfSettingsContent.Content(
                        view.id
                    )
                )
            }

            // The value text switches between black and white, and the title text between black
            // and grey_philippine. The phone, age, email and country rows repeat this.
            binding.tvGenderCurrent.setTextColor(
                if (isFocused) {
                    ContextCompat.getColor(requireContext(), R.color.black)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.white)
                }
            )
            binding.tvGenderTitle.setTextColor(
                if (isFocused) {
                    ContextCompat.getColor(requireContext(), R.color.black)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.grey_philippine)
                }
            )
        }
        binding.btnGender.setOnClickListener {
            // The id is stored before the gender edit screen is requested, so a later restore can
            // return here.
            settings2ViewModel.lastFocusedViewId = binding.btnGender.id
            settings2ViewModel.showEditGenderFragment()
        }

        binding.btnPhone.setOnFocusChangeListener { view, isFocused ->
            if (isFocused) {
                settings2ViewModel.lastFocusedTypeOfContent = (
                    TypeOfSettingsContent.Content(
                        view.id
                    )
                )
            }

            binding.tvPhoneCurrent.setTextColor(
                if (isFocused) {
                    ContextCompat.getColor(requireContext(), R.color.black)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.white)
                }
            )

            binding.tvPhoneTitle.setTextColor(
                if (isFocused) {
                    ContextCompat.getColor(requireContext(), R.color.black)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.grey_philippine)
                }
            )
        }

        // RIGHT is consumed so focus stays on this row, while UP, DOWN and LEFT are left to the
        // default focus search.
        binding.btnPhone.setOnKeyListener { v, keyCode, event ->
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            return@setOnKeyListener true
                        }

                        else -> return@setOnKeyListener false
                    }
                }

                KeyEvent.ACTION_UP -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            loseFocus()
                            return@setOnKeyListener true
                        }

                        else -> return@setOnKeyListener false
                    }
                }

                else -> return@setOnKeyListener false
            }
        }
        binding.btnPhone.setOnClickListener {
            // Same ordering as gender: the focus id is stored first, then the phone edit screen is
            // requested.
            settings2ViewModel.lastFocusedViewId = binding.btnPhone.id
            settings2ViewModel.showEditPhoneFragment()
        }


        binding.btnAge.setOnKeyListener { v, keyCode, event ->
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            loseFocus()
                            return@setOnKeyListener true
                        }

                        else -> return@setOnKeyListener false
                    }
                }

                KeyEvent.ACTION_UP -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            loseFocus()
                            return@setOnKeyListener true
                        }

                        else -> return@setOnKeyListener false
                    }
                }

                else -> return@setOnKeyListener false
            }
        }
        binding.btnAge.setOnFocusChangeListener { view, isFocused ->
            if (isFocused) {
                settings2ViewModel.lastFocusedTypeOfContent = (
                    TypeOfSettingsContent.Content(
                        view.id
                    )
                )
            }

            binding.tvAgeCurrent.setTextColor(
                if (isFocused) {
                    ContextCompat.getColor(requireContext(), R.color.black)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.white)
                }
            )

            binding.tvAgeTitle.setTextColor(
                if (isFocused) {
                    ContextCompat.getColor(requireContext(), R.color.black)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.grey_philippine)
                }
            )
        }
        binding.btnAge.setOnClickListener {
            // The age row opens the birthday editor, and showUser fills this row from
            // user.birthday.
            settings2ViewModel.lastFocusedViewId = binding.btnAge.id
            settings2ViewModel.showEditBirthdayFragment()
        }


        binding.btnEmail.setOnFocusChangeListener { view, isFocused ->
            if (isFocused) {
                settings2ViewModel.lastFocusedTypeOfContent = (
                    TypeOfSettingsContent.Content(
                        view.id
                    )
                )
            }

            binding.tvEmailCurrent.setTextColor(
                if (isFocused) {
                    ContextCompat.getColor(requireContext(), R.color.black)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.white)
                }
            )

            binding.tvEmailTitle.setTextColor(
                if (isFocused) {
                    ContextCompat.getColor(requireContext(), R.color.black)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.grey_philippine)
                }
            )
        }

        binding.btnEmail.setOnKeyListener { v, keyCode, event ->
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            return@setOnKeyListener true
                        }

                        else -> return@setOnKeyListener false
                    }
                }

                KeyEvent.ACTION_UP -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            loseFocus()
                            return@setOnKeyListener true
                        }

                        else -> return@setOnKeyListener false
                    }
                }

                else -> return@setOnKeyListener false
            }
        }
        binding.btnEmail.setOnClickListener {
            // The focus id is stored first, then the email edit screen is requested.
            settings2ViewModel.lastFocusedViewId = binding.btnEmail.id
            settings2ViewModel.showEditEmailFragment()
        }


        binding.btnCountry.setOnKeyListener { v, keyCode, event ->
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            loseFocus()
                            return@setOnKeyListener true
                        }

                        else -> return@setOnKeyListener false
                    }
                }

                KeyEvent.ACTION_UP -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            loseFocus()
                            return@setOnKeyListener true
                        }

                        else -> return@setOnKeyListener false
                    }
                }

                else -> return@setOnKeyListener false
            }
        }
        binding.btnCountry.setOnFocusChangeListener { view, isFocused ->
            if (isFocused) {
                settings2ViewModel.lastFocusedTypeOfContent = (
                    TypeOfSettingsContent.Content(
                        view.id
                    )
                )
            }

            binding.tvCountryCurrent.setTextColor(
                if (isFocused) {
                    ContextCompat.getColor(requireContext(), R.color.black)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.white)
                }
            )

            binding.tvCountryTitle.setTextColor(
                if (isFocused) {
                    ContextCompat.getColor(requireContext(), R.color.black)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.grey_philippine)
                }
            )
        }
        binding.btnCountry.setOnClickListener {
            // The focus id is stored first, then the country edit screen is requested.
            settings2ViewModel.lastFocusedViewId = binding.btnCountry.id
            settings2ViewModel.showEditCountryFragment()
        }


        binding.btnParentControl.setOnFocusChangeListener { view, isFocused ->
            if (isFocused) {
                settings2ViewModel.lastFocusedTypeOfContent = (
                    TypeOfSettingsContent.Content(
                        view.id
                    )
                )
            }

            binding.ivParentControl.apply {
                if (isFocused) setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                ) else clearColorFilter()
            }
            binding.tvParentControl.setTextColor(
                if (isFocused) ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                ) else ContextCompat.getColor(requireContext(), R.color.grey_philippine)
            )
        }

        // This is the only item that handles DOWN. Its LEFT and BACK handling matches the other
        // left-side items.
        binding.btnParentControl.setOnKeyListener { _, keyCode, event ->
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            loseFocus()
                            return@setOnKeyListener true
                        }

                        // DOWN from the last row of the column sends a restore request (a null
                        // id): the settingsFocusEvent collector in setObservers focuses the last
                        // focused view, or the userpic.
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            lifecycleScope.launch {
                                settings2ViewModel.sendFocusRequestEvent(`SettingsDestinations$Profile`(null), false)
                            }
                            return@setOnKeyListener true
                        }

                        else -> return@setOnKeyListener false
                    }
                }

                KeyEvent.ACTION_UP -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            loseFocus()
                            return@setOnKeyListener true
                        }

                        else -> return@setOnKeyListener false
                    }
                }

                else -> return@setOnKeyListener false
            }
        }
        binding.btnParentControl.setOnClickListener {
            // Unlike most rows, this one requests the child password screen before storing its id.
            // Both steps run in the same click handler.
            settings2ViewModel.showEditChildPasswordFragment()
            settings2ViewModel.lastFocusedViewId = binding.btnParentControl.id
        }
    }

    // Hands focus back to the navigation drawer by expanding it through
    // mainActivity.drawerViewModel. Every item calls this on BACK, and the left-side items also
    // call it on LEFT.
    fun loseFocus() {
        mainActivity.drawerViewModel.expand()
    }

    override fun onPause() {
        // The picker is dismissed before super.onPause, so it does not stay open over a paused
        // screen. This access also creates the lazy dialog if it was never shown.
        userpicCollectionDialog.dismiss()
        super.onPause()
    }

    override fun onResume() {
        d(this, "on resume")
        super.onResume()
        // The coroutine runs in the view's lifecycle scope and ends with the view. join makes the
        // checks below read user.value only after fetchUser's job has finished.
        viewLifecycleOwner.lifecycleScope.launch {
            settings2ViewModel.fetchUser().join()
            // Profiles are refreshed only after a successful user load. On any other UserState the
            // fetch is skipped.
            if (settings2ViewModel.user.value is `UserState$LoadSuccessfully`) mainActivity.mainViewModel.fetchProfiles()
            settings2ViewModel.fetchUserpicCollection()
            // Countries are fetched only when they are neither loaded nor loading, so repeated
            // resumes don't start overlapping requests. After a failure, or before the first load,
            // they are requested again.
            if (settings2ViewModel.countries.value !is `CountriesState$LoadSuccessfully` && settings2ViewModel.countries.value !is `CountriesState$Loading`) {
                settings2ViewModel.fetchCountries()
            }
        }

        // Restore the last focused item shortly after navigating back to this screen
        if (System.currentTimeMillis() - settings2ViewModel.lastNavigateBackTime < 400) {
            // The window is 400 ms: with lastNavigateBackTime at 10,000 and a resume at 10,250,
            // the gap of 250 is below 400 and focus is restored. At 10,500 the gap of 500 skips
            // it, and focus stays wherever the framework put it. This check runs right after
            // launching the coroutine above, not after it finishes.
            binding.invoke {
                val binding = this
                val lastFocusedViewId = settings2ViewModel.lastFocusedViewId
                if (lastFocusedViewId != null) {
                    try {
                        // findViewById returns null when the stored id is not in this layout.
                        // Calling requestFocus on that platform-typed null throws
                        // NullPointerException, and the catch turns it into focusing the userpic
                        // card.
                        binding.root.findViewById<View>(lastFocusedViewId)
                            .requestFocus()
                    } catch (e: Exception) {
                        binding.cvUserpic.requestFocus()
                    }
                } else {
                    binding.cvUserpic.requestFocus()
                }
            }
        }
    }

    // Starts three independent collectors in owner's lifecycle scope. They run until that scope is
    // cancelled, and each call to setObservers adds another set.
    override fun setObservers(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            settings2ViewModel.apply {
                // collectLatest cancels an unfinished handler when a newer effect arrives. Only
                // ShowContent is handled, and every other effect is dropped.
                settingsEffect.collectLatest {
                    when (it) {
                        is SettingsEffect.ShowContent -> binding { showUser(it.user) }
                        else -> return@collectLatest
                    }
                }
            }
        }

        owner.lifecycleScope.launch {
            settings2ViewModel.apply {
                // Plain collect passes every emitted list to the dialog, even when the dialog is
                // not showing.
                userpicCollectionEvent.collect {
                    userpicCollectionDialog.updateUserpicCollection(it)
                }
            }
        }

        owner.lifecycleScope.launch {
            settings2ViewModel.apply {
                // Only Profile destinations are answered here. Focus requests for other
                // destinations reach the else branch and are ignored.
                settingsFocusEvent.collectLatest {
                    when (it) {
                        is `SettingsDestinations$Profile` -> {
                            kotlin.run {
                                // A null viewIdForFocusDropping means restore: the stored
                                // lastFocusedViewId gets focus, or the userpic card does when that
                                // id is unset or not found in this layout.
                                if (it.viewIdForFocusDropping == null) {
                                    binding.invoke {
                                        val binding = this
                                        val lastFocusedViewId = settings2ViewModel.lastFocusedViewId
                                        if (lastFocusedViewId != null) {
                                            try {
                                                binding.root.findViewById<View>(lastFocusedViewId)
                                                    .requestFocus()
                                            } catch (e: Exception) {
                                                binding.cvUserpic.requestFocus()
                                            }
                                        } else {
                                            binding.cvUserpic.requestFocus()
                                        }
                                    }
                                } else {
                                    try {
                                        // A given id gets focus directly, and if binding.binding
                                        // is null nothing gets focus. A view missing from the
                                        // layout throws, and the catch falls back to the same
                                        // restore as the null case.
                                        binding.binding?.let { profileBinding ->
                                            profileBinding.root.findViewById<View>(it.viewIdForFocusDropping)
                                                .requestFocus()
                                        }
                                    } catch (e: Exception) {
                                        binding.invoke {
                                            val binding = this
                                            val lastFocusedViewId = settings2ViewModel.lastFocusedViewId
                                            if (lastFocusedViewId != null) {
                                                try {
                                                    binding.root.findViewById<View>(
                                                        lastFocusedViewId
                                                    )
                                                        .requestFocus()
                                                } catch (e: Exception) {
                                                    binding.cvUserpic.requestFocus()
                                                }
                                            } else {
                                                binding.cvUserpic.requestFocus()
                                            }
                                        }
                                    }
                                }
                            }

                        }

                        else -> return@collectLatest
                    }

                }
            }
        }
    }

    // Overwrites every displayed field from the user model on each ShowContent effect, then loads
    // the avatar into ivUserpic.
    private fun Binding.showUser(user: UserUI) {
        tvUserName.text = user.name
        tvEmailCurrent.text = user.email
        tvPhoneCurrent.text = user.phone
        tvGenderCurrent.text = user.gender
        // birthday is in seconds and is multiplied to milliseconds for Date, then formatted in the
        // default locale's date style. For example, 86,400 becomes 86,400,000 ms, one day after
        // the epoch, shown in the device's time zone. A null birthday sets null text, which leaves
        // the field empty.
        tvAgeCurrent.text = user.birthday?.let { java.text.DateFormat.getDateInstance().format(java.util.Date(it * 1000)) }
        tvCountryCurrent.text = user.country
        // Glide.with(view) ties the request to that view's lifecycle, and into() replaces any
        // earlier load still pending on the same ImageView.
        Glide.with(ivUserpic).load(user.avatarSrc).into(ivUserpic)
    }

    // Back handling here only closes the userpic picker, and the function returns whatever dismiss
    // returns.
    override fun backClicked() = userpicCollectionDialog.dismiss()

    override fun saveUserpic(userpicId: Int) {
        // The id is written to the view model before editUserpic runs, so that call can read the
        // new currentUserUserpicId.
        settings2ViewModel.currentUserUserpicId = userpicId
        settings2ViewModel.editUserpic()
    }

    override fun userpicSelected(userpic: Userpic) {}
}
