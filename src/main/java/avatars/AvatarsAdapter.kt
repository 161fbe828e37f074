/*
 * A RecyclerView adapter showing avatar images in a list given by setItems, with one avatar marked
 * as selected. Both setters redraw every row. Each bind loads the image with Glide, sets the
 * selection marks, and attaches an AvatarClickHandler built from this adapter and that row's
 * avatar.
 */
package avatars

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import avatar.AvatarDomain
import com.bumptech.glide.Glide
import tv.sputnik24.android.databinding.VhProfileAvatarBinding
import tv.sputnik24.android.ui.screen.main.profile.profile_avatar.AvatarClickHandler
import tv.sputnik24.android.util.extension.onClick

/** The avatars to choose from; the selected one is marked. */
class AvatarsAdapter : RecyclerView.Adapter<AvatarsAdapter.ViewHolder>() {
    var listener: Listener? = null
    private var items: List<AvatarDomain> = emptyList()
    private var selected: AvatarDomain? = null

    fun setItems(avatars: List<AvatarDomain>) {
        items = avatars
        notifyDataSetChanged()
    }

    fun selectItem(avatar: AvatarDomain) {
        selected = avatar
        // Every row is rebound, so the mark moves off the previously selected row as well.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(VhProfileAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val avatar = items[position]
        with(holder.binding) {
            // Rows are matched by id, not by equality. A selected avatar with the same id but
            // another URL still marks the row, and a null selection marks none.
            val isSelected = avatar.id == selected?.id
            // The background turns INVISIBLE, which keeps its space, while the icon turns GONE.
            vSelectedBackground.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            ivIconDone.visibility = if (isSelected) View.VISIBLE else View.GONE
            Glide.with(ivAvatar).load(avatar.url).into(ivAvatar)
            root.onClick(AvatarClickHandler(this@AvatarsAdapter, avatar))
        }
    }

    class ViewHolder(val binding: VhProfileAvatarBinding) : RecyclerView.ViewHolder(binding.root)

    interface Listener {
        fun selectAvatar(avatarDomain: AvatarDomain)
    }
}
