/*
 * Gson-mapped learning totals for one content provider, also Parcelable so the object can travel
 * in Intents or Bundles. writeToParcel and the Parcel constructor share one field order. The
 * nullable provider and the two int counts are each preceded by an int flag: 0 means null, 1 means
 * present, and the flag tells the reader whether a payload follows. The two Number fields go
 * through Java serialization instead.
 */
package com.talsazo.hrd.data.model.response.success.contentprovidersummary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Api Response Model for Content Provider Summary Response
 **/

data class ContentProviderSummary(
    @SerializedName("id")
    val id: Int,

    @SerializedName("provider")
    val provider: ProviderDetail?,

    @SerializedName("total_added")
    val totalAdded: Int? = 0,

    @SerializedName("total_completed")
    val totalCompleted: Int? = 0,

    @SerializedName("total_time_spending")
    val totalTimeSpending: String? = "",

    @SerializedName("total_learning_hours")
    val totalLearningHours: String? = "",

    @SerializedName("total_time_spending_second")
    val totalTimeSpendingSecond: Number? = null,

    @SerializedName("total_learning_hours_second")
    val totalLearningHoursSecond: Number? = null
) : Parcelable {
    /**
     * Example: with provider null and totalAdded 5, the writer emits 0, then 1 and 5. Here the
     * first flag 0 yields null without reading any provider bytes, and the next flag 1 lets
     * readInt return 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else ProviderDetail.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Number?,
        parcel.readSerializable() as Number?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (provider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes ProviderDetail's fields inline with no class header, so the reader must call
            // ProviderDetail.CREATOR directly rather than readParcelable.
            provider.writeToParcel(parcel, flags)
        }
        if (totalAdded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalAdded)
        }
        if (totalCompleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCompleted)
        }
        parcel.writeString(totalTimeSpending)
        parcel.writeString(totalLearningHours)
        // A null Number is written as a null serializable, and readSerializable returns it as
        // null.
        parcel.writeSerializable(totalTimeSpendingSecond)
        parcel.writeSerializable(totalLearningHoursSecond)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentProviderSummary> {
        override fun createFromParcel(parcel: Parcel): ContentProviderSummary {
            return ContentProviderSummary(parcel)
        }

        override fun newArray(size: Int): Array<ContentProviderSummary?> {
            return arrayOfNulls(size)
        }
    }
}
