@file:JvmName("ConnectivityKt")

package tv.sputnik24.extensions

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network (the QR log-in and the error screen check it first). */
@Suppress("DEPRECATION")
fun isInternetAvailable(context: Context): Boolean =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
