/*
 * Opens a tapped content slot in the screen that matches its content-type code string, and
 * supplies view helpers that label such slots in lists. There are three entry points for three
 * contexts: startClassMaterial for material inside a class, startLearningPathScheduleMaterial for
 * a learning-path schedule, and startCourseMaterial. The course entry point hands off to
 * startCourseMaterialStep, which first turns the code into an integer with getSlotType. The other
 * functions hold no state: they map the same codes to icons and DataManager.getDict text, write
 * dates, durations and attempt limits into TextViews, build a prerequisite bullet list and reduce
 * enrollment, preview and dependency state to a case number.
 */
package com.talsazo.hrd.util

import constants.ContentCodeGroups
import timber.log.Timber

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.talsazo.hrd.R
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom2
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentPeriod
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.SessionMaterial
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.syncprogress.SyncProgressActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPreviewActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.NewMaterialDocActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MeterialFileClicked
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.scorm.MaterialScormActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.MaterialVdoAudioActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink.MaterialWeblinkActivity
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity

import java.text.MessageFormat

/**
 * Being a Kotlin object, there is one shared instance of these functions. It can be passed
 * wherever a DialogNewAlertCustom2.ClickListener is needed; its two callbacks at the end have
 * empty bodies.
 */
object MaterialUtils : DialogNewAlertCustom2.ClickListener {

    /**
     * Starts the screen for a slot of a class material. The class, material and slot ids go to
     * that screen together with the schedule flag and learning-path ids. allowArticle picks
     * whether articles and flashcards open their own detail screens or the video/audio screen.
     * mSectionList is forwarded only to the exam and survey screens.
     */
    fun startClassMaterial(
        activity: Activity,
        mClasses: Classes,
        mMaterial: Material,
        mSlot: Slot,
        listener: MeterialFileClicked,
        isFromSchedule: Boolean,
        learningPathId: Int,
        learningPathSectionId: Int,
        allowArticle: Boolean = false,
        mSectionList:  SessionMaterial? = null
    ) {
        // The !! on the code throws NullPointerException when the slot has no content, no content
        // type or a null code. So this log line already fails before dispatch in those cases.
        Timber.d("-------------------------content" + mSlot.content?.content_type?.code!!)

        // Codes are matched as exact strings. There is no else branch, so a code not listed here
        // starts nothing.
        when (mSlot.content!!.content_type!!.code) {
            "material.pdf" -> {
                // The fixed value 1 follows the slot id. The course path in
                // startCourseMaterialStep passes 2 to its overload of this screen.
                NewMaterialDocActivity.startActivity(
                    activity, mClasses.id, mSlot.id,
                    1,
                    isFromSchedule, learningPathId, learningPathSectionId
                )
            }
            "video.video", "audio.audio" -> {
                // Video and audio share one screen. In this context it takes the whole Classes
                // object rather than the class id.
                MaterialVdoAudioActivity.startActivity(
                    activity, mClasses, mMaterial.id, mSlot.id, isFromSchedule, learningPathId,
                    learningPathSectionId
                )
            }
            "material.filedownload" -> {
                // A file download opens no screen here. The caller's listener gets the class id as
                // the fifth argument and the slot id as the seventh, with zeros and an empty list
                // elsewhere. Case 8 of startCourseMaterialStep fills the same positions from
                // course data.
                listener.fileDownloadedItemClicked(0, 0, 0, 0, mClasses.id, 0, mSlot.id, 0, arrayListOf())
            }
            "material.weblink" -> {
                MaterialWeblinkActivity.startActivity(activity, mClasses, mSlot, isFromSchedule, learningPathId, learningPathSectionId)
            }
            "material.article" -> {
                // allowArticle defaults to false, and in that case an article opens in the
                // video/audio screen instead of the article detail screen.
                if (allowArticle){
                    Timber.d("-------------------------------------allowArticle")
                    // The article detail receives the content id first, then the class id and the
                    // slot id, followed by the learning-path ids.
                    LearningMaterialArticleDetailActivity.startActivity(
                        activity,
                        mSlot.content!!.id,
                        mClasses.id,
                        mSlot.id,
                        learningPathId,
                        learningPathSectionId
                    )
                }
                else {
                    MaterialVdoAudioActivity.startActivity(
                        activity, mClasses, mMaterial.id, mSlot.id, isFromSchedule,
                        learningPathId, learningPathSectionId
                    )
                }
            }
            "scorm.scorm" -> {
                MaterialScormActivity.startActivity(activity, mClasses, mSlot, isFromSchedule, learningPathId, learningPathSectionId)
            }
            "exam.exam" -> {
                // The exam screen gets event.event as its context type string, the same string the
                // survey branch below passes.
                ExamDetailActivity.startActivity(
                    activity,
                    mClasses.id,
                    mSlot.content!!.id,
                    mSlot.id,
                    "event.event",
                    isFromSchedule,
                    learningPathId,
                    learningPathSectionId,
                    mSectionList
                )
            }
            "flashcard.flashcard" -> {
                // This is the same allowArticle switch as for articles. The flashcard preview
                // receives only the content, slot and class ids, and no learning-path ids.
                if (allowArticle){
                    LearningMaterialFlashCardPreviewActivity.startActivity(
                        activity,
                        mSlot.content!!.id,
                        mSlot.id,
                        mClasses.id
                    )
                } else {
                    // This fallback always passes false for isFromSchedule. The article fallback
                    // above forwards the caller's isFromSchedule instead.
                    MaterialVdoAudioActivity.startActivity(
                        activity, mClasses, mMaterial.id, mSlot.id, false,
                        learningPathId, learningPathSectionId
                    )
                }
            }
            "survey.survey" -> {
                // The survey detail gets the content id and class id, zeros and null in the
                // positions this context does not fill, event.event as the context type, then the
                // slot id and mSectionList.
                SurveyDetailActivity.startActivity(
                    activity,
                    mSlot.content!!.id,
                    mClasses.id,
                    0,
                    0,
                    learningPathId,
                    learningPathSectionId,
                    0,
                    "event.event",
                    isFromSchedule,
                    null,
                    mSlot.id,
                    mSectionList
                )
            }
        }
    }
    /**
     * Starts the screen for a slot reached from a learning-path schedule. It forwards the
     * learning-path id, material id, path type and the whole schedule list. animType controls the
     * transition. With null, the new screen opens over the current one. With any non-null value,
     * the current activity is finished first, and NEXT_ANIM or BACK_ANIM then pick a slide
     * direction.
     */
    fun startLearningPathScheduleMaterial(
        activity: Activity,
        mSlot: Slot,
        materialId: Int,
        learningPathId: Int,
        learningPathType: Int,
        schedulePathList: ArrayList<SchedulePath>,
        animType : String?
    ) {
        // Finishing first makes the new screen replace the current one instead of stacking on top
        // of it. overridePendingTransition(0, 0) clears the close animation, so only the slide set
        // at the end is seen.
        if (animType!=null) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
        // Unlike startClassMaterial, this when also handles course, activity, event and
        // event-program codes. An unmatched code starts nothing, but with a non-null animType the
        // current activity has already been finished by then.
        when (mSlot.content!!.content_type!!.code) {
            "course.course" -> {
                // The content id is the course id here, and the two zeros fill the onboard
                // positions. The trailing false and true come before the schedule list, which
                // every branch of this function forwards.
                CourseDetailActivity.startActivity(
                    activity,
                    mSlot.content!!.id,
                    0,
                    0,
                    learningPathId,
                    materialId,
                    mSlot.id,
                    learningPathType,
                    false,
                    true,
                    schedulePathList)
            }
            "exam.exam" -> {
                // The exam screen gets zeros in its class positions and learning_path.learningpath
                // as its context type string.
                ExamDetailActivity.startActivity(
                    activity, 0, 0,
                    learningPathId, materialId, learningPathType, 0, 0, mSlot.content!!.id, mSlot.id,
                    "learning_path.learningpath", true, schedulePathList
                )
            }
            "activity.activity" -> {
                ActivityDetailActivity.startActivity(
                    activity, mSlot.content!!.id,
                    0, 0, 0, 0, learningPathId, materialId, learningPathType, true, mSlot.id, schedulePathList
                )
            }
            "event_program.eventprogram" -> {
                // An event program opens the enrolled event directly when one exists. Otherwise it
                // opens a sync-progress screen listing the program's events.
                val eventList = mSlot.content!!.event_list
                if (eventList != null && eventList.isNotEmpty()) {
                    // Any event whose label is content_label_enrolled counts as enrolled.
                    // filter(...).size > 0 is simply a non-empty check.
                    if (eventList.filter { it.label == "content_label_enrolled" }
                            .size > 0) {
                        val mAction = eventList.filter { it.label == "content_label_enrolled" }
                        // With several enrolled events, first() picks the earliest in list order,
                        // and a null id throws on !!. The program's own content id goes in after
                        // materialId, while the single event.event branch below puts 0 there.
                        ClassesDetailActivity.startActivity(
                            activity, mAction.first().id!!,
                            learningPathId, materialId, mSlot.content!!.id, learningPathType, "learning_path.learningpath", true, schedulePathList)
                    } else {
                        // Only events whose is_display is exactly true are passed; null and false
                        // are dropped, so this list can be empty even when eventList is not. A
                        // null content name becomes an empty string.
                        SyncProgressActivity.startActivity(
                            activity,
                            ArrayList(eventList.filter { it.is_display == true }),
                            learningPathId,
                            materialId,
                            mSlot.content!!.id,
                            learningPathType ,
                            mSlot.content!!.name ?: "",
                            schedulePathList
                        )
                    }
                } else {
                    // A null or empty event list still reaches the same screen, with an empty
                    // list.
                    SyncProgressActivity.startActivity(
                        activity,
                        arrayListOf(),
                        learningPathId,
                        materialId,
                        mSlot.content!!.id,
                        learningPathType ,
                        mSlot.content!!.name ?: "",
                        schedulePathList
                    )
                }
            }
            "survey.survey" -> {
                // learningPathId and materialId are each passed twice, in two different position
                // pairs, with 0 between them. The context type is learning_path.learningpath.
                SurveyDetailActivity.startActivity(
                    activity,
                    mSlot.content!!.id,
                    learningPathId ,
                    materialId,
                    0,
                    learningPathId,
                    materialId,
                    learningPathType,
                    "learning_path.learningpath",
                    true,
                    schedulePathList,
                    mSlot.id
                )
            }
            "event.event" -> {
                // A single event opens class detail with the slot's content id as the event id,
                // and 0 where the event-program branch puts its program id.
                ClassesDetailActivity.startActivity(
                    activity,
                    mSlot.content!!.id,
                    learningPathId,
                    materialId,
                    0,
                    learningPathType,
                    "learning_path.learningpath",
                    true,
                    schedulePathList
                )
            }
            in ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL_WITHOUT_ARTICLE -> {
                // Every code in CONTENT_CODE_GROUP_LEARNING_MATERIAL_WITHOUT_ARTICLE shares this
                // detail screen, which receives the code itself (empty if null). Kotlin checks
                // when branches top to bottom, so a group code already matched by an earlier
                // branch goes there instead.
                LearningMaterialDetailActivity.startActivity(
                    activity, mSlot.content!!.id,
                    mSlot.content!!.content_type!!.code ?: "",
                    1,
                    learningPathId,
                    materialId,
                    learningPathType,
                    true,
                    schedulePathList
                )
            }
            "material.article" -> {
                // Articles go to their own detail screen with the learning-path context instead of
                // the shared learning-material screen.
                LearningMaterialArticleDetailActivity.startActivity(
                    activity,
                    mSlot.content!!.id,
                    learningPathId,
                    materialId,
                    learningPathType,
                    true,
                    schedulePathList
                )
            }
        }
        // This is set after the new screen is started, so the slide applies to it. NEXT_ANIM
        // brings the new screen in from the right and BACK_ANIM from the left. Any other non-null
        // string gets no slide here.
        if (animType == NEXT_ANIM) {
            activity.overridePendingTransition(
                R.anim.slide_in_right, R.anim.slide_out_left
            )
        }else if (animType == BACK_ANIM) {
            activity.overridePendingTransition(
                R.anim.slide_in_left, R.anim.slide_out_right
            )
        }
    }

    /**
     * Entry point for a slot inside a course. It passes material and slot to
     * NullUtils.ifAllNotNull with a block that calls startCourseMaterialStep. That call receives
     * both the original parameters and the block's material and slot values.
     */
    fun startCourseMaterial(
        activity: Activity,
        mCourse: Course,
        mMaterial: Material,
        mSlot: Slot,
        onboardId: Int,
        onboardSectionId: Int,
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        contentType: String,
        listener: MeterialFileClicked,
        allowArticle: Boolean = false
    ) {
        // The argument order differs from this function's: allowArticle moves to the front, and
        // the two material values and two slot values go last.
        NullUtils.ifAllNotNull(mMaterial, mSlot) { material, slot ->
            startCourseMaterialStep(allowArticle, activity, mSlot, mCourse, onboardId, onboardSectionId, learningPathId, learningPathSectionId,
                learningPathType, contentType, listener, mMaterial, material, slot)
        }
    }

    /**
     * Dispatches on getSlotType's integer instead of the raw code, so any code unknown to
     * getSlotType lands in case 9 and opens the survey screen. Most branches pass
     * mapperCourseSection's last-slot flag. Exam and survey pass the course section list itself,
     * and case 8 hands everything to the listener. Cases 11 and 12 use allowArticle in the same
     * way as startClassMaterial.
     */
    fun startCourseMaterialStep(
        allowArticle: Boolean,
        activity: Activity,
        mSlot: Slot,
        mCourse: Course,
        onboardId: Int,
        onboardSectionId: Int,
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        contentType: String,
        listener: MeterialFileClicked,
        mMaterial: Material,
        material: Material,
        slot: Slot
    ) {
        // The !! on content, content_type and code throws before dispatch if any of them is null,
        // even though getSlotType itself accepts a null code.
        when (getSlotType(slot.content!!.content_type!!.code!!)) {
            // getSlotType maps video to 0 and audio to 1. In the course context both open the
            // video/audio screen with the course id and the onboard and learning-path ids.
            0, 1 -> {
                MaterialVdoAudioActivity.startActivity(
                    activity,
                    mCourse.id,
                    material.id,
                    slot.id,
                    onboardId,
                    onboardSectionId,
                    learningPathId,
                    learningPathSectionId,
                    learningPathType,
                    mapperCourseSection(mCourse, slot.id, material.id, mCourse.section_list)
                )
            }
            // Case 3 is PDF. The document screen takes the course, slot and material ids, then the
            // fixed value 2 before the last-slot flag.
            3 -> {
                NewMaterialDocActivity.startActivity(
                    activity,
                    mCourse.id,
                    slot.id,
                    material.id,
                    onboardId,
                    onboardSectionId,
                    learningPathId,
                    learningPathSectionId,
                    learningPathType,
                    2,
                    mapperCourseSection(mCourse, slot.id, material.id, mCourse.section_list)
                )
            }
            // Case 5 is SCORM. This screen takes the whole Course and Slot objects plus the
            // material id, and no learningPathType.
            5 -> {
                MaterialScormActivity.startActivity(
                    activity,
                    mCourse,
                    slot,
                    material.id,
                    onboardId,
                    onboardSectionId,
                    learningPathId,
                    learningPathSectionId,
                    mapperCourseSection(mCourse, slot.id, material.id, mCourse.section_list)
                )
            }
            // Case 4 is exam. The exam screen gets the caller's contentType as its context string,
            // then false, null and the raw section_list, which may be null.
            4 -> {
                ExamDetailActivity.startActivityWithIdentify(
                    activity,
                    onboardId,
                    onboardSectionId,
                    learningPathId,
                    learningPathSectionId,
                    learningPathType,
                    mCourse.id,
                    material.id,
                    slot.content!!.id,
                    slot.id,
                    contentType,
                    false,
                    null,
                    mCourse.section_list
                )
            }
            // Survey receives the Material object itself and course.course as its context type. A
            // null section_list becomes an empty list.
            9 -> {
                SurveyDetailActivity.startActivityWithIdentify(
                    activity,
                    slot.content!!.id,
                    slot.id,
                    material,
                    mCourse.id,
                    onboardId,
                    onboardSectionId,
                    learningPathId,
                    learningPathSectionId,
                    learningPathType,
                    "course.course",
                    mCourse.section_list ?: arrayListOf()
                )
            }
            // Case 10 is activity. It is passed false and null before the last-slot flag, in the
            // same positions the exam branch uses.
            10 -> {
                ActivityDetailActivity.startActivityWithIdentify(
                    activity, slot.content!!.id, slot.id, mCourse.id, material.id, onboardId, onboardSectionId,
                    learningPathId, learningPathSectionId, learningPathType, false, null,
                    mapperCourseSection(mCourse, slot.id, material.id, mCourse.section_list)
                )

            }
            // Case 7 is weblink. Like the SCORM branch, it passes the whole Course and Slot
            // objects with the material id.
            7 -> {

                MaterialWeblinkActivity.startActivity(
                    activity,
                    mCourse,
                    slot,
                    material.id,
                    onboardId,
                    onboardSectionId,
                    learningPathId,
                    learningPathSectionId,
                    mapperCourseSection(mCourse, slot.id, material.id, mCourse.section_list)
                )

            }
            // Case 8 is file download, and no screen is opened. The listener gets the onboard id,
            // 0, the learning-path ids, the course id, mMaterial.id and mSlot.id from the outer
            // parameters, then material.id and the section list (or an empty list).
            8 -> {
                listener.fileDownloadedItemClicked(onboardId, 0, learningPathId, learningPathSectionId, mCourse.id, mMaterial.id, mSlot.id, material.id,mCourse.section_list ?: arrayListOf())

            }
            // Case 11 is article. Here the content id is read with ?. and falls back to 0,
            // although slot.content was already dereferenced with !! before the when.
            11 -> {
                if (allowArticle) {
                    LearningMaterialArticleDetailActivity.startActivityWithIdentify(activity,
                        mSlot.content?.id ?: 0, mCourse.id, material.id, slot.id,
                        onboardId,
                        onboardSectionId,
                        learningPathId,
                        learningPathSectionId,
                        learningPathType,
                        mapperCourseSection(mCourse, slot.id, material.id, mCourse.section_list)
                    )
                }
                else {
                    MaterialVdoAudioActivity.startActivity(
                        activity,
                        mCourse.id,
                        material.id,
                        slot.id,
                        onboardId,
                        onboardSectionId,
                        learningPathId,
                        learningPathSectionId,
                        learningPathType,
                        mapperCourseSection(mCourse, slot.id, material.id, mCourse.section_list)
                    )
                }
            }
            // Case 12 is flashcard. With allowArticle, the preview screen takes an extra 0 before
            // the last-slot flag. Otherwise it falls back to the video/audio screen like the
            // article case.
            12 -> {
                if (allowArticle) {
                    LearningMaterialFlashCardPreviewActivity.startActivityWithIdentify(activity,
                        mSlot.content?.id ?: 0, mCourse.id, material.id, slot.id,
                        onboardId,
                        onboardSectionId,
                        learningPathId,
                        learningPathSectionId,
                        learningPathType,
                        0,
                        mapperCourseSection(mCourse, slot.id, material.id, mCourse.section_list)
                    )
                }
                else {
                    MaterialVdoAudioActivity.startActivity(
                        activity,
                        mCourse.id,
                        material.id,
                        slot.id,
                        onboardId,
                        onboardSectionId,
                        learningPathId,
                        learningPathSectionId,
                        learningPathType,
                        mapperCourseSection(mCourse, slot.id, material.id, mCourse.section_list)
                    )
                }
            }
        }
    }

    // True when the slot is the last one of the last section of the course
    private fun mapperCourseSection(
        mCourse: Course,
        mSlotId: Int,
        sectionId: Int,
        courseSection: ArrayList<Material>?
    ): Boolean {
        // sectionId is matched against the ids of the Material entries in courseSection, and
        // callers pass material.id. For example, with sections [4, 7] where slot 12 is the last
        // slot of section 7: sectionIndex is 1, slotIndex + 1 equals the slot count and 1 + 1
        // equals 2 sections, so the result is true. The same slot in section 4 gives false.
        val sectionIndex = courseSection?.indexOfFirst { it.id == sectionId }
        // A zero slot id or section id, a null list, an unmatched section or an unmatched slot all
        // give false.
        return if (sectionId != 0 && mSlotId != 0) {
            if(sectionIndex != null && sectionIndex != -1){
                val slotList = courseSection?.get(sectionIndex!!)!!.slot_list
                val slotIndex = slotList.indexOfFirst { it.id == mSlotId }
                if (slotIndex != -1){
                    slotIndex + 1 == slotList.size && sectionIndex!! + 1 == courseSection.size

                }else false
            }
            else false
        } else false
    }

    /**
     * Sets the icon and a singular label for one slot. For video, type 1 selects the
     * uploaded-video icon and label, and any other type, null included, selects the external-video
     * ones. Article and flashcard take their dictionary text as is; the others go through
     * messageChoiceNoShowNumber with count 1. An unmatched or null code leaves both views
     * unchanged.
     */
    fun setSlotType(mDataManager: DataManager, imgSlotType: ImageView, tvSlotType: TextView, code: String?, type: Int?) {
        when (code) {
            "material.pdf" -> {
                imgSlotType.setImageResource(R.drawable.ic_v2_document)
                tvSlotType.text = MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("doc"),1)
            }
            "video.video" -> {
                if (type != 1) {
                    imgSlotType.setImageResource(R.drawable.ic_v2_youtube)
                    tvSlotType.text = MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("external_video"),1)
                }else {
                    imgSlotType.setImageResource(R.drawable.ic_v2_video)
                    tvSlotType.text = MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("video"),1)
                }
            }
            "audio.audio" -> {
                imgSlotType.setImageResource(R.drawable.ic_v2_audio)
                tvSlotType.text = MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("audio"),1)
            }
            "material.filedownload" -> {
                imgSlotType.setImageResource(R.drawable.ic_v2_file_download)
                tvSlotType.text = MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("_file"),1)
            }
            "material.weblink" -> {
                imgSlotType.setImageResource(R.drawable.ic_v2_weblinks)
                tvSlotType.text = MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("weblink"), 1)
            }
            "material.article" -> {
                imgSlotType.setImageResource(R.drawable.ic_v2_article)
                tvSlotType.text = mDataManager.getDict("article")
            }
            "scorm.scorm" -> {
                imgSlotType.setImageResource(R.drawable.ic_v2_scrom_file)
                tvSlotType.text = MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("scorm"),1)
            }
            "exam.exam" -> {
                imgSlotType.setImageResource(R.drawable.ic_v2_test)
                tvSlotType.text = MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("exam"),1)
            }
            "activity.activity" -> {
                imgSlotType.setImageResource(R.drawable.ic_v2_activity)
                tvSlotType.text = MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("activity"),1)
            }
            "flashcard.flashcard" -> {
                imgSlotType.setImageResource(R.drawable.ic_v2_flashcard)
                tvSlotType.text = mDataManager.getDict("flash_card")

            }
            "survey.survey" -> {
                imgSlotType.setImageResource(R.drawable.ic_v2_survey)
                tvSlotType.text = MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("survey"), 1)
            }
        }
    }

     /**
      * Plural overload. The icon always comes from getMaterialImageIcon, so an unknown code gets
      * the fallback activity icon while the text is left as it was. For video, only type 2 counts
      * as external here. The singular overload treats every type other than 1 as external, so type
      * 0 is labelled differently by the two.
      */
     fun setSlotType(mDataManager: DataManager, imgSlotType: ImageView, tvSlotType: TextView, code: String?,count :Int, type: Int) {
        imgSlotType.setImageResource(getMaterialImageIcon(code,type))
        when (code) {
            "material.pdf" -> {
                // messageChoice picks the dictionary pattern's form for count. For example, count
                // 3 uses the plural form of the docs pattern.
                tvSlotType.setText(MessageFormatHelper.messageChoice(mDataManager.getDict("docs"),count))
            }
            "video.video" -> {
                if (type == 2) {
                    tvSlotType.setText(MessageFormatHelper.messageChoice(mDataManager.getDict("external_videos"),count))
                }else {
                    tvSlotType.setText(MessageFormatHelper.messageChoice(mDataManager.getDict("videos"),count))
                }
            }
            "audio.audio" -> {

                tvSlotType.setText(MessageFormatHelper.messageChoice(mDataManager.getDict("audios"),count))
            }
            "material.filedownload" -> {
                tvSlotType.setText(MessageFormatHelper.messageChoice(mDataManager.getDict("files"),count))
            }
            "material.weblink" -> {

                tvSlotType.setText(MessageFormatHelper.messageChoice(mDataManager.getDict("weblinks"),count))
            }
            "material.article" -> {

                tvSlotType.setText(MessageFormatHelper.messageChoice(mDataManager.getDict("articles"),count))
            }
            "scorm.scorm" -> {

                tvSlotType.setText(MessageFormatHelper.messageChoice(mDataManager.getDict("scorms"),count))
            }
            "exam.exam" -> {

                tvSlotType.setText(MessageFormatHelper.messageChoice(mDataManager.getDict("tests"),count))
            }
            "activity.activity" -> {

                tvSlotType.setText(MessageFormatHelper.messageChoice(mDataManager.getDict("activities"),count))
            }
            "flashcard.flashcard" -> {

                tvSlotType.setText(MessageFormatHelper.messageChoice(mDataManager.getDict("flash_card"),count))

            }
            "survey.survey" -> {
                // Sets the same survey drawable that getMaterialImageIcon already applied above.
                imgSlotType.setImageResource(R.drawable.ic_v2_survey)
                tvSlotType.text = MessageFormatHelper.messageChoice(mDataManager.getDict("surveys"), count)
            }
        }
    }

    // Slot type code used by startCourseMaterial; unknown codes are treated as a survey
    fun getSlotType(code: String?): Int {
        // For example, material.pdf gives 3 and a null code gives 9. The values 2 and 6 are never
        // returned.
        when (code) {
            "material.article" -> return 11
            "material.pdf" -> return 3
            "video.video" -> return 0
            "audio.audio" -> return 1
            "material.weblink" -> return 7
            "scorm.scorm" -> return 5
            "flashcard.flashcard" -> return 12
            "material.filedownload" -> return 8
            "activity.activity" -> return 10
            "exam.exam" -> return 4
            else -> return 9
        }
    }

    /**
     * Shows one date line for a content item. With no start date, exams show the exam label and
     * every other type hides the view. With a start date, type_expire 0 shows the no-expiry label;
     * otherwise surveys show the due label with the end date, and other types show the start date.
     */
    fun setMaterialDate(
        mDataManager: DataManager,
        tvDateStart: TextView,
        content_period_doing: BaseContentPeriod?,
        content_type: String
    ) {
        // Making the view visible first lets a view hidden for an earlier item reappear whenever
        // one of the branches below sets text.
        tvDateStart.visibility = View.VISIBLE
        if (content_period_doing?.datetime_start == null) {
            if (content_type == "exam.exam") {
                tvDateStart.text = mDataManager.getDict("exam")
            }
            else {
                tvDateStart.visibility = View.GONE
            }
        }
        else {
            if (content_period_doing.type_expire != 0) {
                if (content_type == "survey.survey") {
                    tvDateStart.text =
                        String.format(
                            "%s: %s",
                            mDataManager.getDict("due"),
                            DateTimeUtils.convertDateFormateToDateTimeFormat(DateTimeUtils.isoDateTimeFormat(content_period_doing!!.datetime_end
                            ))
                        )
                }
                else {
                    tvDateStart.text =
                        String.format(
                            "%s",
                            DateTimeUtils.convertDateFormateToDateTimeFormat(DateTimeUtils.isoDateTimeFormat(content_period_doing!!.datetime_start
                            ))
                        )
                }
            } else {
                tvDateStart.text = mDataManager.getDict("no_expiry")
            }
        }
    }

    /**
     * Only the listed codes show a duration, wrapped in parentheses. A zero duration or any other
     * code hides the view. Visibility is only ever set to GONE here, never back to VISIBLE.
     */
    fun setMaterialDuration(
        mDataManager: DataManager,
        tvDuration: TextView,
        duration: Int,
        isShowUnit: Boolean,
        code: String?
    ) {
        when (code) {
            "material.pdf", "material.filedownload", "scorm.scorm", "audio.audio", "video.video",
            "material.weblink", "exam.exam" -> {
                if (duration != 0) {
                    tvDuration.text = String.format("(%s)", DateTimeUtils.convertDurationToTimeFormat(
                        mDataManager,duration, isShowUnit))
                } else {
                    tvDuration.visibility = View.GONE
                }
            }
            else -> {
                tvDuration.visibility = View.GONE
            }
        }
    }

    /**
     * Writes the SCORM open count and its limit with a leading space. attempt 0 shows the
     * unlimited label. Otherwise R.string.times is filled with attempt through MessageFormat. For
     * example, count 2 and attempt 5 give " (<limit label>: 2/<times text for 5>)".
     */
    fun setScormAttempt(
        context: Context ,
        mDataManager: DataManager,
        tvDuration: TextView,
        attempt: Int,
        count_attempt: Int
    ) {
        if (attempt == 0) {
            tvDuration.text =
                String.format(" (%s: %d/%s)", mDataManager.getDict("open_files_limit"), count_attempt, mDataManager.getDict("unlimited"))
        } else {
            tvDuration.text =
                String.format(
                    " (%s: %d/%s)",
                    mDataManager.getDict("open_files_limit"),
                    count_attempt,
                    MessageFormat.format(
                        context.getString(R.string.times),
                        attempt
                    )
                )
        }
    }

    /**
     * Maps the survey type number to a dictionary label. Values other than 0 to 3 return an empty
     * string.
     */
    fun setSurveyType(mDataManager: DataManager, type: Int): String {
        return when (type) {
            0 -> mDataManager.getDict("content")
            1 -> mDataManager.getDict("instructor")
            3 -> mDataManager.getDict("other")
            2 -> mDataManager.getDict("system")
            else -> ""
        }
    }

    /**
     * A null or empty label hides the status view. LabelUtils.getLabel supplies the text and
     * colour, and the !! throws if it returns null. content_label_full is drawn as white text on a
     * tint of the label colour; every other label is drawn as coloured text on a white tint.
     */
    fun setTextViewStatus(context: Context, mDataManager: DataManager,tvStatus: TextViewCustom, label: String?) {
        if (label !=null && label.isNotEmpty()) {
            tvStatus.visibility = View.VISIBLE
            val mLabelUtils =  LabelUtils().getLabel(context, mDataManager, label)
            tvStatus.text = mLabelUtils!!.label
            if (label == "content_label_full") {
                tvStatus.setTextColor(Color.WHITE)
                tvStatus.setBackgroundTintListExt(mLabelUtils.color)
            }
            else {
                tvStatus.setTextColorExt(mLabelUtils.color)
                tvStatus.setBackgroundTintListExt(R.color.white)
            }
        }
        else {
            tvStatus.visibility = View.GONE
        }
    }

    /**
     * type matters only for video, where 2 gives the external-video icon. A null or unknown code
     * falls back to the activity icon.
     */
    fun getMaterialImageIcon(code: String?, type: Int = 0): Int {
        return when (code) {
            "select_all" -> R.drawable.ic_v2_add
            "learning_path.learningpath" -> R.drawable.ic_v2_learning_path
            "learning_content.learningcontent" -> R.drawable.ic_v2_learning_material
            "material.article" -> R.drawable.ic_v2_article
            "material.pdf" -> R.drawable.ic_v2_document
            "material.filedownload" -> R.drawable.ic_v2_file_download
            "material.image" -> R.drawable.ic_insert
            "audio.audio" -> R.drawable.ic_v2_audio
            "video.video" -> if (type == 2) R.drawable.ic_v2_youtube else R.drawable.ic_v2_video
            "material.weblink" -> R.drawable.ic_v2_weblinks
            "scorm.scorm" -> R.drawable.ic_v2_scrom_file
            "flashcard.flashcard" -> R.drawable.ic_v2_flashcard_black
            "activity.activity" -> R.drawable.ic_v2_activity
            "course.course" -> R.drawable.ic_v2_course
            "exam.exam" -> R.drawable.ic_v2_test
            "survey.survey" -> R.drawable.ic_v2_survey
            "public_learning.publiclearning" -> R.drawable.ic_v2_public_learning
            "event.event" -> R.drawable.ic_v2_class
            "event_program.eventprogram" -> R.drawable.ic_v2_class_program
            "live.live" -> R.drawable.ic_v2_live
            "course.coniclex" -> R.drawable.ic_v2_talsazo_x
            else -> R.drawable.ic_v2_activity
        }
    }

    /**
     * Adds one ● line for each dependency whose progress status is not 30, which includes
     * dependencies with no progress, since null != 30. Onboard and learning-path contexts use the
     * dependency's content name; other contexts use the dependency's own name. For example,
     * pending A and B give "● A\n● B\n". A null name is written as the text null. A null list
     * returns "", and the result is never null.
     */
    fun getPrerequisiteList(
        mSlot: Slot,
        contentType: String
    ): String? {
        var prerequisiteList: String? = ""
        val mSlotDependency =
            mSlot.dependency_list?.filter { it.progress?.status != 30 }
        if (mSlotDependency != null) {
            for (mAction in mSlotDependency) {
                if (contentType == "onboard.onboard" || contentType == "learning_path.learningpath") {
                    prerequisiteList = String.format(
                        "%s%s %s", prerequisiteList, "\u25CF",
                        mAction.content?.name + "\n"
                    )
                } else {
                    prerequisiteList = String.format(
                        "%s%s %s", prerequisiteList, "\u25CF",
                        mAction.name + "\n"
                    )
                }
            }
        }
        return prerequisiteList
    }

    // 0-3 when not enrolled, 4-5 when enrolled, depending on preview and unfinished dependencies
    fun getIsPreviewAndDependencyCase(
        mSlot: Slot,
        mTransaction: Transaction?
    ): Int {
        // A missing or non-enrolled transaction, or a transaction or progress with status -2,
        // takes the first branch. Only that branch looks at is_preview.
        return if (!EnrollUtils.isEnrolled(mTransaction) || mTransaction?.status == -2 || mTransaction?.progress?.status == -2) {
            // With no dependencies: preview gives 1, otherwise 3. With dependencies, only those
            // with a non-null progress whose status is not 30 count as pending, unlike
            // getPrerequisiteList. Preview gives 0 with none pending and 1 otherwise; non-preview
            // gives 2 with none pending and 3 otherwise.
            if (mSlot.dependency_list.isNullOrEmpty()) {
                if (mSlot!!.is_preview == true) {
                    1
                }
                else {
                    3
                }
            } else {
                val mDependencySlotList =
                    mSlot.dependency_list.filter { it.progress != null && it.progress?.status != 30 }
                if (mSlot!!.is_preview == true) {
                    if (mDependencySlotList.isNullOrEmpty()) {
                        0
                    } else {
                        1
                    }
                } else {
                    if (mDependencySlotList.isNullOrEmpty()) {
                        2
                    } else {
                        3
                    }
                }
            }
        }
        else {
            // Once enrolled, preview is ignored. The result is 4 when there is nothing pending (no
            // dependencies, or all with null progress or status 30) and 5 otherwise.
            if (mSlot.dependency_list.isNullOrEmpty()) {
                4
            } else {
                val mDependencySlotList =
                    mSlot.dependency_list.filter { it.progress != null && it.progress?.status != 30 }
                if (mDependencySlotList.isNullOrEmpty()) {
                    4
                } else {
                    5
                }
            }
        }
    }

    /**
     * Confirm and cancel from DialogNewAlertCustom2 are received and do nothing.
     */
    override fun onDialogAlertNewConfirmButtonClicked(textHeader: String) {

    }

    override fun onDialogAlertNewCancelButtonClicked() {

    }
    /**
     * Values for animType in startLearningPathScheduleMaterial, compared with ==. Any other
     * non-null string still finishes the current activity but gets no slide.
     */
    const val NEXT_ANIM = "NEXT_ANIM"
    const val BACK_ANIM = "BACK_ANIM"
}
