/*
 * Shows a two-column grid of learning-material types to pick from and starts the matching creation
 * flow when one is tapped. onCreate injects and attaches the presenter, reads the launch flag,
 * styles the toolbar through the presenter, then loads the cover list over the network into the
 * grid. setViewColor is the only place mDataManager is assigned, so the toolbar, network check and
 * menu tint all depend on that callback having run. A tap goes to onTypeClickListener, which asks
 * the presenter to create the material, opens its editor and closes this screen.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc.UGCMaterialCreateActivity
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject

class ChooseMaterialTypeActivity : BaseActivity<ViewRecyclerviewToolbarBinding>(), ChooseMaterialTypeView,
    CreateMaterialViewHolder.ClickListener {

    /**
     * Assigned only in setViewColor, so reading it earlier throws an uninitialized-property
     * exception.
     */
    private lateinit var mDataManager: DataManager
    private lateinit var mFlashCardMain: UgcMainResponse
    private lateinit var mMainResponse: UgcMainResponse

    /**
     * Replaced as a whole, not appended to, each time the cover request completes.
     */
    private var coverlist: ArrayList<UgcMainResponse.LearningContentCover> = ArrayList()

    @Inject
    lateinit var presenter: ChooseMaterialTypePresenter
    lateinit var adapter: CreateMaterialAdapter

    private var layoutManager: LinearLayoutManager? = null
    private var isFromHome = false

    companion object {
        const val EXTRAS_IS_FROM_HOME = "EXTRAS_IS_FROM_HOME"

        /**
         * Opened for a result, so the caller gets a callback when this screen finishes.
         */
        fun startActivity(activity: Activity, isFromHome: Boolean) {
            val intent = Intent(activity, ChooseMaterialTypeActivity::class.java)
            intent.putExtra(EXTRAS_IS_FROM_HOME, isFromHome)
            activity.startActivityForResult(intent, 999)
        }
    }

    override fun getViewBinding(): ViewRecyclerviewToolbarBinding {
        return ViewRecyclerviewToolbarBinding.inflate(layoutInflater)
    }

    fun setAdapter() {
        adapter.setAdapter(this, mDataManager, coverlist, this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun bindUI() {
        // Colour comes first: setToolBar reads mDataManager, which only the setViewColor callback
        // assigns.
        presenter.setViewColor()
        presenter.setToolBar()
    }

    /**
     * With no extras, or no flag among them, isFromHome stays false because getBoolean defaults to
     * false.
     */
    fun getIntentExtras() {
        val bundle = intent.extras
        bundle?.let {
            isFromHome = bundle.getBoolean(EXTRAS_IS_FROM_HOME)
        }
    }

    override fun hideLoading() {

    }

    override fun loadData() {
        // Without a network nothing loads and the grid stays empty; the adapter is bound before
        // the layout manager and adapter are attached to the RecyclerView.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callLearningContentCover {
                coverlist = it
                setAdapter()
                setRecyclerView()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        getIntentExtras()
        bindUI()
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(ResourceIds.menu.menu_approval_result, menu)
        // Every item is tinted with the header text colour and then hidden, so the inflated menu
        // shows nothing.
        for (i in 0 until menu.size()) {
            val drawable = menu.getItem(i).icon
            drawable?.let {
                // mutate gives this item its own drawable state, so the colour filter does not
                // tint other users of the same icon resource.
                drawable.mutate()
            }
            drawable?.setColorFilter(
                Color.parseColor(mDataManager.headerTextColor),
                PorterDuff.Mode.SRC_ATOP
            )
            menu.getItem(i).isVisible = false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }

        }
        return super.onOptionsItemSelected(item)
    }

    override fun showError(error: Throwable) {

    }

    override fun showLoading() {

    }

    override fun showRequestNotSuccess(responseCode: Int) {

    }

    /**
     * Codes other than the three below, and video types other than 1 and 2, do nothing.
     */
    override fun onTypeClickListener(code: String, type: Int) {
        when (code) {
            "flashcard.flashcard" -> {
                // Two chained requests: the first creates the flashcard set, and its id (0 if
                // null) is used to create a card inside it. Both ids reach the detail screen,
                // along with the main response and the home flag.
                presenter.callCreateCardId {
                    mFlashCardMain = it
                    presenter.callCreateCardCardId(mFlashCardMain.id ?: 0) {
                        LearningMaterialFlashCardDetailActivity.startActivity(this, mFlashCardMain.id ?: 0,
                            it.id ?: 0, 1, 0, mFlashCardMain, isFromHome = isFromHome)
                        // Finishing after the launch means going back from the editor skips this
                        // chooser.
                        finish()
                    }
                }
            }
            "video.video" -> {
                // Only type 1 creates a video; type 2 shows a toast instead.
                when (type) {
                    1 -> {
                        presenter.callVideoCardId {
                            mMainResponse = it
                            UGCMaterialCreateActivity.startActivity(this, it, false, "video")
                            finish()
                        }
                    }
                    2 -> {
                        toast("yung mai dai tum luey krub")
                    }
                }
            }
            "audio.audio" -> {
                presenter.callAudioCardId {
                    mMainResponse = it
                    UGCMaterialCreateActivity.startActivity(this, it, false, "audio")
                    finish()
                }
            }
        }
    }

    fun setRecyclerView() {
        with(binding) {
            // GridLayoutManager extends LinearLayoutManager, so it fits the nullable field; 2 is
            // the column count.
            layoutManager = GridLayoutManager(this@ChooseMaterialTypeActivity, 2)
            rvItem.layoutManager = layoutManager
            rvItem.adapter = adapter
        }
    }

    override fun setToolBar() {
        with(binding.includeToolBar) {
            setToolBarHome(
                toolBar,
                tvTitle,
                mDataManager.getDict("create_material"),
                mDataManager
            )
        }
    }

    /**
     * Besides colouring the toolbar, this keeps the presenter's DataManager for the rest of the
     * activity.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        with(binding.includeToolBar) {
            toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        }
    }
}
