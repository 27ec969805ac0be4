/*
 * Shows tags in one of two modes chosen by the launch intent: a read-only list of the tags passed
 * in, or a selectable list that is fetched through the presenter, where a tap adds a tag to or
 * removes it from the selected list. onCreate must inject, attach the presenter and fetch
 * dataManager before anything reads it, and it reads the extras before bindUI because the mode
 * flag drives the UI. In select mode, loadData starts the request and the fetched tags arrive
 * through setTagList. Done returns the selected list as the activity result, and the reset menu
 * clears both lists and reloads.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selecttag

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseTagType.TagContent
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivitySelectTagBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

class SelectTagActivity : BaseActivity<ActivitySelectTagBinding>(), SelectTagView {

    /**
     * Assigned in onCreate before getIntentExtras and bindUI; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataManager: DataManager

    @Inject
    lateinit var presenter: SelectTagPresenter


    /**
     * The full list delivered to setTagList; the reset menu clears it.
     */
    private var tagList: ArrayList<TagContent> = arrayListOf()
    /**
     * Seeded from the intent, changed by taps, and returned on done. contains and remove use
     * TagContent equality, so that equality decides whether a preselected tag shows as selected.
     */
    private var tagSelectedList: ArrayList<TagContent> = arrayListOf()
    /**
     * These defaults last only when the intent has no extras; otherwise getIntentExtras overwrites
     * both, and a missing key reads as false.
     */
    private var isAlwaysShowDoneBtn: Boolean = true
    private var isJustShowTag: Boolean = true
    /**
     * Only COLOR_BLACK changes styling; any other value keeps the layout's own colors.
     */
    private var tagColor: String = ""

    companion object {
        const val COLOR_BLACK: String = "COLOR_BLACK"

        private const val EXTRAS_SELECTED_TAG_LIST = "EXTRAS_SELECTED_TAG_LIST"
        private const val EXTRAS_IS_JUST_SHOW_TAG = "EXTRAS_IS_JUST_SHOW_TAG"
        private const val EXTRAS_TAG_COLOR = "EXTRAS_TAG_COLOR"
        private const val EXTRAS_IS_ALWAYS_SHOW_DONE_BTN = "EXTRAS_IS_ALWAYS_SHOW_DONE_BTN"

        /**
         * Opens select mode with request code 18; the caller must match that code when it reads
         * the result.
         */
        fun startActivity(
            activity: Activity,
            tagSelectedList: ArrayList<TagContent>,
            tagColor: String = "",
            isAlwaysShowDoneBtn: Boolean = false
        ) {
            val intent = Intent(activity, SelectTagActivity::class.java)
            intent.putExtra(EXTRAS_SELECTED_TAG_LIST, tagSelectedList)
            intent.putExtra(EXTRAS_IS_JUST_SHOW_TAG, false)
            intent.putExtra(EXTRAS_TAG_COLOR, tagColor)
            intent.putExtra(EXTRAS_IS_ALWAYS_SHOW_DONE_BTN, isAlwaysShowDoneBtn)
            activity.startActivityForResult(intent, 18)
        }

        /**
         * Read-only mode. Tag color and the done flag are not put, so getIntentExtras reads them
         * as "" and false.
         */
        fun startShowTagActivity(activity: Activity, tagList: ArrayList<TagContent>) {
            val intent = Intent(activity, SelectTagActivity::class.java)
            intent.putExtra(EXTRAS_SELECTED_TAG_LIST, tagList)
            intent.putExtra(EXTRAS_IS_JUST_SHOW_TAG, true)
            activity.startActivityForResult(intent, 18)
        }
    }

    override fun getViewBinding(): ActivitySelectTagBinding {
        return ActivitySelectTagBinding.inflate(layoutInflater)
    }


    /**
     * The title's dictionary key depends on the mode, and the done label is set only in select
     * mode.
     */
    override fun bindUI() {
        binding.run {
            if (isJustShowTag) {
                setToolBarHome(includeToolBar.toolBar, includeToolBar.tvTitle, dataManager.getDict("see_more"), dataManager)
            } else {
                setToolBarHome(includeToolBar.toolBar, includeToolBar.tvTitle, dataManager.getDict("tag"), dataManager)
            }
            includeToolBar.toolBar.setBackgroundColorExt(dataManager.headerBackgroundColor)

            viewNoResult.run {
                imgSearch.setImageDrawableExt(R.drawable.ic_v2_unable_file_result)
                imgSearch.setImageTintListExt(R.color.gray_medium)
                tvNoContent.text = dataManager.getDict("no_results_suggest")
            }
            if (isJustShowTag.not()) {
                btnDone.text = dataManager.getDict("done")
            }
        }
    }

    /**
     * Enables done when either flag is true. Every call in this file passes true, so the enabled
     * branch is the one taken.
     */
    private fun setDoneButton(isClickable: Boolean) {
        binding.run {
            if (isClickable || isAlwaysShowDoneBtn) {
                btnDone.setBackgroundTintListExt(dataManager.primaryColor)
                btnDone.setOnClickListener {
                    val intent = Intent()
                    // The caller reads the selected tags under this key.
                    intent.putExtra("KEY_SELECTED_TAG_LIST", tagSelectedList)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            } else {
                btnDone.setBackgroundTintListExt(dataManager.buttonDisableColor)
                btnDone.setOnClickListener(null)
            }
        }
    }

    /**
     * A missing boolean key reads as false and a missing string as "". When extras are null, every
     * field keeps its initial value.
     */
    fun getIntentExtras() {
        intent.extras?.let { bundle ->
            tagSelectedList = bundle.getParcelableArrayList(EXTRAS_SELECTED_TAG_LIST) ?: arrayListOf()
            isJustShowTag = bundle.getBoolean(EXTRAS_IS_JUST_SHOW_TAG)
            tagColor = bundle.getString(EXTRAS_TAG_COLOR) ?: ""
            isAlwaysShowDoneBtn = bundle.getBoolean(EXTRAS_IS_ALWAYS_SHOW_DONE_BTN)
        }
    }

    /**
     * The request starts only when a network is available.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, dataManager)) {
            presenter.callFilterSubcategory(1)
        }
    }

    /**
     * Read-only rendering. The count is labelled with the "tag" entry, each chip gets black text
     * and tint whatever tagColor is, and no click listener is set.
     */
    private fun setShowTagList() {
        binding.run {
            tvTotal.text = "%s %s %s".format(dataManager.getDict("total"), tagSelectedList.size, dataManager.getDict("tag"))
            for (tag in tagSelectedList) {
                val view = LayoutInflater.from(this@SelectTagActivity).inflate(R.layout.view_tag_for_select, null)
                view.findViewById<TextViewCustom>(R.id.tvTagName).run {
                    text = tag.name
                    setTextColorExt(R.color.black)
                    setBackgroundTintListExt(R.color.black)
                    // layoutItemTag resolves through the outer binding receiver. The whole
                    // inflated view is added, not just the text view.
                    layoutItemTag.addView(view)
                }
            }
        }
    }

    /**
     * Each listener captures its own tag and view, so a tap toggles only that chip. For example,
     * with 2 selected, tapping an unselected chip adds it and the total shows 3.
     */
    private fun setTagListView() {
        for (tag in tagList) {
            val view = LayoutInflater.from(this).inflate(R.layout.view_tag_for_select, null)
            view.findViewById<TextViewCustom>(R.id.tvTagName).run {
                text = tag.name
                if (tagColor == COLOR_BLACK) {
                    setTextColorExt(R.color.black)
                }
                // The initial look comes from membership in the list passed in the intent.
                val isTagSelected = tagSelectedList.contains(tag)
                setTagViewColor(view, isTagSelected, this)
                view.setOnClickListener {
                    if (tagSelectedList.contains(tag)) {
                        tagSelectedList.remove(tag)
                        setTagViewColor(view, false, this)
                    } else {
                        tagSelectedList.add(tag)
                        setTagViewColor(view, true, this)
                    }

                    updateSelectedTotal()
                }
            }
            binding.layoutItemTag.addView(view)
        }
    }

    /**
     * Swaps the background drawable by state. In black mode, a selected chip gets a black tint,
     * and an unselected chip has its tint cleared and gets a 3px black stroke.
     */
    private fun setTagViewColor(view: View, isSelected: Boolean, tvTagName: TextViewCustom) {
        if (isSelected) {
            tvTagName.setBackgroundResource(R.drawable.bg_tag_selected)
            if (tagColor == COLOR_BLACK) {
                tvTagName.setBackgroundTintListExt(R.color.black)
            }
        } else {
            tvTagName.setBackgroundResource(R.drawable.bg_tag_unselected)
            if (tagColor == COLOR_BLACK) {
                // Clearing the tint lets the stroke keep its own black rather than take the tint.
                // The cast below requires bg_tag_unselected to inflate as a GradientDrawable;
                // otherwise it throws ClassCastException.
                tvTagName.backgroundTintList = null
                (tvTagName.background as GradientDrawable).setStroke(3, ContextCompat.getColor(view.context, R.color.black))
            }
        }
    }

    //region ================ Base Activity override----------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        dataManager = dataManagerUtils.getDataManager()

        // Must run before bindUI so the title and the done label match the mode.
        getIntentExtras()
        bindUI()
        // Read-only mode renders the passed tags directly and never calls the presenter.
        if (isJustShowTag) {
            setShowTagList()
        } else {
            loadData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate.
        presenter.detachView()
    }
    //endregion

    //region ================ SelectTagView override----------
    override fun showLoading() {
        // The loading view shows its loading state until hideLoading switches it back to the
        // content.
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    /**
     * Logs and toasts the message, then hands the throwable to ServiceResult.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Leaves alert handling for the response code to ServiceResult.
        ServiceResult.onAlertError(this, responseCode, dataManager)
    }

    /**
     * An empty list only shows the no-content view. A non-empty list replaces tagList and appends
     * chips, so callers must clear the layout first, as reset does.
     */
    override fun setTagList(tagList: ArrayList<TagContent>) {
        binding.run {
            if (tagList.isEmpty()) {
                layoutNoContent.visibility = View.VISIBLE
            } else {
                layoutNoContent.visibility = View.GONE
                layoutBottom.visibility = View.VISIBLE
                setDoneButton(true)

                this@SelectTagActivity.tagList = tagList
                setTagListView()
                updateSelectedTotal()

            }
        }
    }

    fun updateSelectedTotal() {
        // Uses the "selected" entry here, unlike the "tag" entry in read-only mode.
        binding.tvTotal.text = "%s %s %s".format(dataManager.getDict("total"), tagSelectedList.size, dataManager.getDict("selected"))
        setDoneButton(true)
    }
    //endregion

    //region ================ Menu----------
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The reset item exists only in select mode. Color.parseColor throws
        // IllegalArgumentException if headerTextColor is not a parsable color.
        if (isJustShowTag.not()) {
            menuInflater.inflate(R.menu.menu_text, menu)
            val item = menu?.getItem(0)
            val s = SpannableString(dataManager.getDict("reset"))
            s.setSpan(ForegroundColorSpan(Color.parseColor(dataManager.headerTextColor)), 0, s.length, 0)
            val badge = resources.getDimensionPixelSize(R.dimen.text_14)
            s.setSpan(AbsoluteSizeSpan(badge), 0, s.length, 0)
            item?.title = s
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // No result is set here, so the caller receives RESULT_CANCELED.
            android.R.id.home -> onBackPressed()
            R.id.menu_text -> {
                // Old chips are removed before the reload so the new list does not append to them.
                // Clearing tagSelectedList also drops the selection passed in the intent.
                binding.layoutItemTag.removeAllViews()
                tagSelectedList.clear()
                tagList.clear()
                loadData()

            }
        }
        return super.onOptionsItemSelected(item)
    }
    //endregion
}
