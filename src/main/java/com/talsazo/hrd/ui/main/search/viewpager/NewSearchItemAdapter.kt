/*
 * Shows search results in a RecyclerView. Adapter position 0 is a header row showing the result
 * total, and each later position p shows element p-1 of the search list. getItemViewType reads
 * each element's content type code through getContentType and maps it to a view type constant.
 * onCreateViewHolder turns that constant into a holder, and onBindViewHolder converts the raw
 * element into the matching model with GsonUtil before binding it with the added-positions list.
 * setAdapter and setClickListener must both run before the RecyclerView asks for rows, because the
 * lateinit fields they fill are read when rows are counted, created and bound.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import constants.ContentCodeGroups
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.databinding.ViewNoViewBinding
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.ui.main.content.main.activity.viewholder.ActivityListViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.viewholder.ClassesListViewHolder
import com.talsazo.hrd.ui.main.content.main.classprogram.viewholder.ClassesProgramListViewHolder
import com.talsazo.hrd.ui.main.content.main.course.viewholder.CourseListViewHolder
import com.talsazo.hrd.ui.main.content.main.exam.viewholder.ExamListViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder.LearningMaterialListViewHolder
import com.talsazo.hrd.ui.main.content.main.learningpath.viewholder.LearningPathListViewHolder
import com.talsazo.hrd.ui.main.content.main.live.viewholder.LiveListViewHolder
import com.talsazo.hrd.ui.main.content.main.publiclearning.viewholder.PublicLearningListViewHolder
import com.talsazo.hrd.ui.main.content.minor.survey.viewholder.SurveyListViewHolder
import com.talsazo.hrd.ui.main.search.viewpager.viewholder.noview.NoViewViewHolder
import com.talsazo.hrd.ui.main.search.viewpager.viewholder.total.SearchTotalViewHolder
import com.talsazo.hrd.util.GsonUtil
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class NewSearchItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed to every holder factory, and used by the header bind to look up the "content_unit"
     * text. Because it is lateinit, any read before setAdapter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager
    /**
     * Raw result items of any type, as long as Gson serializes each one to JSON with a
     * content_type object. Null entries are allowed and become loading rows. The list is kept by
     * reference, not copied.
     */
    private lateinit var mSearchList: ArrayList<Any?>
    /**
     * Filled by onItemAdded and handed to every content holder's bind. Entries are stored as
     * given, so duplicates and out-of-range positions are kept.
     */
    var mAddedList = ArrayList<Int>()

    private lateinit var multiContentListener: ListenerUtils.MultiContentListener
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
    private lateinit var filterClickListener: SearchTotalViewHolder.ClickListener

    private var total: Int = 0
    /**
     * Only compared against 2 when the header is created. Any other value, including this default
     * of 99, passes true to the header.
     */
    private var searchType = 99
    /**
     * Forwarded unchanged to each content holder factory, but not to the header.
     */
    private var playlistRequestType: Int = 0

    /**
     * Stores data and settings only and does not notify the RecyclerView, so rows already on
     * screen stay as they were until something else triggers a rebind.
     */
    fun setAdapter(
        mDataManager: DataManager,
        mSearchList: ArrayList<Any?>,
        total: Int,
        searchType: Int,
        playlistRequestType: Int
    ) {
        this.mDataManager = mDataManager
        this.mSearchList = mSearchList
        this.total = total
        this.searchType = searchType
        this.playlistRequestType = playlistRequestType
    }

    fun setClickListener(
        multiContentListener: ListenerUtils.MultiContentListener,
        filterClickListener: SearchTotalViewHolder.ClickListener,
        addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
    ) {
        this.multiContentListener = multiContentListener
        this.filterClickListener = filterClickListener
        this.addToPlaylistListener = addToPlaylistListener
    }

    /**
     * Despite its name, this replaces the list reference rather than appending, then rebinds every
     * row. total is not updated here, so the header keeps the value given to setAdapter.
     */
    fun addAll(mSearchList: ArrayList<Any?>) {
        this.mSearchList = mSearchList
        notifyDataSetChanged()
    }

    /**
     * Records the position without calling any notify method, so the row reflects the change only
     * when it is next bound.
     */
    fun onItemAdded(position: Int) {
        mAddedList.add(position)
    }


    // One extra row at position 0 for the total header
    override fun getItemCount(): Int = mSearchList.size.plus(1)

    /**
     * Data rows are shifted by one, so position 3 reads mSearchList[2]. The code is matched
     * against fixed strings in order, then against the learning-material code group. A code
     * matching none of these, for example "quiz.quiz", gets VH_NO_LAYOUT (10) and shows as an
     * empty row, while "exam.exam" gets VH_EXAM (5).
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> VH_TOTAL
        else -> if (mSearchList[position.minus(1)] != null) {
            // Runs a full Gson and JSON round trip on every call, and lets getContentType's
            // exceptions escape for items without a readable content type code.
            val justContentType = getContentType(mSearchList[position.minus(1)]!!)
            if (justContentType == "event.event") {
                VH_CLASSES
            } else if (justContentType == "survey.survey") {
                VH_SURVEY
            } else if (justContentType == "course.course") {
                VH_COURSE
            } else if (justContentType == "learning_path.learningpath") {
                VH_LEARNINGPATH
            } else if (justContentType == "exam.exam") {
                VH_EXAM
            } else if (justContentType == "activity.activity") {
                VH_ACTIVITY
            } else if (justContentType == "public_learning.publiclearning") {
                VH_PUBLIC_LEARNING
            } else if (justContentType == "event_program.eventprogram") {
                VH_EVENT_PROGRAM
            } else if (justContentType == "live.live") {
                VH_LIVE
            } else if (ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL.contains(
                    justContentType)) {
                VH_LEARNING_MATERIAL
            } else {
                VH_NO_LAYOUT
            }
        } else {
            // A null entry stands for the loading row
            VH_PROG
        }
    }

    /**
     * Each view type maps to one holder factory. VH_PROG and any unlisted value fall through to
     * the progress holder, and both learning-material constants build the same holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val baseLayout = parent.inflate(R.layout.view_card_new_list_full)
        return when (viewType) {
            // The header gets false only when searchType is 2, and true for any other value.
            VH_TOTAL -> SearchTotalViewHolder.from(parent, mDataManager, filterClickListener, searchType != 2)
            VH_CLASSES -> ClassesListViewHolder.from(parent, mDataManager, playlistRequestType = playlistRequestType, addToPlaylistListener = addToPlaylistListener, multiContentListener = multiContentListener)
            VH_LIVE -> LiveListViewHolder.from(parent, mDataManager, playlistRequestType, addToPlaylistListener, multiContentListener)
            VH_SURVEY -> SurveyListViewHolder.from(parent, mDataManager, playlistRequestType, addToPlaylistListener, multiContentListener)
            VH_COURSE -> CourseListViewHolder.from(parent, mDataManager, playlistRequestType, addToPlaylistListener, multiContentListener)
            VH_LEARNINGPATH -> LearningPathListViewHolder.from(parent, mDataManager, playlistRequestType, addToPlaylistListener, multiContentListener)
            VH_EXAM -> ExamListViewHolder.from(parent, mDataManager, playlistRequestType, addToPlaylistListener, multiContentListener)
            VH_ACTIVITY -> ActivityListViewHolder.from(parent, mDataManager, playlistRequestType, addToPlaylistListener, multiContentListener)
            VH_PUBLIC_LEARNING -> PublicLearningListViewHolder.from(parent, mDataManager, playlistRequestType, addToPlaylistListener, multiContentListener)
            // Inflated without the parent, so the row gets no layout params derived from the
            // RecyclerView.
            VH_NO_LAYOUT -> NoViewViewHolder(ViewNoViewBinding.inflate(LayoutInflater.from(parent.context)))
            VH_EVENT_PROGRAM -> ClassesProgramListViewHolder.from(parent, mDataManager, playlistRequestType, addToPlaylistListener, multiContentListener)
            VH_LEARNING_MATERIAL -> LearningMaterialListViewHolder.from(parent, mDataManager, playlistRequestType, addToPlaylistListener, multiContentListener)
            VH_LEARNING_MATERIAL_FLASHCARD -> LearningMaterialListViewHolder.from(parent, mDataManager, playlistRequestType, addToPlaylistListener, multiContentListener)
            else -> BaseProgressViewHolder.from(parent)
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type, reading mSearchList at
     * position minus 1 as getItemViewType does. Progress holders have no branch and are never
     * bound. A non-null !! read is reached only for content holders, because getItemViewType sends
     * null entries to VH_PROG. ClassesProgramListViewHolder is bound with the same Classes model
     * as ClassesListViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchTotalViewHolder -> holder.bind(total, mDataManager.getDict("content_unit"))
            is NoViewViewHolder -> holder.bind()
            is ClassesListViewHolder -> holder.bind(GsonUtil.toDataClass<Classes>(mSearchList[position.minus(1)]!!), mAddedList)
            is SurveyListViewHolder -> holder.bind(GsonUtil.toDataClass<Survey>(mSearchList[position.minus(1)]!!), mAddedList)
            is CourseListViewHolder -> holder.bind(GsonUtil.toDataClass<Course>(mSearchList[position.minus(1)]!!), mAddedList)
            is LearningPathListViewHolder -> holder.bind(GsonUtil.toDataClass<LearningPath>(mSearchList[position.minus(1)]!!), mAddedList)
            is ExamListViewHolder -> holder.bind(GsonUtil.toDataClass<Exam>(mSearchList[position.minus(1)]!!), mAddedList)
            is ActivityListViewHolder -> holder.bind(GsonUtil.toDataClass<Activity>(mSearchList[position.minus(1)]!!), mAddedList)
            is PublicLearningListViewHolder -> holder.bind(GsonUtil.toDataClass<PublicLearning>(mSearchList[position.minus(1)]!!), mAddedList)
            is ClassesProgramListViewHolder -> holder.bind(GsonUtil.toDataClass<Classes>(mSearchList[position.minus(1)]!!), mAddedList)
            is LiveListViewHolder -> holder.bind(GsonUtil.toDataClass<Live>(mSearchList[position.minus(1)]!!), mAddedList)
            is LearningMaterialListViewHolder -> holder.bind(GsonUtil.toDataClass<LearningMaterial>(mSearchList[position.minus(1)]!!), mAddedList)
        }
    }

    /**
     * Serializes the item with Gson, parses the result as a JSONObject, takes its "content_type"
     * object, and re-parses that as BaseContentType to return its code. getJSONObject throws
     * JSONException when the key is missing or is not an object, and code!! throws
     * NullPointerException when the code is absent.
     */
    fun getContentType(mSearch: Any): String {
        val contentType = object : TypeToken<BaseContentType>() {}.type
        val json = JSONObject(Gson().toJson(mSearch))
        val contentTypeJson = json.getJSONObject("content_type").toString()
        val baseContentType: BaseContentType = Gson().fromJson(contentTypeJson, contentType)
        return baseContentType.code!!
    }

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. Each value
     * must stay distinct, or two kinds of row would share a holder type.
     */
    companion object {
        const val VH_TOTAL = 0
        const val VH_CLASSES = 1
        const val VH_SURVEY = 2
        const val VH_COURSE = 3
        const val VH_LEARNINGPATH = 4
        const val VH_EXAM = 5
        const val VH_ACTIVITY = 6
        const val VH_PUBLIC_LEARNING = 7
        const val VH_EVENT_PROGRAM = 8
        const val VH_LIVE = 9
        const val VH_NO_LAYOUT = 10
        const val VH_PROG = 11
        const val VH_LEARNING_MATERIAL = 12
        const val VH_LEARNING_MATERIAL_FLASHCARD = 13

    }
}
