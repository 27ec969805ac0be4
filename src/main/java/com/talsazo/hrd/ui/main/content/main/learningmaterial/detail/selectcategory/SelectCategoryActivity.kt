/*
 * Lets the user pick one category from a nested category tree fetched from the server, and returns
 * the chosen id and name to the calling activity. onCreate injects dependencies, attaches the
 * presenter, reads the preselected id, binds the toolbar and empty-state text, then asks the
 * presenter to load data if the network is available. The presenter's result reaches
 * setCategoryList, which adds a total header and then builds one row per subcategory, recursing
 * into its children. Every checkbox is kept in checkboxViewList, so clicking one can uncheck the
 * others and keep a single selection across all levels. The Done button only returns a result once
 * a checkbox click has called setDoneButton to attach its listener.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selectcategory

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivitySelectCategoryBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.NetWorkUtils
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import net.cachapa.expandablelayout.ExpandableLayout

class SelectCategoryActivity : BaseActivity<ActivitySelectCategoryBinding>(),
    SelectCategoryView {
    @Inject
    lateinit var presenter: SelectCategoryPresenter

    /**
     * Zero means nothing is selected. The value comes from the intent, changes on each checkbox
     * click and is returned when Done is tapped.
     */
    private var selectedCategoryId = 0
    private lateinit var dataManager: DataManager
    /**
     * Top-level categories only; nested children are reached through each item's child_list.
     * addAll appends, so a second setCategoryList call would add more rows.
     */
    private var subCategoryList = ArrayList<SubCategory>()
    /**
     * Set only when a box becomes checked. Unchecking resets the id to 0 but leaves the last name
     * in place.
     */
    private var selectedCategoryName = ""
    /**
     * Holds every checkbox at every depth, parent before its children. Each checkbox's tag holds
     * its subcategory id as an Int.
     */
    private var checkboxViewList = ArrayList<CheckBox>()
    override fun getViewBinding(): ActivitySelectCategoryBinding = ActivitySelectCategoryBinding.inflate(layoutInflater)

    companion object {
        private const val EXTRAS_SELECTED_CATE_ID = "EXTRAS_SELECTED_CATE_ID"
        fun startActivity(activity: Activity, selectedCategoryId: Int) {
            val intent = Intent(activity, SelectCategoryActivity::class.java).apply {
                putExtra(EXTRAS_SELECTED_CATE_ID, selectedCategoryId)
            }
            // The caller receives the id and name in onActivityResult under request code 17.
            activity.startActivityForResult(intent, 17)
        }
    }

    //This method is used to set up checkbox list view color by dataManager.primaryColor
    private fun generateColorStateList(): ColorStateList {
        // ColorStateList uses the first state that matches, so checked boxes get the primary color
        // and all others get gray.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )
        val colors = intArrayOf(
            Color.parseColor(dataManager.primaryColor),
            ContextCompat.getColor(this, R.color.gray)
        )
        return ColorStateList(states, colors)
    }

    override fun bindUI() {
        binding.apply {
            setToolBarHome(
                includeToolBar.toolBar,
                includeToolBar.tvTitle,
                dataManager.getDict("category.category"),
                dataManager
            )
            includeToolBar.toolBar.setBackgroundColorExt(dataManager.headerBackgroundColor)
            viewNoResult.imgSearch.setImageDrawableExt(R.drawable.ic_v2_unable_file_result)
            viewNoResult.imgSearch.setImageTintListExt(R.color.gray_medium)
            viewNoResult.tvNoContent.text = dataManager.getDict("no_results_suggest")
            btnDone.text = dataManager.getDict("done")
        }
    }

    /**
     * Builds one row for a subcategory and calls itself for each child, so the row tree follows
     * the depth of the data.
     */
    fun createChildListView(subCategory: SubCategory): View {
        val view = LayoutInflater.from(this).inflate(R.layout.view_child_list_select, null)
        val tvChildListName: TextViewCustom = view.findViewById(R.id.tvChildListName)
        val checkBoxChildList: CheckBox = view.findViewById(R.id.checkBoxChildList)
        val imgToggleChild: ImageView = view.findViewById(R.id.imgToggleChild)
        val layoutChildListHeader: LinearLayout = view.findViewById(R.id.layoutChildListHeader)
        val expandableLayoutChildList: ExpandableLayout = view.findViewById(R.id.expandableLayoutChildList)
        val layoutChildList: LinearLayout = view.findViewById(R.id.layoutChildList)
        tvChildListName.text = subCategory.name
        // The click listener's filter reads this tag back to compare ids, which is why it must be
        // an Int.
        checkBoxChildList.tag = subCategory.id
        checkBoxChildList.buttonTintList = generateColorStateList()
        // Rows whose id matches the incoming id start checked, so a duplicated id would start
        // several boxes checked.
        checkBoxChildList.isChecked = subCategory.id == selectedCategoryId
        // CheckBox flips its state before this listener runs, so isChecked is already the new
        // value. Example: box 5 is checked and the user clicks box 8. Box 8 becomes checked and
        // the selection becomes 8. The filter then finds box 5 (checked, tag 5 ≠ 8) and sets it to
        // !true, which is false.
        checkBoxChildList.setOnClickListener {
            if (checkBoxChildList.isChecked) {
                setDoneButton(true)
                selectedCategoryName = subCategory.name ?: ""
                selectedCategoryId = subCategory.id
            } else {
                setDoneButton(false)
                selectedCategoryId = 0
            }
            val checkBoxViewListFiltered =
                checkboxViewList.filter { it.isChecked && it.tag as Int != selectedCategoryId }
            checkBoxViewListFiltered.forEach { checkBoxView ->
                checkBoxView.isChecked = !(checkBoxChildList.isChecked)
            }
        }
        // Registered before the recursion, so the list holds the parent before its descendants.
        checkboxViewList.add(checkBoxChildList)
        val subCategoryChildList = subCategory.child_list
        // A null or empty child_list makes the row a leaf. INVISIBLE hides the arrow but keeps its
        // space, so the row names stay aligned.
        if (!subCategoryChildList.isNullOrEmpty()) {
            imgToggleChild.visibility = View.VISIBLE
            layoutChildListHeader.setOnClickListener {
                expandableLayoutChildList.toggle(true)
            }
            expandableLayoutChildList.setOnExpansionUpdateListener { expansionFraction, _ ->
                imgToggleChild.rotation = expansionFraction * 90
            }
            // Child rows go inside this row's collapsible container, so they are hidden until the
            // header is tapped.
            subCategoryChildList.forEach { children ->
                layoutChildList.addView(createChildListView(children))
            }
        } else {
            imgToggleChild.visibility = View.INVISIBLE
        }
        return view
    }

    fun getIntentExtras() {
        val extras = intent.extras
        if (extras != null) {
            // getInt returns 0 when the key is missing, which means no preselection.
            selectedCategoryId = extras.getInt(EXTRAS_SELECTED_CATE_ID)
        }
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun loadData() {
        val checkConnection =
            NetWorkUtils.isNetworkAvailable(
                this,
                true,
                dataManager
            )
        // When the check fails, no request is made and the list stays empty.
        if (checkConnection) {
            presenter.callFilterSubcategory()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        // dataManager must be set before bindUI and before any row is built, because both read
        // colors and text from it.
        dataManager = dataManagerUtils.getDataManager()
        getIntentExtras()
        bindUI()
        // Runs last, so the presenter's callbacks find the views already bound.
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter uses mvpView?., so callbacks that arrive after detach do nothing.
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> {
                // Leaves without calling setResult, so the caller gets RESULT_CANCELED.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun setCategoryCheckListView() {
        // Added after the total header that setCategoryList has already placed in layoutItemList.
        subCategoryList.forEach { subCategory ->
            binding.layoutItemList.addView((createChildListView(subCategory)))
        }
    }

    override fun setCategoryList(categoryList: ArrayList<SubCategory>?) {
        binding.apply {
            // Example: three top-level categories show the total text followed by messageChoice
            // applied to the unit word with 3. Nested children are not counted.
            if (!categoryList.isNullOrEmpty()) {
                layoutNoContent.visibility = View.GONE
                layoutBottom.visibility = View.VISIBLE
                subCategoryList.addAll(categoryList)
                val view = LayoutInflater.from(this@SelectCategoryActivity)
                    .inflate(R.layout.view_total, null)
                val tvTotal: TextViewCustom = view.findViewById(R.id.tvTotal)
                val totalText = dataManager.getDict("total")
                val categoryUnits =
                    dataManager.getDict("category_unit").lowercase(Locale.getDefault())
                tvTotal.text = String.format(
                    "%s %s",
                    totalText,
                    MessageFormatHelper.messageChoice(
                        categoryUnits,
                        categoryList.size
                    )
                )
                binding.layoutItemList.addView(view)
                setCategoryCheckListView()
            } else {
                // A null or empty list shows the no-content view; layoutBottom is not changed
                // here.
                layoutNoContent.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Tints Done with the primary color and attaches a listener that reads the name and id when
     * tapped, not when attached.
     */
    fun setDoneButton(isClickable: Boolean) {
        binding.apply {
            btnDone.setBackgroundTintListExt(dataManager.primaryColor)
            btnDone.setOnClickListener {
                val intent = Intent().apply {
                    putExtra("KEY_SELECTED_CATEGORY_NAME", selectedCategoryName)
                    putExtra("KEY_SELECTED_CATEGORY_ID", selectedCategoryId)
                }
                // Returns RESULT_OK with both extras and closes the screen.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        // A null message is shown as the text "null".
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Handles non-success HTTP codes that the presenter passes on.
        ServiceResult.onAlertError(this, responseCode, dataManager)
    }

}
