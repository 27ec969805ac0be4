/*
 * Describes one material item, with content info, a quiz slot list and identification stats, and
 * makes it Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two must change together. A nullable Int,
 * Boolean or nested object is written as a 0/1 presence flag, followed by its value only when the
 * flag is 1. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.talsazo.hrd.data.model.response.success.material

import android.os.Parcel
import android.os.Parcelable
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus

data class Material(
    val id: Int,
    val session_order: String?,
    val name: String,
    val number: Int?,
    val sort: Int?,
    val desc: String?,
    val uuid: String?,
    val content_type: BaseContentType?,//자료정보
    val duration: Number? = 0,//소요시간
    val count_slot: Int,//퀴즈수
    val sum_duration: Int,//소요시간
    val identification: IdentifyStatus?,//인증통계
    val is_identification: Boolean?,//인증여부
    val slot_list: ArrayList<Slot>,//퀴즈목록
    var isShownSlotList: Boolean?,//퀴즈목록 펼쳐졌는지
    val datetime_start: String?,
    val datetime_end: String?,
    val day_left: Int?
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel wrote them. Each nullable field reads its
     * presence flag first, so a skipped or extra read would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        if(parcel.readInt() ==0) null else parcel.readInt(),
        if(parcel.readInt() ==0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() ==0) null else BaseContentType.createFromParcel(parcel),
        parcel.readSerializable() as Number?,
        parcel.readInt(),
        parcel.readInt(),
        if(parcel.readInt() ==0) null else IdentifyStatus.createFromParcel(parcel),
        if(parcel.readInt() ==0) null else if(parcel.readInt() ==0) false else true,
        arrayListOf<Slot>().apply {
            // Reads the slot count first, then one Slot per count; a count of 0 gives an empty
            // list.
            repeat(parcel.readInt()) {
                add( Slot.createFromParcel(parcel))
            }
        },
        if(parcel.readInt() ==0) null else if(parcel.readInt() ==0) false else true,
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() ==0) null else parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(session_order)
        parcel.writeString(name)
        // Presence flag pattern: null writes only 0, while number = 5 writes 1 and then 5,
        // matching the constructor's flag check.
        if(number ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(number)
        }
        if(sort ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        parcel.writeString(desc)
        parcel.writeString(uuid)
        if(content_type==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            content_type.writeToParcel(parcel, flags)
        }
        // Written as Serializable because Parcel has no method for Number; the constructor casts
        // it back to Number?.
        parcel.writeSerializable(duration)
        parcel.writeInt(count_slot)
        parcel.writeInt(sum_duration)
        if(identification==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            identification.writeToParcel(parcel, flags)
        }
        // Flag then value: null gives 0, false gives 1,0 and true gives 1,1.
        if(is_identification==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(is_identification) 1 else 0)
        }
        // The size goes first so the constructor knows how many Slot entries to read.
        parcel.writeInt(slot_list.size)
        slot_list.forEach { slot->
            slot.writeToParcel(parcel, flags)
        }
        if(isShownSlotList==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(isShownSlotList==true) 1 else 0)
        }
        parcel.writeString(datetime_start)
        parcel.writeString(datetime_end)
        if(day_left ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(day_left)
        }
    }

    /**
     * Android uses this Creator to rebuild single Material instances and to allocate arrays of
     * them from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Material> {
        override fun createFromParcel(parcel: Parcel): Material {
            return Material(parcel)
        }

        override fun newArray(size: Int): Array<Material?> {
            return arrayOfNulls(size)
        }
    }


}
