/*
 * Builds a full-screen, transparent-background dialog that summarises an exam result: the
 * submission round, the total and regrade scores, a coloured status label, and a per-section list.
 * The constructor inflates the binding, and `init` configures the window once. `showDialog` must
 * be the entry point. It stores the section list, creates a new `PassScoreAdapter`, fills every
 * view through `setView` and then shows the dialog. Both lateinit fields are assigned only in
 * `showDialog`, so calling `setView` on its own first throws
 * `UninitializedPropertyAccessException`.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.custom.dialog.custom.passscore.PassScoreAdapter
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.PassScoreStatus
import com.talsazo.hrd.data.model.response.success.exam.ProgressSectionList
import com.talsazo.hrd.databinding.DialogPassScoreBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ExamUtils

class DialogPassScoreCustom(
        val context: Context,
        val dataManager: DataManager
) {
    /**
     * Created once per instance, so one instance can be shown repeatedly and each `showDialog`
     * call rebinds the same views.
     */
    val dialog = Dialog(context, ResourceIds.style.DialogFullscreen)
    val view = DialogPassScoreBinding.inflate(LayoutInflater.from(context))
    private lateinit var passScoreAdapter: PassScoreAdapter
    /**
     * Holds the list passed to the latest `showDialog` call, so that `setView` can hand it to the
     * adapter.
     */
    private lateinit var progressSectionList: List<ProgressSectionList>

    init {
        setDialog()
    }

    private fun setAdapter() {
        // Each `showDialog` call replaces the adapter with a new one, so rows from an earlier
        // showing are not carried over.
        passScoreAdapter = PassScoreAdapter()
    }

    fun setDialog() {
        // Android requires `requestFeature` before any content is added, so this must stay ahead
        // of `setContentView` below.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE) //hide title

        dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view.root)
    }

    fun setView(numberSubmit: Int, maxSubmit: Int, passScoreStatus: PassScoreStatus, isActive: Boolean) {
        view.apply {

            // Caps above zero show a ratio, for example 2 of 3 gives "<test_round> 2/3". With zero
            // or a negative cap, the dictionary's "unlimited" text replaces the denominator.
            if (maxSubmit > 0) {
                passScoreTextView.text = String.format("%s %d/%d", dataManager.getDict("test_round"), numberSubmit, maxSubmit)
            } else {
                passScoreTextView.text = String.format("%s %d/%s", dataManager.getDict("test_round"), numberSubmit, dataManager.getDict("unlimited"))
            }

            totalTextView.text = dataManager.getDict("total")
            sectionTitleTextView.text = dataManager.getDict("section")
            scoreTitleTextView.text = dataManager.getDict("score")
            statusTitleTextView.text = dataManager.getDict("status")
            regradeTitleTextView.text = dataManager.getDict("regrade")

            // `is_regrade` is nullable and only an explicit true counts, so null is handled like
            // false.
            if (passScoreStatus.is_regrade == true) {
                layoutRegraded.visibility = View.VISIBLE
                tvRegraded.text = dataManager.getDict("warning_regrade_exam")
                // When regraded, the total column shows `oldScore` and the regrade column shows
                // `userScore`. If `isActive` is false, both columns hide the score, for example
                // fullScore 100 gives "-/100".
                totalScoreTextView.text = if (!isActive) {
                    String.format("-/%s", passScoreStatus.fullScore)
                } else {
                    String.format("%s/%s", passScoreStatus.oldScore, passScoreStatus.fullScore)
                }

                totalRegradeTextView.text = if (!isActive) {
                    String.format("-/%s", passScoreStatus.fullScore)
                } else {
                    String.format("%s/%s", passScoreStatus.userScore, passScoreStatus.fullScore)
                }

            } else {
                // When not regraded, the total column shows `userScore`, the regrade banner is
                // hidden and the regrade column shows a single dash.
                totalScoreTextView.text = if (!isActive) {
                    String.format("-/%s", passScoreStatus.fullScore)
                } else {
                    String.format("%s/%s", passScoreStatus.userScore, passScoreStatus.fullScore)
                }
                layoutRegraded.visibility = View.GONE
                totalRegradeTextView.text = String.format("-")

            }

            // A null status is passed as 0. The label and colour in the returned object drive the
            // total status text.
            val pair = ExamUtils(context, dataManager).getLabel(numberSubmit, passScoreStatus.status
                    ?: 0, true)
            totalStatusTextView.text = pair.label
            totalStatusTextView.setTextColorExt(pair.color)

            passScoreRecyclerView.adapter = passScoreAdapter
            // The adapter receives the same null defaults used above: a null regrade flag becomes
            // false and a null status becomes 0.
            passScoreAdapter.setAdapter(context, dataManager, progressSectionList, isActive, passScoreStatus.is_regrade
                    ?: false, passScoreStatus.status ?: 0)

            // This listener is reassigned on every `setView` call and only dismisses the dialog.
            closeButton.setOnClickListener {
                dialog.dismiss()
            }
        }

    }

    fun showDialog(numberSubmit: Int, maxSubmit: Int, passScoreStatus: PassScoreStatus, isActive: Boolean, progressSectionList: List<ProgressSectionList>) {
        this.progressSectionList = progressSectionList
        setAdapter()
        setView(numberSubmit, maxSubmit, passScoreStatus, isActive)
        dialog.show()
    }

}
