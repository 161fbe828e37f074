/*
 * Plain adapter that lists one channel's programmes; each submit replaces the whole list and
 * redraws it.
 */
package programlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.sputnik24.android.databinding.VhProgramItemBinding
import tv.sputnik24.android.ui.model.ChannelLiteWithProgramModel
import tv.sputnik24.android.ui.model.ProgramItemModel

/** A channel's programmes: time and name of each. */
class ProgramAdapter : RecyclerView.Adapter<ProgramAdapter.Holder>() {
    /**
     * Kept for callers; this adapter never reads it.
     */
    var channel: ChannelLiteWithProgramModel? = null

    private var programs: List<ProgramItemModel> = emptyList()

    fun submitProgram(list: List<ProgramItemModel>) {
        programs = list
        // No diff is computed, so every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(VhProgramItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Positions are bounded by getItemCount, so programs[position] stays in range.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.programTime.text = programs[position].time
        holder.binding.programName.text = programs[position].name
    }

    override fun getItemCount() = programs.size

    /**
     * Keeps the binding so each bind sets text directly.
     */
    class Holder(val binding: VhProgramItemBinding) : RecyclerView.ViewHolder(binding.root)
}
