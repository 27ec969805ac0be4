/*
 * Drives a category detail list in which four fixed rows (header, subcategory, total,
 * search/filter) come before the content items held in searchList. Each content item arrives as an
 * untyped object. Its row type is found by turning it into JSON and reading content_type.code, and
 * at bind time Gson turns it again into the matching model class. setAdapter and setClickListener
 * fill lateinit fields that getItemCount, onCreateViewHolder and onBindViewHolder read, so both
 * must run before the RecyclerView asks for rows. For five content kinds,
 * DataManager.dynamicCardIsEnable chooses between list-style holders and full-card holders.
 */
package com.talsazo.hrd.ui.main.category.detail

import constants.ContentCodeGroups

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.databinding.ViewNoViewBinding
import com.talsazo.hrd.ui.main.category.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.category.viewholder.SubCategoryViewHolder
import com.talsazo.hrd.ui.main.category.viewholder.search.SearchViewholder
import com.talsazo.hrd.ui.main.content.main.activity.viewholder.ActivityListViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.viewholder.ClassesFullViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.viewholder.ClassesListViewHolder
import com.talsazo.hrd.ui.main.content.main.classprogram.viewholder.ClassesProgramListViewHolder
import com.talsazo.hrd.ui.main.content.main.course.viewholder.CourseFullViewHolder
import com.talsazo.hrd.ui.main.content.main.course.viewholder.CourseListViewHolder
import com.talsazo.hrd.ui.main.content.main.exam.viewholder.ExamFullViewHolder
import com.talsazo.hrd.ui.main.content.main.exam.viewholder.ExamListViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder.LearningMaterialListViewHolder
import com.talsazo.hrd.ui.main.content.main.learningpath.viewholder.LearningPathFullViewHolder
import com.talsazo.hrd.ui.main.content.main.learningpath.viewholder.LearningPathListViewHolder
import com.talsazo.hrd.ui.main.content.main.live.viewholder.LiveListViewHolder
import com.talsazo.hrd.ui.main.content.minor.survey.viewholder.SurveyFullViewHolder
import com.talsazo.hrd.ui.main.content.minor.survey.viewholder.SurveyListViewHolder
import com.talsazo.hrd.ui.main.search.viewpager.viewholder.noview.NoViewViewHolder
import com.talsazo.hrd.util.ListenerUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

class NewCategoryDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Subcategories handed to the subcategory row together with catList and isExpand.
     */
    private var mainSubcategoryList = ArrayList<SubCategory>()
    private var catList = ArrayList<Category>()
    /**
     * filterContentTypeList, filterData, filterList and category are passed as they are to the
     * search/filter row on each bind.
     */
    private var filterContentTypeList = ArrayList<BaseContentType>()
    private var filterData = HashMap<String, Any>()
    private var filterList = ArrayList<Filter>()
    private lateinit var dataManager: DataManager
    private lateinit var category: Category
    private lateinit var mainCategory: Category
    private var categoryId = 0
    /**
     * Read only when the subcategory row binds, so a change made through addAll shows after its
     * full refresh.
     */
    private var isExpand = false
    /**
     * Content items begin at adapter position 4. A null entry stands for a loading row and gets
     * VH_PROG instead of a content type.
     */
    private lateinit var searchList: ArrayList<Any?>
    /**
     * Overwritten on every getContentType call, so it holds only the content type parsed last.
     */
    private lateinit var baseContentType: BaseContentType
    /**
     * Item count shown in the total row. setAdapter is the only place it is set.
     */
    private var total = 0
    private lateinit var context: Context
    /**
     * The five full-card listeners are read only when full-card holders bind. List holders get
     * multiContentListener when they are created instead.
     */
    private lateinit var clickCourseListener: CourseFullViewHolder.ClickListener
    private lateinit var clickLearningPathListener: LearningPathFullViewHolder.ClickListener
    private lateinit var clickExamListener: ExamFullViewHolder.ClickListener
    private lateinit var clickClassesListener: ClassesFullViewHolder.ClickListener
    private lateinit var clickSurveyListener: SurveyFullViewHolder.ClickListener
    private lateinit var clickCategoryListener: SubCategoryViewHolder.ClickListener
    private lateinit var clickHeaderListener: HeaderViewHolder.ClickListener
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener

    /**
     * View type codes. VH_PROG has no case of its own in onCreateViewHolder and reaches the
     * progress holder through the else branch. VH_NO_LAYOUT covers both an empty list and an
     * unknown content code.
     */
    companion object {
        const val VH_HEADER = 0
        const val VH_SUBCAT = 1
        const val VH_TOTAL = 2
        const val VH_SEARCH = 3
        const val VH_CLASSES = 4
        const val VH_SURVEY = 5
        const val VH_COURSE = 6
        const val VH_LEARNINGPATH = 7
        const val VH_EXAM = 8
        const val VH_PROG = 9
        const val VH_CLASS_PROGRAM = 10
        const val VH_ACTIVITY = 11
        const val VH_LIVE = 12
        const val VH_LEARNING_MATERIAL = 13
        const val VH_NO_LAYOUT = 99
    }



    /**
     * Keeps the given list reference rather than a copy and redraws every row, the four fixed rows
     * included.
     */
    fun addAll(searchList: ArrayList<Any?>, isExpand: Boolean) {
        this.searchList = searchList
        this.isExpand = isExpand
        notifyDataSetChanged()

    }

    /**
     * Reads content_type.code by turning the item into JSON and parsing it as a JSONObject. An
     * item whose JSON is {"content_type":{"code":"exam.exam"}} returns "exam.exam". getJSONObject
     * throws when content_type is missing or not an object, and the !! throws when code is null.
     */
    fun getContentType(mSearch: Any): String {
        val type = object : TypeToken<BaseContentType>() {}.type

        var jObj = JSONObject(Gson().toJson(mSearch))
        var cType = jObj.getJSONObject("content_type")
        baseContentType = Gson().fromJson(cType.toString(), type)
        return baseContentType.code!!
    }

    /**
     * The four fixed rows always count. An empty list adds one placeholder row, so 0 items give 5
     * rows, while 10 items give 14 rows and no placeholder.
     */
    override fun getItemCount(): Int {
        return if (searchList.isNullOrEmpty())  searchList.size + 5 else searchList.size + 4
    }

    /**
     * Positions 0 to 3 are always the fixed rows. When the list is empty, position 4 is the
     * placeholder. Otherwise position p maps to searchList[p - 4], so position 6 reads item 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> VH_HEADER
            position == 1 -> VH_SUBCAT
            position == 2 -> VH_TOTAL
            position == 3 -> VH_SEARCH
            searchList.isNullOrEmpty() -> VH_NO_LAYOUT
            searchList[position - 4] == null -> VH_PROG
            else -> {
                // The !! holds because the null case is handled one line above.
                val content = getContentType(searchList[position - 4]!!)
                when {
                    content == "event.event" -> VH_CLASSES
                    content == "survey.survey" -> VH_SURVEY
                    content == "course.course" -> VH_COURSE
                    content == "learning_path.learningpath" -> VH_LEARNINGPATH
                    content == "exam.exam" -> VH_EXAM
                    content == "event_program.eventprogram" -> VH_CLASS_PROGRAM
                    content == "activity.activity" -> VH_ACTIVITY
                    content == "live.live" -> VH_LIVE
                    // Codes with no exact match above are looked up in the learning material code
                    // group before falling back to the empty layout.
                    ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL.contains(content) -> VH_LEARNING_MATERIAL
                    else -> VH_NO_LAYOUT
                }
            }
        }
    }

    /**
     * Picks the branch by the holder's class, not by the view type, so the dynamicCardIsEnable
     * choice made in onCreateViewHolder decides which branch runs. NoViewViewHolder and
     * BaseProgressViewHolder have no branch and are left unbound.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        when (holder) {
            is BaseTotalViewHolder -> {
                // Passes the stored total along with the dictionary entry for "contents" taken
                // from DataManager.
                holder.bindChoice(total, dataManager.getDict("contents"), true)
            }
            is HeaderViewHolder -> {
                // The header row binds catList here, while mainCategory was handed to it when it
                // was created.
                holder.bind(catList, clickHeaderListener)
            }
            is SubCategoryViewHolder -> {
                holder.bind(mainSubcategoryList, catList, isExpand, clickCategoryListener)
            }
            is SearchViewholder -> {
                holder.bind(category, filterList, filterContentTypeList, filterData)
            }

            is ClassesFullViewHolder -> {
                // Each content branch follows the same steps: take item position - 4, serialize it
                // with a new Gson, then parse the JSON into the concrete model. The item cannot be
                // null here because null items only ever get progress holders.
                val subData: Any = searchList[position - 4]!!
                val subToString = Gson().toJson(subData)
                val subType: Type = object : TypeToken<Classes>() {}.type
                val classesList: Classes = Gson().fromJson(subToString, subType)
                // Full-card holders get their click listener on every bind.
                holder.bind(classesList, clickClassesListener)
            }
            is SurveyFullViewHolder -> {
                val subData: Any = searchList[position - 4]!!
                val subToString = Gson().toJson(subData)
                val subType: Type = object : TypeToken<Survey>() {}.type
                val surveyList: Survey = Gson().fromJson(subToString, subType)
                holder.bind(surveyList, clickSurveyListener)
            }
            is CourseFullViewHolder -> {
                val subData: Any = searchList[position - 4]!!
                val subToString = Gson().toJson(subData)
                val subType: Type = object : TypeToken<Course>() {}.type
                val courseList: Course = Gson().fromJson(subToString, subType)
                holder.bind(courseList, clickCourseListener)
            }
            is LearningPathFullViewHolder -> {
                val subData: Any = searchList[position - 4]!!
                val subToString = Gson().toJson(subData)
                val subType: Type = object : TypeToken<LearningPath>() {}.type
                val learningPathList: LearningPath = Gson().fromJson(subToString, subType)
                holder.bind(learningPathList, clickLearningPathListener)
            }
            is ExamFullViewHolder -> {
                val subData: Any = searchList[position - 4]!!
                val subToString = Gson().toJson(subData)
                val subType: Type = object : TypeToken<Exam>() {}.type
                val examList: Exam = Gson().fromJson(subToString, subType)
                holder.bind(examList, clickExamListener)
            }
            is ClassesListViewHolder -> {
                val subData: Any = searchList[position - 4]!!
                val subToString = Gson().toJson(subData)
                val subType: Type = object : TypeToken<Classes>() {}.type
                val classesList: Classes = Gson().fromJson(subToString, subType)
                // List holders bind the model alone because multiContentListener was already given
                // to them at creation.
                holder.bind(classesList)
            }
            is ClassesProgramListViewHolder -> {
                val subData: Any = searchList[position - 4]!!
                val subToString = Gson().toJson(subData)
                // Class program rows are parsed into the Classes model, the same as event rows.
                val subType: Type = object : TypeToken<Classes>() {}.type
                val classesList: Classes = Gson().fromJson(subToString, subType)
                holder.bind(classesList)
            }
            is SurveyListViewHolder -> {
                val subData: Any = searchList[position - 4]!!
                val subToString = Gson().toJson(subData)
                val subType: Type = object : TypeToken<Survey>() {}.type
                val surveyList: Survey = Gson().fromJson(subToString, subType)
                holder.bind(surveyList)
            }
            is CourseListViewHolder -> {
                val subData: Any = searchList[position - 4]!!
                val subToString = Gson().toJson(subData)
                val subType: Type = object : TypeToken<Course>() {}.type
                val courseList: Course = Gson().fromJson(subToString, subType)
                holder.bind(courseList)
            }
            is LearningPathListViewHolder -> {
                val subData: Any = searchList[position - 4]!!
                val subToString = Gson().toJson(subData)
                val subType: Type = object : TypeToken<LearningPath>() {}.type
                val learningPathList: LearningPath = Gson().fromJson(subToString, subType)
                holder.bind(learningPathList)
            }
            is ExamListViewHolder -> {
                val subData: Any = searchList[position - 4]!!
                val subToString = Gson().toJson(subData)
                val subType: Type = object : TypeToken<Exam>() {}.type
                val examList: Exam = Gson().fromJson(subToString, subType)
                holder.bind(examList)
            }
            is ActivityListViewHolder -> {
                val subData: Any = searchList[position - 4]!!
                val subToString = Gson().toJson(subData)
                val subType: Type = object : TypeToken<Activity>() {}.type
                // Activity, live and learning material rows can only reach this point through list
                // holders, because onCreateViewHolder never builds full cards for them.
                val activityList: Activity = Gson().fromJson(subToString, subType)
                holder.bind(activityList)
            }
            is LiveListViewHolder -> {
                val subData: Any = searchList[position - 4]!!
                val subToString = Gson().toJson(subData)
                val subType: Type = object : TypeToken<Live>() {}.type
                val liveList: Live = Gson().fromJson(subToString, subType)
                holder.bind(liveList)
            }
            is LearningMaterialListViewHolder -> {
                val subData: Any = searchList[position - 4]!!
                val subToString = Gson().toJson(subData)
                val subType: Type = object : TypeToken<LearningMaterial>() {}.type
                val learningMaterialList: LearningMaterial = Gson().fromJson(subToString, subType)
                holder.bind(learningMaterialList)
            }

        }
    }

    /**
     * Reads the lateinit dataManager, and mainCategory for the header, so setAdapter must have
     * run.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_HEADER -> HeaderViewHolder.from(parent, dataManager, mainCategory)
            VH_SUBCAT -> SubCategoryViewHolder.from(parent, dataManager)
            VH_TOTAL -> BaseTotalViewHolder.from(parent, dataManager)
            VH_SEARCH -> SearchViewholder.from(parent, dataManager)

            VH_CLASSES -> {
                // The flag is checked each time a holder is created, not when it is bound. With
                // the flag on, the list holder also takes multiContentListener.
                if (dataManager.dynamicCardIsEnable) {
                    ClassesListViewHolder.from(parent, dataManager, multiContentListener = multiContentListener)
                } else {
                    ClassesFullViewHolder.from(parent, dataManager)
                }
            }
            VH_SURVEY -> {
                if (dataManager.dynamicCardIsEnable) {
                    SurveyListViewHolder.from(parent, dataManager, multiContentListener = multiContentListener)
                } else {
                    SurveyFullViewHolder.from(parent, dataManager)
                }
            }
            VH_COURSE -> {
                if (dataManager.dynamicCardIsEnable) {
                    CourseListViewHolder.from(parent, dataManager, multiContentListener = multiContentListener)
                } else {
                    CourseFullViewHolder.from(parent, dataManager)
                }
            }
            VH_LEARNINGPATH -> {
                if (dataManager.dynamicCardIsEnable) {
                    LearningPathListViewHolder.from(parent, dataManager, multiContentListener = multiContentListener)
                } else {
                    LearningPathFullViewHolder.from(parent, dataManager)
                }
            }
            VH_EXAM -> {
                if (dataManager.dynamicCardIsEnable) {
                    ExamListViewHolder.from(parent, dataManager, multiContentListener = multiContentListener)
                } else {
                    ExamFullViewHolder.from(parent, dataManager)
                }
            }
            // Class program, activity, live and learning material rows always use list holders,
            // whatever the flag says.
            VH_CLASS_PROGRAM -> {
                ClassesProgramListViewHolder.from(parent, dataManager, multiContentListener = multiContentListener)
            }
            VH_ACTIVITY -> {
                ActivityListViewHolder.from(parent, dataManager, multiContentListener = multiContentListener)
            }
            VH_LIVE -> {
                LiveListViewHolder.from(parent, dataManager, multiContentListener = multiContentListener)
            }
            VH_LEARNING_MATERIAL -> {
                LearningMaterialListViewHolder.from(parent, dataManager, multiContentListener = multiContentListener)
            }
            VH_NO_LAYOUT -> {
                // Inflated without the parent view group, as the empty-result row.
                val view = ViewNoViewBinding.inflate(LayoutInflater.from(parent.context))
                NoViewViewHolder(view)
            }
            else -> BaseProgressViewHolder.from(parent)


        }
    }

    /**
     * Stores references to the given collections without copying them and without notifying the
     * adapter. Until it runs, searchList and dataManager are uninitialized, and getItemCount or
     * onCreateViewHolder would throw.
     */
    fun setAdapter(
        dataManager: DataManager, searchList: ArrayList<Any?>, total: Int, mainSubcategoryList: ArrayList<SubCategory>,
        category: Category, mainCategory: Category, categoryId: Int, catList: ArrayList<Category>,
        filterContentTypeList: ArrayList<BaseContentType>, filterData: HashMap<String, Any>, context: Context, filterList: ArrayList<Filter>
    ) {
        this.dataManager = dataManager
        this.searchList = searchList
        this.total = total
        this.mainSubcategoryList = mainSubcategoryList
        this.category = category
        this.mainCategory = mainCategory
        this.categoryId = categoryId
        this.catList = catList
        this.filterContentTypeList = filterContentTypeList
        this.filterData = filterData
        this.context = context
        this.filterList = filterList
    }

    /**
     * Must run before rows bind, since bind reads these lateinit listeners. multiContentListener
     * is read even earlier, when list holders are created.
     */
    fun setClickListener(
        clickClassesListener: ClassesFullViewHolder.ClickListener,
        clickCourseListener: CourseFullViewHolder.ClickListener,
        clickLearningPathListener: LearningPathFullViewHolder.ClickListener,
        clickSurveyListener: SurveyFullViewHolder.ClickListener,
        clickExamListener: ExamFullViewHolder.ClickListener,
        clickCategoryListener: SubCategoryViewHolder.ClickListener,
        clickHeaderListener: HeaderViewHolder.ClickListener,
        multiContentListener: ListenerUtils.MultiContentListener
    ) {
        this.clickCourseListener = clickCourseListener
        this.clickLearningPathListener = clickLearningPathListener
        this.clickSurveyListener = clickSurveyListener
        this.clickExamListener = clickExamListener
        this.clickClassesListener = clickClassesListener
        this.clickCategoryListener = clickCategoryListener
        this.clickHeaderListener = clickHeaderListener
        this.multiContentListener = multiContentListener
    }
}
