/*
 * Draws an ExoPlayer seek bar whose track segments have rounded caps of a width set in XML, while
 * the parent class still handles touch, scrubbing and the playhead. onDraw calls d to paint the
 * unplayed, buffered and played segments and the ad markers, then invokes the parent's private
 * playhead drawing so the playhead lands on top. Each value d uses is read by reflection on every
 * access, so it always reflects the geometry and state the parent last computed.
 */
package tv.sputnik24.android.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.util.Util
import com.varni.vastushastraintelugu.R

class SputnikTimeBar(context: Context, attrs: AttributeSet) : DefaultTimeBar(context, attrs) {

    /**
     * Cap width in pixels; stays 0 when the attribute is absent, which makes every cap and inset
     * zero wide.
     */
    private var strokeWidth = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SputnikTimeBar)
        strokeWidth = a.getDimension(0, strokeWidth)
        a.recycle()
    }

    // DefaultTimeBar keeps its bars, paints, duration and ad groups private, and draws the bar in a
    // private method: they are read by name, and onDraw draws this bar under its playhead.
    @Suppress("UNCHECKED_CAST")
    private fun <T> field(name: String) =
        DefaultTimeBar::class.java.getDeclaredField(name).let { it.isAccessible = true; it.get(this) as T }
    private val c get() = field<Rect>("progressBar")
    private val d get() = field<Rect>("bufferedBar")
    private val e get() = field<Rect>("scrubberBar")
    private val f get() = field<Paint>("playedPaint")
    private val g get() = field<Paint>("bufferedPaint")
    private val h get() = field<Paint>("unplayedPaint")
    private val i get() = field<Paint>("adMarkerPaint")
    private val j get() = field<Paint>("playedAdMarkerPaint")
    private val p get() = field<Int>("adMarkerWidth")
    private val I get() = field<Long>("duration")
    private val L get() = field<Int>("adGroupCount")
    private val M get() = field<LongArray?>("adGroupTimesMs")
    private val N get() = field<BooleanArray?>("playedAdGroups")

    /**
     * super.onDraw is never called, so the whole bar comes from d and only the playhead is taken
     * from the parent; drawing in this order keeps the playhead above the segments.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        d(canvas)
        DefaultTimeBar::class.java.getDeclaredMethod("drawPlayhead", Canvas::class.java)
            .apply { isAccessible = true }.invoke(this, canvas)
        canvas.restore()
    }

    private fun d(canvas: Canvas) {
        val progressHeight = c.height()
        // Recentres the segments on the progress bar; for height 4 and centerY 10, top is 8 and
        // bottom is 12.
        val progressTop = c.centerY() - progressHeight / 2
        val progressBottom = progressHeight + progressTop
        if (I <= 0L) {
            canvas.drawRect(c.left.toFloat(), progressTop.toFloat(), c.right.toFloat(), progressBottom.toFloat(), h)
            return
        }
        // These are the ends of the buffered bar, not of the whole progress bar.
        val progressLeft = d.left
        val progressRight = d.right
        // Unplayed track starts at whichever is furthest right of track start, buffered end and
        // played end; track 0..100, buffered end 60, played end 40 gives 60.
        val buffer = maxOf(maxOf(c.left, progressRight), e.right)

        val bufferEnd = c.right
        // With strokeWidth 8, buffer 60 and track right 100, the rectangle covers 52..96 and the
        // rounded cap covers 92..100, giving a rounded right end.
        if (buffer < bufferEnd) {
            // draw the unplayed part with a rounded end (right)
            canvas.drawRect(buffer - strokeWidth, progressTop.toFloat(), bufferEnd - strokeWidth / 2, progressBottom.toFloat(), h)
            val trackEnd = c.right
            // SRC makes the cap's pixels replace whatever lies beneath instead of blending with
            // it.
            h.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
            canvas.drawRoundRect(trackEnd - strokeWidth, progressTop.toFloat(), trackEnd.toFloat(), progressBottom.toFloat(), strokeWidth, strokeWidth, h)
        }
        // Buffered colour is only drawn past the played end; played end 40 and buffered end 60
        // give a rectangle 40..56 and a cap 52..60 with strokeWidth 8.
        val bufferedRangeStartX = maxOf(progressLeft, e.right)
        if (progressRight > bufferedRangeStartX) {
            // draw the buffered range with a rounded end
            canvas.drawRect(bufferedRangeStartX.toFloat(), progressTop.toFloat(), progressRight - strokeWidth / 2, progressBottom.toFloat(), g)
            g.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
            canvas.drawRoundRect(progressRight - strokeWidth, progressTop.toFloat(), progressRight.toFloat(), progressBottom.toFloat(), strokeWidth, strokeWidth, g)
        }
        // Played segment starts half a cap in from its left edge, and a rounded cap fills the
        // first strokeWidth pixels to round the start.
        if (e.width() > 0) {
            // draw the played part with a rounded start (left)
            canvas.drawRect(e.left + strokeWidth / 2, progressTop.toFloat(), e.right.toFloat(), progressBottom.toFloat(), f)
            val playedStart = e.left
            canvas.drawRoundRect(playedStart.toFloat(), progressTop.toFloat(), playedStart + strokeWidth, progressBottom.toFloat(), strokeWidth, strokeWidth, f)
        }

        // Ad arrays are only read when there is at least one group; the !! below throws if the
        // parent holds null arrays with a nonzero count.
        if (L == 0) {
            return
        }

        val adGroupTimesMs = M!!

        val playedAdGroups = N!!

        val markerHalfWidth = p / 2
        val adGroupCount = L
        for (index in 0 until adGroupCount) {
            // Ad time is clamped into 0..duration and mapped proportionally; width 200, duration
            // 1000, ad at 250 ms and marker width 4 give offset 48, then clamped to 0..196 and
            // shifted by the track's left edge.
            val adGroupTimeMs = Util.constrainValue(adGroupTimesMs[index], 0L, I)
            val markerOffset = (c.width() * adGroupTimeMs / I).toInt() - markerHalfWidth
            val markerLeft = minOf(c.width() - p, maxOf(0, markerOffset)) + c.left
            // Played ad groups use the played marker paint, others the normal marker paint.
            val paint = if (playedAdGroups[index]) j else i
            canvas.drawRect(markerLeft.toFloat(), progressTop.toFloat(), (markerLeft + p).toFloat(), progressBottom.toFloat(), paint)
        }
    }
}
