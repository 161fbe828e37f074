/*
 * Holds a collection's id, name, order, description, logo and preview, and makes it Parcelable.
 * writeToParcel writes the fields in declaration order, and CREATOR reads them back in that same
 * order, so the two must change together.
 */
package tv.sputnik24.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Collection(
    val id: Int,
    val name: String,
    val order: Int,
    val description: String?,
    val logo: String,
    val preview: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Collection> {
            override fun createFromParcel(parcel: Parcel): Collection {
                // name and logo are read with !!, so a parcel carrying null for either throws;
                // description and preview may be null.
                return Collection(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Collection?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(order)
        out.writeString(description)
        out.writeString(logo)
        out.writeString(preview)
    }
}
