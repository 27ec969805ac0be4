/*
 * Carries a team's dashboard figures and its account profile as a Parcelable. The constructor
 * reads the fields back in exactly the order writeToParcel writes them.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.account.Profile

data class TeamDashboard(
    val id: Int,
    val account: Profile,
    val learning_hour: String,
    val learner_in_progress: Int,
    val learner_done: Int,
    val total_notification: Int?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        Profile.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        }
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        account.writeToParcel(parcel, flags)
        parcel.writeString(learning_hour)
        parcel.writeInt(learner_in_progress)
        parcel.writeInt(learner_done)
        // The nullable count is sent as a flag int, followed by the value only when it is present.
        // So 7 becomes 1,7 and null becomes just 0, which the constructor mirrors.
        if (total_notification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total_notification)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamDashboard> {
        override fun createFromParcel(parcel: Parcel): TeamDashboard {
            return TeamDashboard(parcel)
        }

        override fun newArray(size: Int): Array<TeamDashboard?> {
            return arrayOfNulls(size)
        }
    }

}
