/*
 * Represents a channel for the UI. It is built from the core ChannelModel and passed between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must use the same
 * field order and types, so any added or reordered property needs matching edits in both.
 */
package tv.sputnik24.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import tv.sputnik24.core.domain.ChannelModel
import tv.sputnik24.core.domain.TagModel

@Keep
data class Channel(
    val id: Int,
    val name: String,
    val description: String?,
    val logo: String?,
    val programNow: String?,
    val previewImage: String?,
    val pg: String,
    var isFavourite: Boolean,
    val source : String?,
    val tags : List<Tag>?,
    val slug : String,
    val accessByGeo : Boolean,
    val accessBySubscribe : Boolean
) : Parcelable {
    companion object {
        /**
         * Copies the fields one to one. Each tag is cast to TagModel before conversion, so a tag
         * of another type throws ClassCastException, while a null tag list stays null.
         */
        fun fromCoreModel(channelModel: ChannelModel) : Channel {
            return Channel(
                id = channelModel.id,
                name = channelModel.name,
                description = channelModel.description,
                logo = channelModel.logo,
                programNow = channelModel.programNow,
                previewImage = channelModel.previewImage,
                pg = channelModel.pg,
                isFavourite = channelModel.isFavourite,
                source = channelModel.source,
                tags = channelModel.tags?.map { tag -> (tag as TagModel).let { tv.sputnik24.ui.model.Tag(it.id, it.name) } },
                slug = channelModel.slug,
                accessByGeo = channelModel.accessByGeo,
                accessBySubscribe = channelModel.accessBySubscribe
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Channel> = Creator()
    }

    class Creator : Parcelable.Creator<Channel> {
        override fun createFromParcel(`in`: Parcel): Channel {
            // Reads values in the order writeToParcel wrote them. name, pg and slug use !!, so a
            // parcel holding null in those slots throws NullPointerException.
            return Channel(
                `in`.readInt(),
                `in`.readString()!!,
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString()!!,
                `in`.readInt() != 0,
                `in`.readString(),
                when (`in`.readInt()) {
                    // A flag of 0 means a null list. Any other flag is followed by a count and
                    // that many Tags, for example flag 1, count 2, then two Tag records.
                    0 -> null
                    else -> ArrayList<Tag>().apply {
                        repeat(`in`.readInt()) {
                            add(Tag.CREATOR.createFromParcel(`in`))
                        }
                    }
                },
                `in`.readString()!!,
                `in`.readInt() != 0,
                `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Channel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(description)
        out.writeString(logo)
        out.writeString(programNow)
        out.writeString(previewImage)
        out.writeString(pg)
        // Booleans are written as 1 or 0 and read back as true for any nonzero value.
        out.writeInt(if (isFavourite) 1 else 0)
        out.writeString(source)
        // The presence flag separates null from empty. A null list writes only 0, while an empty
        // list writes 1 and then a count of 0.
        if (tags == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(tags.count())
            tags.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(slug)
        out.writeInt(if(accessByGeo) 1 else 0)
        out.writeInt(if(accessBySubscribe) 1 else 0)
    }

}
