/*
 * Holds integer totals for to-do, doing and done items, plus a suggestion count, and moves them
 * through Android Parcels as five ints in declaration order.
 */
package com.talsazo.hrd.data.model.response.success.mylibrary

import android.os.Parcel
import android.os.Parcelable

data class ProgressGroup(
	val total: Int,
	val to_do: Int,
	val doing: Int,
	val done: Int,
	val suggestion: Int = 0
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(total)
		parcel.writeInt(to_do)
		parcel.writeInt(doing)
		parcel.writeInt(done)
		// suggestion is written even at its default of 0, because createFromParcel always reads
		// exactly five ints.
		parcel.writeInt(suggestion)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ProgressGroup> {
		override fun createFromParcel(parcel: Parcel): ProgressGroup {
			return ProgressGroup(
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<ProgressGroup?> {
			return arrayOfNulls(size)
		}
	}
}
