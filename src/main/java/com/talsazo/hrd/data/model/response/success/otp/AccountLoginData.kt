/*
 * Holds the account login result read from JSON, with each property mapped to its key by
 * @SerializedName, and copies it across an Android Parcel by hand. writeToParcel and
 * createFromParcel must keep the same field order. Only byEmail and byPhone carry a 0/1 presence
 * flag; the ints, the float and the strings are always written because their properties are
 * non-null.
 */
package com.talsazo.hrd.data.model.response.success.otp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * @Type Response Class
 * @Class AccountLoginData
 * @Description A class presenting of 'Account Login Data' object
 */
data class AccountLoginData(
    @SerializedName("account_id")
    val accountId: Int,
    @SerializedName("is_lock_login")
    val isLockLogin: Int,
    @SerializedName("duration_lock")
    val durationLock: Float = 0.0f,
    @SerializedName("by_email")
    val byEmail: ConfigAccountLoginOtp.ByEmail?,
    @SerializedName("by_phone")
    val byPhone: ConfigAccountLoginOtp.ByPhone?,
    @SerializedName("profile_id")
    val profileId: Int = 0,
    @SerializedName("username")
    val profileUsername: String = "",
    @SerializedName("payload")
    val profilePayload: String = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AccountLoginData> {
        override fun createFromParcel(parcel: Parcel): AccountLoginData {
            // The two strings are read with !!, relying on writeToParcel always writing non-null
            // values; a parcel holding null at those places makes this throw. The nested ByEmail
            // and ByPhone creators are obtained through parcelableCreator.
            return AccountLoginData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcelableCreator<ConfigAccountLoginOtp.ByEmail>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<ConfigAccountLoginOtp.ByPhone>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccountLoginData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(accountId)
        dest.writeInt(isLockLogin)
        dest.writeFloat(durationLock)
        if (byEmail == null) dest.writeInt(0) else { dest.writeInt(1); byEmail.writeToParcel(dest, flags) }
        if (byPhone == null) dest.writeInt(0) else { dest.writeInt(1); byPhone.writeToParcel(dest, flags) }
        dest.writeInt(profileId)
        // The default empty strings are written as empty strings and read back as empty strings,
        // not as null.
        dest.writeString(profileUsername)
        dest.writeString(profilePayload)
    }
}
