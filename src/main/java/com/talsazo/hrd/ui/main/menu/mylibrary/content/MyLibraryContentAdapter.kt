/*
 * Feeds a RecyclerView with a list of Transaction records that all share one content kind,
 * choosing a card view holder for each row and binding it to either the row's record or its
 * decoded content. setAdapter stores the context, DataManager, list, content-type string and
 * suggestion flag, and setClickListener stores one listener per card kind; both must run before
 * the RecyclerView asks for a count or creates holders, because those fields are lateinit.
 * getItemViewType turns the content-type string into a VH_ constant. onCreateViewHolder turns that
 * constant, the DataManager's dynamic-card flag and the suggestion flag into a concrete holder.
 * onBindViewHolder dispatches on the holder's class to decide what to bind, and addAll swaps the
 * list and redraws every row.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.content

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.ViewCardNewListFullProgressBinding
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.ui.main.content.main.activity.viewholder.ActivityListViewHolder
import com.talsazo.hrd.ui.main.content.main.activity.viewholder.ActivityProgressListViewHolder
import com.talsazo.hrd.ui.main.content.main.activity.viewholder.ActivityProgressViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.viewholder.ClassesListViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.viewholder.ClassesProgressListViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.viewholder.ClassesProgressViewHolder
import com.talsazo.hrd.ui.main.content.main.course.viewholder.CourseListViewHolder
import com.talsazo.hrd.ui.main.content.main.course.viewholder.CourseProgressListViewHolder
import com.talsazo.hrd.ui.main.content.main.course.viewholder.CourseProgressViewHolder
import com.talsazo.hrd.ui.main.content.main.exam.viewholder.ExamFullViewHolder
import com.talsazo.hrd.ui.main.content.main.exam.viewholder.ExamListViewHolder
import com.talsazo.hrd.ui.main.content.main.exam.viewholder.ExamProgressListViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder.LearningMaterialListViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder.LearningMaterialProgressListViewHolder
import com.talsazo.hrd.ui.main.content.main.learningpath.viewholder.LearningPathListViewHolder
import com.talsazo.hrd.ui.main.content.main.learningpath.viewholder.LearningPathProgressList
import com.talsazo.hrd.ui.main.content.main.learningpath.viewholder.LearningPathProgressViewHolder
import com.talsazo.hrd.ui.main.content.main.live.viewholder.LiveListViewHolder
import com.talsazo.hrd.ui.main.content.main.live.viewholder.LiveProgressListViewHolder
import com.talsazo.hrd.ui.main.content.main.onboard.viewholder.OnboardProgressList
import com.talsazo.hrd.ui.main.content.main.onboard.viewholder.OnboardProgressViewHolder
import com.talsazo.hrd.ui.main.content.main.publiclearning.viewholder.PublicLearningListViewHolder
import com.talsazo.hrd.ui.main.content.main.publiclearning.viewholder.PublicLearningProgressListViewHolder
import com.talsazo.hrd.ui.main.content.main.publiclearning.viewholder.PublicLearningProgressViewHolder
import com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder.PublicRequestProgressListViewHolder
import com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder.PublicRequestProgressViewHolder
import com.talsazo.hrd.ui.main.content.minor.survey.viewholder.SurveyFullViewHolder
import com.talsazo.hrd.ui.main.content.minor.survey.viewholder.SurveyListViewHolder
import com.talsazo.hrd.ui.main.content.minor.survey.viewholder.SurveyProgressListViewHolder
import com.talsazo.hrd.util.GsonUtil
import com.talsazo.hrd.util.ListenerUtils
import com.google.gson.Gson

import java.util.ArrayList

import org.json.JSONObject

/**
 * The view type is decided per list, not per item: every non-null row gets the same type, so a
 * list holding mixed content kinds still renders every row as the one kind given to setAdapter.
 */
class MyLibraryContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both are assigned only in setAdapter; context is read when inflating the exam list-progress
     * card, so creating that holder before setAdapter throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    lateinit var context: Context

    /**
     * The rows, held by reference and not copied, so later edits the caller makes to the same list
     * show up only when the caller also notifies the adapter; reading it before setAdapter or
     * addAll assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mTransactionList: ArrayList<Transaction>
    /**
     * Decides the view type of every row; the empty default, like any string not listed in
     * getItemViewType, maps to VH_PUBLIC_REQUEST.
     */
    private var contentType = ""
    /**
     * When true, most kinds use the plain list holders wired to multiContentListener instead of
     * progress holders; the onboard and public-request kinds ignore it.
     */
    private var isSuggestion = false

    /**
     * Handed to every holder factory except BaseProgressViewHolder; its dynamicCardIsEnable flag
     * is read again on each holder creation.
     */
    private lateinit var mDataManager: DataManager

    /**
     * Listeners for the full-size progress cards, used when the dynamic-card flag is off; each is
     * handed at bind time to the holder class its type is nested in.
     */
    private lateinit var clickListenerClasses: ClassesProgressViewHolder.ClickListener
    private lateinit var clickListenerCourse: CourseProgressViewHolder.ClickListener
    private lateinit var clickListenerSurvey: SurveyFullViewHolder.ClickListener
    private lateinit var clickListenerTest: ExamFullViewHolder.ClickListener
    private lateinit var clickListenerOnboard: OnboardProgressViewHolder.ClickListener
    private lateinit var clickListenerLearningPath: LearningPathProgressViewHolder.ClickListener
    private lateinit var clickListenerActivity: ActivityProgressViewHolder.ClickListener
    private lateinit var clickListenerPublicLearning: PublicLearningProgressViewHolder.ClickListener
    private lateinit var clickListenerPublicRequest: PublicRequestProgressViewHolder.ClickListener

    /**
     * Listeners for the list-style progress cards, used when the dynamic-card flag is on and
     * isSuggestion is false; the live and learning-material ones are given at holder creation
     * instead of at bind.
     */
    private lateinit var clickListenerCourse2: CourseProgressListViewHolder.ClickListener
    private lateinit var clickListenerClasses2: ClassesProgressListViewHolder.ClickListener
    private lateinit var clickListenerLearningPath2: LearningPathProgressList.ClickListener
    private lateinit var clickListenerActivity2: ActivityProgressListViewHolder.ClickListener
    private lateinit var clickListenerTest2: ExamProgressListViewHolder.ClickListener
    private lateinit var clickListenerSurvey2: SurveyProgressListViewHolder.ClickListener
    private lateinit var clickListenerPublicLearning2: PublicLearningProgressListViewHolder.ClickListener
    private lateinit var clickListenerOnboard2: OnboardProgressList.ClickListener
    private lateinit var clickListenerPublicRequest2: PublicRequestProgressListViewHolder.ClickListener
    private lateinit var clickListenerLiveListProgress: LiveProgressListViewHolder.ClickListener
    private lateinit var clickListenerLearningMaterialListProgress: LearningMaterialProgressListViewHolder.ClickListener
    /**
     * Given only to the suggestion holders, at creation; their bind calls then take just the
     * decoded model.
     */
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener

    /**
     * Replaces the whole list and redraws every row with notifyDataSetChanged, which drops item
     * animations; contentType and isSuggestion stay as setAdapter left them.
     */
    fun addAll(mTransactionList: ArrayList<Transaction>) {
        this.mTransactionList = mTransactionList
        notifyDataSetChanged()
    }

    /**
     * An empty list gives 0, so no holders are created and the listeners are never read.
     */
    override fun getItemCount(): Int {
        return mTransactionList.size
    }

    /**
     * Every non-null row gets the same type, picked from contentType alone; for example
     * "exam.exam" gives VH_TEST (4) for all rows, while "" or any unlisted string gives
     * VH_PUBLIC_REQUEST (9).
     */
    override fun getItemViewType(position: Int): Int{

        // A null row gets VH_PROG (0), which onCreateViewHolder sends to its else branch, a
        // BaseProgressViewHolder that onBindViewHolder leaves as inflated because no branch
        // matches it.
        val itemType: Int = if(mTransactionList[position] != null){
            when (contentType) {
                "event.event" -> VH_CLASSES
                "course.course" -> VH_COURSE
                "survey.survey" -> VH_SURVEY
                "exam.exam" -> VH_TEST
                "onboard.onboard" -> VH_ONBOARD
                "learning_path.learningpath" -> VH_LEARNINGPATH
                "public_learning.publiclearning" -> VH_PUBLIC_LEARNING
                "activity.activity" -> VH_ACTIVITY
                "live.live" -> VH_LIVE
                "learning_content.learningcontent" -> VH_LEARNING_MATERIAL
                else -> VH_PUBLIC_REQUEST
            }
        }else{ VH_PROG }

        return itemType
    }

    /**
     * Three inputs pick the holder: the view type, the dynamic-card flag and isSuggestion. Trace:
     * type VH_COURSE with the flag on and isSuggestion false gives CourseProgressListViewHolder;
     * the same type with the flag off gives CourseProgressViewHolder whatever isSuggestion is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Read on every call rather than cached, so holders created before and after a change of
        // this flag can differ for the same view type while older ones are still recycled.
        val changeCardEnable = mDataManager.dynamicCardIsEnable
        parent.inflate(R.layout.view_card_new_list_full_progress)
        val viewHolder: RecyclerView.ViewHolder = when (viewType) {
                VH_CLASSES -> if(changeCardEnable){
                    // Suggestion holders get multiContentListener now and receive only the decoded
                    // Classes model at bind.
                    if(isSuggestion){
                        ClassesListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
                    }else{
                        ClassesProgressListViewHolder.from(parent, mDataManager)
                    }
                }else{
                    ClassesProgressViewHolder.from(parent, mDataManager)
                }
                VH_COURSE -> if(changeCardEnable){
                    if(isSuggestion){
                        CourseListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
                    }else{
                        CourseProgressListViewHolder.from(parent, mDataManager)
                    }
                }else{
                    CourseProgressViewHolder.from(parent, mDataManager)
                }
                // With the flag off, surveys use the full card, which at bind needs both the
                // Transaction and the decoded Survey.
                VH_SURVEY -> if(changeCardEnable){
                    if(isSuggestion){
                        SurveyListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
                    }else{
                        SurveyProgressListViewHolder.from(parent, mDataManager)
                    }
                }else{
                    SurveyFullViewHolder.from(parent, mDataManager)
                }
                // The non-suggestion exam card is built straight from a view binding inflated with
                // the stored context instead of a from factory, which is why setAdapter must
                // already have run.
                VH_TEST -> if(changeCardEnable){
                    if(isSuggestion){
                        ExamListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
                    }else{
                        ExamProgressListViewHolder(ViewCardNewListFullProgressBinding.inflate(
                            LayoutInflater.from(context), parent, false), mDataManager)
                    }
                }else{
                    ExamFullViewHolder.from(parent, mDataManager)
                }
                // Onboard has no suggestion variant, so only the dynamic-card flag matters here.
                VH_ONBOARD -> if(changeCardEnable){
                    OnboardProgressList.from(parent, mDataManager)
                }else{
                    OnboardProgressViewHolder.from(parent, mDataManager)
                }
                VH_LEARNINGPATH -> if(changeCardEnable){
                    if(isSuggestion){
                        LearningPathListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
                    }else{
                        LearningPathProgressList.from(parent, mDataManager)
                    }
                }else{
                    LearningPathProgressViewHolder.from(parent, mDataManager)
                }
                VH_PUBLIC_LEARNING -> if(changeCardEnable){
                    if(isSuggestion){
                        PublicLearningListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
                    }else{
                        PublicLearningProgressListViewHolder.from(parent, mDataManager)
                    }
                }else{
                    PublicLearningProgressViewHolder.from(parent, mDataManager)
                }
                // Live and learning material ignore the dynamic-card flag and always use
                // list-style holders; their progress listeners are passed here at creation, so
                // setClickListener must run before the first holder of these kinds is created.
                VH_LIVE -> if(isSuggestion){
                    LiveListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
                }else{
                    LiveProgressListViewHolder.from(parent, mDataManager, clickListenerLiveListProgress)
                }
                VH_LEARNING_MATERIAL -> if(isSuggestion){
                    LearningMaterialListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
                }else{
                    LearningMaterialProgressListViewHolder.from(parent, mDataManager, false, clickListenerLearningMaterialListProgress)
                }
                VH_ACTIVITY -> if(changeCardEnable){
                    if(isSuggestion){
                        ActivityListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
                    }else{
                        ActivityProgressListViewHolder.from(parent, mDataManager)
                    }
                }else{
                    ActivityProgressViewHolder.from(parent, mDataManager)
                }
                // Also reached for any unrecognized contentType, since getItemViewType defaults to
                // VH_PUBLIC_REQUEST; like onboard it ignores isSuggestion.
                VH_PUBLIC_REQUEST -> if(changeCardEnable){
                    PublicRequestProgressListViewHolder.from(parent, mDataManager)
                }else{
                    PublicRequestProgressViewHolder.from(parent, mDataManager)
                }

                else -> BaseProgressViewHolder.from(parent)
            }
        return viewHolder
    }

    /**
     * Dispatches on the holder's runtime class, and the first matching branch wins. Progress
     * holders receive the raw Transaction and the matching listener; suggestion holders, and the
     * live and learning-material progress holders, receive the row's content decoded into its
     * model class. Holders that match no branch are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is ClassesProgressViewHolder -> {
                val transactionClasses = mTransactionList[position]
                holder.bind(transactionClasses, clickListenerClasses)
            }
            holder is ClassesProgressListViewHolder -> {
                val transactionClassList = mTransactionList[position]
                holder.bind(transactionClassList, clickListenerClasses2)
            }
            // content must be non-null here, because the !! throws NullPointerException for a row
            // without it, and it must serialize to a JSON object, because JSONObject throws
            // JSONException on an array or primitive; the whole decode runs again on every bind,
            // including rebinding while scrolling.
            holder is ClassesListViewHolder -> {
                // the untyped content is round-tripped through JSON into its model class
                val transactionClasses = GsonUtil.fromJsonTokenType<Classes>(JSONObject(Gson().toJson(mTransactionList[position].content!!)).toString())
                // bind takes only the model, since this holder received its listener at creation.
                holder.bind(transactionClasses)
            }
            holder is CourseProgressViewHolder -> {
                val transactionCourse = mTransactionList[position]
                holder.bind(transactionCourse, clickListenerCourse)
            }
            holder is CourseProgressListViewHolder -> {
                val transactionCourseList = mTransactionList[position]
                holder.bind(transactionCourseList, clickListenerCourse2)
            }
            holder is CourseListViewHolder -> {
                val transactionCourse = GsonUtil.fromJsonTokenType<Course>(JSONObject(Gson().toJson(mTransactionList[position].content!!)).toString())
                holder.bind(transactionCourse)
            }
            // The survey full and list-progress cards need both the Transaction and the decoded
            // Survey, so the content is decoded here even though the whole Transaction is passed
            // too.
            holder is SurveyFullViewHolder -> {
                val transactionSurvey = mTransactionList[position]
                val survey = GsonUtil.fromJsonTokenType<Survey>(JSONObject(Gson().toJson(mTransactionList[position].content!!)).toString())
                holder.bind(transactionSurvey, survey, clickListenerSurvey)
            }
            holder is SurveyProgressListViewHolder -> {
                val transactionSuveyList = mTransactionList[position]
                val surveyList = GsonUtil.fromJsonTokenType<Survey>(JSONObject(Gson().toJson(mTransactionList[position].content!!)).toString())
                holder.bind(transactionSuveyList, surveyList, clickListenerSurvey2)
            }
            holder is SurveyListViewHolder -> {
                val transactionSurvey = GsonUtil.fromJsonTokenType<Survey>(JSONObject(Gson().toJson(mTransactionList[position].content!!)).toString())
                holder.bind(transactionSurvey)
            }
            // The exam progress cards take only the Transaction and a listener, so no decode
            // happens here, unlike the exam suggestion card below.
            holder is ExamFullViewHolder -> {
                val transactionExam = mTransactionList[position]
                holder.bind(transactionExam, clickListenerTest)
            }
            holder is ExamProgressListViewHolder -> {
                val transactionExamList = mTransactionList[position]
                holder.bind(transactionExamList, clickListenerTest2)
            }
            holder is ExamListViewHolder -> {
                val transactionExam = GsonUtil.fromJsonTokenType<Exam>(JSONObject(Gson().toJson(mTransactionList[position].content!!)).toString())
                holder.bind(transactionExam)
            }
            holder is LearningPathProgressViewHolder -> {
                val transactionLearningPath = mTransactionList[position]
                holder.bind(transactionLearningPath, clickListenerLearningPath)
            }
            holder is LearningPathProgressList -> {
                val transactionLearningPathList = mTransactionList[position]
                holder.bind(transactionLearningPathList, clickListenerLearningPath2)
            }
            holder is LearningPathListViewHolder -> {
                val transactionLearningPath = GsonUtil.fromJsonTokenType<LearningPath>(JSONObject(Gson().toJson(mTransactionList[position].content!!)).toString())
                holder.bind(transactionLearningPath)
            }
            holder is ActivityProgressViewHolder -> {
                val transactionActivity = mTransactionList[position]
                holder.bind(transactionActivity, clickListenerActivity)
            }
            holder is ActivityProgressListViewHolder -> {
                val transactionActivityList = mTransactionList[position]
                holder.bind(transactionActivityList, clickListenerActivity2)
            }
            holder is ActivityListViewHolder -> {
                // The full package name is needed because this model shares its simple name with
                // android.app.Activity, imported above for the activity field.
                val transactionActivity = GsonUtil.fromJsonTokenType<com.talsazo.hrd.data.model.response.success.activity.Activity>(JSONObject(Gson().toJson(mTransactionList[position].content!!)).toString())
                holder.bind(transactionActivity)
            }
            holder is PublicLearningProgressViewHolder -> {
                val transactionPublicLearning = mTransactionList[position]
                holder.bind(transactionPublicLearning, clickListenerPublicLearning)
            }
            holder is PublicLearningProgressListViewHolder -> {
                val transactionPLearningList = mTransactionList[position]
                holder.bind(transactionPLearningList, clickListenerPublicLearning2)
            }
            holder is PublicLearningListViewHolder -> {
                val transactionPLearning = GsonUtil.fromJsonTokenType<PublicLearning>(JSONObject(Gson().toJson(mTransactionList[position].content!!)).toString())
                holder.bind(transactionPLearning)
            }

            // Public request and onboard have only progress holders, so they have no decode
            // branch.
            holder is PublicRequestProgressViewHolder -> {
                val transactionPublicRequest = mTransactionList[position]
                holder.bind(transactionPublicRequest, clickListenerPublicRequest)
            }
            holder is PublicRequestProgressListViewHolder -> {
                val transactionPRequestList = mTransactionList[position]
                holder.bind(transactionPRequestList, clickListenerPublicRequest2)
            }
            holder is OnboardProgressViewHolder -> {
                val transactionOnboat = mTransactionList[position]
                holder.bind(transactionOnboat, clickListenerOnboard)
            }
            holder is OnboardProgressList -> {
                val transactionOnboardList = mTransactionList[position]
                holder.bind(transactionOnboardList, clickListenerOnboard2)
            }
            // Unlike the other progress holders, the live one got its listener at creation and
            // takes only the decoded Live model here.
            holder is LiveProgressListViewHolder -> {
                val transactionLiveList= GsonUtil.fromJsonTokenType<Live>(JSONObject(Gson().toJson(mTransactionList[position].content!!)).toString())
                holder.bind(transactionLiveList)
            }
            holder is LiveListViewHolder -> {
                val transactionLiveList= GsonUtil.fromJsonTokenType<Live>(JSONObject(Gson().toJson(mTransactionList[position].content!!)).toString())
                holder.bind(transactionLiveList)
            }
            // Same shape as live: the listener was given to the factory at creation, and bind
            // takes only the decoded LearningMaterial.
            holder is LearningMaterialProgressListViewHolder -> {
                val transactionLearningMaterial = GsonUtil.fromJsonTokenType<LearningMaterial>(JSONObject(Gson().toJson(mTransactionList[position].content!!)).toString())
                holder.bind(transactionLearningMaterial)
            }
            holder is LearningMaterialListViewHolder -> {
                val transactionLearningMaterial = GsonUtil.fromJsonTokenType<LearningMaterial>(JSONObject(Gson().toJson(mTransactionList[position].content!!)).toString())
                holder.bind(transactionLearningMaterial)
            }

        }
    }

    /**
     * Must run before the adapter is attached, because it fills the lateinit list, DataManager and
     * context that getItemCount and onCreateViewHolder read. It does not call
     * notifyDataSetChanged, so calling it again on an attached adapter needs a separate notify, or
     * addAll, to redraw.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, mTransactionList: ArrayList<Transaction>, contentType : String, isSuggestion : Boolean) {
        this.context = context
        // Throws ClassCastException when the context is not an Activity, for example an
        // application context.
        activity = context as Activity
        this.mDataManager = mDataManager
        this.mTransactionList = mTransactionList
        this.contentType = contentType
        this.isSuggestion = isSuggestion
    }

    /**
     * Stores every listener in one call. All twenty-one are required, so a screen showing only one
     * kind still has to supply them all. It must run before onCreateViewHolder for the suggestion,
     * live and learning-material holders, and before onBindViewHolder for the other progress
     * holders.
     */
    fun setClickListener(clickListenerClasses: ClassesProgressViewHolder.ClickListener,
                         clickListenerCourse: CourseProgressViewHolder.ClickListener,
                         clickListenerSurvey: SurveyFullViewHolder.ClickListener,
                         clickListenerTest: ExamFullViewHolder.ClickListener,
                         clickListenerOnboard: OnboardProgressViewHolder.ClickListener,
                         clickListenerLearningPath: LearningPathProgressViewHolder.ClickListener,
                         clickListenerPublicLearning: PublicLearningProgressViewHolder.ClickListener,
                         clickListenerActivity: ActivityProgressViewHolder.ClickListener,
                         clickListenerPublicRequest: PublicRequestProgressViewHolder.ClickListener,
                         clickListenerCourse2: CourseProgressListViewHolder.ClickListener,
                         clickListenerClasses2: ClassesProgressListViewHolder.ClickListener,
                         clickListenerLearningPath2: LearningPathProgressList.ClickListener,
                         clickListenerActivity2: ActivityProgressListViewHolder.ClickListener,
                         clickListenerTest2: ExamProgressListViewHolder.ClickListener,
                         clickListenerSurvey2: SurveyProgressListViewHolder.ClickListener,
                         clickListenerPublicLearning2: PublicLearningProgressListViewHolder.ClickListener,
                         clickListenerOnboard2: OnboardProgressList.ClickListener,
                         clickListenerPublicRequest2: PublicRequestProgressListViewHolder.ClickListener,
                         clickListenerLiveListProgress: LiveProgressListViewHolder.ClickListener,
                         clickListenerLearningMaterialListProgress: LearningMaterialProgressListViewHolder.ClickListener,
                         multiContentListener: ListenerUtils.MultiContentListener) {
        this.clickListenerClasses = clickListenerClasses
        this.clickListenerCourse = clickListenerCourse
        this.clickListenerSurvey = clickListenerSurvey
        this.clickListenerTest = clickListenerTest
        this.clickListenerOnboard = clickListenerOnboard
        this.clickListenerLearningPath = clickListenerLearningPath
        this.clickListenerActivity = clickListenerActivity
        this.clickListenerPublicLearning = clickListenerPublicLearning
        this.clickListenerPublicRequest = clickListenerPublicRequest

        this.clickListenerCourse2 = clickListenerCourse2
        this.clickListenerClasses2 = clickListenerClasses2
        this.clickListenerLearningPath2 = clickListenerLearningPath2
        this.clickListenerActivity2 = clickListenerActivity2
        this.clickListenerTest2 = clickListenerTest2
        this.clickListenerSurvey2 = clickListenerSurvey2
        this.clickListenerPublicLearning2 = clickListenerPublicLearning2
        this.clickListenerOnboard2 = clickListenerOnboard2
        this.clickListenerPublicRequest2 = clickListenerPublicRequest2
        this.clickListenerLiveListProgress = clickListenerLiveListProgress
        this.clickListenerLearningMaterialListProgress = clickListenerLearningMaterialListProgress
        this.multiContentListener = multiContentListener
    }

    /**
     * VH_PROG is matched by no branch of onCreateViewHolder and so falls to its
     * BaseProgressViewHolder default, while each other constant has its own branch; the values
     * must stay distinct because RecyclerView keys its holder pool by view type.
     */
    companion object {
        // itemViewType
        const val VH_PROG = 0
        const val VH_CLASSES = 1
        const val VH_COURSE = 2
        const val VH_SURVEY = 3
        const val VH_TEST = 4
        const val VH_ONBOARD = 5
        const val VH_LEARNINGPATH = 6
        const val VH_PUBLIC_LEARNING = 7
        const val VH_ACTIVITY = 8
        const val VH_PUBLIC_REQUEST = 9
        const val VH_LIVE = 10
        const val VH_LEARNING_MATERIAL = 11
    }
}
