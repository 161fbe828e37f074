// Stand-in for the card payment SDK's order and customer options (see ../Acquiring.kt).
package ru.tinkoff.acquiring.sdk.models.options

import java.io.Serializable
import ru.tinkoff.acquiring.sdk.utils.Money

class OrderOptions : Serializable {
    lateinit var orderId: String
    lateinit var amount: Money
    var title: String? = null
    var description: String? = null
    var recurrentPayment = false
}

class CustomerOptions : Serializable {
    var customerKey: String? = null
    var email: String? = null
}
