/*
 * Builds a fixed, thirteen-row RecyclerView screen for a content provider's home tab, where each
 * row is one section: highlights, classes, courses, surveys, exams, learning paths, activities,
 * live sessions, learning materials, public learning, instructors, an about block and categories.
 * setAdapter and setClickListener must both run before the list is laid out, because the lateinit
 * data, DataManager and listeners are read when holders are created and bound. getItemViewType
 * turns a row position into a view-type id, and onCreateViewHolder turns that id into a holder
 * built with the shared DataManager and listeners. onBindViewHolder then picks the matching stored
 * data by the holder's class and passes it on, usually with a dictionary fetched from DataManager
 * by key. Row order lives in getItemViewType, not in the numeric values of the companion
 * constants.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail.home

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.highlight.Highlight
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.InstructorViewHolder
import com.talsazo.hrd.ui.main.contentprovider.detail.about.AboutViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.activity.HomeActivityViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.category.HomeCategoryViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.classes.HomeClassesViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.course.HomeCourseViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.exam.HomeExamViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.highlight.HomeHighlightAdapter
import com.talsazo.hrd.ui.main.menu.home.viewholder.highlight.HomeHighlightViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.learingmaterial.HomeLearningMaterialViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.learningpath.HomeLearningPathViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.live.HomeLiveViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.publiclearning.HomePublicLearningViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.survey.HomeSurveyViewHolder
import com.talsazo.hrd.util.ListenerUtils

class HomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row count reported to RecyclerView, one row per section. Raising it past 13 adds rows whose
     * positions getItemViewType maps to 0, the VH_HIGHLIGHT id, so they render as further
     * highlight rows.
     */
    var SIZE = 13
    private var mLearningType: String = ""
    /**
     * The listeners are set only through setClickListener. Reading one before then throws
     * UninitializedPropertyAccessException, so setClickListener has to run before the first
     * onCreateViewHolder.
     */
    private lateinit var highlightClickListener: HomeHighlightAdapter.ClickListener
    private lateinit var instructorClickListener: InstructorViewHolder.ClickListener
    private lateinit var homeSeeMoreClickListener: ListenerUtils.HomeSeeMore
    /**
     * Shared with every holder made in onCreateViewHolder and used in onBindViewHolder to look up
     * section dictionaries; it is set by setAdapter.
     */
    private lateinit var mDataManager: DataManager
    lateinit var context: Context
    /**
     * These fields hold the references setAdapter was given, and each list is bound whole to the
     * single row for its section.
     */
    private lateinit var mHighlight: List<Highlight>

    private lateinit var mCourse: List<Course>
    private lateinit var mClass: List<Classes>
    private lateinit var mSurvey: List<Survey>
    private lateinit var mInstructorList : ArrayList<Instructor>
    private lateinit var mExam: List<Exam>
    private lateinit var mLearningPath: List<LearningPath>
    private lateinit var mActivity: List<com.talsazo.hrd.data.model.response.success.activity.Activity>
    private lateinit var mLive: List<Live>
    private lateinit var mLearningMaterial: List<LearningMaterial>
    private lateinit var mPublicLearning: List<PublicLearning>
    private lateinit var mCategory: List<Category>
    private lateinit var mContentProvider: ContentProvider
    lateinit var activity: Activity

    /**
     * The count is fixed no matter how many items the section lists hold, so an empty section list
     * is still handed to its holder.
     */
    override fun getItemCount(): Int {
        return SIZE
    }

    /**
     * Position fixes the order of sections on screen. For example, position 4 returns VH_EXAM,
     * whose value is 6, and position 10 returns VH_INSTRUCTOR, whose value is 4, so for those rows
     * the position and the id differ.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VH_HIGHLIGHT
            1 -> VH_CLASSES
            2 -> VH_COURSE
            3 -> VH_SURVEY
            4 -> VH_EXAM
            5 -> VH_LEARNINGPATH
            6 -> VH_ACTIVITY
            7 -> VH_LIVE
            8 -> VH_LEARNING_MATERAIL
            9 -> VH_PUBLIC_LEARNING
            10 -> VH_INSTRUCTOR
            11 -> VH_ABOUT
            12 -> VH_CATEGORY
            else -> 0
        }
    }

    /**
     * Dispatches on the holder's runtime class rather than on position, so a holder recycled into
     * a row of the same view type receives the same section data. Every branch reads a lateinit
     * field, so setAdapter must have run first. A holder whose class is not tested here is left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeHighlightViewHolder) {

            holder.bind(mHighlight)

        } else if (holder is HomeCourseViewHolder) {
            // The string key selects this section's dictionary. The classes and learning-path
            // holders also receive their key as a separate argument.
            val dict = mDataManager.getDict("course.course")
            holder.bind(dict, "", mCourse)
        } else if (holder is HomeClassesViewHolder) {
            val dict = mDataManager.getDict("event.event")
            holder.bind(dict, "event.event", "", mClass)
        } else if (holder is HomeSurveyViewHolder) {
            val dict = mDataManager.getDict("survey.survey")
            holder.bind(dict, mSurvey)
        } else if (holder is InstructorViewHolder) {
            // The instructor holder's listener is reattached on every bind, so it follows whatever
            // setClickListener last stored.
            holder.bind(mInstructorList)
            holder.setClickListener(instructorClickListener)
        } else if (holder is HomeExamViewHolder) {
            val dict = mDataManager.getDict("exam.exam")
            holder.bind(dict, mExam)
        } else if (holder is HomeLearningPathViewHolder) {
            val dict = mDataManager.getDict("learning_path.learningpath")
            holder.bind(dict, "learning_path.learningpath", mLearningPath)
        } else if (holder is HomeActivityViewHolder) {
            val dict = mDataManager.getDict("activity.activity")
            holder.bind(dict, mActivity)
        } else if (holder is HomePublicLearningViewHolder) {
            val dict = mDataManager.getDict("public_learning.publiclearning")
            holder.bind(dict, mPublicLearning)
        } else if (holder is AboutViewHolder) {
            // The about row is the only one bound to a single ContentProvider object rather than
            // to a list.
            holder.bind(mContentProvider)
        } else if (holder is HomeCategoryViewHolder) {
            val dict = mDataManager.getDict("category.category")
            holder.bind(dict, mCategory)
        } else if (holder is HomeLiveViewHolder) {
            val dict = mDataManager.getDict("live.live")
            holder.bind(dict, mLive)
        } else if (holder is HomeLearningMaterialViewHolder) {
            val dict = mDataManager.getDict("learning_content.learningcontent")
            holder.bind(dict,  mLearningMaterial)
        }
    }

    /**
     * Creates one holder for each view-type id. Most section holders get the shared DataManager
     * and the see-more listener; the highlight holder gets only the highlight listener, and the
     * instructor and about holders get only the DataManager.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        mDataManager.dynamicCardIsEnable

        parent.inflate(R.layout.view_recyclerview_seemore)
        parent.inflate(R.layout.view_recyclerview_seemore_new)

        // An id not matched below falls back to an AboutViewHolder. Because getItemViewType
        // returns 0 for unknown positions, such rows reach the VH_HIGHLIGHT branch instead.
        return when (viewType) {

            VH_HIGHLIGHT -> {
                HomeHighlightViewHolder.from(parent, highlightClickListener)
            }

            VH_CLASSES -> {
                HomeClassesViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            }

            VH_COURSE -> {
                HomeCourseViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            }

            VH_SURVEY -> {
                HomeSurveyViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            }

            VH_EXAM -> {
                HomeExamViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            }

            VH_LEARNINGPATH -> {
                HomeLearningPathViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            }

            VH_ACTIVITY -> {
                HomeActivityViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            }

            VH_LIVE -> {
                HomeLiveViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            }

            VH_LEARNING_MATERAIL -> {
                HomeLearningMaterialViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            }

            VH_PUBLIC_LEARNING -> {
                HomePublicLearningViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            }

            VH_INSTRUCTOR -> {
                InstructorViewHolder.from(parent, mDataManager)
            }

            VH_ABOUT -> {
                AboutViewHolder.from(parent, mDataManager)
            }

            VH_CATEGORY -> {
                HomeCategoryViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            }
            else ->
                AboutViewHolder.from(parent, mDataManager)
        }
    }

    /**
     * Stores the DataManager, the provider and every section list in one call, which must happen
     * before any row is created or bound.
     */
    fun setAdapter(context: Context,
                   mDataManager: DataManager,
                   mContentProvider: ContentProvider,
                   mHighlight: List<Highlight>,
                   mInstructorList : ArrayList<Instructor>,
                   mCourse: List<Course>, mClass: List<Classes>, mSurvey: List<Survey>,
                   mExam: List<Exam>, mLearningPath: List<LearningPath>,
                   mActivity: List<com.talsazo.hrd.data.model.response.success.activity.Activity>, mLive: List<Live>,
                   mLearningMaterial: List<LearningMaterial>,
                   mPublicLearning: List<PublicLearning>,
                   mCategory: List<Category>
    ) {
        this.context = context
        // The cast throws ClassCastException when the context passed in is not an Activity, for
        // example an application context.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mContentProvider = mContentProvider
        this.mInstructorList = mInstructorList
        this.mHighlight = mHighlight
        this.mCourse = mCourse
        this.mClass = mClass
        this.mSurvey = mSurvey
        this.mExam = mExam
        this.mLearningPath = mLearningPath
        this.mActivity =  mActivity
        this.mLive = mLive
        this.mLearningMaterial = mLearningMaterial
        this.mPublicLearning = mPublicLearning
        this.mCategory = mCategory
    }


    /**
     * Stores all three listeners together. The highlight and see-more listeners are handed to
     * holders when they are created, and the instructor listener when its holder is bound.
     */
    fun setClickListener(highlightClickListener: HomeHighlightAdapter.ClickListener,
                         instructorClickListener: InstructorViewHolder.ClickListener,
                         homeSeeMoreClickListener: ListenerUtils.HomeSeeMore) {
        this.highlightClickListener = highlightClickListener
        this.instructorClickListener = instructorClickListener
        this.homeSeeMoreClickListener = homeSeeMoreClickListener
    }

    /**
     * RecyclerView pools recycled holders by view-type id, so each value must stay unique.
     * Together they cover 0 to 12 exactly once, though not in row order.
     */
    companion object {
        const val VH_HIGHLIGHT = 0
        const val VH_CLASSES = 1
        const val VH_COURSE = 2
        const val VH_SURVEY = 3

        /**
         * VH_EXAM (6) and VH_INSTRUCTOR (4) do not match their row positions, 4 and 10. Changing a
         * value here changes only the id that getItemViewType returns, not where the row appears.
         */
        const val VH_EXAM = 6
        const val VH_LEARNINGPATH = 5
        const val VH_ACTIVITY = 7
        const val VH_LIVE = 8
        const val VH_LEARNING_MATERAIL = 9
        const val VH_PUBLIC_LEARNING = 10
        const val VH_INSTRUCTOR = 4
        const val VH_ABOUT = 11
        const val VH_CATEGORY = 12

    }
}
