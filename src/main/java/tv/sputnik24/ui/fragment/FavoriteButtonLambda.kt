/*
 * Sets the favorite button's icon and label from a single favorite flag, as a function object
 * applied to the channel screen binding.
 */
package tv.sputnik24.ui.fragment

import com.varni.vastushastraintelugu.R
import tv.sputnik24.databinding.FragmentChannel3Binding
import tv.sputnik24.ui.view.VerticalSmartButton2

class FavoriteButtonLambda(
    private val isFavorite: Boolean,
    private val fragment: ChannelFragment
) : (FragmentChannel3Binding) -> Unit {

    override fun invoke(binding: FragmentChannel3Binding) {
        // The same flag picks both the icon type and the label string, so the two always agree.
        val imageType = VerticalSmartButton2.Type.Favorite(isFavorite)
        binding.btnFavorite.setButtonImage(imageType)
        binding.btnFavorite.setText(
            if (isFavorite) {
                fragment.getString(R.string.already_in_favorite)
            } else {
                fragment.getString(R.string.favorite)
            }
        )
    }
}
