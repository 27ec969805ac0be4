/*
 * Lets the user pick a category path up to four levels deep below one category, starting from the
 * choices passed in, and returns it to the calling fragment. onCreate reads the category id and
 * the stored choices, bindUI sets up the toolbar and buttons, and loadData asks the presenter for
 * the sub-categories. These arrive in setSubcategoryList and are handed to the adapter. Each
 * spinner choice comes back through onSubcategoryLevelSelected and is written into
 * filterDataSubCategory, the same map the adapter holds and the one apply returns.
 */
package com.talsazo.hrd.ui.main.filter.subcategory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityFilterBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * Sub-category filter: picks up to four category levels and hands them back under
 * "filter_data_category" (keys "1".."4"), as FilterActivity does.
 */
class FilterSubcategoryActivity : BaseActivity<ActivityFilterBinding>(), FilterSubcategoryView,
    FilterSubcategoryAdapter.SelectListener {

    @Inject lateinit var presenter: FilterSubcategoryPresenter
    @Inject lateinit var adapter: FilterSubcategoryAdapter

    private lateinit var mDataManager: DataManager
    private var categoryId = 0
    private var filterDataSubCategory = HashMap<String, String>()

    companion object {
        const val EXTRAS_CATEGORY_ID = "EXTRAS_CATEGORY_ID"
        const val EXTRAS_FILTER_DATA_CATEGORY = "EXTRAS_FILTER_DATA_CATEGORY"

        // Started from the fragment, so the result comes back to that fragment's onActivityResult.
        // responseCode serves as the request code, and activity is used only to build the intent.
        fun startActivity(
            activity: Activity, fragment: Fragment, categoryId: Int,
            filterDataSubCategory: HashMap<String, String>, responseCode: Int
        ) {
            val intent = Intent(activity, FilterSubcategoryActivity::class.java)
            intent.putExtra(EXTRAS_CATEGORY_ID, categoryId)
            intent.putExtra(EXTRAS_FILTER_DATA_CATEGORY, filterDataSubCategory)
            fragment.startActivityForResult(intent, responseCode)
        }
    }

    override fun getViewBinding() = ActivityFilterBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        // mDataManager has to be set here, before bindUI and loadData read it.
        mDataManager = dataManagerUtils.getDataManager()
        intent.extras?.let { extras ->
            categoryId = extras.getInt(EXTRAS_CATEGORY_ID)
            extras.getSerializable(EXTRAS_FILTER_DATA_CATEGORY)?.let {
                // The extra is cast unchecked; without it the map stays empty and every level
                // opens on all.
                filterDataSubCategory = it as HashMap<String, String>
            }
        }
        bindUI()
        loadData()
    }

    override fun bindUI() {
        binding.layoutToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        setToolBarHome(binding.layoutToolBar.toolBar, binding.layoutToolBar.tvTitle, mDataManager.getDict("filter"), mDataManager)
        binding.btnReset.setBackgroundTintListExt(ResourceIds.color.white)
        binding.btnApply.setBackgroundTintListExt(mDataManager.primaryColor)
        binding.btnReset.text = mDataManager.getDict("reset")
        binding.btnApply.text = mDataManager.getDict("apply")
        // Reset empties the map in place and rebinds, so every level's stored lookup fails and its
        // spinner falls back to position 0.
        binding.btnReset.setOnClickListener {
            filterDataSubCategory.clear()
            adapter.notifyDataSetChanged()
        }
        // Apply is the only path that sets RESULT_OK; leaving through home or back finishes
        // without setting a result, which the caller receives as cancelled.
        binding.btnApply.setOnClickListener {
            val intent = Intent()
            intent.putExtra("filter_data_category", filterDataSubCategory)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        binding.rvItem.adapter = adapter
    }

    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callFilterSubcategory(categoryId)
        }
    }

    /**
     * Until this runs, the adapter's list is empty, so getItemCount returns 0 and the adapter's
     * lateinit fields are never read. The same map object is passed, so later writes here are seen
     * when rows rebind.
     */
    override fun setSubcategoryList(mSubcategoryList: ArrayList<SubCategory>) {
        adapter.setAdapter(this, mDataManager, mSubcategoryList, filterDataSubCategory)
        adapter.setSelectListener(this)
        adapter.notifyDataSetChanged()
    }

    override fun onSubcategoryLevelSelected(level: Int, id: Int) {
        // A new choice at one level resets the choices below it. "0" is "none chosen", as
        // FilterActivity keeps it: the lists read every level below a chosen one.
        for (deeper in level + 1..4) filterDataSubCategory[deeper.toString()] = "0"
        // Example: choosing id 15 at level 2 sets keys "3" and "4" to "0" and key "2" to "15", and
        // leaves key "1" as it was.
        filterDataSubCategory[level.toString()] = id.toString()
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
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
