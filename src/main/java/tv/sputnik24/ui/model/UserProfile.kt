/*
 * Carries a user profile for the UI. It is built from a ProfileModel by fromCoreModel and passed
 * between components as a Parcelable. writeToParcel and CREATOR must keep the same field order.
 * isSelected is mutable UI state that ProfileModel lacks, and fromCoreModel leaves it false.
 */
package tv.sputnik24.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import tv.sputnik24.core.domain.ProfileModel

@Keep
data class UserProfile(
    val profileId: Int,
    val profileName: String,
    val profileAvatarSrc: String?,
    val profileAvatarId: Int?,
    val profileIsChild: Boolean,
    val profileHasPass: Boolean,
    val ageLimit: Int,
    var isSelected: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfile> {
            override fun createFromParcel(parcel: Parcel): UserProfile {
                return UserProfile(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<UserProfile?> {
                return arrayOfNulls(size)
            }
        }

        fun fromCoreModel(profileModel: ProfileModel): UserProfile {
            return UserProfile(
                profileId = profileModel.id,
                profileName = profileModel.username,
                profileAvatarSrc = profileModel.userpic,
                profileAvatarId = profileModel.userpicId,
                profileIsChild = profileModel.isChild,
                profileHasPass = profileModel.hasPassword,
                ageLimit = profileModel.ageLimit
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(profileId)
        out.writeString(profileName)
        out.writeString(profileAvatarSrc)
        // A null id writes just 0. An id such as 7 writes 1 then 7, so this field takes one or two
        // ints.
        if (profileAvatarId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(profileAvatarId)
        }
        out.writeInt(if (profileIsChild) 1 else 0)
        out.writeInt(if (profileHasPass) 1 else 0)
        out.writeInt(ageLimit)
        // isSelected is parcelled too, so a selection made in the UI survives the round trip.
        out.writeInt(if (isSelected) 1 else 0)
    }
}
