/*
 * Builds a detail list for one PublicLearning with two or three rows: a header, then an
 * in-progress row when the user is enrolled, then a description row last. setAdapter must run
 * first. It stores the context, data manager, item and playlist listener that onCreateViewHolder
 * and onBindViewHolder read, and it fixes the row count. Header and in-progress holders get their
 * data when they are created, while only the description holder is bound in onBindViewHolder.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.detail

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.general.GeneralViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.inprogress.InProgressViewHolder
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.MarginUtils

class PublicLearningAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VH_HEADER = 0
        const val VH_IN_PROGRESS = 1
        const val VH_DESCRIPTION = 2
    }

    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    /**
     * Row count, which stays 0 until setAdapter runs, so the list asks for no rows and reads no
     * lateinit field before it is set.
     */
    private var size = 0
    private lateinit var mPublicLearning: PublicLearning
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist

    override fun getItemCount(): Int {
        return size
    }

    // The in-progress row is only present when the user is enrolled (size 3).
    override fun getItemViewType(position: Int): Int {
        // With 2 rows, position 0 is the header and position 1 is the description. With 3 rows,
        // position 1 becomes the in-progress row and the description moves to position 2.
        return if (size == 2) {
            when (position) {
                1 -> VH_DESCRIPTION
                else -> VH_HEADER
            }
        } else {
            when (position) {
                1 -> VH_IN_PROGRESS
                2 -> VH_DESCRIPTION
                else -> VH_HEADER
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and in-progress holders received their data in onCreateViewHolder, so only the
        // description holder needs binding here.
        if (holder is GeneralViewHolder) {
            holder.bind(mPublicLearning.desc, true)
        }
        // The last row (position 1 with 2 rows, position 2 with 3) gets a bottom margin equal to
        // the action bar height.
        if (position == size - 1) {
            val layoutParam = holder.itemView.layoutParams as RecyclerView.LayoutParams
            MarginUtils.setViewMargins(
                context, layoutParam, 0, 0, 0,
                MarginUtils.getActionBarSize(context), holder.itemView
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_HEADER -> HeaderViewHolder.form(parent, mDataManager, mPublicLearning, addToPlaylistListener)
            VH_IN_PROGRESS -> InProgressViewHolder.from(parent, mDataManager, null, null, null,
                    null, null, mPublicLearning, null)
            else -> GeneralViewHolder.from(parent, mDataManager, "DESCRIPTION")
        }
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mPublicLearning: PublicLearning,
                   addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist) {
        this.context = context
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mPublicLearning = mPublicLearning
        this.addToPlaylistListener = addToPlaylistListener
        // An enrolled transaction adds the in-progress row, giving 3 rows instead of 2.
        size = if (EnrollUtils.isEnrolled(mPublicLearning.transaction)) 3 else 2
    }
}
