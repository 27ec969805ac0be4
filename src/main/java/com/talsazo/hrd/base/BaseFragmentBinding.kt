/*
 * Base fragment that inflates the data-binding layout given by the constructor's id. After the
 * view exists it calls getConfigApp and then initView, so both can use binding. It provides a
 * lazily created progress dialog through LoadingContract and keeps the host activity as
 * FragmentNavigation when the host implements it. It also styles a toolbar with header colors from
 * DataManager.
 */
package com.talsazo.hrd.base

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.core.LoadingContract
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import dagger.android.support.DaggerFragment

/**
 * This Class used for  parent of All fragment,all fragment extend BaseFragmentBinding
 */
abstract class BaseFragmentBinding<DB : ViewDataBinding>(val layoutId: Int) :
    DaggerFragment(),
    LoadingContract {
    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: DB
    /**
     * Lazy so requireContext runs only on the first show or hide, when the fragment is attached.
     */
    private val loadingProgressBar: DialogProgressCustom by lazy {
        DialogProgressCustom(requireContext())
    }
    /**
     * Stays null when the host activity does not implement FragmentNavigation.
     */
    protected var fragmentNavigation: BaseFragment.FragmentNavigation? = null

    abstract fun getConfigApp()
    abstract fun initView()

    override fun showLoadingView() {
        loadingProgressBar.showDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseFragment.FragmentNavigation) {
            this@BaseFragmentBinding.fragmentNavigation = context
        }
    }

    override fun hiddenLoadingView() {
        loadingProgressBar.dismissDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getConfigApp()
        initView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow triggers a back press, and super's result is still returned.
            android.R.id.home -> activity?.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    protected fun setToolBar(
        toolBar: Toolbar,
        tvTitle: TextViewCustom,
        titleName: String,
        mDataManager: DataManager,
    ) {
        (activity as AppCompatActivity).setSupportActionBar(toolBar)
        // Both casts throw ClassCastException if the host is not an AppCompatActivity.
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        // The built-in title is hidden so only the custom TextView shows the title.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        with(tvTitle) {
            visibility = View.VISIBLE
            text = titleName
            // getDimension returns pixels, hence the px unit.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                tvTitle.resources.getDimension(R.dimen.text_22)
            )
            setTextColorExt(mDataManager.headerTextColor)
        }
        toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        // The status bar takes the same color as the toolbar background.
        ColorsUtils.setStatusBarColor(requireActivity(), mDataManager.headerBackgroundColor)

    }
}
