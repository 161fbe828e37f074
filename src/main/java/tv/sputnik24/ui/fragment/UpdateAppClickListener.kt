/*
 * Handles clicks on the update screen's buttons, picked by an integer code. Code 0 returns to the
 * home screen. Any other value finishes the activity's task and opens this app's store listing.
 */
package tv.sputnik24.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

class UpdateAppClickListener(
    val fragment: UpdateAppFragment,
    val classId: Int
) : View.OnClickListener {
    override fun onClick(v: View): Unit = when (classId) {
        0 -> {
            fragment.mainActivity.showHome()
        }
        else -> {
            fragment.run {
                // finishAffinity comes first, so the store intent is started while the activity's
                // task is already finishing.
                mainActivity.finishAffinity()
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${mainActivity.packageName}")
                        )
                    )
                } catch (ignore: ActivityNotFoundException) {
                    // If no activity handles the market: scheme, ActivityNotFoundException leads
                    // here and the same listing is opened through its https address.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${mainActivity.packageName}")
                        )
                    )
                }
            }
        }
    }

}
