/*
 * Lets the user pick a language from the codes in a passed ConfigList and submit it through the
 * injected presenter. The caller starts it for a result. onCreate injects dependencies, attaches
 * the presenter, reads the extras and builds the UI. Row taps arrive from LanguageAdapter through
 * onLanguageApplyClicked and are kept in localeName. The Apply button sends that code in an
 * UpdateProfileLanguageRequest, and onApplyLanguage saves it through DataManager and finishes with
 * RESULT_OK.
 */
package com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.data.model.response.success.config.ConfigDict.ConfigList
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.UpdateProfileLanguageRequest
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityLanguageBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import javax.inject.Inject
import timber.log.Timber

class LanguageActivity : BaseActivity<ActivityLanguageBinding>(), LanguageView,
    LanguageAdapter.ClickListener {

    companion object {
        val EXTRAS_CONFIG_LIST = "EXTRAS_CONFIG_LIST"
        val EXTRAS_SUPER_ADMIN = "EXTRAS_SUPER_ADMIN"

        /**
         * This overload leaves EXTRAS_SUPER_ADMIN out, so getIntentExtras reads false for it.
         */
        fun startActivity(
            activity: Activity,
            mConfigList: ConfigList, requestCode: Int
        ) {

            val intent = Intent(activity, LanguageActivity::class.java)

            intent.putExtra(EXTRAS_CONFIG_LIST, mConfigList)

            activity.startActivityForResult(intent, requestCode)
        }

        fun startActivity(
            activity: Activity,
            mConfigList: ConfigList, requestCode: Int,
            isSAdmin: Boolean
        ) {

            val intent = Intent(activity, LanguageActivity::class.java)

            intent.putExtra(EXTRAS_CONFIG_LIST, mConfigList)
            intent.putExtra(EXTRAS_SUPER_ADMIN, isSAdmin)

            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Both fields are lateinit: mConfigList is filled by getIntentExtras and mDataManager only by
     * setViewColor, and reading either before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mConfigList: ConfigList
    private lateinit var mDataManager: DataManager

    private var mDialogProgressCustom: DialogProgressCustom? = null

    @Inject
    lateinit var adapter: LanguageAdapter

    @Inject
    lateinit var presenter: LanguagePresetner

    private var isSAdmin = false

    override fun getViewBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Injection has to come first, because presenter and adapter are lateinit fields that it
        // sets.
        activityComponent().inject(this)
        presenter.attachView(this)

        // Extras are read before bindUI since setAdapter passes mConfigList and isSAdmin to the
        // adapter.
        getIntentExtras()

        bindUI()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.detachView()
    }

    override fun loadData() {

    }

    fun setAdapter() {

        adapter.setAdapter(this, mDataManager, mConfigList, isSAdmin)
        adapter.setClickListener(this)
    }

    override fun bindUI() {

        mDialogProgressCustom = DialogProgressCustom(this)

        // mDataManager is assigned only in this class's setViewColor, so it must have run by the
        // time setDict, setToolBar and setAdapter read it, which is why this call comes first.
        presenter.setViewColor()
        presenter.setDict()
        presenter.setToolBar()

        setAdapter()
        setRecyclerView()

        binding.btnApply.setOnClickListener {

            // localeName stays "" until a row or checkbox is tapped; onLanguageApplyClicked then
            // sets it.
            // With no row tapped the current locale stays selected, so there is nothing to update.
            if (localeName.isEmpty()) {
                finish()
                return@setOnClickListener
            }
            presenter.updateProfileLanguage(UpdateProfileLanguageRequest(localeName))
        }
    }

    fun getIntentExtras() {

        val extras = intent.extras
        if (extras != null) {

            // The !! throws if the bundle lacks the config list extra.
            mConfigList = extras.getParcelable(EXTRAS_CONFIG_LIST)!!
            // Defaults to false when the caller used the startActivity overload without isSAdmin.
            isSAdmin = extras.getBoolean(EXTRAS_SUPER_ADMIN)
        }
    }

    override fun showLoading() {

        mDialogProgressCustom?.showDialog()
    }

    override fun hideLoading() {

        mDialogProgressCustom?.dismissDialog()
    }

    override fun showRequestNotSuccess(responseCode: Int) {

        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {

        // A throwable without a message logs and shows the text "null", since toString is called
        // on a nullable String.
        Timber.e(error.message.toString())
        toast(error.message.toString())

        ServiceResult.onThrowableException(this, error)
    }

    override fun setToolBar() {

        binding.includeToolBar.apply {

            setToolBarHome(
                toolBar,
                tvTitle,
                mDataManager.getDict("change_language"),
                mDataManager
            )
        }
    }

    override fun setDict() {
        binding.btnApply.text = mDataManager.getDict("apply")
    }

    /**
     * The DataManager arrives here as a parameter rather than by injection, and is cached for
     * every later read in this activity.
     */
    override fun setViewColor(mDataManager: DataManager) {

        this.mDataManager = mDataManager

        binding.includeToolBar.apply {

            toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        }
        binding.btnApply.setBackgroundTintListExt(mDataManager.primaryColor)
    }

    fun setRecyclerView() {

        binding.rvLanguage.layoutManager = LinearLayoutManager(this)
        binding.rvLanguage.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.rvLanguage.adapter = adapter
    }

    /**
     * Holds the last code picked in the list; it is set by onLanguageApplyClicked and read by the
     * Apply button and onApplyLanguage.
     */
    var localeName = ""
    override fun onLanguageApplyClicked(localeName: String) {

        this.localeName = localeName
    }

    override fun onApplyLanguage() {

        mDataManager.saveLocale(localeName)

        // setResult comes before finish so the starting activity receives RESULT_OK with the
        // requestCode it passed; leaving through Apply with nothing picked, or through Back, gives
        // the default RESULT_CANCELED.
        setResult(RESULT_OK)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar's up arrow is handled like Back, and the superclass result is still returned
        // for every item.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
