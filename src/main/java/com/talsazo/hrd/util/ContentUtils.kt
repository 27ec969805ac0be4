/*
 * Maps content-type code strings such as "video.video" to what the UI needs for them: a color, a
 * drawable icon, a localized type name, a unit label for a count, and the detail screen to open.
 * Each lookup is a `when` on the code with an else fallback, so an unknown code still gets a
 * default color, icon or label instead of an error. startStandAloneActivity is the exception,
 * because an unknown code opens nothing. The object holds no state of its own. Every method reads
 * only from the AppPreferences, DataManager or views passed in, so callers can use any method in
 * any order.
 */
package com.talsazo.hrd.util

import constants.ContentCodeGroups
import app.prefs.AppPreferences
import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.EcertificateActivity
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.ClassesProgramDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.ui.main.learningprogram.detail.LearningProgramDetailActivity

object ContentUtils {

    /**
     * Reads the color string for the code from AppPreferences. "event.session", "event.event" and
     * "event_program.eventprogram" all share the class color, and any unmatched code falls back to
     * the black color.
     */
    fun getContentColor(pref: AppPreferences, code: String, vdoType: Int = 1): String = when (code) {
        "material.pdf" -> pref.getContentColorDocument
        "material.article" -> pref.getContentColorArticle
        "event.session" -> pref.getContentColorClass
        "event.event" -> pref.getContentColorClass
        "audio.audio" -> pref.getContentColorAudio
        "exam.exam" -> pref.getContentColorTest
        "video.video" -> {
            // Only vdoType 1, the default, gives the plain video color. Any other value, such as
            // 2, gives the external-video color.
            if (vdoType == 1) pref.getContentColorVdo else pref.getContentColorVdoExternal
        }
        "onboard.onboard" -> pref.getContentColorOnboard
        "course.course" -> pref.getContentColorCourse
        "flashcard.flashcard" -> pref.getContentColorFlashCard
        "live.live" -> pref.getLiveColor
        "learning_path.learningpath" -> pref.getContentColorLearningPath
        "activity.activity" -> pref.getContentColorActivity
        "survey.survey" -> pref.getContentColorSurvey
        "event_program.eventprogram" -> pref.getContentColorClass
        else -> pref.getBlackColor
    }

    /**
     * Holds the same code-to-color mapping as the AppPreferences overload, but reads the colors
     * from DataManager. Unmatched codes get the public-learning color here, not black. The
     * flashcard color is a fixed literal, so changing the DataManager colors leaves it unchanged.
     */
    fun getContentColor(mDataManager: DataManager, code: String, vdoType: Int = 1): String = when (code) {
        "material.pdf" -> mDataManager.getMaterialDocumentColor()
        "material.article" -> mDataManager.getMaterialArticleColor()
        "event.session" -> mDataManager.getContentEventColor()
        "event.event" -> mDataManager.getContentEventColor()
        "audio.audio" -> mDataManager.getMaterialAudioColor()
        "exam.exam" -> mDataManager.contentExamColor
        "video.video" -> {
            // As in the other overload, any vdoType other than 1 selects the YouTube color getter.
            if (vdoType == 1) mDataManager.getMaterialVideoColor() else mDataManager.getMaterialYoutubeColor()
        }
        "onboard.onboard" -> mDataManager.contentOnboardColor
        "course.course" -> mDataManager.contentCourseColor
        "flashcard.flashcard" -> "#4782DA"
        "live.live" -> mDataManager.contentLiveColor
        "learning_path.learningpath" -> mDataManager.contentLearningPathColor
        "activity.activity" -> mDataManager.contentActivityColor
        "survey.survey" -> mDataManager.contentSurveyColor
        "event_program.eventprogram" -> mDataManager.getContentEventColor()
        else -> mDataManager.contentPublicLearningColor
    }

    /**
     * Returns a drawable resource id for the code. It covers more codes than the color maps, for
     * example "select_all", "learning_content.learningcontent" and "course.coniclex". Any
     * unmatched code gets the public-learning icon.
     */
    fun getContentIcon(code: String, vdoType: Int = 1, learningPathType: Int = 0): Int = when (code) {
        "material.pdf" -> R.drawable.ic_v2_document
        "select_all" -> R.drawable.ic_v2_add
        "learning_content.learningcontent" -> R.drawable.ic_v2_learning_material
        "material.article" -> R.drawable.ic_v2_article
        "event.session" -> R.drawable.ic_v2_class
        "event.event" -> R.drawable.ic_v2_class
        "audio.audio" -> R.drawable.ic_v2_audio
        "course.coniclex" -> R.drawable.ic_v2_talsazo_x
        "exam.exam" -> R.drawable.ic_v2_test
        "video.video" -> {
            // Follows the same vdoType rule as the color lookups: 1 gives the video icon, and
            // anything else gives the YouTube icon.
            if (vdoType == 1) R.drawable.ic_v2_video else R.drawable.ic_v2_youtube
        }
        "onboard.onboard" -> R.drawable.ic_v2_onboard
        "course.course" -> R.drawable.ic_v2_course
        "flashcard.flashcard" -> R.drawable.ic_v2_flashcard
        "live.live" -> R.drawable.ic_v2_live
        "learning_path.learningpath" -> {
            // learningPathType 0, the default, gives the plain learning-path icon. Any other value
            // gives the scheduled learning-path icon.
            if (learningPathType == 0) R.drawable.ic_v2_learning_path else R.drawable.ic_v2_schedule_learning_path
        }
        "activity.activity" -> R.drawable.ic_v2_activity
        "survey.survey" -> R.drawable.ic_v2_survey
        "event_program.eventprogram" -> R.drawable.ic_v2_class_program
        else -> R.drawable.ic_v2_public_learning
    }

    /**
     * Uses a smaller icon set for schedule paths. Unmatched codes fall back to the course icon, so
     * "course.course" and an unknown code look identical.
     */
    fun getContentIconSchedulePath(code: String): Int = when (code) {
        "event.session" -> R.drawable.ic_path_class
        "event.event" -> R.drawable.ic_path_class
        "exam.exam" -> R.drawable.ic_path_test
        "course.course" -> R.drawable.ic_path_course
        "activity.activity" -> R.drawable.ic_path_activity
        "survey.survey" -> R.drawable.ic_path_survey
        else -> R.drawable.ic_path_course
    }

    /**
     * Uses the content code itself as the dictionary key, so each code needs a matching dictionary
     * entry.
     */
    fun getContentTypeName(dataManager: DataManager, contentTypeCode: String, vdoType: Int = 1): String {
        // Only an exact vdoType of 2 switches to the "external_video" name, whereas the color and
        // icon lookups switch on any value other than 1. For vdoType 3, this returns the plain
        // video name but the color and icon methods give the external or YouTube variants.
        return if (contentTypeCode == "video.video" && vdoType == 2) {
            dataManager.getDict("external_video")
        } else {
            dataManager.getDict(contentTypeCode)
        }
    }

    /**
     * Chooses a unit-label dictionary key from the content type, then writes the "total" word
     * followed by the count phrase into tvTotal. Unlike the color and icon maps, this one has an
     * entry for "public_learning.publiclearning", and unmatched types use "content_unit".
     */
    fun setContentTotal(mDataManager: DataManager, total: Int, contentType: String, tvTotal: TextView) {
        val sLabel = when (contentType) {
            "learning_content.learningcontent" -> mDataManager.getDict("learning_material_unit")
            "event.session" -> mDataManager.getDict("class_unit")
            "event.event" -> mDataManager.getDict("class_unit")
            "exam.exam" -> mDataManager.getDict("test_unit")
            "onboard.onboard" -> mDataManager.getDict("onboard_unit")
            "course.course" -> mDataManager.getDict("course_unit")
            "live.live" -> mDataManager.getDict("live_unit")
            "public_learning.publiclearning" -> mDataManager.getDict("public_learning_unit")
            "learning_path.learningpath" -> mDataManager.getDict("learning_path_unit")
            "activity.activity" -> mDataManager.getDict("activity_unit")
            "survey.survey" -> mDataManager.getDict("survey_unit")
            "event_program.eventprogram" -> mDataManager.getDict("class_program_unit")
            else -> mDataManager.getDict("content_unit")
        }

        // Lowercases the unit label and passes it with total to MessageFormatHelper.messageChoice.
        // That result is appended to the "total" dictionary word, separated by one space.
        tvTotal.text = String.format("%s %s", mDataManager.getDict("total"), MessageFormatHelper.messageChoice(sLabel.lowercase(), total))
    }

    /**
     * Applies DataManager's primary color to both buttons. The next button is tinted through its
     * background. The back button gets a stroke drawable (first argument 1) and an image tint in
     * that same color.
     */
    fun setLearningPathBottomColor(mDataManager: DataManager, iconBackButton: ImageView, iconNextButton: ImageView) {
        iconNextButton.setBackgroundTintListExt(mDataManager.primaryColor)
        iconBackButton.setColorStrokeGradientDrawableExt(1, mDataManager.primaryColor)
        iconBackButton.setImageTintListExt(mDataManager.primaryColor)
    }

    /*
     * Navigates to the standalone detail page of the given content type
     * */
    fun startStandAloneActivity(activity: Activity, isFinishActivity: Boolean, contentType: String, contentId: Int, isSchedule: Boolean = false, vdoType: Int = 1) {
        // Branches are matched top to bottom and the first match wins. The learning-material group
        // check therefore only sees codes not claimed above it, and "material.article" reaches its
        // own branch only if the group does not contain it.
        when (contentType) {
            "content_request.contentrequest", "public_learning.publicrequest" -> {
                // Both request codes open the same approval-result screen, with 0 passed as its
                // third argument.
                ApprovalResultActivity.startActivity(activity, contentId, 0)
            }
            "course.course" -> {
                CourseDetailActivity.startActivity(activity, contentId)
            }
            "event.event",
            "event.session" -> {
                ClassesDetailActivity.startActivity(activity, contentId)
            }
            "event_program.eventprogram" -> {
                ClassesProgramDetailActivity.startActivity(activity, contentId)
            }
            "content_program.contentprogram" -> {
                LearningProgramDetailActivity.startActivity(activity, contentId)
            }
            "learning_path.learningpath" -> {
                // Turns isSchedule into the 1 or 0 flag the schedule detail screen takes.
                LearningPathScheduleDetailActivity.startActivity(activity, contentId, if (isSchedule) 1 else 0)
            }
            "live.live" -> {
                LiveDetailActivity.startActivity(activity, contentId)
            }
            "survey.survey" -> {
                // Passes the code string on to the survey screen along with the id.
                SurveyDetailActivity.startActivity(activity, contentId, "survey.survey")
            }
            "activity.activity" -> {
                ActivityDetailActivity.startActivity(activity, contentId)
            }
            "exam.exam" -> {
                // Passes the code string on to the exam screen along with the id.
                ExamDetailActivity.startActivity(activity, contentId, "exam.exam")
            }
            "public_learning.publiclearning" -> {
                PublicLearningActivity.startActivity(activity, contentId)
            }
            in ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL_WITHOUT_ARTICLE -> {
                // Passes contentType and vdoType on, so one detail screen serves every material
                // code in the group.
                LearningMaterialDetailActivity.startActivity(activity, contentId, contentType, vdoType)
            }
            "material.article" -> {
                LearningMaterialArticleDetailActivity.startActivity(activity, contentId)
            }
            else -> { }
        }

        // Runs after the when block whether or not a branch matched. An unknown code with
        // isFinishActivity true therefore closes the current screen without opening another.
        if (isFinishActivity) {
            activity.finish()
        }
    }

    /**
     * Forwards all six ids and the type, in the same order, to EcertificateActivity's
     * certificate-library entry point.
     */
    fun startToEcerActivity(activity: Activity, contentType: String, contentId: Int, onboardId: Int, onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int) {
        EcertificateActivity.startActivityFromEcerLibrary(activity, contentType, contentId, onboardId, onboardSectionId, learningPathId, learningPathSectionId)
    }
}
