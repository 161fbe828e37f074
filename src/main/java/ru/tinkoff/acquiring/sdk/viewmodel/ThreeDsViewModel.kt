/*
 * Asks the acquiring backend for the final state of a card-binding request or of a payment, and
 * turns the answer into a result or an error. Each request method first switches the screen to
 * LoadingState, sends its request through the base class's coroutine helper, and in the response
 * callback either passes a CardResult or PaymentResult to mutableResult or passes an
 * AcquiringSdkException to handleException. Both methods return the screen to LoadedState on
 * either outcome.
 */
package ru.tinkoff.acquiring.sdk.viewmodel

import acquiring.ProgramRemoteSource
import androidx.lifecycle.MutableLiveData
import ru.tinkoff.acquiring.sdk.exceptions.AcquiringSdkException
import ru.tinkoff.acquiring.sdk.models.LoadedState
import ru.tinkoff.acquiring.sdk.models.LoadingState
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus
import ru.tinkoff.acquiring.sdk.models.result.AsdkResult
import ru.tinkoff.acquiring.sdk.models.result.CardResult
import ru.tinkoff.acquiring.sdk.models.result.PaymentResult
import ru.tinkoff.acquiring.sdk.requests.GetAddCardStateRequest
import ru.tinkoff.acquiring.sdk.responses.GetAddCardStateResponse
import ru.tinkoff.acquiring.sdk.responses.GetStateResponse

class ThreeDsViewModel(isTestMode: Boolean, sdk: ProgramRemoteSource) : BaseAcquiringViewModel(isTestMode, sdk) {

    val mutableResult = MutableLiveData<AsdkResult>()

    /**
     * The same object as mutableResult, so observers of result receive every value given to
     * mutableResult.
     */
    val result: MutableLiveData<AsdkResult> = mutableResult

    fun requestAddCardState(requestKey: String?) {
        changeScreenState(LoadingState)

        GetAddCardStateRequest().apply {
            this.requestKey = requestKey
            // The terminal key comes from the shared sdk, so callers only supply the request key.
            terminalKey = this@ThreeDsViewModel.sdk.terminalKey
        }.let { request ->
            coroutine.call(request, { response: GetAddCardStateResponse ->
                if (response.status == ResponseStatus.COMPLETED) {
                    mutableResult.j(CardResult(response.cardId))
                } else {
                    // Any status other than COMPLETED is an error, and the message carries the
                    // status after "AsdkState = ".
                    AcquiringSdkException(IllegalStateException("AsdkState = ${response.status}")).let(::handleException)
                }
                // Runs after either branch, so the loading indicator is cleared on success and on
                // error.
                changeScreenState(LoadedState)
            }, null)
        }
    }

    fun requestPaymentState(paymentId: Long?) {
        changeScreenState(LoadingState)

        sdk.getState { this.paymentId = paymentId }.let { request ->
            coroutine.call(request, { response: GetStateResponse ->
                when (response.status) {
                    // Only these two statuses count as a successful payment, and the result
                    // carries the paymentId that the response returns.
                    ResponseStatus.CONFIRMED,
                    ResponseStatus.AUTHORIZED -> mutableResult.j(
                        PaymentResult(
                            response.paymentId
                        )
                    )
                    else -> AcquiringSdkException(IllegalStateException("PaymentState = ${response.status}")).let(
                        ::handleException
                    )
                }
                // Reached for every status, so loading always ends once a response arrives.
                changeScreenState(LoadedState)
            }, null)
        }
    }
}
