/*
 * Shows two summary rows for a learning material: its duration as hours, minutes and seconds, and
 * its view count with a matching unit word. The rows are bound once from init with the material
 * passed to the constructor. Labels and plural forms come from the "views" dictionary entry in
 * DataManager.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.VhDetailInfomation1Binding
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.LabelUtils

import org.koin.core.component.KoinComponent

class InformationViewHolder(

    private val binding: VhDetailInfomation1Binding,
    val mDataManager: DataManager,
    private val mLearningMaterial: LearningMaterial

) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {

    init {
        setView()
    }

    fun setView() {
        with(binding) {
            with(layout1) {
                root.visibility = View.VISIBLE
                ic.setImageDrawableExt(ResourceIds.drawable.ic_time)
                // A null duration leaves the text empty, and a value that isn't a Number is
                // formatted as 0 seconds.
                tv.text = mLearningMaterial.duration?.let {
                    LabelUtils().formatTimeHsMsSs((it as? Number)?.toInt() ?: 0, mDataManager)
                }
            }
            with(layout2) {
                root.visibility = View.VISIBLE
                ic.setImageDrawableExt(ResourceIds.drawable.ic_new_eye)
                // For example, count_view 12 gives "12 " followed by the word the "views" pattern
                // selects for 12. A null count prints "null".
                tv.text =
                    String.format(
                        "%s %s",
                        mLearningMaterial.count_view.toString(),
                        MessageFormatHelper.messageChoiceNoShowNumber(
                            mDataManager.getDict("views"),
                            mLearningMaterial.count_view
                        )
                    )
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mLearningMaterial: LearningMaterial
        ): InformationViewHolder {
            // Inflates without attaching to the parent, leaving that to RecyclerView.
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                VhDetailInfomation1Binding.inflate(layoutInflater, parent, false)
            return InformationViewHolder(
                binding,
                mDataManager,
                mLearningMaterial
            )
        }
    }


}
