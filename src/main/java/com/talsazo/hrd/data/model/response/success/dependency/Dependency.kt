/*
 * Defines a tree of dependency records that can be passed between Android components through
 * Parcel. A Dependency holds an optional content type, a Content, a progress value and a list of
 * child Dependency objects, which are written and read recursively. Content in turn nests a
 * publish period, a location and a list of events, each with its own Parcelable code. Each
 * writeToParcel and its matching createFromParcel must handle the same fields in the same order,
 * because Parcel reads are positional and one field out of step corrupts every later read.
 */
package com.talsazo.hrd.data.model.response.success.dependency

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseProgress

/**
 * Every property is nullable, so an empty Dependency with all fields null is valid and writes
 * exactly four zero ints.
 */
data class Dependency (
    val content_type : BaseContentType ?= null,
    val content : Content ?,
    val progress : BaseProgress ?,
    val content_list : List<Dependency> ?= null
) : Parcelable {



    /**
     * Content is the payload of a Dependency. Only id and name are required.
     */
    data class Content (

        val id : Int,
        val name : String,
        val code : String? ,
        val content_type : BaseContentType ?,
        val type : Int ?,
        val content_period_publish : ContentPeriodPublish ? ,
        val has_permission : Boolean ?,
        val is_display : Boolean? ,
        val event_list: ArrayList<com.talsazo.hrd.data.model.response.success.material.Content.Event>?,
        val content_location: ContentLocation?

    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<Content> {
            /**
             * Reads fields in the exact order writeToParcel wrote them. Each nullable non-string
             * field first consumes a presence int, where 0 means null and any other value means
             * the data follows. name is read with !!, so a parcel carrying a null name throws here
             * instead of building a Content.
             */
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else ContentPeriodPublish.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if ((parcel.readInt() == 0)) null
                    else ArrayList<com.talsazo.hrd.data.model.response.success.material.Content.Event>().apply {
                        // The count written before the events decides how many Event objects are
                        // rebuilt, each by its own CREATOR from the same parcel position.
                        repeat(parcel.readInt()) {
                            this.add(com.talsazo.hrd.data.model.response.success.material.Content.Event.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if(parcel.readInt() != 0) ContentLocation.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }



        /**
         * code is written with writeString and no presence flag, because writeString encodes null
         * itself and readString returns it. Booleans take two ints: has_permission false writes 1
         * then 0, true writes 1 then 1, and null writes a single 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeInt(id)
                writeString(name)
                writeString(code)
                if (content_type == null) writeInt(0) else {
                    writeInt(1)
                    content_type.writeToParcel(this, flags)
                }
                if(type == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(type)
                }
                if(content_period_publish == null) writeInt(0) else {
                    writeInt(1)
                    content_period_publish.writeToParcel(this, flags)
                }
                if (has_permission == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(if(has_permission) 1 else 0 )
                }
                if (is_display == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(if(is_display) 1 else 0 )
                }
                if (event_list == null) writeInt(0) else {
                    writeInt(1)
                    // The size must come before the elements so the reader's repeat loop knows
                    // when to stop. An empty list writes 1 then 0 and is read back as an empty
                    // list, not null.
                    writeInt(event_list!!.size)
                    event_list?.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }
                if (content_location == null) writeInt(0) else {
                    writeInt(1)
                    content_location.writeToParcel(this, flags)
                }
            }
        }

        /**
         * Publish window of a Content.
         */
        data class ContentPeriodPublish(
            val id: Int,
            val type_expire : Int,
            val type_expire_label : String,
            val datetime_start: String? ,
            val datetime_end: String? ,
            val duration: Int,
            val is_active: Boolean = true
        ) : Parcelable {

            companion object CREATOR : Parcelable.Creator<ContentPeriodPublish> {
                /**
                 * type_expire_label is read with !!, so it must not be null. The datetime strings
                 * may be null.
                 */
                override fun createFromParcel(parcel: Parcel): ContentPeriodPublish {
                    return ContentPeriodPublish(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ContentPeriodPublish?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * is_active is always written as 1 or 0 with no presence flag. Its default of true
             * applies only when the object is built in code; a parcelled copy keeps the written
             * value.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
               parcel.run {
                   writeInt(id)
                   writeInt(type_expire)
                   writeString(type_expire_label)
                   writeString(datetime_start)
                   writeString(datetime_end)
                   writeInt(duration)
                   writeInt(if(is_active) 1 else 0)
               }
            }

            /**
             * Returns 0 because none of the fields write file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }
        }

        override fun describeContents(): Int {
            return 0
        }


        /**
         * Optional place of the content inside a learning path. Any mix of the four ids may be
         * absent.
         */
        data class ContentLocation(

            val learning_path_id : Int? ,
            val learning_path_section_id : Int? ,
            val slot_id : Int? ,
            val type_learning_path : Int?

        ) : Parcelable {

            companion object CREATOR : Parcelable.Creator<ContentLocation> {
                override fun createFromParcel(parcel: Parcel): ContentLocation {
                    // Each argument first reads a presence int and reads the value only when that
                    // int is nonzero, matching writeToParcel field by field.
                    return ContentLocation(
                        if(parcel.readInt() == 0) null else parcel.readInt(),
                        if(parcel.readInt() == 0) null else parcel.readInt(),
                        if(parcel.readInt() == 0) null else parcel.readInt(),
                        if(parcel.readInt() == 0) null else parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<ContentLocation?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Example: learning_path_id 5, section null, slot 7, type null writes 1, 5, 0, 1, 7,
             * 0, six ints in total. The reader consumes exactly these six.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.run {
                    if (learning_path_id == null) writeInt(0) else {
                        writeInt(1)
                        writeInt(learning_path_id)
                    }
                    if(learning_path_section_id == null) writeInt(0) else {
                        writeInt(1)
                        writeInt(learning_path_section_id)
                    }
                    if(slot_id == null) writeInt(0) else {
                        writeInt(1)
                        writeInt(slot_id)
                    }
                    if(type_learning_path == null) writeInt(0) else {
                        writeInt(1)
                        writeInt(type_learning_path)
                    }
                }
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Rebuilds a Dependency together with its whole child tree.
     */
    companion object CREATOR : Parcelable.Creator<Dependency> {
        override fun createFromParcel(parcel: Parcel): Dependency {
            return Dependency(
                if(parcel.readInt() == 0) null else BaseContentType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Content.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BaseProgress.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ArrayList<Dependency>().apply {
                        // Each child is read by this same CREATOR, so nesting depth follows the
                        // written data. A list of two leaf children reads 1, 2, then the full
                        // field layout of the first child, then that of the second.
                        repeat(parcel.readInt()) {
                            this.add(
                                CREATOR.createFromParcel(parcel)
                            )
                        }
                    }

            )
        }

        override fun newArray(size: Int): Array<Dependency?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes content_type, content, progress and content_list in that order, the same order the
     * CREATOR reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // every nullable field is preceded by a 0/1 presence flag
        parcel.run {
            if(content_type == null) writeInt(0) else {
                writeInt(1)
                content_type.writeToParcel(this, flags)
            }
            // content delegates to Content.writeToParcel, so every layout change in Content also
            // moves the bytes that follow here.
            if(content == null) writeInt(0) else {
                writeInt(1)
                content.writeToParcel(this, flags)
            }
            if(progress == null) writeInt(0) else {
                writeInt(1)
                progress.writeToParcel(this, flags)
            }
            if (content_list == null) writeInt(0) else {
                writeInt(1)
                // Each child writes its own complete layout, including its own child list, before
                // the next sibling is written.
                writeInt(content_list!!.size)
                content_list?.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

}
