/*
 * Asks SputnikApi for a new order id with the given token and returns order_id from the converted
 * response.
 */
package tv.sputnik24.remote

import ordersource.OrderIdRemoteSource
import api.SputnikApi

internal class OrderIdRemoteSourceImpl(private val api: SputnikApi) : OrderIdRemoteSource {
    override suspend fun createOrderId(token: String): Long {
        val response = api.createOrderId(token)
        val result = response.convert()
        return result.data.order_id
    }
}
