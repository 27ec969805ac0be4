package com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.talsazo.hrd.base.BaseFragmentPagerAdapter
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewViewpagerBinding
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.LearningPathScheduleContentFragment
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * An enrolled learning path: one tab each for its curriculum, surveys, information, certificate
 * and approval result, every tab a [LearningPathScheduleContentFragment].
 */
class LearningPathScheduleEnrollFragment : BaseFragment<ViewViewpagerBinding>(), LearningPathScheduleEnrollView {

    @Inject
    lateinit var presenter: LearningPathScheduleEnrollPresenter

    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    private var learningPathId = 0
    private var learningPathType = 0

    companion object {
        const val ARGS_LEARNINGPATH_ID = "ARGS_LEARNINGPATH_ID"
        const val ARGS_LEARNINGPATH_TYPE = "ARGS_LEARNINGPATH_TYPE"

        fun newInstance(learningPathId: Int, learningPathType: Int) = LearningPathScheduleEnrollFragment().apply {
            arguments = Bundle().apply {
                putInt(ARGS_LEARNINGPATH_ID, learningPathId)
                putInt(ARGS_LEARNINGPATH_TYPE, learningPathType)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ViewViewpagerBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
        arguments?.let {
            learningPathId = it.getInt(ARGS_LEARNINGPATH_ID)
            learningPathType = it.getInt(ARGS_LEARNINGPATH_TYPE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setProgressDialog()
    }

    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(context2, true, mDataManager)) {
            presenter.callLearningPathDetail(learningPathId, learningPathType)
        }
    }

    override fun setLearningPathEnroll(mLearningPath: LearningPath) {
        val adapter = BaseFragmentPagerAdapter(childFragmentManager)
        fun addTab(type: Int, dictKey: String) {
            adapter.addFrag(LearningPathScheduleContentFragment.newInstance(mLearningPath.id, learningPathType, 0, type), mDataManager.getDict(dictKey))
        }
        addTab(LearningPathScheduleContentFragment.TYPE_CURRICULUM, "curriculum")
        if ((mLearningPath.count_survey ?: 0) > 0) addTab(LearningPathScheduleContentFragment.TYPE_SURVEY, "survey")
        addTab(LearningPathScheduleContentFragment.TYPE_INFO, "information")
        if (mLearningPath.is_certificate == true) addTab(LearningPathScheduleContentFragment.TYPE_E_CERTIFICATION, "e_certificate")
        with(binding) {
            vpItem.offscreenPageLimit = adapter.count
            vpItem.adapter = adapter
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            tabLayout.setupWithViewPager(vpItem)
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(context2)
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(context2, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(context2, error)
    }
}
