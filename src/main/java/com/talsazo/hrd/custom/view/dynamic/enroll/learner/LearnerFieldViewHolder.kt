/*
 * Shows a question whose answer is a list of learners: a header with the question number, name and
 * maximum count, an add button, and a nested RecyclerView filled by LearnerFieldAdapter. The
 * learner list passed to bind is shared by reference with the adapter and changed in place. When
 * the adapter reports an expense edit, the values are copied into the matching entries and the
 * whole list is reported to LearnerFieldChangeListener under the question id. If the list is
 * empty, a saved answer is loaded from formAnswer. In bind, setAdapter must run before
 * setRecyclerView and setFormAnswer, which both use the lateinit adapter.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.learner

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.custom.view.dynamic.enroll.learner.adapter.LearnerFieldAdapter
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.publicrequest.Learner
import com.talsazo.hrd.databinding.VhQuestionTypeLearnerFieldBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt

class LearnerFieldViewHolder(
    val binding: VhQuestionTypeLearnerFieldBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, Any?>,
    val learnerChangeListener: LearnerFieldChangeListener,
    val learnerFieldClickListener: LearnerFieldAdapter.ClickListener
) : RecyclerView.ViewHolder(binding.root), LearnerFieldAdapter.LearnerItemFieldChangeListener {

    interface LearnerFieldChangeListener {
        fun onAddLearnerClicked()
        fun onLearnerFieldChanged(key: String, value: ArrayList<Learner>)
    }

    private val activity = (binding.root).context as Activity
    private val context = (binding.root).context

    private lateinit var learnerList: ArrayList<Learner>
    private lateinit var mQuestionForm: BaseQuestion
    private lateinit var adapter: LearnerFieldAdapter

    val items = ArrayList<String>()
    var isEditor = true

    fun bind(mQuestionForm: BaseQuestion, learnerList: ArrayList<Learner>, questionNumber: Int, isEditor: Boolean = true) {
        this.mQuestionForm = mQuestionForm
        this.learnerList = learnerList
        this.isEditor = isEditor

        binding.tvTitle.text = mQuestionForm.name

        binding.btnAddLearner.setColorStrokeGradientDrawableExt(2, mDataManager.primaryColor)
        binding.tvAddLeaner.setTextColorExt(mDataManager.primaryColor)
        binding.tvQuestionNumber.setTextColorExt(mDataManager.primaryColor)
        binding.tvQuestionNumber.text = String.format("%s %d : ", mDataManager.getDict("question"), questionNumber)
        binding.tvQuestionNumber.visibility = View.VISIBLE
        binding.btnAddLearner.visibility = View.VISIBLE

        setOptional()
        setMaximumLearner()
        setListener()
        setAdapter()
        setRecyclerView()
        setView()

        // A saved answer is loaded only when the caller passes no learners, so learners it
        // supplies are never overwritten.
        if(learnerList.isEmpty()) {
            setFormAnswer()
        }

        // The add button is hidden for non-editors or when is_editable is false. A null
        // is_editable counts as editable here, as it does in setAdapter.
        if(!isEditor || (isEditor && mQuestionForm.is_editable == false)){
            setDisabledForm()
        }
    }

    private fun setDisabledForm() {
        binding.btnAddLearner.visibility = View.GONE
    }

    /**
     * Every entry whose id matches gets only the three expense fields. Its other fields are left
     * as they were, and the whole list is then sent to the listener.
     */
    override fun onLearnerItemFieldChanged(mLearner: Learner) {
        learnerList.filter{
            it.id == mLearner.id
        }.forEach {
            it.clothes_expense = mLearner.clothes_expense
            it.pocket_expense = mLearner.pocket_expense
            it.room_expense = mLearner.room_expense
        }

        learnerChangeListener.onLearnerFieldChanged(mQuestionForm.id.toString(), learnerList)
    }


    fun setOptional() {
        binding.iconOptional.visibility = if(mQuestionForm.is_optional) View.GONE else View.VISIBLE
    }


    fun setMaximumLearner() {
        // For example, max_select 3 gives " (3 <learner>)".
        binding.tvLearnerCount.text = String.format(" (%d %s)", mQuestionForm.max_select, mDataManager.getDict("learner"))
    }


    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(context)
        binding.rvItem.adapter = adapter
    }

    fun setAdapter() {
        adapter = LearnerFieldAdapter()
        adapter.setAdapter(context, mDataManager, learnerList, mQuestionForm.is_editable ?: true, isEditor)
        adapter.setClickListener(learnerFieldClickListener, this)
    }

    fun setFormAnswer() {
        // Map keys are unique, so at most one entry matches. The same learnerList instance is
        // cleared and refilled, so the adapter and the caller see the loaded learners. Then the
        // header and button state are refreshed.
        formAnswer.asSequence().filter{
            it.key == mQuestionForm.id.toString() && it.value != null
        }.forEach{
            learnerList.clear()
            learnerList.addAll(it.value as List<Learner>)
            adapter.setDataFormAnswer(learnerList)

            setView()
            setEnableAddLearnerButton()
        }
    }


    fun setListener() {
        // The button state comes from learnerList alone, so it can be set before the adapter
        // exists.
        setEnableAddLearnerButton()
        binding.btnAddLearner.setOnClickListener {
            learnerChangeListener.onAddLearnerClicked()
        }
    }

    fun setEnableAddLearnerButton() {
        // For example, max_select 3 with 3 learners gives a gray, disabled button, and 2 learners
        // gives an enabled button in the primary color.
        if(learnerList.size == mQuestionForm.max_select) {
            binding.btnAddLearner.setColorStrokeGradientDrawableExt(2, ResourceIds.color.gray)
            binding.btnAddLearner.isEnabled = false
            binding.tvAddLeaner.setTextColorExt(ResourceIds.color.gray)
        } else {
            binding.btnAddLearner.setColorStrokeGradientDrawableExt(2, mDataManager.primaryColor)
            binding.btnAddLearner.isEnabled = true
            binding.tvAddLeaner.setTextColorExt(mDataManager.primaryColor)
        }
    }

    fun setView() {
        // For example, 2 learners give "<learner_list> (2 <learner>)". The list section is hidden
        // while there are no learners.
        binding.tvLearnerList.text = String.format("%s (%d %s)", mDataManager.getDict("learner_list"), learnerList.size, mDataManager.getDict("learner"))
        if(learnerList.isEmpty()) {
            binding.layoutLearnerList.visibility = View.GONE
        } else {
            binding.layoutLearnerList.visibility = View.VISIBLE
        }

    }
}
