package tv.sputnik24.android.util.extension

import android.content.res.Resources

/** This many dp in pixels of the screen. */
fun Number.dpToPx(): Float = toFloat() * Resources.getSystem().displayMetrics.density
