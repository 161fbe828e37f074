package program

import tv.sputnik24.core.domain.entity.model.channel.ProgramDomain
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A channel's programme: what is on now and what follows, each as a title and a start time. */
data class ChannelProgramList(val live: Item?, val list: List<Item>) {
    data class Item(val title: String, val time: String)

    companion object {
        fun of(programs: List<ProgramDomain>, now: Long = System.currentTimeMillis()): ChannelProgramList {
            val format = SimpleDateFormat("HH:mm", Locale.getDefault())
            val items = programs.filter { it.timeEnd > now }.map { Item(it.name, format.format(Date(it.timeStart))) }
            val live = programs.any { it.timeStart <= now && it.timeEnd > now }
            return ChannelProgramList(items.firstOrNull()?.takeIf { live }, if (live) items.drop(1) else items)
        }
    }
}
