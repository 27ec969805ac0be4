/*
 * Carries a learning content response and moves it through an Android Parcel and back. The Parcel
 * constructor must read the fields in the same order that writeToParcel writes them: name, code,
 * the three nullable typed lists, the results values, then type. Each typed list goes through
 * writeTypedItems and readTypedItems as a presence flag, a count and then each item's own parcel
 * form. The results list goes as a count followed by one writeValue per element.
 */
package com.talsazo.hrd.data.model.response.success.learningcontent

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial

data class LearningContent(
    val name: String?,
    val code: String?,
    val tag_relate_list: ArrayList<LearningMaterial.TagContent>?,
    val content_type_results: ArrayList<BaseContentType>?,
    val filter_content_type: ArrayList<BaseContentType>?,
    val results: List<Any>,
    val type: Int
) : Parcelable {
    // Each nullable list is preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else readTypedItems(parcel, LearningMaterial.TagContent.CREATOR),
        if (parcel.readInt() == 0) null else readTypedItems(parcel, BaseContentType.CREATOR),
        if (parcel.readInt() == 0) null else readTypedItems(parcel, BaseContentType.CREATOR),
        readValues(parcel),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        writeTypedItems(parcel, tag_relate_list, flags)
        writeTypedItems(parcel, content_type_results, flags)
        writeTypedItems(parcel, filter_content_type, flags)
        // The count comes first so that readValues knows how many readValue calls to make. For
        // example, two results write 2 and then two tagged values.
        parcel.writeInt(results.size)
        for (value in results) {
            parcel.writeValue(value)
        }
        parcel.writeInt(type)
    }

    /**
     * Writes 0 for a null list. Otherwise it writes 1, the size and then each element in order,
     * which is what the constructor's flag check and readTypedItems read back. An empty list
     * writes 1 and then 0, so it reads back as an empty list, not as null.
     */
    private fun writeTypedItems(parcel: Parcel, items: List<Parcelable>?, flags: Int) {
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LearningContent> {
        override fun createFromParcel(parcel: Parcel): LearningContent {
            return LearningContent(parcel)
        }

        override fun newArray(size: Int): Array<LearningContent?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the count and then builds that many items with the given creator, so it must be
         * called right after the presence flag has been read.
         */
        private fun <T> readTypedItems(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T> {
            val size = parcel.readInt()
            val items = ArrayList<T>(size)
            for (i in 0 until size) {
                items.add(creator.createFromParcel(parcel))
            }
            return items
        }

        private fun readValues(parcel: Parcel): List<Any> {
            val size = parcel.readInt()
            val values = ArrayList<Any?>(size)
            for (i in 0 until size) {
                values.add(parcel.readValue(LearningContent::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            return values as List<Any>
        }
    }
}
