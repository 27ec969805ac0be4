/*
 * Shows one onboard's detail as a list, with an injected presenter doing the loading and calling
 * back into this screen. onCreate injects dependencies, attaches the presenter and reads the
 * onboard id. It then has the presenter set colours, the progress dialog and the toolbar, and
 * finally requests the detail. setOnboardDetail stores the response, builds the adapter and list,
 * and refreshes the inbox menu. Slot clicks open activity, course or exam screens, or show a
 * prerequisite alert. Screens launched with request code 999 trigger a reload when they return
 * RESULT_OK.
 */
package com.talsazo.hrd.ui.main.content.main.onboard

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.alert.DialogAlertCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.item.SlotItemAdapter
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity
import com.talsazo.hrd.util.MaterialUtils
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

class OnboardActivity : BaseActivity<ViewRecyclerviewToolbarBinding>(), OnboardView, SlotItemAdapter.ClickListener {

    @Inject
    lateinit var presenter: OnboardPresenter

    @Inject
    lateinit var adapter : OnboardAdapter

    //variable
    private var mOnBoardId : Int = 0
    /**
     * Certificate and criteria may be null; they are passed to the adapter exactly as the
     * presenter delivered them.
     */
    private var mEcertificate : Ecertificate? = null
    private var mOnboardCriteria : Criteria? = null
    /**
     * Assigned only in setOnboardDetail, so setAdapter must not run before the detail has arrived.
     */
    private lateinit var mOnboard : Onboard
    /**
     * Read by onCreateOptionsMenu; it stays false, hiding the inbox, until the detail sets it from
     * is_messenger.
     */
    var isShowInbox = false

    /**
     * Assigned only in setViewColor, so bindUI must run before loadData, setToolBar, the menu and
     * error handling read it.
     */
    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom

    companion object {
        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"

        /**
         * Uses request code 999, which onActivityResult checks to reload; when a fragment is
         * given, the result goes to that fragment instead of this activity.
         */
        fun startActivity(activity: Activity, mOnboardId: Int, fragment: Fragment?=null) {
            val intent = Intent(activity, OnboardActivity::class.java)
            intent.putExtra(EXTRAS_ONBOARD_ID, mOnboardId)
            if (fragment != null) fragment.startActivityForResult(intent, 999)
            else activity.startActivityForResult(intent, 999)
        }
    }

    override fun getViewBinding(): ViewRecyclerviewToolbarBinding = ViewRecyclerviewToolbarBinding.inflate(this.layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before attachView, because the presenter field is uninitialized
        // until then.
        activityComponent().inject(this)
        presenter.attachView(this)

        getIntentExtras()
        bindUI()
        loadData()
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setProgressDialog()
        presenter.setToolBar()
    }

    fun getIntentExtras(){

        intent.extras?.let { extras ->

            mOnBoardId = extras.getInt(EXTRAS_ONBOARD_ID)
            // fall back to the content id when no onboard id was given
            if (mOnBoardId == 0) {
                // Used when the int extra is missing or 0, for example an extras bundle with
                // content_id "42" gives id 42; a non-numeric string makes toInt throw.
                mOnBoardId = extras.getString("content_id")?.toInt() ?: 0
            }
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager

        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    override fun setToolBar() {
        // A blank title is passed here.
        setToolBarHome(binding.includeToolBar.toolBar, binding.includeToolBar.tvTitle, " ", mDataManager)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            // The presenter's reply arrives in setMessengerRoom, which opens the chat.
            R.id.menu_inbox -> presenter.callOnboardMessenger(mOnBoardId)
        }

        // The super result is returned even for handled items.
        return super.onOptionsItemSelected(item)
    }

    private fun setAdapter(){
        adapter.setAdapter(this@OnboardActivity, mDataManager, mOnboard, mEcertificate, mOnboardCriteria)
        adapter.setClickListener(this@OnboardActivity)
    }

    fun setRecyclerView(){
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        binding.rvItem.adapter = adapter

    }

    override fun loadData() {
        // Does nothing when there is no network; the detail is only requested after this check
        // passes.
        if(NetWorkUtils.isNetworkAvailable(this@OnboardActivity, true, mDataManager)){
            presenter.callOnboardDetail(mOnBoardId)
        }
    }

    /**
     * Each call rebuilds the adapter wiring and the layout manager, so a reload after
     * onActivityResult replaces the list content.
     */
    override fun setOnboardDetail(onboard: Onboard, mEcertificate : Ecertificate?, mOnboardCriteria : Criteria?) {

        this.mOnboard = onboard
        this.mEcertificate = mEcertificate
        this.mOnboardCriteria = mOnboardCriteria

        setAdapter()
        setRecyclerView()
        isShowInbox = onboard.is_messenger

        // Forces onCreateOptionsMenu to run again, so it sees the new isShowInbox value.
        invalidateOptionsMenu()
    }

    override fun setMessengerRoom(mMessenger: Messenger) {
        // Room id and name must both be present, or the non-null assertions throw.
        MessageChatActivity.startActivity(this, mMessenger.room?.id!!, mMessenger.room?.name!!, true)
    }

    override fun onHeaderItemClicked(isExpand: Boolean) {

    }

    override fun onChildItemClicked(mClasses : Classes?, mCourse: Course?, mOnboard : Onboard?,
                                    mMaterial: Material, mSlot: Slot, isFromFinish: Boolean?) {

        // Navigation happens only when the prerequisite text is exactly empty; a null result also
        // goes to the alert branch, with an empty message.
        if("" == MaterialUtils.getPrerequisiteList(mSlot,"onboard.onboard")){

            //set Intent
            when(mSlot.content?.content_type!!.code) {

                "activity.activity" -> ActivityDetailActivity.startActivity(this@OnboardActivity, mSlot.content!!.id, 0, 0,
                    mOnboard?.id!!, mMaterial.id, 0, 0, 0, slot_id = mSlot.id)
                "course.course" -> CourseDetailActivity.startActivity(this@OnboardActivity, mSlot.content!!.id,
                    mOnboard?.id!!, mMaterial.id, 0, 0)
                "exam.exam" -> {
                    // An exam opens only when a transaction exists and allows starting; otherwise
                    // the click does nothing, as it does for unknown content type codes.
                    if(mOnboard!!.transaction != null){
                        if(mOnboard.transaction!!.is_allow_start){
                            ExamDetailActivity.startActivity(this@OnboardActivity, mOnboard.id, mMaterial.id, 0,
                                0, 0, 0, 0, mSlot.content!!.id, mSlot.id, "onboard.onboard")
                        }
                    }
                }

            }
        } else {
            val mDialogAlertCustom = DialogAlertCustom(this@OnboardActivity)
            // Shows the prerequisite text under the dictionary title "prerequisite".
            mDialogAlertCustom.alertMessage(mDataManager.getDict("prerequisite"), MaterialUtils.getPrerequisiteList(mSlot,"onboard.onboard") ?: "", false)
        }
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    /**
     * Logs the error, toasts it, then lets ServiceResult handle it further.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter so its later callbacks no longer reach this destroyed activity.
        presenter.detachView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_inbox, menu)

        // Hides every inflated item rather than skipping inflation, so the tint loop below still
        // runs over them.
        if(!isShowInbox){
            for (index in 0 until menu.size()) {
                menu.getItem(index).setVisible(false)
            }
        }

        val size = menu.size()
        for (i in 0 until size) {
            val item = menu.getItem(i)
            val drawable = item.icon
            // mutate gives this item its own drawable state, so the tint does not spread to other
            // users of the same icon resource.
            drawable?.mutate()
            // parseColor throws on a colour string it cannot parse.
            drawable?.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
        }


        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results from screens launched with code 999 and ending in RESULT_OK reload the
        // detail; any other result leaves the list unchanged.
        if (requestCode == 999) {
            if(resultCode == RESULT_OK){
                loadData()
            }
        }
    }
}
