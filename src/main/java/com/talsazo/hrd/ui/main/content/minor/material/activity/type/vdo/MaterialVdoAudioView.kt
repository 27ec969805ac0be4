/*
 * Declares the callbacks through which the video/audio material screen receives sections, slots,
 * course details, player content, loading state and colours. BaseMvpView is its base contract.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.data.model.response.success.material.SlotList

import java.util.ArrayList

interface MaterialVdoAudioView : BaseMvpView {

    /**
     * Passes the list together with the specific material and slot to select.
     */
    fun setSectionList(mMaterialList: ArrayList<Material>, mMaterial: Material, mSlot: Slot)

    /**
     * isFromUpdateList defaults to false when the call is not a list refresh.
     */
    fun setSectionList(mMaterialList: ArrayList<Material>, isFromUpdateList: Boolean = false)

    fun setCallSectionList()

    fun setSlotList(mSlotList: SlotList)

    /**
     * Content is nullable, so implementations must handle a missing player source.
     */
    fun setPlayerView(mContent: Content?)

    fun setCourseDetail(mCourse: Course)

    fun setLoadingPlayerView(isShow: Boolean)

    fun setViewColor(mDataManager: DataManager)

}
