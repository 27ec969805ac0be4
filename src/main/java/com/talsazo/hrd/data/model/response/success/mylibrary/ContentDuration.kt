/*
 * Holds three optional float durations for a content item and lets Android pass them as a Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package com.talsazo.hrd.data.model.response.success.mylibrary

import android.os.Parcel
import android.os.Parcelable

data class ContentDuration(
	val duration: Float?,
	val duration_content: Float?,
	val duration_content_total: Float?
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Each nullable float is written as an int flag (0 for null, 1 for present), followed by
		// the float only when present.
		if (duration == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeFloat(duration)
		}
		if (duration_content == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeFloat(duration_content)
		}
		if (duration_content_total == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeFloat(duration_content_total)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ContentDuration> {
		override fun createFromParcel(parcel: Parcel): ContentDuration {
			// Reads a flag, then a float only if the flag is non-zero. For example, 1 then 2.5
			// gives 2.5, and 0 gives null without consuming a float.
			return ContentDuration(
				if (parcel.readInt() == 0) null else parcel.readFloat(),
				if (parcel.readInt() == 0) null else parcel.readFloat(),
				if (parcel.readInt() == 0) null else parcel.readFloat()
			)
		}

		override fun newArray(size: Int): Array<ContentDuration?> {
			return arrayOfNulls(size)
		}
	}
}
