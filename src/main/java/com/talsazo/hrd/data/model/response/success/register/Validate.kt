/*
 * Holds up to five optional rule entries (length, upper, lower, symbol, number) and moves them
 * through a Parcel. Each entry is a nested Type with a name, a use flag, an error message and a
 * compile string. writeToParcel emits the five entries in a fixed order, each behind an int
 * marker. The Parcel constructor reads them back in that same order, so reordering either side
 * misreads every later field.
 */
package com.talsazo.hrd.data.model.response.success.register

import android.os.Parcel
import android.os.Parcelable

data class Validate(
    val condition_length: Type?,
    val condition_upper: Type?,
    val condition_lower: Type?,
    val condition_symbol: Type?,
    val condition_number: Type?
) : Parcelable {
    // Each condition is preceded by a null marker
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Type.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Type.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Type.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Type.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Type.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null entry writes only the 0 marker and none of Type's values, so the reader skips
        // Type.CREATOR for it; for example, a null length followed by a present upper writes 0,
        // then 1, then upper's four values.
        if (condition_length == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            condition_length.writeToParcel(parcel, flags)
        }
        if (condition_upper == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            condition_upper.writeToParcel(parcel, flags)
        }
        if (condition_lower == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            condition_lower.writeToParcel(parcel, flags)
        }
        if (condition_symbol == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            condition_symbol.writeToParcel(parcel, flags)
        }
        if (condition_number == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            condition_number.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * One rule entry, whose four values go to the parcel as string, int, string, string and are
     * read back in that order.
     */
    data class Type(
        val name: String,
        val is_use: Boolean,
        val message_error: String,
        val compile: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            // The Boolean is stored as 1 or 0, and the constructor reads any nonzero int as true.
            parcel.writeInt(if (is_use) 1 else 0)
            parcel.writeString(message_error)
            parcel.writeString(compile)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Type> {
            override fun createFromParcel(parcel: Parcel): Type {
                return Type(parcel)
            }

            override fun newArray(size: Int): Array<Type?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Validate> {
        override fun createFromParcel(parcel: Parcel): Validate {
            return Validate(parcel)
        }

        override fun newArray(size: Int): Array<Validate?> {
            return arrayOfNulls(size)
        }
    }
}
