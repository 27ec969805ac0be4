/*
 * A review entry with an account Profile, a message, a score and a last update time, carried
 * through a Parcel by writeValue and readValue in matching order so null fields come back null.
 */
package com.talsazo.hrd.data.model.response.success.course

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.account.Profile

data class ReviewMessage(
    val account: Profile? = null,
    val message: String? = null,
    val score: Int? = null,
    val datetime_update: String? = null
) : Parcelable {
    /**
     * Profile's class loader lets readValue rebuild the nested account; the four reads must follow
     * writeToParcel's order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Profile::class.java.classLoader) as Profile?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(String::class.java.classLoader) as String?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(account)
        parcel.writeValue(message)
        parcel.writeValue(score)
        parcel.writeValue(datetime_update)
    }

    override fun describeContents() = 0

    /**
     * The companion object is the CREATOR Android looks up by name.
     */
    companion object CREATOR : Parcelable.Creator<ReviewMessage> {
        override fun createFromParcel(parcel: Parcel): ReviewMessage = ReviewMessage(parcel)

        override fun newArray(size: Int): Array<ReviewMessage?> = arrayOfNulls(size)
    }
}
