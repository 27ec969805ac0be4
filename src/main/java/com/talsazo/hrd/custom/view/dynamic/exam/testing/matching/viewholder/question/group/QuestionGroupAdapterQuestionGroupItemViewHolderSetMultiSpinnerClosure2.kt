/*
 * Handles a multi-select spinner on one matching choice: it turns the checked flags into
 * answer-group ids, rebuilds the adapter's selectAnswer map from this question's other saved
 * choices, and sends the whole map to the update listener under the question id.
 */
package com.talsazo.hrd.custom.view.dynamic.exam.testing.matching.viewholder.question.group

import com.talsazo.hrd.custom.view.MultiSelectionSpinnerCustom
import com.talsazo.hrd.data.model.response.success.exam.Section

class QuestionGroupAdapterQuestionGroupItemViewHolderSetMultiSpinnerClosure2(private val adapter: QuestionGroupAdapter, private val questionItem: Section.Question.Choice) :
    MultiSelectionSpinnerCustom.MultiSpinnerListener {
    override fun onItemsSelected(selected: BooleanArray) {
        adapter.mQuestion.is_change = true
        val selectedAnswerGroupList = arrayListOf<Int>()
        // Flags are read by position, so selected must line up with mAnswerGroupList; for example,
        // flags [true,false,true] over ids [5,8,9] give [5,9].
        selected.forEachIndexed { index, selected ->
            if (selected) {
                selectedAnswerGroupList.add(adapter.mAnswerGroupList[index].id)
            }
        }

        //REMOVE ANSWER IF QUESTION ID EXIST AND ANSWER SELECTED EXIST
        adapter.formAnswer.filter {
            it.key == adapter.mQuestion.id.toString()
        }.forEach { answerQuestion ->
            (answerQuestion.value as HashMap<String, ArrayList<Int>>)
                .filter {
                    it.key != questionItem.id.toString()
                }
                .forEach {
                    adapter.selectAnswer[it.key] = it.value
                }
        }

        adapter.selectAnswer[questionItem.id.toString()] = selectedAnswerGroupList

        adapter.updateAnswerListener.onUpdateAnswer(adapter.mQuestion.id.toString(), adapter.selectAnswer)
    }
}
