/*
 * Adapts the "More" screen as exactly two rows: position 0 is the version row, and every other
 * position is the menu row. setAdapter and setClickListenerMoreMenuItem must both be called before
 * the list is laid out, because onCreateViewHolder reads their lateinit fields. Each holder
 * receives its data only when it is created, since binding does nothing.
 */
package com.talsazo.hrd.ui.main.menu.more

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.moremenu.MoreMenuAdapterModel
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.MoreMenuAdapter
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.MoreMenuViewHolder
import com.talsazo.hrd.ui.main.menu.more.viewholder.version.MoreVersionViewHolder

class MoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private lateinit var moreMenuAdapterModels : List<MoreMenuAdapterModel>
    lateinit var context : Context
    lateinit var activity : Activity
    private lateinit var dataManager: DataManager
    private lateinit var clickListener: MoreMenuAdapter.ClickListener
    private lateinit var profile : Profile

    companion object {
        /**
         * The fixed item count: one version row plus one menu row.
         */
        const val SIZE = 2
        const val VH_VERSION = 0
        const val VH_MENU = 1
    }

    override fun getItemCount() = SIZE


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

       // The version holder receives the profile, and the menu holder receives the menu models and
       // click listener.
       return if(viewType==VH_VERSION){
            MoreVersionViewHolder.from(parent,dataManager,profile)
        }else{
            MoreMenuViewHolder.from(parent,dataManager,moreMenuAdapterModels,clickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when(position){
            0-> VH_VERSION
             else->VH_MENU
        }
    }

    /**
     * This is left empty because holders get their data in from(). Calling setAdapter again will
     * not refresh holders that already exist.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    fun setClickListenerMoreMenuItem(clickListener: MoreMenuAdapter.ClickListener){
        this.clickListener=clickListener
    }

     fun setAdapter(context: Context,dataManager: DataManager,profile: Profile,moreMenuAdapterModels: List<MoreMenuAdapterModel>
     ) {
        this.context = context
        // The given context must be an Activity, or this cast throws ClassCastException.
        this.activity = context as Activity
        this.dataManager = dataManager
        this.profile = profile
        this.moreMenuAdapterModels = moreMenuAdapterModels
    }

}
