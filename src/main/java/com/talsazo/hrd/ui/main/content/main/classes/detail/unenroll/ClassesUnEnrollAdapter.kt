/*
 * Shows the detail screen for a class the user has not enrolled in as a fixed list of ten rows:
 * header, overview, description, condition, curriculum, location, instructor, content provider,
 * contact and related content. The host calls setAdapter and setClickListener to store the class
 * data, flags and callbacks. onCreateViewHolder then passes most of that state straight into each
 * row holder's from factory, while onBindViewHolder fills only the overview, text, instructor and
 * provider rows. The last row gets a larger bottom margin when an enroll bar or schedule mode is
 * active. Both setters must run before the list first lays out, because row creation reads the
 * lateinit fields.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseQrcodeListener
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Curriculum
import com.talsazo.hrd.data.model.response.success.classes.ScheduleList
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.viewholder.CurriculumViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.LocationViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll.viewholder.header.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.general.GeneralViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.InstructorViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.overview.classes_course.OverviewViewHolder
import com.talsazo.hrd.ui.main.content.minor.relatedcontent.RelatedContentViewHolder
import com.talsazo.hrd.ui.main.contentprovider.viewholder.ContentProviderViewHolder
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.TagUtils

class ClassesUnEnrollAdapter():RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * View type ids. Their numeric order differs from the row order: the instructor is row 6 and
     * the contact is row 8, while their ids are 7 and 6.
     */
    companion object {
        const val VH_HEADER = 0
        const val VH_OVERVIEWS = 1
        const val VH_DESCRIPTION = 2
        const val VH_CONDITION = 3
        const val VH_CURRICULUM = 4
        const val VH_LOCATION = 5
        const val VH_CONTACT = 6
        const val VH_INSTRUCTOR = 7
        const val VH_CONTENT_PROVIDER = 8
        const val VH_RELATED_CONTENT = 9
    }

    lateinit var context:Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mClasses: Classes
    private lateinit var mSessionList:List<Curriculum.DateList>
    private var mScheduleList: ScheduleList? = null
    private var mRelatedItemList:ArrayList<Any>? = null

    private lateinit var enrollClickListener: ListenerUtils.Enroll
    private lateinit var classCancelClickListener: ListenerUtils.ClassesCancel
    private lateinit var tagClickListener: TagUtils.TagContentClick
    private lateinit var qrCodeClickListener: BaseQrcodeListener.Classes
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist

    private var mClassCriteria: Criteria? = null

    private var learningPathType = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    /**
     * Fixed row count. getItemViewType gives rows 0 to 8 one type each and sends every later row
     * to related content, so row 9, the last, is the related content row.
     */
    private var SIZE = 10
    private var isShowQrcode = false
    private var isFromSchedule = false
    private var isStandAlone = false
    private var isSelectedFromClassProgramInPlaylist = false


    override fun getItemCount() = SIZE

    /**
     * The mapping is by position only, so the row set never changes with the class data.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VH_HEADER
            1 -> VH_OVERVIEWS
            2 -> VH_DESCRIPTION
            3 -> VH_CONDITION
            4 -> VH_CURRICULUM
            5 -> VH_LOCATION
            6 -> VH_INSTRUCTOR
            7 -> VH_CONTENT_PROVIDER
            8 -> VH_CONTACT
            else -> VH_RELATED_CONTENT
        }
    }

    /**
     * Header, curriculum, location and related content rows receive their data when they are
     * created, so only the other rows are bound here. The GeneralViewHolder branch compares the
     * position with type constants. This works because rows 2 and 3 carry the description and
     * condition types, so row 8, the contact row, falls to the else branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OverviewViewHolder) holder.bindClasses(mClasses)
        else if (holder is GeneralViewHolder) {
            when (position) {
                VH_DESCRIPTION -> holder.bind(mClasses.desc)
                VH_CONDITION -> holder.bind(mClasses.condition)
                else -> holder.bind(mClasses.contact)
            }
        }
        else if (holder is InstructorViewHolder) holder.bind(mClasses.instructor_list)
        else if (holder is ContentProviderViewHolder) holder.bind(mClasses.provider)
        // Last item gets extra bottom space when the enroll bottom layout is shown
        if (position == (SIZE - 1)) {
            val p = holder.itemView.layoutParams as RecyclerView.LayoutParams
            // Because && binds tighter than ||, schedule mode alone gives the 73 margin even when
            // enroll_condition is null. Otherwise the enroll condition must exist and EnrollUtils
            // must report the bottom layout as shown; any other case gets 16.
            if (mClasses.enroll_condition != null && EnrollUtils.isShowEnrollBottomLayout(mClasses.enroll_condition!!) || isFromSchedule) MarginUtils.setViewMargins(context, p, 0, 0, 0, 73, holder.itemView)
            else MarginUtils.setViewMargins(context, p, 0, 0, 0, 16, holder.itemView)
        }
    }

    /**
     * Reads mDataManager, mClasses and the listener fields, so it throws
     * UninitializedPropertyAccessException if it runs before setAdapter and setClickListener. Rows
     * built here take the adapter's values as they are at creation time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_HEADER -> HeaderViewHolder.from(parent,mDataManager, mClasses, classCancelClickListener, enrollClickListener, mClassCriteria, isStandAlone, tagClickListener, addToPlaylistListener, isSelectedFromClassProgramInPlaylist)
            VH_OVERVIEWS -> OverviewViewHolder.from(parent, mDataManager)
            VH_DESCRIPTION -> GeneralViewHolder.from(parent,mDataManager, "DESCRIPTION")
            VH_CONDITION -> GeneralViewHolder.from(parent,mDataManager, "CONDITION")
            VH_LOCATION -> LocationViewHolder.from(parent,mDataManager, mClasses, isFromSchedule, learningPathId, learningPathSectionId)
            VH_INSTRUCTOR -> InstructorViewHolder.from(parent,mDataManager)
            VH_CONTENT_PROVIDER -> ContentProviderViewHolder.from(parent,mDataManager)
            VH_CONTACT -> GeneralViewHolder.from(parent, mDataManager, "CONTACT")
            VH_CURRICULUM -> CurriculumViewHolder.from(parent,mDataManager,mClasses, mSessionList ,isShowQrcode, qrCodeClickListener,1, isFromSchedule, learningPathType, learningPathId, learningPathSectionId)
            else -> RelatedContentViewHolder.from(parent,mDataManager,mDataManager.getDict("related_content"),mRelatedItemList,multiContentListener)
        }
    }

    /**
     * Only stores the values and does not call any notify method, so a list that is already
     * displayed does not refresh by itself. Casting context to Activity throws ClassCastException
     * for a non-Activity context. learningPathId and learningPathSectionId default to 0.
     */
    fun setAdapter(context: Context, mDataManager : DataManager, mClasses : Classes, mSessionList:List<Curriculum.DateList>, mScheduleList: ScheduleList?, mRelatedItemList:ArrayList<Any>?, isShowQrcode: Boolean, isFromSchedule: Boolean, learningPathType: Int, learningPathId: Int = 0, learningPathSectionId: Int = 0, mClassCriteria: Criteria?, isStandAlone: Boolean, isSelectedFromClassProgramInPlaylist: Boolean){
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mClasses = mClasses
        this.mSessionList = mSessionList
        this.mScheduleList = mScheduleList
        this.mRelatedItemList = mRelatedItemList
        this.isShowQrcode = isShowQrcode
        this.isFromSchedule = isFromSchedule
        this.learningPathType = learningPathType
        this.learningPathId = learningPathId
        this.learningPathSectionId = learningPathSectionId
        this.mClassCriteria = mClassCriteria
        this.isStandAlone = isStandAlone
        this.isSelectedFromClassProgramInPlaylist = isSelectedFromClassProgramInPlaylist
    }

    /**
     * These callbacks reach the rows only through the header, curriculum and related content
     * factories at creation. As lateinit fields, they must be set before the first
     * onCreateViewHolder call.
     */
    fun setClickListener(
        enrollClickListener: ListenerUtils.Enroll,
        clickListenerCancel: ListenerUtils.ClassesCancel,
        tagClickListener: TagUtils.TagContentClick,
        qrCodeClickListener: BaseQrcodeListener.Classes,
        multiContentListener: ListenerUtils.MultiContentListener,
        addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
    ){
        this.enrollClickListener = enrollClickListener
        this.classCancelClickListener = clickListenerCancel
        this.tagClickListener = tagClickListener
        this.qrCodeClickListener = qrCodeClickListener
        this.multiContentListener = multiContentListener
        this.addToPlaylistListener = addToPlaylistListener
    }
}
