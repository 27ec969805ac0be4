/*
 * Decides whether a survey's take button is enabled from its submit, assignment and transaction
 * flags, with the rules chosen by contentType.
 */
package com.talsazo.hrd.util

import com.talsazo.hrd.data.model.response.success.survey.Survey

object SurveyUtils {
    fun surveyButtonIsEnable(mSurvey: Survey, contentType: String): Boolean {
        val mTakeNow: Boolean =
            if (mSurvey.is_submit!!) {
                false
            } else if (contentType == "event.event") {
                mSurvey.is_allow_take
            } else if (contentType == "survey.survey") {
                if (!mSurvey.is_assign) {
                    mSurvey.is_allow_take
                } else {
                    // An assigned survey follows its transaction's is_allow_start, and is enabled
                    // when there is no transaction.
                    val assignedTransaction = mSurvey.transaction
                    if (assignedTransaction != null) {
                        assignedTransaction.is_allow_start
                    } else
                        true
                }
            } else true
        val transaction = mSurvey.transaction
        // A status of -2 on a survey transaction disables the button
        return if (contentType == "survey.survey" && transaction != null) {
            if (transaction.status != null && transaction.status == -2) {
                false
            } else {
                mTakeNow
            }
        } else {
            mTakeNow
        }
    }

}
