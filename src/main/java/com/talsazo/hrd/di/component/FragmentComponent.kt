/*
 * Declares the per-fragment Dagger subcomponent: each inject overload is a members-injection entry
 * point, and Dagger generates an implementation that fills the @Inject fields of the fragment
 * passed in, drawing on FragmentModule and on whatever its parent graph exposes. A fragment calls
 * the matching overload on a component instance, and Kotlin picks that overload from the
 * argument's static type, so every fragment class needs its own line here. As a @Subcomponent it
 * cannot be built on its own: it is created through a parent component, which must be handed a
 * FragmentModule instance because that module takes the fragment as a constructor argument.
 */
package com.talsazo.hrd.di.component

import com.talsazo.hrd.di.PerFragment
import com.talsazo.hrd.di.module.FragmentModule
import com.talsazo.hrd.ui.main.category.list.CategoryListFragment
import com.talsazo.hrd.ui.main.content.main.activity.enroll.ActivityEnrollFragment
import com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListFragment
import com.talsazo.hrd.ui.main.content.main.activity.unenroll.ActivityUnEnrollFragment
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ClassesEnrollFragment
import com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll.ClassesUnEnrollFragment
import com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListFragment
import com.talsazo.hrd.ui.main.content.main.classprogram.ClassesProgramListFragment
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.type.ClassesProgramTypeListFragment
import com.talsazo.hrd.ui.main.content.main.classprogram.tab.ClassesTabFragment
import com.talsazo.hrd.ui.main.content.main.coniclex.TalsazoXTabFragment
import com.talsazo.hrd.ui.main.content.main.course.detail.enroll.CourseEnrollFragment
import com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.CourseUnEnrollFragment
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.ExamPostFragment
import com.talsazo.hrd.ui.main.content.main.exam.detail.pre.ExamPreFragment
import com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll.ExamUnEnrollFragment
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListFragment
import com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionFragment
import com.talsazo.hrd.ui.main.content.main.exam.testing.question.matching.QuestionMatchingFragment
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardPreviewFragment
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.discussion.DiscussionFragment
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.LearningMaterialEnrollFragment
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeFragment
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.MyMaterialListFragment
import com.talsazo.hrd.ui.main.content.main.learningpath.list.LearningPathListFragment
import com.talsazo.hrd.ui.main.content.main.learningpath.tab.LearningPathTabFragment
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.LearningPathScheduleEnrollFragment
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.LearningPathScheduleContentFragment
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll.LearningPathScheduleUnEnrollFragment
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListFragment
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListFragment
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource.PublicLearningSourceFragment
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry.InquiryListFragment
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.request.RequestListFragment
import com.talsazo.hrd.ui.main.content.minor.form.enroll.list.EnrollFormListFragment
import com.talsazo.hrd.ui.main.content.minor.form.survey.list.SurveyFormListFragment
import com.talsazo.hrd.ui.main.content.minor.live.detail.LiveDetailFragment
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd.PlaylistAskToAddFragment
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.PlaylistManagementFragment
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.PlaylistProgressCurriculumFragment
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend.PlaylistRecommendFragment
import com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListFragment
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment.ScheduleConflictAlertFragment
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment.ScheduleConflictCancelContentFragment
import com.talsazo.hrd.ui.main.content.minor.survey.list.SurveyListFragment
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandaloneFragment
import com.talsazo.hrd.ui.main.contentprovider.detail.LearningCenterFragment
import com.talsazo.hrd.ui.main.contentprovider.detail.about.AboutFragment
import com.talsazo.hrd.ui.main.contentprovider.detail.home.HomeFragment
import com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListFragment
import com.talsazo.hrd.ui.main.instructor.list.InstructorListFragment
import com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListFragment
import com.talsazo.hrd.ui.main.menu.explore.ExploreFragment
import com.talsazo.hrd.ui.main.menu.more.MoreFragment
import com.talsazo.hrd.ui.main.menu.more.teamdashboard.TeamDashboardViewpagerFragment
import com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist.TeamDashboardListFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.MyLibraryFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary.ContentProviderSummaryListFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.dashboard.MyLibraryDashboardFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.history.MyLibraryHistoryFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.profile.MyLibraryProfileFragment
import com.talsazo.hrd.ui.main.menu.notification.NotificationFragment
import com.talsazo.hrd.ui.main.menu.notificationmessage.NotificationMessageFragment
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.MessageFragment
import com.talsazo.hrd.ui.main.search.viewpager.NewMultiContentItemFragment
import com.talsazo.hrd.ui.main.webview.WebViewCustomFragment
import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [FragmentModule::class])
interface FragmentComponent {

    fun inject(fragment: CategoryListFragment)

    /**
     * The enrolled and unenrolled screens are distinct classes, so each must appear here; Dagger
     * builds a members-injector per listed type at compile time and fails the build if any field
     * it needs has no binding.
     */
    fun inject(fragment: ActivityEnrollFragment)
    fun inject(fragment: ActivityListFragment)
    fun inject(fragment: ActivityUnEnrollFragment)

    fun inject(fragment: ClassesEnrollFragment)
    fun inject(fragment: ClassesUnEnrollFragment)
    fun inject(fragment: ClassesListFragment)

    fun inject(fragment: ClassesProgramListFragment)
    fun inject(fragment: ClassesProgramTypeListFragment)
    fun inject(fragment: ClassesTabFragment)

    fun inject(fragment: TalsazoXTabFragment)

    fun inject(fragment: CourseEnrollFragment)
    fun inject(fragment: CourseUnEnrollFragment)
    fun inject(fragment: CourseListFragment)

    fun inject(fragment: ExamPostFragment)
    fun inject(fragment: ExamPreFragment)
    fun inject(fragment: ExamUnEnrollFragment)
    fun inject(fragment: ExamListFragment)
    /**
     * The short name QuestionFragment here means the exam testing class, through its import; a
     * second class with the same simple name is spelled out with its full package further down.
     */
    fun inject(fragment: QuestionFragment)
    fun inject(fragment: QuestionMatchingFragment)

    fun inject(fragment: FlashCardPreviewFragment)
    fun inject(fragment: DiscussionFragment)
    fun inject(fragment: LearningMaterialEnrollFragment)
    fun inject(fragment: ChooseMaterialTypeFragment)
    fun inject(fragment: LearningMaterialListFragment)
    fun inject(fragment: MyMaterialListFragment)

    fun inject(fragment: LearningPathListFragment)
    fun inject(fragment: LearningPathTabFragment)
    fun inject(fragment: LearningPathScheduleEnrollFragment)
    fun inject(fragment: LearningPathScheduleContentFragment)
    fun inject(fragment: LearningPathScheduleUnEnrollFragment)

    fun inject(fragment: LiveListFragment)

    fun inject(fragment: PublicLearningListFragment)
    fun inject(fragment: PublicLearningSourceFragment)
    /**
     * Written with its full package because the simple name QuestionFragment is already bound by
     * import to the exam class; being a different parameter type, it forms a legal overload
     * distinct from that one.
     */
    fun inject(fragment: com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.QuestionFragment)

    fun inject(fragment: InquiryListFragment)
    fun inject(fragment: RequestListFragment)

    fun inject(fragment: EnrollFormListFragment)
    fun inject(fragment: SurveyFormListFragment)

    fun inject(fragment: LiveDetailFragment)

    fun inject(fragment: PlaylistAskToAddFragment)
    fun inject(fragment: PlaylistManagementFragment)
    fun inject(fragment: PlaylistProgressCurriculumFragment)
    fun inject(fragment: PlaylistRecommendFragment)
    fun inject(fragment: LearningPlaylistListFragment)

    fun inject(fragment: ScheduleConflictAlertFragment)
    fun inject(fragment: ScheduleConflictCancelContentFragment)

    fun inject(fragment: SurveyListFragment)
    fun inject(fragment: SurveyStandaloneFragment)

    fun inject(fragment: LearningCenterFragment)
    fun inject(fragment: AboutFragment)
    /**
     * HomeFragment here is the content provider detail screen, through its import; the menu home
     * screen shares the simple name and is spelled out in full below.
     */
    fun inject(fragment: HomeFragment)

    fun inject(fragment: ContentProviderListFragment)

    fun inject(fragment: InstructorListFragment)

    fun inject(fragment: LearningProgramListFragment)
    fun inject(fragment: ExploreFragment)

    /**
     * Fully qualified to tell it apart from the imported content provider HomeFragment; without
     * the package both overloads would have the same signature and the compiler would reject the
     * interface.
     */
    fun inject(fragment: com.talsazo.hrd.ui.main.menu.home.HomeFragment)

    fun inject(fragment: MoreFragment)

    /**
     * Members injection touches only the object passed in, never other fragments it holds, so
     * container and list fragments are listed separately and each one injects itself.
     */
    fun inject(fragment: TeamDashboardViewpagerFragment)
    fun inject(fragment: TeamDashboardListFragment)

    fun inject(fragment: MyLibraryFragment)
    fun inject(fragment: MyLibraryContentFragment)
    fun inject(fragment: ContentProviderSummaryListFragment)
    fun inject(fragment: MyLibraryDashboardFragment)
    fun inject(fragment: MyLibraryHistoryFragment)
    fun inject(fragment: MyLibraryProfileFragment)

    /**
     * NotificationFragment here is the menu-level class from the import; the one under
     * notificationmessage.notification shares the simple name and is qualified below.
     */
    fun inject(fragment: NotificationFragment)
    fun inject(fragment: NotificationMessageFragment)
    fun inject(fragment: MessageFragment)
    /**
     * The full package is needed for the same reason as the other qualified overloads: the simple
     * name NotificationFragment already resolves to the imported menu class.
     */
    fun inject(fragment: com.talsazo.hrd.ui.main.menu.notificationmessage.notification.NotificationFragment)

    fun inject(fragment: NewMultiContentItemFragment)

    /**
     * A fragment left off this list cannot be injected through this component; adding one means
     * adding an overload whose parameter type is exactly that class.
     */
    fun inject(fragment: WebViewCustomFragment)
}
