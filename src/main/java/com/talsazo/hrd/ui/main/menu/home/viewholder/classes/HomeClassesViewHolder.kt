/*
 * Draws one home-screen section: an uppercased title, a see-more button and a horizontal list of
 * classes fed by HomeClassesAdapter. bind stores the section data and then calls checkViewVisible.
 * An empty list collapses the row to zero height and zero margins. Otherwise it restores the
 * height and margins, then fills the texts and colours, wires the button, builds a new adapter and
 * attaches it to the list. This holder is also the adapter's ClickListener, so tapping a card
 * opens ClassesDetailActivity with that class's id.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.classes

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.databinding.ViewRecyclerviewSeemoreBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils

class HomeClassesViewHolder(val binding: ViewRecyclerviewSeemoreBinding, val mDataManager: DataManager, val clickListener: ListenerUtils.HomeSeeMore) : RecyclerView.ViewHolder(binding.root), HomeClassesAdapter.ClickListener {

    private lateinit var adapter: HomeClassesAdapter
    private lateinit var mClassesList: List<Classes>

    var typeName =""
    var filter =""
    var typeNameWithoutTrans =""
    var isEditorPick = false
    /**
     * Copies the row's starting margins at construction, before any empty bind zeroes them; it is
     * null if the params are not RecyclerView.LayoutParams.
     */
    private val defaultParams = (itemView.layoutParams as? RecyclerView.LayoutParams)?.let { RecyclerView.LayoutParams(it) }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, clickListener: ListenerUtils.HomeSeeMore): HomeClassesViewHolder {
            val binding = ViewRecyclerviewSeemoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomeClassesViewHolder(binding, mDataManager, clickListener)
        }
    }

    /**
     * isEditorPick defaults to false, so callers that omit it get a visible see-more button.
     */
    fun bind(typeName: String, typeNameWithoutTrans: String, filter: String, mClassesList: List<Classes>, isEditorPick: Boolean = false) {
        this.typeName = typeName
        this.typeNameWithoutTrans = typeNameWithoutTrans
        this.mClassesList = mClassesList
        this.filter = filter
        this.isEditorPick = isEditorPick
        checkViewVisible()
    }

    fun checkViewVisible() {
        if(mClassesList.isEmpty() ) {
            // Collapse the row when there are no classes to show
            MarginUtils.setViewMargins(itemView.context, itemView.layoutParams as RecyclerView.LayoutParams, 0, 0,0,0,itemView)
            // Zero height on the row hides it without removing it; a later non-empty bind
            // restores the height and margins.
            itemView.layoutParams.height = 0
        } else {
            // A recycled holder may have been collapsed by an earlier empty bind, so the height
            // and margins are put back here.
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            defaultParams?.let { (itemView.layoutParams as RecyclerView.LayoutParams).setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
            setView()
            setViewColor()
            setListener()
            // setAdapter must come before setRecyclerView, because setRecyclerView reads the
            // lateinit adapter that setAdapter creates.
            setAdapter()
            setRecyclerView()
        }
    }

    override fun onClassesItemClicked(mClasses: Classes) {
        // Assumes the row was inflated from an Activity context; otherwise this cast throws.
        val activity = itemView.context as Activity
        ClassesDetailActivity.startActivity(activity, mClasses.id)
    }

    fun setAdapter() {
        // Each bind creates a fresh adapter and replaces the one set on the list before.
        adapter = HomeClassesAdapter()
        adapter.setAdapter(itemView.context,mDataManager, mClassesList, filter)
        adapter.setClickListener(this)
    }

    fun setListener() {
        binding.btnSeeMore.setOnClickListener {
            // Sends the untranslated type name, not the displayed title, along with the filter.
            clickListener.onClassesSeeMoreClicked(typeNameWithoutTrans, filter)
        }
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvItem.adapter = adapter
    }
    fun setView(){
        // Editor-pick sections hide the button. Other sections choose the label text from the same
        // flag that picks the card type.
        if(isEditorPick) {
            binding.btnSeeMore.visibility = View.GONE
        } else {
            binding.btnSeeMore.visibility = View.VISIBLE
            if(mDataManager.dynamicCardIsEnable) {
                binding.tvSeeMore.text = mDataManager.getDict("view_all")
            } else {

                binding.tvSeeMore.text = mDataManager.getDict("see_more")
            }
        }

        binding.tvTitle.text = typeName.uppercase()
    }

    fun setViewColor() {
        // With dynamic cards the text is a fixed gray. Otherwise the information colour string is
        // parsed, and Color.parseColor throws IllegalArgumentException if the string is not a
        // valid colour.
        if(mDataManager.dynamicCardIsEnable) {
            binding.tvSeeMore.setTextColorExt(R.color.gray)
        } else {
            binding.tvSeeMore.setTextColorExt(mDataManager.informationColor)
            binding.iconSeeMore.setColorFilter(Color.parseColor(mDataManager.informationColor))
        }
    }

}
