/*
 * Shows a two-tab screen of internal and uploaded e-certificate counts. Each tab header is a
 * clickable view that restyles both headers and moves a ViewPager2 to page 0 or page 1. A
 * page-change callback routes swipes back through the same click handlers, so header styling and
 * the visible page stay in step whichever way the user navigates. The presenter fetches the counts
 * on first resume and calls back into displayECertificateSuccess or displayECertificateError,
 * which write count labels built from dictionary strings. Counts pushed from an activity-scoped
 * event view model are copied into this screen's view model.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.prefs.AppPreferences
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseFragmentBinding
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.FragmentECertificateBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateEventViewModel
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.ECertificateViewPager
import com.talsazo.hrd.util.ColorsUtils
import org.koin.android.ext.android.inject

class ECertificateFragment : BaseFragmentBinding<FragmentECertificateBinding>(R.layout.fragment_e_certificate),
    ECertificateView.View {

    companion object {
        fun newInstance(): ECertificateFragment = ECertificateFragment()
    }

    private val pref: AppPreferences by inject()
    private val mDataManager: DataManager by inject()

    /**
     * Must be assigned before initView runs, since initView registers it as a lifecycle observer
     * straight away; an unset lateinit throws on first access.
     */
    lateinit var presenter: ECertificateView.ActiveListener
    /**
     * Bound into the layout and read for colorPrimary and the start flag; like presenter, it has
     * to be set from outside before initView.
     */
    lateinit var viewModel: ECertificateViewModel
    lateinit var viewPagerAdapter: ECertificateViewPager

    /**
     * Comes from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity instead of belonging to this fragment.
     */
    private lateinit var eventViewModel: ECertificateEventViewModel

    override fun initView() {
        // Hooks the presenter to this fragment's lifecycle events.
        lifecycle.addObserver(presenter)

        binding.viewModel = viewModel

        initViewPager()
        initListener()

        eventViewModel = ViewModelProvider(requireActivity())[ECertificateEventViewModel::class.java]
        // Each emitted count overwrites the matching view model field; with this fragment as the
        // owner, delivery stops once the fragment is destroyed.
        eventViewModel.eCertificateExternalEvent.observe(this) {
            viewModel.externalCount = it
        }
        eventViewModel.eCertificateInternalEvent.observe(this) {
            viewModel.internalCount = it
        }
    }

    override fun getConfigApp() {
        viewModel.colorPrimary = pref.getPrimaryColor

        // Clicking the internal header in code applies the first tab styling and selects page 0;
        // it must come after colorPrimary is set because the selected styles read that colour.
        binding.topicLayout.internalCertificateView.performClick()
    }

    private fun initListener() {
        // Internal tab: the primary colour goes on its frame, count text, icon and checkbox, gray
        // goes on the external ones, and the arrow shows only under this tab before switching to
        // page 0.
        binding.topicLayout.internalCertificateView.setOnClickWithDebounce {
            setTopSelected(binding.topicLayout.internalCertificateView)
            setTopUnSelect(binding.topicLayout.externalCertificateView)

            setTextSelected(binding.topicLayout.internalCountECertificate)
            setTextUnSelect(binding.topicLayout.externalCountECertificate)

            setIconSelected(binding.topicLayout.internalIcon)
            setIconSelected(binding.topicLayout.internalCheckBox)
            setIconUnSelect(binding.topicLayout.externalIcon)
            setIconUnSelect(binding.topicLayout.externalCheckBox)

            binding.topicLayout.internalCheckArrow.visibility = View.VISIBLE
            binding.topicLayout.externalCheckArrow.visibility = View.GONE

            binding.viewPager.currentItem = 0
        }

        // Mirror image of the internal handler, ending on page 1.
        binding.topicLayout.externalCertificateView.setOnClickWithDebounce {
            setTopSelected(binding.topicLayout.externalCertificateView)
            setTopUnSelect(binding.topicLayout.internalCertificateView)

            setTextSelected(binding.topicLayout.externalCountECertificate)
            setTextUnSelect(binding.topicLayout.internalCountECertificate)

            setIconSelected(binding.topicLayout.externalIcon)
            setIconSelected(binding.topicLayout.externalCheckBox)
            setIconUnSelect(binding.topicLayout.internalIcon)
            setIconUnSelect(binding.topicLayout.internalCheckBox)

            binding.topicLayout.internalCheckArrow.visibility = View.GONE
            binding.topicLayout.externalCheckArrow.visibility = View.VISIBLE

            binding.viewPager.currentItem = 1
        }
    }

    private fun initViewPager() {
        // childFragmentManager and this fragment's lifecycle make the pages children of this
        // fragment.
        viewPagerAdapter = ECertificateViewPager(childFragmentManager, lifecycle)
        binding.viewPager.adapter = viewPagerAdapter

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Keep the topic tabs in sync with swipes
                if (position == 0) {
                    // Any non-zero position maps to the external tab.
                    binding.topicLayout.internalCertificateView.performClick()
                } else {
                    binding.topicLayout.externalCertificateView.performClick()
                }
            }
        })
    }

    /**
     * The selected and unselected helpers differ only in colour: selected ones use the primary
     * colour read from preferences, unselected ones use the gray resource.
     */
    private fun setIconSelected(view: ImageView) {
        view.setImageTintListExt(viewModel.colorPrimary)
    }

    private fun setIconUnSelect(view: ImageView) {
        view.setImageTintListExt(R.color.gray_A9A9A9)
    }

    private fun setTextSelected(view: TextView) {
        view.setTextColorExt(viewModel.colorPrimary)
    }

    private fun setTextUnSelect(view: TextView) {
        view.setTextColorExt(R.color.gray_A9A9A9)
    }

    /**
     * Draws a stroke of width 2 in the primary colour over a background that
     * ColorsUtils.getFadeColor derives from the same colour.
     */
    private fun setTopSelected(view: View) {
        view.setColorStrokeGradientDrawableExt(
            2,
            viewModel.colorPrimary,
            colorBGString = ColorsUtils.getFadeColor(viewModel.colorPrimary, 10)
        )
    }

    /**
     * Same frame in gray; for the faded background the gray is passed as a hex string, not as the
     * resource id.
     */
    private fun setTopUnSelect(view: View) {
        view.setColorStrokeGradientDrawableExt(
            2,
            R.color.gray_A9A9A9,
            colorBGString = ColorsUtils.getFadeColor("#A9A9A9", 10)
        )
    }

    /**
     * On failure both labels show a zero count; the external label puts the upload word between
     * the count and the title, matching the success format.
     */
    override fun displayECertificateError() {
        binding.topicLayout.internalCountECertificate.text = "0 ${
            mDataManager.getDict(
                "e_certification"
            )
        }"
        binding.topicLayout.externalCountECertificate.text =
            "%s %s %s".format(
                "0",
                mDataManager.getDict("upload"),
                mDataManager.getDict("e_certification")
            )
    }

    /**
     * Fills the internal label from eCertification and the external label from
     * uploadECertification, so a count of 3 gives "3", then the upload word, then the
     * e_certification word; notifyChange then refreshes the bound layout.
     */
    override fun displayECertificateSuccess(results: ECertificateResponse) {
        binding.topicLayout.internalCountECertificate.text =
            "${results.eCertification} ${mDataManager.getDict("e_certification")}"
        binding.topicLayout.externalCountECertificate.text =
            "%s %s %s".format(
                results.uploadECertification,
                mDataManager.getDict("upload"),
                mDataManager.getDict("e_certification")
            )

        viewModel.notifyChange()
    }

    override fun onResume() {
        super.onResume()

        // The flag lives in the view model, so the fetch runs only on a resume where the flag is
        // still unset, not on every return to the screen.
        if (!viewModel.isStartedPage) {
            viewModel.isStartedPage = true
            presenter.getECertificate()
        }
    }
}
