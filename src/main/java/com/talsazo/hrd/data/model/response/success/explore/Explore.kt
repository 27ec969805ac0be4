/*
 * Models an explore response with two lists of nested Content items and moves the whole tree
 * through an Android Parcel. Explore writes each list as a count followed by each item written
 * inline. Content's writeToParcel and Parcel constructor recurse through child_list and an
 * optional MenuDetail. Every nullable Int, the optional MenuDetail and each child entry are
 * guarded by a 1/0 presence flag, while strings use Parcel's null handling. Reader and writer at
 * each level must keep the same field order, because nothing in the stream marks where one field
 * ends.
 */
package com.talsazo.hrd.data.model.response.success.explore

import android.os.Parcel
import android.os.Parcelable

data class Explore(
    val app: String?,
    val content_list: MutableList<Content> = mutableListOf(),
    val result: MutableList<Content> = mutableListOf(),
    val date: String?,
    val count: Int?
) : Parcelable {
    /**
     * Each list is read as a count followed by that many Content records, parsed inline by
     * Content(parcel) rather than through CREATOR. A count of 0 gives an empty list. Items are
     * never null, because writeToParcel writes no per-item flag for these two lists.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        mutableListOf<Content>().also { list ->
            repeat(parcel.readInt()) {
                list.add(Content(parcel))
            }
        },
        mutableListOf<Content>().also { list ->
            repeat(parcel.readInt()) {
                list.add(Content(parcel))
            }
        },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(app)
        // Unlike child_list, these lists get no presence flag per item, since they hold non-null
        // Content.
        dest.writeInt(content_list.size)
        content_list.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(result.size)
        result.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(date)
        count?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A node that can nest further Content through child_list. id is written as a plain int with
     * no flag because it is non-null.
     */
    data class Content(
        val id: Int,
        val name: String? = "",
        val title: String? = "",
        val filter: String? = "",
        val code: String? = "",
        val menuDetail: MenuDetail? = null,
        val count: Int? = 0,
        val count_new: Int? = 0,
        val image: String? = "",
        val child_list: MutableList<Content?> = mutableListOf(),
        val sort: Int?
    ) : Parcelable {
        /**
         * The primary constructor's defaults do not apply here, so strings read as null stay null.
         * Children are read recursively. A child written as [1, Content fields] becomes a Content,
         * and [0] becomes a null entry that keeps its position. For example, child_list [a, null]
         * is stored as 2, 1, a's fields, 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { MenuDetail(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readString(),
            mutableListOf<Content?>().also { list ->
                repeat(parcel.readInt()) {
                    list.add(parcel.readInt().takeIf { it != 0 }?.let { Content(parcel) })
                }
            },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
            dest.writeString(title)
            dest.writeString(filter)
            dest.writeString(code)
            // The flag lets the reader skip MenuDetail(parcel) entirely when the value is absent.
            menuDetail?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
            count?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
            count_new?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
            dest.writeString(image)
            dest.writeInt(child_list.size)
            // Each child gets its own flag because the list type allows null entries.
            child_list.forEach {
                if (it != null) {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                } else {
                    dest.writeInt(0)
                }
            }
            sort?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Content> {
                override fun createFromParcel(parcel: Parcel): Content {
                    return Content(parcel)
                }

                override fun newArray(size: Int): Array<Content?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * A leaf record inside Content, written inline by Content.writeToParcel after a flag of 1.
         * Its own id carries a second presence flag.
         */
        data class MenuDetail(
            val id: Int?,
            val name: String?,
            val custom_link: String?
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString()
            )

            override fun writeToParcel(dest: Parcel, flags: Int) {
                id?.let {
                    dest.writeInt(1)
                    dest.writeInt(it)
                } ?: dest.writeInt(0)
                dest.writeString(name)
                dest.writeString(custom_link)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<MenuDetail> {
                    override fun createFromParcel(parcel: Parcel): MenuDetail {
                        return MenuDetail(parcel)
                    }

                    override fun newArray(size: Int): Array<MenuDetail?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Explore> {
            override fun createFromParcel(parcel: Parcel): Explore {
                return Explore(parcel)
            }

            override fun newArray(size: Int): Array<Explore?> {
                return arrayOfNulls(size)
            }
        }
    }
}
