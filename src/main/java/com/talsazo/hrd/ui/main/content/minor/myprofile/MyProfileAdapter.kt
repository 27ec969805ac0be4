/*
 * Shows one profile response as a RecyclerView of three fixed cards: a profile picture card, a
 * personal detail card and an employment detail card. setAdapter and setClickListener must both
 * run before the list is laid out, because creating and binding view holders reads their lateinit
 * fields. The picture and personal detail holders receive the same formAnswer map, and each bind
 * hands them the current edit flag and errorList. reload and updateWarnFieldEmpty rebind all cards
 * through notifyDataSetChanged.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseMyProfile
import com.talsazo.hrd.data.model.response.success.myprofile.MyProfile
import com.talsazo.hrd.ui.main.content.minor.myprofile.viewholder.EmploymentDetailViewHolder
import com.talsazo.hrd.ui.main.content.minor.myprofile.viewholder.PersonalDetailViewHolder
import com.talsazo.hrd.ui.main.content.minor.myprofile.viewholder.ProfilePictureViewHolder
import com.talsazo.hrd.util.MarginUtils

class MyProfileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object{
        const val VH_PROFILE_PICTURE = 0
        const val VH_PERSONAL_DETAIL = 1
        const val VH_EMPLOYMENT_DETAIL = 2
    }
    lateinit var context: Context
    private lateinit var mDataManager: DataManager
    private lateinit var mBaseMyProfile: BaseMyProfile
    private lateinit var mMyProfileList: ArrayList<MyProfile>
    private var isOnEditMode = false
    private lateinit var onProfilePictureClicked: ProfilePictureViewHolder.ClickListener
    private lateinit var personalDetailListener : PersonalDetailViewHolder.PersonalDetailListener
    private lateinit var profilePictureViewHolder: ProfilePictureViewHolder
    private var errorList = ArrayList<String>()
    private var formAnswer = HashMap<String, Any>()
    private lateinit var personalDetailViewHolder : PersonalDetailViewHolder
    /**
     * Three items give each view type one position; with 2 only the picture and personal cards
     * show, and values above 3 repeat the employment card because every position from 2 up maps to
     * it.
     */
    var size = 3
    override fun getItemViewType(position: Int): Int {
        return  when(position){
            0 -> VH_PROFILE_PICTURE
            1 -> VH_PERSONAL_DETAIL
            else -> VH_EMPLOYMENT_DETAIL
        }
    }
    override fun getItemCount() = size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            VH_PROFILE_PICTURE -> {
                // The holder is kept so updateSubScribe can change it without a rebind; if
                // RecyclerView creates another, this field points to the newest one.
                profilePictureViewHolder = ProfilePictureViewHolder.from(parent,mDataManager,formAnswer,onProfilePictureClicked)
                profilePictureViewHolder
            }
            VH_PERSONAL_DETAIL -> {
                personalDetailViewHolder = PersonalDetailViewHolder.from(parent,mDataManager,formAnswer,personalDetailListener)
                personalDetailViewHolder
            }
            else -> EmploymentDetailViewHolder.from(parent,mDataManager)
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ProfilePictureViewHolder -> holder.bind(mBaseMyProfile,mMyProfileList,isOnEditMode,errorList)
            is PersonalDetailViewHolder -> holder.bind(mBaseMyProfile,mMyProfileList,isOnEditMode,errorList)
            is EmploymentDetailViewHolder -> holder.bind(mBaseMyProfile,mMyProfileList,isOnEditMode)
        }
        // Margins are applied again on every bind, so a recycled view always ends up with the same
        // spacing.
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        MarginUtils.setViewMargins(context,layoutParams,16,0,16,8, holder.itemView)
    }

    fun reload(isOnEditMode: Boolean) {
        this.isOnEditMode = isOnEditMode
        // Warnings are dropped on a mode switch so old empty-field errors are not shown again.
        errorList.clear()
        notifyDataSetChanged()
    }
    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mBaseMyProfile: BaseMyProfile,
        isOnEditMode: Boolean = false,
        formAnswer :HashMap<String, Any>
    ){
        this.context = context
        this.mDataManager = mDataManager
        this.mBaseMyProfile = mBaseMyProfile
        // A null field_list becomes an empty list, so the holders never receive null.
        this.mMyProfileList = mBaseMyProfile.field_list ?: ArrayList()
        this.isOnEditMode = isOnEditMode
        // The caller's map itself is stored, not a copy, so holders and caller share the same
        // object.
        this.formAnswer = formAnswer
    }
    fun setClickListener(
        onProfilePictureClicked : ProfilePictureViewHolder.ClickListener,
        personalDetailListener : PersonalDetailViewHolder.PersonalDetailListener
    ){
        this.onProfilePictureClicked = onProfilePictureClicked
        this.personalDetailListener = personalDetailListener
    }
    fun updateSubScribe(value: Boolean) {
        // The model is updated so later binds agree, and the picture holder is told at once; this
        // fails if that holder has not been created yet.
        mBaseMyProfile.is_subscribe = value
        profilePictureViewHolder.setSubScribeChanged(value)
    }
    fun updateWarnFieldEmpty(errorList: ArrayList<String>) {
        // The caller's list is kept by reference, so a later reload clears that same list.
        this.errorList = errorList
        notifyDataSetChanged()
    }
}
