/*
 * When the timer fires, the presenter's view hides its progress dialog and then calls
 * startLeaningMaterialActivty; a null mvpView skips both calls.
 */
package com.talsazo.hrd.ui.main.content.minor.form.enroll

import java.util.TimerTask

class EnrollFormPresenterCallFormExternalVideoStatusLambdaInlinedScheduleClosure106x1(private val presenter: EnrollFormPresenter) : TimerTask() {
    override fun run() {
        presenter.mvpView?.hideDialogProgress()
        presenter.mvpView?.startLeaningMaterialActivty()
    }
}
