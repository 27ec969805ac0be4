/*
 * Holds a client configuration (client id, user-agent and redirect strings, account mode, two
 * flags and a list of authorities) and carries it through an Android Parcel. writeToParcel writes
 * the fields in a fixed order, and the matching CREATOR reads them back in that same order, so the
 * two must always change together. The nested Authorities and Audience types write their fields
 * inline into the same Parcel, with no class name or length marker. The outer count of authorities
 * comes before them.
 */
package com.talsazo.hrd.data.model.request

import android.os.Parcel
import android.os.Parcelable

data class MsalRequest(
    val client_id: String,
    val authorization_user_agent: String,
    val redirect_uri: String,
    val account_mode: String,
    val broker_redirect_uri_registered: Boolean,
    val shared_device_mode_supported: Boolean,
    val authorities: ArrayList<Authorities>
) : Parcelable {
    /**
     * The order of writes here is the wire format; createFromParcel below must read the fields in
     * exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(client_id)
        dest.writeString(authorization_user_agent)
        dest.writeString(redirect_uri)
        dest.writeString(account_mode)
        // Booleans are sent as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        dest.writeInt(if (broker_redirect_uri_registered) 1 else 0)
        dest.writeInt(if (shared_device_mode_supported) 1 else 0)
        // The count goes first so the reader knows how many authorities follow; for example, two
        // authorities give 2, then type and audience fields for each.
        dest.writeInt(authorities.size)
        for (a: Authorities in authorities) {
            // Each authority writes its own fields straight into dest, with nothing marking where
            // it ends.
            a.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Authorities(
        val type: String,
        val audience: Audience
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            audience.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Authorities> {
            override fun createFromParcel(parcel: Parcel): Authorities {
                // The type is read first, then Audience consumes its two strings from the same
                // position; a null string throws at !!.
                return Authorities(parcel.readString()!!, Audience.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Authorities?> {
                return arrayOfNulls(size)
            }
        }

        data class Audience(
            val type: String,
            val tenant_id: String
        ): Parcelable {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(type)
                dest.writeString(tenant_id)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Audience> {

                override fun createFromParcel(parcel: Parcel): Audience {
                    // Reads type then tenant_id, matching writeToParcel; a null string throws at
                    // !!.
                    return Audience(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Audience?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MsalRequest> {
        override fun createFromParcel(parcel: Parcel): MsalRequest {
            // readString may return null; the !! in the constructor call below then throws instead
            // of building an object holding null.
            val client_id = parcel.readString()
            val authorization_user_agent = parcel.readString()
            val redirect_uri = parcel.readString()
            val account_mode = parcel.readString()
            val broker_redirect_uri_registered = parcel.readInt() != 0
            val shared_device_mode_supported = parcel.readInt() != 0
            val size = parcel.readInt()
            // The list is presized to the count read just above, and the loop reads exactly that
            // many authorities.
            val authorities = ArrayList<Authorities>(size)
            for (i in 0 until size) {
                authorities.add(Authorities.createFromParcel(parcel))
            }
            return MsalRequest(client_id!!, authorization_user_agent!!, redirect_uri!!, account_mode!!, broker_redirect_uri_registered, shared_device_mode_supported, authorities)
        }

        override fun newArray(size: Int): Array<MsalRequest?> {
            return arrayOfNulls(size)
        }
    }
}
