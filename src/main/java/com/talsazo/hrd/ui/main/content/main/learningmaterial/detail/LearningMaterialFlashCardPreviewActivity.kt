/*
 * Displays the cards of one learning material as swipeable pages, records a stamp for the page
 * being viewed, and offers an information sheet with quiz answers. onCreate injects dependencies,
 * attaches the presenter and reads the launch extras, then calls loadData. loadData requests the
 * material through presenter.callFlashCardUGC and then its card list through
 * presenter.callCardList, and only after both replies does it parse the cards and call bindUI.
 * setAdapter makes one FlashCardPreviewFragment page per parsed card, picks the starting page from
 * currentPage, and wires the back and next buttons and the segmented progress bar. The lateinit
 * response fields are shared across these steps, so setToolBar and setAdapter must not run before
 * the first reply is stored.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import hari.bounceview.BounceView

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.BaseFragmentStatePagerAdapter
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom2
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.flashcard.FlashCard
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.data.model.response.success.progresslog.ProgressLog
import com.talsazo.hrd.data.model.response.success.progresslog.ProgressResult
import com.talsazo.hrd.databinding.ViewVpToolbarFlashcardBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson

import java.lang.reflect.Type

import org.json.JSONArray

/**
 * Serves as the view for LearningMaterialFlashCardPreviewPresenter and handles the alert dialog's
 * buttons; each page fragment gets this activity as its listener in setAdapter.
 */
class LearningMaterialFlashCardPreviewActivity : BaseActivity<ViewVpToolbarFlashcardBinding>(), LearningMaterialFlashCardPreviewView, FlashCardPreviewFragment.Listener,
    DialogNewAlertCustom2.ClickListener {

    private var isFromSchedule: Boolean = false
    /**
     * Card count from the card list response, or 0 when the response has none; setResultsList sets
     * it after loadData has already read it into cardSize.
     */
    private var total = 0
    private var isLoadMore = false

    private var learningPathType: Int = 0
    private var playlistId: Int = 0
    private var playlistContentId: Int = 0

    /**
     * Id of the card that is open; setAdapter sets it from the starting page, and the information
     * button sends it to callGetAnswer.
     */
    var cardId: Int = 0
    private var isPreview: Boolean = false
    private var page_next: Int = 1
    private var indexLoading = -1
    private var mProgressList = ArrayList<ProgressResult>()
    private var mFlashCard = ArrayList<FlashCard>()
    private var cardSize = 3
    private var position = 1
    private var page = 1
    private var cardSelect = ArrayList<Int>()
    private var cardIdSelect = ArrayList<String>()

    private var learningMaterialId: Int = 0
    private var mockfid = 6

    private var contentId: Int = 0
    private var courseId: Int = 0
    private var classId: Int = 0
    private var courseSectionId: Int = 0
    private var slotId: Int = 0
    private var onboardId: Int = 0
    private var onboardSectionId: Int = 0
    private var learningPathId: Int = 0
    private var learningPathSectionId: Int = 0
    private var mProgressLog: ProgressLog? = null
    var mMaterial: Material? = null
    var mSlot: Slot? = null

    /**
     * Filled only by loadsuccess, and only for calls with isShowQuiz true; quizlistfragment and
     * mCardIdList grow together, with no check for duplicates.
     */
    var quizlistfragment = ArrayList<Fragment>()

    var isSectionComplete = false

    var mResultsList = ArrayList<UgcMainResponse.FlashResponseCardIdResponse>()
    private var mAnswerList = ArrayList<UgcMainResponse.QuizAnswer>()
    private var mUserAnswerList = ArrayList<UgcMainResponse.UserAnswerQuiz>()

    private var mCardIdList = ArrayList<Int>()
    private var schedulePathList = ArrayList<SchedulePath>()

    private lateinit var mFlashCardResponse: UgcMainResponse
    private lateinit var mCardlistResponse: UgcMainResponse.FlashCardList
    private lateinit var mBaseResponseList: BaseResponseList
    private lateinit var mDataManager: DataManager
    lateinit var presenter: LearningMaterialFlashCardPreviewPresenter
    private var layoutManager: LinearLayoutManager? = null
    private var contentType: String = ""
    private var textSize = 16
    var showQuiz: Boolean = false
    /**
     * One-based page to open. When an extras bundle exists, a missing EXTRAS_CURRENT_PAGE reads as
     * 0, which setAdapter treats as the first page. Both startActivity overloads leave it out.
     */
    var currentPage = 1
    val NEXT_MATERIAL = 1
    val COMEPLETE = 2
    /**
     * Only COMEPLETE changes what onDialogAlertNewConfirmButtonClicked does; the default
     * NEXT_MATERIAL makes confirm do nothing.
     */
    var popupType = NEXT_MATERIAL
    var isDialogShow = false

    companion object {

        const val EXTRAS_MATERIAL_ID = "EXTRAS_MATERIAL_ID"
        const val EXTRAS_COURSE_ID = "EXTRAS_COURSE_ID"
        const val EXTRAS_CLASS_ID = "EXTRAS_CLASS_ID"
        const val EXTRAS_COURSE_SECTION_ID = "EXTRAS_COURSE_SECTION_ID"
        const val EXTRAS_SLOT_ID = "EXTRAS_SLOT_ID"
        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION_ID"
        const val EXTRAS_LEARNINGPATH_ID = "EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_LEARNINGPATH_SECTION_ID = "EXTRAS_LEARNINGPATH_SECTION_ID"
        const val EXTRAS_CURRENT_PAGE = "EXTRAS_CURRENT_PAGE"
        const val EXTRAS_CHECK_SECTION_COMEPLETE = "EXTRAS_CHECK_SECTION_COMEPLETE"
        const val EXTRAS_LEARNINGPATH_TYPE = "EXTRAS_LEARNINGPATH_TYPE"
        const val EXTRAS_CONTENT_TYPE = "EXTRAS_CONTENT_TYPE"
        const val EXTRAS_IS_PREVIEW = "EXTRAS_IS_PREVIEW"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_SCHEDULE_PATH_LIST = "EXTRAS_SCHEDULE_PATH_LIST"
        const val EXTRAS_PAGE_SIZE = "EXTRAS_PAGE_SIZE"
        const val EXTRAS_FLASH_CARD_ID = "EXTRAS_FLASH_CARD_ID"

        /**
         * Launches without expecting a result, so the RESULT_OK set in onBackPressed reaches no
         * caller; the preview flag decides whether the information button is shown.
         */
        fun startActivity(activity: Activity, learningMaterialId: Int, isPreview: Boolean){
            val intent = Intent(activity, LearningMaterialFlashCardPreviewActivity::class.java).apply {
                putExtra(EXTRAS_MATERIAL_ID, learningMaterialId)
                putExtra(EXTRAS_IS_PREVIEW, isPreview)
            }
            activity.startActivity(intent)
        }

        /**
         * Launches with request code 999. A call with only an activity and a material id resolves
         * to this overload, because the other one needs the Boolean.
         */
        fun startActivity(activity: Activity, learningMaterialId: Int, slotId: Int = 0, classId: Int = 0){
            val intent = Intent(activity, LearningMaterialFlashCardPreviewActivity::class.java).apply {
                putExtra(EXTRAS_MATERIAL_ID, learningMaterialId)
                putExtra(EXTRAS_CLASS_ID, classId)
                putExtra(EXTRAS_SLOT_ID, slotId)
            }
            activity.startActivityForResult(intent, 999)
        }

        /**
         * Carries the whole course, onboarding and learning path context so callFlashCardStamp can
         * choose its endpoint, plus the page to reopen and the section complete flag.
         */
        fun startActivityWithIdentify(activity: Activity, learningMaterialId: Int, courseId: Int, courseSectionId: Int,
                                      slotId: Int, onboardId: Int, onboardSectionId: Int, learningPathId: Int,
                                      learningPathSectionId: Int, learningPathType: Int, currentPage: Int = 1,
                                      isSectionComplete: Boolean = false){
            val intent = Intent(activity, LearningMaterialFlashCardPreviewActivity::class.java).apply {
                putExtra(EXTRAS_MATERIAL_ID, learningMaterialId)
                putExtra(EXTRAS_COURSE_ID, courseId)
                putExtra(EXTRAS_COURSE_SECTION_ID, courseSectionId)
                putExtra(EXTRAS_SLOT_ID, slotId)
                putExtra(EXTRAS_ONBOARD_ID, onboardId)
                putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
                putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
                putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
                putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
                putExtra(EXTRAS_CURRENT_PAGE, currentPage)
                putExtra(EXTRAS_CHECK_SECTION_COMEPLETE, isSectionComplete)
            }
            activity.startActivityForResult(intent, 999)
        }
    }

    override fun getViewBinding(): ViewVpToolbarFlashcardBinding {
        return ViewVpToolbarFlashcardBinding.inflate(layoutInflater)
    }

    /**
     * getItem supplies the fragment at that index; any other fragment type is ignored.
     */
    internal fun pauseFragment(adapter: BaseFragmentStatePagerAdapter, position: Int){
        val fragment = adapter.getItem(position)
        if (fragment is FlashCardPreviewFragment) {
            fragment.onPauseFragment()
        }
    }

    internal fun resumeFragment(adapter: BaseFragmentStatePagerAdapter, position: Int){
        val fragment = adapter.getItem(position)
        if (fragment is FlashCardPreviewFragment) {
            fragment.onResumeFragment()
        }
    }

    /**
     * Must follow the material reply, because the toolbar and adapter steps read
     * mFlashCardResponse.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
        presenter.setAdapter()
    }

    /**
     * Chooses the stamp call from the ids that are non-zero: a course with a learning path uses
     * the combined call, a course alone uses the course call, a learning path alone uses the path
     * call, and otherwise the generic call for flashcard.flashcard is made. For example, courseId
     * 5 with learningPathId 0 calls callCourseFlashCardStamp. The result callbacks are empty, so
     * replies are discarded.
     */
    fun callFlashCardStamp(page: Int){
        if(courseId != 0 && learningPathId != 0){
            presenter.callLearningPathCourseFlashCardStamp(learningPathId, learningPathSectionId, learningPathType, courseId, slotId, learningMaterialId, 10, "app", page){
            }
        } else if(courseId != 0){
            presenter.callCourseFlashCardStamp(courseId, slotId, 10, "app", page){
            }
        } else if(learningPathId != 0 ){

            presenter.callLearningPathFlashCardStamp(learningPathId, learningPathSectionId, learningPathType, learningMaterialId, 10, "app", page){
            }
        } else {
            presenter.callFlashCardStamp("flashcard.flashcard", learningMaterialId, 10, 1, 1, 1,1, "app", page){
            }
        }
    }

    /**
     * Missing int extras read as 0 and missing booleans as false, so each id left out by the
     * launching overload becomes 0 here.
     */
    fun getIntentExtras() {
        val bundle = intent.extras
        bundle?.let {
            cardSize = it.getInt(EXTRAS_PAGE_SIZE)
            learningMaterialId = it.getInt(EXTRAS_FLASH_CARD_ID)
            // The material id extra overwrites the value just read from EXTRAS_FLASH_CARD_ID.
            learningMaterialId = it.getInt(EXTRAS_MATERIAL_ID)
            learningPathId = it.getInt(EXTRAS_LEARNINGPATH_ID)
            learningPathSectionId = it.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
            isFromSchedule = it.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
            schedulePathList = it.getParcelableArrayList(EXTRAS_SCHEDULE_PATH_LIST)  ?: ArrayList()
            // Passing the field as the default keeps its current value when the extra is absent.
            learningPathType = it.getInt(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
            // Falls back to a string extra named content_id. A non-numeric string throws
            // NumberFormatException from toInt.
            if(learningMaterialId == 0){
                learningMaterialId = it.getString("content_id")?.toInt() ?: 0
            }
            courseId = it.getInt(EXTRAS_COURSE_ID)
            classId = it.getInt(EXTRAS_CLASS_ID)
            courseSectionId = it.getInt(EXTRAS_COURSE_SECTION_ID)
            slotId = it.getInt(EXTRAS_SLOT_ID)
            onboardId = it.getInt(EXTRAS_ONBOARD_ID)
            onboardSectionId = it.getInt(EXTRAS_ONBOARD_SECTION_ID)
            learningPathId = it.getInt(EXTRAS_LEARNINGPATH_ID)
            learningPathSectionId = it.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
            isPreview = it.getBoolean(EXTRAS_IS_PREVIEW)
            currentPage = it.getInt(EXTRAS_CURRENT_PAGE)
            isSectionComplete = it.getBoolean(EXTRAS_CHECK_SECTION_COMEPLETE)
        }
    }

    override fun hideLoading() {
    }

    /**
     * Nothing loads when the network check fails. The calls are nested so that the card list is
     * requested only after the material reply has been stored, and bindUI runs only after both
     * replies.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            if(isPreview){
                presenter.callFlashCardUGC(this.learningMaterialId){
                    mFlashCardResponse = it
                    cardSize = total + 1
                    presenter.callCardList(this.learningMaterialId){
                        setResultsList(it)
                        bindUI()
                    }
                }
            } else {
                presenter.callFlashCardUGC(this.learningMaterialId){
                    mFlashCardResponse = it
                    cardSize = total + 1
                    presenter.callCardList(this.learningMaterialId){
                        setResultsList(it)
                        bindUI()
                    }
                }
            }
        }
    }

    /**
     * Records the quiz fragment and its card id only when isShowQuiz is true; other calls change
     * nothing.
     */
    override fun loadsuccess(mFlashCardComponentResponse: UgcMainResponse.FlashCardComponentResponse, showQuiz: Fragment, isShowQuiz: Boolean, cardId: Int) {
        if(isShowQuiz){
            quizlistfragment.add(showQuiz)
            this.mCardIdList.add(cardId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * RESULT_OK is set before finishing so that callers using request code 999 receive it.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
        finish()
    }

    /**
     * Injection must come first because presenter and dataManagerUtils are filled by it.
     * mDataManager must be set before loadData, which passes it to the network check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        mDataManager = dataManagerUtils.getDataManager()
        getIntentExtras()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDialogAlertNewCancelButtonClicked() {

    }

    /**
     * Closes the screen only for the complete popup and only in a course context, going through
     * onBackPressed so RESULT_OK is still set.
     */
    override fun onDialogAlertNewConfirmButtonClicked(textHeader: String) {
        if(popupType == COMEPLETE){
            if(courseId != 0){
                onBackPressed()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow finishes the activity, but the superclass result is still returned.
            android.R.id.home -> onBackPressed()
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Pages get one-based positions, so the first card is created with position 1.
     * Color.parseColor throws IllegalArgumentException if primaryColor is not a valid color
     * string.
     */
    override fun setAdapter() {
        binding.apply {
            val pagerAdapter = BaseFragmentStatePagerAdapter(supportFragmentManager)
            // ViewPager raises a limit below 1 to 1, so the neighbouring pages are still created.
            binding.viewPager.offscreenPageLimit = 0
            var position = 0
            for(item in mResultsList){
                pagerAdapter.addFrag(FlashCardPreviewFragment.newInstance(this@LearningMaterialFlashCardPreviewActivity.learningMaterialId, item, ++position, isPreview, this@LearningMaterialFlashCardPreviewActivity))
            }
            spb2.setSegmentSelectedStrokeColor(Color.parseColor(mDataManager.primaryColor))
            spb2.setSegmentSelectedBackgroundColor(Color.parseColor(mDataManager.primaryColor))
            spb2.segmentStrokeColor = ResourceIds.color.gray_light
            viewPager.adapter = pagerAdapter
            // With five cards and currentPage 0, item 0 is shown and card 0 is resumed; card 1 is
            // paused only if the pager already has more than one child. Page 1 is stamped and the
            // indicator reads 1/5.
            if(currentPage == 0){
                // An empty mResultsList, like a null first element, leaves cardId at 0.
                cardId = mResultsList.getOrNull(0)?.id ?: 0
                viewPager.setCurrentItem(0)
                if(mResultsList.isNotEmpty()){
                    resumeFragment(pagerAdapter, 0)
                }
                if(viewPager.childCount > 1){
                    pauseFragment(pagerAdapter, 1)
                }
                callFlashCardStamp(1)
                tvpageIndicator.text = String.format("%s/%s", (1), "${mResultsList.size}")
            } else {
                // With currentPage 3, the pager moves to index 2 after 100 ms, but fragment 2 is
                // resumed and page 3 is stamped at once. currentPage must be between 1 and the
                // card count, or get throws IndexOutOfBoundsException.
                viewPager.postDelayed({ viewPager.setCurrentItem(currentPage - 1) }, 100)
                resumeFragment(pagerAdapter, currentPage - 1)
                cardId = mResultsList.get(currentPage - 1)?.id ?: 0
                callFlashCardStamp(currentPage)
                tvpageIndicator.text = String.format("%s/%s", "$currentPage", "${mResultsList.size}")
            }
            BounceView.addAnimTo(viewPager)
            spb2.segmentCount = mResultsList.size
            // Both branches point the progress bar at the zero-based index of the starting page.
            if(currentPage == 0){
                spb2.position = currentPage
                spb2.fill()
            } else {
                spb2.position = currentPage - 1
                spb2.fill()
            }
            // Later page changes are handled by this listener, which gets the binding, this
            // activity and the same adapter.
            viewPager.addOnPageChangeListener(LearningMaterialFlashCardPreviewActivitySetAdapterClosure1x3(binding, this@LearningMaterialFlashCardPreviewActivity, pagerAdapter))

            // Does nothing on the first page.
            binding.layoutPageBack.setOnClickListener {
                if(viewPager.currentItem > 0) {
                    viewPager.setCurrentItem(viewPager.currentItem - 1)
                }
            }

            binding.layoutPageNext.setOnClickListener {
                // Does nothing on the last page: with five cards and currentItem 4, 4 + 1 equals
                // 5, so the pager stays put.
                if(viewPager.currentItem + 1 == mResultsList.size) {
                } else {
                    viewPager.setCurrentItem(viewPager.currentItem + 1)
                }
            }

            tvContentname.text = mFlashCardResponse.name_content
            tvInfoInstructor.text = String.format("%s %s", mDataManager.getDict("by"), mFlashCardResponse.created_by?.name)
            // The information button appears only outside preview. Each tap fetches answers for
            // the current cardId, rebuilds both answer lists and then opens the sheet.
            if(!isPreview) {
                layoutInformation.visibility = View.VISIBLE
                layoutInformation.setOnClickListener {
                    presenter.callGetAnswer(learningMaterialId, cardId){
                        mBaseResponseList = it
                        setQuizList(it)
                        val bottomSheetFragment = InformationBottomSheetTools.newInstance(mDataManager, mFlashCardResponse, showQuiz, mAnswerList, mUserAnswerList)
                        bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                    }
                }
            }
        }
    }

    /**
     * Clears both lists first, so repeated taps replace the answers instead of adding to them. A
     * null choice list becomes an empty JSON array.
     */
    fun setQuizList(mBaseResponseList: BaseResponseList){
        mAnswerList.clear()
        mUserAnswerList.clear()
        // The raw lists are serialized back to JSON and parsed into typed items
        val answerType: Type = LearningMaterialFlashCardPreviewActivitySetQuizListInlinedFromJsonArrayTokenTypeClosure().type
        val answerJson = JSONArray(mBaseResponseList.choice ?: ArrayList<Any>()).toString()
        mAnswerList.addAll(Gson().fromJson<Collection<UgcMainResponse.QuizAnswer>>(answerJson, answerType))
        val userAnswerType: Type = LearningMaterialFlashCardPreviewActivitySetQuizListInlinedFromJsonArrayTokenTypeClosure2().type
        val userAnswerJson = JSONArray(mBaseResponseList.results).toString()
        mUserAnswerList.addAll(Gson().fromJson<Collection<UgcMainResponse.UserAnswerQuiz>>(userAnswerJson, userAnswerType))
    }

    fun setRecyclerView() {
        layoutManager = GridLayoutManager(this, 2)
    }

    /**
     * Replaces the whole card list on each call. The stored response stays reachable through
     * mCardlistResponse, and a null total becomes 0.
     */
    fun setResultsList(mCardlistResponse: UgcMainResponse.FlashCardList){
        this.mCardlistResponse = mCardlistResponse
        mResultsList.clear()
        val resultType: Type = LearningMaterialFlashCardPreviewActivitySetResultsListInlinedFromJsonArrayTokenTypeClosure().type
        val resultJson = JSONArray(mCardlistResponse.results).toString()
        mResultsList.addAll(Gson().fromJson<Collection<UgcMainResponse.FlashResponseCardIdResponse>>(resultJson, resultType))
        total = this.mCardlistResponse.total ?: 0
    }

    /**
     * An empty string stands in for a null content name. Toolbar colour is set to primaryColor
     * here, while setViewColor uses headerBackgroundColor, so whichever of the two runs last
     * decides the colour.
     */
    override fun setToolBar() {
        setToolBarHome(binding.includeToolBar.toolBar, binding.includeToolBar.tvTitle, mFlashCardResponse.name_content ?: "", mDataManager)
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.primaryColor)
    }

    override fun setViewColor(mDataManager: DataManager) {
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun showError(error: Throwable) {
    }

    override fun showLoading() {
    }

    override fun showRequestNotSuccess(responseCode: Int) {
    }

}
