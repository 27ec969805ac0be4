/*
 * Shows a screen with a toolbar over a RecyclerView and acts as the view for MessageListPresenter.
 * onCreate injects the presenter and adapter, attaches this view, then runs bindUI. bindUI has the
 * presenter call setViewColor and setToolBar back on this activity, and only then wires up the
 * adapter and the list. The DataManager reaches this class only through setViewColor, so every
 * later read of mDataManager depends on that call coming first. Loading and error states are shown
 * through the binding's loadingView, toasts and ServiceResult.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.list

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import javax.inject.Inject
import timber.log.Timber

class MessageListActivity : BaseActivity<ViewRecyclerviewToolbarBinding>(), MessageListView {

    @Inject
    lateinit var presenter: MessageListPresenter

    companion object {
        /**
         * Opens this screen from any activity with an explicit intent that carries no extras.
         */
        fun startActivity(activity: Activity){
            val intent = Intent(activity, MessageListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getViewBinding(): ViewRecyclerviewToolbarBinding = ViewRecyclerviewToolbarBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before attachView and bindUI, because presenter and adapter are
        // lateinit fields filled here.
        activityComponent().inject(this)
        // Attaching before bindUI lets the presenter call back into this view while bindUI runs.
        presenter.attachView(this)
        bindUI()
    }

    @Inject
    lateinit var adapter: MessageListAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Assigned only in setViewColor, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager

    fun setAdapter() {
        adapter.setAdapter(this, mDataManager)
    }

    /**
     * Order matters: setViewColor stores mDataManager, which setToolBar and setAdapter then read.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
        setAdapter()
        setRecyclerView()
    }


    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun loadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate.
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home)
            // The call still falls through to super, so its result is what gets returned.
            supportFinishAfterTransition()

        return super.onOptionsItemSelected(item)
    }

    fun setRecyclerView(){
        layoutManager = LinearLayoutManager(this)
        binding.rvItem.layoutManager = layoutManager
        binding.rvItem.adapter = adapter
    }

    override fun setToolBar() {
        setToolBarHome(binding.includeToolBar.toolBar,
            binding.includeToolBar.tvTitle, mDataManager.getDict("new_message"), mDataManager)
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager

        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        // Tints every item icon with the header text color. mutate() keeps the filter from
        // reaching other users of the same drawable.
        for (i in 0 until menu?.size()!!) {
            val drawable = menu.getItem(i).icon
            drawable?.mutate()
            drawable?.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
        }

        return true
    }
}
