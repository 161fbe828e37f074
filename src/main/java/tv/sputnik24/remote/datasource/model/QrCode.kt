/*
 * Carries a QR image as a Base64 string, read from the "qr" key, plus a code.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QrCode(
    @SerializedName("qr") val qrBase64: String,
    val code: Int
)
