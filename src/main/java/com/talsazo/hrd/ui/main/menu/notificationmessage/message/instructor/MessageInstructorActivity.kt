/*
 * Shows the instructors for a messaging room and opens a chat when one is picked. onCreate injects
 * dependencies, attaches the presenter, reads the room id from the intent, asks the presenter to
 * style the screen, and then requests the instructor list if the network is available. The
 * presenter answers through the view callbacks: setInstructorList fills the adapter and
 * RecyclerView. A tap on an item goes back through the presenter, and its setMessageMember result
 * starts the chat screen. mDataManager is only assigned inside setViewColor, so that callback must
 * arrive before the toolbar, the network check or the adapter reads it.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

class MessageInstructorActivity : BaseActivity<ViewRecyclerviewToolbarBinding>(),
        MessageInstructorView, MessageInstructorAdapter.ClickListener {

    @Inject
    lateinit var presenter: MessageInstructorPresenter
    @Inject
    lateinit var adapter: MessageInstructorAdapter
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var mDataManager: DataManager

    private lateinit var mInstructorList: ArrayList<Instructor>
    /**
     * Stays 0 when the activity starts without the EXTRAS_ROOM_ID extra. A null bundle skips the
     * read, and Bundle.getInt returns 0 for a missing key.
     */
    private var roomId: Int = 0

    override fun getViewBinding(): ViewRecyclerviewToolbarBinding =
        ViewRecyclerviewToolbarBinding.inflate(layoutInflater)

    /** lifecycle method ***/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView because presenter and adapter are lateinit and
        // unset until then. loadData reads mDataManager, which only setViewColor assigns, so
        // bindUI runs before it.
        activityComponent().inject(this)
        presenter.attachView(this)
        getIntentExtras()
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the attachView call in onCreate.
        presenter.detachView()
    }

    /** override method ***/
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setProgressDialog()
        presenter.setToolBar()
    }

    override fun loadData() {
        //Check Network Connection
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            //Call Service
            presenter.callMessageInstructor(roomId)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                supportFinishAfterTransition()
            }
            else -> {
            }
        }
        // The home item is handled but not consumed, because the superclass result is still
        // returned.
        return super.onOptionsItemSelected(item)
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun showLoading() {
        binding.loadingView?.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView?.showContent()
    }


    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        // A null message becomes the text "null" through toString. That text is logged and shown
        // as a toast before the shared exception handler runs.
        error.message.toString().also {
            Timber.e(it)
            toast(it)
        }
        ServiceResult.onThrowableException(this, error)
    }

    /** override method MessageInstructorView ***/
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        //Set View Color
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)

    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    override fun setToolBar() {
        //Set ToolBar
        setToolBarHome(
                binding.includeToolBar.toolBar,
                binding.includeToolBar.tvTitle,
                mDataManager.getDict("menu_instructor"),
                mDataManager
        )
    }

    /** override method MessageInstructorView ***/
    override fun setMessageMember(mMesenger: Messenger) {
        // Room id and name are forced non-null. The chat opens for the room the presenter
        // returned, not for roomId.
        MessageChatActivity.startActivity(
                this,
                mMesenger.room!!.id!!,
                mMesenger.room!!.name!!
        )
    }

    override fun setInstructorList(mInstructorList: ArrayList<Instructor>) {
        this.mInstructorList = mInstructorList
        // The adapter is configured before the RecyclerView is attached, so the first layout
        // already has the list. Each new list builds a fresh LinearLayoutManager.
        setAdapter()
        setRecyclerView()
    }

    /** override method MessageInstructorAdapter.ClickListener ***/
    override fun onInstructorItemClicked(instructorId: Int) {
        // Only the instructor id goes to the presenter; the room to open comes back later through
        // setMessageMember.
        presenter.callMessageMember(instructorId)
    }

    fun setRecyclerView() {
        layoutManager = LinearLayoutManager(this@MessageInstructorActivity)
        binding.rvItem.layoutManager = layoutManager
        binding.rvItem.adapter = adapter
    }

    fun setAdapter() {
        adapter.setAdapter(
                context = this,
                mDataManager = mDataManager,
                mInstructorList = mInstructorList
        )
        adapter.setClickListener(this)
    }

    fun getIntentExtras() {
        intent.extras?.let { bundle ->
            roomId = bundle.getInt(EXTRAS_ROOM_ID)
        }
    }

    companion object {
        const val EXTRAS_ROOM_ID = "EXTRAS_ROOM_ID"

        fun startActivity(activity: Activity, roomId: Int) {
            val intent = Intent(activity, MessageInstructorActivity::class.java)
            //Put Extras
            intent.putExtra(EXTRAS_ROOM_ID, roomId)
            // The room id put here is the value getIntentExtras reads back in onCreate.
            activity.startActivity(intent)
        }
    }
}
