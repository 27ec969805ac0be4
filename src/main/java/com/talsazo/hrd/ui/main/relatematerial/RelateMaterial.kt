/*
 * Carries a named, coded group of related items across Android component boundaries by flattening
 * itself into a Parcel and rebuilding from one. writeToParcel writes fields in a fixed order, and
 * the Parcel constructor reads them back in that same order. Each nullable list is written as a
 * presence flag, then a size, then its elements. results has no flag, and type comes last.
 */
package com.talsazo.hrd.ui.main.relatematerial

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseTagType

data class RelateMaterial(
    val name: String? = "",
    val code: String? = "",
    val tag_relate_list: ArrayList<BaseTagType.TagContent>?,
    val content_type_results: ArrayList<BaseContentType>?,
    val filter_content_type: ArrayList<BaseContentType>?,
    val results: List<Any?>,
    val type: Int
): Parcelable {
    /**
     * Every read must match the write order in writeToParcel, because a single extra or missing
     * read shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            mutableListOf<BaseTagType.TagContent>().apply {
                val size = parcel.readInt()
                // Elements are rebuilt by TagContent.CREATOR, so they must have been written by
                // TagContent.writeToParcel.
                for (i in 0 until size) add(BaseTagType.TagContent.CREATOR.createFromParcel(parcel))
            } as ArrayList<BaseTagType.TagContent>?
        } else null,
        if (parcel.readInt() != 0) {
            mutableListOf<BaseContentType>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) add(BaseContentType.CREATOR.createFromParcel(parcel))
            } as ArrayList<BaseContentType>?
        } else null,
        if (parcel.readInt() != 0) {
            mutableListOf<BaseContentType>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) add(BaseContentType.CREATOR.createFromParcel(parcel))
            } as ArrayList<BaseContentType>?
        } else null,
        mutableListOf<Any?>().apply {
            val size = parcel.readInt()
            for (i in 0 until size)
                add(parcel.readValue(RelateMaterial::class.java.classLoader))
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.code)
        // An empty list writes 1 and then 0, so after the round trip it comes back empty rather
        // than null.
        if (this.tag_relate_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.tag_relate_list.size)
            this.tag_relate_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (this.content_type_results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.content_type_results.size)
            this.content_type_results.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (this.filter_content_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.filter_content_type.size)
            this.filter_content_type.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // results is non-null, so it gets no presence flag. writeValue throws for any entry type
        // that Parcel cannot marshal.
        parcel.writeInt(this.results.size)
        this.results.forEach {
            parcel.writeValue(it)
        }
        // Written last to match the constructor's final readInt.
        parcel.writeInt(this.type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelateMaterial> {
        override fun createFromParcel(parcel: Parcel): RelateMaterial {
            return RelateMaterial(parcel)
        }

        override fun newArray(size: Int): Array<RelateMaterial?> {
            return arrayOfNulls(size)
        }
    }
}
