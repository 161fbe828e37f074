/*
 * Routes values from many flows to their consumers through one FlowCollector. The constructor
 * pairs a target object with a classId, and emit uses that id to pick both the cast and the
 * handler. Ids 0 to 2 forward values into channels, and 3 hands paging events to a differ. The
 * remaining ids turn view-model events into UI work on one fragment type, such as binding updates,
 * adapter refreshes, toasts, navigation or new coroutines. Home events pass through
 * emit(HomeEvent), which splits on id 8 versus all others, and userpic events pass through
 * emit(UserpicCollectionEvent), which splits on id 11 versus all others. Both fields are set once
 * at construction, so an instance always serves the same target and handler.
 */
package androidx.paging

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast

import androidx.leanback.widget.Util
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.varni.vastushastraintelugu.R

import kotlin.UnsignedKt
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

import okio._Platform
import okio._Util

import tv.sputnik24.core.common.`AppException$NetworkException$RefreshTokenExpired`
import tv.sputnik24.core.common.`AppException$ResponseStatusFalseException`
import tv.sputnik24.core.domain.DeviceModel
import tv.sputnik24.databinding.DialogUserpicCollectionBinding
import tv.sputnik24.ui.activity.`MainActivity$showInterests$1`
import tv.sputnik24.ui.adapter.ChannelsForKidsAdapter
import tv.sputnik24.ui.adapter.UserpicDialogCollectionAdapter
import tv.sputnik24.ui.dialog.`ConfirmDialog$show$1$1`
import tv.sputnik24.ui.fragment.ChannelsCollectionFragment
import tv.sputnik24.ui.fragment.`ChannelsCollectionFragment$initViews$1`
import tv.sputnik24.ui.fragment.DevicesFragment
import tv.sputnik24.ui.fragment.`DrawerFragment$collapse$1`
import tv.sputnik24.ui.fragment.`DrawerFragment$onClick$1`
import tv.sputnik24.ui.fragment.EditProfileFragment
import tv.sputnik24.ui.fragment.`EditProfileFragment$args$2`
import tv.sputnik24.ui.fragment.`EditProfileFragment$initViews$1`
import tv.sputnik24.ui.fragment.EditingTextFragment
import tv.sputnik24.ui.fragment.`GenderFragment$needFocus$1`
import tv.sputnik24.ui.fragment.HomeForKidsFragment
import tv.sputnik24.ui.fragment.`HomeForKidsFragment$onResume$1`
import tv.sputnik24.ui.fragment.HomeFragment
import tv.sputnik24.ui.fragment.`HomeFragment$handleHomeEvent$4`
import tv.sputnik24.ui.fragment.`HomeFragment$initViews$1`
import tv.sputnik24.ui.fragment.LogInQrFragment
import tv.sputnik24.ui.fragment.`LogInQrFragment$WhenMappings`
import tv.sputnik24.ui.fragment.`LogInQrFragment$handleLogInEvent$3`
import tv.sputnik24.ui.fragment.`LogInQrFragment$initViews$1`
import tv.sputnik24.ui.fragment.ProfileDataFragment
import tv.sputnik24.ui.fragment.SearchFragment
import tv.sputnik24.ui.fragment.`Settings2Fragment$onResume$1`
import tv.sputnik24.ui.fragment.SwitchProfileFragment
import tv.sputnik24.ui.fragment.`SwitchProfileFragment$handleProfileEvent$2`
import tv.sputnik24.ui.fragment.`SwitchProfileFragment$handleProfileEvent$5`
import tv.sputnik24.ui.fragment.`SwitchProfileFragment$initViews$1`
import tv.sputnik24.ui.fragment.UserpicCollectionFragment
import tv.sputnik24.ui.fragment.`UserpicCollectionFragment$handleEvent$3`
import tv.sputnik24.ui.fragment.base.SimpleBaseFragment
import tv.sputnik24.ui.fragment.destination.FragmentDestinations
import tv.sputnik24.ui.model.Category2
import tv.sputnik24.ui.viewmodel.Home2ViewModel
import tv.sputnik24.ui.viewmodel.`Home2ViewModel$fetchChannelsByCategory$1`
import tv.sputnik24.ui.viewmodel.`LogInQrViewModel$getRedisEventFlow$1`
import tv.sputnik24.ui.viewmodel.`MainViewModel$resetSwitchingProfileState$1`
import tv.sputnik24.ui.viewmodel.effect.CollectionEvent
import tv.sputnik24.ui.viewmodel.effect.`CollectionEvent$ShowChannels`
import tv.sputnik24.ui.viewmodel.effect.`CollectionEvent$ShowError`
import tv.sputnik24.ui.viewmodel.effect.`CollectionEvent$ShowLoading`
import tv.sputnik24.ui.viewmodel.effect.`CollectionEvent$ShowUnauthorizedState`
import tv.sputnik24.ui.viewmodel.effect.DevicesEvent
import tv.sputnik24.ui.viewmodel.effect.`DevicesEvent$RemoveDevice`
import tv.sputnik24.ui.viewmodel.effect.`DevicesEvent$ShowContent`
import tv.sputnik24.ui.viewmodel.effect.`DevicesEvent$ShowError`
import tv.sputnik24.ui.viewmodel.effect.`DevicesEvent$ShowProgressBar`
import tv.sputnik24.ui.viewmodel.effect.EditProfileEffect
import tv.sputnik24.ui.viewmodel.effect.`EditProfileEffect$ShowContent`
import tv.sputnik24.ui.viewmodel.effect.`EditProfileEffect$ShowErrorDialog`
import tv.sputnik24.ui.viewmodel.effect.`EditProfileEffect$ShowToast`
import tv.sputnik24.ui.viewmodel.effect.EditingTextEffect
import tv.sputnik24.ui.viewmodel.effect.`EditingTextEffect$ShowContent`
import tv.sputnik24.ui.viewmodel.effect.`EditingTextEffect$ShowErrorDialog`
import tv.sputnik24.ui.viewmodel.effect.`EditingTextEffect$ShowToast`
import tv.sputnik24.ui.viewmodel.effect.HomeEvent
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ChangeCategoriesLoading`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ChangeChannelsLoading`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$SetChannelsShimmer`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ShowCategories`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ShowChannels`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ShowChannelsLoading`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ShowError`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ShowKidsChannels`
import tv.sputnik24.ui.viewmodel.effect.LogInQrEvent
import tv.sputnik24.ui.viewmodel.effect.`LogInQrEvent$ShowData`
import tv.sputnik24.ui.viewmodel.effect.`LogInQrEvent$ShowError`
import tv.sputnik24.ui.viewmodel.effect.`LogInQrEvent$ShowLoading`
import tv.sputnik24.ui.viewmodel.effect.`LogInQrEvent$ShowToast`
import tv.sputnik24.ui.viewmodel.effect.`LogInQrEvent$UserIsLoggedIn`
import tv.sputnik24.ui.viewmodel.effect.ProfileEvent
import tv.sputnik24.ui.viewmodel.effect.`ProfileEvent$ProfilesFetchedSuccessfully`
import tv.sputnik24.ui.viewmodel.effect.`ProfileEvent$ProfilesFetchingError`
import tv.sputnik24.ui.viewmodel.effect.`ProfileEvent$SwitchedSuccessfully`
import tv.sputnik24.ui.viewmodel.effect.`ProfileEvent$SwitchingError`
import tv.sputnik24.ui.viewmodel.effect.`ProfileEvent$SwitchingInProgress`
import tv.sputnik24.ui.viewmodel.effect.UserpicCollectionEvent
import tv.sputnik24.ui.viewmodel.effect.`UserpicCollectionEvent$CollectionLoaded`
import tv.sputnik24.ui.viewmodel.effect.`UserpicCollectionEvent$Error`
import tv.sputnik24.ui.viewmodel.effect.`UserpicCollectionEvent$LoadingCollectionInProgress`
import tv.sputnik24.ui.viewmodel.effect.`UserpicCollectionEvent$SavingNewUserpicInProgress`
import tv.sputnik24.ui.viewmodel.effect.`UserpicCollectionEvent$ShowToast`
import tv.sputnik24.ui.viewmodel.effect.`UserpicCollectionEvent$UserpicUpdated`
import tv.sputnik24.ui.viewmodel.state.`UserpicCollectionState$Fail`
import tv.sputnik24.worker.TvMediaSynchronizer

// One collector class serving several flows; classId selects which target and handler are used.
class ChannelFlowCollector : FlowCollector<Any?> {

    /**
     * Target of every emit. Its expected type depends on classId: 0 SendChannel, 1 ProducerScope,
     * 2 Channel<Unit>, 3 the differ object, 4 ChannelsCollectionFragment, 5 DevicesFragment, 6
     * EditProfileFragment, 7 EditingTextFragment, 8 HomeForKidsFragment, 9 HomeFragment, 10
     * LogInQrFragment, 11 ProfileDataFragment, 12 SearchFragment, 13 SwitchProfileFragment, and
     * any other id UserpicCollectionFragment. A mismatched pair only fails, with
     * ClassCastException, on the first emit.
     */
    val channel: Any
    /**
     * Branch selector read by emit and by both typed emit overloads. Any id without its own branch
     * in emit falls through to the userpic handler, so an unknown id never throws because of its
     * value alone.
     */
    val classId: Int

    /**
     * General constructor. It stores the pair without any check, so the caller must keep the
     * id-to-type table given on the channel field.
     */
    constructor(channel: Any, classId: Int) {
        this.classId = classId
        this.channel = channel
    }

    /**
     * Shortcut for the plain forwarding case. Id 0 makes emit cast this scope to SendChannel and
     * call send on it directly.
     */
    constructor(channel: SimpleProducerScopeImpl) {
        this.classId = 0
        this.channel = channel
    }

    /**
     * Casts value to the event type of the chosen branch and handles it, so a value of another
     * type throws ClassCastException. Branches that call requireContext or requireActivity throw
     * if the fragment is not attached at that moment.
     */
    override suspend fun emit(value: Any?) {
        when (classId) {
            0 -> {
                // send suspends while the channel cannot take the value. The upstream flow
                // therefore waits for the consumer before emitting its next value.
                val sendChannel = channel as SendChannel<Any?>
                sendChannel.send(value)
            }
            1 -> {
                // Same as id 0, but the channel is reached through the producer scope's channel
                // property.
                val producer = channel as ProducerScope<Any?>
                val sendChannel = producer.channel
                sendChannel.send(value)
            }
            2 -> {
                // trySend returns at once instead of suspending, so this collector never waits on
                // the consumer. The value must be Unit, or the cast throws.
                val sendChannel = channel as Channel<Unit>
                sendChannel.trySend(value as Unit)
            }
            3 -> {
                val pageEvent = value as PageEvent<Any>
                // Whatever the block returns becomes emit's result. If it returns
                // COROUTINE_SUSPENDED, emit stays suspended until the continuation is resumed, so
                // the next page event is not collected before this one is finished.
                val differBase = channel as `AsyncPagingDataDiffer$differBase$1`
                // Hands the event over to the differ on its main dispatcher.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    UnsignedKt.withContext(
                        differBase.mainDispatcher,
                        `PagingDataDiffer$collectFrom$2$1$1`(pageEvent, differBase, null),
                        continuation
                    )
                }
            }
            4 -> {
                val event = value as CollectionEvent
                val fragment = channel as ChannelsCollectionFragment
                when (event) {
                    is `CollectionEvent$ShowLoading` -> {
                        _Util.invoke(fragment.binding, `DrawerFragment$onClick$1`.`INSTANCE$7`)
                    }
                    is `CollectionEvent$ShowError` -> {
                        // An expired refresh token leads to logOut. Every other exception opens
                        // the error screen, passing the collection fragment's destination.
                        if (event.ex is `AppException$NetworkException$RefreshTokenExpired`) {
                            fragment.mainActivity.logOut()
                        } else {
                            fragment.mainActivity.showErrorFragment(
                                event.ex,
                                FragmentDestinations.CHANNELS_COLLECTION_FRAGMENT
                            )
                        }
                    }
                    is `CollectionEvent$ShowChannels` -> {
                        _Util.invoke(fragment.binding, `ConfirmDialog$show$1$1`(10, event, fragment))
                    }
                    is `CollectionEvent$ShowUnauthorizedState` -> {
                        _Util.invoke(fragment.binding, `ChannelsCollectionFragment$initViews$1`(fragment, 2))
                    }
                }
            }
            5 -> {
                // Device screen events cover four cases: progress, error (a binding update plus a
                // short toast), content, and removal of a single row.
                val event = value as DevicesEvent
                val fragment = channel as DevicesFragment
                when (event) {
                    `DevicesEvent$ShowProgressBar`.INSTANCE -> {
                        _Util.invoke(fragment.binding, `DrawerFragment$onClick$1`.`INSTANCE$13`)
                    }
                    is `DevicesEvent$ShowError` -> {
                        _Util.invoke(fragment.binding, `DrawerFragment$onClick$1`.`INSTANCE$14`)
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.error_occurred),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    is `DevicesEvent$ShowContent` -> {
                        _Util.invoke(fragment.binding, `ConfirmDialog$show$1$1`(15, fragment, event))
                    }
                    is `DevicesEvent$RemoveDevice` -> {
                        val devicesAdapter = fragment.devicesAdapter
                        val deviceId = event.deviceId
                        val listOfDevices = devicesAdapter.listOfDevices
                        // A linear scan finds the position of the first device whose id equals
                        // deviceId; that entry is then removed and only that row is notified. For
                        // example, ids [4, 7, 9] with deviceId 7 give index 1 and leave [4, 9].
                        var index = -1
                        var position = 0
                        for (model in listOfDevices) {
                            if ((model as DeviceModel).id == deviceId) {
                                index = position
                                break
                            }
                            position++
                        }
                        listOfDevices.removeAt(index)
                        devicesAdapter.notifyItemRemoved(index)
                    }
                }
            }
            6 -> {
                // Three singleton values of `EditProfileEffect$ShowContent` are matched by
                // equality. `INSTANCE$1` goes back through the activity, while `INSTANCE$3` and
                // INSTANCE update the binding; INSTANCE applies two binding blocks in a fixed
                // order.
                val event = value as EditProfileEffect
                val fragment = channel as EditProfileFragment
                when (event) {
                    `EditProfileEffect$ShowContent`.`INSTANCE$1` -> fragment.requireActivity().onBackPressed()
                    is `EditProfileEffect$ShowToast` -> fragment.showToastLong(event.message)
                    `EditProfileEffect$ShowContent`.`INSTANCE$3` -> {
                        _Util.invoke(fragment.binding, `DrawerFragment$onClick$1`.`INSTANCE$20`)
                    }
                    `EditProfileEffect$ShowContent`.INSTANCE -> {
                        _Util.invoke(fragment.binding, `EditProfileFragment$initViews$1`(fragment, 1))
                        _Util.invoke(fragment.binding, `DrawerFragment$onClick$1`.`INSTANCE$21`)
                    }
                    is `EditProfileEffect$ShowErrorDialog` -> {
                        val ex = event.ex
                        // For a ResponseStatusFalseException, the exception's own message is
                        // passed as the dialog text, with a fragment-specific callback. Other
                        // exceptions pass null as the text and use a different callback.
                        if (ex is `AppException$ResponseStatusFalseException`) {
                            SimpleBaseFragment.`showSmartErrorDialog$default`(
                                fragment, ex, ex.message, null, null,
                                `EditProfileFragment$args$2`(fragment, 1), 28
                            )
                        } else {
                            SimpleBaseFragment.`showSmartErrorDialog$default`(
                                fragment, ex, null, null, null,
                                `DrawerFragment$collapse$1`.`INSTANCE$1`, 30
                            )
                        }
                    }
                }
            }
            7 -> {
                val event = value as EditingTextEffect
                val fragment = channel as EditingTextFragment
                UnsignedKt.d(fragment, "handleEffect: $event")
                when (event) {
                    // Follows the same effect layout as the edit-profile branch, except that going
                    // back goes through settings2ViewModel.navigateBack rather than the activity.
                    `EditingTextEffect$ShowContent`.`INSTANCE$1` -> fragment.settings2ViewModel.navigateBack()
                    is `EditingTextEffect$ShowToast` -> fragment.showToastLong(event.message)
                    `EditingTextEffect$ShowContent`.`INSTANCE$2` -> {
                        _Util.invoke(fragment.binding, `DrawerFragment$onClick$1`.`INSTANCE$23`)
                    }
                    `EditingTextEffect$ShowContent`.INSTANCE -> {
                        // For the content effect, needFocus is called only after the binding
                        // update.
                        _Util.invoke(fragment.binding, `DrawerFragment$onClick$1`.`INSTANCE$24`)
                        fragment.needFocus()
                    }
                    is `EditingTextEffect$ShowErrorDialog` -> {
                        val ex = event.ex
                        // Only the text before the first "(and" is kept. For example, "Name is
                        // invalid (and 2 more)" becomes "Name is invalid ". A message without that
                        // marker is kept whole, and a null message passes null.
                        val message = ex.message
                        SimpleBaseFragment.`showSmartErrorDialog$default`(
                            fragment, ex,
                            if (message != null) message.substringBefore("(and") else null,
                            null, null, `DrawerFragment$collapse$1`.`INSTANCE$2`, 28
                        )
                    }
                }
            }
            // Ids 9 and 8 both go to the HomeEvent overload, which casts the target to
            // HomeForKidsFragment for 8 and to HomeFragment for 9. The cast selects that
            // non-suspending overload rather than recursing into this one.
            9 -> {
                this.emit(value as HomeEvent)
            }
            8 -> {
                this.emit(value as HomeEvent)
            }
            10 -> {
                // Login screen events: loading, data, error, toast and the logged-in transition.
                val event = value as LogInQrEvent
                val fragment = channel as LogInQrFragment
                UnsignedKt.d(fragment, "handleLogInEvent = $event")
                when (event) {
                    is `LogInQrEvent$ShowLoading` -> {
                        _Util.invoke(fragment.binding, `LogInQrFragment$initViews$1`(fragment, 1))
                    }
                    is `LogInQrEvent$ShowData` -> {
                        // The event-flow job starts only when the fragment has a UUID. It runs in
                        // the view model's scope on Dispatchers.IO with the view model's exception
                        // handler, and it is launched rather than awaited. The binding update
                        // below runs in either case.
                        val uuid = fragment.getUUID()
                        if (uuid != null) {
                            val logInQrViewModel = fragment.logInQrViewModel
                            UnsignedKt.`launch$default`(
                                Util.getViewModelScope(logInQrViewModel),
                                Dispatchers.IO + logInQrViewModel.coroutineExceptionHandler,
                                0,
                                `LogInQrViewModel$getRedisEventFlow$1`(logInQrViewModel, uuid, null),
                                2
                            )
                        }
                        _Util.invoke(fragment.binding, `LogInQrFragment$handleLogInEvent$3`(event, fragment, 0))
                    }
                    is `LogInQrEvent$ShowError` -> {
                        _Util.invoke(fragment.binding, `LogInQrFragment$handleLogInEvent$3`(event, fragment, 1))
                    }
                    is `LogInQrEvent$ShowToast` -> {
                        // context is null when the fragment is detached, and then the toast is
                        // skipped instead of throwing.
                        val context: Context? = fragment.context
                        context?.let {
                            Toast.makeText(it, event.message, Toast.LENGTH_LONG).show()
                        }
                    }
                    is `LogInQrEvent$UserIsLoggedIn` -> {
                        // After login, profiles are fetched again and a one-time
                        // TvMediaSynchronizer job is queued with WorkManager. Only then is the
                        // next screen chosen from parentScreen.
                        fragment.mainActivity.mainViewModel.fetchProfiles()
                        val workRequest = OneTimeWorkRequest.Builder(TvMediaSynchronizer::class.java).build()
                        WorkManager.getInstance(fragment.requireContext()).enqueue(workRequest)
                        // parentScreen is mapped through the enum switch table. Null or a mapped
                        // value of 1 leads to the interests or home screen, 2 through 7 force a
                        // back navigation, and any other value leaves navigation unchanged.
                        val parentScreen = fragment.logInQrViewModel.parentScreen
                        // -1 stands for a missing parent screen.
                        when (if (parentScreen != null)
                            `LogInQrFragment$WhenMappings`.`$EnumSwitchMapping$0`[parentScreen.ordinal] else -1) {
                            -1, 1 -> {
                                val sPrefDelegate = fragment.`sPref$delegate`
                                // REQUIRED_SHOW_INTERESTS defaults to true. The first such login,
                                // with no stored key, writes false and opens the interests screen,
                                // and every later one reads false and shows home. apply saves in
                                // the background, but later reads in this process already see
                                // false.
                                if ((sPrefDelegate.value as SharedPreferences).getBoolean("REQUIRED_SHOW_INTERESTS", true)) {
                                    (sPrefDelegate.value as SharedPreferences).edit()
                                        .putBoolean("REQUIRED_SHOW_INTERESTS", false).apply()
                                    val mainActivity = fragment.mainActivity
                                    _Platform.navigation(
                                        mainActivity,
                                        `MainActivity$showInterests$1`(null, mainActivity, false)
                                    )
                                } else {
                                    fragment.mainActivity.showHome()
                                }
                            }
                            2, 3, 4, 5, 6, 7 -> fragment.mainActivity.navigateBackForced()
                            else -> {}
                        }
                    }
                }
            }
            11 -> {
                // Because of the cast, the non-suspending emit(UserpicCollectionEvent) overload is
                // chosen; id 11 targets ProfileDataFragment.
                this.emit(value as UserpicCollectionEvent)
            }
            12 -> {
                // If search2Adapter is null, the paging data is dropped without an error.
                val pagingData = value as PagingData<Any>
                val fragment = channel as SearchFragment
                fragment.search2Adapter?.submitData(pagingData)
            }
            13 -> {
                // A null event is ignored. Non-null events drive the profile-switch screen.
                val event = value as ProfileEvent?
                if (event != null) {
                    val fragment = channel as SwitchProfileFragment
                    when (event) {
                        `ProfileEvent$SwitchingInProgress`.INSTANCE -> {
                            UnsignedKt.i(fragment, "SwitchingProfile SwitchingInProgress")
                            _Util.invoke(fragment.binding, `Settings2Fragment$onResume$1`.`INSTANCE$13`)
                        }
                        is `ProfileEvent$SwitchedSuccessfully` -> {
                            UnsignedKt.i(fragment, "SwitchingProfile Successfully")
                            // The post-switch work runs in a newly launched coroutine, so emit
                            // does not wait for it.
                            UnsignedKt.`launch$default`(
                                UnsignedKt.getLifecycleScope(fragment),
                                null,
                                0,
                                `SwitchProfileFragment$handleProfileEvent$2`(fragment, event, null),
                                3
                            )
                        }
                        is `ProfileEvent$SwitchingError` -> {
                            // On failure, the views are restored, a reset of the switching state
                            // is launched in mainViewModel's scope without being awaited, and a
                            // short toast is shown.
                            _Util.invoke(fragment.binding, `SwitchProfileFragment$initViews$1`(fragment, 1))
                            UnsignedKt.i(fragment, "SwitchingProfile Fail")
                            val mainViewModel = fragment.mainActivity.mainViewModel
                            UnsignedKt.`launch$default`(
                                Util.getViewModelScope(mainViewModel),
                                null,
                                0,
                                `MainViewModel$resetSwitchingProfileState$1`(mainViewModel, null),
                                3
                            )
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.resources.getString(R.string.fail_profile_switching),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        `ProfileEvent$SwitchingInProgress`.`INSTANCE$1` -> {
                            _Util.invoke(fragment.binding, `Settings2Fragment$onResume$1`.`INSTANCE$14`)
                        }
                        is `ProfileEvent$ProfilesFetchedSuccessfully` -> {
                            _Util.invoke(fragment.binding, `SwitchProfileFragment$handleProfileEvent$5`(fragment, event))
                        }
                        is `ProfileEvent$ProfilesFetchingError` -> {
                            _Util.invoke(fragment.binding, `SwitchProfileFragment$handleProfileEvent$5`(event, fragment))
                        }
                    }
                }
            }
            else -> {
                // Every id not matched above, including any id above 13, ends here and is handled
                // as a UserpicCollectionFragment event.
                this.emit(value as UserpicCollectionEvent)
            }
        }
    }

    /**
     * Handles home-screen events: id 8 targets the kids home fragment and every other id the main
     * home fragment. It does not suspend, so each branch only updates views and adapters or
     * launches coroutines. Events without their own branch are only passed to UnsignedKt.d.
     */
    fun emit(event: HomeEvent) {
        when (classId) {
            8 -> {
                val fragment = channel as HomeForKidsFragment
                when (event) {
                    `HomeEvent$ShowChannelsLoading`.INSTANCE -> {
                        _Util.invoke(fragment.binding, `GenderFragment$needFocus$1`.`INSTANCE$2`)
                    }
                    is `HomeEvent$ShowError` -> {
                        if (event.ex is `AppException$NetworkException$RefreshTokenExpired`) {
                            fragment.mainActivity.logOut()
                        } else {
                            fragment.mainActivity.showErrorFragment(
                                event.ex,
                                FragmentDestinations.HOME_FRAGMENT
                            )
                        }
                    }
                    is `HomeEvent$ShowKidsChannels` -> {
                        // The adapter is read from a lazy delegate's value and may be null. The
                        // binding update below runs even when there is no adapter.
                        val adapter = fragment.`channelsForKidsAdapter$delegate`.value as ChannelsForKidsAdapter?
                        if (adapter != null) {
                            val channels = event.channels
                            val listOfKidsChannels = adapter.listOfKidsChannels
                            listOfKidsChannels.clear()
                            listOfKidsChannels.addAll(channels)
                            // Refreshes all rows, since the list size may have changed.
                            adapter.notifyDataSetChanged()
                        }
                        _Util.invoke(fragment.binding, `HomeForKidsFragment$onResume$1`(fragment, 1))
                    }
                    else -> UnsignedKt.d(fragment, "$event in else block")
                }
            }
            else -> {
                val fragment = channel as HomeFragment
                when (event) {
                    is `HomeEvent$ChangeCategoriesLoading` -> {
                        _Util.invoke(fragment.binding, `HomeFragment$handleHomeEvent$4`(event, 0))
                    }
                    is `HomeEvent$ChangeChannelsLoading` -> {
                        _Util.invoke(fragment.binding, `HomeFragment$handleHomeEvent$4`(event, 1))
                    }
                    is `HomeEvent$SetChannelsShimmer` -> {
                        _Util.invoke(fragment.binding, `HomeFragment$initViews$1`(fragment, 3))
                    }
                    is `HomeEvent$ShowError` -> {
                        if (event.ex is `AppException$NetworkException$RefreshTokenExpired`) {
                            fragment.mainActivity.logOut()
                        } else {
                            fragment.mainActivity.showErrorFragment(
                                event.ex,
                                FragmentDestinations.HOME_FRAGMENT
                            )
                        }
                    }
                    is `HomeEvent$ShowChannels` -> {
                        // The adapter's own channel list is emptied and refilled, and then every
                        // row is refreshed. A null adapter skips this step, but the binding update
                        // still runs.
                        val channelsAdapter = fragment.channelsAdapter
                        if (channelsAdapter != null) {
                            val channels = event.channels
                            val adapterChannels = channelsAdapter.channels
                            adapterChannels.clear()
                            adapterChannels.addAll(channels)
                            channelsAdapter.notifyDataSetChanged()
                        }
                        _Util.invoke(fragment.binding, `HomeFragment$initViews$1`(fragment, 2))
                    }
                    is `HomeEvent$ShowCategories` -> {
                        val categoriesAdapter = fragment.categoriesAdapter
                        if (categoriesAdapter != null) {
                            val categories = event.categories
                            // currentCategoryWithPosition pairs the remembered category with its
                            // index, and that index must be valid in the new list. For example, a
                            // stored position 2 marks categories[2] as selected. With no stored
                            // pair the first category is marked, and an empty list marks nothing.
                            val selected = (categoriesAdapter.homeViewModel as Home2ViewModel).currentCategoryWithPosition
                            val position = selected?.second as Int?
                            // Mark the remembered category as selected, or the first one.
                            if (position != null) {
                                (categories[position] as Category2).isSelected = true
                            } else {
                                val category = categories.firstOrNull() as Category2?
                                if (category != null) {
                                    category.isSelected = true
                                }
                            }
                            val adapterCategories = categoriesAdapter.categories
                            adapterCategories.clear()
                            adapterCategories.addAll(categories)
                            categoriesAdapter.notifyDataSetChanged()
                        }
                        // The category to fetch is chosen the same way: the remembered category's
                        // id, otherwise the first new category's id, and with neither no fetch is
                        // launched. For example, no stored category and new ids [5, 8] fetch
                        // channels for 5.
                        val current = fragment.home2ViewModel.currentCategoryWithPosition
                        val first = current?.first as Category2?
                        val categoryId: Int? = if (first != null) {
                            first.id
                        } else {
                            (event.categories.firstOrNull() as Category2?)?.id
                        }
                        if (categoryId != null) {
                            val home2ViewModel = fragment.home2ViewModel
                            // The current channel count is read but not passed on.
                            fragment.channelsAdapter?.channels?.size
                            // The fetch runs in the view model's scope on Dispatchers.IO and is
                            // launched, not awaited, so the binding update below does not wait for
                            // it.
                            UnsignedKt.`launch$default`(
                                Util.getViewModelScope(home2ViewModel),
                                Dispatchers.IO,
                                0,
                                `Home2ViewModel$fetchChannelsByCategory$1`(home2ViewModel, categoryId, null),
                                2
                            )
                        }

                        _Util.invoke(fragment.binding, `HomeFragment$initViews$1`(fragment, 1))
                    }
                    else -> UnsignedKt.d(fragment, "$event in else block")
                }
            }
        }
    }

    /**
     * Handles userpic events: id 11 drives the userpic dialog owned by ProfileDataFragment, and
     * every other id drives UserpicCollectionFragment. Events with no branch for the chosen
     * target, such as ShowToast for id 11, are ignored.
     */
    fun emit(event: UserpicCollectionEvent) {
        when (classId) {
            11 -> {
                val fragment = channel as ProfileDataFragment
                // Both in-progress events share one layout: the progress bar is shown, and the
                // title, the current-userpic container and the list are hidden.
                if (event == `UserpicCollectionEvent$LoadingCollectionInProgress`.INSTANCE
                    || event == `UserpicCollectionEvent$SavingNewUserpicInProgress`.INSTANCE
                ) {
                    val binding: DialogUserpicCollectionBinding = fragment.userpicCollectionDialog.binding
                    binding.progressBar.visibility = View.VISIBLE
                    binding.tvUserpicTitle.visibility = View.GONE
                    binding.llCurrentUserpicContainer.visibility = View.GONE
                    binding.rvUserpicCollection.visibility = View.GONE
                } else if (event is `UserpicCollectionEvent$UserpicUpdated`) {
                    // The steps run in this order: profiles are fetched again, the new id is
                    // stored in settings2ViewModel, the dialog is dismissed if it is showing, and
                    // finally its content is made visible with the new id.
                    fragment.mainActivity.mainViewModel.fetchProfiles()
                    fragment.settings2ViewModel.currentUserUserpicId = event.newUserpicId
                    if (fragment.userpicCollectionDialog.dialog!!.isShowing) {
                        fragment.userpicCollectionDialog.dismiss()
                    }
                    fragment.userpicCollectionDialog.setContentVisible(event.newUserpicId)
                } else if (event is `UserpicCollectionEvent$CollectionLoaded`) {
                    val userpicCollectionDialog = fragment.userpicCollectionDialog
                    val userpicCollection = event.userpicCollection
                    // The loaded collection is kept on the dialog and also copied into the
                    // adapter's list, replacing the old contents before the full refresh. Content
                    // is then shown using the id stored in settings2ViewModel.
                    userpicCollectionDialog.currentUserpicCollection = userpicCollection
                    val adapter = userpicCollectionDialog.`userpicDialogCollectionAdapter$delegate`.value as UserpicDialogCollectionAdapter
                    val userpicList = adapter.mUserpicList
                    userpicList.clear()
                    userpicList.addAll(userpicCollection)
                    adapter.notifyDataSetChanged()
                    fragment.userpicCollectionDialog
                        .setContentVisible(fragment.settings2ViewModel.currentUserUserpicId)
                } else if (event is `UserpicCollectionEvent$Error`) {
                    // The error toast appears only while the dialog is showing. In every case the
                    // content is then restored with the stored userpic id and the dialog is
                    // dismissed.
                    if (fragment.userpicCollectionDialog.dialog!!.isShowing) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.error_occurred),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    fragment.userpicCollectionDialog
                        .setContentVisible(fragment.settings2ViewModel.currentUserUserpicId)
                    fragment.userpicCollectionDialog.dismiss()
                }
            }
            else -> {
                val fragment = channel as UserpicCollectionFragment
                when (event) {
                    is `UserpicCollectionEvent$LoadingCollectionInProgress` -> {
                        UnsignedKt.i(fragment, "UserpicCollectionEvent.LoadingCollectionInProgress")
                        _Util.invoke(fragment.binding, `Settings2Fragment$onResume$1`.`INSTANCE$16`)
                    }
                    is `UserpicCollectionEvent$ShowToast` -> {
                        fragment.showToast(event.msg)
                    }
                    is `UserpicCollectionEvent$Error` -> {
                        UnsignedKt.i(fragment, "UserpicCollectionEvent.Error")
                        // A retry label is passed only when the collection state in
                        // settings2ViewModel is Fail; otherwise that argument is null. The two
                        // callback objects differ only in their second argument, 0 or 1.
                        SimpleBaseFragment.`showSmartErrorDialog$default`(
                            fragment,
                            event.ex,
                            null,
                            if (fragment.settings2ViewModel.userpicCollection.value is `UserpicCollectionState$Fail`)
                                fragment.requireContext().getString(R.string.retry) else null,
                            `UserpicCollectionFragment$handleEvent$3`(fragment, 0),
                            `UserpicCollectionFragment$handleEvent$3`(fragment, 1),
                            18
                        )
                    }
                    is `UserpicCollectionEvent$UserpicUpdated` -> {
                        UnsignedKt.i(fragment, "UserpicCollectionEvent.UserpicUpdated")
                        // A saved userpic ends this screen by going back through the activity.
                        fragment.mainActivity.onBackPressed()
                    }
                    is `UserpicCollectionEvent$SavingNewUserpicInProgress` -> {
                        UnsignedKt.i(fragment, "UserpicCollectionEvent.SavingNewUserpicInProgress")
                    }
                    is `UserpicCollectionEvent$CollectionLoaded` -> {
                        UnsignedKt.i(fragment, "UserpicCollectionEvent.CollectionLoaded")
                        // For a loaded collection, two binding updates run in order: first the
                        // block built from the event, then the singleton block.
                        _Util.invoke(fragment.binding, `ConfirmDialog$show$1$1`(26, fragment, event))
                        _Util.invoke(fragment.binding, `Settings2Fragment$onResume$1`.`INSTANCE$17`)
                    }
                }
            }
        }
    }
}
