/*
 * Shows the first page of the schedule-conflict screen: the content being enrolled and the
 * enrolled contents that overlap it. The lifecycle order matters. onAttach takes the click
 * listener from the host, onCreate injects the adapter, and onViewCreated reads the conflict
 * response from the arguments and calls bindUI. loadData does nothing, because all the data
 * arrives in the arguments.
 */
package com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictResponse
import com.talsazo.hrd.databinding.ViewSchduleConflictAlertBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictContentAdapter
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.ListenerUtils.MultiContentListener
import javax.inject.Inject

/**
 * First page of the schedule-conflict screen: the content being enrolled and the enrolled contents
 * whose schedule overlaps it.
 */
class ScheduleConflictAlertFragment : BaseFragment<ViewSchduleConflictAlertBinding>() {

    @Inject lateinit var adapter: ScheduleConflictContentAdapter

    private lateinit var contentConflictResponse: ContentConflictResponse
    private lateinit var mDataManager: DataManager
    private lateinit var multiContentListener: MultiContentListener

    companion object {
        private const val EXTRAS_CONFLICT_CONTENT = "EXTRAS_CONFLICT_CONTENT"

        /**
         * The conflict response reaches the fragment only as a Parcelable argument set here.
         */
        fun newInstance(contentConflictResponse: ContentConflictResponse) =
            ScheduleConflictAlertFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRAS_CONFLICT_CONTENT, contentConflictResponse)
                }
            }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ViewSchduleConflictAlertBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement MultiContentListener, otherwise this cast throws a
        // ClassCastException.
        multiContentListener = context as MultiContentListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is injected here so it is ready before onViewCreated binds it.
        fragmentComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataManager = dataManagerUtils.getDataManager()
        arguments?.let {
            // A missing key throws on the !! check. With no arguments at all,
            // contentConflictResponse stays uninitialised and bindUI fails when it reads it.
            contentConflictResponse = it.getParcelable<Parcelable>(EXTRAS_CONFLICT_CONTENT)!! as ContentConflictResponse
        }
        bindUI()
    }

    override fun bindUI() {
        val content = contentConflictResponse.content
        binding.apply {
            // Not cancelable means the conflict blocks the enrollment.
            tvAlertHeader.text = mDataManager.getDict("schedule_conflict")
            tvAlertDescription.text = mDataManager.getDict(
                if (contentConflictResponse.is_cancelable) "schedule_conflict_desc" else "schedule_conflict_unable_to_cancel_desc"
            )

            imgItem.setImageCenterCrop(content.image)
            tvContentName.text = content.name
            tvId.text = String.format("%s : %s", mDataManager.getDict("id"), content.code)
            // A null content type code is passed as an empty string.
            val color = ContentUtils.getContentColor(mDataManager, content.content_type.code ?: "")
            tvId.setTextColorExt(color)
            tvId.setColorStrokeGradientDrawableExt(2, color)
            // Both datetimes go through isoDateTimeFormat before being split into date and time.
            // The text spans two lines: start date and time, then "- " with the end date and time.
            val datetimeStart = DateTimeUtils.isoDateTimeFormat(content.datetime_start)
            val datetimeEnd = DateTimeUtils.isoDateTimeFormat(content.datetime_end)
            tvContentDateTime.text = String.format(
                "%s, %s \n- %s, %s",
                DateTimeUtils.convertDateFormatToDate(datetimeStart),
                DateTimeUtils.convertDateFormatToTime(datetimeStart),
                DateTimeUtils.convertDateFormatToDate(datetimeEnd),
                DateTimeUtils.convertDateFormatToTime(datetimeEnd)
            )

            // messageChoice picks the dictionary form of content_unit that matches total. It is
            // lowercased and placed after the conflict_with label.
            tvHeaderSection.text = String.format(
                "%s %s", mDataManager.getDict("conflict_with"),
                MessageFormatHelper.messageChoice(mDataManager.getDict("content_unit"), contentConflictResponse.total).lowercase()
            )

            // The conflicting contents in results fill the list, and taps are forwarded through
            // the host's listener.
            adapter.setAdapter(hostActivity, mDataManager, contentConflictResponse.results, true, multiContentListener)
            rvItem.layoutManager = LinearLayoutManager(hostActivity)
            rvItem.adapter = adapter
        }
    }

    override fun loadData() {}
}
