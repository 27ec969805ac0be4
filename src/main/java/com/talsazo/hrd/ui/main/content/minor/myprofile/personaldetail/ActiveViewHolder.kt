/*
 * Binds one profile row that shows a dictionary-translated title, an "active" status in the
 * success colour, and a last-update line. bind stores the profile objects and then calls setView,
 * which ends by calling setOptional. Both of those read lateinit fields, so bind must come first.
 * setView assigns tvTitle.text before setOptional appends to it, so rebinding a recycled holder
 * never stacks more than one asterisk.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.personaldetail

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseMyProfile
import com.talsazo.hrd.data.model.response.success.myprofile.MyProfile
import com.talsazo.hrd.databinding.VhItemMyProfileTextStatusBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils
import org.koin.core.component.KoinComponent

class ActiveViewHolder(val binding: VhItemMyProfileTextStatusBinding, val mDataManager: DataManager) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {

    private var isOnEditMode = false
    private lateinit var mMyProfile: MyProfile
    private lateinit var mBaseMyProfile: BaseMyProfile

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): ActiveViewHolder {
            val inflater    = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val binding     = VhItemMyProfileTextStatusBinding.inflate(inflater, parent, false)
            return ActiveViewHolder(binding, mDataManager)
        }
    }

    fun bind(mBaseMyProfile: BaseMyProfile, mMyProfile: MyProfile, isOnEditMode: Boolean) {
        this.mMyProfile          = mMyProfile
        this.isOnEditMode        = isOnEditMode
        this.mBaseMyProfile      = mBaseMyProfile
        setView()
    }

    fun setView() {
        // set title : Active
        binding.tvTitle.text = mDataManager.getDict(mMyProfile.name ?: "").uppercase()

        // set status : Active
        binding.tvActive.text = String.format("● %s", mDataManager.getDict("active"))

        // set text title color
        binding.tvTitle.setTextColorExt("#AFB1B4")

        // set text content
        val lastActive = DateTimeUtils.isoDateTimeFormat(mBaseMyProfile.last_active)
        // If the formatted date comes back empty, the line shows the label followed by "-".
        if (lastActive.isEmpty())
            binding.tvLastUpdate.text = String.format("%s -", mDataManager.getDict("last_update"))
        else {
            // The result of isoDateTimeFormat is fed into a second conversion before it is shown.
            binding.tvLastUpdate.text = String.format("%s %s", mDataManager.getDict("last_update"), DateTimeUtils.convertDateFormateToDateTimeFormat(
                lastActive))
        }
        binding.tvLastUpdate.setTextColorExt("#AFB1B4")

        // set text content color
        binding.tvActive.setTextColorExt(ResourceIds.color.color_success)

        // set optional
        setOptional()
    }

    /**
     * Only an explicit false adds the mark; null or true leaves the title unchanged. Calling this
     * on its own a second time, without setView, would append another asterisk.
     */
    fun setOptional() {// set status : optional
        if (mMyProfile.is_optional == false) {
            val ssb = SpannableString("*")
            // Color.parseColor throws IllegalArgumentException if getRedColor returns a string it
            // cannot parse.
            val fcsRed = ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor()))
            // The span covers the full one-character string, so only the asterisk turns red and
            // the rest of the title keeps its colour.
            ssb.setSpan(fcsRed, 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvTitle.append(ssb)
        }
    }
}
