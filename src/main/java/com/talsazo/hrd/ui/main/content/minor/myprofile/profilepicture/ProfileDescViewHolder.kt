/*
 * Shows one profile field (email, phone or company) as read-only text, or as an editable input
 * when the screen is in edit mode and the field allows it. bind records the profile and mode, sets
 * the input type and view visibility, then runs setIcon, setListener and setDesc in that order.
 * Typed text goes to the adapter through the click listener's onTextDescChangeed. The
 * adapter-owned formAnswer map and errorList supply the prefilled answer and which keys are in
 * error. Leaving the input checks required fields and shows a message through setErrorField.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.profilepicture

import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.myprofile.MyProfile
import com.talsazo.hrd.databinding.VhItemMyProfileIconBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.ui.main.content.minor.myprofile.viewholder.ProfilePictureViewHolder
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * profileKey picks the icon and input type, while mMyProfile.key indexes formAnswer and errorList,
 * so the two can differ.
 */
class ProfileDescViewHolder(
    val binding: VhItemMyProfileIconBinding,
    val mDataManager: DataManager,
    val profileKey: String,
    val formAnswer: HashMap<String, Any>,
    val errorList: ArrayList<String>,
    val profilePictureListener: ProfilePictureViewHolder.ClickListener
) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {

    private var mMyProfile: MyProfile? = null
    private var isOnEditMode = false
    /**
     * Keeps the watcher added by the last bind so the next bind can remove it before adding a new
     * one.
     */
    private var textWatcher: TextWatcher? = null

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            profileKey: String,
            formAnswer: HashMap<String, Any>,
            errorList: ArrayList<String>,
            profilePictureListener: ProfilePictureViewHolder.ClickListener
        ): ProfileDescViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = VhItemMyProfileIconBinding.inflate(layoutInflater, parent, false)
            return ProfileDescViewHolder(binding, mDataManager, profileKey, formAnswer, errorList, profilePictureListener)
        }

    }

    fun bind(mMyProfile: MyProfile?, isOnEditMode: Boolean) {
        this.mMyProfile = mMyProfile
        this.isOnEditMode = isOnEditMode
        with(binding) {
            // Keys other than these three leave the input type from an earlier bind of this
            // recycled holder.
            when (profileKey) {
                "email" -> {
                    edtAnswer.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }
                "phone" -> {
                    edtAnswer.inputType =  InputType.TYPE_CLASS_NUMBER
                }
                "company" -> {
                    edtAnswer.inputType =  InputType.TYPE_CLASS_TEXT
                }
            }
            if (isOnEditMode) {
                // An editable profile must have a non-null name, or the !! below throws.
                if (mMyProfile?.is_editable == true) {
                    tvDesc.visibility = View.GONE
                    layoutAnswer.visibility = View.VISIBLE
                    edtAnswer.setColorStrokeGradientDrawableExt(2, "#D7D8D9")
                    edtAnswer.hint =
                        String.format(mDataManager.getDict("input_xx"), mDataManager.getDict(mMyProfile.name!!))

                    // The marker shows only for fields explicitly marked required; null
                    // is_optional hides it.
                    if (mMyProfile.is_optional == false) {
                        iconOptional.visibility = View.VISIBLE
                    } else {
                        iconOptional.visibility = View.GONE
                    }
                } else {
                    iconOptional.visibility = View.GONE
                    tvDesc.visibility = View.VISIBLE
                    layoutAnswer.visibility = View.GONE
                }
            } else {
                iconOptional.visibility = View.GONE
                tvDesc.visibility = View.VISIBLE
                layoutAnswer.visibility = View.GONE
            }

            setIcon()
            setListener()
            // setDesc runs after setListener, so its setText fires the new watcher and passes the
            // prefilled answer to the listener for editable fields.
            setDesc()
        }
    }

    private fun setDesc() {
        with(binding) {
            // Null or empty data both show "-"; any other value uses toString().
            tvDesc.text = if (mMyProfile?.data != null) {
                if (mMyProfile?.data != "") {
                    mMyProfile?.data.toString()
                } else {
                    "-"
                }

            } else {
                "-"
            }

            //form answer
            edtAnswer.setText(
                if (formAnswer[mMyProfile?.key] != null) {
                    formAnswer[mMyProfile?.key].toString()
                } else {
                    ""
                }
            )

            // The field counts as failed if its key is anywhere in errorList; an empty key never
            // shows the error.
            val errorKey = errorList.firstOrNull { it == mMyProfile?.key }
            if (!errorKey.isNullOrEmpty()) setErrorField() else tvErrorField.visibility = View.GONE
        }
    }

    fun setErrorField() {
        with(binding) {

            // The three messages are assigned in order and the last applicable one wins. An empty
            // input shows the input prompt, non-empty text shows the length range, and the phone
            // key always shows the phone-format message.
            edtAnswer.setColorStrokeGradientDrawableExt(2, mDataManager.progressCanceledColor)
            tvErrorField.visibility = View.VISIBLE
            tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
            // Throws if mMyProfile or its name is null.
            tvErrorField.text =
                String.format(mDataManager.getDict("input_xx"), mDataManager.getDict(mMyProfile?.name!!))

            // a filled-in answer failed on its length
            if (edtAnswer.text.toString().isNotEmpty()) {
                tvErrorField.text = String.format(
                    mDataManager.getDict("length_between"),
                    mMyProfile?.min_length,
                    mMyProfile?.max_length
                )
            }

            if (mMyProfile?.key == "phone")  tvErrorField.text = mDataManager.getDict("incorrect_phone_format")


        }
    }

    fun setListener() {
        // Replaces the TextWatcher and focus listener on every bind, so a recycled holder runs
        // only the current ones.
        textWatcher?.let { binding.edtAnswer.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (mMyProfile?.is_editable == true){
                    // key must be non-null for editable profiles.
                    val key = mMyProfile?.key!!
                    // Blank or whitespace-only text reports null. Other text reports the untrimmed
                    // string, so " ab" is sent as " ab".
                    if (s.toString().trim().isEmpty()) profilePictureListener.onTextDescChangeed(key, null)
                    else  profilePictureListener.onTextDescChangeed(key, s.toString())
                }

            }

        }
        textWatcher = watcher
        binding.edtAnswer.addTextChangedListener(watcher)
        // Any focus change resets the border to grey, clearing a red error stroke.
        binding.edtAnswer.setOnFocusChangeListener { v, hasFocus ->
            binding.edtAnswer.setColorStrokeGradientDrawableExt(2, "#D7D8D9")
            if (hasFocus) {
                binding.tvErrorField.visibility = View.GONE
            }

            if (hasFocus == false) {
                // A null mMyProfile or is_optional counts as optional.
                if (mMyProfile?.is_optional == false) {
                    // With min_length 10, "0812345678" passes, while "812345678" or any shorter
                    // text falls through to setErrorField. A null min_length counts as 0.
                    if (mMyProfile?.key == "phone") {
                        if (binding.edtAnswer.text != null && binding.edtAnswer.text!!.isNotEmpty()) {
                            val length = binding.edtAnswer.text.toString().length
                            if (length >= (mMyProfile?.min_length ?: 0)) {
                                // A phone number passes only when it is non-empty, meets
                                // min_length and starts with "0".
                                if (binding.edtAnswer.text.toString()[0].toString() == "0") return@setOnFocusChangeListener
                            }
                        }
                        setErrorField()
                    } else {
                        if (binding.edtAnswer.text != null && binding.edtAnswer.text!!.isNotEmpty()) {
                            val length = binding.edtAnswer.text.toString().length
                            // Non-phone fields pass on length alone; max_length is not checked
                            // here.
                            if (length >= (mMyProfile?.min_length ?: 0)) return@setOnFocusChangeListener
                        }
                        setErrorField()
                    }
                }
            }
        }

    }

    /**
     * Uses the KoinComponent default lookup unchanged.
     */
    override fun getKoin(): Koin = super.getKoin()

    private fun setIcon() {
        with(binding) {
            // As with the input type, unmatched keys keep the drawable from a previous bind.
            when (profileKey) {
                "email" -> {
                    iconDesc.setImageDrawableExt(R.drawable.ic_mail)
                }
                "phone" -> {
                    iconDesc.setImageDrawableExt(R.drawable.ic_phone)
                }
                "company" -> {
                    iconDesc.setImageDrawableExt(R.drawable.ic_briefcase)
                }
            }

            // The tint is applied to every key, including ones that set no drawable.
            iconDesc.setImageTintListExt("#AFB1B4")

        }
    }
}
