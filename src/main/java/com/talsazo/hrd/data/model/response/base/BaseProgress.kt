/*
 * Holds one progress record from a server response; every field is optional except is_expired,
 * which defaults to false. It is Parcelable, so it can be passed between screens. The Parcel
 * constructor reads values in exactly the order writeToParcel writes them. Both sides use
 * writeValue and readValue, which tag each value with its type, so nulls survive the round trip.
 * Adding, removing or reordering a field means changing the constructor parameters, the reader and
 * the writer together. Otherwise later fields receive the wrong values or fail their casts.
 */
package com.talsazo.hrd.data.model.response.base

import android.os.Parcel
import android.os.Parcelable

/**
 * All defaults let a reply that leaves out a field still build an instance.
 */
data class BaseProgress(
    val id: Int? = null,
    val status: Int? = null,
    val status_label: String? = null,
    val percent: Float? = null,
    val datetime_create: String? = null,
    val datetime_end: String? = null,
    val user_check_in: Int? = null,
    val count_check_in: Int? = null,
    val count_material: Int? = null,
    val count_material_complete: Int? = null,
    val count_material_todo: Int? = null,
    val count_checklist: Int? = null,
    val count_checklist_complete: Int? = null,
    val count_attempt: Int? = null,
    val count_unsubmit_survey_required: Int? = null,
    val current_page: Int? = null,
    val duration_resume: Int? = null,
    val has_action_log: Boolean? = null,
    val is_expired: Boolean = false,
    val datetime_complete: String? = null,
    val datetime_update: String? = null,
    val content_id: Int? = null,
    val is_override: Boolean? = null,
    val count_submit: Int? = null,
    val max_submit: Int? = null,
    val count_submit_survey_required: Int? = null,
    val count_pass_exam_required: Int? = null,
    val count_submit_exam_required: Int? = null,
    val count_unsubmit_exam_required: Int? = null,
    val duration: Int? = null
) : Parcelable {
    /**
     * readValue returns boxed values, which are cast back to nullable Kotlin types. is_expired
     * alone uses as? with false, so a null read gives false instead of failing the non-null
     * parameter.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(Float::class.java.classLoader) as Float?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(status)
        parcel.writeValue(status_label)
        // Written as a boxed Float, so readValue returns a Float that the reader's cast accepts.
        parcel.writeValue(percent)
        parcel.writeValue(datetime_create)
        parcel.writeValue(datetime_end)
        parcel.writeValue(user_check_in)
        parcel.writeValue(count_check_in)
        parcel.writeValue(count_material)
        parcel.writeValue(count_material_complete)
        parcel.writeValue(count_material_todo)
        parcel.writeValue(count_checklist)
        parcel.writeValue(count_checklist_complete)
        parcel.writeValue(count_attempt)
        parcel.writeValue(count_unsubmit_survey_required)
        parcel.writeValue(current_page)
        parcel.writeValue(duration_resume)
        parcel.writeValue(has_action_log)
        // Written boxed like every other field, so the single readValue on the reading side lines
        // up.
        parcel.writeValue(is_expired)
        parcel.writeValue(datetime_complete)
        parcel.writeValue(datetime_update)
        parcel.writeValue(content_id)
        parcel.writeValue(is_override)
        parcel.writeValue(count_submit)
        parcel.writeValue(max_submit)
        parcel.writeValue(count_submit_survey_required)
        parcel.writeValue(count_pass_exam_required)
        parcel.writeValue(count_submit_exam_required)
        parcel.writeValue(count_unsubmit_exam_required)
        parcel.writeValue(duration)
    }

    /**
     * The parcel holds no file descriptors, so there are no special content flags.
     */
    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<BaseProgress> {
        override fun createFromParcel(parcel: Parcel): BaseProgress = BaseProgress(parcel)

        /**
         * Parcel fills the typed array itself, so it starts as all nulls.
         */
        override fun newArray(size: Int): Array<BaseProgress?> = arrayOfNulls(size)
    }
}
