/*
 * Builds the footer row for class material on the enrollment screen. On construction it either
 * fills the row and wires it up, or, when the class reports zero material, zeroes the root view's
 * height. When shown, setView takes the title and item-count text from DataManager's dictionary,
 * tints the icon with the primary colour and shows an unread badge. setListener then makes a tap
 * open MaterialActivity. The companion from() inflates the binding, so callers never handle the
 * layout directly.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.viewholder.footer

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.databinding.VhEnrollFooterBinding
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.minor.material.activity.list.MaterialActivity
import org.koin.core.component.KoinComponent

/**
 * isFromSchedule, learningPathId and learningPathSectionId play no part in display; they are only
 * forwarded to MaterialActivity when the row is tapped.
 */
class MaterialViewHolder(
    private val binding: VhEnrollFooterBinding,
    val mDataManager: DataManager,
    val mClasses: Classes,
    val isFromSchedule: Boolean = false,
    val learningPathId: Int = 0,
    val learningPathSectionId: Int = 0
) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Cast once at construction: a context that is not an Activity makes the cast throw
     * ClassCastException, so the holder must be created under an Activity's context.
     */
    val activity: Activity = itemView.context as Activity

    /*********************************************************************************************************************/
    /*********************************************** initialization ******************************************************/
    /*********************************************************************************************************************/

    init {
        checkViewVisible()
    }

    /********************************************************************************************************************/
    /***************************************************** function *****************************************************/
    /********************************************************************************************************************/

    fun checkViewVisible() {
        // Only an explicit zero hides the row, and a null count still shows it. For example
        // count_material 3 or null runs setView and setListener, while 0 skips both, so no click
        // listener is attached.
        if (mClasses.count_material == null || mClasses.count_material != 0) {
            setView()
            setListener()
        } else {
            itemView.rootView.layoutParams.height = 0
        }
    }

    fun setBadge(number: Int) {
        binding.apply {
            // Only positive numbers show the badge: 4 displays "4", while 0 or any negative value
            // hides it with GONE so it takes no space.
            if (number > 0) {
                layoutBadge.visibility = View.VISIBLE
                tvBadge.text = number.toString()
            } else {
                layoutBadge.visibility = View.GONE
            }
        }
    }

    /********************************************************************************************************************/
    /******************************************************** set *******************************************************/
    /********************************************************************************************************************/

    fun setListener() {
        itemView.setOnClickListener {
            MaterialActivity.startActivity(activity, mClasses, isFromSchedule, learningPathId, learningPathSectionId)
        }
    }


    fun setView() {
        binding.apply {
            //text
            tvName.text = mDataManager.getDict("curriculum")
            // messageChoice picks the wording from the "items" dictionary pattern using
            // count_material, which can be null here because a null count still reaches setView.
            tvDesc.text = String.format(
                "%s",
                MessageFormatHelper.messageChoice(mDataManager.getDict("items"), mClasses.count_material)
            )

            //drawable
            imgFooter.setImageResource(ResourceIds.drawable.ic_v2_material)

            //color
            imgFooter.setColorFilter(Color.parseColor(mDataManager.primaryColor))

            // A missing transaction or progress counts as zero unread items, which hides the
            // badge.
            val itemNoRead: Int =  mClasses.transaction?.progress?.count_material_todo ?: 0
            setBadge(itemNoRead)
        }
    }


    /*********************************************************************************************************************/
    /***************************************************** companion *****************************************************/
    /*********************************************************************************************************************/

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mClasses: Classes,
            isFromSchedule: Boolean = false,
            learningPathId: Int = 0,
            learningPathSectionId: Int = 0
        ): MaterialViewHolder {
            // Inflating against parent with attachToRoot false gives the row the parent's layout
            // params and leaves RecyclerView to attach it.
            val inflater = LayoutInflater.from(parent.context)

            return MaterialViewHolder(
                VhEnrollFooterBinding.inflate(inflater, parent, false),
                mDataManager,
                mClasses,
                isFromSchedule,
                learningPathId,
                learningPathSectionId
            )
        }
    }

}
