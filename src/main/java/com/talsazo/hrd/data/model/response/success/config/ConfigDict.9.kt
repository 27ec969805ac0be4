package com.talsazo.hrd.data.model.response.success.config

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

// This file is an excerpt of the class ConfigDict. It holds the nested config value
// holders, each a Parcelable with its own parcel creator.
// Listed members used here, declared in other parts:
//   fun component4(): ConfigBool
class ConfigDict : Parcelable {

    /**
     * Boolean config entry; the four fields are written and read in declaration order.
     */
    data class ConfigBool(
        val app: String,
        val type: Int,
        val type_display: String,
        val value: Boolean
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(app)
            parcel.writeInt(type)
            parcel.writeString(type_display)
            // Parcel has no boolean write here, so the flag travels as an int: 1 for true, 0 for
            // false; the reader treats any nonzero as true.
            parcel.writeInt(if (value) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ConfigBool> {
            override fun createFromParcel(parcel: Parcel): ConfigBool {
                return ConfigBool(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ConfigBool?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class ConfigList(
        val app: String,
        val type: Int,
        val type_display: String,
        val value: List<String>
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order is the wire format; createFromParcel reads app, type, type_display, then the
         * list in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(app)
            parcel.writeInt(type)
            parcel.writeString(type_display)
            parcel.writeStringList(value)
        }

        companion object CREATOR : Parcelable.Creator<ConfigList> {
            override fun createFromParcel(parcel: Parcel): ConfigList {
                // A null app, type_display or list in the parcel throws on the !! here, so writers
                // must never send null for these fields.
                return ConfigList(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<ConfigList?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Menu config entry whose list may be null, distinguished from an empty list by the leading
     * marker.
     */
    data class ConfigMenuList(
        val app: String,
        val type: Int,
        val type_display: String,
        val value: List<MenuList>?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(app)
            parcel.writeInt(type)
            parcel.writeString(type_display)

            // A leading 0 marks a null list, 1 is followed by the size and the items
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1);
                parcel.writeInt(value.size)
                for (item in value) {
                    // Items are written inline rather than with writeTypedList, so the reader must
                    // call MenuList.CREATOR directly in the same order and count.
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<ConfigMenuList> {
            override fun createFromParcel(parcel: Parcel): ConfigMenuList {
                return ConfigMenuList(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The count is read only after the 1 marker, mirroring writeToParcel; each
                        // MenuList is read in turn from the same parcel, so MenuList's reader must
                        // consume exactly what its writeToParcel wrote.
                        val size = parcel.readInt();
                        // Presizing with the read count avoids regrowth; a count of 0 yields an
                        // empty, non-null list.
                        ArrayList<MenuList>(size).apply {
                            for (i in 0 until size) {
                                add(MenuList.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ConfigMenuList?> {
                return arrayOfNulls(size)
            }
        }

    }


    data class Config(
        val app: String,
        val type: Int,
        val type_display: String,
        val value: String?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only value may be null; writeString records null and the matching readString returns it,
         * unlike the other strings, which are asserted non-null on read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(app)
            parcel.writeInt(type)
            parcel.writeString(type_display)
            parcel.writeString(value)
        }

        companion object CREATOR : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel): Config {
                return Config(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Config?> {
                return arrayOfNulls(size)
            }
        }

    }

}
