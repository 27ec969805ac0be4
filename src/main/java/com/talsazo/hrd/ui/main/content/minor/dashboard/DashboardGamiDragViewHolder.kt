/*
 * Builds a dashboard card for gamification points: a point total, info dialogs, and one row per
 * content challenge with a progress bar, star icons and a flag popup. All data comes in through
 * the constructor, usually via from(), and nothing is fetched here. bind() runs setView only on
 * the first call, guarded by isCreated, because setChallengeItem appends rows to layoutItemGami
 * and a second pass would add every row again. Star and flag popups share
 * getAchievementListSpannable, which turns challenges into bulleted text for DialogInformation.
 * When the dashboard list lacks "gamification", bind collapses the item instead of filling it.
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.custom.dialog.custom.DialogInformation
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.gamichallenge.Challenge
import com.talsazo.hrd.data.model.response.success.gamichallenge.ContentChallengeDetail
import com.talsazo.hrd.databinding.ViewGamiItemListBinding
import com.talsazo.hrd.databinding.ViewLibraryGamificationDragBinding
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.MarginUtils

import org.koin.core.component.KoinComponent

class DashboardGamiDragViewHolder(
    private val binding: ViewLibraryGamificationDragBinding,
    val dataManager: DataManager,
    val isTeamDashboard: Boolean,
    val totalPoint: Int,
    val contentChallengeList: ArrayList<ContentChallengeDetail>,
    val listener: GamificationPointListener,
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Set true after the first setView and never reset, so later bind calls keep the rows built
     * from the constructor values.
     */
    private var isCreated = false

    @SuppressLint("SetTextI18n")
    private fun setChallengeItem(position: Int, contentChallengeDetail: ContentChallengeDetail) {
        // Inflated without a parent, so the root gets its layout params from layoutItemGami when
        // addView appends it below.
        val itemChallengeBinding = ViewGamiItemListBinding.inflate(
            LayoutInflater.from(itemView.context)
        )
        // Striping: even positions use base_table and odd ones white, except that a list with one
        // row stays white. With three rows, indexes 0 and 2 are base_table and index 1 is white.
        if (position % 2 == 0) {
            if (contentChallengeList.size == 1) {
                itemChallengeBinding.root.setBackgroundResource(R.color.white)
            } else {
                itemChallengeBinding.root.setBackgroundResource(
                    R.color.base_table
                )
            }
        } else {
            itemChallengeBinding.root.setBackgroundResource(R.color.white)
        }

        val iconRes = ContentUtils.getContentIcon(
            contentChallengeDetail.content.contentType.code, contentChallengeDetail.content.vdoType,
            contentChallengeDetail.content.learningPathType
        )
        val colorRes = ContentUtils.getContentColor(
            dataManager, contentChallengeDetail.content.contentType.code,
            contentChallengeDetail.content.vdoType
        )
        itemChallengeBinding.imgContent.setImageFitCenter(iconRes)
        itemChallengeBinding.imgContent.setImageTintListExt(colorRes)
        itemChallengeBinding.tvContentName.text = contentChallengeDetail.content.name ?: ""
        itemChallengeBinding.tvContentId.text = contentChallengeDetail.content.code
        itemChallengeBinding.tvContentId.setTextColorExt(colorRes)
        itemChallengeBinding.tvContentId.setColorStrokeGradientDrawableExt(3, colorRes)

        // Layer index 1 of the progress bar's layer drawable is tinted with
        // progressCompletedColor; SRC_IN keeps the layer's shape and replaces its color.
        val bar = (itemChallengeBinding.challengeProgressBar.progressDrawable as LayerDrawable)
            .getDrawable(1)
        bar.setColorFilter(Color.parseColor(dataManager.progressCompletedColor), PorterDuff.Mode.SRC_IN)
        // A null percent shows an empty bar.
        itemChallengeBinding.challengeProgressBar.progress = contentChallengeDetail.percent ?: 0
        val dialogList = arrayListOf<Challenge>()
        // Challenges with key ids 1, 3, 4 and 5 are shown as stars; all others go to the flag dialog
        contentChallengeDetail.challengeList?.forEach {
            // A null challengeKey or id, or any other id such as 2, falls to the else branch and
            // is listed in the flag dialog instead of a star.
            when (it.challengeKey?.id) {
                1 -> {
                    setStarVisibleAndColor(itemChallengeBinding.icStart0, arrayListOf(it))
                }
                3 -> {
                    setStarVisibleAndColor(itemChallengeBinding.icStart30, arrayListOf(it))
                }
                4 -> {
                    setStarVisibleAndColor(itemChallengeBinding.icStart50, arrayListOf(it))
                }
                5 -> {
                    setStarVisibleAndColor(itemChallengeBinding.icStart80, arrayListOf(it))
                }
                else -> {
                    dialogList.add(it)
                }
            }
        }

        // The flag gets a click handler only when some challenge is left over, and its text is
        // built once here, not on each click.
        if (dialogList.isNotEmpty()) {
            val achievementListSpannableString = getAchievementListSpannable(dialogList)

            itemChallengeBinding.icFlag.setOnClickWithDebounce {
                DialogInformation(itemView.context).showDialog(
                    dataManager.getDict("challenge"), dataManager.getDict("close"), infoSpannableString =  achievementListSpannableString,
                    iconCustom = R.drawable.ic_v2_point
                )
            }
        }

        // On the team dashboard the row click does nothing; otherwise it opens the content,
        // passing learningPathType == 1 as a flag and casting the view's context to Activity.
        itemChallengeBinding.root.setOnClickWithDebounce {
            if (!isTeamDashboard) {
                ContentUtils.startStandAloneActivity(
                    itemView.context as Activity, false, contentChallengeDetail.content.contentType.code,
                    contentChallengeDetail.content.id, contentChallengeDetail.content.learningPathType == 1, contentChallengeDetail.content.vdoType
                )
            }
        }

        binding.layoutItemGami.addView(itemChallengeBinding.root)

    }

    @SuppressLint("SetTextI18n")
    private fun setView() {
        // The team branch hides the drag handle and the view-all link but does not touch
        // tvEmptyChallenge, which keeps its layout visibility.
        if (isTeamDashboard) {
            binding.iconDrag.visibility = View.GONE
            binding.layoutViewAllGamiChallenge.visibility = View.GONE
        } else {
            binding.iconDrag.visibility = View.VISIBLE
            if (contentChallengeList.isNotEmpty()) {
                binding.tvEmptyChallenge.visibility = View.GONE
                binding.layoutViewAllGamiChallenge.visibility = View.VISIBLE
                binding.tvViewAllLayoutViewAll.text = dataManager.getDict("view_all")
                binding.layoutViewAllGamiChallenge.setOnClickListener {
                    listener.onGamificationViewAllClickListener()
                }
            } else {
                binding.tvEmptyChallenge.visibility = View.VISIBLE
                // The no_xx dictionary text is used as a format pattern with the challenge word as
                // its argument.
                binding.tvEmptyChallenge.text = String.format(dataManager.getDict("no_xx"), dataManager.getDict("challenge"))
                binding.layoutViewAllGamiChallenge.visibility = View.GONE
            }
        }

        binding.tvTitle.text = dataManager.getDict("point_gamification")

        binding.tvCollection.text = dataManager.getDict("collection")
        binding.icInfoCollection.setOnClickListener {
            DialogInformation(itemView.context).showDialog(
                dataManager.getDict("collection"), dataManager.getDict("close"), infoString = dataManager.getDict("collection_desc")
            )
        }

        binding.tvChallenge.text = dataManager.getDict("challenge")
        binding.icInfoChallenge.setOnClickListener {
            DialogInformation(itemView.context).showDialog(
                dataManager.getDict("challenge"), dataManager.getDict("close"), infoString = dataManager.getDict("challenge_desc")
            )
        }
        // "%,d" groups thousands with the default locale's separator, for example 12345 becomes
        // "12,345" in an English locale.
        binding.tvGamiPointBig.text = "%,d".format(totalPoint)
        // The unit word is picked by plural rule for totalPoint without repeating the number,
        // which is already shown above.
        binding.tvPoint.text = MessageFormatHelper.messageChoiceNoShowNumber(dataManager.getDict("point_unit"), totalPoint)
        // Rows are added in list order, and the index drives the striping in setChallengeItem.
        for ((index, value) in contentChallengeList.withIndex()) {
            setChallengeItem(index, value)
        }
    }

    /**
     * Only the first challenge decides the tint; callers in this class always pass a one-element
     * list. An incomplete challenge keeps the icon's existing tint, and the popup text is built
     * once when the star is set up.
     */
    private fun setStarVisibleAndColor(iconImg: ImageView, challengeList: ArrayList<Challenge>) {
        iconImg.visibility = View.VISIBLE
        if (challengeList.first().isComplete == true) {
            iconImg.setImageTintListExt(R.color.yellow)
        }
        val dialogHeightSpannableString = getAchievementListSpannable(challengeList)

        iconImg.setOnClickWithDebounce {
            DialogInformation(iconImg.context).showDialog(
                dataManager.getDict("challenge"), dataManager.getDict("close"), infoSpannableString =  dialogHeightSpannableString,
                iconCustom = R.drawable.ic_v2_point
            )
        }
    }

    /**
     * Each achievement becomes a bulleted block "unit (point x multiplier)" followed by the
     * challenge label on a new line. For example, total_point 30, point 10 and multiplier 3 give
     * "<unit for 30> (10 x 3)" above the label from challengeKey.key, or getDict("") when the key
     * is null. Challenges are separated by a newline, so a challenge with a null or empty
     * achievementList still adds its separator.
     */
    private fun getAchievementListSpannable(challengeList: ArrayList<Challenge>): SpannableStringBuilder {
        val finalAchievementListString = SpannableStringBuilder()
        var isFirst = true
        challengeList.forEach { item ->
            if (isFirst) isFirst = false
            else finalAchievementListString.append("\n")
            item.achievementList?.forEachIndexed { index, achievement ->
                val unit = MessageFormatHelper.messageChoice(
                    dataManager.getDict("point_unit"), achievement.total_point
                )
                val totalPointText = String.format("%s (%d x %d)\n%s", unit, achievement.point, achievement.multiplier,
                    dataManager.getDict(item.challengeKey?.key?:""))
                val bulletPointSpannableString = SpannableString(totalPointText)
                // From API 28 the bullet takes a black color and radius 8; older versions get only
                // the 24 gap width and default bullet styling.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    bulletPointSpannableString.setSpan(
                        BulletSpan(
                            24, // gapWidth (offset)
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.black
                            ), // color
                            8 // radius
                        ),
                        0, // start index
                        totalPointText.length, // end index
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // flags
                    )
                } else {
                    bulletPointSpannableString.setSpan(
                        BulletSpan(24),
                        0,
                        totalPointText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                finalAchievementListString.append(bulletPointSpannableString)
                // Newlines go only between achievements, so a challenge's last block has no
                // trailing newline.
                if (index + 1 < (item.achievementList?.size ?: 0)) {
                    finalAchievementListString.append("\n")
                }
            }
        }

        return finalAchievementListString
    }

    fun bind() {
        // The card is shown only when the library dashboard list holds the "gamification" entry.
        if (dataManager.libraryDashboardList.contains("gamification")) {
            if (!isCreated) {
                setView()
                isCreated = true
            }
        } else {
            // Zero margins and zero height keep the item in the adapter while it takes no space;
            // this branch leaves isCreated false, so a later bind with the entry present still
            // builds the view.
            itemView.apply {
                val param = layoutParams as RecyclerView.LayoutParams
                MarginUtils.setViewMargins(itemView.context, param, 0,0,0,0, this)
                layoutParams = param.apply { height = 0 }
            }
        }


    }

    companion object {
        /**
         * Inflates with attachToRoot false, since RecyclerView attaches item views itself.
         */
        fun from(
            parent: ViewGroup,
            dataManager: DataManager,
            isTeamDashboard: Boolean,
            totalPoint: Int,
            contentChallengeList: ArrayList<ContentChallengeDetail>,
            listener: GamificationPointListener
        ): DashboardGamiDragViewHolder {
            val itemBinding = ViewLibraryGamificationDragBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DashboardGamiDragViewHolder(itemBinding, dataManager, isTeamDashboard, totalPoint,
                contentChallengeList, listener)
        }
    }

    /**
     * Implemented by the owner of the card; called when the view-all link is tapped on a non-team
     * dashboard with at least one challenge.
     */
    interface GamificationPointListener {
        fun onGamificationViewAllClickListener()
    }
}
