/*
 * Callbacks the presenter invokes on the main thread after a successful cancellation or once
 * cancel-reason choices are parsed.
 */
package com.talsazo.hrd.ui.main.content.minor.scheduleconflict

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.success.schduleconflict.ChoiceCancelContent

interface ScheduleConflictView : BaseMvpView {
    fun onFinishCancelMultipleContent()
    fun setCancelChoiceList(choiceCancelContentList: ArrayList<ChoiceCancelContent>)
}
