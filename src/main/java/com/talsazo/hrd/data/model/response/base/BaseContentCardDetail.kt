/*
 * Maps one content card from a JSON response through Gson field names and lets it be passed
 * between Android components as a Parcelable. The secondary constructor rebuilds an instance by
 * reading the parcel in exactly the order that writeToParcel writes it, so both sides must change
 * together. Each nullable number, boolean or nested object is written as a presence int, 0 for
 * null and 1 for present, followed by the value when present. Lists add their size after the flag
 * and then each element. The untyped Any? fields go through Parcel.writeValue and readValue.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.classes.Room
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial.TagContent
import com.talsazo.hrd.data.model.response.success.material.Content.Event
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.google.gson.annotations.SerializedName

data class BaseContentCardDetail(
    @SerializedName("id")
    val id: Int,

    @SerializedName("image")
    val image: String? = "",

    @SerializedName("name")
    val name: String?,

    @SerializedName("name_content")
    val nameContent: String?,

    @SerializedName("desc")
    val desc: String?,

    @SerializedName("price")
    val price: Int?,

    @SerializedName("discount_price")
    val discountPrice: Int?,

    @SerializedName("datetime_start")
    val datetimeStart: String?,

    @SerializedName("count_item")
    val countItem: Int?,

    @SerializedName("datetime_end")
    val datetimeEnd: String?,

    @SerializedName("type_learning_path")
    val learningPathType: Int = 0,

    @SerializedName("duration_expire")
    val durationExpire: Int = 0,

    @SerializedName("event_program")
    val eventProgram: EventProgramLite? = null,

    @SerializedName("content_type")
    val contentType: ContentTypeLite? = null,

    @SerializedName("category")
    val category: Any?,

    @SerializedName("provider")
    val provider: Any?,

    @SerializedName("content_period_doing")
    val contentPeriodDoing: BaseContentPeriodNew?,

    @SerializedName("room_list")
    val roomList: List<Room>?,

    @SerializedName("count_upcoming")
    val countUpcoming: Int? = 0,

    @SerializedName("count_ongoing")
    val countOngoing: Int? = 0,

    @SerializedName("tag_list")
    val tagList: ArrayList<TagContent>?,

    @SerializedName("type")
    val type: Int = 1,

    @SerializedName("transaction")
    val transaction: Transaction?,

    @SerializedName("progress")
    var progress: BaseProgress?,

    @SerializedName("instructor_list")
    val instructorList: ArrayList<Instructor>?,

    @SerializedName("datetime_update")
    val datetimeUpdate: String?,

    @SerializedName("datetime_create")
    val datetimeCreate: String?,

    @SerializedName("count_view")
    val countView: Int?,

    @SerializedName("duration")
    val duration: Any?,

    @SerializedName("is_display")
    val isDisplay: Boolean?,

    @SerializedName("label")
    val label: Boolean?,

    @SerializedName("is_review")
    val isReview: Boolean?,

    //Flag for has content review&rating
    @SerializedName("is_review_submit")
    val isReviewSubmit: Boolean?,

    //Review data
    @SerializedName("review")
    val review: ReviewScore?,

    @SerializedName("event_list")
    val eventList: ArrayList<Event>?
): Parcelable {

    // Each argument consumes values from the parcel in constructor parameter order. That order
    // matches the order of writes in writeToParcel, so inserting, removing or reordering a field
    // on only one side shifts every later read onto the wrong bytes.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0){
            null
        } else {
            parcel.readInt()
        },
        if(parcel.readInt() == 0){
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),
        if(parcel.readInt() == 0){
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        if(parcel.readInt() == 0){
            null
        } else {
            EventProgramLite.CREATOR.createFromParcel(parcel)
        },
        if(parcel.readInt() == 0){
            null
        } else {
            ContentTypeLite.CREATOR.createFromParcel(parcel)
        },
        parcel.readValue(BaseContentCardDetail::class.java.classLoader),
        parcel.readValue(BaseContentCardDetail::class.java.classLoader),
        if(parcel.readInt() == 0){
            null
        } else {
            BaseContentPeriodNew.CREATOR.createFromParcel(parcel)
        },
        if(parcel.readInt() == 0){
            null
        } else {
            val size = parcel.readInt()
            ArrayList<Room>(size).apply {
                repeat(size) { add(Room.CREATOR.createFromParcel(parcel)) }
            }
        },
        if(parcel.readInt() == 0){
            null
        } else {
            parcel.readInt()
        },
        if(parcel.readInt() == 0){
            null
        } else {
            parcel.readInt()
        },
        if(parcel.readInt() == 0){
            null
        } else {
            val size = parcel.readInt()
            ArrayList<TagContent>(size).apply {
                repeat(size) { add(TagContent.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt(),
        if(parcel.readInt() == 0){
            null
        } else {
            Transaction.CREATOR.createFromParcel(parcel)
        },
        if(parcel.readInt() == 0){
            null
        } else {
            BaseProgress.CREATOR.createFromParcel(parcel)
        },
        if(parcel.readInt() == 0){
            null
        } else {
            val size = parcel.readInt()
            ArrayList<Instructor>(size).apply {
                repeat(size) { add(Instructor.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0){
            null
        } else {
            parcel.readInt()
        },
        parcel.readValue(BaseContentCardDetail::class.java.classLoader),
        if(parcel.readInt() == 0){
            null
        } else {
            parcel.readInt() != 0
        },
        if(parcel.readInt() == 0){
            null
        } else {
            parcel.readInt() != 0
        },
        if(parcel.readInt() == 0){
            null
        } else {
            parcel.readInt() != 0
        },
        if(parcel.readInt() == 0){
            null
        } else {
            parcel.readInt() != 0
        },
        if(parcel.readInt() == 0){
            null
        } else {
            ReviewScore.CREATOR.createFromParcel(parcel)
        },
        if(parcel.readInt() == 0){
            null
        } else {
            val size = parcel.readInt()
            ArrayList<Event>(size).apply {
                repeat(size) { add(Event.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    // The writes must stay in the same sequence the parcel constructor reads them.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(nameContent)
        parcel.writeString(desc)
        // price is a val, so the null check smart-casts it and writeInt receives a plain Int
        // without !!.
        if(price == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        if(discountPrice == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountPrice)
        }
        parcel.writeString(datetimeStart)
        if(countItem == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countItem)
        }
        parcel.writeString(datetimeEnd)
        // These two fields are non-null with defaults of 0, so they are written unconditionally
        // and read back without a flag.
        parcel.writeInt(learningPathType)
        parcel.writeInt(durationExpire)
        if(eventProgram == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            eventProgram.writeToParcel(parcel, flags)
        }
        if(contentType == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contentType.writeToParcel(parcel, flags)
        }
        // writeValue records a type tag before the value so readValue can restore it. A value
        // whose type Parcel.writeValue does not support makes it throw, so category and provider
        // must hold a type that writeValue supports.
        parcel.writeValue(category)
        parcel.writeValue(provider)
        if(contentPeriodDoing == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contentPeriodDoing.writeToParcel(parcel, flags)
        }
        if(roomList == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the rooms because the reader needs it to know how many
            // Room entries to create.
            parcel.writeInt(roomList.size)
            for (room in roomList) {
                room.writeToParcel(parcel, flags)
            }
        }
        if(countUpcoming == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countUpcoming)
        }
        if(countOngoing == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countOngoing)
        }
        if(tagList == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagList.size)
            for (tag in tagList) {
                tag.writeToParcel(parcel, flags)
            }
        }
        // type is written bare with no flag, mirroring the direct readInt on the read side.
        parcel.writeInt(type)
        if(transaction == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transaction.writeToParcel(parcel, flags)
        }
        if(progress == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // progress is a var, so Kotlin cannot smart-cast it after the null check and !! is
            // used here. Reassigning progress to null from another thread between the check and
            // this line would throw.
            progress!!.writeToParcel(parcel, flags)
        }
        if(instructorList == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(instructorList.size)
            for (instructor in instructorList) {
                instructor.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(datetimeUpdate)
        parcel.writeString(datetimeCreate)
        if(countView == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countView)
        }
        // duration shares the writeValue and readValue path with category and provider. It is the
        // last untyped field before the run of flagged booleans.
        parcel.writeValue(duration)
        if(isDisplay == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(isDisplay) 1 else 0)
        }
        if(label == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(label) 1 else 0)
        }
        if(isReview == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(isReview) 1 else 0)
        }
        if(isReviewSubmit == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(isReviewSubmit) 1 else 0)
        }
        // review follows the same flag-then-object pattern as the other nested types.
        // ReviewScore's own read and write must also agree with each other, or every field after
        // it misreads.
        if(review == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            review.writeToParcel(parcel, flags)
        }
        // eventList is the final block in the parcel. Any new field appended after it must also be
        // read after the event list in the constructor.
        if(eventList == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eventList.size)
            for (event in eventList) {
                event.writeToParcel(parcel, flags)
            }
        }
    }

    // Returning 0 states that the parcel contains no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named CREATOR to build instances from a parcel; naming the
    // companion object CREATOR provides that field. Here it delegates to the parcel constructor.
    companion object CREATOR : Parcelable.Creator<BaseContentCardDetail> {

        override fun createFromParcel(parcel: Parcel): BaseContentCardDetail {
            return BaseContentCardDetail(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<BaseContentCardDetail?> {
            return arrayOfNulls(size)
        }
    }

}
