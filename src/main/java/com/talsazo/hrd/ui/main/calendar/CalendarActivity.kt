/*
 * Shows a month calendar that marks days having events and lists the events of the selected day,
 * in either a "my" or an "all" variant. bindUI asks the presenter to set colors, dictionary text,
 * toolbar and calendar, then loadData requests the month's marked days and the selected day's
 * events. setCalendarMonth and setCalendarDay are the view callbacks that take those results. Both
 * request paths share the year, month and day fields, which callCalendarMonth or callCalendarDay
 * write just before each request. Tapping an event opens a detail screen chosen by the event's
 * code.
 */
package com.talsazo.hrd.ui.main.calendar

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.view.DotSpanCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.calendar.CalendarEvent
import com.talsazo.hrd.data.model.response.success.calendar.CalendarMonth
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityCalendarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.calendar.viewholder.CalendarItemViewHolder
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardActivity
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.PublicRequestActivity
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.util.NetWorkUtils
import com.prolificinteractive.materialcalendarview.CalendarDay

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * Acts as the view for CalendarPresenter and as the click listener handed to the adapter for each
 * event row.
 */
class CalendarActivity : BaseActivity<ActivityCalendarBinding>(), CalendarView, CalendarItemViewHolder.ClickListener {

    /**
     * Assigned only inside setViewColor(DataManager). The toolbar, dictionary text, calendar
     * color, network checks and adapter all read it later, so that method must run first or the
     * lateinit access throws.
     */
    private lateinit var mDataManager: DataManager
    @Inject lateinit var presenter: CalendarPresenter
    @Inject lateinit var adapter: CalendarAdapter

    companion object {
        /**
         * Opens the screen with no extras; loadData then selects today.
         */
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, CalendarActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * 0 requests the "my" variants and 1 the "all" variants from the presenter; any other value
     * makes both loaders request nothing.
     */
    private var calendarType: Int = 0
    /**
     * Request parameters shared by the month and day loaders. month is 1-based, and day is used
     * only by the day request.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0
    /**
     * Starts true because the calendar is visible when the screen opens; the expand button flips
     * it.
     */
    private var isExpand: Boolean = true
    private var isSelectedFirstDate: Boolean = false
    /**
     * Day whose events are listed. It is null until loadData defaults it to today, is replaced on
     * each tap, and is read with !! in setCalendarDay.
     */
    private var selectedDay: Date? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun getViewBinding(): ActivityCalendarBinding {
        return ActivityCalendarBinding.inflate(layoutInflater)
    }

    /**
     * Injection must come before attachView and bindUI, since both use the injected presenter.
     * loadData runs after bindUI so the listeners and mDataManager are in place when requests go
     * out.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)

        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun bindUI() {
        // setViewColor is called first because the view's setViewColor(DataManager) is the only
        // place mDataManager is assigned, and setDict, setToolBar and setCalendarView all read it.
        presenter.setViewColor()
        presenter.setDict()
        presenter.setToolBar()
        presenter.setCalendarView()
        setListener()
    }

    /**
     * Shows the no-event text for an empty list. It then hands the list, mDataManager and this
     * activity, as click listener, to the adapter.
     */
    fun setAdapter(mCalendarDayList: List<CalendarEvent>){
        binding.tvNoContent.visibility = if(mCalendarDayList.isEmpty())View.VISIBLE else View.GONE
        adapter.setAdapter(this,mDataManager,mCalendarDayList,this)
    }

    override fun loadData() {
        // Removing decorators first clears the previous calendar type's event dots before the
        // month request adds new ones. An existing selectedDay is kept, so switching between my
        // and all reloads the same day.
        binding?.let { mBinding ->

            mBinding.calendarView.removeDecorators()

            if (selectedDay == null) {
                selectedDay = Calendar.getInstance().time
                mBinding.calendarView.setDateSelected(selectedDay, true)
            }

            // Both calls write the shared year and month fields; the month call uses the month
            // currently shown. The day call runs last so day is also set when its request is made.
            callCalendarMonth(mBinding.calendarView.currentDate.date)
            callCalendarDay(selectedDay!!)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Home goes back, and the call still returns the superclass result.
        if(id == android.R.id.home){
            this.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun setListener() {
        binding?.let {binding ->

            binding.btnExpand.setOnClickListener {
                if (isExpand) {
                    binding.calendarView.visibility = View.GONE
                    binding.imgArrow.setImageResource(R.drawable.ic_arrow_down)

                    isExpand = false
                }
                else {
                    binding.calendarView.visibility = View.VISIBLE
                    binding.imgArrow.setImageResource(R.drawable.ic_arrow_up)

                    isExpand = true
                }
            }

            // Highlights the chosen button, sets the type, and reloads both the month dots and the
            // selected day's list for that type.
            binding.btnMyCalendar.setOnClickListener {
                binding.btnMyCalendar.setBackgroundColorExt(mDataManager.primaryColor)
                binding.btnAllCalendar.setBackgroundColorExt(R.color.gray_medium)
                calendarType = 0
                loadData()
            }

            binding.btnAllCalendar.setOnClickListener {
                binding.btnMyCalendar.setBackgroundColorExt(R.color.gray_medium)
                binding.btnAllCalendar.setBackgroundColorExt(mDataManager.primaryColor)
                calendarType = 1
                loadData()
            }
        }
    }


    /*
     * VIEW
     */

    override fun showLoading() {
        binding?.loadingView?.showLoading()
    }

    override fun hideLoading() {
        binding?.loadingView?.showContent()
    }

    /**
     * Stores the DataManager for the rest of the activity, then colors the toolbar, buttons and
     * date label. The My button starts highlighted, matching calendarType 0.
     */
    override fun setViewColor(mDataManager: DataManager) {

        binding?.let { mBinding ->
            this.mDataManager = mDataManager

            mBinding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
            mBinding.btnMyCalendar.setBackgroundColorExt(mDataManager.primaryColor)
            mBinding.btnAllCalendar.setBackgroundColorExt(R.color.gray_medium)

            mBinding.tvDate.setTextColorExt(mDataManager.primaryColor)
        }
    }

    override fun setToolBar() {
        binding?.let { mbinding ->
            val toolBar = mbinding.includeToolBar.toolBar
            val title = mbinding.includeToolBar.tvTitle
            // Title text comes from the dictionary key menu_calendar.
            setToolBarHome(toolBar, title, mDataManager.getDict("menu_calendar"), mDataManager)
        }

    }

    /**
     * Button labels and the empty-list text come from dictionary keys, so mDataManager must
     * already be set.
     */
    override fun setDict() {
        binding?.let { mBinding ->
            mBinding.btnMyCalendar.text = mDataManager.getDict("my_calendar")
            mBinding.btnAllCalendar.text = mDataManager.getDict("all_calendar")

            mBinding.tvNoContent.text = mDataManager.getDict("no_event")
        }
    }

    override fun setCalendarView() {
        binding?.let { mBinding ->
            val simpleDateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
            if (Locale.getDefault().language == "th") {
                val monthName = simpleDateFormat.format(Calendar.getInstance().time).split(" ")[0]
                val year = Integer.parseInt(simpleDateFormat.format(Calendar.getInstance().time).split(" ")[1]) + 543
                mBinding.tvMonthYear.text = String.format("%s %d", monthName, year)
            } else
                mBinding.tvMonthYear.text = simpleDateFormat.format(Calendar.getInstance().time)

            // The selectable range runs from the first of the current month one year back to the
            // first of the current month one year ahead. On the 15th, for example, both bounds
            // move to the 1st before the year shift.
            val calendarView = mBinding.calendarView
            val calendar = Calendar.getInstance()
            val nextYear = Calendar.getInstance()
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar.add(Calendar.YEAR, -1)
            nextYear[Calendar.DAY_OF_MONTH] = 1
            nextYear.add(Calendar.YEAR, 1)
            // The built-in top bar is hidden because tvMonthYear shows the month instead.
            calendarView.setTopbarVisible(false)

            calendarView.selectionColor = Color.parseColor(mDataManager.primaryColor)
            calendarView.state().edit()
                .setMinimumDate(calendar.time)
                .setMaximumDate(nextYear.time)
                .commit()


            // selectedDay is set before the request so setCalendarDay prints the tapped date in
            // the header.
            calendarView.setOnDateChangedListener { _, date, _ ->
                selectedDay = date.date
                callCalendarDay(date.date)
            }

            // Applies the same header logic as above, then loads the event dots of the newly shown
            // month. Decorators are not cleared here, so each month change adds a decorator
            // alongside the earlier ones.
            calendarView.setOnMonthChangedListener { widget, date ->
                if (Locale.getDefault().language == "th") {
                    val monthName = simpleDateFormat.format(date.date).split(" ")[0]
                    val year = Integer.parseInt(simpleDateFormat.format(date.date).split(" ")[1]) + 543
                    mBinding.tvMonthYear.text = String.format("%s %d", monthName, year)
                } else
                    mBinding.tvMonthYear.text = simpleDateFormat.format(date.date)

                callCalendarMonth(date.date)
            }

        }
    }

    /**
     * Renders a day's result: the header date comes from selectedDay, then the list is shown.
     */
    override fun setCalendarDay(mCalendarDayList: List<CalendarEvent>) {
        val simpleDateFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
        binding?.let {binding ->
            binding.tvDate.text = simpleDateFormat.format(selectedDay!!)
        }

        setAdapter(mCalendarDayList)
        // The first result sets up the RecyclerView and sets isCallApiSuccess; later results only
        // notify the adapter. This way the layout manager and the divider decoration are attached
        // once.
        if(!isCallApiSuccess){
            isCallApiSuccess = true
            setRecyclerView()
        }else adapter.notifyDataSetChanged()

    }

    private fun loadCalendarDay() {
        // Reads year, month and day as callCalendarDay last wrote them. With no network, no
        // request is made and the list keeps its previous content.
        val mIsNetWorkAvailable = NetWorkUtils.isNetworkAvailable(this, true, mDataManager)
        if (mIsNetWorkAvailable) {
            when (calendarType) {
                0 -> presenter.callCalendarMyDay(year, month, day)
                1 -> presenter.callCalendarAllDay(year, month, day)
            }
        }
    }

    /**
     * Marks days with a centered dot. Only entries with is_calendar true are kept, and each date
     * string is parsed as yyyy-MM-dd in Locale.US, where an unparseable string makes parse throw.
     * All marked days go into one EventDecorator.
     */
    override fun setCalendarMonth(mCalendarMonthList: List<CalendarMonth>) {
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dayList = mutableListOf<CalendarDay>()

        mCalendarMonthList.filter { it.is_calendar }.forEach { mCalendarDay ->
            calendar.time = simpleDateFormat.parse(mCalendarDay.date)!!
            val day: CalendarDay = CalendarDay.from(calendar.time)
            dayList.add(day)
        }
        binding?.let {binding ->
            binding.calendarView.addDecorator(
                EventDecorator(
                    ContextCompat.getColor(this, R.color.calendar),
                    dayList, DotSpanCustom.DOT_CENTER,false)
            )
        }

    }

    /**
     * Uses the same network check as loadCalendarDay but sends only year and month.
     */
    private fun loadCalendarMonth() {
        val mIsNetWorkAvailable = NetWorkUtils.isNetworkAvailable(this, true, mDataManager)
        if (mIsNetWorkAvailable) {
            when (calendarType) {
                0 -> presenter.callCalendarMyMonth(year, month)
                1 -> presenter.callCalendarAllMonth(year, month)
            }
        }
    }

    /**
     * Calendar.MONTH is zero-based, so March gives 2 and is sent as 3. The fields are written
     * right before loadCalendarDay reads them.
     */
    fun callCalendarDay(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH] + 1
        day = calendar[Calendar.DAY_OF_MONTH]
        loadCalendarDay()
    }

    /**
     * Writes year and month only; day keeps its last value, which the month request does not use.
     */
    fun callCalendarMonth(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH] + 1
        loadCalendarMonth()
    }

    /**
     * Logs and toasts the message, then passes the throwable to ServiceResult. A null message
     * appears as the text null.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        this.toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    /**
     * Non-success response codes go to ServiceResult together with mDataManager.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    /**
     * Chooses the detail screen by the event's code; codes not listed here do nothing.
     */
    override fun onClickListener(mCalendarDay: CalendarEvent) {
        when (mCalendarDay.code) {
            "event.event" -> {

                // An event tied to a learning path section first fetches the path's sections
                // through the presenter. The class detail opens only in the success callback, with
                // index 1 - 1 = 0 and the fetched section list.
                if (mCalendarDay.learning_path_id != null &&
                    mCalendarDay.learning_path_section_id != null
                ) {
                    // is_schedule true passes 1; false or null takes the else branch, which passes
                    // 2.
                    if (mCalendarDay.is_schedule == true) {
                        presenter.callLearningPathSection(
                            mCalendarDay.learning_path_id,
                            1,
                            callSuccess = { mSectionList ->
                                ClassesDetailActivity.startActivity(
                                    this,
                                    mCalendarDay.id,
                                    mCalendarDay.learning_path_id,
                                    mCalendarDay.learning_path_section_id,
                                    1 - 1,
                                    1,
                                    "learning_path.learningpath",
                                    isSelectedEvent = true,
                                    schedulePathList = mSectionList
                                )
                            })
                    }
                    else {
                        presenter.callLearningPathSection(
                            mCalendarDay.learning_path_id,
                            1,
                            callSuccess = { mSectionList ->
                                ClassesDetailActivity.startActivity(
                                    this,
                                    mCalendarDay.id,
                                    mCalendarDay.learning_path_id,
                                    mCalendarDay.learning_path_section_id,
                                    1 - 1,
                                    2,
                                    "learning_path.learningpath",
                                    isSelectedEvent = true,
                                    schedulePathList = mSectionList
                                )
                            })
                    }
                } else {
                    // Without both learning path ids, the class opens by the event id alone.
                    ClassesDetailActivity.startActivity(this, mCalendarDay.id)
                }
            }


            "exam.exam" -> ExamDetailActivity.startActivity(this, mCalendarDay.id, "exam.exam")
            "onboard.onboard" -> OnboardActivity.startActivity(this, mCalendarDay.id)
            "course.course" -> CourseDetailActivity.startActivity(this, mCalendarDay.id)
            "live.live" -> LiveDetailActivity.startActivity(this, mCalendarDay.id)
            "public_learning.publiclearning" -> {

                // A null content_request_id opens the public learning screen; otherwise the
                // request screen gets both ids.
                if(mCalendarDay.content_request_id == null)
                    PublicLearningActivity.startActivity(this,mCalendarDay.id)
                else
                    PublicRequestActivity.startActivity(this,mCalendarDay.content_request_id,mCalendarDay.id)

            }
            "learning_path.learningpath" -> LearningPathScheduleDetailActivity.startActivity(this, mCalendarDay.id,0)
            "activity.activity" -> ActivityDetailActivity.startActivity(this, mCalendarDay.id)
            "survey.survey" -> SurveyDetailActivity.startActivity(this, mCalendarDay.id, "survey.survey")
        }
    }

    /**
     * Called only from setCalendarDay's first-result branch; each call would add another divider
     * decoration.
     */
    fun setRecyclerView(){
        binding?.let {binding ->
            layoutManager = LinearLayoutManager(this)
            binding.rvItem.setLayoutManager(layoutManager)
            binding.rvItem.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
            binding.rvItem.setAdapter(adapter)
        }
    }


}
