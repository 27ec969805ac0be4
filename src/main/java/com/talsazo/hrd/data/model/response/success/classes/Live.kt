/*
 * Holds the live stream state of a class session and passes it through a Parcel. All nine
 * properties are nullable and go through writeValue and readValue, so a null stays null after the
 * round trip; status, is_reaction and count_reaction are var, so a holder can change them in
 * place.
 */
package com.talsazo.hrd.data.model.response.success.classes

import android.os.Parcel
import android.os.Parcelable

/**
 * The live stream of a class session, a different model from live.Live.
 */
data class Live(
    var status: Int? = null,
    val url: String? = null,
    val datetime_start: String? = null,
    val duration: String? = null,
    var is_reaction: Boolean? = null,
    var count_reaction: Int? = null,
    val status_label: String? = null,
    val label: String? = null,
    val is_disable: Boolean? = null
) : Parcelable {
    /**
     * Reads in writeToParcel's exact order; a property added at a different position in one of the
     * two shifts every later slot and breaks the casts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(status)
        parcel.writeValue(url)
        parcel.writeValue(datetime_start)
        parcel.writeValue(duration)
        parcel.writeValue(is_reaction)
        parcel.writeValue(count_reaction)
        parcel.writeValue(status_label)
        parcel.writeValue(label)
        parcel.writeValue(is_disable)
    }

    override fun describeContents() = 0

    /**
     * The named companion object is itself the CREATOR field Android looks up to rebuild a Live.
     */
    companion object CREATOR : Parcelable.Creator<Live> {
        override fun createFromParcel(parcel: Parcel): Live = Live(parcel)

        override fun newArray(size: Int): Array<Live?> = arrayOfNulls(size)
    }
}
