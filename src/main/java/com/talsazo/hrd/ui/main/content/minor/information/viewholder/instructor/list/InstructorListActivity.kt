/*
 * Shows a list of instructors passed in through the launching intent as a two-column grid, and
 * opens an instructor's detail screen when an item is tapped. onCreate injects dependencies,
 * attaches the presenter, reads the list from the extras and then builds the UI. During that build
 * the presenter calls back into setViewColor, which stores the DataManager that the toolbar, the
 * adapter and the error alerts all read afterwards. The presenter is attached in onCreate and
 * detached in onDestroy.
 */
package com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailActivity
import com.talsazo.hrd.ui.main.instructor.list.InstructorListAdapter

import timber.log.Timber

class InstructorListActivity : BaseActivity<ViewRecyclerviewToolbarBinding>(),
    InstructorListView,
    InstructorListAdapter.ClickListener {

    lateinit var presenter: InstructorListPresenter
    lateinit var adapter: InstructorListAdapter

    private lateinit var mInstructorList: ArrayList<Instructor?>
    private lateinit var mDataManager: DataManager

    companion object {

        val EXTRAS_INSTRUCTOR_LIST = "EXTRAS_INSTRUCTOR_LIST"

        /**
         * Stores the list as a Serializable extra under EXTRAS_INSTRUCTOR_LIST, the same key
         * getIntentExtras reads it back from.
         */
        fun startActviity(activity: Activity, mInstructorList: ArrayList<Instructor>) {
            val intent = Intent(activity, InstructorListActivity::class.java)
            intent.putExtra(EXTRAS_INSTRUCTOR_LIST, mInstructorList)
            activity.startActivity(intent)
        }
    }

    override fun getViewBinding(): ViewRecyclerviewToolbarBinding {
        return ViewRecyclerviewToolbarBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come first, because presenter and adapter are lateinit fields that only
        // the component fills.
        activityComponent().inject(this)
        presenter.attachView(this)

        // This must run before bindUI, because setAdapter passes mInstructorList and that lateinit
        // field is set only here.
        getIntentExtras()

        bindUI()

        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Reads mDataManager, so setViewColor must have run first; bindUI keeps that order.
     */
    override fun setToolBar() {
        with (binding.includeToolBar){
            setToolBarResetScrollFlag(
                toolBar,
                tvTitle,
                mDataManager.getDict("menu_instructor"),
                mDataManager
            )
        }
    }


    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager

        with(binding){
            includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        }
    }

    override fun bindUI() {
        with(presenter) {
            // setViewColor assigns mDataManager before setToolBar and setAdapter read it; swapping
            // these calls would touch an uninitialised lateinit field.
            setViewColor()
            setToolBar()
        }

        setAdapter()

        setRecyclerView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Treats the toolbar's up arrow as back, and the event still goes on to the
                // superclass.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun getIntentExtras() {
        //Extras
        intent.extras?.let {
            // The cast is unchecked, and elements are typed as nullable. If there are no extras at
            // all, the field stays unset.
            mInstructorList = it.getSerializable(EXTRAS_INSTRUCTOR_LIST) as ArrayList<Instructor?>
        }
    }

    fun setAdapter() {
        adapter.setAdapter(
            this,
            mDataManager,
            mInstructorList,
            0,
            false,
            false
        )
        adapter.setClickListener(this)
    }

    fun setRecyclerView() {

        with(binding.rvItem) {
            // A span count of 2 puts two instructors in each row.
            layoutManager = GridLayoutManager(this@InstructorListActivity, 2)
            // The qualified name picks the activity's injected adapter, not the RecyclerView
            // property that is being assigned.
            adapter = this@InstructorListActivity.adapter
        }

    }

    /**
     * Only the instructor's id goes to the detail screen, and the tapped image view is not used.
     */
    override fun onInstructorListItemClicked(mInstructor: Instructor, imgInstructor: View) {
        InstructorDetailActivity.startActivity(
            this,
            mInstructor.id
        )
    }

    //region MVP

    override fun loadData() {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * The message is logged and shown as a toast, and then the throwable is handed to
     * ServiceResult for its own handling.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    //endregion
}
