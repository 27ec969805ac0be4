/*
 * Walks a request form one section at a time, with one QuestionFragment page per question, and
 * collects the answers in formAnswer keyed by question id. loadSection fetches a section, either
 * for an existing request or for a new one. setFormList stores it, seeds saved answers and shows
 * its first question. Back and Next go through the presenter to showPreviousPage and showNextPage.
 * Past the last question the section is submitted along with the next section's id. The
 * presenter's results come back as setFormList for a section to show, or setFormSummary, which
 * opens the summary and closes this screen. The Next state is recomputed on every page change,
 * answer update and upload end.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.view.dynamic.enroll.location.LocationFieldViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.form.FormList
import com.talsazo.hrd.data.model.response.success.publicrequest.Learner
import com.talsazo.hrd.data.model.response.success.publicrequest.Location
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityRequestFormBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.QuestionFragment
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary.FormSummaryActivity
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import timber.log.Timber

/**
 * Fills in a training request form one question at a time, section by section. Next is enabled
 * once the question's required answer is given; the last question of a section submits it, and
 * after the last section the summary opens.
 */
class RequestFormActivity : BaseActivity<ActivityRequestFormBinding>(), RequestFormView,
    QuestionFragment.UpdateAnswerListener, QuestionFragment.UploadStatusListener {

    companion object {
        const val EXTRAS_CONTENT_REQUEST_ID = "EXTRAS_CONTENT_REQUEST_ID"
        const val EXTRAS_REQUEST_FORM_ID = "EXTRAS_REQUEST_FORM_ID"
        const val EXTRAS_REQUEST_SECTION_ID = "EXTRAS_REQUEST_SECTION_ID"
        /**
         * Domestic and overseas location lists, passed unchanged to every QuestionFragment.
         */
        const val EXTRAS_LOCATION_DOMESTIC = "EXTRAS_LOCATION_DOMESTIC"
        const val EXTRAS_LOCATION_OVERSEAS = "EXTRAS_LOCATION_OVERSEAS"

        /**
         * contentRequestId 0 starts a new request; otherwise the request's own form is edited.
         */
        fun startActivity(
            activity: Activity,
            contentRequestId: Int,
            requestFormId: Int,
            requestSectionId: Int,
            mLocationDomestic: ArrayList<Location>,
            mLocationOverseas: ArrayList<Location>
        ) {
            val intent = Intent(activity, RequestFormActivity::class.java).apply {
                putExtra(EXTRAS_CONTENT_REQUEST_ID, contentRequestId)
                putExtra(EXTRAS_REQUEST_FORM_ID, requestFormId)
                putExtra(EXTRAS_REQUEST_SECTION_ID, requestSectionId)
                putParcelableArrayListExtra(EXTRAS_LOCATION_DOMESTIC, mLocationDomestic)
                putParcelableArrayListExtra(EXTRAS_LOCATION_OVERSEAS, mLocationOverseas)
            }
            // Started for result with request code 999.
            activity.startActivityForResult(intent, 999)
        }
    }

    @Inject
    lateinit var presenter: RequestFormPresenter

    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * The section being answered; null until the first setFormList, and while it is null
     * questions() is empty.
     */
    private var mFormList: FormList? = null
    private var contentRequestId = 0
    private var requestFormId = 0
    private var requestSectionId = 0
    private var mLocationDomestic = ArrayList<Location>()
    private var mLocationOverseas = ArrayList<Location>()
    /**
     * A 0-based index into the current section's questions; the page number given to the fragment
     * is this plus 1.
     */
    private var currentQuestion = 0
    /**
     * Answers across every section opened in this screen, keyed by question id as a string. They
     * are not cleared between sections and are passed whole on each section submit.
     */
    private val formAnswer = HashMap<String, Any>()

    override fun getViewBinding() = ActivityRequestFormBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        intent.extras?.let {
            contentRequestId = it.getInt(EXTRAS_CONTENT_REQUEST_ID)
            requestFormId = it.getInt(EXTRAS_REQUEST_FORM_ID)
            requestSectionId = it.getInt(EXTRAS_REQUEST_SECTION_ID)
            // A missing location list becomes an empty one.
            mLocationDomestic = it.getParcelableArrayList(EXTRAS_LOCATION_DOMESTIC) ?: ArrayList()
            mLocationOverseas = it.getParcelableArrayList(EXTRAS_LOCATION_OVERSEAS) ?: ArrayList()
        }
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setProgressDialog()
        presenter.setDialog()
        presenter.setDict()
        presenter.setBottomLayout()
        // setToolBarHome reads mDataManager, so presenter.setViewColor must already have run
        // above.
        setToolBarHome(binding.viewToolbar.toolBar, binding.viewToolbar.tvTitle, mDataManager.getDict("request_form"), mDataManager)
    }

    override fun loadData() {
        loadSection(requestSectionId)
    }

    private fun loadSection(sectionId: Int) {
        if (!NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) return
        // Example: contentRequestId 12 loads the section through the content-request route, while
        // 0 uses the plain form route.
        if (contentRequestId != 0) presenter.callContentRequestRequestFormSectionInformation(contentRequestId, requestFormId, sectionId, 0)
        else presenter.callRequestFormSectionInformation(requestFormId, sectionId, 0)
    }

    override fun setFormList(mFormList: FormList, type: Int) {
        this.mFormList = mFormList
        // Kept in step with the loaded section, so requestSectionId always names what is shown.
        requestSectionId = mFormList.id
        // A saved request's questions come with its answers, read back as the question rows keep them.
        mFormList.question_list?.forEach { q ->
            val answer: Any = q.answer ?: return@forEach
            // Each answer is round-tripped through Gson: type 30 is read as a list of Learner and
            // type 31 as a QuestionLocation, matching what those question rows store; other types
            // are kept as received.
            val json = Gson().toJson(answer)
            // putIfAbsent keeps an answer already given in this session over the one saved on the
            // server.
            formAnswer.putIfAbsent(q.id.toString(), when (q.type) {
                30 -> Gson().fromJson<ArrayList<Learner>>(json, object : TypeToken<ArrayList<Learner>>() {}.type)
                31 -> Gson().fromJson(json, LocationFieldViewHolder.QuestionLocation::class.java)
                else -> answer
            })
        }
        // Every newly loaded section starts at its first question.
        currentQuestion = 0
        with(binding) {
            tvNameTitle.text = mFormList.request_form?.let { mFormList.name } ?: mFormList.name ?: ""
            tvName.text = mFormList.name ?: ""
            tvDesc.text = mFormList.desc ?: ""
            tvDesc.visibility = if (mFormList.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Shows "current / max" with null counts as 1; for example count_section 2 of
            // count_max_section 3 gives "2 / 3".
            tvCountSection.text = String.format("%d / %d", mFormList.count_section ?: 1, mFormList.count_max_section ?: 1)
        }
        showQuestion()
    }

    private fun questions() = mFormList?.question_list ?: arrayListOf()

    private fun showQuestion() {
        // With no question at this index (for example, an empty section) no page is shown.
        val question = questions().getOrNull(currentQuestion) ?: return
        // Each page is a new fragment given the current formAnswer; is_editor counts as true when
        // null.
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerQuestion, QuestionFragment.newInstance(requestFormId, currentQuestion + 1, question,
                mFormList?.is_editor ?: true, formAnswer, mLocationDomestic, mLocationOverseas))
            .commitAllowingStateLoss()
        // INVISIBLE rather than GONE keeps the button's space on the first page.
        binding.btnBack.visibility = if (currentQuestion == 0) View.INVISIBLE else View.VISIBLE
        updateNextButton()
    }

    private fun updateNextButton() {
        // Next is enabled only when the current required question has an answer.
        if (onCheckOptionalField().isEmpty()) presenter.setEnableButton(binding.btnNext) else presenter.setDisableButton(binding.btnNext)
    }

    override fun showNextPage() {
        // Example: with 3 questions, index 2 is the last page, so Next submits the section instead
        // of moving on.
        if (currentQuestion < questions().size - 1) {
            currentQuestion++
            showQuestion()
        } else {
            submitSection()
        }
    }

    /**
     * Does nothing on the first question; it never steps back into an earlier section.
     */
    override fun showPreviousPage() {
        if (currentQuestion > 0) {
            currentQuestion--
            showQuestion()
        }
    }

    private fun submitSection() {
        val form = mFormList ?: return
        if (!NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) return
        // A null id is passed when the section has no next one.
        val nextSectionId = form.next?.id
        if (contentRequestId != 0) {
            presenter.callContentRequestRequestFormSectionSubmit(contentRequestId, requestFormId, form.id, nextSectionId, formAnswer, 0)
        } else {
            presenter.callRequestFormSectionSubmit(requestFormId, form.id, nextSectionId, formAnswer, 0)
        }
    }

    override fun setFormSummary() {
        // The summary opens and this screen finishes, so pressing back in the summary does not
        // return here.
        FormSummaryActivity.startActivity(this, contentRequestId, requestFormId, mFormList?.is_editor ?: true)
        finish()
    }

    // ---------------------------------------------------------------- answers
    override fun onUpdateAnswer(key: String, value: Any?) {
        // A null value removes the key, so onCheckOptionalField sees the question as unanswered
        // again.
        if (value == null) formAnswer.remove(key) else formAnswer[key] = value
        updateNextButton()
    }

    /**
     * The required questions of the current page still without an answer.
     */
    override fun onCheckOptionalField(): ArrayList<String> {
        val question = questions().getOrNull(currentQuestion) ?: return arrayListOf()
        val key = question.id.toString()
        // Checks only the current page, so the list holds at most one key. Example: required
        // question 7 with no answer gives ["7"]; an optional one gives an empty list.
        return if (!question.is_optional && formAnswer[key] == null) arrayListOf(key) else arrayListOf()
    }

    /**
     * Next stays disabled while a file uploads, and onUploadSuccess re-runs the usual check.
     */
    override fun onUploadProgress() {
        presenter.setDisableButton(binding.btnNext)
    }

    override fun onUploadSuccess() {
        updateNextButton()
    }

    // ---------------------------------------------------------------- view
    override fun setEnableButton(button: Button) {
        // Enabled buttons take the primary colour and disabled ones the disable colour, both from
        // the DataManager.
        button.isEnabled = true
        button.setBackgroundTintListExt(mDataManager.primaryColor)
    }

    override fun setDisableButton(button: Button) {
        button.isEnabled = false
        button.setBackgroundTintListExt(mDataManager.buttonDisableColor)
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    /**
     * No dialog is built on this screen.
     */
    override fun setDialog() {
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.viewToolbar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun setBottomLayout() {
        binding.layoutBottom.visibility = View.VISIBLE
        // Both buttons route through the presenter rather than changing the page directly.
        binding.btnBack.setOnClickListener { presenter.onBackButtonClicked() }
        binding.btnNext.setOnClickListener { presenter.onNextButtonClicked() }
    }

    override fun setDict() {
        // Button labels come from the dictionary keys "back" and "next".
        binding.btnBack.text = mDataManager.getDict("back")
        binding.btnNext.text = mDataManager.getDict("next")
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
