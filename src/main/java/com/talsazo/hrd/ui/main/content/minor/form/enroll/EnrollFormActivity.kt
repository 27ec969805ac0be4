/*
 * Shows a form as a pager with one page per section, collects every answer in one map keyed by
 * question id, and submits that map to an endpoint chosen by content type. onCreate reads the
 * launch extras, styles the screen and requests the form, and setFormList then seeds the answer
 * map and builds the pager. Fragments report each answer through onUpdateAnswer, which re-checks
 * whether the current section's required questions are all answered and enables or disables Next.
 * Next and Back clicks go through the presenter to showNextPage and showPreviousPage, which keep
 * currentSection and the pager in step and submit on the last section. The start*Detail callbacks
 * open the matching detail screen and close this one.
 */
package com.talsazo.hrd.ui.main.content.minor.form.enroll

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import com.talsazo.hrd.R
import timber.log.Timber
import com.talsazo.hrd.base.BaseFragmentStatePagerAdapter
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.form.FormList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityEnrollFormBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.ui.main.content.minor.form.enroll.list.EnrollFormListFragment
import com.talsazo.hrd.util.NetWorkUtils
import java.util.Locale

class EnrollFormActivity : BaseActivity<ActivityEnrollFormBinding>(),
    EnrollFormView, EnrollFormListFragment.UpdateAnswerListener,
    EnrollFormListFragment.UploadStatusListener {

    /**
     * Assigned only in setProgressDialog, so showDialogProgress or hideDialogProgress called
     * before it throws an uninitialized-property error.
     */
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * Assigned only in setViewColor, so every getDict, color or network check reads it only after
     * that callback has run.
     */
    private lateinit var mDataManager: DataManager

    /**
     * Never assigned in this class; onCreate expects it to be set by the inject call before
     * attachView.
     */
    lateinit var presenter: EnrollFormPresenter
    /**
     * Built by setAdapter once the form arrives, and handed to the pager in setViewPager.
     */
    lateinit var adapter: BaseFragmentStatePagerAdapter

    /**
     * Picks both the list request in loadData and the submit call in showNextPage; a value matched
     * by neither branch sends no request.
     */
    private var contentType: String = ""
    private var formId = 0
    private var contentId = 0
    private var learningPathType = 0
    private var materialContentTypeCode = 0

    /**
     * Maps a question id, as a string, to its answer, where null means unanswered; setAdapter
     * passes this map to every section fragment.
     */
    private val formAnswer = HashMap<String, Any?>()

    /**
     * Zero-based index of the section on screen, kept equal to vpEnrollForm.currentItem by the
     * page methods.
     */
    private var currentSection = 0

    private var mFormList: FormList? = null

    companion object {
        const val EXTRAS_LEARNINGPATH_TYPE = "EXTRAS_LEARNINGPATH_TYPE"
        /**
         * The key string differs from the constant's name, but startActivity and getIntentExtras
         * both go through the constant, so they agree.
         */
        const val EXTRAS_FORM_ID = "EXTRAS_TRANSACTION_ID"
        const val EXTRAS_CONTENT_ID = "EXTRAS_CONTENT_ID"
        const val EXTRAS_CONTENT_TYPE = "EXTRAS_CONTENT_TYPE"
        const val EXTRAS_LEARNING_MATERIAL_CODE = "EXTRAS_LEARNING_MATERIAL_CODE"

        /**
         * Launches with request code 999; the default material code of 1 routes video forms to the
         * internal video calls, and any other value routes them to the external ones.
         */
        fun startActivity(activity: Activity, contentId: Int, formId: Int, learningPathType: Int, contentType: String, materialContentTypeCode: Int = 1) {
            val intent = Intent(activity, EnrollFormActivity::class.java)
            intent.putExtra(EXTRAS_CONTENT_ID, contentId)
            intent.putExtra(EXTRAS_FORM_ID, formId)
            intent.putExtra(EXTRAS_CONTENT_TYPE, contentType)
            intent.putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
            intent.putExtra(EXTRAS_LEARNING_MATERIAL_CODE, materialContentTypeCode)
            activity.startActivityForResult(intent, 999)
        }
    }

    override fun getViewBinding() = ActivityEnrollFormBinding.inflate(layoutInflater)

    /**
     * Adds one fragment per non-null section in list order; each gets the form description, or an
     * empty string when it is null.
     */
    fun setAdapter() {
        adapter = BaseFragmentStatePagerAdapter(supportFragmentManager)
        for (i in 0 until (mFormList?.section_list?.size ?: 0)) {
            mFormList?.section_list?.getOrNull(i)?.let { section ->
                adapter.addFrag(
                    EnrollFormListFragment.newInstance(
                        section,
                        mFormList?.desc ?: "",
                        formAnswer
                    )
                )
            }
        }
    }

    /**
     * setViewColor must come first, because it is the only place mDataManager is set, and
     * setToolBarHome reads it in this same block.
     */
    override fun bindUI() {
        binding.apply {
            this@EnrollFormActivity.presenter.setViewColor()
            this@EnrollFormActivity.presenter.setProgressDialog()
            this@EnrollFormActivity.presenter.setDict()
            setToolBarHome(
                viewToolbar.toolBar, viewToolbar.tvTitle,
                mDataManager.getDict("form"),
                mDataManager
            )
        }
    }

    /**
     * Missing int extras read as 0 and a missing content type becomes an empty string, which
     * matches no branch in loadData.
     */
    fun getIntentExtras() {
        intent.extras?.let {
            contentId = it.getInt(EXTRAS_CONTENT_ID)
            formId = it.getInt(EXTRAS_FORM_ID)
            contentType = it.getString(EXTRAS_CONTENT_TYPE) ?: ""
            learningPathType = it.getInt(EXTRAS_LEARNINGPATH_TYPE)
            materialContentTypeCode = it.getInt(EXTRAS_LEARNING_MATERIAL_CODE)
        }
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    /**
     * Requests the form only when the network check passes; for video, material code 1 uses the
     * internal endpoint and any other code uses the external one.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            when (contentType) {
                "material.pdf" -> presenter.callFormDocumentList(formId, contentId)
                "material.article" -> presenter.callFormArticleList(formId, contentId)
                "event.event" -> presenter.callFormClassesList(formId, contentId)
                "audio.audio" -> presenter.callFormAudioList(formId, contentId)
                "video.video" ->
                    if (materialContentTypeCode == 1) {
                        presenter.callFormVideoList(formId, contentId)
                    } else {
                        presenter.callFormExternalVideoList(formId, contentId)
                    }
                "course.course" -> presenter.callFormCourseList(formId, contentId)
                "learning_path.learningpath" ->
                    presenter.callFormLearningPathList(formId, contentId)
                "activity.activity" ->
                    presenter.callFormLActivityList(formId, contentId)
            }
        }
    }

    /**
     * Returns RESULT_OK with no data intent to the screen that launched this one with request code
     * 999.
     */
    override fun onBackPressed() {
        Intent().putExtra("requestCode", 100)
        setResult(Activity.RESULT_OK)

        super.onBackPressed()
    }

    /**
     * Example: required questions 5 and 7 and optional 9, with answers {5:"a", 7:null, 9:null},
     * give required ids ["5","7"] and one completed answer, so 1 < 2 disables Next; once 7 is
     * answered, 2 < 2 is false and Next is enabled. A section with no required questions always
     * enables Next.
     */
    override fun onCheckOptionalField() {
        binding.apply {
            val listOfPrefilledAns = mFormList?.section_list?.getOrNull(currentSection)?.question_list?.filter {
                it != null && !it.is_optional
            }?.map {
                it?.id.toString()
            } ?: emptyList()

            val listOfCompletedAns = formAnswer.filter {
                listOfPrefilledAns.contains(it.key) && it.value != null
            }

            // The flag is true while any required question in this section still has no
            // non-null answer, so Next is enabled only when all of them are answered.
            val isAnswerSufficientForPrefilledQuestion = listOfCompletedAns.size < listOfPrefilledAns.toSet().size

            if (listOfPrefilledAns.isEmpty()) {
                presenter.setEnableButton(btnNext)
            }
            else if (!isAnswerSufficientForPrefilledQuestion) {
                presenter.setEnableButton(btnNext)
            } else {
                presenter.setDisableButton(btnNext)
            }
        }
    }

    /**
     * Order matters: the presenter must be attached before bindUI and loadData call it, and the
     * extras must be read before loadData chooses its request by contentType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityComponent().inject(this)
        presenter.attachView(this)
        getIntentExtras()
        bindUI()
        loadData()
    }

    /**
     * Detaches the presenter so no later callback reaches this destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()

        presenter.detachView()
    }

    /**
     * The toolbar home arrow takes the same path as the system back button, so it sets the same
     * result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Storing null marks a question unanswered again, and the required-answer check runs again
     * after each update. Every entry in the map is logged on each call.
     */
    override fun onUpdateAnswer(key: String, value: Any?) {
        formAnswer[key] = value

        formAnswer.keys.forEach { _key ->
            Timber.e("$_key ${formAnswer[_key]}")
        }

        onCheckOptionalField()
    }

    /**
     * Next stays disabled while a fragment reports an upload in progress, whatever the answers
     * are.
     */
    override fun onUploadProgress() {
        presenter.setDisableButton(binding.btnNext)
    }

    /**
     * Re-enables Next without re-running the required-answer check.
     */
    override fun onUploadSuccess() {
        presenter.setEnableButton(binding.btnNext)
    }

    /**
     * Runs after setDict has labelled Next, so for a one-section form the submit label replaces it
     * and Back is hidden; with more sections, Back stays visible on page 1.
     */
    override fun setBottomLayout() {
        binding.apply {
            if (mFormList?.section_list?.size == 1) {
                btnBack.visibility = View.INVISIBLE
                btnNext.text = mDataManager.getDict("submit")
                tvCountSection.text =
                    String.format(
                        Locale.getDefault(),
                        "%s %d/%d",
                        mDataManager.getDict("page"),
                        1,
                        mFormList?.section_list?.size ?: 0
                    )
            } else {
                tvCountSection.text =
                    String.format(
                        Locale.getDefault(),
                        "%s %d/%d",
                        mDataManager.getDict("page"),
                        1,
                        mFormList?.section_list?.size ?: 0
                    )
            }

            btnBack.setOnClickListener {
                presenter.onBackButtonClicked()
            }

            btnNext.setOnClickListener {
                presenter.onNextButtonClicked()
            }
        }
    }

    override fun setDict() {
        binding.apply {
            // Arrows frame the labels, and showPreviousPage rebuilds the Next label in the same
            // format.
            btnBack.text = String.format("< %s", mDataManager.getDict("back"))
            btnNext.text = String.format("%s >", mDataManager.getDict("next"))
        }
    }

    /**
     * SRC_IN replaces the background's colour with gray while keeping its shape.
     */
    override fun setDisableButton(button: Button) {
        button.isEnabled = false
        button.background.setColorFilter(
            ContextCompat.getColor(this, R.color.gray),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Color.parseColor throws IllegalArgumentException if primaryColor is not a colour string it
     * can parse.
     */
    override fun setEnableButton(button: Button) {
        button.isEnabled = true
        button.background.setColorFilter(
            Color.parseColor(mDataManager.primaryColor),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Seeds a null entry for every question in every section, so unanswered questions count in
     * onCheckOptionalField. Because toString() is called twice, a null id becomes the key "null".
     * This has to run before setAdapter so the fragments receive the seeded map.
     */
    fun setFormAnswer() {
        for (i in 0 until (mFormList?.section_list?.size ?: 0)) {
            mFormList?.section_list?.getOrNull(i)?.let {
                it.question_list?.forEach { question ->
                    formAnswer[question?.id?.toString().toString()] = null
                }
            }
        }
    }

    /**
     * Order matters: the bottom bar, the answer seeding, the adapter and then the pager, since
     * each step reads what the one before it set up.
     */
    override fun setFormList(mFormList: FormList) {
        this.mFormList = mFormList

        binding.apply {
            tvName.text = mFormList.name

            this@EnrollFormActivity.presenter.setBottomLayout()
            setFormAnswer()
            setAdapter()
            setViewPager()
        }
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    override fun setViewColor(mDataManager: DataManager) {
        binding.apply {
            this@EnrollFormActivity.mDataManager = mDataManager

            viewToolbar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
            btnBack.setBackgroundTintListExt(R.color.gray)
            btnNext.setBackgroundTintListExt(mDataManager.primaryColor)
        }
    }

    /**
     * Swiping is off, so only Next and Back change pages. The offscreen limit equals the section
     * count, so every section fragment stays alive and keeps its input while the user moves
     * between pages.
     */
    fun setViewPager() {
        binding.apply {
            vpEnrollForm.setPagingEnabled(false)
            vpEnrollForm.offscreenPageLimit = mFormList?.section_list?.size ?: 0
            vpEnrollForm.adapter = adapter
        }
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    /**
     * Logs and shows the error message, then passes the error to ServiceResult for any further
     * handling.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    /**
     * Example with 3 sections and currentSection 1: the index becomes 2, the counter reads page
     * 3/3, and Next becomes submit. The next click finds 2 == 3 - 1 and submits.
     */
    override fun showNextPage() {
        binding.apply {
            if (currentSection == (mFormList?.section_list?.size ?: 0) - 1) {
                if (NetWorkUtils.isNetworkAvailable(this@EnrollFormActivity, true, mDataManager)) {
                    mFormList?.let {
                        // The cast is unchecked because of generic erasure, so null answers still
                        // reach the submit calls.
                        val formAnswer = formAnswer as HashMap<String, Any>
                        when (contentType) {
                            "material.pdf" -> presenter.callFormDocumentSubmit(
                                it.id,
                                contentId,
                                formAnswer
                            )
                            "material.article" -> presenter.callFormArticleSubmit(
                                it.id,
                                contentId,
                                formAnswer
                            )
                            "event.event" -> presenter.callFormClassesSubmit(
                                it.id,
                                contentId,
                                formAnswer
                            )
                            "audio.audio" -> presenter.callFormAudioSubmit(
                                it.id,
                                contentId,
                                formAnswer
                            )
                            "video.video" -> if (materialContentTypeCode == 1) {
                                presenter.callFormVideoSubmit(it.id, contentId, formAnswer)
                            } else {
                                presenter.callFormExternalVideoSubmit(
                                    it.id,
                                    contentId,
                                    formAnswer
                                )
                            }
                            "course.course" -> presenter.callFormCourseSubmit(
                                it.id,
                                contentId,
                                formAnswer
                            )
                            "learning_path.learningpath" ->
                                presenter.callFormLearningPathSubmit(
                                    it.id,
                                    contentId,
                                    learningPathType,
                                    formAnswer
                                )
                            "activity.activity" ->
                                presenter.callFormActivitySubmit(it.id, contentId, formAnswer)
                        }
                    }
                }
            } else {
                // The pre-increment updates currentSection before the pager reads it, so both hold
                // the same index.
                vpEnrollForm.currentItem = ++currentSection
                presenter.setEnableButton(btnBack)
                onCheckOptionalField()

                tvCountSection.text =
                    String.format(
                        Locale.getDefault(),
                        "%s %d/%d",
                        mDataManager.getDict("page"),
                        vpEnrollForm.currentItem + 1,
                        mFormList?.section_list?.size ?: 0
                    )

                if (currentSection == (mFormList?.section_list?.size ?: 0) - 1) {
                    btnNext.text = mDataManager.getDict("submit")
                }
            }
        }
    }

    /**
     * Back is disabled only when moving onto the first page; for example, going from 1 to 0 gives
     * 1 - 1 == 0. Next is relabelled next, because the page shown is no longer the last one.
     */
    override fun showPreviousPage() {
        binding.apply {
            if (currentSection - 1 == 0) {
                presenter.setDisableButton(btnBack)
            } else {
                presenter.setEnableButton(btnBack)
            }
            vpEnrollForm.currentItem = --currentSection
            btnNext.text = String.format("%s >", mDataManager.getDict("next"))
            tvCountSection.text =
                String.format(
                    Locale.getDefault(),
                    "%s %d/%d",
                    mDataManager.getDict("page"),
                    vpEnrollForm.currentItem + 1,
                    mFormList?.section_list?.size ?: 0
                )

            onCheckOptionalField()
        }
    }

    /**
     * Passes the failed response code to ServiceResult, which shows the alert.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    /**
     * Finishing after opening the detail screen keeps this form off the back stack.
     */
    override fun startActivityDetailActivity() {
        ActivityDetailActivity.startActivity(this, contentId)
        finish()
    }

    override fun startClassesDetailActivity() {
        ClassesDetailActivity.startActivity(this, contentId)
        finish()
    }

    override fun startCourseDetailActivity() {
        CourseDetailActivity.startActivity(this, contentId)
        finish()
    }

    /**
     * Calling finish first only marks this activity to close, so the detail screen still starts.
     * Article content has its own detail screen; every other material type uses the general one
     * with the content type.
     */
    override fun startLeaningMaterialActivty() {
        finish()

        if (contentType == "material.article") {
            LearningMaterialArticleDetailActivity.startActivity(this, contentId)
        } else {
            LearningMaterialDetailActivity.startActivity(this, contentId, contentType, 1)
        }
    }

    /**
     * Passes the learning path type along with the content id, as the learning path submit call
     * does.
     */
    override fun startLearningPathDetailActivity() {
        LearningPathScheduleDetailActivity.startActivity(this, contentId, learningPathType)
        finish()
    }
}
