@file:JvmName("ContextKt")

package tv.sputnik24.extensions

import android.content.Context
import android.util.TypedValue

/** [dp] density-independent pixels in whole pixels of this context's display. */
fun Context.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
