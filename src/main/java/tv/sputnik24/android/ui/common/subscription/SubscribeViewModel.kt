/*
 * Drives a subscription screen by turning auth, profile and subscription data into SubscribeState
 * values and one-off ProfileEvent effects. On creation it watches the auth state, and while logged
 * in it checks the subscription, waits for a profile, loads the plan and publishes Active, Paused
 * or NotExist. Each UI action runs in its own coroutine on Dispatchers.Default. Cancel and Resume
 * go through one switch path. Subscribe creates an order id and emits an OpenBilling effect. A
 * paid billing result leads to AwaitStatus. Cancel, Resume and AwaitStatus need a Ready state and
 * suspend until one exists.
 */
package tv.sputnik24.android.ui.common.subscription

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.activity.result.ActivityResult
import authusecase.GetAuthStateFlowUseCase
import tv.sputnik24.core.domain.entity.model.AuthState
import tv.sputnik24.core.domain.entity.model.DomainResult
import errors.isNetworkException
import errors.isServerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profile.Profile
import profileusecase.GetProfileFlowUseCase
import subscribeui.ProfileEvent
import subscribeui.SubscribeAction
import subscribeui.SubscribeState
import subscription.ProfileSubscriptionInfo
import subscription.Subscription
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.android.util.billing.SubscribeHelper
import tv.sputnik24.core.domain.entity.model.subscribtion.SubStatus
import tv.sputnik24.core.domain.entity.exception.BadResponseException
import tv.sputnik24.core.domain.usecase.subscribe.AwaitSubscriptionChangeUseCase
import tv.sputnik24.core.domain.usecase.subscribe.CheckSubscribeUseCase
import tv.sputnik24.core.domain.usecase.subscribe.CreateOrderIdUseCase
import tv.sputnik24.core.domain.usecase.subscribe.GetSubscriptionUseCase
import tv.sputnik24.core.domain.usecase.subscribe.SwitchSubscribeUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase

class SubscribeViewModel(
    private val subscribeHelperFactory: SubscribeHelper.Factory,
    private val checkSubscribeUseCase: CheckSubscribeUseCase,
    private val awaitSubscriptionChangeUseCase: AwaitSubscriptionChangeUseCase,
    private val switchSubscribeUseCase: SwitchSubscribeUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getAuthStateFlowUseCase: GetAuthStateFlowUseCase,
    private val getProfileFlowUseCase: GetProfileFlowUseCase,
    private val createOrderIdUseCase: CreateOrderIdUseCase,
    private val getTokenUseCase: GetTokenUseCase,
) : BaseViewModel<SubscribeAction, SubscribeState, ProfileEvent>() {
    /**
     * Keeps the running auth-state collection so that Retry can cancel it before starting a new
     * one; otherwise two collectors would both write the state.
     */
    private var checkJob: Job? = null

    init {
        // The check starts as soon as the view model is built, before any action arrives.
        checkJob = viewModelScope.launch(Dispatchers.Default) {
            checkSubscription()
        }
    }

    override fun createInitialState(): SubscribeState {
        return SubscribeState.Idle
    }

    override fun handleEvent(event: SubscribeAction) {
        when (event) {
            is SubscribeAction.Cancel -> {
                // Cancel and Resume run the same code, so which way the subscription is toggled is
                // decided by SwitchSubscribeUseCase alone.
                viewModelScope.launch(Dispatchers.Default) {
                    switchSubscribeAction()
                }
            }

            is SubscribeAction.Resume -> {
                viewModelScope.launch(Dispatchers.Default) {
                    switchSubscribeAction()
                }
            }

            is SubscribeAction.Subscribe -> {
                viewModelScope.launch(Dispatchers.Default) {
                    // The profile is read from the state when the coroutine runs; if the state is
                    // not Ready at that moment, a null profile goes to the billing intent.
                    subscribeAction(event.fragment, (state.value as? SubscribeState.Ready)?.profile, event.subscription)
                }
            }

            SubscribeAction.AwaitStatus -> {
                viewModelScope.launch(Dispatchers.Default) {
                    awaitSubscriptionStatus()
                }
            }

            SubscribeAction.Retry -> {
                // Cancelling first stops the previous collector, which may still be suspended
                // waiting for a profile.
                checkJob?.cancel()
                checkJob = viewModelScope.launch(Dispatchers.Default) {
                    checkSubscription()
                }
            }
        }
    }

    private suspend fun awaitSubscriptionStatus() {
        // The Ready snapshot is taken before the state is reset to Idle, so its profile and info
        // stay usable after the screen is cleared.
        val currentStatus = getCurrentStatus() ?: return
        setState { SubscribeState.Idle }
        // On a failed token, getToken has already set UnknownError and sent its effect, so nothing
        // more is done here.
        val token = getToken() ?: return

        // Waits for the backend status to change from the snapshot's info; the result replaces the
        // old status through setSubscribeState.
        val awaitStatusResult = awaitSubscriptionChangeUseCase(currentStatus.info, token)
        if (awaitStatusResult is DomainResult.Success) {
            setSubscribeState(currentStatus.profile, awaitStatusResult.value)
        } else if (awaitStatusResult is DomainResult.Failure) {
            showFailure(awaitStatusResult.exception)
        }
    }

    /**
     * Server errors are detected here with isServerException, while handleException checks for
     * BadResponseException instead, so the two can classify the same exception differently.
     */
    private fun showFailure(exception: Exception) {
        if (isNetworkException(exception)) {
            setEffect { ProfileEvent.NetworkError }
            setState { SubscribeState.InternetError }
        } else if (isServerException(exception)) {
            setEffect { ProfileEvent.ServerError }
            setState { SubscribeState.ServerError }
        } else {
            setEffect { ProfileEvent.UnknownError }
            setState { SubscribeState.UnknownError }
        }
    }

    private suspend fun checkSubscription() {
        // The collection does not end by itself, so each new auth emission reruns the check; for
        // example, logging in later rechecks, and logging out resets to Idle.
        getAuthStateFlowUseCase().collect { authState ->
            when (authState) {
                AuthState.LoggedIn -> {
                    val checkResult = checkSubscribeUseCase()
                    if (checkResult is DomainResult.Success) {
                        // Suspends until the profile flow emits a non-null profile; while it
                        // waits, later auth emissions are not handled, because collect processes
                        // them one at a time.
                        getProfileFlowUseCase().filterNotNull().first().let { profile ->
                            setSubscribeState(profile, checkResult.value)
                        }
                    } else if (checkResult is DomainResult.Failure) {
                        handleException(checkResult.exception)
                    }
                }

                else -> setState { SubscribeState.Idle }
            }
        }
    }

    private suspend fun subscribeAction(
        fragment: Fragment,
        profile: Profile?,
        subscription: Subscription,
    ) {
        // The helper is built per chosen subscription, so the intent it returns is tied to that
        // plan.
        val subscribeHelper = subscribeHelperFactory.create(subscription)
        val orderResult = withContext(Dispatchers.Default) { createOrderIdUseCase() }

        // The billing screen opens only when an order id was created; a failure sets an error
        // state and opens nothing.
        if (orderResult is DomainResult.Success) {
            subscribeHelper.createIntent(
                fragment = fragment,
                profile = profile,
                orderId = orderResult.value.toString()
            )
                .let { intent ->
                    setEffect { ProfileEvent.OpenBilling(intent) }
                }
        } else if (orderResult is DomainResult.Failure) {
            val exception = orderResult.exception
            handleException(exception)
        }
    }

    private suspend fun switchSubscribeAction() {
        val currentStatus = getCurrentStatus() ?: return
        setState { SubscribeState.Idle }
        val token = getToken() ?: return

        // The status is awaited only after the switch succeeds; a failed switch goes straight to
        // the error mapping.
        val switchSubscribeResult = switchSubscribeUseCase()
        if (switchSubscribeResult is DomainResult.Success) {
            val awaitStatusResult = awaitSubscriptionChangeUseCase(currentStatus.info, token)

            if (awaitStatusResult is DomainResult.Success) {
                setSubscribeState(currentStatus.profile, awaitStatusResult.value)
            } else if (awaitStatusResult is DomainResult.Failure) {
                handleException(awaitStatusResult.exception)
            }
        } else if (switchSubscribeResult is DomainResult.Failure) {
            handleException(switchSubscribeResult.exception)
        }
    }

    private suspend fun fetchActualSubscription(
        profile: Profile?,
        info: ProfileSubscriptionInfo,
    ) {
        val subscriptionsResult = getSubscriptionUseCase()
        if (subscriptionsResult is DomainResult.Success) {
            val plan = subscriptionsResult.value
            setState {
                // Each SubStatus maps to exactly one state. Only NotActive passes the plan's id
                // separately, along with the plan itself.
                when (info.subStatus()) {
                    SubStatus.IsActive -> SubscribeState.Active(info, plan, profile)
                    SubStatus.IsPaused -> SubscribeState.Paused(info, plan, profile)
                    // The profile may be null here when the Subscribe path or the state snapshot
                    // had none.
                    SubStatus.NotActive -> SubscribeState.NotExist(plan, plan.id, info, profile)
                }
            }
        } else if (subscriptionsResult is DomainResult.Failure) {
            // On failure a one-off effect is sent and the matching error state is set.
            showFailure(subscriptionsResult.exception)
        }
    }

    // Returns the current Ready state, or suspends until the state becomes Ready.
    private suspend fun getCurrentStatus(): SubscribeState.Ready? {
        return state.value as? SubscribeState.Ready ?: state
            .filterIsInstance<SubscribeState.Ready>()
            .first()
    }

    /**
     * Only the token string is kept from a successful result; any other result sets UnknownError
     * and returns null so callers can stop.
     */
    private suspend fun getToken(): String? {
        val tokenResult = getTokenUseCase()
        return if (tokenResult is DomainResult.Success) {
            tokenResult.value.token
        } else {
            setEffect { ProfileEvent.UnknownError }
            setState { SubscribeState.UnknownError }
            null
        }
    }

    /**
     * The error mapping is tried in order: network first, then BadResponseException as a server
     * error, and everything else as unknown. Each branch sets both an effect and a state.
     */
    private fun handleException(e: Exception) {
        if (isNetworkException(e)) {
            setEffect { ProfileEvent.NetworkError }
            setState { SubscribeState.InternetError }
        } else if (e is BadResponseException) {
            setEffect { ProfileEvent.ServerError }
            setState { SubscribeState.ServerError }
        } else {
            setEffect { ProfileEvent.UnknownError }
            setState { SubscribeState.UnknownError }
        }
    }

    /** Each status is shown with the plan: to cancel or resume it, or to subscribe. */
    private suspend fun setSubscribeState(profile: Profile?, info: ProfileSubscriptionInfo) {
        // The status needs the plan before it can be shown, so the plan is fetched first.
        fetchActualSubscription(profile, info)
    }

    /** A paid form makes the status awaited until the backend has it; an unpaid one changes nothing. */
    fun handleActivityResult(result: ActivityResult) {
        if (SubscribeHelper.isPaid(result)) setEvent(SubscribeAction.AwaitStatus)
    }
}
