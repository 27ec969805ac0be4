/*
 * Fills a RecyclerView with one card per LearningContentCover, each drawn by
 * CreateMaterialViewHolder. setAdapter must run before the RecyclerView asks for a count or a row,
 * because the cover list, the listener and the DataManager are lateinit and reading them earlier
 * throws UninitializedPropertyAccessException. Every position reports VH_ITEM, so
 * onCreateViewHolder builds a CreateMaterialViewHolder each time. onBindViewHolder then hands that
 * holder the cover at its position, the DataManager and the click listener.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.extension.inflate

class CreateMaterialAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var coverList: ArrayList<UgcMainResponse.LearningContentCover>
    lateinit var clickListener: CreateMaterialViewHolder.ClickListener

    private lateinit var mDataManager: DataManager
    private var total = 0

    lateinit var context: Context
    lateinit var activity: Activity
    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        coverList: ArrayList<UgcMainResponse.LearningContentCover>,
        clickListener: CreateMaterialViewHolder.ClickListener
    ) {
        this.context = context
        // The cast throws ClassCastException unless the given context is an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.coverList = coverList
        this.clickListener = clickListener
    }

    companion object {
        val VH_ITEM = 0
    }

    override fun getItemCount(): Int {
        return coverList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            else -> VH_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder type is left unbound; since every row is created as a
        // CreateMaterialViewHolder, that path is not taken.
        if (holder is CreateMaterialViewHolder) {
            val bean = coverList[position]
            holder.bind(bean, mDataManager, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_ITEM -> {
                parent.inflate(R.layout.view_material_type)
                CreateMaterialViewHolder.from(parent)
            }
            else -> BaseProgressViewHolder.from(parent)
        }
    }
}
