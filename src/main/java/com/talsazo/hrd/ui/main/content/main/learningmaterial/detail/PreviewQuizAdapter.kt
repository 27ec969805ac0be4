/*
 * Feeds a RecyclerView with the choices of one quiz. setAdapter stores the quiz, data manager,
 * click listener and preview flags, and getItemCount caps the rows at four. Each bind hands a
 * PreviewQuizViewHolder its choice by position, along with the quiz answer, the preview flags, the
 * preview answer and one isSelectChoice LiveData that every row shares. notifyChange updates the
 * preview-clicked flag and asks for every row to be rebound.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.PreviewQuizViewHolder

class PreviewQuizAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * getItemViewType returns only VH_ITEM, so every row goes through the VH_ITEM branch of
   * onCreateViewHolder.
   */
  companion object {
    val VH_TOTAL = 0
    val VH_ITEM = 1
    val VH_PROG = 2
    val VH_ADD = 3
  }

  private lateinit var mDataManager: DataManager
  lateinit var context: Context
  lateinit var activity: Activity
  private var formAnswer = HashMap<Int, String>()
  private lateinit var mChoice: UgcMainResponse.QuizChoice
  var size = 3
  /**
   * The same instance is passed to every bound row, so all rows see one shared selection state. It
   * starts as true.
   */
  var isSelectChoice = MutableLiveData<Boolean?>(true)
  var isPreview = false
  var isPreviewClicked = false
  private lateinit var quizClickListener: PreviewQuizViewHolder.quizClickListener
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    // The choice is read with !!, so binding needs a non-null choice list. getItemCount returns 0
    // for a null list, so no bind happens in that case, and the row cap keeps position at 3 or
    // less.
    when (holder) {
      is PreviewQuizViewHolder -> holder.bind(
          position,
          mDataManager,
          mChoice.choice!![position],
          mChoice.answer,
          isPreview,
          isPreviewClicked,
          previewAnswer,
          quizClickListener,
          isSelectChoice
      )
    }
  }

  fun notifyChange(isPreviewClicked: Boolean) {
    notifyDataSetChanged()
    this.isPreviewClicked = isPreviewClicked
  }

  /**
   * This value may be null and is passed unchanged to every row.
   */
  var previewAnswer: UgcMainResponse.QuizAnswer? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      VH_ITEM -> PreviewQuizViewHolder.from(
          parent, false
      )
      else -> PreviewQuizViewHolder.from(
          parent, true
      )
    }
  }

  override fun getItemViewType(position: Int): Int {
    return VH_ITEM
  }

  override fun getItemCount(): Int {
    // Shows at most four choices; with four or fewer it shows them all, and a null choice list
    // shows no rows. Example: 6 choices give 4 rows, 3 give 3.
    return (if (mChoice.choice?.size ?: 0 <= 4) mChoice.choice?.size ?: 0 else 4)
  }

  /**
   * Call this before the adapter is attached, because binding and counting read the lateinit
   * fields set here. The context must be an Activity, or the cast throws ClassCastException.
   */
  fun setAdapter(
      context: Context,
      mDataManager: DataManager,
      mChoice: UgcMainResponse.QuizChoice,
      isPreview: Boolean,
      isPreviewClicked: Boolean,
      previewAnswer: UgcMainResponse.QuizAnswer?,
      quizClickListener: PreviewQuizViewHolder.quizClickListener
  ) {
    this.context = context
    this.activity = context as Activity
    this.mDataManager = mDataManager
    this.mChoice = mChoice
    this.isPreview = isPreview
    this.isPreviewClicked = isPreviewClicked
    this.previewAnswer = previewAnswer
    this.quizClickListener = quizClickListener
  }
}
