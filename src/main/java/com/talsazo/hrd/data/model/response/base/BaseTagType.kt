/*
 * Holds optional tag groups, made of two single tags and two tag lists, all built from the nested
 * TagContent, and moves them through Android Parcels. Each field is written as a 0 for null or as
 * a 1 followed by its data. The Parcel constructor reads the same order back, so both sides must
 * change together.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable

data class BaseTagType(
        val tag_content_school: TagContent?,
        val tag_content_cluster: TagContent?,
        val tag_event_type_list: List<TagContent>?,
        val tag_course_type_list: List<TagContent>?
) : Parcelable {

    /**
     * A flag of 0 yields null. Otherwise it reads a single TagContent, or a count and that many
     * TagContent records, and lists come back as mutable lists.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else TagContent.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else TagContent.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else mutableListOf<TagContent>().apply { repeat(parcel.readInt()) { add(TagContent.CREATOR.createFromParcel(parcel)) } } },
            parcel.readInt().let { if (it == 0) null else mutableListOf<TagContent>().apply { repeat(parcel.readInt()) { add(TagContent.CREATOR.createFromParcel(parcel)) } } })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (tag_content_school == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            tag_content_school.writeToParcel(parcel, flags)
        }
        if (tag_content_cluster == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            tag_content_cluster.writeToParcel(parcel, flags)
        }
        // Lists add their size after the flag, so a list of three tags writes 1, 3 and three
        // TagContent records, and an empty list writes 1, 0.
        if (tag_event_type_list == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(tag_event_type_list.size)
            tag_event_type_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (tag_course_type_list == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(tag_course_type_list.size)
            tag_course_type_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseTagType> {
        override fun createFromParcel(parcel: Parcel): BaseTagType {
            return BaseTagType(parcel)
        }

        override fun newArray(size: Int): Array<BaseTagType?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A single tag with a nullable name, id and code, parcelled as a string, a flagged int and a
     * string.
     */
    data class TagContent(
            val name: String?,
            val id: Int?,
            val code: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            // The also block writes the 1 flag only for a non-null id, ahead of the id itself; an
            // id of 4 writes 1, 4 and a missing one writes 0, matching the constructor's check.
            parcel.writeInt(id?.also { parcel.writeInt(1) } ?: 0)
            parcel.writeString(code)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TagContent> {
            override fun createFromParcel(parcel: Parcel): TagContent {
                return TagContent(parcel)
            }

            override fun newArray(size: Int): Array<TagContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
