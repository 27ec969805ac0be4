/*
 * Defines a learning-item data model and makes it Parcelable so it can be passed between Android
 * components. writeToParcel writes every property in declaration order, and the secondary
 * constructor reads them back in exactly that order, so the two must always change together. Each
 * nullable property is preceded by an int flag, 0 for null and 1 for present. Nested model types
 * write themselves and are rebuilt through their own CREATOR.
 */
package com.talsazo.hrd.data.model.response.success.publiclearning

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseEnrollCondition
import com.talsazo.hrd.data.model.response.base.BaseProgressSnap
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.transaction.Transaction

/**
 * Properties with defaults (count_view and the non-null Booleans) only fall back to them when
 * built directly; the Parcel constructor always passes a value.
 */
data class PublicLearning(
    val id: Int,
    val code: String?,
    val name: String?,
    val image: String?,
    val desc: String?,
    val url: String?,
    val content_type: BaseContentType?,
    val datetime_start: String?,
    val datetime_end: String?,
    val duration_expire: Int,
    val category: Category?,
    val count_transaction: Int?,
    val count_view: Int = 0,
    val transaction: Transaction?,
    val label: String?,
    val provider: ContentProvider?,
    val is_dependency: Boolean?,
    val is_messenger: Boolean = false,
    val enroll_condition: BaseEnrollCondition?,
    val is_attachment: Boolean?,
    val is_comment: Boolean?,
    val source: String?,
    val type: Int?,
    val progress_snap: BaseProgressSnap?,
    val is_added_playlist: Boolean = false,
    val is_recommended: Boolean = false,
    val is_requested: Boolean = false,
) : Parcelable {
    /**
     * Each nullable field first consumes its presence flag; the value is read only when the flag
     * is non-zero. A field added, removed or reordered here without the same change in
     * writeToParcel shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ContentProvider.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else BaseEnrollCondition.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else BaseProgressSnap.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Writes in the same order as the constructor reads; flags is passed unchanged to nested
     * writeToParcel calls.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(desc)
        parcel.writeString(url)
        // Nested object pattern: the flag is written first so the reader knows whether to call
        // BaseContentType.CREATOR; a null writes only the single 0.
        if (content_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content_type.writeToParcel(parcel, flags)
        }
        parcel.writeString(datetime_start)
        parcel.writeString(datetime_end)
        parcel.writeInt(duration_expire)
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        // Nullable Int takes one or two ints. For example, count_transaction = 5 writes 1 then 5,
        // while null writes just 0.
        if (count_transaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count_transaction)
        }
        parcel.writeInt(count_view)
        if (transaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transaction.writeToParcel(parcel, flags)
        }
        parcel.writeString(label)
        if (provider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            provider.writeToParcel(parcel, flags)
        }
        // Nullable Boolean takes up to two ints. false writes 1 then 0, true writes 1 then 1, and
        // null writes only 0, so a null never reads back as false.
        if (is_dependency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_dependency) 1 else 0)
        }
        // Non-null Booleans take a single int, and the constructor maps any non-zero value back to
        // true.
        parcel.writeInt(if (is_messenger) 1 else 0)
        if (enroll_condition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            enroll_condition.writeToParcel(parcel, flags)
        }
        if (is_attachment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_attachment) 1 else 0)
        }
        if (is_comment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_comment) 1 else 0)
        }
        parcel.writeString(source)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (progress_snap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progress_snap.writeToParcel(parcel, flags)
        }
        // These last three ints match the final three reads in the constructor. A new field
        // appended after them needs a matching read there as well.
        parcel.writeInt(if (is_added_playlist) 1 else 0)
        parcel.writeInt(if (is_recommended) 1 else 0)
        parcel.writeInt(if (is_requested) 1 else 0)
    }

    /**
     * Returning 0 reports that the written data holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR provides the static CREATOR that Android's Parcelable contract
     * looks up when it rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<PublicLearning> {
        override fun createFromParcel(parcel: Parcel): PublicLearning {
            return PublicLearning(parcel)
        }

        /**
         * Every slot starts as null; callers fill the array themselves.
         */
        override fun newArray(size: Int): Array<PublicLearning?> {
            return arrayOfNulls(size)
        }
    }
}
