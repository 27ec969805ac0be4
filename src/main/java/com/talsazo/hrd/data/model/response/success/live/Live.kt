/*
 * Live carries one live-content record from a response, with its nested category, enrolment,
 * progress, provider, instructor and tag models, and makes it Parcelable so it can be passed
 * through a Parcel. writeToParcel writes every property in declaration order, and the
 * Parcel-reading constructor reads them back in exactly that order. The CREATOR companion sends
 * reads to that constructor. Nullable numbers, Booleans, nested objects and lists carry a leading
 * int marker (0 for null, 1 for present), so any added, removed or reordered property must be
 * changed in both the writer and the reader.
 */
package com.talsazo.hrd.data.model.response.success.live

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentPeriod
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseEnrollCondition
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseProgressSnap
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.transaction.Transaction

/**
 * progress is the only var property, so it can be replaced after construction. The last three
 * flags default to false only when built from Kotlin code; a Parcel read always supplies all
 * three.
 */
data class Live(
    val id: Int,
    val image: String?,
    val name: String?,
    val code: String?,
    val desc: String?,
    val price: Float?,
    val discount_price: Float?,
    val status: Int,
    val capacity: Int?,
    val duration: Number?,
    val count_material: Int?,
    val datetime_start: String?,
    val datetime_end: String?,
    val label: String?,
    val type_access: Int?,
    val type_enroll: Int?,
    val count_view: Int?,
    val url: String?,
    val category: Category?,
    val enroll_condition: BaseEnrollCondition,
    val content_type: BaseContentType?,
    val transaction: Transaction?,
    var progress: BaseProgress?,
    val provider: ContentProvider?,
    val instructor_list: ArrayList<Instructor>?,
    val content_period_enroll: BaseContentPeriod?,
    val is_display: Boolean?,
    val is_certificate: Boolean?,
    val is_dependency: Boolean?,
    val is_comment_enabled: Boolean,
    val is_coniclex: Boolean?,
    val status_label: String?,
    val status_rtmp: Boolean,
    val stream_key: String?,
    val is_playback: Boolean,
    val count_reaction: Int?,
    val learner_count: Int?,
    val upstream_url: String?,
    val upstream_user: String?,
    val upstream_password: String?,
    val is_reaction: Boolean?,
    val tag_list: ArrayList<BaseTagType.TagContent>?,
    val parent_content: Session.ParentContent?,
    val progress_snap: BaseProgressSnap?,
    val is_added_playlist: Boolean = false,
    val is_recommended: Boolean = false,
    val is_requested : Boolean = false
) : Parcelable {
    // A Parcel stores no field names, only a sequence of values, so each read must match the write
    // at the same position; one missing or extra read shifts every later value. For example, a
    // null price is written as the single int 0, and read back as null without reading a float. A
    // price of 9.5 is written as 1 then 9.5.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as Number?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
        BaseEnrollCondition.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BaseProgress.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ContentProvider.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else arrayListOf<Instructor>().apply {
            // After the presence marker 1, the list size comes next, followed by that many
            // Instructor records. A two-item list reads 1, 2 and then two instructor blocks. An
            // empty list is written as 1, 0 and comes back as an empty list, not as null.
            val size = parcel.readInt()
            repeat(size) {
                add(Instructor.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else BaseContentPeriod.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else arrayListOf<BaseTagType.TagContent>().apply {
            // Tags use the same marker, size and element layout as the instructor list, with each
            // element rebuilt by TagContent.CREATOR.
            val size = parcel.readInt()
            repeat(size) {
                add(BaseTagType.TagContent.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else Session.ParentContent.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BaseProgressSnap.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    // The write order here is the contract the Parcel constructor reads against; flags is passed
    // unchanged to every nested writeToParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // String? properties need no marker because Parcel.writeString and readString carry null
        // themselves.
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(desc)
        // Nullable Float layout: marker int, then the float only when the value is present.
        if (price == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(price)
        }
        if (discount_price == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(discount_price)
        }
        // status is non-null, so it is written bare and the reader takes it with a plain readInt.
        parcel.writeInt(status)
        if (capacity == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(capacity)
        }
        // duration is written as a Serializable with no marker, because writeSerializable records
        // null itself. The boxed Number's class is kept, so an Int stays an Int and a Double stays
        // a Double when read back.
        parcel.writeSerializable(duration)
        if (count_material == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(count_material)
        }
        parcel.writeString(datetime_start)
        parcel.writeString(datetime_end)
        parcel.writeString(label)
        if (type_access == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(type_access)
        }
        if (type_enroll == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(type_enroll)
        }
        if (count_view == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(count_view)
        }
        parcel.writeString(url)
        if (category == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        // enroll_condition is non-null, so it has no marker and the reader calls
        // BaseEnrollCondition.CREATOR directly. A null here would not fit this layout.
        enroll_condition.writeToParcel(parcel, flags)
        if (content_type == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            content_type.writeToParcel(parcel, flags)
        }
        if (transaction == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            transaction.writeToParcel(parcel, flags)
        }
        // A local copy is needed because progress is a var, and Kotlin will not smart-cast a
        // mutable property after the null check.
        val progress = this.progress
        if (progress == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            progress.writeToParcel(parcel, flags)
        }
        if (provider == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            provider.writeToParcel(parcel, flags)
        }
        // Layout: marker, size, then each Instructor in list order. The reader rebuilds the list
        // in that same order.
        if (instructor_list == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(instructor_list.size)
            instructor_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (content_period_enroll == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            content_period_enroll.writeToParcel(parcel, flags)
        }
        // A nullable Boolean takes two ints: the marker, then 1 or 0. A false is written as 1, 0;
        // a null is written as 0 alone.
        if (is_display == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_display) 1 else 0)
        }
        if (is_certificate == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_certificate) 1 else 0)
        }
        if (is_dependency == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_dependency) 1 else 0)
        }
        // Non-null Booleans are a single int, 1 for true and 0 for false. The reader maps any
        // non-zero int to true.
        parcel.writeInt(if (is_comment_enabled) 1 else 0)
        if (is_coniclex == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_coniclex) 1 else 0)
        }
        parcel.writeString(status_label)
        // status_rtmp and is_playback are non-null, so each is a single 0/1 int between the
        // surrounding strings.
        parcel.writeInt(if (status_rtmp) 1 else 0)
        parcel.writeString(stream_key)
        parcel.writeInt(if (is_playback) 1 else 0)
        // count_reaction and learner_count are nullable Ints, each written as a marker followed by
        // the value.
        if (count_reaction == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(count_reaction)
        }
        if (learner_count == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(learner_count)
        }
        parcel.writeString(upstream_url)
        parcel.writeString(upstream_user)
        parcel.writeString(upstream_password)
        // is_reaction uses the same two-int nullable Boolean layout as is_display.
        if (is_reaction == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_reaction) 1 else 0)
        }
        // Tags follow the same marker, size and elements layout as instructor_list.
        if (tag_list == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(tag_list.size)
            tag_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // parent_content and progress_snap are optional nested records, each preceded by its
        // marker.
        if (parent_content == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parent_content.writeToParcel(parcel, flags)
        }
        if (progress_snap == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            progress_snap.writeToParcel(parcel, flags)
        }
        // These three flags are always written, one int each, as the last values. This matches the
        // final three non-null reads in the constructor.
        parcel.writeInt(if (is_added_playlist) 1 else 0)
        parcel.writeInt(if (is_recommended) 1 else 0)
        parcel.writeInt(if (is_requested) 1 else 0)
    }

    // Returning 0 reports that the CONTENTS_FILE_DESCRIPTOR bit is not set for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named CREATOR to rebuild Parcelables. Naming the companion
    // CREATOR provides that field.
    companion object CREATOR : Parcelable.Creator<Live> {
        override fun createFromParcel(parcel: Parcel): Live {
            return Live(parcel)
        }

        /**
         * The array starts with all elements null; the Parcel framework fills it in.
         */
        override fun newArray(size: Int): Array<Live?> {
            return arrayOfNulls(size)
        }
    }
}
