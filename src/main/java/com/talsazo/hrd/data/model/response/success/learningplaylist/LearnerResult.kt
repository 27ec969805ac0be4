/*
 * Holds one learner's progress on a playlist: the account, the number of materials, the number
 * completed and a percent. It is read from JSON by Gson and passed between Android components as a
 * Parcelable. account and countMaterial each get a presence flag. countMaterialComplete and
 * percent are written as plain ints.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LearnerResult(
    @SerializedName("id") val id : Int,
    @SerializedName("account") val account : PlaylistAccount? = null,
    @SerializedName("count_material") val countMaterial : Int? = 0,
    @SerializedName("count_material_complete") val countMaterialComplete : Int = 0,
    @SerializedName("percent") val percent : Int = 0
): Parcelable {
    // Nullable values are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else PlaylistAccount.CREATOR.createFromParcel(parcel),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readInt(),
    parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Passing flags through keeps the nested write consistent with the outer call.
            account.writeToParcel(parcel, flags)
        }
        if (countMaterial == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countMaterial)
        }
        // These non-null fields follow the optional ones with no flag, so their position relies on
        // the flags above being read correctly.
        parcel.writeInt(countMaterialComplete)
        parcel.writeInt(percent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LearnerResult> {
        override fun createFromParcel(parcel: Parcel): LearnerResult {
            return LearnerResult(parcel)
        }

        override fun newArray(size: Int): Array<LearnerResult?> {
            return arrayOfNulls(size)
        }
    }
}
