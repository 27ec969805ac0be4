/*
 * Holds an identification progress record with all-nullable fields and moves it through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must agree on one order: id, name, status and
 * status_display, then the six flags in declaration order. Each nullable int or boolean is written
 * as a presence marker, followed by its value only when present. Strings go straight through
 * writeString and readString, which carry null themselves. Status defaults to 0 only when a caller
 * omits it, and a null status still round-trips as null.
 */
package com.talsazo.hrd.data.model.response.success.identification

import android.os.Parcel
import android.os.Parcelable

// PROGRESS IN IDENTIFICATION
data class IdentificationManagementProgress(
    val id: Int?,
    val name: String?,
    val status: Int? = 0,
    val status_display: String?,
    val is_selfie: Boolean?,
    val is_id_card: Boolean?,
    val is_selfie_with_id_card: Boolean?,
    val is_selfie_completed: Boolean?,
    val is_id_card_completed: Boolean?,
    val is_selfie_with_id_card_completed: Boolean?,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id 7 writes 1 then 7, while a null id writes just 0, so the reader must
        // check the marker before reading a value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        parcel.writeString(name)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }

        parcel.writeString(status_display)

        // Each boolean becomes a marker followed by 1 or 0, so a false is_selfie costs two ints (1
        // and 0) and a null costs one.
        if (is_selfie == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_selfie) 1 else 0)
        }

        if (is_id_card == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_id_card) 1 else 0)
        }

        if (is_selfie_with_id_card == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_selfie_with_id_card) 1 else 0)
        }

        if (is_selfie_completed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_selfie_completed) 1 else 0)
        }

        if (is_id_card_completed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_id_card_completed) 1 else 0)
        }

        if (is_selfie_with_id_card_completed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_selfie_with_id_card_completed) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IdentificationManagementProgress> {

            // Kotlin evaluates these arguments left to right, so each readInt pair consumes the
            // marker and value in the order writeToParcel wrote them. Reordering any argument
            // would shift every later read.
            override fun createFromParcel(parcel: Parcel): IdentificationManagementProgress =
                IdentificationManagementProgress(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<IdentificationManagementProgress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
