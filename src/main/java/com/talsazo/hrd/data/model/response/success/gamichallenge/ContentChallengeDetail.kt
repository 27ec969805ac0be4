/*
 * Groups a content item, its completion percent and its list of challenges, parsed with Gson and
 * passed between Android components as a Parcelable. The nested ContentLite and each Challenge
 * write their own data inline through their own writeToParcel. CREATOR reads them back at the same
 * position with their own CREATORs. Because of this, the order id, content, percent, list must
 * stay the same on both sides.
 */
package com.talsazo.hrd.data.model.response.success.gamichallenge

import android.os.Parcel
import android.os.Parcelable

import com.talsazo.hrd.data.model.response.base.ContentLite
import com.google.gson.annotations.SerializedName

data class ContentChallengeDetail(
    @SerializedName("id")
    val id: Int,
    @SerializedName("content")
    val content: ContentLite,
    @SerializedName("percent")
    val percent: Int? = 0,
    @SerializedName("challenge_list")
    val challengeList: ArrayList<Challenge>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentChallengeDetail> {
            override fun createFromParcel(parcel: Parcel) = ContentChallengeDetail(
                parcel.readInt(),
                ContentLite.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt()==0)
                    null
                else {
                    // The size written by writeToParcel tells how many Challenge records follow.
                    // An empty list writes flag 1 and size 0 and comes back as an empty list
                    // rather than null.
                    val size =  parcel.readInt()
                    ArrayList<Challenge>(size).apply {
                        for( i in 0 until size )
                            add(Challenge.CREATOR.createFromParcel(parcel))
                    }
                }

            )

            override fun newArray(size: Int): Array<ContentChallengeDetail?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int)  = with(dest){
        writeInt(id)
        content.writeToParcel(dest,flags)
        // A null percent writes only the flag 0. A percent of 75 writes 1 and then 75.
        writeInt(if (percent == null) 0 else 1)
        if (percent != null)
            writeInt(percent)
        writeInt(if (challengeList == null) 0 else 1)
        if (challengeList != null){
            writeInt(challengeList.size)
            challengeList.forEach {
                it.writeToParcel(dest,flags)
            }
        }
    }
}
