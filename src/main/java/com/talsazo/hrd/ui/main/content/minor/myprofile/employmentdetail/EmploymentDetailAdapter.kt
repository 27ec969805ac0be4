/*
 * A RecyclerView adapter that always shows three rows for a profile's employment details:
 * organization, job and employee, in that order. Each row is an EmployeeDetailItemViewHolder built
 * with a section key string. Every holder gets the same profile and list, so the key is what makes
 * the rows differ. setAdapter must run before the RecyclerView asks for views, because the
 * lateinit fields throw until they are set.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.employmentdetail

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseMyProfile
import com.talsazo.hrd.data.model.response.success.myprofile.MyProfile

class EmploymentDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VH_ORGANIZATION = 0
        const val VH_JOB = 1
        const val VH_EMPLOYEE = 2
    }

    private lateinit var context: Context
    private lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mBaseMyProfile: BaseMyProfile
    private lateinit var mMyProfileList: ArrayList<MyProfile>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type becomes the section key, and any unknown type falls back to "employee".
        return EmployeeDetailItemViewHolder.from(parent, mDataManager, when(viewType) {
            VH_ORGANIZATION -> "organization"
            VH_JOB          -> "job"
            VH_EMPLOYEE     -> "employee"
            else            -> "employee"
        } )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder receives the whole list, not one item picked by position.
        when(holder) {
            is EmployeeDetailItemViewHolder -> { holder.bind(mBaseMyProfile, mMyProfileList) }
        }
    }

    /**
     * The position is used as the view type, so row 0 is organization, row 1 is job and row 2 is
     * employee.
     */
    override fun getItemViewType(position: Int) = when(position) {
        VH_ORGANIZATION -> VH_ORGANIZATION
        VH_JOB          -> VH_JOB
        VH_EMPLOYEE     -> VH_EMPLOYEE
        else            -> VH_EMPLOYEE
    }

    /**
     * The count stays at 3 whatever the size of mMyProfileList, including when it is empty.
     */
    override fun getItemCount() = 3

    fun setAdapter(context: Context, mDataManager: DataManager, mBaseMyProfile: BaseMyProfile, mMyProfileList: ArrayList<MyProfile>) {
        this.context            = context
        // This cast throws ClassCastException if the context is not an Activity.
        this.activity           = context as Activity
        this.mDataManager       = mDataManager
        this.mBaseMyProfile     = mBaseMyProfile
        this.mMyProfileList     = mMyProfileList
    }
}
