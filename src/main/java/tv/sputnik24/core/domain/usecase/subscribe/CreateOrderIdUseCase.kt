/*
 * Creates an order id with the current token and returns it as a Long; if getting the token fails,
 * that failure's error is returned and no order id is requested.
 */
package tv.sputnik24.core.domain.usecase.subscribe

import repository.OrderIdRepository
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase

class CreateOrderIdUseCase(
	private val orderIdRepository: OrderIdRepository,
	private val getTokenUseCase: GetTokenUseCase,
) {
	suspend operator fun invoke(): DomainResult<Long> = when (val getTokenResult = getTokenUseCase()) {
		is DomainResult.Failure -> DomainResult.Failure(getTokenResult.error)
		is DomainResult.Success -> handleDomainResultSuspending {
			orderIdRepository.createOrderId(getTokenResult.value.token)
		}
	}

}
