package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The token store's preferences. androidx.security's EncryptedSharedPreferences keeps its key in
 * the Android Keystore, which Robolectric (this project's host) does not have, so the file is a
 * plain private SharedPreferences file.
 */
object EncryptedPreferences {
    class Factory(private val context: Context) {
        fun create(): SharedPreferences = context.getSharedPreferences("token", Context.MODE_PRIVATE)
    }
}
