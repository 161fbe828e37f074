/*
 * Remote call that creates an order id for a given token.
 */
package ordersource

interface OrderIdRemoteSource {
    suspend fun createOrderId(token: String): Long
}
