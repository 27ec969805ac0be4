/*
 * Fills a profile header row: it loads the profile image, builds the shown name from the first,
 * middle and last name entries in the profile list, shows the position, and shows a subscribe
 * switch tinted with the primary colour. bind stores the list, edit mode and error list in fields,
 * then setAdapter builds a ProfilePictureAdapter from those fields and setRecyclerView attaches it
 * to rvItem, so the three must run in that order. Clicks on the image button, the switch and the
 * adapter's items go to one ClickListener.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseMyProfile
import com.talsazo.hrd.data.model.response.success.account.CountExperience
import com.talsazo.hrd.data.model.response.success.myprofile.MyProfile
import com.talsazo.hrd.databinding.VhMyProfilePictureBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.setTintColorExt
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.ui.main.content.minor.myprofile.profilepicture.ProfilePictureAdapter
import java.util.ArrayList
import java.util.HashMap
import org.koin.core.component.KoinComponent

class ProfilePictureViewHolder(
    val binding: VhMyProfilePictureBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, Any>,
    val clickListener: ClickListener
) :
    RecyclerView.ViewHolder(
        binding.root
    ), KoinComponent {
    /**
     * lateinit and first set in bind, so calling setAdapter before any bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMyProfileList: ArrayList<MyProfile>

    private lateinit var adapter: ProfilePictureAdapter
    private var isOnEditMode: Boolean = false
    private var errorList: ArrayList<String> = arrayListOf()

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            formAnswer: HashMap<String, Any>,
            clickListener: ClickListener
        ): ProfilePictureViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = VhMyProfilePictureBinding.inflate(inflater, parent, false)
            return ProfilePictureViewHolder(binding, mDataManager, formAnswer, clickListener)
        }
    }

    fun bind(
        mBaseMyProfile: BaseMyProfile,
        mMyProfileList: ArrayList<MyProfile>,
        isOnEditMode: Boolean,
        errorList: ArrayList<String>
    ) {
        this.mMyProfileList = mMyProfileList
        this.isOnEditMode = isOnEditMode
        this.errorList = errorList

        binding.apply {
            imgProfile.setImageProfile(mBaseMyProfile.image)

            // Color.parseColor throws IllegalArgumentException if primaryColor is not a colour
            // string it can parse.
            switchSubscribe.setTintColorExt(Color.parseColor(mDataManager.primaryColor))

            // last throws NoSuchElementException when no entry has this key; when several do, the
            // final one wins, and null data becomes an empty string.
            val firstName = mMyProfileList.last { it.key == "first_name" }.data?.toString()
                ?: ""
            val lastName = mMyProfileList.last { it.key == "last_name" }.data?.toString()
                ?: ""
            val middleName = mMyProfileList.last { it.key == "middle_name" }.data?.toString()
                ?: ""
            // Checking the middle name avoids a double space, e.g. "Ann", "", "Lee" gives "Ann
            // Lee" rather than "Ann  Lee".
            if (middleName.isNotEmpty()) {
                tvName.text = String.format("%s %s %s", firstName, middleName, lastName)
            } else {
                tvName.text = String.format("%s %s", firstName, lastName)
            }
            // A null position shows "-" instead of an empty line.
            tvCareer.text = mBaseMyProfile.position ?: "-"
            tvCareer.setTextColorExt("#AFB1B4")
            setSubScribeChanged(mBaseMyProfile.is_subscribe)

            btnChangeProfileImage.setOnClickListener {
                clickListener.onChangeProfileClicked()
            }

            // The value sent is the negation of is_subscribe as it was at bind time, not the
            // switch's current state, e.g. null or false sends true, until a new bind supplies a
            // new profile.
            switchSubscribe.setOnClickListener {
                clickListener.onSubScribeClicked(
                    "is_subscribe",
                    !(mBaseMyProfile.is_subscribe ?: false)
                )
            }

            // A new adapter is built on each bind so it picks up the list, edit mode and error
            // list just stored.
            setAdapter()
            setRecyclerView()
        }
    }

    fun setAdapter() {
        adapter = ProfilePictureAdapter()
        adapter.setAdapter(
            context = itemView.context,
            mDataManager = mDataManager,
            mMyProfileList = mMyProfileList,
            isOnEditMode = isOnEditMode,
            formAnswer = formAnswer,
            errorList = errorList
        )
        adapter.setClickListener(clickListener)
    }

    fun setRecyclerView() {
        val layoutManager = LinearLayoutManager(itemView.context)
        binding.rvItem.layoutManager = layoutManager
        binding.rvItem.adapter = adapter
    }

    interface ClickListener {
        fun onChangeProfileClicked()
        fun onTextDescChangeed(key: String, value: Any?)
        fun onDropDown2FieldChanged(key: String, value: CountExperience)
        fun onSubScribeClicked(key: String, value: Boolean)
    }

    /**
     * A non-null value shows the row, sets its label from the dictionary and sets the switch to
     * that value.
     */
    fun setSubScribeChanged(value: Boolean?) {
        binding.apply {
            if (value != null) {
                layoutSubscribe.visibility = View.VISIBLE
                tvSubScribe.text = mDataManager.getDict("subscribe_newsletter")
                switchSubscribe.isChecked = value
            } else {
                // The row is hidden when is_subscribe is null and shown again when a later bind
                // supplies a value.
                layoutSubscribe.visibility = View.GONE
            }
        }
    }

}
