/*
 * Binds one learning material, with its progress, to a list card and routes taps on the card to
 * whichever listeners the holder was built with. The `from` factory inflates the card binding and
 * passes every dependency to the constructor. `bind` then fills the image, duration, time-ago,
 * name, provider, a content-type badge, a progress bar and an optional no-permission overlay, in
 * that order. The listeners and `isShowBackGround` are fixed per holder, while each `bind`
 * rewrites the per-item views.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.ViewCardLearningMaterialListProgressBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.ProgressUtils
import kotlin.math.roundToInt
import org.koin.core.component.KoinComponent

/**
 * `isShowBackGround` and `materialCardItemClickListener` are constructor values rather than `bind`
 * arguments, so the styling they control in `bind` stays the same across every item this holder is
 * recycled for. Any of the four listeners may be null, and a tap only reaches the non-null ones.
 */
class LearningMaterialProgressListViewHolder(
    private val binding: ViewCardLearningMaterialListProgressBinding,
    val mDataManager : DataManager,
    val isShowBackGround : Boolean,
    val clickListener: ClickListener? = null,
    val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
    val multiContentListener: ListenerUtils.MultiContentListener? = null,
    val materialCardItemClickListener: ListenerUtils.LearningPathCardView? = null
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    companion object {
        /**
         * Inflates with `attachToParent` set to false, because the RecyclerView attaches the item
         * view itself. The listener defaults let callers pass only the listeners they handle.
         */
        fun from(parent: ViewGroup,
                 mDataManager: DataManager,
                 isShowBackGround: Boolean,
                 clickListener: ClickListener? = null,
                 addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null,
                 multiContentListener: ListenerUtils.MultiContentListener? = null,
                 materialCardItemClickListener: ListenerUtils.LearningPathCardView? = null): LearningMaterialProgressListViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewCardLearningMaterialListProgressBinding.inflate(layoutInflater,parent,false)
            return LearningMaterialProgressListViewHolder(binding,
                mDataManager,
                isShowBackGround,
                clickListener,
                addToPlaylistListener,
                multiContentListener,
                materialCardItemClickListener)
        }
    }

    /**
     * Receives the whole `LearningMaterial` on a tap, while the other two listener types receive
     * only its id and content-type fields.
     */
    interface ClickListener {
        fun onLearningMaterialItemClicked(mLearningMaterial: LearningMaterial)
    }

    /**
     * When `textNoPermission` is non-null, the card shows that notice and ignores taps.
     */
    fun bind(mLearningMaterial: LearningMaterial, textNoPermission : String? = null){
        // Uses the material's own update time and falls back to its progress record's update time
        // when the material's is null.
        val dateTime = DateTimeUtils.isoDateTimeFormat(mLearningMaterial.datetime_update ?: mLearningMaterial.progress?.datetime_update)
        binding.apply {
            with(root){
                imgItem.setImageCenterCrop(mLearningMaterial.image)
                imgItemBackground.setBackgroundDominantColor(mLearningMaterial.image)
                // A duration of a type other than Number or String leaves the text unchanged, so a
                // recycled holder can keep the previous item's duration.
                mLearningMaterial.duration?.let {
                    tvDuration.visibility = View.VISIBLE
                    when(it){
                        is Number -> {
                            // A fractional number is truncated by `toInt` before formatting, so
                            // 90.7 becomes 90.
                            tvDuration.text = DateTimeUtils.setTimeDuration(it.toInt())
                        }
                        is String -> {
                            tvDuration.text = DateTimeUtils.setTimeStringFormat(it)
                        }
                        else -> {}
                    }
                } ?: run {
                    tvDuration.visibility = View.GONE
                }
                // The clock icon and its gray tint are set again on every bind, rather than
                // relying on the layout's defaults.
                icTimeLayoutTime.setImageDrawableExt(R.drawable.ic_time)
                icTimeLayoutTime.setImageTintListExt(R.color.gray68)
                tvTimeLayoutTime.text = DateTimeUtils.getTimeAgo(mDataManager,
                    dateTime
                )
                // `name_content` takes precedence, and `name` is shown only when it is null.
                tvName.text = mLearningMaterial.name_content ?: mLearningMaterial.name
                // A provider that is missing, empty or only whitespace hides the provider line.
                if(!mLearningMaterial.provider?.name.isNullOrBlank()){
                    tvProviderName.visibility = View.VISIBLE
                    tvProviderName.text = LabelUtils().formatByProvider(
                        mLearningMaterial.provider?.name,
                        mDataManager
                    )
                }else{
                    tvProviderName.visibility = View.GONE
                }

                // A `video.video` item with type 1 gets the play badge and type 2 gets the YouTube
                // badge. Any other content code, including `video.video` with another type or a
                // null content type, falls through to the audio badge.
                if(mLearningMaterial.content_type?.code == "video.video" && mLearningMaterial.type == 1){
                    layoutCircle.setBackgroundTintListExt(mDataManager.getMaterialVideoColor())
                    imgLayoutCircle.setImageDrawableExt(R.drawable.ic_play_line)
                }else if(mLearningMaterial.content_type?.code == "video.video" && mLearningMaterial.type == 2){
                    layoutCircle.setBackgroundTintListExt(mDataManager.getMaterialYoutubeColor())
                    imgLayoutCircle.setImageDrawableExt(R.drawable.ic_v2_youtube)
                }else if(mLearningMaterial.content_type?.code == "material.pdf"){
                    layoutCircle.setBackgroundTintListExt(mDataManager.getMaterialDocumentColor())
                    imgLayoutCircle.setImageDrawableExt(R.drawable.ic_v2_document)
                }else if(mLearningMaterial.content_type?.code == "material.article"){
                    layoutCircle.setBackgroundTintListExt(mDataManager.getMaterialArticleColor())
                    imgLayoutCircle.setImageDrawableExt(R.drawable.ic_v2_article)
                }else if(mLearningMaterial.content_type?.code == "flashcard.flashcard"){
                    // The flashcard badge uses a fixed hex color, while the other badges take
                    // their color from `mDataManager`.
                    layoutCircle.setBackgroundTintListExt("#4782DA")
                    imgLayoutCircle.setImageDrawableExt(R.drawable.ic_v2_flashcard)
                }
                else{
                    layoutCircle.setBackgroundTintListExt(mDataManager.getMaterialAudioColor())
                    imgLayoutCircle.setImageDrawableExt(R.drawable.ic_v2_audio)
                }


                //progress
                layoutProgress.root.visibility = View.VISIBLE
                // The white tint is applied after whichever badge icon was chosen above, so every
                // badge icon is drawn white.
                imgLayoutCircle.setImageTintListExt(R.color.white)
                // The fallback after `?:` runs whenever this chain yields null. That includes a
                // null `transaction` and a transaction whose `progress` is null, so both cases
                // still get a progress bar.
                mLearningMaterial.transaction?.let { transaction ->
                    transaction.progress?.let { progressInList ->
                        layoutProgress.root.visibility = View.VISIBLE
                        // The bar is set directly and is also passed to `setProgressBar` with the
                        // same rounded percent. For example, 66.6 becomes 67, and a null percent
                        // or null status becomes 0.
                        layoutProgress.progressBarLayoutProgress.progress = progressInList.percent?.roundToInt() ?: 0
                        ProgressUtils.setProgressBar(
                            layoutProgress.progressBarLayoutProgress, mDataManager,
                            layoutProgress.tvProgressLayoutProgress, layoutProgress.tvPercentLayoutProgress,
                            ColorsUtils.getProgressColor(mDataManager,progressInList.status ?: 0), progressInList.percent?.roundToInt() ?: 0, mDataManager.getDict(progressInList.status_label ?: "")
                        )
                    }
                } ?: kotlin.run {
                    // The transaction may be non-null here, with only its progress missing, so its
                    // status is preferred over the material's progress status.
                    val status = mLearningMaterial.transaction?.status ?: mLearningMaterial.progress?.status ?: 0
                    // The percent comes only from the material's own progress, never from the
                    // transaction. A transaction with a status but no progress therefore shows
                    // that status with the material's percent, or 0.
                    val progress = mLearningMaterial.progress?.percent?.roundToInt() ?: 0
                    // Follows the same precedence as the status, so the label and the color stay
                    // consistent with each other.
                    val statusLabel = mLearningMaterial.transaction?.status_label ?: mLearningMaterial.progress?.status_label ?: ""

                    layoutProgress.root.visibility = View.VISIBLE
                    ProgressUtils.setProgressBar(
                        layoutProgress.progressBarLayoutProgress, mDataManager,
                        layoutProgress.tvProgressLayoutProgress, layoutProgress.tvPercentLayoutProgress,
                        ColorsUtils.getProgressColor(mDataManager, status), progress,
                        mDataManager.getDict(statusLabel))
                }

                // A non-null textNoPermission shows the notice and clears the click listener, so a
                // recycled holder does not open the item of its last bind.
                textNoPermission?.let {
                    tvNoPermission.text = mDataManager.getDict(it)
                    layoutNoPermission.visibility = View.VISIBLE
                    root.setOnClickListener(null)
                }?: kotlin.run {
                    layoutNoPermission.visibility = View.GONE
                    // One tap notifies all non-null listeners in this order. A missing content
                    // type is sent as id 0 and code "".
                    root.setOnClickListener {
                        clickListener?.onLearningMaterialItemClicked(mLearningMaterial)
                        multiContentListener?.onMultiTypeItemClicked(mLearningMaterial.id, ContentTypeLite(mLearningMaterial.content_type?.id ?: 0,mLearningMaterial.content_type?.code ?: ""))
                        materialCardItemClickListener?.onMaterialCardItemClicked(mLearningMaterial.id,mLearningMaterial.content_type?.code ?: "")
                    }
                }

                // The styling in this block is only applied, never undone. This is consistent only
                // because `isShowBackGround` never changes for a given holder.
                if(isShowBackGround){
                    layoutPicture.radius = 0F
                    layoutCard.setCardBackgroundColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(context,R.color.white))
                    )
                    // The cast throws if `layoutCircle` is not a direct child of a
                    // `ConstraintLayout`.
                    val params: ConstraintLayout.LayoutParams = layoutCircle.layoutParams as ConstraintLayout.LayoutParams
                    // Passes 0, 8, 8, 0 together with the circle's params.
                    MarginUtils.setViewMargins(
                        context,
                        params,
                        0,
                        8,
                        8,
                        0,
                        layoutCircle
                    )
                }

                // Holders built with a card-item listener hide the time row, and `bind` never
                // shows it again for them.
                if(materialCardItemClickListener != null){
                    layoutTime.visibility = View.GONE
                }
            }
        }
    }
}
