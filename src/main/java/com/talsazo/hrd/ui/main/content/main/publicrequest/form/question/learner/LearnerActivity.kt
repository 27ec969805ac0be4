/*
 * Lets the user search learners for one request form, page through the results and tick up to a
 * maximum number of them, then returns the ticked learners to the caller. `onCreate` reads the
 * form id, preselected learners and limit from the intent, then `loadData` asks `LearnerPresenter`
 * for one page, and the answer comes back through `setLearner`. The learner list and the selection
 * list are the same objects held by `LearnerAdapter`, so they are changed in place and the adapter
 * is notified. `page_next` decides whether an answer starts a new list or extends the current one.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.publicrequest.Learner
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityLearnerBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.helper.SpacesItemDecoration
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import org.json.JSONArray
import javax.inject.Inject

class LearnerActivity : BaseActivity<ActivityLearnerBinding>(), LearnerView,
    BaseOnLoadMoreListener, LearnerAdapter.LearnerClickListener
{
    @Inject
    lateinit var presenter: LearnerPresenter

    private var requestFormId = 0
    private var max_select = 0
    private var page_next = 1
    // Holds the list size right after the loading placeholder was added, or -1 when no placeholder
    // is pending.
    private var indexLoading = -1
    private var isLoadMore = false

    private lateinit var mDialogProgressCustom: DialogProgressCustom
    private lateinit var mDataManager: DataManager

    private var mBaseResponseList: BaseResponseList? = null
    // Elements are nullable because a null entry is the loading row that `onLoadMore` appends at
    // the end.
    private var mLearnerList = ArrayList<Learner?>()
    private var mLearnerListSelected = ArrayList<Learner>()

    @Inject
    lateinit var adapter: LearnerAdapter
    private var spaceItemDecoration: SpacesItemDecoration? = null

    override fun getViewBinding(): ActivityLearnerBinding {
        return ActivityLearnerBinding.inflate(layoutInflater)
    }

    // Passes the list references themselves, so later `clear`/`addAll` calls on `mLearnerList`
    // change what the adapter shows.
    fun setAdapter() {
        adapter.setAdapter(this, mDataManager, mLearnerList, mLearnerListSelected, max_select)
        adapter.setClickListener(this)
    }

    override fun bindUI() = with(binding /* ActivityLearnerBinding */)
    {
        // `mDataManager` is assigned only in `setViewColor`, so that must have run before
        // `setEnableBtnSubmit` below or any other use of it.
        presenter.setViewColor()
        presenter.setDict()
        presenter.setProgressDialog()
        presenter.setToolBar()

        setEnableBtnSubmit()

        // A search resets `page_next` to 1, so the answer clears the list and rebuilds the
        // adapter. Returning false leaves the action unconsumed.
        edtSearch.setOnEditorActionListener { v, actionId, event ->

            if(actionId== EditorInfo.IME_ACTION_SEARCH){

                layoutNoResults.visibility = View.GONE
                page_next = 1
                loadData()

                return@setOnEditorActionListener false
            }

            false
        }

        btnDelete.setOnClickListener {
            edtSearch.setText("")
        }

        // `Learner` is read back with `getParcelableArrayList`, so the selection goes back to the
        // caller as a parcelable list under "learner" with `RESULT_OK`.
        btnSubmit.setOnClickListener {
            if (mLearnerListSelected.isEmpty())
                return@setOnClickListener

            val intent = Intent()
            intent.putExtra("learner", mLearnerListSelected)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    // The label shows the count, e.g. three ticked gives "<add_learner text> (3)". It is enabled
    // only for 1..`max_select` selections, e.g. with `max_select` 2 and three ticked it stays gray
    // and disabled. A `max_select` of 0 never enables it.
    private fun setEnableBtnSubmit()
        = with(binding /* ActivityLearnerBinding */)
    {
        btnSubmit.text = String.format("%s (%d)", mDataManager.getDict("add_learner"),
            mLearnerListSelected.size)

        if (mLearnerListSelected.size <= max_select &&
            !mLearnerListSelected.isEmpty()) {
            btnSubmit.setBackgroundTintListExt(mDataManager.primaryColor)
            btnSubmit.isEnabled = true
        } else {
            btnSubmit.setBackgroundTintListExt(R.color.gray)
            btnSubmit.isEnabled = false
        }
    }

    fun checkDataEmpty() = with(binding /* ActivityLearnerBinding */)
    {
        if (!mLearnerList.isEmpty())
            layoutNoResults.visibility = View.GONE
        else
            layoutNoResults.visibility = View.VISIBLE
    }

    // A missing int extra reads as 0 and a missing list falls back to an empty one. With no extras
    // at all, every field keeps its default.
    fun getIntentExtras() {
        intent.extras?.let {
            requestFormId = it.getInt(EXTRAS_REQUEST_FORM_ID)
            mLearnerListSelected = it.getParcelableArrayList(EXTRAS_LEARNER_LIST_SELECTED) ?: ArrayList()

            max_select = it.getInt(EXTRAS_MAX_SELECT)
        }
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun hideLoading() {
    }

    // The presenter is called only when the network check passes, with the current page and search
    // text.
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager))
            presenter.callSearchLearner(requestFormId, page_next, binding.edtSearch.text.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before `attachView`, and the extras must be read before `bindUI`,
        // because the submit button state depends on `max_select` and the preselected list.
        activityComponent().inject(this)
        presenter.attachView(this)

        getIntentExtras()

        bindUI()

        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    // `position` must point to a non-null learner. On uncheck, every selected learner with the
    // same id is collected and the last of them is passed to `remove`. If none has that id,
    // `last()` throws.
    override fun onItemChecked(isChecked: Boolean, position: Int) {

        if(isChecked){
            mLearnerListSelected.add(mLearnerList.get(position)!!)
        } else {
            var learnerList =  ArrayList<Learner>()
            mLearnerListSelected.forEach {
                if(mLearnerList[position]!!.id == it.id)
                    learnerList.add(it)
            }
            var learner = learnerList.last()
            mLearnerListSelected.remove(learner)
        }

        setEnableBtnSubmit()
    }

    // The placeholder is appended at once, but the insert is only announced inside `post`, after
    // the current layout pass. Example: 20 learners get a null at index 20, the size becomes 21,
    // and `indexLoading` becomes 21.
    override fun onLoadMore(page_next: Int) {
        this.page_next = page_next
        mLearnerList.add(null)

        binding.rvItem.post {
            adapter.notifyItemInserted(mLearnerList.size - 1)
        }

        indexLoading = mLearnerList.size

        loadData()
    }

    // This runs after `setResultsList` has already appended the new page behind the placeholder,
    // so the placeholder is still at `indexLoading - 1`. Example: 20 learners, a null at 20 and 10
    // new learners at 21..30; removing index 20 leaves 30.
    override fun onLoadMoreSuccess() {

        if (indexLoading == -1) {
            isLoadMore = false
            indexLoading = -1
            return
        }

        // indexLoading holds the list size right after the loading placeholder was appended
        mLearnerList.removeAt(indexLoading - 1)

        adapter.addAll(mLearnerList)

        isLoadMore = false
        indexLoading = -1
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The home arrow acts like back, but the event is still passed on to `super`.
        if(item.itemId == android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setDict() = with(binding /* ActivityLearnerBinding */)
    {
        viewNoResult.tvNoContent.text = mDataManager.getDict("no_results_suggest")

        // Builds a column header by joining the "name", "id" and "email" dictionary texts with
        // slashes.
        var title = String.format("%s/%s/%s", mDataManager.getDict("name"), mDataManager.getDict("id"), mDataManager.getDict("email"))

        tvNameTitle.text = title
    }

    // `page_next` is read after the results are stored: page 1 sets up a fresh adapter and
    // `RecyclerView`, and later pages finish the load-more cycle.
    override fun setLearner(mBaseResponseList: BaseResponseList) {

        setResultsList(mBaseResponseList)
        checkDataEmpty()

        if (page_next == 1) {
            setAdapter()
            setRecyclerView()
        } else {
            onLoadMoreSuccess()
        }
    }

    override fun setProgressDialog() {
        mDialogProgressCustom =  DialogProgressCustom(this)
    }

    // Each first-page answer comes through here, so the previous decoration is removed first;
    // otherwise spacing would build up with every search.
    fun setRecyclerView() = with(binding /* ActivityLearnerBinding */) {

        if (spaceItemDecoration != null)
            rvItem.removeItemDecoration(spaceItemDecoration!!)

        spaceItemDecoration = SpacesItemDecoration(16)

        rvItem.layoutManager = LinearLayoutManager(this@LearnerActivity)
        rvItem.addItemDecoration(spaceItemDecoration!!)
        rvItem.adapter = adapter
    }

    fun setResultsList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        if (page_next == 1)
            mLearnerList.clear()

        // The results are turned into JSON text with `JSONArray` and parsed back by Gson. The
        // `TypeToken` supplies the element type `Learner`, which a plain class literal for a
        // generic collection cannot carry at runtime.
        val type = object : TypeToken<Collection<Learner>>() {}.type
        mLearnerList.addAll(Gson().fromJson<Collection<Learner>>(JSONArray(mBaseResponseList.results).toString(), type))
    }

    override fun setToolBar() = with(binding /* ActivityLearnerBinding */)
    {
        val toolBar = layoutToolBar.toolBar
        val tvTitle = layoutToolBar.tvTitle
        // The toolbar title is set to a single space.
        setToolBarHome(toolBar, tvTitle, " ", mDataManager)
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.layoutToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    // The error message is logged and shown in a toast, then the throwable is handed to
    // `ServiceResult` for its own handling.
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    companion object {

        val EXTRAS_REQUEST_FORM_ID = "EXTRAS_REQUEST_FORM_ID"
        val EXTRAS_LEARNER_LIST_SELECTED = "EXTRAS_LEARNER_LIST_SELECTED"
        val EXTRAS_MAX_SELECT = "EXTRAS_MAX_SELECT"

        /**
         * `activity` only serves as the `Intent` context. The launch goes through the fragment, so
         * the result comes back in that fragment's `onActivityResult` with request code 891.
         */
        fun startActivity(
            activity: Activity,
            fragment: Fragment,
            requestFormId: Int,
            mLearnerListSelected: ArrayList<Learner>,
            max_select: Int
        ) {

            val intent = Intent(activity, LearnerActivity::class.java)
            intent.putExtra(EXTRAS_REQUEST_FORM_ID, requestFormId)
            intent.putExtra(EXTRAS_LEARNER_LIST_SELECTED, mLearnerListSelected)
            intent.putExtra(EXTRAS_MAX_SELECT, max_select)

            fragment.startActivityForResult(intent, 891)
        }
    }
}
