/*
 * Feeds a profile form into a RecyclerView, one row per profile field. setAdapter builds the row
 * list in a fixed order, filling in default entries for missing keys and appending custom fields
 * after them. getItemViewType turns each row's key or numeric type into a view type,
 * onCreateViewHolder picks the matching holder, and onBindViewHolder binds it and sets its bottom
 * margin by edit mode. setClickListener and setAdapter must both run before the list lays out
 * rows, because the lateinit listeners, context and data manager are read when holders are created
 * and bound.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.personaldetail

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseMyProfile
import com.talsazo.hrd.data.model.response.success.myprofile.MyProfile
import com.talsazo.hrd.util.MarginUtils

class PersonalDetailAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The rows shown, in display order; setAdapter refills this list from the caller's list rather
     * than keeping the caller's list itself.
     */
    private val mMyProfileList = ArrayList<MyProfile>()

    private lateinit var context: Context
    private lateinit var activity: Activity
    private lateinit var mDataManager : DataManager
    private lateinit var mBaseMyProfile : BaseMyProfile
    private var isOnEditMode : Boolean = false

    private lateinit var textFieldChangeListener : TextFieldViewHolder.TextFieldChangeListener
    private lateinit var dropDownFieldChangeListener : DropdownViewHolder.DropDownFieldChangeListener
    private lateinit var idCardFieldChangeListener : IdCardViewHolder.IdCardFieldChangeListener
    private lateinit var radioClickListener : RadioButtonViewHolder.RadioClickListener
    private lateinit var dateFieldChangeListener : DateFieldViewHolder.DateFieldChangeListener
    private lateinit var textAreaFieldChangeListener: TextAreaFieldViewHolder.TextAreaFieldChangeListener

    /**
     * Row count returned by getItemCount; it stays 0 until setAdapter runs, so no holder is
     * created or bound before the lateinit fields are set.
     */
    private var SIZE = 0
    /**
     * After setAdapter these hold the caller's map and list, and the same references are passed to
     * each field holder that takes them.
     */
    private var formAnswer = HashMap<String, Any>()
    private var errorList = ArrayList<String>()

    override fun getItemCount(): Int {
        return SIZE
    }

    /**
     * The keys status, password and id_card get fixed view types whatever their type field says;
     * other rows use their type, and a null type becomes 0, which onCreateViewHolder sends to the
     * text-field branch. For example, a default gender row has type 2 and so gets a radio-button
     * holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when(mMyProfileList[position].key){
            "status" -> VH_ACTIVE
            "password" -> VH_PASSWORD
            "id_card" -> VH_ID_CARD
            else -> mMyProfileList[position].type ?: 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TextFieldViewHolder -> holder.bind(mMyProfileList[position], isOnEditMode)
            is DropdownViewHolder -> holder.bind(mMyProfileList[position], isOnEditMode)
            is RadioButtonViewHolder -> holder.bind(mMyProfileList[position], isOnEditMode)
            is DateFieldViewHolder -> holder.bind(mMyProfileList[position], isOnEditMode)
            is IdCardViewHolder -> holder.bind(mMyProfileList[position], isOnEditMode)
            is PasswordViewHolder -> holder.bind(mBaseMyProfile, mMyProfileList[position], isOnEditMode)
            is ActiveViewHolder -> holder.bind(mBaseMyProfile, mMyProfileList[position], isOnEditMode)
            is TextAreaFieldViewHolder -> holder.bind(mMyProfileList[position], isOnEditMode)

        }

        // The cast assumes the item view's layout params are RecyclerView.LayoutParams.
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Edit mode uses a bottom margin of 8 and view mode 16; both are reapplied on every bind,
        // since recycled views keep margins from earlier binds.
        if (isOnEditMode){
            MarginUtils.setViewMargins(
                context,
                layoutParams,
                left = 0,
                top = 0,
                right = 0,
                bottom = 8,
                view = holder.itemView
            )
        } else {
            MarginUtils.setViewMargins(
                context,
                layoutParams,
                left = 0,
                top = 0,
                right = 0,
                bottom = 16,
                view = holder.itemView
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 5, the type used by most default rows, has no branch and falls through to the
        // text-field holder, as does any unknown type.
        return when(viewType){
            6 -> TextFieldViewHolder.from(parent, mDataManager, formAnswer, errorList, textFieldChangeListener)
            4 -> TextAreaFieldViewHolder.from(parent, mDataManager, formAnswer, errorList, textAreaFieldChangeListener)
            10 -> DateFieldViewHolder.from(parent, mDataManager, formAnswer, errorList, dateFieldChangeListener)
            8 -> DropdownViewHolder.from(parent, mDataManager, formAnswer, errorList, dropDownFieldChangeListener)
            2 -> RadioButtonViewHolder.from(parent, mDataManager, formAnswer, errorList, radioClickListener)
            // The status and password holders receive only the data manager, not the form answers,
            // error list or a listener.
            VH_ACTIVE -> ActiveViewHolder.from(parent,  mDataManager)
            VH_PASSWORD -> PasswordViewHolder.from(parent, mDataManager)
            VH_ID_CARD -> IdCardViewHolder.from(parent, mDataManager, formAnswer, errorList, idCardFieldChangeListener)
            else -> TextFieldViewHolder.from(parent, mDataManager, formAnswer, errorList, textFieldChangeListener)
        }
    }

    /**
     * The context is cast to Activity, so passing a non-Activity context throws ClassCastException
     * here.
     */
    fun setAdapter(context: Context,
                   mDataManager : DataManager,
                   mBaseMyProfile: BaseMyProfile,
                   mMyProfileList : ArrayList<MyProfile>,
                   isOnEditMode : Boolean,
                   formAnswer : HashMap<String, Any>,
                   errorList : ArrayList<String>) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.isOnEditMode = isOnEditMode
        this.mBaseMyProfile = mBaseMyProfile
        this.formAnswer = formAnswer
        this.errorList = errorList
        this.mMyProfileList.clear()
        // findLast means that, when the input holds several entries with the same key, the last
        // one wins; when it holds none, a default entry of the given type is used. The first 13
        // rows are therefore always present, in this order, whatever the input contains.
        this.mMyProfileList.add(mMyProfileList.findLast { it.key == "username" } ?: MyProfile("username", "username", placeholder = "username", type = 5))
        this.mMyProfileList.add(mMyProfileList.findLast { it.key == "code" } ?: MyProfile("code", "user_id", placeholder = "user_id", type = 5))
        this.mMyProfileList.add(mMyProfileList.findLast { it.key == "password" } ?: MyProfile("password", "password", placeholder = "password", type = 5))
        // Status is always a new entry, never taken from the input, and its missing type does not
        // matter because getItemViewType maps the status key to VH_ACTIVE.
        this.mMyProfileList.add(MyProfile("status", "status"))
        this.mMyProfileList.add(mMyProfileList.findLast { it.key == "title" } ?: MyProfile("title", "title_name", placeholder = "title_name", type = 8))
        this.mMyProfileList.add(mMyProfileList.findLast { it.key == "first_name" } ?: MyProfile("first_name", "first_name", placeholder = "first_name", type = 5))
        this.mMyProfileList.add(mMyProfileList.findLast { it.key == "middle_name" } ?: MyProfile("middle_name", "middle_name", placeholder = "middle_name", type = 5))
        this.mMyProfileList.add(mMyProfileList.findLast { it.key == "last_name" } ?: MyProfile("last_name", "last_name", placeholder = "last_name", type = 5))
        this.mMyProfileList.add(mMyProfileList.findLast { it.key == "gender" } ?: MyProfile("gender", "gender", placeholder = "gender", type = 2))
        this.mMyProfileList.add(mMyProfileList.findLast { it.key == "date_birth" } ?: MyProfile("date_birth", "date_of_birth", placeholder = "date_of_birth", type = 10))
        this.mMyProfileList.add(mMyProfileList.findLast { it.key == "code2" } ?: MyProfile("code2", "licence_id", placeholder = "licence_id", type = 5))
        this.mMyProfileList.add(mMyProfileList.findLast { it.key == "id_card" } ?: MyProfile("id_card", "id_card", placeholder = "id_card", type = 5))
        this.mMyProfileList.add(mMyProfileList.findLast { it.key == "address" } ?: MyProfile("address", "address", placeholder = "address", type = 4, max_length = 2000))
        // Every entry whose param is custom_field is appended in input order, duplicates included.
        this.mMyProfileList.addAll(mMyProfileList.filter { it.param == "custom_field" })
        // For an input list with 3 custom fields this gives 13 + 3 = 16 rows.
        this.SIZE = this.mMyProfileList.size
    }

    /**
     * Each listener is handed to the holder of its field type when that holder is created, so this
     * call has to come before the first onCreateViewHolder or a lateinit access will throw.
     */
    fun setClickListener(
        textFieldChangeListener : TextFieldViewHolder.TextFieldChangeListener,
        dropDownFieldChangeListener: DropdownViewHolder.DropDownFieldChangeListener,
        idCardFieldChangeListener : IdCardViewHolder.IdCardFieldChangeListener,
        radioClickListener : RadioButtonViewHolder.RadioClickListener,
        textAreaFieldChangeListener: TextAreaFieldViewHolder.TextAreaFieldChangeListener,
        dateFieldChangeListener: DateFieldViewHolder.DateFieldChangeListener
    ) {
        this.textFieldChangeListener = textFieldChangeListener
        this.dropDownFieldChangeListener = dropDownFieldChangeListener
        this.idCardFieldChangeListener = idCardFieldChangeListener
        this.radioClickListener = radioClickListener
        this.textAreaFieldChangeListener = textAreaFieldChangeListener
        this.dateFieldChangeListener = dateFieldChangeListener
    }

    /**
     * These view types lie outside the numeric field types matched in onCreateViewHolder (2, 4, 6,
     * 8, 10), so they cannot collide with them.
     */
    companion object {
        const val VH_ACTIVE = 97
        const val VH_PASSWORD = 98
        const val VH_ID_CARD = 99
    }

}
