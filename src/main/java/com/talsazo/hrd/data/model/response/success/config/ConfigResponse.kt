/*
 * Carries a config payload and its last-update string between Android components by flattening
 * them into a Parcel. writeToParcel and the Parcel constructor must handle the two fields in the
 * same order, and Android calls CREATOR to rebuild instances.
 */
package com.talsazo.hrd.data.model.response.success.config

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.config.ConfigDict

data class ConfigResponse(
    val config_dict: ConfigDict,

    val dict_last_datetime_update: String = ""
) : Parcelable {
    /**
     * Fields are read in the order they were written; if either read comes back null, the !!
     * throws a NullPointerException instead of leaving the field null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<ConfigDict>(ConfigResponse::class.java.classLoader)!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(config_dict, flags)
        parcel.writeString(dict_last_datetime_update)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigResponse> {
        override fun createFromParcel(parcel: Parcel): ConfigResponse {
            return ConfigResponse(parcel)
        }

        override fun newArray(size: Int): Array<ConfigResponse?> {
            return arrayOfNulls(size)
        }
    }
}
