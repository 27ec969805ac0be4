package com.talsazo.hrd.data.model.response.success.learningplaylist

import android.os.Parcelable

import com.talsazo.hrd.data.model.response.base.BaseContentCardDetail
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** รายการคำร้องของ learning playlist */
@Parcelize
data class PlaylistRequest(
    /** ไอดีของรายการคำขอ */
    @SerializedName("id") val id: Int,
    /** ประเภทของคำร้อง */
    @SerializedName("request_type") val requestType: Int,
    /** สถานะของคำร้อง */
    @SerializedName("status") val status: Int?,
    /** เวลาที่สร้างรายการนี้ขึ้นมา */
    @SerializedName("datetime_create") val datetimeCreate: String?,
    /** เวลาที่ดำเนินการเสร็จสิ้น */
    @SerializedName("datetime_complete") val datetimeComplete: String?,
    /** ข้อมูลของสมาชิกที่ส่งคำร้อง */
    @SerializedName("account") val account: Profile?,
    @SerializedName("content") val content: BaseContentCardDetail,
    @SerializedName("datetime_start") val datetimeStart: String?,
    @SerializedName("datetime_end") val datetimeEnd: String?
) : Parcelable
