/*
 * Renders one profile-list row for a password field: a masked placeholder, a localized upper-cased
 * title, a last-update line and a reset button. The adapter builds holders with from, then calls
 * bind, which stores the row's data and runs setView. setOptional reads the stored profile and
 * appends to the title, so it only works after bind and setView. Tapping the button opens the
 * reset-password screen with this field and its last-update text.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.personaldetail

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseMyProfile
import com.talsazo.hrd.data.model.response.success.myprofile.MyProfile
import com.talsazo.hrd.databinding.VhItemMyProfileTextPasswordBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword.ResetPasswordActivity
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils

import java.util.Locale

import org.koin.core.component.KoinComponent

class PasswordViewHolder(
    val binding: VhItemMyProfileTextPasswordBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    companion object {
        /**
         * The view is inflated without attaching it to the parent, because RecyclerView attaches
         * item views itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager): PasswordViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                VhItemMyProfileTextPasswordBinding.inflate(layoutInflater, parent, false)
            return PasswordViewHolder(binding, mDataManager)
        }
    }

    /**
     * Both lateinit fields are set only by bind, so setView or setOptional called earlier would
     * throw.
     */
    private lateinit var mMyProfile: MyProfile
    private lateinit var mBaseMyProfile: BaseMyProfile
    private var isOnEditMode: Boolean = false
    /**
     * The item's context must be an Activity, because this cast throws otherwise and the reset
     * screen is started from it.
     */
    val activity: Activity = itemView.context as Activity

    fun bind(mBaseMyProfile : BaseMyProfile, mMyProfile: MyProfile, isOnEditMode: Boolean) {
        this.mMyProfile = mMyProfile
        this.mBaseMyProfile = mBaseMyProfile
        this.isOnEditMode = isOnEditMode
        setView()
    }

    fun setOptional(){
        // The comparison with false means a null flag counts as optional, so no asterisk is shown.
        if (mMyProfile.is_optional == false){
            val spanText = SpannableString("*")
            spanText.setSpan(
                ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())),
                0,
                spanText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // This appends to the existing title text, so the asterisk is lost if setView runs
            // again afterwards.
            binding.tvTitle.append(spanText)
        }
    }

    fun setView() {
        binding.apply {
            tvTitle.text = mDataManager.getDict(mMyProfile.name?:"").uppercase(Locale.getDefault())
            tvPassword.text = "● ● ● ● ● ● ● ●"

            btnEditPassword.text = mDataManager.getDict("reset_password")
            // The button is hidden unless the data manager's reset-password flag is true.
            btnEditPassword.isVisible = mDataManager.getIsResetPassWord()

            val mLastUpdate = DateTimeUtils.isoDateTimeFormat(mBaseMyProfile.last_update)
            // An empty formatted date gives the dictionary label followed by a dash instead of a
            // date.
            if (mLastUpdate.isEmpty()){
                tvLastUpdate.text = String.format("%s -", mDataManager.getDict("last_update"))
            }else{
                tvLastUpdate.text = String.format("%s %s", mDataManager.getDict("last_update"), DateTimeUtils.convertDateFormateToDateTimeFormat(mLastUpdate))
            }
        }
        binding.tvTitle.setTextColorExt("#AFB1B4")
        binding.tvLastUpdate.setTextColorExt("#AFB1B4")
        binding.btnEditPassword.setTextColorExt(mDataManager.primaryColor)
        binding.btnEditPassword.setBackgroundTintListExt(ColorsUtils.getFadeColor(mDataManager.primaryColor, 10))
        binding.btnEditPassword.setOnClickListener {
            // A null last-update value is passed on as an empty string.
            ResetPasswordActivity.startActivity(activity, mMyProfile, mBaseMyProfile.last_update?:"")
        }
    }
}
