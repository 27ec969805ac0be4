/*
 * Holds one user-generated content item, with its tags, instructors, category, provider, creator,
 * transaction, progress and request details gathered into a single object that can be passed
 * between Android components. Every property is nullable, so callers must handle each value being
 * absent.
 */
package com.talsazo.hrd.data.model.response.success.ugc

import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

/**
 * Parcelize generates the Parcelable code from all 22 constructor properties, so each nested type
 * must itself be parcelable. The data class bases equality and copy on the same properties.
 * Timestamps stay as unparsed strings.
 */
@Parcelize
data class UGCResponse(
    val id: Int?,
    val code: String?,
    val image: String?,
    val name: String?,
    val name_content: String?,
    val desc: String?,
    val content_type: BaseContentType?,
    val tag_list: ArrayList<BaseTagType.TagContent>?,
    val instructor_list: ArrayList<Instructor>?,
    val category: Category?,
    val provider: ContentProvider?,
    val datetime_create: String?,
    val datetime_publish: String?,
    val created_by: UgcMainResponse.CreateBy?,
    val label: String?,
    val is_display: Boolean?,
    val transaction: Transaction?,
    val count_view: Int?,
    val duration: Int?,
    val datetime_update: String?,
    val progress: BaseProgress?,
    val content_request: UgcMainResponse.ContentRequest?
) : Parcelable
