/*
 * Models the sync state of one content item: its type, name, linked Transaction and an optional
 * list of Progress rows, each naming its parent content. The nested classes are also Parcelable,
 * so the whole tree fits in one Parcel.
 */
package com.talsazo.hrd.data.model.response.success.syncprogress

import android.os.Parcelable

import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.transaction.Transaction

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Parcelize
data class SyncProgress(
    val id: Int,
    val content_type: BaseContentType?,
    val name: String?,
    val transaction: Transaction?,
    val progress_list: ArrayList<Progress>?
) : Parcelable {

    /**
     * One status row. Every field except id may be null, so callers must check percent and status
     * before using them.
     */
    @Parcelize
    data class Progress(
        val id: Int,
        val parent_content: ParentContent?,
        val status: Int?,
        val status_label: String?,
        val percent: Float?
    ) : Parcelable

    @Parcelize
    data class ParentContent(
        val id: Int,
        val name: String?,
        val section_id: Int?,
        val content_type: BaseContentType?
    ) : Parcelable
}
