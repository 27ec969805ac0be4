/*
 * Declares the callbacks that the live chat screen implements for its presenter: showing or hiding
 * a question with its answers, learner counts, reaction icons and lists, single messages and pages
 * of messages, rerun messages and questions, a live time offset, colors from DataManager and an
 * interrupt layout. setSocket passes the presenter's MyWebSocketListener to the view. It extends
 * BaseMvpView, and none of its methods returns a value.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.live.Answer
import com.talsazo.hrd.data.model.response.success.live.LastMessenger
import com.talsazo.hrd.data.model.response.success.live.Question
import com.talsazo.hrd.data.model.response.success.live.Reaction
import com.talsazo.hrd.data.model.response.success.live.ReactionList
import com.talsazo.hrd.data.model.response.success.messenger.NewMessage
import java.util.ArrayList

interface LiveChatView : BaseMvpView {
    fun setShowQuestion(mQuestion: Question, mAnswerList: ArrayList<Answer>?, isQuestion: Boolean)
    fun setShowLearner(count: Int)
    fun setHideQuestion()
    fun setShowIcon(mReactionShow: List<Reaction>)
    fun setDict()

    fun setReactionList(mReactionList: ArrayList<ReactionList>)
    fun setNewMessage(newMessage: NewMessage)
    fun setMessageList(mMessageList: ArrayList<NewMessage>, page_next: Int?)
    fun setRerunMessage(mLastMessenger: LastMessenger)
    fun setRerunQuestion(mQuestionList: ArrayList<Question>)
    fun setOffsetTimeLive(offsetTimeLive: Int)
    fun setViewColor(mDataManager: DataManager)
    fun setSocket(webSocketListener: LiveChatPresenter.MyWebSocketListener)
    fun showInterruptLayout(status: Int, status_rtmp: Boolean, last_interrupt_duration: Float?)
}
