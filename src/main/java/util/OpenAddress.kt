package util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Hands an address (web page, mail) to the app that opens it. */
fun openAddress(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
