package recycler

import androidx.recyclerview.widget.RecyclerView

/** The list's overscroll glow, at the ends of its [vertical] or horizontal scroll. */
class EdgeEffectFactory(val vertical: Boolean) : RecyclerView.EdgeEffectFactory()
