package tv.sputnik24.android.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import ig.b_2
import k5.c0_2
import styles.CategoryPageMapper

class SputnikTimeBar(context: Context, attrs: AttributeSet) : b_2(context, attrs) {

    private var strokeWidth = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, CategoryPageMapper.sputnikTimeBarAttrs)
        strokeWidth = a.getDimension(0, strokeWidth)
        a.recycle()
    }

    override fun d(canvas: Canvas) {
        // The band is centred on c; with integer division, a height of 5 and centerY 10 give top 8
        // and bottom 13.
        val progressHeight = c.height()
        val progressTop = c.centerY() - progressHeight / 2
        val progressBottom = progressHeight + progressTop
        if (I <= 0L) {
            canvas.drawRect(c.left.toFloat(), progressTop.toFloat(), c.right.toFloat(), progressBottom.toFloat(), h)
            return
        }
        val progressLeft = d.left
        val progressRight = d.right
        val buffer = maxOf(maxOf(c.left, progressRight), e.right)

        val bufferEnd = c.right
        // Segments are drawn unplayed, then buffered, then played, so later ones paint over
        // earlier ones where they overlap.
        if (buffer < bufferEnd) {
            // draw the unplayed part with a rounded end (right)
            canvas.drawRect(buffer - strokeWidth, progressTop.toFloat(), bufferEnd - strokeWidth / 2, progressBottom.toFloat(), h)
            val trackEnd = c.right
            // SRC replaces the pixels under the cap instead of blending with them, and the mode
            // stays on h for later draws.
            h.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
            canvas.drawRoundRect(trackEnd - strokeWidth, progressTop.toFloat(), trackEnd.toFloat(), progressBottom.toFloat(), strokeWidth, strokeWidth, h)
        }
        val bufferedRangeStartX = maxOf(progressLeft, e.right)
        if (progressRight > bufferedRangeStartX) {
            // draw the buffered range with a rounded end
            canvas.drawRect(bufferedRangeStartX.toFloat(), progressTop.toFloat(), progressRight - strokeWidth / 2, progressBottom.toFloat(), g)
            g.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
            canvas.drawRoundRect(progressRight - strokeWidth, progressTop.toFloat(), progressRight.toFloat(), progressBottom.toFloat(), strokeWidth, strokeWidth, g)
        }
        if (e.width() > 0) {
            // draw the played part with a rounded start (left)
            canvas.drawRect(e.left + strokeWidth / 2, progressTop.toFloat(), e.right.toFloat(), progressBottom.toFloat(), f)
            val playedStart = e.left
            canvas.drawRoundRect(playedStart.toFloat(), progressTop.toFloat(), playedStart + strokeWidth, progressBottom.toFloat(), strokeWidth, strokeWidth, f)
        }

        if (L == 0) {
            return
        }

        // A non-zero L requires M and N to be non-null with at least L entries, or this throws.
        val adGroupTimesMs = M!!

        val playedAdGroups = N!!

        val markerHalfWidth = p / 2
        val adGroupCount = L
        for (index in 0 until adGroupCount) {
            val adGroupTimeMs = c0_2.j(adGroupTimesMs[index], 0L, I)
            val markerOffset = (c.width() * adGroupTimeMs / I).toInt() - markerHalfWidth
            // Keeps the marker inside c. With width 400 and p 4, an offset of -2 becomes 0 and 398
            // becomes 396, then c.left is added.
            val markerLeft = minOf(c.width() - p, maxOf(0, markerOffset)) + c.left
            val paint = if (playedAdGroups[index]) j else i
            canvas.drawRect(markerLeft.toFloat(), progressTop.toFloat(), (markerLeft + p).toFloat(), progressBottom.toFloat(), paint)
        }
    }
}
