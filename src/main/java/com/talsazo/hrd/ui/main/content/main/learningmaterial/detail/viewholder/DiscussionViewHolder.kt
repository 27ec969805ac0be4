/*
 * Holds the row for a material's discussion section and collapses that row when discussion is not
 * enabled, checking is_discussion once from the init block.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionAdapter

class DiscussionViewHolder(val context: Context, itemView: View, val mDataManager: DataManager, val mLearningMaterial: LearningMaterial) :
    RecyclerView.ViewHolder(itemView){

    private var adapter: DiscussionAdapter? = null

    /**
     * The cast runs at construction, so the context passed in must be an Activity.
     */
    var activity = context as Activity

    init {
        checkViewVisible()
    }

    fun checkViewVisible() {
        // A null is_discussion counts as off; the existing layout params get height 0, so the row
        // takes no vertical space.
        if (mLearningMaterial.is_discussion != true) {
            itemView.rootView.apply {
                layoutParams.height = 0
            }
        }
    }

}
