/*
 * Shows the personal-detail section of a profile as a form that can be edited. Each bind stores
 * the profile, its field list, the edit-mode flag and the error keys, then builds a new
 * PersonalDetailAdapter and attaches it. The adapter gets the formAnswer map that was passed in at
 * construction. This holder implements all six field-change listener interfaces and passes itself
 * for each of them. Every change callback forwards its key and value unchanged to
 * PersonalDetailListener, so the holder keeps no answers of its own.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseMyProfile
import com.talsazo.hrd.data.model.response.success.myprofile.MyProfile
import com.talsazo.hrd.databinding.VhMyProfileDetailBinding
import com.talsazo.hrd.ui.main.content.minor.myprofile.personaldetail.DateFieldViewHolder
import com.talsazo.hrd.ui.main.content.minor.myprofile.personaldetail.DropdownViewHolder
import com.talsazo.hrd.ui.main.content.minor.myprofile.personaldetail.IdCardViewHolder
import com.talsazo.hrd.ui.main.content.minor.myprofile.personaldetail.PersonalDetailAdapter
import com.talsazo.hrd.ui.main.content.minor.myprofile.personaldetail.RadioButtonViewHolder
import com.talsazo.hrd.ui.main.content.minor.myprofile.personaldetail.TextAreaFieldViewHolder
import com.talsazo.hrd.ui.main.content.minor.myprofile.personaldetail.TextFieldViewHolder
import org.koin.core.component.KoinComponent

class PersonalDetailViewHolder(
    val binding: VhMyProfileDetailBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, Any>,
    val personalDetailListener: PersonalDetailListener,
): RecyclerView.ViewHolder(binding.root), TextFieldViewHolder.TextFieldChangeListener, DropdownViewHolder.DropDownFieldChangeListener, KoinComponent, IdCardViewHolder.IdCardFieldChangeListener, RadioButtonViewHolder.RadioClickListener, TextAreaFieldViewHolder.TextAreaFieldChangeListener, DateFieldViewHolder.DateFieldChangeListener {

    /**
     * A new adapter is built on every bind; it is lateinit, so setAdapter must run before
     * setRecyclerView.
     */
    private lateinit var adapter: PersonalDetailAdapter

    /**
     * This field and the next three are filled by either bind and read only by setAdapter, so they
     * must be set before it runs.
     */
    private lateinit var mBaseMyProfile: BaseMyProfile

    private lateinit var mMyProfileList: ArrayList<MyProfile>

    private var isOnEditMode = false

    /**
     * Each bind replaces this by reference with the caller's list, which then goes to the adapter
     * unchanged.
     */
    private var errorList = ArrayList<String>()

    fun bind(mBaseMyProfile: BaseMyProfile, mMyProfileList: ArrayList<MyProfile>, isOnEditMode: Boolean, errorList: ArrayList<String>) {
        this.mBaseMyProfile = mBaseMyProfile
        this.mMyProfileList = mMyProfileList
        this.isOnEditMode = isOnEditMode
        this.errorList = errorList

        binding.tvTitle.text = mDataManager.getDict("personal_detail").uppercase()
        setAdapter()
        setRecyclerView()
    }

    /**
     * Unlike the other overload, this one takes the rows from the profile's field_list; a null
     * list becomes empty, so the form shows no fields.
     */
    fun bind(mBaseMyProfile: BaseMyProfile, isOnEditMode: Boolean, errorList: ArrayList<String>) {
        this.mBaseMyProfile = mBaseMyProfile
        this.mMyProfileList = mBaseMyProfile.field_list ?: arrayListOf()
        this.isOnEditMode = isOnEditMode
        this.errorList = errorList

        binding.tvTitle.text = mDataManager.getDict("personal_detail").uppercase()
        setAdapter()
        setRecyclerView()
    }

    fun setAdapter() {
        adapter = PersonalDetailAdapter()
        adapter.setAdapter(
            itemView.context,
            mDataManager,
            mBaseMyProfile,
            mMyProfileList,
            isOnEditMode,
            formAnswer,
            errorList
        )
        // The holder is passed once for each listener role: text, dropdown, ID card, radio, text
        // area and date.
        adapter.setClickListener(this, this, this, this, this, this)
    }

    fun setRecyclerView() {
        binding.rvItem.apply {
            layoutManager = LinearLayoutManager(itemView.context)
            adapter = this@PersonalDetailViewHolder.adapter
        }
    }

    override fun onTextFieldChanged(key: String, value: String?) {
        personalDetailListener.onPersonalDetailChanged(key, value)
    }

    override fun onDropDownFieldChanged(key: String, value: String?) {
        personalDetailListener.onPersonalDetailChanged(key, value)
    }

    override fun onIdCardFieldChanged(key: String, value: String?) {
        personalDetailListener.onPersonalDetailChanged(key, value)
    }

    /**
     * Radio changes carry an Int rather than a String, which is why the outgoing listener takes
     * Any?.
     */
    override fun onRadioClicked(key: String, value: Int) {
        personalDetailListener.onPersonalDetailChanged(key, value)
    }

    override fun onTextAreaFieldChanged(key: String, value: String?) {
        personalDetailListener.onPersonalDetailChanged(key, value)
    }

    override fun onDateFieldChanged(key: String, value: String?) {
        personalDetailListener.onPersonalDetailChanged(key, value)
    }

    companion object {
        /**
         * The same formAnswer map is kept for the holder's lifetime and handed to every adapter
         * that setAdapter builds.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager, formAnswer: HashMap<String, Any>, personalDetailListener: PersonalDetailListener): PersonalDetailViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhMyProfileDetailBinding.inflate(layoutInflater, parent, false)
            return PersonalDetailViewHolder(binding, mDataManager, formAnswer, personalDetailListener)
        }
    }

    /**
     * Receives every field edit as a key and a value that may be null: a String from text-like
     * fields, an Int from radio buttons.
     */
    interface PersonalDetailListener {
        fun onPersonalDetailChanged(key: String, value: Any?)
    }
}
