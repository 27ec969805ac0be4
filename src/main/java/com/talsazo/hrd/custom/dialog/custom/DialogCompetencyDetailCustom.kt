/*
 * Shows a detail dialog for one competency, with its name, code, description and a pager over its
 * score entries; back or an outside tap closes it. setView fills the fixed fields and keeps a
 * local index shared by the next and back icons. Each tap moves the index, redraws the score pair
 * through setScore, and updates the counter and icon states through setDisableIconNextBack. The
 * window is set up once in the constructor, and showDialog runs setView, wires the close button
 * and shows the dialog.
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
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.competency.Competency
import com.talsazo.hrd.databinding.DialogCompetencyDetailBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt

class DialogCompetencyDetailCustom(
    val context: Context,
    val mDataManager: DataManager,
    val mCompetency: Competency
) {
    val dialog = Dialog(context, ResourceIds.style.DialogFullscreenWidth95)
    val binding = DialogCompetencyDetailBinding.inflate(LayoutInflater.from(context))

    init {
        setDialog()
    }

    /**
     * requestFeature precedes setContentView as Android requires. The translucent status and
     * navigation flags, plus a transparent background, let the style's width and the layout's
     * shape show through.
     */
    fun setDialog() {
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
    }

    /**
     * Writes a 1-based counter and enables only moves that stay in range. With count_score 3,
     * index 0 shows 1/3 with back off, index 1 enables both, and index 2 shows 3/3 with next off;
     * a count of 1 disables both.
     */
    fun setDisableIconNextBack(index: Int) {
        binding.apply {
            tvIndex.text = String.format("%d/%d", (index + 1), mCompetency.count_score)
            if (mCompetency.count_score == 1) {
                iconBack.isEnabled = false
                iconNext.isEnabled = false
            } else if (index == 0) {
                iconBack.isEnabled = false
                iconNext.isEnabled = true
            } else if (index == mCompetency.count_score!! - 1) {
                iconNext.isEnabled = false
                iconBack.isEnabled = true
            }
            else {
                iconBack.isEnabled = true
                iconNext.isEnabled = true
            }
        }
    }

    fun setListener() {
        binding.apply {
            btnClose.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * Fills both the achieved score and the required score for this index, falling back to empty
     * descriptions. score_list needs an entry for every index up to count_score - 1, or the lookup
     * throws.
     */
    fun setScore(index: Int) {
        binding.apply {
            tvScore.text = mDataManager.getDict("scale")
            tvScoreShortName.text = mCompetency.score_list!![index].score?.short_name
            tvDescScore.text = mCompetency.score_list!![index].score?.desc ?: ""

            tvScoreRequire.text = mDataManager.getDict("proficiency_scale")
            tvScoreRequireShortName.text =
                mCompetency.score_list!![index].score_require?.short_name ?: null
            tvDescScoreRequire.text = mCompetency.score_list!![index].score_require?.desc ?: ""
        }
    }

    fun setView() {
        binding.apply {
            tvTitle.text = mCompetency.name
            tvId.text = "ID: ${mCompetency.code ?: ""}"
            // An empty or null description hides the view instead of showing a blank line.
            if (mCompetency.desc.isNullOrEmpty()) {
                tvDescTitle.visibility = View.GONE
            } else {
                tvDescTitle.text = mCompetency.desc
            }
            // Declared locally but captured by both click lambdas, so they share and change the
            // same counter; disabling the icons at either end is what keeps it within bounds.
            var index = 0
            tvScoreShortName.setBackgroundTintListExt(mDataManager.primaryColor)
            tvScoreRequireShortName.setBackgroundTintListExt(mDataManager.primaryColor)
            tvId.setTextColorExt(ResourceIds.color.black)
            tvId.setColorStrokeGradientDrawableExt(2, ResourceIds.color.black)

            setScore(index)
            setDisableIconNextBack(index)

            iconNext.setOnClickListener {
                setScore(++index)
                setDisableIconNextBack(index)
            }

            iconBack.setOnClickListener {
                setScore(--index)
                setDisableIconNextBack(index)
            }

            // The rating section is shown only when the DataManager reports the rating type as
            // enabled.
            layoutRating.visibility =
                if (mDataManager.getIsRatingTypeEnable()) View.VISIBLE else View.GONE
        }
    }

    fun showDialog() {
        setView()

        setListener()

        dialog.show()

    }
}
