/*
 * Renders one home-screen section: an uppercase title, a see-more button and a horizontal list of
 * learning materials. bind stores the section name, list, filter and editor-pick flag, then
 * checkViewVisible either collapses the row for an empty list or resizes it and runs setView,
 * setViewColor, setListener, setAdapter and setRecyclerView in that order. The holder is also the
 * inner adapter's click listener and opens a detail screen for each tapped item. The see-more
 * button passes typeName and filter to the supplied HomeSeeMore listener.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.learingmaterial

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.ViewRecyclerviewSeemoreBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class HomeLearningMaterialViewHolder(
	val binding: ViewRecyclerviewSeemoreBinding,
	val mDataManager: DataManager,
	val clickListener: ListenerUtils.HomeSeeMore
) : RecyclerView.ViewHolder(binding.root), HomeLearningMaterialAdapter.ClickListener, KoinComponent {

	private lateinit var mLearningMaterialList: List<LearningMaterial>

	/**
	 * The cast runs at construction and throws unless the item view's context is an Activity.
	 */
	val activity = itemView.context as Activity

	private lateinit var adapter: HomeLearningMaterialAdapter
	var isEditorPick = false

	var typeName = ""
	var filter = ""
	/**
	 * A copy of the layout params taken at construction, before any empty-list collapse zeroes the
	 * margins, so checkViewVisible can restore the first margins later. It is null when the params
	 * are not RecyclerView.LayoutParams, and then margins are left as they are.
	 */
	private val defaultParams = (itemView.layoutParams as? RecyclerView.LayoutParams)?.let { RecyclerView.LayoutParams(it) }

	companion object {
		fun from(
			parent: ViewGroup, mDataManager: DataManager, clickListener: ListenerUtils.HomeSeeMore
		): HomeLearningMaterialViewHolder {
			val layoutInflater = LayoutInflater.from(parent.context)
			val binding = ViewRecyclerviewSeemoreBinding.inflate(layoutInflater, parent, false)

			return HomeLearningMaterialViewHolder(binding, mDataManager, clickListener)
		}
	}

	/**
	 * filter defaults to an empty string and isEditorPick to false, so sections that pass only a
	 * name and a list keep the see-more button.
	 */
	fun bind(
		typeName: String,
		mLearningMaterialList: List<LearningMaterial>,
		filter: String = "",
		isEditorPick: Boolean = false
	) {
		this.typeName = typeName
		this.mLearningMaterialList = mLearningMaterialList
		this.isEditorPick = isEditorPick
		this.filter = filter

		checkViewVisible()
	}

	fun checkViewVisible() {
		// An empty list collapses the row: zero margins and zero item height, so the section takes
		// no space. A later bind with items restores the height and margins.
		if (mLearningMaterialList.isEmpty()) {
			val layoutParams: RecyclerView.LayoutParams =
				this.itemView.layoutParams as RecyclerView.LayoutParams
			MarginUtils.setViewMargins(
				itemView.context, layoutParams, 0, 0, 0, 0, this.itemView
			)

			this.itemView.layoutParams.height = 0
		} else {
			this.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
			// A recycled holder may have been collapsed for an empty section, so this puts the
			// saved margins back before the row is shown again.
			defaultParams?.let { (itemView.layoutParams as RecyclerView.LayoutParams).setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
			setView()
			setViewColor()
			setListener()
			// Builds a new adapter on every non-empty bind, and it must run before
			// setRecyclerView, which attaches this lateinit adapter.
			setAdapter()
			setRecyclerView()
		}
	}

	override fun getKoin(): Koin {
		return super.getKoin()
	}

	override fun onLearningMaterialItemClicked(mLearningMaterial: LearningMaterial) {
		val contentType = mLearningMaterial.content_type

		// Articles open their own detail screen; every other type needs a non-null content_type
		// code, or the click is ignored.
		if (contentType?.code == "material.article") {
			LearningMaterialArticleDetailActivity.startActivity(
				itemView.context as Activity, mLearningMaterial.id
			)
		} else {
			LearningMaterialDetailActivity.startActivity(
				itemView.context as Activity,
				mLearningMaterial.id,
				mLearningMaterial.content_type?.code ?: return,
				mLearningMaterial.type ?: 1
			)
		}
	}

	fun setAdapter() {
		adapter = HomeLearningMaterialAdapter()
		adapter.setAdapter(itemView.context, mDataManager, mLearningMaterialList)
		adapter.setClickListener(this)
	}

	fun setListener() {
		binding.btnSeeMore.setOnClickListener {
			clickListener.onLearningMaterialSeeMoreClicked(typeName, filter)
		}
	}

	fun setRecyclerView() {
		binding.rvItem.layoutManager =
			LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
		binding.rvItem.adapter = adapter
	}

	fun setView() {
		// Visibility is reset first because a recycled holder may have hidden the button for an
		// earlier editor-pick section.
		binding.btnSeeMore.visibility = View.VISIBLE
		if (isEditorPick) {
			binding.btnSeeMore.visibility = View.GONE
		} else if (mDataManager.dynamicCardIsEnable) {
			binding.tvSeeMore.text = mDataManager.getDict("view_all")
		} else {
			binding.tvSeeMore.text = mDataManager.getDict("see_more")
		}

		binding.tvTitle.text = typeName.uppercase()
	}

	/**
	 * With dynamic cards the text turns gray and the icon tint is left as it is. Otherwise both
	 * use informationColor, and Color.parseColor throws IllegalArgumentException if that string is
	 * not a parseable color.
	 */
	fun setViewColor() {
		if (mDataManager.dynamicCardIsEnable) {
			binding.tvSeeMore.setTextColorExt(R.color.gray)
		} else {
			binding.tvSeeMore.setTextColorExt(mDataManager.informationColor)
			binding.iconSeeMore.setColorFilter(Color.parseColor(mDataManager.informationColor))
		}
	}
}
