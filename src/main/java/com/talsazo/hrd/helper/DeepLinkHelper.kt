/*
 * Routes an incoming deep-link Uri to a screen, and separately builds list fragments for path
 * prefixes. execute may swap in the Uri from a "next" query parameter. It then reads the first
 * path segment as a prefix and the second as a numeric id. An "error" prefix opens the main screen
 * with a popup, a parseable id goes to toDetailPage, and anything else goes to toListPage, with
 * material prefixes passed on to toMaterialStandAlone. Every execute path finishes the passed
 * activity once the target is started, while getFragmentList only returns a new fragment and never
 * touches an activity.
 */
package com.talsazo.hrd.helper

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailActivity
import com.talsazo.hrd.ui.main.category.list.CategoryListFragment
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListFragment
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.ClassesProgramDetailActivity
import com.talsazo.hrd.ui.main.content.main.classprogram.tab.ClassesTabFragment
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListFragment
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment
import com.talsazo.hrd.ui.main.content.main.learningpath.tab.LearningPathTabFragment
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListFragment
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListFragment
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.LearningPlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandaloneFragment
import com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailActivity
import com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListFragment
import com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailActivity
import com.talsazo.hrd.ui.main.instructor.list.InstructorListFragment
import com.talsazo.hrd.ui.main.learningprogram.detail.LearningProgramDetailActivity
import com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListFragment
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailActivity
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListActivity
import com.talsazo.hrd.data.remote.ServiceResult

/**
 * The context is used only to build the MainActivity back stack through TaskStackBuilder; screens
 * are started from the activity argument.
 */
class DeepLinkHelper(private val context: Context) {
    /**
     * A null isInApp counts the same as false, so the MainActivity stack is started unless the
     * caller passes true explicitly. Back from the detail screen then lands on the main screen.
     */
    private fun toDetailPage(
        activity: Activity,
        pathPrefix: String?,
        id: Int,
        isSchedule: Boolean,
        uri: Uri,
        isInApp: Boolean?
    ) {
        // Build Back Stack
        if (isInApp != true) TaskStackBuilder.create(context)
            .addNextIntent(
                Intent(
                    context,
                    MainActivity::class.java
                )
            ).startActivities()
        // For example, "/course/42" opens CourseDetailActivity with 42, and "learning-path" turns
        // isSchedule into 1 or 0. "learning-playlist" reads the owner from user_id and uses 0 when
        // it is missing or not an integer. A null or unknown prefix opens MainActivity.
        when (pathPrefix) {
            "provider" -> ContentProviderDetailActivity.startActivity(activity, id)
            "class" -> ClassesDetailActivity.startActivity(activity, id)
            "instructor" -> InstructorDetailActivity.startActivity(activity, id)
            "learning-program" -> LearningProgramDetailActivity.startActivity(activity, id)
            "learning-path" -> LearningPathScheduleDetailActivity.startActivity(
                activity,
                id,
                isSchedule = if (isSchedule) 1 else 0
            )
            "document", "audio", "video", "article", "external-video", "flash-card" -> {
                // Material prefixes open the standalone screen only when the path has at most two
                // segments: "/video/7" opens the video detail, while "/video/7/x" falls back to
                // MainActivity.
                if (uri.pathSegments.getOrNull(2) == null) toMaterialStandAlone(
                    activity,
                    pathPrefix,
                    id
                )
                else MainActivity.startActivity(activity)
            }
            "learning-playlist" -> // a third path segment falls back to the main page
                if (uri.pathSegments.getOrNull(2) == null) LearningPlaylistActivity.startPlaylistActivity(
                    activity,
                    playlistId = id,
                    isManagePage = false,
                    isClearFlags = false,
                    playlistOwnerId = uri.getQueryParameter("user_id")
                        ?.toIntOrNull()
                        ?: 0
                ) else MainActivity.startActivity(activity)

            "course" -> CourseDetailActivity.startActivity(activity, id)
            "news" -> NewsUpdateDetailActivity.startActivity(activity, id)
            "test" -> ExamDetailActivity.startActivity(activity, id, "exam.exam")
            "survey" -> SurveyDetailActivity.startActivity(activity, id, "survey.survey")
            "live" -> LiveDetailActivity.startActivity(activity, id)
            "public-learning" -> PublicLearningActivity.startActivity(activity, id)
            "activity" -> ActivityDetailActivity.startActivity(activity, id)
            "public-request" -> ApprovalResultActivity.startActivity(activity, id, 0)
            "category" -> NewCategoryDetailActivity.startActivity(
                activity,
                id,
                uri.toString()
            )
            "class-program" -> ClassesProgramDetailActivity.startActivity(
                activity,
                id
            )
            else -> MainActivity.startActivity(activity)
        }
        // Runs after every branch, fallbacks included, so the link-handling activity never stays
        // behind the screen it opened.
        activity.finish()
    }


    /**
     * Reached when the second segment is missing or not an integer. This path builds the
     * MainActivity stack for "news" and "public-request" without any isInApp check, since it does
     * not receive that flag. Any other prefix, including null, opens MainActivity with the whole
     * Uri as linkPath.
     */
    private fun toListPage(activity: Activity, pathPrefix: String?, uri: Uri) {
        if (pathPrefix == "news") {
            TaskStackBuilder.create(context).addNextIntent(Intent(context, MainActivity::class.java)).startActivities()
            NewsUpdateListActivity.startActivity(activity)
        } else if (pathPrefix == "public-request") {
            // "/public-request/admin" selects the second tab, and any other non-numeric second
            // segment selects the first. A numeric second segment never reaches here because
            // execute sends it to the detail page.
            val isAdmin = uri.pathSegments?.getOrNull(1) == "admin"
            TaskStackBuilder.create(context).addNextIntent(Intent(context, MainActivity::class.java)).startActivities()
            PublicRequestListActivity.startActivity(activity, isGetSecondTab = isAdmin)
        } else MainActivity.startActivity(activity, linkPath = uri.toString())
        activity.finish()
    }

    /**
     * Maps each material prefix to a detail screen with a type string and a number.
     * "external-video" shares "video.video" with "video" and differs only in passing 2 instead of
     * 1. It does not finish the activity itself; toDetailPage does that after it returns.
     */
    private fun toMaterialStandAlone(
        activity: Activity,
        pathPrefix: String?,
        id: Int
    ) {
        // From toDetailPage only the six material prefixes arrive here, so the else branch is hit
        // only by other callers' prefixes.
        when (pathPrefix) {
            "article" -> LearningMaterialArticleDetailActivity.startActivity(
                activity,
                id
            )
            "flash-card" -> LearningMaterialDetailActivity.startActivity(
                activity,
                id,
                "flashcard.flashcard",
                1
            )
            "external-video" -> LearningMaterialDetailActivity.startActivity(
                activity,
                id,
                "video.video",
                2
            )
            "document" -> LearningMaterialDetailActivity.startActivity(
                activity,
                id,
                "material.pdf",
                1
            )
            "audio" -> LearningMaterialDetailActivity.startActivity(
                activity,
                id,
                "audio.audio",
                1
            )
            "video" -> LearningMaterialDetailActivity.startActivity(
                activity,
                id,
                "video.video",
                1
            )
            else -> MainActivity.startActivity(activity)
        }
    }

    /**
     * isInApp defaults to false, so callers that omit it get the MainActivity back stack on detail
     * pages. If next=/course/3 is present, routing uses "/course/3", while an empty next keeps the
     * original Uri.
     */
    fun execute(activity: Activity, uri: Uri, isInApp: Boolean? = false) {
        // if there is query next, let's use next value instead
        val finalUri = uri.getQueryParameter("next")?.takeIf { it.isNotEmpty() }?.let { next ->
            Uri.parse(next)
        } ?: uri
        // Null when the resolved Uri has no path segments; toDetailPage and toListPage then fall
        // back to MainActivity.
        val pathPrefix = finalUri.pathSegments.getOrNull(0)
        // Null when the second segment is absent or not an integer, so "/news/abc" is treated as a
        // list link for "news".
        val id = finalUri.pathSegments.getOrNull(1)?.toIntOrNull()
        // Checked before id so that "/error/N" passes N as the popup code; without a numeric N,
        // ServiceResult.Error_404 is used.
        if (pathPrefix == "error") {
            MainActivity.startActivityWithErrorPopup(activity, id ?: ServiceResult.Error_404)
            activity.finish()
        } else if (id != null) {
            // Matches any value containing "true", so "true" and "istrue" both count, and a
            // missing parameter gives false. Only the "learning-path" branch reads it.
            val isSchedule =
                finalUri.getQueryParameter("is_schedule")?.contains("true") == true
            // isInApp is forwarded unchanged, so a null from the caller reaches toDetailPage as
            // null and still builds the back stack.
            toDetailPage(activity, pathPrefix, id, isSchedule, finalUri, isInApp)
        } else toListPage(activity, pathPrefix, finalUri)
    }

    /**
     * Returns the list fragment for a prefix, or null when the prefix has no match. isTalsazoX
     * only affects "course", and isSecondTab only affects "learning-path" and "class-program".
     */
    fun getFragmentList(pathPrefix: String, isTalsazoX: Boolean = false, isSecondTab: Boolean = false) : Fragment? {
        // Stays null for a prefix with no branch, and that null is what the method returns.
        var fragment : BaseFragment<*>? = null
        when (pathPrefix) {
            "learning-program" -> {
                fragment = LearningProgramListFragment.newInstance()
            }
            "learning-path" -> {
                // The mapping is inverted: isSecondTab true gives learningPathType 0, and false
                // gives 1.
                fragment = LearningPathTabFragment.newInstance(filter = null, learningPathType = if (isSecondTab) 0 else 1)
            }
            "activity" -> {
                fragment = ActivityListFragment.newInstance("activity.activity", filter = null, true)
            }
            "course" -> {
                fragment = CourseListFragment.newInstance("course.course", filter = null, true, isTalsazoX = isTalsazoX)
            }
            "learning-material" -> {
                fragment = LearningMaterialListFragment.newInstance("learning_content.learningcontent", filter = null, true)
            }
            "provider" -> {
                fragment = ContentProviderListFragment.newInstance()
            }
            "survey" -> {
                fragment = SurveyStandaloneFragment.newInstance("survey.survey", filter = null, true)
            }
            "live" -> {
                fragment = LiveListFragment.newInstance("live.live", filter = null, true)
            }
            "test" -> {
                fragment = ExamListFragment.newInstance(title = "exam.exam", filter = null, true)
            }
            "category" -> {
                fragment = CategoryListFragment.newInstance()
            }
            "class" -> {
                // "class" and "class-program" share ClassesTabFragment. They differ in the type
                // string ("event.event" versus "event") and in the isTalsazoX flag, which is fixed
                // here and not taken from the parameter.
                fragment = ClassesTabFragment.newInstance(
                    classType = "event.event",
                    filter = null,
                    isFromClassProgram = false
                )
            }
            "public-learning" -> {
                // contentSourceId is fixed at 0, so this list is never scoped to one source when
                // built here.
                fragment = PublicLearningListFragment.newInstance(
                    title = "public_learning.publiclearning",
                    filter = null,
                    isShowTotal = true,
                    contentSourceId = 0
                )
            }
            "instructor" -> {
                // The first argument is always 0 from this helper; only type and isShowTotal vary
                // by name.
                fragment = InstructorListFragment.newInstance(0, type = "explore.explore", isShowTotal = true)
            }
            "class-program" -> {
                // Unlike "class", no filter argument is passed, and isSecondTab is forwarded as
                // given.
                fragment = ClassesTabFragment.newInstance(
                    classType = "event",
                    isFromClassProgram = true,
                    isSecondTab = isSecondTab
                )
            }
        }
        // Returned as the wider Fragment type, so callers see only a Fragment or null.
        return fragment
    }
}
