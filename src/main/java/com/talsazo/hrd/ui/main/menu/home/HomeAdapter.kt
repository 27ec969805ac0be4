/*
 * Renders the home tab as a RecyclerView in which each row is one whole HomeResponse section.
 * getItemViewType turns a section's content_type into a VH_ code through VIEW_TYPES.
 * onCreateViewHolder builds the holder for that code with the shared DataManager and listeners.
 * onBindViewHolder then decodes the section's raw results with Gson into that holder's model type
 * and binds them together with a dictionary title. The only state is what setAdapter and
 * setClickListener store, and nothing in the adapter notifies on its own.
 */
package com.talsazo.hrd.ui.main.menu.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.continuelearning.ContinueLearning
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.highlight.Highlight
import com.talsazo.hrd.data.model.response.success.home.HomeResponse
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningprogram.LearningProgram
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.databinding.ViewRecyclerviewSeemoreBinding
import com.talsazo.hrd.ui.main.menu.home.viewholder.activity.HomeActivityViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.banner.HomeBannerViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.category.HomeCategoryViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.classes.HomeClassesViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.classesprogram.HomeClassesProgramViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.contentprogram.HomeContentProgramViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.contentprovider.HomeContentProviderViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.contenttype.ContentTypeViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.continuelearning.HomeContinueLearningViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.course.HomeCourseViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.exam.HomeExamViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.highlight.HomeHighlightAdapter
import com.talsazo.hrd.ui.main.menu.home.viewholder.highlight.HomeHighlightViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.instructor.HomeInstructorViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.learingmaterial.HomeLearningMaterialViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.learningpath.HomeLearningPathViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.live.HomeLiveViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.HomeNewsUpdateViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.playlist.HomeLearningPlaylistViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.publiclearning.HomePublicLearningViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.publiclearningsource.HomePublicLearningSourceViewHolder
import com.talsazo.hrd.ui.main.menu.home.viewholder.survey.HomeSurveyViewHolder
import com.talsazo.hrd.util.ListenerUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * One row per home section, in the order the server sends them. A section's content_type picks
 * its row; its results are read as that content's list. Rows of an unknown type stay empty.
 * setAdapter and setClickListener must both run before the list is attached.
 */
class HomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var context: Context
    /**
     * Shared with the content holders and used for every title lookup. It is lateinit, so creating
     * or binding a row before setAdapter throws UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager
    /**
     * Starts empty, so getItemCount is 0 until setAdapter runs. The caller's list is kept as
     * given, so each bind reads its current contents.
     */
    private var mHomeList: List<HomeResponse> = listOf()
    /**
     * These three listeners are read only in onCreateViewHolder. A row whose holder needs one of
     * them throws if it is created before setClickListener.
     */
    private lateinit var highlightClickListener: HomeHighlightAdapter.ClickListener
    private lateinit var publicLearningSourceClickListener: HomePublicLearningSourceViewHolder.ClickListener
    private lateinit var homeSeeMoreClickListener: ListenerUtils.HomeSeeMore

    /**
     * Stores the inputs without calling any notify method, so a caller that replaces the list on
     * an attached adapter has to notify it afterwards.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, homeResponse: List<HomeResponse>) {
        this.context = context
        this.mDataManager = mDataManager
        this.mHomeList = homeResponse
    }

    /**
     * Most content holders get the see-more listener. Highlight and public-learning-source rows
     * get their own listener. Banner, continue-learning and unknown rows take none.
     */
    fun setClickListener(
        highlightClickListener: HomeHighlightAdapter.ClickListener,
        publicLearningSourceClickListener: HomePublicLearningSourceViewHolder.ClickListener,
        homeSeeMoreClickListener: ListenerUtils.HomeSeeMore
    ) {
        this.highlightClickListener = highlightClickListener
        this.publicLearningSourceClickListener = publicLearningSourceClickListener
        this.homeSeeMoreClickListener = homeSeeMoreClickListener
    }

    override fun getItemCount(): Int = mHomeList.size

    override fun getItemViewType(position: Int): Int {
        // Example: "exam.exam" gives VH_EXAM (7). A null content_type, or a code missing from the
        // map such as "course", gives VH_UNKNOWN (0).
        return VIEW_TYPES[mHomeList[position].content_type] ?: VH_UNKNOWN
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each known VH_ code yields exactly one holder class. VH_UNKNOWN and any other value fall
        // through to ContentTypeViewHolder.
        return when (viewType) {
            VH_HIGHLIGHT -> HomeHighlightViewHolder.from(parent, highlightClickListener)
            VH_BANNER -> HomeBannerViewHolder.from(parent)
            VH_COURSE -> HomeCourseViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            VH_CLASSES -> HomeClassesViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            VH_CLASSES_PROGRAM -> HomeClassesProgramViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            VH_SURVEY -> HomeSurveyViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            VH_EXAM -> HomeExamViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            VH_LEARNING_PATH -> HomeLearningPathViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            VH_ACTIVITY -> HomeActivityViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            VH_LIVE -> HomeLiveViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            // Learning material is the one holder built through its constructor. Its see-more
            // binding is inflated here with attachToParent false, because RecyclerView attaches
            // row views itself.
            VH_LEARNING_MATERIAL -> HomeLearningMaterialViewHolder(
                ViewRecyclerviewSeemoreBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                mDataManager,
                homeSeeMoreClickListener
            )
            VH_PUBLIC_LEARNING -> HomePublicLearningViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            // Public-learning-source rows are wired to their own click listener, not the see-more
            // one.
            VH_PUBLIC_LEARNING_SOURCE -> HomePublicLearningSourceViewHolder.from(parent, mDataManager, publicLearningSourceClickListener)
            VH_CATEGORY -> HomeCategoryViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            VH_CONTENT_PROVIDER -> HomeContentProviderViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            VH_INSTRUCTOR -> HomeInstructorViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            VH_CONTENT_PROGRAM -> HomeContentProgramViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            VH_PLAYLIST -> HomeLearningPlaylistViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            // Continue-learning rows are built without any listener.
            VH_CONTINUE_LEARNING -> HomeContinueLearningViewHolder.from(parent, mDataManager)
            VH_NEWS_UPDATE -> HomeNewsUpdateViewHolder.from(parent, mDataManager, homeSeeMoreClickListener)
            else -> ContentTypeViewHolder.from(parent)
        }
    }

    /**
     * The title is the section name through the dictionary; the see-more screens also get the
     * untranslated name where the holder takes it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val home = mHomeList[position]
        // Falls back to the content_type code and then to an empty string, so getDict always
        // receives a non-null key. Example: a null name with content_type "live.live" looks up
        // "live.live".
        val name = home.name ?: home.content_type ?: ""
        val title = mDataManager.getDict(name)
        // A missing filter is passed on as an empty string to the holders that take one.
        val filter = home.filter ?: ""
        // Null counts as false; only an explicit true marks the section as an editor's pick.
        val isEditorPick = home.is_editor_pick == true
        // Dispatches on the holder's class, not on the view type. Each branch's model type must
        // therefore match what the server sends for that content_type. Banner rows reuse
        // Highlight, class-program rows reuse Classes, and public-learning-source rows reuse
        // PublicLearning. Argument order differs from holder to holder (the filter sits before or
        // after the list) and must follow each bind signature. ContentTypeViewHolder has no branch
        // and is never bound.
        when (holder) {
            is HomeHighlightViewHolder -> holder.bind(results<Highlight>(home))
            is HomeBannerViewHolder -> holder.bind(results<Highlight>(home))
            is HomeCourseViewHolder -> holder.bind(title, filter, results<Course>(home), isEditorPick)
            is HomeClassesViewHolder -> holder.bind(title, name, filter, results<Classes>(home), isEditorPick)
            is HomeClassesProgramViewHolder -> holder.bind(title, results<Classes>(home), isEditorPick)
            is HomeSurveyViewHolder -> holder.bind(title, results<Survey>(home), filter, isEditorPick)
            is HomeExamViewHolder -> holder.bind(title, results<Exam>(home), filter, isEditorPick)
            is HomeLearningPathViewHolder -> holder.bind(title, name, results<LearningPath>(home), filter, isEditorPick)
            is HomeActivityViewHolder -> holder.bind(title, results<Activity>(home), filter, isEditorPick)
            is HomeLiveViewHolder -> holder.bind(title, results<Live>(home), filter, isEditorPick)
            is HomeLearningMaterialViewHolder -> holder.bind(title, results<LearningMaterial>(home), filter, isEditorPick)
            is HomePublicLearningViewHolder -> holder.bind(title, results<PublicLearning>(home), filter, isEditorPick)
            is HomePublicLearningSourceViewHolder -> holder.bind(title, results<PublicLearning>(home), isEditorPick)
            is HomeCategoryViewHolder -> holder.bind(title, results<Category>(home), isEditorPick)
            is HomeContentProviderViewHolder -> holder.bind(title, results<ContentProvider>(home), isEditorPick)
            is HomeInstructorViewHolder -> holder.bind(title, results<Instructor>(home), isEditorPick)
            is HomeContentProgramViewHolder -> holder.bind(title, results<LearningProgram>(home), isEditorPick)
            is HomeLearningPlaylistViewHolder -> holder.bind(title, results<Playlist>(home), filter, isEditorPick)
            is HomeContinueLearningViewHolder -> holder.bind(title, results<ContinueLearning>(home))
            is HomeNewsUpdateViewHolder -> holder.bind(title, results<NewsUpdate>(home))
        }
    }

    /**
     * Reads a section's results as a list of T; a section without results gives an empty list.
     */
    private inline fun <reified T> results(home: HomeResponse): ArrayList<T> {
        // A null results returns a fresh empty list without calling Gson.
        val json = home.results ?: return arrayListOf()
        // The anonymous TypeToken keeps ArrayList<T> with its real element type at runtime,
        // because the function is inline and T is reified, so Gson builds T objects. If Gson
        // returns null (a JSON null), an empty list is used instead. Malformed JSON throws here,
        // during binding.
        return Gson().fromJson(json, object : TypeToken<ArrayList<T>>() {}.type) ?: arrayListOf()
    }

    companion object {
        /**
         * The view-type values used by the three overridden adapter methods. VH_UNKNOWN is 0 and
         * the twenty known codes run from 1 to 20. Each value must stay distinct, because
         * onCreateViewHolder picks the holder by value.
         */
        const val VH_UNKNOWN = 0
        const val VH_HIGHLIGHT = 1
        const val VH_BANNER = 2
        const val VH_COURSE = 3
        const val VH_CLASSES = 4
        const val VH_CLASSES_PROGRAM = 5
        const val VH_SURVEY = 6
        const val VH_EXAM = 7
        const val VH_LEARNING_PATH = 8
        const val VH_ACTIVITY = 9
        const val VH_LIVE = 10
        const val VH_LEARNING_MATERIAL = 11
        const val VH_PUBLIC_LEARNING = 12
        const val VH_PUBLIC_LEARNING_SOURCE = 13
        const val VH_CATEGORY = 14
        const val VH_CONTENT_PROVIDER = 15
        const val VH_INSTRUCTOR = 16
        const val VH_CONTENT_PROGRAM = 17
        const val VH_PLAYLIST = 18
        const val VH_CONTINUE_LEARNING = 19
        const val VH_NEWS_UPDATE = 20

        /** Section content_type codes, as the rest of the app names the content types. */
        private val VIEW_TYPES = mapOf(
            "highlight" to VH_HIGHLIGHT,
            "banner" to VH_BANNER,
            "course.course" to VH_COURSE,
            "event.event" to VH_CLASSES,
            "event_program.eventprogram" to VH_CLASSES_PROGRAM,
            "survey.survey" to VH_SURVEY,
            "exam.exam" to VH_EXAM,
            "learning_path.learningpath" to VH_LEARNING_PATH,
            "activity.activity" to VH_ACTIVITY,
            "live.live" to VH_LIVE,
            "learning_content.learningcontent" to VH_LEARNING_MATERIAL,
            "public_learning.publiclearning" to VH_PUBLIC_LEARNING,
            "public_learning_source" to VH_PUBLIC_LEARNING_SOURCE,
            "category.category" to VH_CATEGORY,
            "provider.provider" to VH_CONTENT_PROVIDER,
            "instructor.instructor" to VH_INSTRUCTOR,
            "learning_program.learningprogram" to VH_CONTENT_PROGRAM,
            "playlist.playlist" to VH_PLAYLIST,
            "continue_learning" to VH_CONTINUE_LEARNING,
            "news_update.newsupdate" to VH_NEWS_UPDATE
        )
    }
}
