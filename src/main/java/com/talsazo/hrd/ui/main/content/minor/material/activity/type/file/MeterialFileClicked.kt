/*
 * Click callback for a downloaded file item; every id except contentId and slotId defaults to 0,
 * and courseSection has no default.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.file

import com.talsazo.hrd.data.model.response.success.material.Material
import java.util.ArrayList

interface MeterialFileClicked{
    fun fileDownloadedItemClicked(onboardId: Int = 0, onboardSectionId: Int = 0, learningPathId: Int = 0, learningPathSectionId: Int = 0, contentId: Int, materialId: Int = 0, slotId: Int, courseSectionId: Int = 0,  courseSection: ArrayList<Material>)
}
