/*
 * Shows a paged list of library transactions for one content type, split into to-do, doing, done
 * and suggestion groups with counts, plus a filter screen and detail screens opened from each
 * item. The type id and code come from the arguments written by newInstance, and onViewCreated
 * attaches the presenter and issues the first loadData. setProgress draws the group buttons from
 * the response's progress_group, picks the first non-empty group and reloads it through
 * setCallTransactionContentTypeDetail. setTransactionContentTypeDetail appends each page of
 * results and either builds the list or finishes a load-more. Paging state (page_next, isLoadMore,
 * indexLoading, isCallApiSuccess), the group string and filterData are shared by all these paths
 * and are reset together whenever the group or filter changes.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.content

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.view.ButtonCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.mylibrary.ProgressGroup
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.FragmentMylibraryContentBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.ui.main.content.main.activity.viewholder.ActivityProgressListViewHolder
import com.talsazo.hrd.ui.main.content.main.activity.viewholder.ActivityProgressViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.viewholder.ClassesProgressListViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.viewholder.ClassesProgressViewHolder
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.viewholder.CourseProgressListViewHolder
import com.talsazo.hrd.ui.main.content.main.course.viewholder.CourseProgressViewHolder
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.viewholder.ExamFullViewHolder
import com.talsazo.hrd.ui.main.content.main.exam.viewholder.ExamProgressListViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder.LearningMaterialProgressListViewHolder
import com.talsazo.hrd.ui.main.content.main.learningpath.viewholder.LearningPathProgressList
import com.talsazo.hrd.ui.main.content.main.learningpath.viewholder.LearningPathProgressViewHolder
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.viewholder.LiveProgressListViewHolder
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardActivity
import com.talsazo.hrd.ui.main.content.main.onboard.viewholder.OnboardProgressList
import com.talsazo.hrd.ui.main.content.main.onboard.viewholder.OnboardProgressViewHolder
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity
import com.talsazo.hrd.ui.main.content.main.publiclearning.viewholder.PublicLearningProgressListViewHolder
import com.talsazo.hrd.ui.main.content.main.publiclearning.viewholder.PublicLearningProgressViewHolder
import com.talsazo.hrd.ui.main.content.main.publicrequest.PublicRequestActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder.PublicRequestProgressListViewHolder
import com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder.PublicRequestProgressViewHolder
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.ui.main.content.minor.survey.viewholder.SurveyFullViewHolder
import com.talsazo.hrd.ui.main.content.minor.survey.viewholder.SurveyProgressListViewHolder
import com.talsazo.hrd.ui.main.filter.NewFilterActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.FilterDataUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import org.json.JSONArray
import java.lang.reflect.Type
import java.util.HashMap
import javax.inject.Inject

/**
 * Implements every item click listener the list adapter accepts, so setAdapter can pass this
 * fragment for all 21 listener slots; each handler only opens a detail screen for the tapped item.
 */
class MyLibraryContentFragment : BaseFragment<FragmentMylibraryContentBinding>(),
        MyLibraryContentView,
        ClassesProgressViewHolder.ClickListener,
        CourseProgressViewHolder.ClickListener,
        SurveyFullViewHolder.ClickListener,
        ExamFullViewHolder.ClickListener,
        OnboardProgressViewHolder.ClickListener,
        LearningPathProgressViewHolder.ClickListener,
        BaseOnLoadMoreListener,
        MyLibraryContentFilterAdapter.ClickListener,
        ActivityProgressViewHolder.ClickListener,
        PublicLearningProgressViewHolder.ClickListener,
        PublicRequestProgressViewHolder.ClickListener,
        PublicRequestProgressListViewHolder.ClickListener,
        CourseProgressListViewHolder.ClickListener,
        ClassesProgressListViewHolder.ClickListener,
        LearningPathProgressList.ClickListener,
        ActivityProgressListViewHolder.ClickListener,
        ExamProgressListViewHolder.ClickListener,
        SurveyProgressListViewHolder.ClickListener,
        PublicLearningProgressListViewHolder.ClickListener,
        OnboardProgressList.ClickListener,
        LiveProgressListViewHolder.ClickListener,
        LearningMaterialProgressListViewHolder.ClickListener,
        ListenerUtils.MultiContentListener {

    companion object {

        /**
         * Bundle keys written by newInstance and read back in getArgs; the two must stay
         * identical.
         */
        const val ARGS_CONTENT_TYPE_ID = "ARGS_CONTENT_TYPE_ID"
        const val ARGS_CONTENT_TYPE = "ARGS_CONTENT_TYPE"

        /**
         * Use this factory rather than the constructor so getArgs finds the content type id and
         * code after the fragment is recreated.
         */
        fun newInstance(
                contentTypeId: Int,
                contentType: String
        ): MyLibraryContentFragment {
            val fragment = MyLibraryContentFragment()
            val args = Bundle()
            args.putInt(ARGS_CONTENT_TYPE_ID, contentTypeId)
            args.putString(ARGS_CONTENT_TYPE, contentType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Injected in onCreate by fragmentComponent().inject, so none of these lateinit fields may be
     * touched before onCreate has run.
     */
    @Inject
    lateinit var presenter: MyLibraryContentPresenter
    @Inject
    lateinit var adapter: MyLibraryContentAdapter
    /**
     * Three of these filter adapters are only refreshed in onFilterItemClicked; only the
     * suggestion adapter is given data and attached to a RecyclerView here.
     */
    @Inject
    lateinit var adapterFilterTodo: MyLibraryContentFilterAdapter
    @Inject
    lateinit var adapterFilterDoing: MyLibraryContentFilterAdapter
    @Inject
    lateinit var adapterFilterDone: MyLibraryContentFilterAdapter
    @Inject
    lateinit var adapterFilterSuggestion: MyLibraryContentFilterAdapter

    /**
     * Reassigned twice: once to a 2-column grid for rvSuggestion and once to a linear manager for
     * rvItem, so it ends up holding whichever was set last.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Latest response; setContentVisible, setFilter and the scroll listener read count, next and
     * the filter lists from it, so it must be set before any of them run.
     */
    private lateinit var mBaseResponseList: BaseResponseList
    /**
     * Only assigned in setViewColor, which bindUI triggers through the presenter; loadData and
     * every colour or dictionary lookup depend on it being set first.
     */
    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * Accumulates every loaded page in order; a null entry is a temporary loading row added by
     * onLoadMore and removed by onLoadMoreSuccess.
     */
    private val mResultsList = ArrayList<Transaction?>()

    /**
     * Page number sent with the next request; starts at 1 and is reset to 1 whenever the group or
     * filter changes.
     */
    private var page_next = 1
    /**
     * One-based position of the loading row in mResultsList, or -1 when none is present.
     */
    private var indexLoading = -1
    /**
     * Set while a next-page request is in flight so the scroll listener does not start a second
     * one.
     */
    private var isLoadMore = false
    private var contentType: String = ""

    /**
     * Selection flags for the four group buttons; all start true and are narrowed to one by
     * setProgressGroup, setProgressDefault and setOnClickBtnProgressGroup.
     */
    private var isBtnToDoClicked = true
    private var isBtnDoingClicked = true
    private var isBtnDoneClicked = true
    private var isBtnSuggestionClicked = true

    /**
     * Set to true when a group's count is zero; disabled buttons keep their grey styling and are
     * skipped when colours are refreshed.
     */
    private var isBtnToDoDisable = false
    private var isBtnDoingDisable = false
    private var isBtnDoneDisable = false
    private var isBtnSuggestionDisable = false
    private var contentTypeId: Int = 0
    /**
     * False for public learning and public request types, which hide all group buttons and show
     * the list directly.
     */
    private var isEnableGroup = true

    /**
     * Group value sent to the server: "to_do,", "doing,", "done", or empty for suggestions;
     * setFilter hides the filter bar while it is empty.
     */
    private var group: String = ""
    /**
     * Cleared and handed to the suggestion filter adapter in setProgressFilterSuggestion; nothing
     * in this fragment adds entries to it.
     */
    private val mFilterSuggestion = ArrayList<MyLibraryContentFilterAdapter.ContentFilter>()
    /**
     * Filter selections returned by NewFilterActivity under "filter_data"; sent with every
     * loadData and cleared when the group changes.
     */
    private var filterData: HashMap<String, Any?> = hashMapOf()
    /**
     * Filter definitions built by presenter.callFilter and passed to NewFilterActivity.
     */
    private var mFilterList = arrayListOf<Filter>()

    override fun getViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): FragmentMylibraryContentBinding {
        return FragmentMylibraryContentBinding.inflate(inflater, container, false)
    }

    /**
     * Injection has to happen before getArgs and before any presenter call, since all injected
     * fields are lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
        getArgs()
    }

    override fun bindUI() {
        presenter.setViewColor()
    }

    /**
     * For public learning and public request codes, grouping is turned off and the suggestion flag
     * cleared, so onLoadMore uses loadData rather than loadDataSuggestion for them.
     */
    fun getArgs() {
        arguments?.let { bundle ->
            contentTypeId = bundle.getInt(ARGS_CONTENT_TYPE_ID)
            contentType = bundle.getString(ARGS_CONTENT_TYPE) ?: ""
            if (contentType == "survey.survey") {
            }
            if (contentType == "public_learning.publiclearning" ||
                    contentType == "public_learning.publicrequest") {
                isEnableGroup = false
                isBtnSuggestionClicked = false
            }
        }
    }

    /**
     * Requests one page for the current group and filterData; the ordering value is derived from
     * filterData by FilterDataUtils, and nothing is sent when the network check fails.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            val filterOrdering = FilterDataUtils.filterContent(filterData)
            presenter.callTransactionContentTypeDetail(page_next, contentTypeId, contentType, group,
                    filterData, filterOrdering, false)
        }
    }

    /**
     * Suggestion requests carry only the page and type id; group and filterData are not sent.
     */
    fun loadDataSuggestion() {
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            presenter.callSuggestionContentTypeDetail(page_next, contentTypeId, true)
        }
    }

    /**
     * Makes the tapped group the only selected one, recolours every enabled button and reloads for
     * that group. An unknown type leaves no flag set, which checkLastBtnClicked reports, and then
     * nothing is recoloured or reloaded.
     */
    override fun setOnClickBtnProgressGroup(type: String) {
        isBtnToDoClicked = false
        isBtnDoingClicked = false
        isBtnDoneClicked = false
        isBtnSuggestionClicked = false
        when (type) {
            "todo" -> isBtnToDoClicked = true
            "doing" -> isBtnDoingClicked = true
            "done" -> isBtnDoneClicked = true
            "suggestion" -> isBtnSuggestionClicked = true
        }
        // Disabled buttons are skipped so their gray_medium styling from setProgressGroupDisable
        // is kept.
        if (!checkLastBtnClicked(listOf(isBtnToDoClicked, isBtnDoingClicked, isBtnDoneClicked, isBtnSuggestionClicked))) {
            if (!isBtnToDoDisable) presenter.setProgressGroupBtnColor(isBtnToDoClicked, binding.btnToDo, binding.imgToDo, binding.tvToDo, binding.tvToDoCount)
            if (!isBtnDoingDisable) presenter.setProgressGroupBtnColor(isBtnDoingClicked, binding.btnDoing, binding.imgDoing, binding.tvDoing, binding.tvDoingCount)
            if (!isBtnDoneDisable) presenter.setProgressGroupBtnColor(isBtnDoneClicked, binding.btnDone, binding.imgDone, binding.tvDone, binding.tvDoneCount)
            if (!isBtnSuggestionDisable) presenter.setProgressGroupBtnColor(isBtnSuggestionClicked, binding.btnSuggestion, binding.imgSuggestion, binding.tvSuggestion, binding.tvSuggestionCount)
            // Reloading goes through the presenter, which is expected to reach
            // setCallTransactionContentTypeDetail on this view.
            presenter.setCallTransactionContentTypeDetail(type)
        }
    }

    /**
     * Fills the four group labels and counts from the response. A zero count clears that group's
     * selection flag, marks it disabled and greys it without attaching a click listener; a
     * non-zero count gets a listener that ignores taps on the already selected group.
     */
    override fun setProgressGroup(mProgressGroup: ProgressGroup) {
        if (contentType == "survey.survey") {
            binding.layoutBtnDoing.visibility = View.GONE
        }
        binding.tvToDo.text = mDataManager.getDict("to_do")
        binding.tvDoing.text = mDataManager.getDict("doing")
        binding.tvDone.text = mDataManager.getDict("done")
        binding.tvSuggestion.text = mDataManager.getDict("suggestion")

        // For example, to_do = 0 and doing = 3 shows "(0)" in grey for to-do and "(3)" for doing,
        // and setProgressDefault will then open the doing group.
        if (mProgressGroup.to_do == 0) {
            isBtnToDoClicked = false
            isBtnToDoDisable = true
            binding.tvToDoCount.text = java.lang.String.format("(%d)", 0)
            presenter.setProgressGroupDisable(binding.btnToDo, binding.imgToDo, binding.tvToDo, binding.tvToDoCount)
        } else {
            binding.tvToDoCount.text = java.lang.String.format("(%d)", mProgressGroup.to_do)
            binding.btnToDo.setOnClickListener {
                // Re-tapping the selected group is ignored, so the list is not reset and reloaded
                // needlessly.
                if (!isBtnProgressGroupClicked("todo")) {
                    presenter.setOnClickBtnProgressGroup("todo")
                }
            }
        }
        if (mProgressGroup.doing == 0) {
            isBtnDoingClicked = false
            isBtnDoingDisable = true
            binding.tvDoingCount.text = java.lang.String.format("(%d)", 0)
            presenter.setProgressGroupDisable(binding.btnDoing, binding.imgDoing, binding.tvDoing, binding.tvDoingCount)
        } else {
            binding.tvDoingCount.text = java.lang.String.format("(%d)", mProgressGroup.doing)
            binding.btnDoing.setOnClickListener {
                if (!isBtnProgressGroupClicked("doing")) {
                    presenter.setOnClickBtnProgressGroup("doing")
                }
            }
        }
        if (mProgressGroup.done == 0) {
            isBtnDoneClicked = false
            isBtnDoneDisable = true
            binding.tvDoneCount.text = java.lang.String.format("(%d)", 0)
            presenter.setProgressGroupDisable(binding.btnDone, binding.imgDone, binding.tvDone, binding.tvDoneCount)
        } else {
            binding.tvDoneCount.text = java.lang.String.format("(%d)", mProgressGroup.done)
            binding.btnDone.setOnClickListener {
                if (!isBtnProgressGroupClicked("done")) {
                    presenter.setOnClickBtnProgressGroup("done")
                }
            }
        }
        if (mProgressGroup.suggestion == 0) {
            isBtnSuggestionClicked = false
            isBtnSuggestionDisable = true
            binding.tvSuggestionCount.text = java.lang.String.format("(%d)", 0)
            presenter.setProgressGroupDisable(binding.btnSuggestion, binding.imgSuggestion, binding.tvSuggestion, binding.tvSuggestionCount)
        } else {
            binding.tvSuggestionCount.text = java.lang.String.format("(%d)", mProgressGroup.suggestion)
            binding.btnSuggestion.setOnClickListener {
                if (!isBtnProgressGroupClicked("suggestion")) {
                    presenter.setOnClickBtnProgressGroup("suggestion")
                }
            }
        }
    }

    /**
     * Selected buttons get a 1-pixel stroke, icon tint and text in the DataManager primary colour;
     * unselected ones are drawn in R.color.gray.
     */
    override fun setProgressGroupBtnColor(isClicked: Boolean, btnProgressGroup: LinearLayout, imgProgressGroup: ImageView, tvProgressGroup: TextViewCustom, tvProgressGroupCount: TextViewCustom) {
        if (isClicked) {
            btnProgressGroup.setColorStrokeGradientDrawableExt(1, mDataManager.primaryColor)
            imgProgressGroup.setColorFilter(Color.parseColor(mDataManager.primaryColor))
            tvProgressGroup.setTextColorExt(mDataManager.primaryColor)
            tvProgressGroupCount.setTextColorExt(mDataManager.primaryColor)
        } else {
            btnProgressGroup.setColorStrokeGradientDrawableExt(1, R.color.gray)
            imgProgressGroup.setColorFilter(ContextCompat.getColor(hostActivity, R.color.gray))
            tvProgressGroup.setTextColorExt(R.color.gray)
            tvProgressGroupCount.setTextColorExt(R.color.gray)
        }
    }

    /**
     * Returns true when no flag in the list is true, i.e. no group is selected.
     */
    private fun checkLastBtnClicked(isBtnClickedList: List<Boolean>): Boolean {
        val countList = isBtnClickedList.stream().filter { isBtnClicked: Boolean -> isBtnClicked }.count()
        return countList == 0L
    }

    /**
     * Same four views as setProgressGroupBtnColor, but drawn in gray_medium to mark a group with
     * no items.
     */
    override fun setProgressGroupDisable(btnProgressGroup: LinearLayout, imgProgressGroup: ImageView, tvProgressGroup: TextViewCustom, tvProgressGroupCount: TextViewCustom) {
        btnProgressGroup.setColorStrokeGradientDrawableExt(1, R.color.gray_medium)
        imgProgressGroup.setColorFilter(ContextCompat.getColor(hostActivity, R.color.gray_medium))
        tvProgressGroup.setTextColorExt(R.color.gray_medium)
        tvProgressGroupCount.setTextColorExt(R.color.gray_medium)
    }

    /**
     * Opens the first group with a non-zero count, checked in the order to-do, doing, done,
     * suggestion. Each branch clears the flags of later groups only; earlier groups had zero
     * counts, so setProgressGroup already cleared them. If all four counts are zero, no branch
     * matches and no list is loaded.
     */
    override fun setProgressDefault(mProgressGroup: ProgressGroup) {
        binding.layoutProgressGroup.visibility = View.VISIBLE
        when {
            // isBtnToDoClicked is still true here because it starts true and is cleared only for a
            // zero count.
            mProgressGroup.to_do != 0 -> {
                isBtnDoingClicked = false
                isBtnDoneClicked = false
                isBtnSuggestionClicked = false
                presenter.setProgressGroupBtnColor(isBtnToDoClicked, binding.btnToDo, binding.imgToDo, binding.tvToDo, binding.tvToDoCount)
                if (!isBtnDoingDisable) presenter.setProgressGroupBtnColor(isBtnDoingClicked, binding.btnDoing, binding.imgDoing, binding.tvDoing, binding.tvDoingCount)
                if (!isBtnDoneDisable) presenter.setProgressGroupBtnColor(isBtnDoneClicked, binding.btnDone, binding.imgDone, binding.tvDone, binding.tvDoneCount)
                if (!isBtnSuggestionDisable) presenter.setProgressGroupBtnColor(isBtnSuggestionClicked, binding.btnSuggestion, binding.imgSuggestion, binding.tvSuggestion, binding.tvSuggestionCount)
                presenter.setCallTransactionContentTypeDetail("todo")
            }
            // Reached only when to_do is zero, so the to-do button is already disabled and not
            // recoloured.
            mProgressGroup.doing != 0 -> {
                isBtnDoneClicked = false
                isBtnSuggestionClicked = false
                presenter.setProgressGroupBtnColor(isBtnDoingClicked, binding.btnDoing, binding.imgDoing, binding.tvDoing, binding.tvDoingCount)
                if (!isBtnDoneDisable) presenter.setProgressGroupBtnColor(isBtnDoneClicked, binding.btnDone, binding.imgDone, binding.tvDone, binding.tvDoneCount)
                if (!isBtnSuggestionDisable) presenter.setProgressGroupBtnColor(isBtnSuggestionClicked, binding.btnSuggestion, binding.imgSuggestion, binding.tvSuggestion, binding.tvSuggestionCount)
                presenter.setCallTransactionContentTypeDetail("doing")
            }
            mProgressGroup.done != 0 -> {
                isBtnSuggestionClicked = false
                presenter.setProgressGroupBtnColor(isBtnDoneClicked, binding.btnDone, binding.imgDone, binding.tvDone, binding.tvDoneCount)
                if (!isBtnSuggestionDisable) presenter.setProgressGroupBtnColor(isBtnSuggestionClicked, binding.btnSuggestion, binding.imgSuggestion, binding.tvSuggestion, binding.tvSuggestionCount)
                presenter.setCallTransactionContentTypeDetail("done")
            }
            // The suggestion grid is only made visible on this path, when the other three groups
            // are empty.
            mProgressGroup.suggestion != 0 -> {
                binding.rvSuggestion.visibility = View.VISIBLE
                presenter.setProgressGroupBtnColor(isBtnSuggestionClicked, binding.btnSuggestion, binding.imgSuggestion, binding.tvSuggestion, binding.tvSuggestionCount)
                presenter.setCallTransactionContentTypeDetail("suggestion")
            }
        }
    }

    /**
     * Creates the suggestion filter grid with two columns; the data list is emptied first, so the
     * grid starts with no entries.
     */
    override fun setProgressFilterSuggestion() {
        mFilterSuggestion.clear()

        adapterFilterSuggestion.setAdapter(hostActivity, mDataManager, mFilterSuggestion)
        adapterFilterSuggestion.setClickListener(this)
        layoutManager = GridLayoutManager(hostActivity, 2)
        binding.rvSuggestion.layoutManager = layoutManager
        binding.rvSuggestion.adapter = adapterFilterSuggestion
    }

    /**
     * Selected filter buttons use the primary colour with white text, unselected ones grey with
     * black text.
     */
    override fun setProgressFilterBtnColor(isClicked: Boolean, btnProgressFilter: ButtonCustom) {
        if (isClicked) {
            btnProgressFilter.setBackgroundColorExt(mDataManager.primaryColor)
            btnProgressFilter.setTextColorExt(R.color.white)
        } else {
            btnProgressFilter.setBackgroundColorExt(R.color.gray)
            btnProgressFilter.setTextColorExt(R.color.black)
        }
    }

    /**
     * Results are appended before anything else, so setFilter and setContentVisible see the new
     * response. On the first page after a reset, the adapter and RecyclerView are built; on later
     * pages, onLoadMoreSuccess removes the loading row and refreshes the adapter.
     */
    override fun setTransactionContentTypeDetail(mBaseResponseList: BaseResponseList, isSuggestion: Boolean) {
        setResults(mBaseResponseList)
        setFilter()
        setContentVisible()
        if (!isCallApiSuccess) {
            isCallApiSuccess = true
            setAdapter(isSuggestion)
            setRecyclerView()
        } else {
            onLoadMoreSuccess()
        }
    }

    /**
     * Converts the untyped results through JSON into Transaction objects with Gson and appends
     * them to mResultsList, so pages accumulate until something clears the list.
     */
    fun setResults(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        val results = mBaseResponseList.results
        val listType: Type = object : TypeToken<List<Transaction?>?>() {}.type
        mResultsList.addAll(Gson().fromJson(JSONArray(results).toString(), listType))
    }

    /**
     * The nullable list is cast to a non-null element type and passed as the same list object,
     * which may still hold a null loading row during paging.
     */
    fun setAdapter(isSuggestion: Boolean) {
        adapter.setAdapter(hostActivity, mDataManager, mResultsList as ArrayList<Transaction>, contentType, isSuggestion)
        // This fragment fills all 21 listener parameters, one for each click interface it
        // implements.
        adapter.setClickListener(this, this, this, this, this, this, this, this, this, this, this, this, this, this, this, this, this,
                this, this, this, this)
    }

    /**
     * Replaces layoutManager with a vertical one for rvItem. The listener asks for the next page
     * only when the last item is visible, the list is not empty, no load is in progress and the
     * response has a next value, e.g. totalItemCount 10 and lastVisibleItem 9.
     */
    fun setRecyclerView() {
        layoutManager = LinearLayoutManager(hostActivity)
        binding.rvItem.layoutManager = layoutManager
        binding.rvItem.adapter = adapter

        // load the next page once the last item becomes visible
        binding.rvItem.setScrollListenerLoadmore(layoutManager) { totalItemCount, lastVisibleItem ->
            if (!isLoadMore && totalItemCount <= (lastVisibleItem + 1) && totalItemCount != 0 && lastVisibleItem != -1) {
                mBaseResponseList.next?.let { next ->
                    isLoadMore = true
                    // next is converted to an Int and becomes page_next for the request.
                    onLoadMore(next.toInt())
                }
            }
        }
    }

    /**
     * Uses the count of the latest response, so an empty later page with a non-zero total does not
     * show the empty state.
     */
    fun setContentVisible() =
            if (mBaseResponseList.count == 0) {
                binding.layoutNoContent.visibility = View.VISIBLE
                binding.viewNoResult.tvNoContent.text = mDataManager.getDict("no_contents")
                binding.viewNoResult.imgSearch.setImageDrawableExt(R.drawable.ic_v2_no_content)
            } else {
                binding.layoutNoContent.visibility = View.GONE
            }

    /**
     * The filter bar is shown only for types other than public learning and public request, and
     * only while a group other than suggestion is active. The badge counts filterData entries,
     * with a "type" entry not counted.
     */
    private fun setFilter() {
        binding.apply {
            layoutSearchFilter.apply {
                if (!(contentType == "public_learning.publiclearning" || contentType == "public_learning.publicrequest")) {
                    if (group.isNotEmpty()) {
                        root.visibility = View.VISIBLE
                        tvFilter.text = mDataManager.getDict("filter")
                        tvCount.setBackgroundTintListExt(mDataManager.primaryColor)
                        tvFilter.setTextColorExt("#8F9295")
                        icFilter.setImageTintListExt("#8F9295")
                        layoutFilter.setColorStrokeGradientDrawableExt(1, "#8F9295")
                        // count is asserted non-null here; the total shown is the server count,
                        // not the number of loaded items.
                        val totalToDo = mBaseResponseList.count!!
                        ContentUtils.setContentTotal(mDataManager, totalToDo, contentType, tvTotal)
                        if (filterData.isNotEmpty()) {
                            tvCount.visibility = View.VISIBLE
                            tvCount.text = filterData.size.toString()
                            // For example, filterData with keys type, level and category gives a
                            // badge of 2.
                            if (filterData["type"] != null) {
                                tvCount.text = (filterData.size - 1).toString()
                            }
                        } else {
                            tvCount.visibility = View.GONE
                        }
                        layoutFilter.setOnClickListener {
                            // The presenter builds the filter definitions from the response's
                            // filter lists and passes them to the callback, which opens the filter
                            // screen.
                            presenter.callFilter(contentType, group, mBaseResponseList.progress_filter, mBaseResponseList.learning_type_results, mBaseResponseList.content_type_results, mBaseResponseList.content_learning_type_result) { array ->
                                mFilterList = array
                                // Request code 1 is the one onActivityResult checks to apply the
                                // returned filter_data.
                                NewFilterActivity.startActivity(1, hostActivity, this@MyLibraryContentFragment, mFilterList, filterData)
                            }
                        }
                    } else {
                        root.visibility = View.GONE
                    }
                } else {
                    root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The presenter must be attached and mDataManager set by bindUI before any load, since
     * loadData reads mDataManager.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)
        presenter.setProgressDialog()
        bindUI()

        // Fields outlive the view, so when the view is recreated after a first page has loaded,
        // the list is not requested again from page 1.
        if (!isCallApiSuccess) {
            loadData()
        }
        // A page request that was in flight when the view was torn down is issued again, using the
        // suggestion or normal request as before.
        if (isLoadMore) {
            if (isBtnSuggestionClicked) {
                loadDataSuggestion()
            } else {
                loadData()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    /**
     * mDialogProgressCustom is created in setProgressDialog, which onViewCreated triggers through
     * the presenter before any load.
     */
    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    /**
     * The full-screen loading view is only used for the first page; later pages show the null
     * loading row in the list instead.
     */
    override fun hideLoading() {
        if (!isCallApiSuccess) {
            binding.loadingView.showContent()
        }
    }

    /**
     * Returns the selection flag for a group name; unknown names return false.
     */
    fun isBtnProgressGroupClicked(type: String): Boolean {
        return when (type) {
            "todo" -> {
                isBtnToDoClicked
            }
            "doing" -> {
                isBtnDoingClicked
            }
            "done" -> {
                isBtnDoneClicked
            }
            "suggestion" -> {
                isBtnSuggestionClicked
            }
            else -> {
                false
            }
        }
    }

    /**
     * Resets all paging and filter state and reloads the list for a group. The recycled view pool
     * and adapter are refreshed and mResultsList is emptied so the next page-1 response starts a
     * new list. Because isCallApiSuccess becomes false, that response rebuilds the adapter instead
     * of being treated as a load-more.
     */
    override fun setCallTransactionContentTypeDetail(type: String) {
        // Each type sets exactly one value; an unrecognised type leaves group empty.
        group = ""
        when (type) {
            "todo" -> {
                group += "to_do,"
            }
            "doing" -> {
                group += "doing,"
            }
            "done" -> {
                group += "done"
            }
            "suggestion" -> {
                group = ""
            }
        }

        // reset data
        page_next = 1
        isLoadMore = false
        indexLoading = -1
        filterData.clear()
        isCallApiSuccess = false
        binding.rvItem.recycledViewPool.clear()
        adapter.notifyDataSetChanged()
        mResultsList.clear()
        // clearDisposable runs before the new request is issued.
        presenter.clearDisposable()

        // Only the suggestion group uses the suggestion endpoint; every other value goes through
        // loadData with the new group.
        if (type != "suggestion") {
            loadData()
        } else {
            loadDataSuggestion()
        }
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    /**
     * The message is logged, shown as a toast and then passed to ServiceResult for app-level
     * handling of the exception.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    /**
     * Skipped after the first page so loading more does not cover the list with the full-screen
     * loader.
     */
    override fun showLoading() {
        if (!isCallApiSuccess) {
            binding.loadingView.showLoading()
        }
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    /**
     * Stores the response and updates the filter bar and empty state. With grouping on, it draws
     * the group buttons and suggestion controls and then lets setProgressDefault pick and load a
     * group. With grouping off, the response's own results are shown at once as the list.
     */
    override fun setProgress(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        setFilter()
        setContentVisible()
        if (isEnableGroup) {
            // progress_group is asserted non-null, so a grouped type whose response lacks it will
            // throw here.
            val mProgressGroup = mBaseResponseList.progress_group!!
            presenter.setProgressGroup(mProgressGroup)

            when {
                // The suggestion button and its grid are set up only when suggestions are enabled
                // in DataManager.
                mDataManager.suggestionIsEnabled -> {
                    binding.layoutBtnSuggestion.visibility = View.VISIBLE
                    presenter.setProgressFilterSuggestion()
                }
                else -> {
                    binding.layoutBtnSuggestion.visibility = View.GONE
                }
            }
            // Runs after setProgressGroup so the zero-count flags are already cleared when the
            // default group is chosen.
            presenter.setProgressDefault(mProgressGroup)
        } else {
            binding.layoutBtnToDo.visibility = View.GONE
            binding.layoutBtnDoing.visibility = View.GONE
            binding.layoutBtnDone.visibility = View.GONE
            binding.layoutBtnSuggestion.visibility = View.GONE
            // The same response is passed as the list page, with isSuggestion false.
            setTransactionContentTypeDetail(mBaseResponseList, false)
        }
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(hostActivity)
    }

    /**
     * The only place mDataManager is assigned.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }

    /**
     * Adds a null loading row at the end and requests the given page for the current group or
     * suggestions. If the network check fails, isLoadMore is cleared so a later scroll can try
     * again.
     */
    override fun onLoadMore(page_next: Int) {
        if (!NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            isLoadMore = false
            return
        }
        this.page_next = page_next
        // For example, with 10 items the null goes to index 10, the size becomes 11 and
        // indexLoading is 11.
        mResultsList.add(null)
        // The insert notification is posted because this runs inside a scroll callback, when
        // RecyclerView does not accept adapter changes.
        binding.rvItem.post {
            adapter.notifyItemInserted(mResultsList.size - 1)
        }
        indexLoading = mResultsList.size
        if (isBtnSuggestionClicked) {
            loadDataSuggestion()
        } else {
            loadData()
        }
    }

    /**
     * A value of -1 means no loading row was added, as on a first page. Otherwise the new page has
     * already been appended after the loading row, so indexLoading - 1 still points at the null,
     * e.g. index 10 with new items at 11 to 20. Removing it shifts the new items down by one.
     */
    override fun onLoadMoreSuccess() {
        if (indexLoading == -1) {
            isLoadMore = false
            indexLoading = -1
        } else {
            mResultsList.removeAt(indexLoading - 1)
            // The whole accumulated list is handed to the adapter, not just the new page.
            adapter.addAll(mResultsList as ArrayList<Transaction>)
            isLoadMore = false
            indexLoading = -1
        }
    }

    /**
     * Handles the result of NewFilterActivity started with request code 1. The paging state is
     * reset and the list reloaded from page 1 with the returned filter_data, while the current
     * group stays as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            isCallApiSuccess = false
            page_next = 1
            isLoadMore = false
            indexLoading = -1
            presenter.clearDisposable()
            mResultsList.clear()
            // The result intent must carry filter_data as a HashMap; a missing intent or extra
            // makes this cast fail.
            filterData = data?.getSerializableExtra("filter_data") as HashMap<String, Any?>
            loadData()
        }
    }

    override fun onClassesItemClicked(mClasses: Classes) {
        //go to ClassesDetailActivity
        ClassesDetailActivity.startActivity(hostActivity, mClasses.id, null, this)
    }

    override fun onCourseItemClicked(mCourse: Course) {
        //go to CourseDetailActivity
        CourseDetailActivity.startActivity(hostActivity, mCourse.id, false, this)
    }

    override fun onSurveyItemClicked(mSurvey: Survey) {
        //go to SurveyDetailActivity
        SurveyDetailActivity.startActivity(hostActivity, mSurvey.id, "survey.survey", this)
    }

    override fun onExamItemClicked(mExam: Exam) {
        //go to ExamDetailActivity
        ExamDetailActivity.startActivity(hostActivity, mExam.id, "exam.exam", this)
    }

    override fun onOnboardItemClicked(mOnboard: Onboard) {
        //go to onboardActivity
        OnboardActivity.startActivity(hostActivity, mOnboard.id, this)
    }

    override fun onLearningPathItemClicked(mLearningPath: LearningPath) {
        //go to LearningPathScheduleDetailActivity
        LearningPathScheduleDetailActivity.startActivity(hostActivity, mLearningPath.id,
                mLearningPath.type_learning_path, this)
    }

    override fun onLiveItemClicked(mLive: Live) {
        //go to LiveDetailActivity
        LiveDetailActivity.startActivity(hostActivity, mLive.id, this)
    }

    override fun onActivityItemClicked(mActivity: Activity) {
        //go to ActivityDetailActivity
        ActivityDetailActivity.startActivity(hostActivity, mActivity.id, this)
    }

    /**
     * Articles open the article screen. Other materials open the general detail screen with their
     * content type code, which is asserted non-null, and their type, which defaults to 1 when
     * null.
     */
    override fun onLearningMaterialItemClicked(mLearningMaterial: LearningMaterial) {
        //go to LearningMaterialDetailActivity
        //Check if article
        if (mLearningMaterial.content_type?.code == "material.article") {
            LearningMaterialArticleDetailActivity.startActivity(hostActivity, mLearningMaterial.id, this@MyLibraryContentFragment)
        } else {
            LearningMaterialDetailActivity.startActivity(hostActivity, mLearningMaterial.id,
                    mLearningMaterial.content_type?.code!!, mLearningMaterial.type
                    ?: 1, false, this)
        }
    }

    /**
     * Toggles the tapped filter, refreshes the adapter that owns its group and then resets and
     * reloads the list for that group through the presenter.
     */
    override fun onFilterItemClicked(filter: MyLibraryContentFilterAdapter.ContentFilter) {
        filter.isClicked = !filter.isClicked
        when (filter.type) {
            "todo" -> {
                adapterFilterTodo.notifyDataSetChanged()
            }
            "doing" -> {
                adapterFilterDoing.notifyDataSetChanged()
            }
            "done" -> {
                adapterFilterDone.notifyDataSetChanged()
            }
            "suggestion" -> {
                adapterFilterSuggestion.notifyDataSetChanged()
            }
        }
        presenter.setCallTransactionContentTypeDetail(filter.type)
    }

    override fun onPublicLearningItemClicked(mPublicLearning: PublicLearning, progress: BaseProgress) {
        //go to PublicLearningActivity
        PublicLearningActivity.startActivity(hostActivity, mPublicLearning.id)
    }

    /**
     * Status values -5, -2, 0, 6, 30, 21 and 22 open the request screen, with mPublicLearning
     * asserted non-null; any other status opens the approval result screen with 0 as its last
     * argument.
     */
    override fun onPublicRequestItemClicked(mPublicLearning: PublicLearning?, contentRequest: Int, status: Int) {
        //go to PublicRequestActivity
        //go to ApprovalResultActivity
        when (status) {
            -5, -2, 0, 6, 30, 21, 22 -> {
                PublicRequestActivity.startActivity(hostActivity, contentRequest, mPublicLearning!!.id)
            }
            else -> {
                ApprovalResultActivity.startActivity(hostActivity, contentRequest, 0)
            }
        }
    }

    /**
     * Opening the screen for any content type is left to ContentUtils, keyed by the type code,
     * with isSchedule and vdoType passed through.
     */
    override fun onMultiTypeItemClicked(contentId: Int, contentType: ContentTypeLite, isSchedule: Boolean, vdoType: Int) {
        ContentUtils.startStandAloneActivity(hostActivity, false, contentType.code, contentId, isSchedule, vdoType)
    }
}
