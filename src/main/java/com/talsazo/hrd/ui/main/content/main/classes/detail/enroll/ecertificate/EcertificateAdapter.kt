/*
 * A fixed two-row list for the e-certificate screen: row 0 is the image view holder and row 1 is
 * the description view holder. Call setAdapter and setClickListener before the RecyclerView lays
 * out, because onCreateViewHolder reads those lateinit fields and throws if either is unset. Each
 * holder fills its views in its own constructor. onBindViewHolder only adjusts the margin of the
 * description row.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.viewholder.description.EcertificateDescriptionViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.viewholder.image.EcertificateImageViewHolder
import com.talsazo.hrd.util.MarginUtils

class EcertificateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context

    lateinit var activity: Activity

    private lateinit var mDataManager: DataManager

    private lateinit var mEcertificate: Ecertificate

    private var imageBitmap: Bitmap? = null

    private lateinit var clickListener: EcertificateDescriptionViewHolder.ClickListener

    companion object {
        const val VH_IMAGE = 0

        const val VH_DESCRIPTION = 1

        const val SIZE = 2
    }

    override fun getItemCount(): Int = SIZE

    /**
     * Position 0 maps to the image type and 1 to the description type. Because getItemCount is
     * fixed at 2, the fallback branch is never reached.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            VH_IMAGE -> VH_IMAGE
            VH_DESCRIPTION -> VH_DESCRIPTION
            else -> VH_IMAGE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_IMAGE -> {
                parent.inflate(R.layout.vh_ecertificate_image)
                EcertificateImageViewHolder.from(parent, mDataManager, mEcertificate, imageBitmap)
            }
            VH_DESCRIPTION -> {
                EcertificateDescriptionViewHolder.from(parent, mDataManager, mEcertificate, clickListener)
            }
            else -> {
                EcertificateDescriptionViewHolder.from(parent, mDataManager, mEcertificate, clickListener)
            }
        }
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mEcertificate: Ecertificate, imageBitmap: Bitmap?) {
        this.context = context
        // The context must be an Activity, or this cast throws a ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mEcertificate = mEcertificate
        this.imageBitmap = imageBitmap
    }

    fun setClickListener(clickListener: EcertificateDescriptionViewHolder.ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Content is not rebound here, since the holders set their text at creation. Changing the data
     * needs a new adapter setup, not notifyItemChanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The description item gets a bottom margin of the action bar height
        if (position == 1) {
            // Left, top and right margins are set to 0, and only the bottom margin takes the
            // action bar height.
            val getLayoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            MarginUtils.setViewMargins(
                context,
                getLayoutParams,
                0,
                0,
                0,
                MarginUtils.getActionBarSize(context),
                holder.itemView
            )
        }
    }
}
