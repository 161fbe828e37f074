/*
 * Shows a list of programmes, each with its name and a start–stop time range; callers fill
 * listOfTags and notify the adapter themselves.
 */
package tv.sputnik24.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.sputnik24.extensions.toTimeStringHHMM
import tv.sputnik24.databinding.ItemProgram2Binding
import tv.sputnik24.ui.model.Program

class ProgramAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val listOfTags = arrayListOf<Program>()

    override fun getItemCount(): Int {
        return listOfTags.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProgramVH).binding.apply {
            this.tvProgramName.text = listOfTags[position].programName

            // Start and stop are multiplied by 1000 before formatting, so a start of 3600 reaches
            // toTimeStringHHMM as 3600000.
            tvTimeInterval.text = "${(listOfTags[position].programTimeStart * 1000).toTimeStringHHMM()} - ${(listOfTags[position].programTimeStop * 1000).toTimeStringHHMM()}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProgramVH(
                ItemProgram2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )
    }

    class ProgramVH(val binding: ItemProgram2Binding) : RecyclerView.ViewHolder(binding.rootView)
}
