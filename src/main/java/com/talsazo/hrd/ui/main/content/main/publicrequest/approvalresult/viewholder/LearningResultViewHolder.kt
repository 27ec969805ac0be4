/*
 * Shows or collapses a single "go to learning result" button row for one PublicRequest. When
 * tapped, the row opens the detail screen that matches the content type. from() inflates the
 * shared download-button layout. bind() decides visibility from the request status, the learner
 * flag and the content type. When the row is hidden, bind() also sets its height to 0, so it takes
 * no space in the list.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.databinding.VhDownloadButtonBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.PublicRequestActivity

class LearningResultViewHolder(
    val binding: VhDownloadButtonBinding,
    val mDataManager: DataManager,
    val mPublicRequest: PublicRequest
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Used as the context for starting the detail screens from the click handler.
     */
    val activity: Activity = this.itemView.context as Activity

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mPublicRequest: PublicRequest
        ): LearningResultViewHolder {
            val binding = VhDownloadButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LearningResultViewHolder(binding, mDataManager, mPublicRequest)
        }
    }

    fun bind() {
        // Shown only for status 30 requests of the learner whose content is not flashcard, audio or video
        if (mPublicRequest.status == 30
            && mPublicRequest.is_learner
            && mPublicRequest.content?.content_type?.code != "flashcard.flashcard"
            && mPublicRequest.content?.content_type?.code != "audio.audio"
            && mPublicRequest.content?.content_type?.code != "video.video"
        ) {
            itemView.visibility = View.VISIBLE
            // Restores the height that the hidden branch sets to 0. The layoutParams are present
            // because from() inflates with the parent.
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            binding.apply {
                tvName.text = mDataManager.getDict("goto_learning_result")

                layoutDownload.setBackgroundTintListExt(mDataManager.primaryColor)

                // The download icon is hidden so the shared download layout acts as a plain
                // navigation button.
                imgDownload.visibility = View.GONE

                layoutDownload.setOnClickListener {
                    // Course, event, learning path and public learning codes each open their own
                    // screen; any other code passing the check above, such as an unlisted type,
                    // does nothing on tap. In each branch, content is non-null because its code
                    // matched, and a null content id falls back to 0.
                    when (mPublicRequest.content?.content_type?.code) {
                        "course.course" -> {
                            CourseDetailActivity.startActivity(
                                activity,
                                mPublicRequest.content!!.id ?: 0
                            )
                        }
                        "event.event" -> {
                            ClassesDetailActivity.startActivity(
                                activity,
                                mPublicRequest.content!!.id ?: 0
                            )
                        }
                        "learning_path.learningpath" -> {
                            LearningPathScheduleDetailActivity.startActivity(
                                activity,
                                mPublicRequest.content!!.id ?: 0,
                                0
                            )
                        }
                        "public_learning.publiclearning" -> {
                            // Public learning opens the request screen with both the request id
                            // and the content id.
                            PublicRequestActivity.startActivity(
                                activity,
                                mPublicRequest.id,
                                mPublicRequest.content!!.id ?: 0
                            )
                        }
                    }
                }
            }

        } else {
            // Setting GONE alone can leave a gap in some parents, so the height is also forced to
            // 0.
            itemView.visibility = View.GONE
            itemView.layoutParams.height = 0
        }
    }

}
