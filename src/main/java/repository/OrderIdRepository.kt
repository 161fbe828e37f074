/*
 * Passes order-id creation straight through to the remote source.
 */
package repository

import ordersource.OrderIdRemoteSource

class OrderIdRepository(private val remote: OrderIdRemoteSource) {
    suspend fun createOrderId(token: String) = remote.createOrderId(token)
}
