/*
 * Runs the live session screen. It builds an OkHttp WebSocket listener and hands it to the view,
 * which opens the connection. Each incoming text frame is routed by its "event" string to a view
 * call, while separate RxJava requests through DataManager report joining, slot stamps and rerun
 * logs. Each frame is parsed twice: Gson first reads the envelope into BaseSocket, then GsonUtil
 * turns its data into the model for that event. Some events rely on state left by earlier ones: a
 * poll publish caches mQuestion and asks the server for answers, and the later "answer_list" reply
 * is shown with that cached question. setDict must run before reactions arrive, because it loads
 * the userID that the reaction filter compares against.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat

import timber.log.Timber
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.BaseSocket
import com.talsazo.hrd.data.model.response.success.live.Answer
import com.talsazo.hrd.data.model.response.success.live.LiveDuration
import com.talsazo.hrd.data.model.response.success.live.LiveStatus
import com.talsazo.hrd.data.model.response.success.live.Question
import com.talsazo.hrd.data.model.response.success.live.Reaction
import com.talsazo.hrd.data.model.response.success.live.ReactionList
import com.talsazo.hrd.data.model.response.success.live.ReactionShow
import com.talsazo.hrd.data.model.response.success.messenger.NewMessage
import com.talsazo.hrd.data.model.response.success.notification.NotificationCount
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.GsonUtil
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject

/**
 * Most socket payloads are kept in lateinit fields that the matching event overwrites each time;
 * the view calls come from the setX helpers near the end of the class.
 */
@ConfigPersistent
class LiveChatPresenter(
  val mDataManager: DataManager
) : BaseContract<LiveChatView>() {


    private lateinit var mLearnerCount: NotificationCount
    private lateinit var mLiveStatus: LiveStatus
    /**
     * The only payload field read by a different event: "action_log_publish" writes it and
     * "answer_list" reads it. The isInitialized check there stops a reply that arrives before any
     * publish from throwing UninitializedPropertyAccessException.
     */
    private lateinit var mQuestion: Question
    private var mAnswerList: ArrayList<Answer>? = null
    private lateinit var mReactionShow: ReactionShow
    private lateinit var mBaseResponseList: BaseResponseList
    private lateinit var mReactionList: ArrayList<ReactionList>
    private lateinit var mMessageList: ArrayList<NewMessage>
    private lateinit var mMessage: NewMessage
    private lateinit var mDuration: LiveDuration

    private lateinit var webSocketListener: MyWebSocketListener
    lateinit var request: Request

    /**
     * Starts at 1 and is replaced by the next value of each "message_list" page before being
     * passed to the view, so it may become null when the response carries none.
     */
    private var page_next: Int? = 1

    /**
     * Stays 0 until setDict runs, and the reaction filter compares each account_id against it, so
     * before setDict only reactions with account_id 0 would be dropped.
     */
    private var userID: Int = 0

    fun setDict() {
        mvpView?.setDict()
        userID = mDataManager.userId
    }

    fun setViewColor(){
        mvpView?.setViewColor(mDataManager)
    }

    /**
     * Shows loading, then gives the view a new listener and leaves the connection to the view;
     * each call replaces the stored listener.
     */
    fun setWebSocket(){
        mvpView?.showLoading()

        webSocketListener = MyWebSocketListener()

        mvpView?.setSocket(webSocketListener)
    }


    /**
     * Declared inner so its callbacks can reach socketEvent and mvpView. OkHttp runs these
     * callbacks on its own socket thread, so the view methods reached from here are called from
     * that thread, not from the Android main thread.
     */
    inner class MyWebSocketListener : WebSocketListener(){
        @Throws(JSONException::class)
        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            // Any text frame is read as a BaseSocket envelope; Gson throws JsonSyntaxException for
            // malformed JSON, and that exception leaves this callback before any dispatch.
            val socketChatMessage = setJsonBaseSocket(text)
            socketEvent(socketChatMessage,webSocket)
        }

        /**
         * Binary frames carry no event and are only logged as hex.
         */
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
            Timber.d("-------------------------> onMessage bytes")
            Timber.d("Receiving bytes : " + bytes.hex())
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            Timber.d("-------------------------> onClosed")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            Timber.d("-------------------------> onClosing")
            Timber.d("Closing : $code -- $reason")

            // Answers the server's closing handshake with code 1000, then cancel drops the
            // connection at once and discards any messages still queued.
            webSocket.close(STATUS_NORMAL, null)
            webSocket.cancel()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) {
            super.onFailure(webSocket, t, response)
            Timber.d("Socket Error : " + t.message + " response: " + response)
            // Only the error is shown here; the loading indicator started in setWebSocket is not
            // hidden by this path.
            mvpView?.showError(t)
        }

        @Throws(JSONException::class)
        override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
            super.onOpen(webSocket, response)
            Timber.d("-------------------------> onOpen: $response")
            // The first frame sent on every connection is {"event":"live_duration","data":""}; the
            // server's reply comes back as a "live_duration" event, which sets the view's live
            // time offset.
            val jsonObject = JSONObject()
            jsonObject.put("event", "live_duration")
            jsonObject.put("data", "")
            webSocket.send(jsonObject.toString())
        }
    }

    @Throws(JSONException::class)
    fun socketEvent(socketChatMessage: BaseSocket,webSocket: WebSocket){
        // Each branch converts data into its own model before calling a view helper; events not
        // listed below are only logged.
        when (socketChatMessage.event) {
            "live_duration" -> {
                Timber.d("-------------------------> onMessage live duration")
                mDuration = GsonUtil.convertFromModelGson<LiveDuration>(socketChatMessage.data)
                Timber.d("-------------------------> live duration: $mDuration")
                setOffsetTimeLive(mDuration)
            }
            "message_list" -> {
                Timber.d("-------------------------> onMessage list")
                mBaseResponseList = GsonUtil.convertFromModelGson<BaseResponseList>(socketChatMessage.data)
                // The page's results are converted into NewMessage objects, and the page's next
                // value replaces page_next so the view knows which page to ask for.
                mMessageList = GsonUtil.convertFromArrayModelGson<NewMessage>(mBaseResponseList.results)
                for (message in mMessageList) {
                    Timber.d(message.account.id.toString() + ": " + message.message)
                }
                page_next = mBaseResponseList.next
                Timber.d("--------------------------> page_next: $page_next")

                setMessageList(
                    mMessageList,
                    page_next
                )
            }
            "learner_count" -> {
                // Only the count field of NotificationCount is forwarded, as the number of
                // learners watching.
                mLearnerCount = GsonUtil.convertFromModelGson<NotificationCount>(socketChatMessage.data)
                Timber.d("-------------------------> onMessage learner count")
                Timber.d("-------------------------> learner count: " + mLearnerCount.count)
                // The poll question cached by "action_log_publish" is paired with this list, so an
                // "answer_list" that arrives before any publish event is skipped because mQuestion
                // is still uninitialized.
                setShowLearner(mLearnerCount.count)

            }
            "answer_list" -> {
                Timber.d("-------------------------> onMessage answer list")
                // This return leaves socketEvent entirely, so the answers in this frame are
                // dropped rather than stored for later.
                if (!this::mQuestion.isInitialized) return
                Timber.d("-------------------------> publish question answer list: $mQuestion")
                mAnswerList =
                    GsonUtil.convertFromArrayModelGson<Answer>(socketChatMessage.data as ArrayList<*>)
                Timber.d("-------------------------> mAnswerList: $mAnswerList")
                setShowPoll(mQuestion,mAnswerList)
            }
            "action_log_publish" -> {
                Timber.d("-------------------------> onMessage action log")
                mQuestion = GsonUtil.convertFromModelGson<Question>(socketChatMessage.data)
                Timber.d("-------------------------> publish question action log: $mQuestion")

                // mQuestion is replaced before this check, so a code other than the three below
                // changes the cached question without updating the view.
                when (mQuestion.code) {
                    "unpublish" -> {
                        setHideQuestion()
                    }
                    "question_result" -> {
                        setShowQuestionResult(mQuestion)
                    }
                    "question" -> {
                        // A questionnaire (type 0) is shown at once without answers; a poll (type
                        // 1) is not shown yet, because its display waits for the "answer_list"
                        // reply to the request sent below. Other types do nothing.
                        when (mQuestion.detail.type) {
                            QUESTIONNAIRE -> {
                                Timber.d("-------------------------> QUESTIONNAIRE")
                                setShowQuestionnaire(mQuestion)
                            }
                            POLL -> {
                                Timber.d("-------------------------> POLL")
                                // For a poll with detail.id 42, this sends
                                // {"event":"answer_list","data":{"question_id":42}}.
                                val jsonObject = JSONObject()
                                val dataObject = JSONObject()
                                dataObject.put("question_id", mQuestion.detail.id)
                                jsonObject.put("event", "answer_list")
                                jsonObject.put("data", dataObject)
                                Timber.d("------------------> send: $jsonObject")
                                webSocket.send(jsonObject.toString())
                            }
                        }
                    }
                }
            }
            "reaction" -> {
                Timber.d("-------------------------> onMessage Receive Reaction")
                mReactionShow = GsonUtil.convertFromModelGson<ReactionShow>(socketChatMessage.data)
                Timber.d("------------------------> userID$userID")
                // Drops the current user's own reactions: with userID 7 and results from accounts
                // 7, 3, 7, 5, only the reactions from accounts 3 and 5 reach the view.
                val reactionList = arrayListOf<Reaction>()
                for (reaction in mReactionShow.results){
                    Timber.d("------------------------> account_id" + reaction.account_id)
                    if (reaction.account_id != userID)
                        reactionList.add(reaction)
                }
                setShowIcon(reactionList)
            }
            "live_status" -> {
                Timber.d("-------------------------> onMessage Live Status")
                // Status, the RTMP flag and the last interruption duration go to the view
                // unchanged; the duration may be null.
                mLiveStatus = GsonUtil.convertFromModelGson<LiveStatus>(socketChatMessage.data)
                Timber.d("-------------------------> mLiveStatus: $mLiveStatus")
                setInterruptLayout(
                    mLiveStatus.status,
                    mLiveStatus.status_rtmp,
                    mLiveStatus.last_interrupt_duration
                )
            }
            "message" -> {
                Timber.d("-------------------------> onMessage 1 New Message")
                // One chat message is shown by itself, separate from the paged "message_list"
                // batches.
                mMessage = GsonUtil.convertFromModelGson<NewMessage>(socketChatMessage.data)
                Timber.d("${mMessage.account.id}: ${mMessage.message}")
                setNewMessage(mMessage)
            }
            "reaction_list" -> {
                Timber.d("-------------------------> onMessage re-action list")
                // data must be an ArrayList, as in the "answer_list" branch; the converted list
                // replaces the previous one.
                mReactionList =
                    GsonUtil.convertFromArrayModelGson<ReactionList>(socketChatMessage.data as ArrayList<*>)

                for (reaction in mReactionList) {
                    Timber.d(reaction.id.toString() + ", " + reaction.code + ", " + reaction.image)
                }
                setReactionList(mReactionList)
            }
            else -> {
                Timber.d("-------------------------> onMessage other")
                Timber.d("---------> other event: " + socketChatMessage.event)
                Timber.d("---------> other data: " + socketChatMessage.data)
            }
        }
    }

    /**
     * Requires an attached view, then sends the CSRF token with the join request. Success is only
     * logged, error codes hide loading and show the code, and codes that match neither
     * ServiceResult range do nothing.
     */
    fun callJoinLive(liveId: Int) {
        checkViewAttached()
        addDisposable(mDataManager.callJoinLive(
                mDataManager.getCSRFToken(),liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when(response.code()){
                        in ServiceResult.success ->{
                            Timber.d("--------------------- join live")
                        }
                        in ServiceResult.error ->{
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                })
        )
    }
    /**
     * Forwards all timing values unchanged; success is silent, and only error codes or a thrown
     * error reach the view.
     */
    fun callLiveSlotStamp(liveId: Int,
                                   action: Int,
                                   duration: Int,
                                   durationUse: Int,
                                   durationDiff: Int,
                                   durationMax: Int,
                                   device: String) {
        checkViewAttached()
        addDisposable(mDataManager.callLiveSlotStamp(
                liveId,
                action,
                duration,
                durationUse,
                durationDiff,
                durationMax,
                device
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when(response.code()){
                        in ServiceResult.success ->{}
                        in ServiceResult.error ->{
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                })
        )
    }

    fun callLiveActionLog(liveId: Int) {
        checkViewAttached()
        addDisposable(
                mDataManager.callLiveActionLog(liveId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            Timber.d("-----------------------------> callLiveActionLog " + response.body())
                            // The response code is not checked: any non-null body goes to the view
                            // as rerun questions, and a null body is ignored without an error.
                            if (response.body() != null)
                                mvpView?.setRerunQuestion(response.body()!!)
                        }, { throwable ->
                            mvpView?.hideLoading()
                            mvpView?.showError(throwable)
                        })
        )
    }

    fun callLiveMessenger(liveId: Int, durationStart: Float, durationEnd: Float){
        checkViewAttached()
        addDisposable(
        mDataManager.callLiveActionMessenger(liveId, durationStart, durationEnd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    Timber.d("-----------------------------> callLiveActionMessenger" + response.body())
                    // As in callLiveActionLog, a non-null body goes to the view as rerun messages
                    // whatever the status code, and a null body does nothing.
                    if (response.body() != null)
                        mvpView?.setRerunMessage(response.body()!!)
                }, { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                })
        )
    }

    /**
     * The three question helpers differ only in their arguments: questionnaire and results pass no
     * answers, a poll passes its answers, and only results pass false as the last flag.
     */
    fun setShowQuestionnaire(mQuestion: Question) {
        mvpView?.setShowQuestion(mQuestion,null,true)
    }

    fun setShowPoll(mQuestion: Question, mAnswerList: ArrayList<Answer>?) {
        mvpView?.setShowQuestion(mQuestion,mAnswerList,true)
    }

    fun setShowQuestionResult(mQuestion: Question) {
        mvpView?.setShowQuestion(mQuestion,null,false)
    }

    fun setHideQuestion() {
        mvpView?.setHideQuestion()
    }

    fun setReactionList(mReactionList: ArrayList<ReactionList>) {
        mvpView?.setReactionList(mReactionList)
    }

    fun setShowLearner(count: Int) {
        mvpView?.setShowLearner(count)
    }

    /**
     * A new Gson instance is built for every frame; the fields filled in depend on BaseSocket's
     * declared fields.
     */
    private fun setJsonBaseSocket(jsonString : String): BaseSocket {
        return Gson().fromJson(jsonString, BaseSocket::class.java)
    }

    fun setNewMessage(mMessage: NewMessage){
        mvpView?.setNewMessage(mMessage)
    }

    fun setMessageList(mMessageList: ArrayList<NewMessage>, pageNext: Int?){
        mvpView?.setMessageList(mMessageList,pageNext)
    }

    fun setInterruptLayout(status: Int, status_rtmp: Boolean, last_interrupt_duration: Float?) {
        mvpView?.showInterruptLayout(status, status_rtmp, last_interrupt_duration)
    }

    fun setShowIcon(mReactionShow: List<Reaction>){
        mvpView?.setShowIcon(mReactionShow)
    }

    fun setOffsetTimeLive(mLiveDuration: LiveDuration){
        // duration is converted with toInt before it reaches the view; when duration is null, the
        // view is not called.
        mLiveDuration.duration?.toInt()?.let { mvpView?.setOffsetTimeLive(it) }
    }

    fun callClassesSessionJoinLive(classesId:Int,sessionId:Int,liveId:Int,isFromSchedule:Boolean,learningPathId:Int,learningPathSectionId:Int) {
        checkViewAttached()

        // Uses the plain class session endpoint unless the join came from a schedule and both
        // learning path ids are nonzero. For example, isFromSchedule true with learningPathId 5
        // and section 0 still takes the plain path.
        val serviceObservable = if(!isFromSchedule || learningPathId ==0 || learningPathSectionId == 0){
            mDataManager.callClassesSessionJoinLive(
                mDataManager.getCSRFToken(),classesId,sessionId,liveId)
        }
        else {
            mDataManager.callLearningPathScheduleSectionClassesSessionJoinLive(
                mDataManager.getCSRFToken(),learningPathId,learningPathSectionId,classesId,sessionId,liveId)
        }

        addDisposable(serviceObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when(response.code()){
                        in ServiceResult.success ->{
                            Timber.d("--------------------- join live")
                        }
                        in ServiceResult.error ->{
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                })
        )
    }

    fun callClassesSessionLiveSlotStamp(
        classesId:Int,sessionId:Int,liveId:Int,action:Int,duration: Int,
        durationUse:Int,durationDiff:Int,durationMax:Int,device:String,
        isFromSchedule: Boolean,learningPathId: Int,learningPathSectionId:Int
    ) {
        checkViewAttached()
        // Same endpoint choice as callClassesSessionJoinLive. The learning path variant takes the
        // same stamp values, with the two path ids placed in front.
        val serviceObservable = if(!isFromSchedule || learningPathId ==0 || learningPathSectionId == 0 ){
            mDataManager.callClassesSessionLiveSlotStamp(
                    classesId,sessionId,liveId,action,duration,
                    durationUse,durationDiff, durationMax, device
            )
        } else {
            mDataManager.callLearningPathScheduleSectionClassesSessionLiveSlotStamp(
                learningPathId,learningPathSectionId,classesId,sessionId,
                liveId,action,duration,durationUse,durationDiff, durationMax, device
            )
        }
        addDisposable(
                serviceObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when(response.code()){
                        in ServiceResult.success ->{}
                        in ServiceResult.error ->{
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                })
        )
    }


    /**
     * QUESTIONNAIRE and POLL are compared against detail.type, and the CODE_ strings equal the
     * literals matched in the publish branch. STATUS_NORMAL 1000 is the WebSocket normal-closure
     * code sent in onClosing.
     */
    companion object {
        const val QUESTIONNAIRE = 0
        const val POLL = 1
        const val CODE_UNPUBLILISH = "unpublish"
        const val CODE_QUESTION = "question"
        const val CODE_RESULT = "question_result"
        const val STATUS_NORMAL = 1000
    }

}
