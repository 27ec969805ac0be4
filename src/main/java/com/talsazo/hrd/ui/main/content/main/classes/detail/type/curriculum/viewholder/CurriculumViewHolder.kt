/*
 * Renders a class's schedule block: a title, an optional my-QR-code button, an optional
 * change-session link and a nested list of session dates. Construction runs checkViewVisible,
 * which collapses the row when there are no dates; otherwise it styles the views, wires click
 * listeners, builds a SessionAdapter and attaches it to the inner list, in that order. Session
 * taps come back through onSessionItemClicked and open the session detail screen. The
 * learning-path ids travel unchanged into both the detail and change-session screens.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseQrcodeListener
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Curriculum
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.databinding.VhInformationRecyclerviewBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.spannable
import com.talsazo.hrd.helper.underline
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.SessionDetailActivity
import com.talsazo.hrd.ui.main.content.minor.session.SessionAdapter
import com.talsazo.hrd.ui.main.content.minor.session.SessionItemAdapter
import com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionActivity

import org.koin.core.component.KoinComponent

class CurriculumViewHolder(
    private val binding: VhInformationRecyclerviewBinding,
    val mDataManager : DataManager,
    val mClasses: Classes,
    val mSessionList: List<Curriculum.DateList>,
    val isShowQrcode : Boolean,
    val mQrcodeListener: BaseQrcodeListener.Classes,
    val type : Int,
    val isFromSchedule: Boolean,
    val learningPathType: Int,
    val learningPathId: Int = 0,
    val learningPathSectionId: Int = 0
    ) : RecyclerView.ViewHolder(binding.root),
    SessionItemAdapter.ClickListener,KoinComponent {
    /**
     * Held so click handlers can start screens from it.
     */
    val activity: Activity

    /**
     * Assigned only in setAdapter; when the date list is empty it is never set, and reading it
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter : SessionAdapter

    init {
        activity = itemView.context as Activity
        checkViewVisible()
    }

    fun checkViewVisible() {
        // On an empty list none of the setup steps run, so listeners and the adapter stay unset.
        if (mSessionList.isEmpty()) {
            itemView.rootView.layoutParams.height = 0
        } else {
            // setAdapter must come before setRecyclerView, which reads the lateinit adapter.
            setView()
            setListener()
            setAdapter()
            setRecyclerView()
        }
    }

    /**
     * Called by the session adapter because this holder is registered as its click listener; it
     * forwards the class, session id and learning-path context.
     */
    override fun onSessionItemClicked(mSession: Session) {
        SessionDetailActivity.startActivity(activity,mClasses,mSession.id,isFromSchedule,learningPathType,learningPathId,learningPathSectionId)
    }

    fun setAdapter() {
        adapter = SessionAdapter()
        adapter.setAdapter(itemView.context,mDataManager,mSessionList,mClasses,type)
        // The QR listener handles QR taps inside items, while this holder handles taps on a
        // session.
        adapter.setClickListener(mQrcodeListener,this)
    }

    fun setListener() {
        binding.layoutQrcode.setOnClickListener {
            mQrcodeListener.onQrcodeOfMyQrcodeClicked()
        }

        binding.tvChangeSession.setOnClickListener {
            // isFromLeaningPath is derived from the id: the default 0 gives false, while any other
            // id, e.g. 12, gives true. A null class name is passed as an empty string.
            EnrollSessionActivity.startActivity(activity,isFromSchedule,learningPathId,learningPathSectionId,mClasses.id,mClasses.name ?: "",isFromChangeReserve = true,isFromLeaningPath = (learningPathId != 0))
        }
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvItem.adapter = adapter
        // With nested scrolling off, the inner list does not scroll on its own and moves with the
        // outer list.
        binding.rvItem.isNestedScrollingEnabled = false
    }

    fun setView() {
        binding.tvTitle.text = mDataManager.getDict("schedule")
        val changeSession = spannable { underline(mDataManager.getDict("change_session")) }
        binding.tvChangeSession.text = changeSession
        binding.iconQrcode.setImageTintListExt(mDataManager.primaryColor)
        binding.tvQrcode.setTextColorExt(mDataManager.primaryColor)
        // The first argument, 2, goes to the stroke extension together with the primary colour, so
        // the outline matches the icon and text tint.
        binding.layoutQrcode.setColorStrokeGradientDrawableExt(2,
            mDataManager.primaryColor)
        if (isShowQrcode) binding.layoutQrcode.visibility = View.VISIBLE else binding.layoutQrcode.visibility = View.GONE
        // Only ever set to VISIBLE; when is_allow_reserve is false or null, the link keeps
        // whatever visibility the layout gives it.
        if (mClasses.is_allow_reserve == true) binding.tvChangeSession.visibility = View.VISIBLE
        // The see-more button is always hidden for this block.
        binding.btnSeeMore.visibility = View.GONE
    }

    companion object {
        /**
         * The path ids default to 0, which the change-session link treats as not coming from a
         * learning path.
         */
        fun from(parent: ViewGroup, mDataManager : DataManager,mClasses: Classes,mSessionList: List<Curriculum.DateList>,isShowQrcode : Boolean,mQrcodeListener: BaseQrcodeListener.Classes,type : Int,isFromSchedule: Boolean,learningPathType: Int,learningPathId: Int = 0,learningPathSectionId: Int = 0): CurriculumViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)

            val binding = VhInformationRecyclerviewBinding.inflate(layoutInflater, parent, false)

            return CurriculumViewHolder(binding,mDataManager,mClasses,mSessionList,isShowQrcode,mQrcodeListener,type,isFromSchedule,learningPathType,learningPathId, learningPathSectionId)
        }
    }
}
