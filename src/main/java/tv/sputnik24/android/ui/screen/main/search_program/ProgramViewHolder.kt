/*
 * ProgramViewHolder binds one channel's row. Each holder owns one ProgramAdapter, attached in
 * init, and bind replaces that adapter's channel and programmes whenever the holder is reused. A
 * click goes through ProgramViewHolderClickListener back to onItemClick, which hands the model and
 * the row root to the onClick callback. The root view is the one that gets the transition name.
 */
package tv.sputnik24.android.ui.screen.main.search_program

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.varni.vastushastraintelugu.R
import tv.sputnik24.android.databinding.VhProgramBinding
import tv.sputnik24.android.ui.model.ChannelLiteWithProgramModel
import tv.sputnik24.android.util.extension.onClick

/** A guide row: a channel's icon and name over its programmes of the day. */
class ProgramViewHolder(
    private val binding: VhProgramBinding,
    private val onClick: (ChannelLiteWithProgramModel, View) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    private val programs = programlist.ProgramAdapter()

    init {
        binding.rvProgramList.adapter = programs
    }

    fun bind(model: ChannelLiteWithProgramModel) {
        binding.tvProgramTitle.text = model.name
        // The placeholder and the error image are the same drawable, so a missing or failed icon
        // looks the same as one still loading.
        Glide.with(binding.ivChannelIcon).load(model.icon).placeholder(R.drawable.ic_program).error(R.drawable.ic_program)
            .into(binding.ivChannelIcon)
        programs.channel = model
        programs.submitProgram(model.program)
        // the shared element of the full programme's transition
        ViewCompat.setTransitionName(binding.root, "program_${model.channelId}")
        // A new click listener is made on every bind, so it always carries the model currently
        // shown.
        binding.root.onClick(ProgramViewHolderClickListener(this, model))
    }

    fun onItemClick(model: ChannelLiteWithProgramModel) = onClick(model, binding.root)
}
