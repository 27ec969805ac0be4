/*
 * Feeds learning-material cards to a RecyclerView through LearningMaterialHalfViewHolder.
 * setAdapter stores the context, DataManager and list, and setClickListener stores the item
 * callback. Both must run before the RecyclerView creates or binds any row, because those fields
 * are lateinit and reading them earlier throws.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.learingmaterial

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder.LearningMaterialHalfViewHolder
import com.talsazo.hrd.util.MarginUtils

class HomeLearningMaterialAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	private lateinit var mDataManager: DataManager
	private lateinit var mLearningMaterialList: List<LearningMaterial>

	/**
	 * Copied from the list's size in setAdapter, so a later change to the list's length is not
	 * reflected until setAdapter runs again.
	 */
	var size = 0

	lateinit var context: Context
	lateinit var activity: Activity
	private lateinit var clickListener: ClickListener

	override fun getItemCount(): Int {
		return size
	}

	/**
	 * Only LearningMaterialHalfViewHolder rows get item data, but every row gets margins from
	 * MarginUtils, with its position passed in.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is LearningMaterialHalfViewHolder) {
			val mLearningMaterial = mLearningMaterialList[position]
			holder.bind(mLearningMaterial, clickListener)
		}

		val layoutParams: RecyclerView.LayoutParams =
			holder.itemView.layoutParams as RecyclerView.LayoutParams
		MarginUtils.setViewMarginsRecyclerView(context, layoutParams, holder.itemView, position)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		parent.inflate(R.layout.view_card_learning_material_home)
		return LearningMaterialHalfViewHolder.from(parent, mDataManager)

	}

	fun setAdapter(
		context: Context, mDataManager: DataManager, mLearningMaterialList: List<LearningMaterial>
	) {
		this.context = context
		// The cast throws ClassCastException unless the given context is an Activity.
		activity = context as Activity

		this.mDataManager = mDataManager
		this.mLearningMaterialList = mLearningMaterialList

		this.size = mLearningMaterialList.size
	}

	fun setClickListener(clickListener: ClickListener) {
		this.clickListener = clickListener
	}

	interface ClickListener {
		fun onLearningMaterialItemClicked(mLearningMaterial: LearningMaterial)
	}
}
