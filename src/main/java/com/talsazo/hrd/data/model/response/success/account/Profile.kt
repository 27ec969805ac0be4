/*
 * Holds the signed-in account's profile as returned by the server, and is Parcelable so it can be
 * passed between screens. Four fields use SerializedName to map snake_case JSON keys to camelCase;
 * the rest use the JSON names directly. The Parcel constructor reads 23 boxed values in the same
 * order writeToParcel writes them, so a field change must touch the constructor, the reader and
 * the writer together. mapAccountLoginData reuses id as both accountId and profileId, sets
 * isLockLogin to 0 with no email or phone, and replaces a missing username or payload with "".
 */
package com.talsazo.hrd.data.model.response.success.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talsazo.hrd.data.model.response.success.otp.AccountLoginData

/**
 * Every field but id is nullable, so a reply missing a field still parses.
 */
data class Profile(
    val id: Int = 0,
    val username: String? = null,
    val payload: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val image: String? = null,
    val language: String? = null,
    val is_team_dashboard: Boolean? = null,
    val is_superuser: Boolean? = null,
    val is_creator: Boolean? = null,
    val date_joined: String? = null,
    val name: String? = null,
    val code: String? = null,
    val learning_path_view: Int? = null,
    @SerializedName("is_accepted_terms") val isAcceptedTerms: Boolean? = null,
    @SerializedName("is_accepted_privacy") val isAcceptedPrivacy: Boolean? = null,
    @SerializedName("is_accepted_data_consent") val isAcceptedDataConsent: Boolean? = null,
    val position: String? = null,
    val department: String? = null,
    @SerializedName("is_force_reset_password") val isForceResetPassword: Boolean? = null,
    @SerializedName("force_token") val forceToken: String? = null
) : Parcelable {
    /**
     * id uses as? with 0 because the parameter is a non-null Int; every other value keeps its null
     * through a nullable cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int ?: 0,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(String::class.java.classLoader) as String?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written boxed, so readValue on the reading side returns an Integer for the cast.
        parcel.writeValue(id)
        parcel.writeValue(username)
        parcel.writeValue(payload)
        parcel.writeValue(first_name)
        parcel.writeValue(last_name)
        parcel.writeValue(email)
        parcel.writeValue(phone)
        parcel.writeValue(image)
        parcel.writeValue(language)
        parcel.writeValue(is_team_dashboard)
        parcel.writeValue(is_superuser)
        parcel.writeValue(is_creator)
        parcel.writeValue(date_joined)
        parcel.writeValue(name)
        parcel.writeValue(code)
        parcel.writeValue(learning_path_view)
        parcel.writeValue(isAcceptedTerms)
        parcel.writeValue(isAcceptedPrivacy)
        parcel.writeValue(isAcceptedDataConsent)
        parcel.writeValue(position)
        parcel.writeValue(department)
        parcel.writeValue(isForceResetPassword)
        // Written last, matching the final String read in the constructor.
        parcel.writeValue(forceToken)
    }

    /**
     * The parcel holds no file descriptors, so there are no special content flags.
     */
    override fun describeContents() = 0

    /**
     * The account data the main screen starts with after a login that needs no OTP step.
     */
    fun mapAccountLoginData() = AccountLoginData(
        accountId = id,
        isLockLogin = 0,
        byEmail = null,
        byPhone = null,
        profileId = id,
        profileUsername = username ?: "",
        profilePayload = payload ?: ""
    )

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile = Profile(parcel)

        override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
    }
}
