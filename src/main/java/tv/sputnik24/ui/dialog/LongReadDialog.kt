package tv.sputnik24.ui.dialog

import tv.sputnik24.core.util.logger.LogTree

sealed class LongReadDialog() {
    object ContentType {
        /**
         * Custom wraps a page URL. POLICY and USER_AGREEMENT are shared instances that
         * QrCodeDialog compares against.
         */
        class Custom(v: String):LogTree(v) {
            companion object {
                val USER_AGREEMENT = Custom("https://media-portal.example/api/v1/page/polzovatelskoe-soglashenie?rawtext=span,h2,h3{color: white !important;}")
                val POLICY = Custom("https://media-portal.example/api/v1/page/politika-konfidencialnosti?rawtext=span,h2,h3{color: white !important;}")
            }
        }
    }
}
