/*
 * Holds a challenge's completion flag, key and achievement list, mapping the snake_case JSON names
 * to camelCase properties through SerializedName, and carries them through a Parcel with
 * writeValue and readValue in matching order; Achievement gets its Parcelable code from
 * @Parcelize.
 */
package com.talsazo.hrd.data.model.response.success.gamichallenge

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class Challenge(
    @SerializedName("is_complete") val isComplete: Boolean? = null,
    @SerializedName("challenge_key") val challengeKey: ChallengeKey? = null,
    @SerializedName("achievement_list") val achievementList: ArrayList<Achievement>? = null
) : Parcelable {
    /**
     * Achievement's class loader lets readValue rebuild the list items; the list returns as an
     * ArrayList and is cast unchecked to ArrayList<Achievement>.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(ChallengeKey::class.java.classLoader) as ChallengeKey?,
        parcel.readValue(Achievement::class.java.classLoader) as ArrayList<Achievement>?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isComplete)
        parcel.writeValue(challengeKey)
        parcel.writeValue(achievementList)
    }

    /**
     * One scored achievement of the challenge: point times multiplier gives total_point.
     */
    @Parcelize
    data class Achievement(
        val point: Int? = null,
        val multiplier: Int? = null,
        val total_point: Int? = null
    ) : Parcelable

    override fun describeContents() = 0

    /**
     * The companion object serves as the CREATOR field Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<Challenge> {
        override fun createFromParcel(parcel: Parcel): Challenge = Challenge(parcel)

        override fun newArray(size: Int): Array<Challenge?> = arrayOfNulls(size)
    }
}
