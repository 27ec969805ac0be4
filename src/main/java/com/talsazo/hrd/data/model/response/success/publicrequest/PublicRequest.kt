/*
 * Models a public request from a response as one Parcelable data class, with nested Parcelable
 * classes for its content, that content's event program, its approval steps and its overall
 * progress. @Parcelize generates the Parcel writing and reading code, so a whole request, nested
 * lists included, can travel in a Bundle or Intent. Nearly every field is nullable, so readers
 * must handle absent values.
 */
package com.talsazo.hrd.data.model.response.success.publicrequest

import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.account.Profile
import kotlinx.parcelize.Parcelize

@Parcelize
data class PublicRequest(
    val id: Int,
    val code: String?,
    val content: Content?,
    val account: Profile?,
    val content_type: BaseContentType?,
    val location_label: String?,
    val status: Int?,
    val status_label: String?,
    val progress_step: ProgressStep?,
    val progress: Progress?,
    val datetime_create: String?,
    val date_list: ArrayList<String>?,
    val price: Double?,
    val is_cancelable: Boolean?,
    val is_learner: Boolean,
    val count_survey_required: Int?,
    val type_rule: Int?,
    // Top-level RequestForm of this package, not the nested one below
    val request_form: com.talsazo.hrd.data.model.response.success.publicrequest.RequestForm?,
    val last_status: Int?
) : Parcelable {

    @Parcelize
    data class Content(
        val id: Int?,
        val name: String?,
        val name_content: String?,
        val image: String?,
        val code: String?,
        val source: String?,
        val url: String?,
        val content_type: BaseContentType?,
        val event_program: EventProgram?
    ) : Parcelable

    @Parcelize
    data class EventProgram(
        val id: Int?,
        val name: String?,
        val code: String?,
        val img: String?,
        val content_type: BaseContentType?
    ) : Parcelable

    /**
     * One approval step. PublicRequest keeps a single step in progress_step, while Progress lists
     * every step in progress_step_list.
     */
    @Parcelize
    data class ProgressStep(
        val id: Int?,
        val step: Int?,
        val status: Int?,
        val status_label: String?,
        val datetime_start: String?,
        val datetime_end: String?,
        val datetime_complete: String?,
        val account_approve: Profile?,
        val count_approver: Int?,
        val is_approvable: Boolean?,
        val message: String?,
        val is_auto: Boolean?
    ) : Parcelable

    /**
     * Step tallies for the request. The class holds percent as a separate field and does not
     * compute it from the counts.
     */
    @Parcelize
    data class Progress(
        val id: Int?,
        val content_request: Int?,
        val count_step_complete: Int?,
        val count_step_reject: Int?,
        val count_step_expire: Int?,
        val count_step: Int?,
        val percent: Float?,
        val progress_step_list: ArrayList<ProgressStep>?
    ) : Parcelable

    /**
     * Inside PublicRequest the bare name RequestForm resolves to this nested class, which is why
     * request_form spells out the package path.
     */
    @Parcelize
    data class RequestForm(
        val id: Int,
        val section_id: Int
    ) : Parcelable
}
