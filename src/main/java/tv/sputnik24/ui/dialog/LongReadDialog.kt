/*
 * Defines the content choices for the long-read dialog: Custom wraps a page address, and the two
 * companion instances are the ones QrCodeDialog checks for by identity.
 */
package tv.sputnik24.ui.dialog

sealed class LongReadDialog() {
    object ContentType {
        class Custom(val v: String) {
            companion object {
                val USER_AGREEMENT = Custom("https://media-portal.example/api/v1/page/polzovatelskoe-soglashenie?rawtext=span,h2,h3{color: white !important;}")
                val POLICY = Custom("https://media-portal.example/api/v1/page/politika-konfidencialnosti?rawtext=span,h2,h3{color: white !important;}")
            }
        }
    }
}
