/*
 * Wraps a nested RecyclerView inside an outer list row and fills it with an EcertificateAdapter
 * for one e-certificate and its optional image. The factory inflates the row and passes
 * parent.context as the holder's context. Both the adapter and the LinearLayoutManager use that
 * context. The init block builds the adapter before attaching it and gives the adapter the
 * description click listener.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.viewholder

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.EcertificateAdapter
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.viewholder.description.EcertificateDescriptionViewHolder

class EcertificateViewHolder(
    val context: Context,
    val binding: ViewRecyclerviewBinding,
    val mDataManager: DataManager,
    val mEcertificate: Ecertificate,
    val imageBitmap: Bitmap?,
    val clickListener: EcertificateDescriptionViewHolder.ClickListener
) :
    RecyclerView.ViewHolder(binding.root) {

    private lateinit var adapter: EcertificateAdapter
    /**
     * The cast happens at construction, so parent.context must be an Activity or creating the
     * holder throws ClassCastException.
     */
    val activity: Activity = context as Activity

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mEcertificate: Ecertificate,
            imageBitmap: Bitmap?,
            ecertificateClickListener: EcertificateDescriptionViewHolder.ClickListener
        ): EcertificateViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewRecyclerviewBinding.inflate(layoutInflater, parent, false)
            return EcertificateViewHolder(
                parent.context, binding, mDataManager, mEcertificate, imageBitmap, ecertificateClickListener
            )
        }
    }

    /**
     * Order matters here because setRecyclerView reads the lateinit adapter that setAdapter
     * assigns.
     */
    init {
        setAdapter()
        setRecyclerView()
    }

    fun setAdapter() {
        adapter = EcertificateAdapter()
        // imageBitmap is passed on unchanged and may be null.
        adapter.setAdapter(context,
                           mDataManager,
                           mEcertificate,
                           imageBitmap)
        adapter.setClickListener(clickListener)
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(context)
        binding.rvItem.adapter = adapter
    }
}
