// Stand-in for the card payment SDK's options (see ../Acquiring.kt): the members the app sets.
package ru.tinkoff.acquiring.sdk.models.options.screen

import java.io.Serializable
import ru.tinkoff.acquiring.sdk.models.options.CustomerOptions
import ru.tinkoff.acquiring.sdk.models.options.OrderOptions

class PaymentOptions : Serializable {
    val order = OrderOptions()
    val customer = CustomerOptions()

    fun setOptions(block: PaymentOptions.() -> Unit) = apply(block)
    fun orderOptions(block: OrderOptions.() -> Unit) = order.block()
    fun customerOptions(block: CustomerOptions.() -> Unit) = customer.block()
}
