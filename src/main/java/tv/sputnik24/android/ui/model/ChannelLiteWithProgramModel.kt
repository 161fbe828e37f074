package tv.sputnik24.android.ui.model

import android.content.Context
import android.text.format.DateFormat
import androidx.paging.PagingData
import androidx.paging.map
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tv.sputnik24.core.domain.entity.model.program.ChannelWithProgramDomain

/** A channel of the guide with its programmes as shown. */
data class ChannelLiteWithProgramModel(
    val channelId: Long,
    val name: String,
    val icon: String,
    val program: List<ProgramItemModel>,
)

/** A programme as shown: its name and its start and end in the device's time format. */
data class ProgramItemModel(val name: String, val time: String)

fun ChannelWithProgramDomain.toUi(context: Context): ChannelLiteWithProgramModel {
    val format = DateFormat.getTimeFormat(context)
    return ChannelLiteWithProgramModel(channelId, name, icon, program.map {
        ProgramItemModel(it.name, format.format(Date(it.timeStart)) + " – " + format.format(Date(it.timeEnd)))
    })
}

fun Flow<PagingData<ChannelWithProgramDomain>>.toUi(context: Context): Flow<PagingData<ChannelLiteWithProgramModel>> =
    map { page -> page.map { it.toUi(context) } }
