package com.talsazo.hrd.ui.main.content.minor.myprofile.profilepicture

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.myprofile.MyProfile
import com.talsazo.hrd.ui.main.content.minor.myprofile.viewholder.ProfilePictureViewHolder

/**
 * The contact rows under the profile picture: email, phone and company, in that order, each
 * shown from the last profile entry with that key.
 */
class ProfilePictureAdapter : RecyclerView.Adapter<ProfileDescViewHolder>() {

    private lateinit var context: Context
    private lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var clickListener: ProfilePictureViewHolder.ClickListener

    private var mMyProfileList = ArrayList<MyProfile>()
    private var isOnEditMode = false
    private var formAnswer = HashMap<String, Any>()
    private var errorList = ArrayList<String>()

    override fun getItemCount(): Int = PROFILE_KEYS.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileDescViewHolder =
        ProfileDescViewHolder.from(parent, mDataManager, PROFILE_KEYS[viewType], formAnswer, errorList, clickListener)

    // The view type is the row's position, so each row gets a holder made for its key.
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: ProfileDescViewHolder, position: Int) {
        holder.bind(mMyProfileList.findLast { it.key == PROFILE_KEYS[position] }, isOnEditMode)
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mMyProfileList: ArrayList<MyProfile>,
        isOnEditMode: Boolean,
        formAnswer: HashMap<String, Any>,
        errorList: ArrayList<String>
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mMyProfileList = mMyProfileList
        this.isOnEditMode = isOnEditMode
        this.formAnswer = formAnswer
        this.errorList = errorList
    }

    /**
     * Must be called before the adapter is attached, since every holder receives the listener.
     */
    fun setClickListener(clickListener: ProfilePictureViewHolder.ClickListener) {
        this.clickListener = clickListener
    }

    companion object {
        private val PROFILE_KEYS = listOf("email", "phone", "company")
    }
}
