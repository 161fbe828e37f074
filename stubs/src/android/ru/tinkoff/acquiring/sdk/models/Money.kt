// Stand-in for the card payment SDK's amount (see ../Acquiring.kt).
package ru.tinkoff.acquiring.sdk.utils

import java.io.Serializable

class Money private constructor(val coins: Long) : Serializable {
    companion object {
        fun ofRubles(rubles: Long) = Money(rubles * 100)
    }
}
