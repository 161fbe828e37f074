/*
 * Lets the user pick a birthday from three key-driven drop-down lists (day, month and year) and
 * save it with a button. One Calendar, seeded from the navigation argument, holds the chosen date.
 * Each list listener first copies the lists' current ids into it through
 * refreshBirthdayDateFromFields. The month and year listeners then rebuild the day list with
 * setDaysOfCurrentMonthAndYear so it matches that month's length. Saving hands the calendar's
 * millis to the view model, focus and back moves go through the view model and activity, and
 * setObservers reacts to focus requests and profile effects.
 */
package tv.sputnik24.ui.fragment

import android.view.KeyEvent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import tv.sputnik24.databinding.FragmentBirthdayDateBinding
import tv.sputnik24.extensions.binding.SafeBindingWrapper
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.interfaces.DropDownListListener
import tv.sputnik24.ui.fragment.interfaces.`SettingsDestinations$EditText`
import tv.sputnik24.ui.model.DropDownItemUI
import tv.sputnik24.ui.viewmodel.Settings2ViewModel
import tv.sputnik24.ui.viewmodel.effect.*

class BirthdayDateFragment : BaseFragment() {

    // Accessed through binding { } blocks, which run their body against the inflated
    // FragmentBirthdayDateBinding.
    override val binding: SafeBindingWrapper<FragmentBirthdayDateBinding> by viewBinding(FragmentBirthdayDateBinding::bind)

    // Parsed on first use, which is when birthdayDateCalendar is first read; requireArguments
    // throws if the fragment was created without an arguments bundle.
    private val args: BirthdayDateFragmentArgs by lazy { BirthdayDateFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Shared mutable state seeded from the passed birthday millis and updated by
     * refreshBirthdayDateFromFields.
     */
    private val birthdayDateCalendar by lazy {
        Calendar.getInstance().apply {
            timeInMillis = args.currentBirthday
        }
    }

    // Day ids are day numbers, month ids are 0-based like Calendar.MONTH, and year ids are the
    // years themselves. The day is first set to 1 so getActualMaximum measures the chosen month
    // rather than a date that rolled over. Example: day 31, month id 1, year 2021 gives a maximum
    // of 28, so the calendar ends at 28 February 2021. Calendar.set(year, month, date) leaves the
    // time-of-day fields as they were.
    private fun refreshBirthdayDateFromFields() {
        binding {
            var currentDay = btnDay.getCurrentElementId()
            birthdayDateCalendar.set(
                btnYear.getCurrentElementId(),
                btnMonth.getCurrentElementId(),
                1
            )
            // Clamp the selected day to the length of the chosen month
            val daysOfCurrentMonth = birthdayDateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // Lowers the day one step at a time until it fits, which has the same effect as taking
            // the smaller of the two values.
            while (currentDay > daysOfCurrentMonth) {
                currentDay -= 1
            }
            birthdayDateCalendar.set(
                btnYear.getCurrentElementId(),
                btnMonth.getCurrentElementId(),
                currentDay,
            )
        }

        // Reading timeInMillis makes the Calendar resolve the fields set above; the Russian-locale
        // text is only used in the debug log.
        val millis = birthdayDateCalendar.timeInMillis
        val birthday = SimpleDateFormat("dd MMMM yyy", Locale("ru", "RU")).format(Date(millis))
        d("refreshBirthdayDateFromFields = $birthday")
    }

    // Wires the save button, then each list's listener and contents in the order day, month, year.
    // The day list is built from the calendar alone, so it does not depend on the month and year
    // lists being filled yet.
    override fun initViews() {
        binding {
            // When the save button gains focus, the view model records the content area as the
            // last focused place.
            btnSetNewBirthday.setSmartFocusListener { hasFocus ->
                if (hasFocus == true) {
                    settings2ViewModel::lastFocusedTypeOfContent.set(
                        Settings2ViewModel.TypeOfSettingsContent.Content(
                            null,
                        ),
                    )
                }
            }

            // Syncs the calendar from the lists before saving, so the saved millis match what is
            // shown even if no list listener has fired since the last change.
            btnSetNewBirthday.setOnClickListener {
                refreshBirthdayDateFromFields()
                settings2ViewModel.saveBirthDay(birthdayDateCalendar.timeInMillis)
            }

            // Back is handled only on ACTION_DOWN and consumed by returning true. Other keys
            // return false, so their default handling still runs.
            btnSetNewBirthday.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    settings2ViewModel.navigateBack()
                    true
                } else {
                    false
                }
            }

            // Every way out of the day list syncs the calendar first. Changing the day never
            // changes a month's length, so the day list is not rebuilt here.
            btnDay::dropDownListListener.set(
                object : DropDownListListener {
                    override fun navigateRight() {
                        refreshBirthdayDateFromFields()
                        btnMonth.requestFocus()
                    }
                    override fun navigateDown() {
                        refreshBirthdayDateFromFields()
                        binding {
                            btnDay.requestFocus()
                        }
                    }
                    override fun navigateUp() {
                        refreshBirthdayDateFromFields()
                        // Going up from the list hands focus back through the view model's
                        // focus-request event.
                        settings2ViewModel.sendFocusRequestEvent(null, true)
                    }
                    override fun navigateLeft() {
                        refreshBirthdayDateFromFields()
                        settings2ViewModel::lastFocusedTypeOfContent.set(
                            Settings2ViewModel.TypeOfSettingsContent.Content(
                                null,
                            ),
                        )
                        // Left from the leftmost list marks the content as last focused and then
                        // expands the activity's drawer.
                        mainActivity.drawerViewModel.expand()
                    }
                    override fun backPressed() {
                        refreshBirthdayDateFromFields()

                        settings2ViewModel.navigateBack()
                    }
                    // Left empty on purpose, because the day choice affects no other list; the
                    // calendar picks it up on the next navigation or click.
                    override fun collapsed() {
                    }
                    override fun hasFocus() {
                        settings2ViewModel::lastFocusedTypeOfContent.set(
                            Settings2ViewModel.TypeOfSettingsContent.Content(
                                null,
                            ),
                        )
                    }
                },
            )

            setDaysOfCurrentMonthAndYear()
            btnDay.scrollToCurrentActivePosition()

            // The month decides how many days exist, so each exit refreshes first, which clamps
            // the day, and then rebuilds the day list. Example: 31 March switched to April becomes
            // 30 April, and the rebuilt list holds 1..30 with 30 selected.
            btnMonth::dropDownListListener.set(
                object : DropDownListListener {
                    override fun navigateRight() {
                        refreshBirthdayDateFromFields()
                        setDaysOfCurrentMonthAndYear()
                        btnYear.requestFocus()
                    }
                    override fun navigateDown() {
                        refreshBirthdayDateFromFields()
                        setDaysOfCurrentMonthAndYear()
                        binding {
                            btnMonth.requestFocus()
                        }
                    }
                    override fun navigateUp() {
                        refreshBirthdayDateFromFields()
                        setDaysOfCurrentMonthAndYear()
                        settings2ViewModel.sendFocusRequestEvent(null, true)
                    }
                    override fun navigateLeft() {
                        refreshBirthdayDateFromFields()
                        setDaysOfCurrentMonthAndYear()
                        btnDay.requestFocus()
                    }
                    override fun backPressed() {
                        refreshBirthdayDateFromFields()
                        setDaysOfCurrentMonthAndYear()

                        settings2ViewModel.navigateBack()
                    }
                    // Closing the month drop-down applies the new month to the calendar and the
                    // day list at once, without waiting for a navigation key.
                    override fun collapsed() {
                        refreshBirthdayDateFromFields()
                        setDaysOfCurrentMonthAndYear()
                    }
                    override fun hasFocus() {
                        settings2ViewModel::lastFocusedTypeOfContent.set(
                            Settings2ViewModel.TypeOfSettingsContent.Content(
                                null,
                            ),
                        )
                    }
                },
            )

            // Each month item has a 0-based id equal to its Calendar.MONTH value and a full
            // Russian month name as its label.
            val list = mutableListOf<DropDownItemUI>()

            val monthFormatter = SimpleDateFormat("MMMM", Locale("ru", "RU"))
            for (m in 0..11) {
                val calendar = Calendar.getInstance()
                // Day 1 keeps the month name stable. With today's day, for example the 31st, month
                // 1 would roll over into March when the fields are resolved.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.MONTH, m)
                val monthInRussian = monthFormatter.format(calendar.time)
                list.add(
                    DropDownItemUI(
                        monthInRussian,
                        m,
                        false,
                    ),
                )
            }

            val currentMonth = birthdayDateCalendar.get(Calendar.MONTH)
            setDaysOfCurrentMonthAndYear()
            // The item whose id matches the calendar's month is flagged selected before the list
            // is given to btnMonth.
            list.firstOrNull { it.id == currentMonth }?.let { it.isSelected = true }
            btnMonth.setList(list)
            btnMonth.scrollToCurrentActivePosition()

            // The year listener follows the month pattern; the year matters for February's length
            // in leap years. Right moves focus on to the save button.
            btnYear::dropDownListListener.set(
                object : DropDownListListener {
                    override fun navigateRight() {
                        refreshBirthdayDateFromFields()
                        setDaysOfCurrentMonthAndYear()
                        btnSetNewBirthday.requestFocus()
                    }
                    override fun navigateDown() {
                        refreshBirthdayDateFromFields()
                        setDaysOfCurrentMonthAndYear()
                        binding {
                            btnYear.requestFocus()
                        }
                    }
                    override fun navigateUp() {
                        refreshBirthdayDateFromFields()
                        setDaysOfCurrentMonthAndYear()
                        settings2ViewModel.sendFocusRequestEvent(null, true)
                    }
                    override fun navigateLeft() {
                        refreshBirthdayDateFromFields()
                        setDaysOfCurrentMonthAndYear()
                        btnMonth.requestFocus()
                    }
                    override fun backPressed() {
                        refreshBirthdayDateFromFields()
                        setDaysOfCurrentMonthAndYear()

                        settings2ViewModel.navigateBack()
                    }
                    override fun collapsed() {
                        refreshBirthdayDateFromFields()
                        setDaysOfCurrentMonthAndYear()
                    }
                    override fun hasFocus() {
                        settings2ViewModel::lastFocusedTypeOfContent.set(
                            Settings2ViewModel.TypeOfSettingsContent.Content(
                                null,
                            ),
                        )
                    }
                },
            )

            // Year ids equal the years 1900..2022. If the calendar's year is outside that range,
            // no year item is flagged selected.
            val listYars = mutableListOf<DropDownItemUI>()
            for (i in 1900..2022) {
                listYars.add(
                    DropDownItemUI(
                        i.toString(),
                        i,
                        false,
                    ),
                )
            }
            val currentYear = birthdayDateCalendar.get(Calendar.YEAR)
            listYars.firstOrNull { it.id == currentYear }?.let { it.isSelected = true }
            btnYear.setList(listYars)
            btnYear.scrollToCurrentActivePosition()
        }
    }

    // Runs on every resume: it moves the activity's logo and puts focus on the day list.
    override fun onResume() {
        super.onResume()
        mainActivity.changeSputnikLogoPosition(3)

        d("needFocus")
        binding {
            btnDay.requestFocus()
        }
    }

    // Shows the activity's drawer each time the fragment starts.
    override fun onStart() {
        super.onStart()
        mainActivity.drawerViewModel.setDrawerVisibility(true)
    }

    // Builds one item per day of the calendar's month and year, labelled with the day number and a
    // Russian weekday abbreviation, and selects the calendar's current day. Example: February 2024
    // yields 29 items starting with "1 Чт", because 1 February 2024 was a Thursday.
    fun setDaysOfCurrentMonthAndYear() {
        // This is the same instance as birthdayDateCalendar, not a copy, so the day reset to 1
        // below is set back once the list is built.
        val default = birthdayDateCalendar
        binding {
            val currentDay = default.get(Calendar.DAY_OF_MONTH)
            default.set(Calendar.DAY_OF_MONTH, 1)

            val currentMonth = default.get(Calendar.MONTH)
            val listDays = mutableListOf<DropDownItemUI>()

            for (d in 1..default.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                // A fresh calendar per day: its set fields are resolved together when DAY_OF_WEEK
                // is read, giving day d of the chosen month and year.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.DAY_OF_MONTH, d)
                calendar.set(Calendar.MONTH, currentMonth)
                calendar.set(Calendar.YEAR, default.get(Calendar.YEAR)) // the weekdays of the chosen year
                val currentDayName = when (calendar.get(Calendar.DAY_OF_WEEK)) {
                    Calendar.MONDAY -> "Пн"
                    Calendar.TUESDAY -> "Вт"
                    Calendar.WEDNESDAY -> "Ср"
                    Calendar.THURSDAY -> "Чт"
                    Calendar.FRIDAY -> "Пт"
                    Calendar.SATURDAY -> "Сб"
                    Calendar.SUNDAY -> "Вс"
                    else -> ""
                }
                listDays.add(
                    DropDownItemUI(
                        "$d $currentDayName",
                        d,
                        false,
                    ),
                )
            }
            // If the remembered day is not in the rebuilt list, no day item is flagged selected.
            listDays.firstOrNull { it.id == currentDay }?.let { it.isSelected = true }
            default.set(Calendar.DAY_OF_MONTH, currentDay)
            btnDay.setList(listDays)
            btnDay.scrollToCurrentActivePosition()
        }
    }

    // Starts two collectors in the owner's lifecycleScope. collectLatest cancels an unfinished
    // handler when a newer value arrives.
    override fun setObservers(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            settings2ViewModel.settingsFocusEvent.collectLatest { event ->
                if (event is `SettingsDestinations$EditText`) {
                    d("needFocus")
                    binding {
                        btnDay.requestFocus()
                    }
                }
            }
        }
        // The view model is captured in a local before the second collector is launched.
        val viewModel = settings2ViewModel
        owner.lifecycleScope.launch {
            viewModel.profileDataEffect.collectLatest { effect ->
                d("handleEffect: $effect")
                // NavigateBack is a singleton and is compared by equality with INSTANCE. ShowToast
                // carries the text shown in a long toast.
                if (effect == `ProfileDataEffect$NavigateBack`.INSTANCE) {
                    settings2ViewModel.navigateBack()
                } else if (effect is `ProfileDataEffect$ShowToast`) {
                    showToastLong(effect.message)
                }
            }
        }
    }
}
