/*
 * Adapter that shows up to five quiz rows for a flash card. Either setAdapter or setUserAdapter
 * must run before binding, since both fill the lateinit data manager and click listener; only
 * setAdapter replaces size and the answer map. The row count is size capped at 5. Every row is
 * built as the add variant once size reaches 5, and each row is bound with the uncapped size and
 * the shared answer map.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.QuizViewholder

import timber.log.Timber

class LearningMaterialFlashCardQuizAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var size = 3
    lateinit var activity: Activity
    lateinit var context: Context
    private lateinit var mDataManager: DataManager
    private lateinit var quizClickListener: QuizViewholder.quizClickListener
    private var formAnswer = HashMap<Int, String>()

    /**
     * Example: size 7 gives 5 rows, size 3 gives 3.
     */
    override fun getItemCount() = if(size > 5) 5 else size

    override fun getItemViewType(position: Int): Int {
        return if(size >= 5) VH_ADD else VH_ITEM
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        size: Int,
        formAnswer: HashMap<Int, String>,
        quizClickListener: QuizViewholder.quizClickListener,
    ) {

        this.context = context
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.size = size
        // The caller's map itself is kept, not copied, so the caller's later changes to it show up
        // on the next bind.
        this.formAnswer = formAnswer
        this.quizClickListener = quizClickListener
        Timber.d("QuizSize" + size)
    }

    fun setUserAdapter(
        context: Context,
        mDataManager: DataManager,
        quizClickListener: QuizViewholder.quizClickListener,
    ) {

        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        // size and formAnswer keep their current values: 3 and an empty map unless setAdapter ran
        // earlier.
        size = this.size
        formAnswer = formAnswer
        this.quizClickListener = quizClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_ITEM -> QuizViewholder.form(parent, false)
            else -> QuizViewholder.form(parent, true)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QuizViewholder) {
            holder.bind(
                position = position,
                mDataManager = mDataManager,
                size = size,
                formQuestion = formAnswer,
                listener = quizClickListener)

        }
    }
    companion object {
        val VH_TOTAL = 0
        val VH_ITEM = 1
        val VH_PROG = 2
        val VH_ADD = 3
    }


}
