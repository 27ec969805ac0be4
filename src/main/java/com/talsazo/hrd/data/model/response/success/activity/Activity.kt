/*
 * Copies an activity record into an Android Parcel and rebuilds it from one, so it can pass
 * between components such as through Intents or Bundles. writeToParcel emits the fields as one
 * flat stream, and CREATOR.createFromParcel reads them back in exactly the same order. Nullable
 * ints, nested objects and lists are each preceded by a 0/1 presence flag, and booleans travel as
 * 1/0 ints. Nested types write and read themselves inline through their own writeToParcel and
 * CREATOR, so their formats have to match too.
 */
package com.talsazo.hrd.data.model.response.success.activity

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentPeriod
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseEnrollCondition
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseProgressSnap
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.competency.Competency
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.transaction.Transaction

data class Activity(
	val id: Int,
	val code: String?,
	val name: String,
	val label: String?,
	val overview: String?,
	val image: String?,
	val count_view: Int,
	val desc: String?,
	val condition: String?,
	val contact: String?,
	val duration_expire: Int?,
	val category: Category?,
	val provider: ContentProvider?,
	val content_period_enroll: BaseContentPeriod?,
	val transaction: Transaction?,
	val is_dependency: Boolean = false,
	val is_certificate: Boolean = false,
	val progress: BaseProgress?,
	val type_access: Int?,
	val count_transaction: Int?,
    val capacity: Int = 0,
	val type_enroll: Int?,
	val is_messenger: Boolean = false,
	val enroll_condition: BaseEnrollCondition?,
	val content_type: BaseContentType?,
    val competency_list: ArrayList<Competency>?,
    val tag_list: ArrayList<BaseTagType.TagContent>?,
	val progress_snap: BaseProgressSnap?,
	val is_added_playlist: Boolean = false,
	val is_allow_cancel: Boolean = false,
	val is_recommended: Boolean = false,
	val is_requested: Boolean = false
) : Parcelable {

	// Nullable values are preceded by a 0/1 presence flag.
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		// The write order must mirror the constructor argument order in createFromParcel value for
		// value, because Parcel has no field names and any reordering shifts every later read.
		writeInt(id)
		// String fields get no presence flag because writeString and readString carry null
		// themselves; name is non-null and is read back with !!.
		writeString(code)
		writeString(name)
		writeString(label)
		writeString(overview)
		writeString(image)
		writeInt(count_view)
		writeString(desc)
		writeString(condition)
		writeString(contact)

		// For example, a null duration_expire writes a single 0, while 30 writes 1 and then 30, so
		// the reader consumes either one int or two.
		if (duration_expire == null) writeInt(0) else {
			writeInt(1)
			writeInt(duration_expire)
		}

		if (category == null) writeInt(0) else {
			writeInt(1)
			// The nested object writes its fields straight into the same parcel, so its own reader
			// must consume exactly as many values as it wrote.
			category.writeToParcel(dest, flags)
		}

		if (provider == null) writeInt(0) else {
			writeInt(1)
			provider.writeToParcel(dest, flags)
		}

		if (content_period_enroll == null) writeInt(0) else {
			writeInt(1)
			content_period_enroll.writeToParcel(dest, flags)
		}

		if (transaction == null) writeInt(0) else {
			writeInt(1)
			transaction.writeToParcel(dest, flags)
		}

		// Booleans are written as 1 or 0 and read back as readInt() != 0.
		writeInt(if (is_dependency) 1 else 0)
		writeInt(if (is_certificate) 1 else 0)

		if (progress == null) writeInt(0) else {
			writeInt(1)
			progress.writeToParcel(dest, flags)
		}

		if (type_access == null) writeInt(0) else {
			writeInt(1)
			writeInt(type_access)
		}

		if (count_transaction == null) writeInt(0) else {
			writeInt(1)
			writeInt(count_transaction)
		}

		// capacity is non-null with a default of 0, so it is always written without a presence
		// flag.
		writeInt(capacity)

		if (type_enroll == null) writeInt(0) else {
			writeInt(1)
			writeInt(type_enroll)
		}

		writeInt(if (is_messenger) 1 else 0)

		if (enroll_condition == null) writeInt(0) else {
			writeInt(1)
			enroll_condition.writeToParcel(dest, flags)
		}

		if (content_type == null) writeInt(0) else {
			writeInt(1)
			content_type.writeToParcel(dest, flags)
		}

		if (competency_list == null) writeInt(0) else {
			writeInt(1)
			// Each list is written as a flag, then its size, then every element in order. An empty
			// list writes 1 and 0 and no elements, so it reads back as an empty list rather than
			// null.
			writeInt(competency_list.size)
			for (i in competency_list)
				i.writeToParcel(dest, flags)
		}

		if (tag_list == null) writeInt(0) else {
			writeInt(1)
			writeInt(tag_list.size)
			for (i in tag_list)
				i.writeToParcel(dest, flags)
		}

		if (progress_snap == null) writeInt(0) else {
			writeInt(1)
			progress_snap.writeToParcel(dest, flags)
		}

		writeInt(if (is_added_playlist) 1 else 0)
		writeInt(if (is_allow_cancel) 1 else 0)
		writeInt(if (is_recommended) 1 else 0)
		writeInt(if (is_requested) 1 else 0)
	}

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	override fun describeContents(): Int = 0

	/**
	 * Parcelable looks up a static field named CREATOR, which Kotlin generates from a companion
	 * object with that name.
	 */
	companion object CREATOR : Parcelable.Creator<Activity> {
		override fun createFromParcel(parcel: Parcel): Activity = with(parcel) {
			// Kotlin evaluates the arguments left to right, so each read takes the next value in
			// write order. Inside one argument, the flag is read before the value it guards.
			return Activity(
				parcel.readInt(),
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else ContentProvider.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else BaseContentPeriod.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel),
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else BaseProgress.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else BaseEnrollCondition.CREATOR.createFromParcel(
					parcel
				),
				if (parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(
					parcel
				),
                if (parcel.readInt() == 0) null else this@with.readInt().let { size ->
                    ArrayList<Competency>(size).apply {
                        // The size read just before this loop sets the list's initial capacity and
                        // the number of elements to read; this@with is the same parcel.
                        for (i in 0 until size)
                            add(Competency.CREATOR.createFromParcel(parcel))
                    }
                },
				if (parcel.readInt() == 0) null else this@with.readInt().let { size ->
                    ArrayList<BaseTagType.TagContent>(size).apply {
                        for (i in 0 until size)
                            add(BaseTagType.TagContent.CREATOR.createFromParcel(parcel))
                    }
                },
				if (parcel.readInt() == 0) null else BaseProgressSnap.CREATOR.createFromParcel(parcel),
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0
			)
		}

		/**
		 * newArray supplies an array of nulls of the requested size for Parcel's array-reading
		 * helpers.
		 */
		override fun newArray(size: Int): Array<Activity?> = arrayOfNulls(size)
	}
}
