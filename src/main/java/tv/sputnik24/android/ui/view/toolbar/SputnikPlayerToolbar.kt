/*
 * A ConstraintLayout that inflates the player toolbar layout into itself and exposes the resulting
 * binding for reaching its child views.
 */
package tv.sputnik24.android.ui.view.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.varni.vastushastraintelugu.R
import tv.sputnik24.android.databinding.LayoutPlayerToolbarBinding

class SputnikPlayerToolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding: LayoutPlayerToolbarBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_player_toolbar, this)
        // bind only works after inflate has attached the children to this.
        binding = LayoutPlayerToolbarBinding.bind(this)
    }
}
