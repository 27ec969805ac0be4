/*
 * Shows a list of learners, one row each, with profile image, name, optional id, email and three
 * whole-number expense fields (room, pocket, clothes). `setAdapter` must run before the list is
 * shown, and `setClickListener` before the first row binds, because both fill `lateinit` fields
 * that binding reads. Typing in a field writes the parsed number straight into that row's
 * `Learner` object and reports the learner through `LearnerItemFieldChangeListener`. Delete taps
 * go to `ClickListener`, and `setDataFormAnswer` swaps the list and rebinds every row.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.learner.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.custom.dialog.custom.DialogLearnerDescriptionCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.Learner
import com.talsazo.hrd.databinding.VhQuestionTypeLearnerFieldItemBinding
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.extension.setTextColorExt

@SuppressLint("NotifyDataSetChanged")
class LearnerFieldAdapter : RecyclerView.Adapter<LearnerFieldAdapter.LearnerFieldItemViewHolder>() {

    /**
     * Overwritten by every `onCreateViewHolder`, so it only refers to the most recently inflated
     * row; `bind` uses the holder's own `binding` instead.
     */
    private lateinit var binding: VhQuestionTypeLearnerFieldItemBinding

    /**
     * Held by reference, so the watchers' writes to `Learner` objects in it are visible to whoever
     * passed the list in.
     */
    private lateinit var mLearnerList: ArrayList<Learner>

    private lateinit var activity: Activity
    /**
     * `setAdapter` casts this context to `Activity`, so passing any other kind of context throws
     * `ClassCastException` there.
     */
    private lateinit var context: Context

    private lateinit var mDataManager: DataManager
    private lateinit var clickListener: ClickListener
    /**
     * `bind` calls this on every row without a check, so it must be set through `setClickListener`
     * before any row binds.
     */
    lateinit var learnerItemFieldChange: LearnerItemFieldChangeListener

    /**
     * Together with `isEditor`, this is read at the end of `bind`: unless both are true, every
     * row's fields and delete button are turned off.
     */
    private var isEditable: Boolean = true
    private var isEditor: Boolean = true
    /**
     * These pick which field `setViewDisabledItem` changes; they are not view types, as the
     * adapter inflates only one layout.
     */
    companion object {
        const val TYPE_ROOM = 0
        const val TYPE_POCKET = 1
        const val TYPE_CLOTHES = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnerFieldItemViewHolder {
        binding = VhQuestionTypeLearnerFieldItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LearnerFieldItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: LearnerFieldItemViewHolder,
        position: Int
    ) {
        val mLearner = mLearnerList[position]

        holder.bind(mLearner)
    }

    /**
     * Throws if neither `setAdapter` nor `setDataFormAnswer` has set the list yet.
     */
    override fun getItemCount(): Int {
        return mLearnerList.size
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mLearnerList: ArrayList<Learner>,
        isEditable: Boolean,
        isEditor: Boolean
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mLearnerList = mLearnerList
        this.isEditable = isEditable
        this.isEditor = isEditor
    }

    fun setClickListener(
        clickListener: ClickListener,
        learnerItemFieldChange: LearnerItemFieldChangeListener
    ) {
        this.clickListener = clickListener
        this.learnerItemFieldChange = learnerItemFieldChange
    }

    /**
     * Replaces the list reference and redraws all rows; each rebind reports its learner again
     * through `onLearnerItemFieldChanged`.
     */
    fun setDataFormAnswer(mLearnerList: ArrayList<Learner>) {
        this.mLearnerList = mLearnerList
        notifyDataSetChanged()
    }

    interface ClickListener {
        fun onDeleteItemClicked(mLearner: Learner)
    }


    inner class LearnerFieldItemViewHolder(
        val binding: VhQuestionTypeLearnerFieldItemBinding
    ) : RecyclerView.ViewHolder(binding.root){
        /**
         * Kept in room, pocket, clothes order, so index 0, 1, 2 pairs each watcher with its field
         * when detaching and attaching.
         */
        private var watchers: List<TextWatcher> = emptyList()

        fun bind(mLearner: Learner) {
            binding.imgProfile.setImageProfile(mLearner.image)

            //region Prop
            binding.tvRoomTitle.text = "${mDataManager.getDict("room_expense")}"
            binding.tvPocketTitle.text = "${mDataManager.getDict("pocket_expense")}"
            binding.tvClothesTitle.text = "${mDataManager.getDict("clothes_expense")}"

            binding.tvCurrencyRoom.text = mLearner.currency ?: ""
            binding.tvCurrencyClothes.text = "THB"
            binding.tvCurrencyPocket.text = mLearner.currency ?: ""

            binding.tvRoomTitlePerday.text = "(${mDataManager.getDict("per_day")})"
            binding.tvPocketTitlePerday.text = "(${mDataManager.getDict("per_day")})"
            //endregion

            binding.tvName.text = "${mLearner.first_name} ${mLearner.last_name}"
            // A null code hides the id line; otherwise it reads as the dictionary label, " : ",
            // then the code.
            if (mLearner.code == null) {
                binding.tvId.isVisible = false
            } else {
                binding.tvId.isVisible = true
                binding.tvId.text = "${mDataManager.getDict("id")} : ${mLearner.code}"
            }
            binding.tvEmail.text = mLearner.email ?: ""

            // Fires on every bind, so the listener hears about a learner whenever its row is
            // bound, even with no edit.
            learnerItemFieldChange.onLearnerItemFieldChanged(mLearner)

            // The flags live on `DataManager`, so every row shows the same sections; any enabled
            // fee also shows the shared divider and `layoutMoreInput`.
            if (mDataManager.requestFormLearnerAccommodationFeeIsEnable) {
                binding.viewLine .isVisible = true
                binding.layoutMoreInput.isVisible = true
                binding.layoutAccomodation.isVisible = true
            }
            if (mDataManager.requestFormLearnerAllowanceFeeEnable) {
                binding.viewLine .isVisible = true
                binding.layoutMoreInput.isVisible = true
                binding.layoutAllowance.isVisible = true
            }
            if (mDataManager.requestFormLearnerApparelFeeEnable) {
                binding.viewLine .isVisible = true
                binding.layoutMoreInput.isVisible = true
                binding.layoutApparel.isVisible = true
            }
            // The previous bind's watchers are removed first, so the setText calls later in bind
            // only write the learner now bound to the row. The fields are emptied meanwhile, so a
            // learner without a value shows none rather than the previous learner's.
            binding.edtRoom.removeTextChangedListener(watchers.getOrNull(0))
            binding.edtPocket.removeTextChangedListener(watchers.getOrNull(1))
            binding.edtClothes.removeTextChangedListener(watchers.getOrNull(2))
            binding.edtRoom.setText("")
            binding.edtPocket.setText("")
            binding.edtClothes.setText("")
            // Each watcher captures this bind's `mLearner`, so edits go to the learner the row now
            // shows. For example, "250" stores 250, and clearing the field stores 0; the listener
            // is then called with the learner.
            watchers = listOf(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    val s = editable.toString()
                    if (s.isEmpty()) {
                        mLearner.room_expense = 0
                    } else {
                        // Text that is not a whole number within Int range, such as "1.5" or
                        // "3000000000", maps to 0 like an empty field, never to null.
                        mLearner.room_expense = s.toIntOrNull() ?: 0
                    }
                    learnerItemFieldChange.onLearnerItemFieldChanged(mLearner)
                }
            }, object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    val s = editable.toString()
                    if (s.isEmpty()) {
                        mLearner.pocket_expense = 0
                    } else {
                        mLearner.pocket_expense = s.toIntOrNull() ?: 0
                    }
                    learnerItemFieldChange.onLearnerItemFieldChanged(mLearner)
                }
            }, object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    val s = editable.toString()
                    if (s.isEmpty()) {
                        mLearner.clothes_expense = 0
                    } else {
                        mLearner.clothes_expense = s.toIntOrNull() ?: 0
                    }
                    learnerItemFieldChange.onLearnerItemFieldChanged(mLearner)
                }
            })
            binding.edtRoom.addTextChangedListener(watchers[0])
            binding.edtPocket.addTextChangedListener(watchers[1])
            binding.edtClothes.addTextChangedListener(watchers[2])

            // Set Value
            mLearner.room_expense?.let { binding.edtRoom.setText(it.toInt().toString()) }
            mLearner.clothes_expense?.let { binding.edtClothes.setText(it.toInt().toString()) }
            mLearner.pocket_expense?.let { binding.edtPocket.setText(it.toInt().toString()) }

            //region IsEnable
            setViewDisabledItem(TYPE_ROOM, mLearner.is_edit_room_expense == true)
            setViewDisabledItem(TYPE_POCKET, mLearner.is_edit_pocket_expense == true)
            setViewDisabledItem(TYPE_CLOTHES, mLearner.is_edit_clothes_expense == true)
            // Equivalent to `!isEditor || !isEditable`. When it holds, all three fields are
            // disabled and delete is hidden, whatever the learner's own flags say.
            if (!isEditor || (isEditor && !isEditable)){
                setViewDisabled()
            }
            //endregion

            // Delete
            binding.btnDelete.setOnClickListener {
                clickListener.onDeleteItemClicked(mLearner)
            }
            // Description
            binding.btnDescription.setOnClickListener {
                // Builds a new dialog on each tap, using the adapter's context and `DataManager`.
                DialogLearnerDescriptionCustom(context, mDataManager).showDialog(mLearner)
            }
        }
        /**
         * Touches only enabled state and the delete button, so a border set by
         * `setViewDisabledItem` stays on a field this disables.
         */
        fun setViewDisabled() {
            binding.btnDelete.isGone = true
            binding.edtRoom.isEnabled = false

            binding.edtClothes.isEnabled = false

            binding.edtPocket.isEnabled = false
        }
        /**
         * A type matching none of the three constants changes nothing. Text stays black either
         * way; only the editable case gets the gray stroke background.
         */
        fun setViewDisabledItem(type: Int, isCanEdit: Boolean) {
            when (type) {
                TYPE_ROOM -> {
                    if (isCanEdit) {
                        binding.edtRoom.isEnabled = true

                        binding.edtRoom.setTextColorExt(ResourceIds.color.black)
                        binding.layoutRoom.background = context.getDrawable(
                            ResourceIds.drawable.stroke_gray_rad_3
                        )
                    } else {
                        binding.edtRoom.isEnabled = false

                        binding.edtRoom.setTextColorExt(ResourceIds.color.black)
                        binding.layoutRoom.background = null
                    }
                }
                TYPE_POCKET -> {
                    if (isCanEdit) {
                        binding.edtPocket.isEnabled = true

                        binding.edtPocket.setTextColorExt(ResourceIds.color.black)
                        binding.layoutPocket.background = context.getDrawable(
                            ResourceIds.drawable.stroke_gray_rad_3
                        )
                    } else {
                        binding.edtPocket.isEnabled = false

                        binding.edtPocket.setTextColorExt(ResourceIds.color.black)
                        binding.layoutPocket.background = null
                    }
                }
                TYPE_CLOTHES -> {
                    if (isCanEdit) {
                        binding.edtClothes.isEnabled = true

                        binding.edtClothes.setTextColorExt(ResourceIds.color.black)
                        binding.layoutClothes.background = context.getDrawable(
                            ResourceIds.drawable.stroke_gray_rad_3
                        )
                    } else {
                        binding.edtClothes.isEnabled = false

                        binding.edtClothes.setTextColorExt(ResourceIds.color.black)
                        binding.layoutClothes.background = null
                    }
                }
            }
        }
    }

    /**
     * Called from every bind and after each text change in the room, pocket or clothes field,
     * always with the `Learner` object already updated.
     */
    interface LearnerItemFieldChangeListener {
        fun onLearnerItemFieldChanged(mLearner: Learner)
    }
}
