/*
 * Carries twelve integer counts, one per progress state, and passes them through Android Parcels.
 * The data class fields, the writes and the constructor arguments in createFromParcel all line up
 * by position, so the three must be reordered together.
 */
package com.talsazo.hrd.data.model.response.success.mylibrary

import android.os.Parcel
import android.os.Parcelable

data class ProgressFilter(
	val not_start: Int,
	val waiting_approve: Int,
	val waiting_list: Int,
	val waiting_form: Int,
	val in_progress: Int,
	val verifying: Int,
	val content_canceled: Int,
	val rejected: Int,
	val completed: Int,
	val failed: Int,
	val expired: Int,
	val content_request_expired: Int
) : Parcelable {
	/**
	 * Values are written with no tags or names, so only the write order tells a reader which count
	 * is which.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(not_start)
		parcel.writeInt(waiting_approve)
		parcel.writeInt(waiting_list)
		parcel.writeInt(waiting_form)
		parcel.writeInt(in_progress)
		parcel.writeInt(verifying)
		parcel.writeInt(content_canceled)
		parcel.writeInt(rejected)
		parcel.writeInt(completed)
		parcel.writeInt(failed)
		parcel.writeInt(expired)
		parcel.writeInt(content_request_expired)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ProgressFilter> {
		/**
		 * The twelve readInt calls fill constructor parameters in declaration order. If a count is
		 * missing or extra here, every later field gets its neighbour's value.
		 */
		override fun createFromParcel(parcel: Parcel): ProgressFilter {
			return ProgressFilter(
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<ProgressFilter?> {
			return arrayOfNulls(size)
		}
	}
}
