/*
 * Feeds a RecyclerView with a tag header row followed by related content items of mixed kinds. The
 * host calls setClickListener and one of the setAdapter overloads before the list lays out.
 * getItemViewType reads each item's "content_type" code after converting it to JSON and picks a
 * view type from that code. onCreateViewHolder builds the matching holder and hands it the
 * DataManager and the listeners. onBindViewHolder converts the same raw item through Gson into the
 * concrete model class that each holder's bind takes.
 */
package com.talsazo.hrd.ui.main.relatematerial

import constants.ContentCodeGroups

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.databinding.ViewNoViewBinding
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
import com.talsazo.hrd.ui.main.relatematerial.viewholder.TagViewHolder
import com.talsazo.hrd.ui.main.search.viewpager.viewholder.noview.NoViewViewHolder
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.TagUtils
import com.google.gson.Gson

import java.util.ArrayList

import org.json.JSONObject

import timber.log.Timber

/**
 * Every lateinit field here is read during view holder creation or binding, so the setup calls
 * must come before the adapter is attached.
 */
class RelatedMaterialAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed unchanged into every view holder factory in onCreateViewHolder.
     */
    private lateinit var mDataManager: DataManager

    lateinit var context: Context
    lateinit var activity: Activity

    /**
     * Drives getItemCount in the total and non-tag modes, but rows are always typed and bound from
     * mContentList.
     */
    private var mLearningMaterialList = ArrayList<LearningMaterial?>()
    private var total: Int = 0
    private var isShowTotal: Boolean = false
    /**
     * Only the value "tag" changes behaviour, in getItemCount when isShowTotal is false.
     */
    private var type: String = ""
    private lateinit var mBaseContentType: BaseContentType
    /**
     * Row count for tag mode, fixed when setAdapter runs: one header row plus one row per content
     * item.
     */
    private var size = 0
    /**
     * Raw items of any model type, read at index position - 1 because row 0 is the tag header; a
     * null entry becomes a total row.
     */
    private var mContentList = ArrayList<Any?>()
    /**
     * Bound into the tag header row; its tag_relate_list is only logged here.
     */
    private lateinit var mBaseResponseList: BaseResponseList

    /**
     * Shared by every content view holder; it must be set before the first content row is created
     * or the lateinit access throws.
     */
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener

    private lateinit var tagclickListener: TagUtils.TagContentClick
    private lateinit var filterClickListener: TagViewHolder.ClickListener

    /**
     * Full setup used for the tag layout; it is the only overload that sets mContentList and
     * mBaseResponseList, which the header and content rows need.
     */
    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mLearningMaterialList: ArrayList<LearningMaterial?>,
        total: Int,
        isShowTotal: Boolean,
        type: String,
        mContentList: ArrayList<Any?>,
        mBaseResponseList: BaseResponseList
    ) {
        this.context = context
        // Throws ClassCastException unless the given context is an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mLearningMaterialList = mLearningMaterialList
        this.total = total
        this.type = type
        this.isShowTotal = isShowTotal
        this.mContentList = mContentList
        this.mBaseResponseList = mBaseResponseList
        // Captured once, so later changes to mContentList do not change the count. For example, 3
        // content items give size 4: the header plus rows 1 to 3 reading indices 0 to 2.
        this.size = mContentList.size + 1

        Timber.d("mLearningMaterialTagList:" + mBaseResponseList.tag_relate_list)
    }

    /**
     * Leaves mContentList, mBaseResponseList and size as they were. Rows are still typed from
     * mContentList, and the header row binds mBaseResponseList, so that field must already have
     * been set by the other overload.
     */
    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mLearningMaterialList: ArrayList<LearningMaterial?>,
        total: Int,
        isShowTotal: Boolean,
        type: String
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mLearningMaterialList = mLearningMaterialList
        this.total = total
        this.type = type
        this.isShowTotal = isShowTotal
    }

    companion object {

        const val VH_TOTAL = 0
        /**
         * VH_ITEM and VH_PROG are never returned by getItemViewType; any such value would reach
         * the else branch of onCreateViewHolder.
         */
        const val VH_ITEM = 1
        const val VH_PROG = 2
        const val VH_TAG = 3
        const val VH_LEARNING_MATERIAL = 4
        const val VH_COURSE = 5
        const val VH_CLASSES = 6
        const val VH_EVENT_PROGRAM = 7
        const val VH_SURVEY = 8
        const val VH_LEARNING_PATH = 9
        const val VH_EXAM = 10
        const val VH_ACTIVITY = 11
        const val VH_PUBLIC_LEARNING = 12
        const val VH_LIVE = 13
        const val VH_NO_LAYOUT = 14

    }

    /**
     * Swaps the list reference instead of copying it, then redraws everything; the row count only
     * follows this list when isShowTotal is true or type is not "tag".
     */
    fun addAll(mLearningMaterialList: ArrayList<LearningMaterial?>) {
        this.mLearningMaterialList = mLearningMaterialList
        notifyDataSetChanged()
    }

    /**
     * Round-trips the item through Gson JSON so that any model class exposing a "content_type"
     * object can be read the same way. It throws JSONException if that key is missing and
     * NullPointerException if the parsed code is null.
     */
    fun getContentType(mSearch: Any): String {
        val contentType = RelatedMaterialAdapterGetContentTypeContentTypeClosure().type
        val mObject = JSONObject(Gson().toJson(mSearch)).getJSONObject("content_type")
        // Overwrites the shared field on every call, so it only holds the type of the item checked
        // last.
        mBaseContentType =
            Gson().fromJson<BaseContentType>(mObject.toString(), contentType)

        return mBaseContentType.code!!
    }

    /**
     * With isShowTotal, one extra row is added to the material list size. In tag mode the count is
     * the stored size. Otherwise it is the plain material list size.
     */
    override fun getItemCount(): Int =
        if (isShowTotal) mLearningMaterialList.size + 1 else if (!isShowTotal && type == "tag") size else mLearningMaterialList.size

    // Position 0 is the tag header; other rows pick a view type from the content type code.
    override fun getItemViewType(position: Int): Int {
        var viewType: Int

        if (position == 0) {
            viewType = VH_TAG
        } else {
            // Index is shifted by one because row 0 is the header; a row past the end of
            // mContentList throws IndexOutOfBoundsException.
            if (mContentList[position - 1] != null) {
                val mExtractContent = mContentList[position - 1]!!

                val type = getContentType(mExtractContent)
                // Exact codes are checked before the learning-material group, so a code that
                // matches one of them never reaches the group check. Any code that matches nothing
                // gets an empty placeholder row.
                viewType = if (type == "course.course") {
                    VH_COURSE
                } else if (type == "event.event") {
                    VH_CLASSES
                } else if (type == "event_program.eventprogram") {
                    VH_EVENT_PROGRAM
                } else if (type == "survey.survey") {
                    VH_SURVEY
                } else if (type == "exam.exam") {
                    VH_EXAM
                } else if (type == "learning_path.learningpath") {
                    VH_LEARNING_PATH
                } else if (type == "public_learning.publiclearning") {
                    VH_PUBLIC_LEARNING
                } else if (type == "activity.activity") {
                    VH_ACTIVITY
                } else if (type == "live.live") {
                    VH_LIVE
                } else if (ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL.contains(type)) {
                    VH_LEARNING_MATERIAL
                } else {
                    VH_NO_LAYOUT
                }
            } else {
                // A null entry becomes a total row, bound with the total count.
                viewType = VH_TOTAL
            }
        }
        return viewType

    }

    /**
     * Dispatches on the holder's class rather than on the view type, so each holder type must
     * match the view type chosen for the same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is BaseTotalViewHolder) {
            // The string "learning_content" is passed alongside the total count saved by
            // setAdapter.
            holder.bind(total, "learning_content")
        } else if (holder is TagViewHolder) {
            holder.bind(mBaseResponseList)
        } else if (holder is ClassesListViewHolder) {
            // Each branch re-serializes the raw item and parses it back as the holder's model
            // class. This makes the bind work whether the item arrived as that class or as a
            // generic map from earlier parsing.
            val mData = Gson().fromJson<Classes>(
                Gson().toJson(mContentList[position - 1]!!),
                RelatedMaterialAdapterOnBindViewHolderInlinedToDataClassClosure().type
            )
            holder.bind(mData)
        } else if (holder is SurveyListViewHolder) {
            val mData = Gson().fromJson<Survey>(
                Gson().toJson(mContentList[position - 1]!!),
                RelatedMaterialAdapterOnBindViewHolderInlinedToDataClassClosure2().type
            )
            holder.bind(mData)
        } else if (holder is CourseListViewHolder) {
            val mData = Gson().fromJson<Course>(
                Gson().toJson(mContentList[position - 1]!!),
                RelatedMaterialAdapterOnBindViewHolderInlinedToDataClassClosure3().type
            )
            holder.bind(mData)
        } else if (holder is LearningPathListViewHolder) {
            val mData = Gson().fromJson<LearningPath>(
                Gson().toJson(mContentList[position - 1]!!),
                RelatedMaterialAdapterOnBindViewHolderInlinedToDataClassClosure4().type
            )
            holder.bind(mData)
        } else if (holder is ExamListViewHolder) {
            val mData = Gson().fromJson<Exam>(
                Gson().toJson(mContentList[position - 1]!!),
                RelatedMaterialAdapterOnBindViewHolderInlinedToDataClassClosure5().type
            )
            holder.bind(mData)
        } else if (holder is ActivityListViewHolder) {
            val mData = Gson().fromJson<com.talsazo.hrd.data.model.response.success.activity.Activity>(
                Gson().toJson(mContentList[position - 1]!!),
                RelatedMaterialAdapterOnBindViewHolderInlinedToDataClassClosure6().type
            )
            holder.bind(mData)
        } else if (holder is PublicLearningListViewHolder) {
            val mData = Gson().fromJson<PublicLearning>(
                Gson().toJson(mContentList[position - 1]!!),
                RelatedMaterialAdapterOnBindViewHolderInlinedToDataClassClosure7().type
            )
            holder.bind(mData)
        } else if (holder is ClassesProgramListViewHolder) {
            // Event program rows are parsed as Classes, the same model used for event rows.
            val mData = Gson().fromJson<Classes>(
                Gson().toJson(mContentList[position - 1]!!),
                RelatedMaterialAdapterOnBindViewHolderInlinedToDataClassClosure8().type
            )
            holder.bind(mData)
        } else if (holder is LiveListViewHolder) {
            val mData = Gson().fromJson<Live>(
                Gson().toJson(mContentList[position - 1]!!),
                RelatedMaterialAdapterOnBindViewHolderInlinedToDataClassClosure9().type
            )
            holder.bind(mData)
        } else if (holder is LearningMaterialListViewHolder) {
            val mData = Gson().fromJson<LearningMaterial>(
                Gson().toJson(mContentList[position - 1]!!),
                RelatedMaterialAdapterOnBindViewHolderInlinedToDataClassClosure10().type
            )
            holder.bind(mData)
        } else if (holder is NoViewViewHolder) {
            holder.bind()
        }
    }

    /**
     * Each factory receives the shared DataManager, and content holders also receive the single
     * multiContentListener. The header needs both tag listeners, so setClickListener must run
     * before the first row is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            VH_TOTAL -> BaseTotalViewHolder.from(parent, mDataManager)
            VH_TAG -> TagViewHolder.from(parent, mDataManager, tagclickListener, filterClickListener)
            VH_LEARNING_MATERIAL -> LearningMaterialListViewHolder.from(
                parent,
                mDataManager, multiContentListener = multiContentListener
            )
            VH_COURSE -> CourseListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            VH_CLASSES -> ClassesListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            VH_EVENT_PROGRAM -> ClassesProgramListViewHolder.from(
                parent,
                mDataManager, multiContentListener = multiContentListener
            )
            VH_SURVEY -> SurveyListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            VH_LEARNING_PATH -> LearningPathListViewHolder.from(
                parent,
                mDataManager, multiContentListener = multiContentListener
            )
            VH_EXAM -> ExamListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            VH_ACTIVITY -> ActivityListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            VH_PUBLIC_LEARNING -> PublicLearningListViewHolder.from(
                parent,
                mDataManager, multiContentListener = multiContentListener
            )
            VH_LIVE -> LiveListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
            // The placeholder binding is inflated with no parent, so it does not take the
            // RecyclerView's layout parameters.
            VH_NO_LAYOUT -> NoViewViewHolder(
                ViewNoViewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    )
                )
            )
            else -> BaseProgressViewHolder.from(parent)
        }
    }

    /**
     * Stores the three listeners used by onCreateViewHolder. Holders already created keep the
     * listeners they were built with, so calling this again does not update rows already on
     * screen.
     */
    fun setClickListener(

        tagclickListener:
        TagUtils.TagContentClick, filterClickListener: TagViewHolder.ClickListener,
        multiContentListener: ListenerUtils.MultiContentListener
    ) {
        this.multiContentListener = multiContentListener
        this.tagclickListener = tagclickListener
        this.filterClickListener = filterClickListener
    }

}
