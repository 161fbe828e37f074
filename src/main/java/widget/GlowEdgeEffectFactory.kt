package widget

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

/** The platform's glow at a list's ends; none when [glow] is false. */
class GlowEdgeEffectFactory(private val glow: Boolean) : RecyclerView.EdgeEffectFactory() {
    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
        EdgeEffect(view.context).apply { if (!glow) setSize(0, 0) }
}
