/*
 * Holds one playlist record whose fields are named for JSON by Gson annotations, and lets it be
 * passed between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in exactly that order, so the two
 * must always be changed together. Each nullable number, boolean, account or list is written with
 * a leading 1 or 0 presence int. Lists are written as a count followed by each element's own
 * parcel form. CREATOR hands an incoming Parcel to the constructor.
 */
package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class Playlist(
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("playlist_type")
    val playlistType: Int = 0,
    @SerializedName("total_notification")
    val totalNotification: Int?,
    @SerializedName("total_content")
    val totalContent: Int?,
    @SerializedName("is_mixed_image")
    val isMixedImage: Boolean = false,
    @SerializedName("created_by")
    val createdBy: PlaylistAccount? = null,
    @SerializedName("owner")
    val owner: PlaylistAccount? = null,
    @SerializedName("already_have_the_content")
    val isAlreadyAdded: Boolean = false,
    @SerializedName("results")
    val collaborateList : List<Collaborate>? = null,
    @SerializedName("collaborators_list")
    val collaborateGroupListList : List<CollaborateGroupList>? = null,
    @SerializedName("tag_list")
    val tagList: ArrayList<BaseTagType.TagContent>?,
    @SerializedName("is_create_from")
    val isCreateFrom: Int? ,
    @SerializedName("count_follower")
    val countFollower: Int? ,
    @SerializedName("count_duplicator")
    val countDuplicator: Int? ,
    @SerializedName("datetime_last_update")
    val datetimeLastUpdate: String? ,
    @SerializedName("is_followable")
    val isFollowable: Boolean? ,
    @SerializedName("is_duplicable")
    val isDuplicable: Boolean? ,
    @SerializedName("follow_type")
    val followType: Int? = null ,
): Parcelable
{
    // Reads values in the same order writeToParcel wrote them. A presence int of 0 means no value
    // follows, so nothing more is read for that field. For example, a null totalNotification was
    // written as the single int 0 and reads back as null, while 5 was written as 1 then 5.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else PlaylistAccount.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PlaylistAccount.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else arrayListOf<Collaborate>().apply {
            // Reads the element count written before the elements, then reads that many. A count
            // of 0 gives an empty list, which stays different from null because null was marked by
            // the presence flag.
            repeat(parcel.readInt()) {
                // parcelableCreator finds Collaborate's creator, which must read exactly what
                // Collaborate.writeToParcel wrote.
                add(parcelableCreator<Collaborate>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else arrayListOf<CollaborateGroupList>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<CollaborateGroupList>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else arrayListOf<BaseTagType.TagContent>().apply {
            repeat(parcel.readInt()) {
                // Tags are rebuilt as an ArrayList to match the declared tagList type.
                add(BaseTagType.TagContent.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(desc)
        // playlistType is non-null, so it is written bare with no presence flag, and the
        // constructor reads it directly.
        parcel.writeInt(playlistType)
        if (totalNotification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalNotification)
        }
        if (totalContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalContent)
        }
        // Non-null booleans are written as a single 1 or 0, with no presence flag.
        parcel.writeInt(if (isMixedImage) 1 else 0)
        if (createdBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The account's fields are written inline right after its flag, and
            // PlaylistAccount.CREATOR reads them back from the same position.
            createdBy.writeToParcel(parcel, flags)
        }
        if (owner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            owner.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isAlreadyAdded) 1 else 0)
        if (collaborateList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size must come before the elements so the reading side knows how many to read.
            parcel.writeInt(collaborateList.size)
            collaborateList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (collaborateGroupListList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(collaborateGroupListList.size)
            collaborateGroupListList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (tagList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagList.size)
            tagList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (isCreateFrom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            parcel.writeInt(isCreateFrom)
        }
        if (countFollower == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countFollower)
        }
        if (countDuplicator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countDuplicator)
        }
        // writeString encodes null on its own, so this field and the other strings need no
        // presence flag.
        parcel.writeString(datetimeLastUpdate)
        if (isFollowable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFollowable) 1 else 0)
        }
        if (isDuplicable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDuplicable) 1 else 0)
        }
        if (followType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(followType)
        }
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The companion object is named CREATOR because Parcelable lookup needs a static field with
    // that name. newArray returns an array of nulls for the caller to fill.
    companion object CREATOR : Parcelable.Creator<Playlist> {
        override fun createFromParcel(parcel: Parcel): Playlist {
            return Playlist(parcel)
        }

        override fun newArray(size: Int): Array<Playlist?> {
            return arrayOfNulls(size)
        }
    }
}
