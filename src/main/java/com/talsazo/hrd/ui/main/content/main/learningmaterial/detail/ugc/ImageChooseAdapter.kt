/*
 * Feeds a grid of cover choices for a UGC material from one UgcMainResponse. Position 0 is the
 * upload tile, position 1 is the default image, and every later position shows one entry of
 * image_video_list. setAdapter must run before the RecyclerView queries the adapter, because the
 * lateinit fields it fills throw when read unset. updateData replaces the selected image id and
 * rebinds every row. Each row is a UgcImageChooseViewHolder, which receives the selection and the
 * click listener when it is created.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse

class ImageChooseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    /**
     * Row count fixed by setAdapter. It is 0 before that call, so an unconfigured adapter shows
     * nothing.
     */
    private var SIZE = 0
    /**
     * Id of the chosen list image, compared against ImageVideoList.id when a holder binds.
     */
    private var imageSelected: Int = 0
    private lateinit var mMainResponse: UgcMainResponse
    private lateinit var clickListener: UgcImageChooseViewHolder.ClickListener

    override fun getItemCount(): Int {
        return SIZE
    }

    /**
     * The constant VH_TOTAL is used here as a position: only position 0 gets VH_UPLOAD.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            VH_TOTAL -> {
                VH_UPLOAD
            }
            else -> {
                VH_IMAGE
            }
        }
    }

    /**
     * The bind variant is chosen by position, not by view type. Example: a list of 3 gives 5 rows,
     * and position 4 binds image_video_list[2], because the two fixed tiles come first.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UgcImageChooseViewHolder) {
            if (position == 0) {
                holder.bind(mMainResponse)
            } else if (position == 1) {
                holder.bind(mMainResponse, position)
            } else {
                holder.bind(
                    mMainResponse.image_video_list!![position - 2],
                    mMainResponse
                )
            }
        }
    }


    /**
     * Both types build the same holder class, so which layout a row shows depends only on the bind
     * call.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_IMAGE -> {
                UgcImageChooseViewHolder.from(parent, imageSelected, mDataManager, clickListener)
            }
            VH_UPLOAD -> {
                UgcImageChooseViewHolder.from(parent, imageSelected, mDataManager, clickListener)
            }
            else -> BaseProgressViewHolder.from(parent)
        }
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mMainResponse: UgcMainResponse,
        imageSelected: Int,
        clickListener: UgcImageChooseViewHolder.ClickListener
    ) {
        this.context = context
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = this.context as Activity
        this.mDataManager = mDataManager
        this.mMainResponse = mMainResponse
        this.imageSelected = imageSelected
        this.clickListener = clickListener
        // The two fixed tiles plus one row per list entry; a null list leaves only the two tiles.
        SIZE = if (mMainResponse.image_video_list != null)
            2 + mMainResponse.image_video_list!!.size
        else {
            2
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(imageSelected: Int) {
        this.imageSelected = imageSelected
        this.notifyDataSetChanged()
    }

    companion object {
        const val VH_TOTAL = 0
        const val VH_UPLOAD = 1
        const val VH_IMAGE = 2
    }

}
