/*
 * Lets the user pick one class of a class program for a learning playlist, then confirm adding or
 * changing it. onCreate reads the intent extras and loads the first page through the presenter.
 * Each page arrives in setClassProgramClassList and is appended to classResultList, which the
 * adapter shows. Scrolling near the end appends a null loading row and requests the next page.
 * Picking a class (setSelectedClass) enables the bottom button; Next asks for the playlist detail,
 * which switches to the confirm layout. Confirm sends the select or change request, and success
 * finishes with a result.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.selectclass

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityChangeClassPlaylistBinding
import com.talsazo.hrd.databinding.ViewBottomClickFullBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import org.json.JSONArray
import timber.log.Timber

class SelectClassInClassProgramPlaylistActivity :
    BaseActivity<ActivityChangeClassPlaylistBinding>(), SelectClassInClassProgramPlaylistView,
    SelectClassInClassProgramPlaylistAdapter.SelectClassListener {

    /**
     * Injected in onCreate before any use; it gets this activity as its view there.
     */
    @Inject
    lateinit var programPlaylistPresenter: SelectClassInClassProgramPlaylistPresenter
    @Inject
    lateinit var adapter: SelectClassInClassProgramPlaylistAdapter

    /**
     * A value of 0 together with a null selectedClass means nothing is picked yet, which keeps the
     * bottom button disabled.
     */
    private var selectedClassId = 0
    private var selectedClass: Classes? = null

    private var playlistId = 0
    private var classProgramId = 0
    /**
     * Holds FRAGMENT_LIST or FRAGMENT_CONFIRM, and the bottom button decides what to do from it at
     * click time.
     */
    private var currentView = 0


    /**
     * Stays true while a next-page request is pending, so scrolling cannot start a second one.
     */
    private var isLoadMore = false
    /**
     * Page number of the next page from the last response; null stops further load-more.
     */
    private var baseResponseNext: Int? = null
    private var total = 0
    private var classResultList = ArrayList<Classes?>()
    private var classProgramName= ""
    private var isSelectNewClass : Boolean = true

    /**
     * Page sent by loadData: 1 for the first call, then the value copied from baseResponseNext.
     */
    private var page_next = 1
    /**
     * Either NO_POSITION, meaning no loading row, or the list size just after the null row was
     * added, so that row sits at indexLoading - 1.
     */
    private var indexLoading = RecyclerView.NO_POSITION

    private lateinit var dataManager: DataManager

    override fun getViewBinding(): ActivityChangeClassPlaylistBinding =
        ActivityChangeClassPlaylistBinding.inflate(layoutInflater)

    /**
     * Gives the adapter the same list that later pages are appended to, plus the current
     * selection.
     */
    private fun setAdapter() {
        adapter.setAdapter(this, dataManager, classResultList, selectedClassId)
        adapter.setListener(this)
    }

    /**
     * Without extras the ids stay 0 and isSelectNewClass stays true; a missing key inside extras
     * reads as 0, false or an empty name.
     */
    private fun getIntentExtras() {
        intent.extras?.let {
            playlistId = it.getInt(EXTRAS_PLAYLIST_ID)
            classProgramId = it.getInt(EXTRAS_CLASS_PROGRAM_ID)
            classProgramName = it.getString(EXTRAS_CLASS_PROGRAM_STRING) ?: ""
            isSelectNewClass = it.getBoolean(EXTRAS_IS_SELECT_NEW_CLASS)
        }
    }

    private fun setRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvItemSelectionGroup.layoutManager = layoutManager
        binding.rvItemSelectionGroup.adapter = adapter
        binding.rvItemSelectionGroup.setScrollListenerLoadmore(layoutManager) { visiblePosition, limitPosition ->
            if (!isLoadMore) {
                // Loads the next page only if both positions are real (visiblePosition not 0,
                // limitPosition not NO_POSITION) and visiblePosition is at most one past
                // limitPosition.
                if (visiblePosition <= (limitPosition + 1) && visiblePosition != 0 && limitPosition != RecyclerView.NO_POSITION) {
                    baseResponseNext?.let {
                        onLoadMore(it)
                        isLoadMore = true
                    }
                }
            }
        }
    }

    /**
     * With no network, a pending loading row is removed instead of sending the request.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, dataManager)) {
            programPlaylistPresenter.callPlaylistClassProgramClassList(
                playlistId, classProgramId, page_next
            )
        } else {
            onLoadMoreFailed()
        }
    }

    /**
     * Uses baseResponseNext, not its parameter, as the page to request; the scroll listener calls
     * this only when that value is non-null.
     */
    private fun onLoadMore(page_next: Int) {
        this.page_next = baseResponseNext!!

        // a null entry stands for the loading row at the end of the list
        classResultList.add(null)

        // Posting defers the insert notification until the RecyclerView is out of its current
        // scroll callback.
        binding.rvItemSelectionGroup.post {
            adapter.notifyItemInserted(classResultList.lastIndex)
        }
        indexLoading = classResultList.size

        loadData()
    }

    /**
     * Example: 10 items, then the null row makes size 11 and indexLoading 11. Five new items
     * arrive and the list has 16 entries. removeAt(10) drops the null row, and the adapter gets
     * the full list.
     */
    private fun onLoadMoreSuccess() {
        if (indexLoading != RecyclerView.NO_POSITION) {
            classResultList.removeAt(indexLoading - 1)
            adapter.addAll(classResultList)

            isLoadMore = false
            indexLoading = RecyclerView.NO_POSITION
        }
    }

    private fun onLoadMoreFailed() {
        if (indexLoading != RecyclerView.NO_POSITION) {
            val index = indexLoading - 1
            indexLoading = RecyclerView.NO_POSITION
            // Posted, so when the network check fails inside onLoadMore, isLoadMore = true is set
            // first and this reset to false runs after it.
            binding.rvItemSelectionGroup.post {
                classResultList.removeAt(index)
                adapter.addAll(classResultList)
                isLoadMore = false
            }
        }
    }

    /**
     * Also brings back the confirm layout that the Confirm click hid behind the loading view.
     */
    private fun onRequestFailed() {
        onLoadMoreFailed()
        if (currentView == FRAGMENT_CONFIRM) {
            binding.loadingView.showContent()
            binding.layoutConfirm.visibility = View.VISIBLE
        }
    }

    /**
     * count defaults to 0 when the response has none.
     */
    override fun setClassProgramClassList(baseResponseList: BaseResponseList) {
        baseResponseNext = baseResponseList.next
        total = baseResponseList.count ?: 0

        // The raw results go through JSONArray to a JSON string, then Gson parses them as Classes
        // items appended to the shared list.
        classResultList.addAll(
            Gson().fromJson(
                JSONArray(baseResponseList.results).toString(),
                object : TypeToken<ArrayList<Classes?>>() {}.type
            )
        )

        // The first successful response sets up the adapter and RecyclerView; later ones only
        // finish a load-more.
        if (!isCallApiSuccess) {
            isCallApiSuccess = true
            setAdapter()
            setRecyclerView()
        } else {
            onLoadMoreSuccess()
        }

    }

    /**
     * Swaps the list and confirm layouts and rebinds the cancel button: back leaves the screen
     * from the list, and returns to the list from confirm.
     */
    private fun setCurrentView(viewType: Int): Unit = with(binding) {
        currentView = viewType

        when (viewType) {
            FRAGMENT_LIST -> {
                layoutClassList.visibility = View.VISIBLE
                layoutConfirm.visibility = View.GONE

                val viewBottom = viewBottomClickFull
                viewBottom.btnBottomCancel.text = dataManager.getDict("cancel")
                // Clearing first ensures only the listener set next is active.
                viewBottom.btnBottomCancel.setOnClickListener(null)
                viewBottom.btnBottomCancel.setOnClickListener {
                    onBackPressed()
                }
                viewBottom.btnBottom.text = dataManager.getDict("next")
                viewBottom.btnBottom.setTextColorExt(R.color.white)
            }
            FRAGMENT_CONFIRM -> {
                layoutClassList.visibility = View.GONE
                layoutConfirm.visibility = View.VISIBLE

                val viewBottom = viewBottomClickFull
                viewBottom.btnBottomCancel.text = dataManager.getDict("back")
                viewBottom.btnBottomCancel.setOnClickListener(null)
                viewBottom.btnBottomCancel.setOnClickListener {
                    setCurrentView(FRAGMENT_LIST)
                }
                viewBottom.btnBottom.text = dataManager.getDict("confirm")
            }
        }

        // Reapplies the enabled or disabled state of the bottom button for the new view.
        setBottomLayoutListener()

    }

    /**
     * Called through the adapter's listener; it fills the selected-class card shown on the confirm
     * layout and tells the adapter to mark the chosen id.
     */
    override fun setSelectedClass(classDetail: Classes) {
        selectedClass = classDetail
        selectedClassId = classDetail.id

        setBottomLayoutListener()
        val viewSelectClass = binding.layoutClassSelectDetail

        viewSelectClass.itemClasses.setBackgroundResource (R.drawable.bg_selection_black)

        // Both dates must be present to show a date range; otherwise a no-expiry label is shown.
        if (classDetail.datetime_end != null && classDetail.datetime_start != null) {
            val dateStart  : String = DateTimeUtils.isoDateTimeFormat(classDetail.datetime_start)
            val dateEnd : String = DateTimeUtils.isoDateTimeFormat(classDetail.datetime_end)
            viewSelectClass.tvEventSchedule.text = DateTimeUtils.setDateCard(dateStart, dateEnd)
        } else {
            viewSelectClass.tvEventSchedule.text = dataManager.getDict("no_expiry")
        }
        viewSelectClass.tvClassName.text = classDetail.name
        viewSelectClass.tvIdClassChild.text = classDetail.code
        viewSelectClass.tvIdClassChild.setColorStrokeGradientDrawableExt(2,R.color.black,R.color.white)
        viewSelectClass.icArrow.visibility = View.GONE
        // Capacity 0 shows the unlimited icon, e.g. "5 /"; capacity 20 with 5 enrolled shows "5 /
        // 20". A null count prints as 0.
        if (classDetail.capacity == 0) {
            viewSelectClass.tvEnrolled.text = String.format("%d /", classDetail.count_transaction ?: 0)
            viewSelectClass.iconUnlimited.visibility = View.VISIBLE
        } else {
            viewSelectClass.tvEnrolled.text = String.format("%d / %d", classDetail.count_transaction ?: 0, classDetail.capacity)
            viewSelectClass.iconUnlimited.visibility = View.GONE
        }
        viewSelectClass.tvUnitEnroll.text = dataManager.getDict("enrolled")

        adapter.selectClass(selectedClassId)

    }

    /**
     * Finishes with result code 15 for the caller that started it with request code 999.
     */
    override fun onSelectClassSuccess() {
        setResult(15)
        finish()
    }

    /**
     * Arrives after Next on the list view; only then does the confirm layout appear, with the
     * playlist name inserted into the header text.
     */
    override fun setPlaylistDetail(playlist: Playlist) {
        binding.tvConfirmHeaderText.text = String.format(
            dataManager.getDict("confirm_adding_class_to_xx"),
            playlist.name
        )

        setCurrentView(FRAGMENT_CONFIRM)
    }

    /**
     * Sets the toolbar, texts and bottom bar, and opens on the list layout.
     */
    override fun bindUI() {
        setToolBarHome(
            binding.toolBar,
            binding.tvTitle,
            dataManager.getDict("change_class_for_this_learning_playlist"),
            dataManager
        )
        binding.toolBar.setBackgroundColorExt(dataManager.headerBackgroundColor)

        binding.tvClassProgramName.text = classProgramName

        binding.tvDesTop.text = dataManager.getDict("please_select_class_in_playlist")

        binding.tvDesBottom.text = dataManager.getDict("class_date_conflict_in_learning_playlist_message")+", \n"+dataManager.getDict("class_date_conflict_in_learning_playlist_sub_msg")
        setCurrentView(FRAGMENT_LIST)

        binding.viewBottomClickFull.layoutBottom.visibility = View.VISIBLE
        binding.viewBottomClickFull.btnBottomCancel.visibility = View.VISIBLE
        binding.viewBottomClickFull.btnBottomCancel.setBackgroundResource(0)

        binding.viewBottomClickFull.btnBottomCancel.setOnClickListener {
            onBackPressed()
        }

        setBottomLayoutListener()

    }

    /**
     * Disabled tint and no click handler until a class is chosen; otherwise the primary tint and a
     * handler that acts on currentView.
     */
    private fun setBottomLayoutListener(): ViewBottomClickFullBinding {
        return binding.viewBottomClickFull.apply {
            if (selectedClassId == 0 && selectedClass == null) {
                btnBottom.setBackgroundTintListExt(dataManager.buttonDisableColor)
                btnBottom.setOnClickListener(null)
            } else {
                btnBottom.setBackgroundTintListExt(dataManager.primaryColor)
                btnBottom.setOnClickListener(null)
                btnBottom.setOnClickListener {
                    when (currentView) {
                        FRAGMENT_LIST -> {
                            programPlaylistPresenter.callLearningPlaylistDetail(playlistId)
                        }
                        FRAGMENT_CONFIRM -> {
                            // The full loading view covers the screen while the request runs;
                            // onRequestFailed undoes this on error.
                            binding.loadingView?.showLoading()
                            binding.layoutConfirm.visibility = View.GONE


                            // The flag from the intent chooses between the select request and the
                            // change request.
                            if(isSelectNewClass){
                                programPlaylistPresenter.callSelectPlaylistClassProgram(
                                    playlistId, classProgramId, selectedClassId
                                )
                            }else{
                                programPlaylistPresenter.callChangePlaylistClassProgram(
                                    playlistId, classProgramId, selectedClassId
                                )
                            }

                        }
                    }

                }
            }
        }
    }

    /**
     * Injection and attachView must come before loadData, because the request goes through the
     * presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        programPlaylistPresenter.attachView(this)
        dataManager = dataManagerUtils.getDataManager()

        getIntentExtras()
        loadData()
        bindUI()
    }

    /**
     * Home acts as back, and the item is still passed on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the first page uses the full-screen loading view; later pages show the inline null row.
     */
    override fun showLoading() {
        if (!isCallApiSuccess) binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        if (!isCallApiSuccess) binding.loadingView.showContent()
    }

    /**
     * Logs and toasts the message, resets the loading row or confirm layout, then hands the error
     * to ServiceResult.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        onRequestFailed()
        ServiceResult.onThrowableException(this, error)
    }

    /**
     * Resets the UI the same way as for a thrown error, then shows an alert for the response code.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        onRequestFailed()
        ServiceResult.onAlertError(this, responseCode, dataManager)
    }

    companion object {
        private const val EXTRAS_PLAYLIST_ID = "EXTRAS_PLAYLIST_ID"
        private const val EXTRAS_CLASS_PROGRAM_ID = "EXTRAS_CLASS_PROGRAM_ID"
        private const val EXTRAS_CLASS_PROGRAM_STRING = "EXTRAS_CLASS_PROGRAM_STRING"
        private const val EXTRAS_IS_SELECT_NEW_CLASS = "EXTRAS_IS_SELECT_NEW_CLASS"
        const val FRAGMENT_LIST = 0;
        const val FRAGMENT_CONFIRM = 1;

        /**
         * Starts this screen with request code 999, so the caller gets the result set in
         * onSelectClassSuccess.
         */
        fun startActivity(
            activity: Activity,
            playlistId: Int,
            classProgramId: Int,
            classProgramName: String,
            isSelectNewClass: Boolean
        ) {
            val intent = Intent(activity, SelectClassInClassProgramPlaylistActivity::class.java)
                .apply {
                    putExtra(EXTRAS_PLAYLIST_ID, playlistId)
                    putExtra(EXTRAS_CLASS_PROGRAM_ID, classProgramId)
                    putExtra(EXTRAS_CLASS_PROGRAM_STRING, classProgramName)
                    putExtra(EXTRAS_IS_SELECT_NEW_CLASS, isSelectNewClass)
                }
            activity.startActivityForResult(intent, 999)
        }
    }
}
