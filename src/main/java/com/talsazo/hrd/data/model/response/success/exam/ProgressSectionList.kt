/*
 * Holds one exam section's progress, parsed by Gson from the JSON keys named in @SerializedName,
 * and carries it across Android Parcel boundaries. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: three nullable Ints, five strings, a nullable Boolean, then
 * one more string. Each nullable Int or Boolean is written after a presence flag of 1 or 0, so
 * null survives the round trip. Strings rely on Parcel's own null handling.
 */
package com.talsazo.hrd.data.model.response.success.exam

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProgressSectionList(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("count_question")
    val countQuestion: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("full_score")
    val fullScore: String?,
    @SerializedName("pass_score")
    val passScore: String?,
    @SerializedName("user_score")
    val userScore: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("is_regrade")
    val is_regrade: Boolean?,
    @SerializedName("old_score")
    val old_score: String?
) : Parcelable {
    /**
     * Reads in exactly the order that writeToParcel writes. A flag of 0 yields null without
     * reading a value int. For example, a null status is stored as the single int 0, and a status
     * of 5 is stored as the ints 1 then 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString()
    )

    /**
     * If you add or reorder a field, change this method and the Parcel constructor together, or
     * every later field is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        status?.let {
            dest.writeInt(1)
            dest.writeInt(status)
        } ?: dest.writeInt(0)
        countQuestion?.let {
            dest.writeInt(1)
            dest.writeInt(countQuestion)
        } ?: dest.writeInt(0)
        id?.let {
            dest.writeInt(1)
            dest.writeInt(id)
        } ?: dest.writeInt(0)
        dest.writeString(fullScore)
        dest.writeString(passScore)
        dest.writeString(userScore)
        dest.writeString(name)
        dest.writeString(desc)
        // Written as a flag followed by 1 or 0, so null, false and true are stored as [0], [1,0]
        // and [1,1].
        is_regrade?.let {
            dest.writeInt(1)
            dest.writeInt(if (is_regrade) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(old_score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProgressSectionList> {
            override fun createFromParcel(parcel: Parcel): ProgressSectionList {
                return ProgressSectionList(parcel)
            }

            override fun newArray(size: Int): Array<ProgressSectionList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
