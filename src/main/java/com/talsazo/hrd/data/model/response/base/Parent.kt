/*
 * Holds an id, an optional name and eleven optional links to further Parent values, each of which
 * can carry links of its own, so one value can form a tree. It moves through an Android Parcel.
 * writeToParcel writes the id, the name, then each link in declared order as a presence marker
 * followed by that link's own fields. The Parcel constructor reads the same sequence back,
 * recursing into each present link. The CREATOR companion lets the platform build instances and
 * arrays through that constructor.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable

data class Parent(
    val id: Int,
    val name: String?,
    val parent: Parent?,
    val parent1: Parent?,
    val parent2: Parent?,
    val parent3: Parent?,
    val parent4: Parent?,
    val parent5: Parent?,
    val parent6: Parent?,
    val parent7: Parent?,
    val parent8: Parent?,
    val parent9: Parent?,
    val parent10: Parent?
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so each marker is read just before its link. A
     * nonzero marker makes the nested constructor read a whole subtree at that spot: for example,
     * 1, then id 5, a name and eleven markers for that child.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) Parent(parcel) else null,
        if (parcel.readInt() != 0) Parent(parcel) else null,
        if (parcel.readInt() != 0) Parent(parcel) else null,
        if (parcel.readInt() != 0) Parent(parcel) else null,
        if (parcel.readInt() != 0) Parent(parcel) else null,
        if (parcel.readInt() != 0) Parent(parcel) else null,
        if (parcel.readInt() != 0) Parent(parcel) else null,
        if (parcel.readInt() != 0) Parent(parcel) else null,
        if (parcel.readInt() != 0) Parent(parcel) else null,
        if (parcel.readInt() != 0) Parent(parcel) else null,
        if (parcel.readInt() != 0) Parent(parcel) else null
    )

    /**
     * Output is depth-first: a child's full subtree lands between its marker and the next
     * sibling's marker, so the write order must stay identical to the constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // Each nested parent is preceded by a marker: 0 for null, 1 for present
        if (parent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The child adds no framing beyond the marker above, so the reader must call the
            // Parcel constructor at exactly this point.
            parent.writeToParcel(parcel, flags)
        }

        if (parent1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parent1.writeToParcel(parcel, flags)
        }

        if (parent2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parent2.writeToParcel(parcel, flags)
        }

        if (parent3 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parent3.writeToParcel(parcel, flags)
        }

        if (parent4 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parent4.writeToParcel(parcel, flags)
        }

        if (parent5 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parent5.writeToParcel(parcel, flags)
        }

        if (parent6 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parent6.writeToParcel(parcel, flags)
        }

        if (parent7 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parent7.writeToParcel(parcel, flags)
        }

        if (parent8 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parent8.writeToParcel(parcel, flags)
        }

        if (parent9 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parent9.writeToParcel(parcel, flags)
        }

        if (parent10 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // parent10 is written last; any new field must take the same position in both this
            // method and the constructor.
            parent10.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero flags that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Parent> {
        override fun createFromParcel(parcel: Parcel): Parent {
            return Parent(parcel)
        }

        /**
         * The platform gets an array of nulls to fill with created instances.
         */
        override fun newArray(size: Int): Array<Parent?> {
            return arrayOfNulls(size)
        }
    }

}
