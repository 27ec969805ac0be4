package com.talsazo.hrd.di.component;
import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.ui.main.category.list.CategoryListAdapter;
import com.talsazo.hrd.ui.main.category.list.CategoryListFragment;
import com.talsazo.hrd.ui.main.category.list.CategoryListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.activity.enroll.ActivityEnrollAdapter;
import com.talsazo.hrd.ui.main.content.main.activity.enroll.ActivityEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.activity.enroll.ActivityEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListAdapter;
import com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListFragment;
import com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.activity.unenroll.ActivityUnEnrollAdapter;
import com.talsazo.hrd.ui.main.content.main.activity.unenroll.ActivityUnEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.activity.unenroll.ActivityUnEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ClassesEnrollAdapter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ClassesEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ClassesEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll.ClassesUnEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListFragment;
import com.talsazo.hrd.ui.main.content.main.classprogram.ClassesProgramListFragment;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.type.ClassesProgramTypeListFragment;
import com.talsazo.hrd.ui.main.content.main.classprogram.tab.ClassesTabFragment;
import com.talsazo.hrd.ui.main.content.main.coniclex.TalsazoXTabFragment;
import com.talsazo.hrd.ui.main.content.main.course.detail.enroll.CourseEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.CourseUnEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment;
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.ExamPostFragment;
import com.talsazo.hrd.ui.main.content.main.exam.detail.pre.ExamPreFragment;
import com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll.ExamUnEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListFragment;
import com.talsazo.hrd.ui.main.content.main.exam.testing.question.matching.QuestionMatchingFragment;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardPreviewFragment;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.discussion.DiscussionFragment;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.LearningMaterialEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeFragment;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypePresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.CreateMaterialAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.MyMaterialListFragment;
import com.talsazo.hrd.ui.main.content.main.learningpath.list.LearningPathListFragment;
import com.talsazo.hrd.ui.main.content.main.learningpath.tab.LearningPathTabFragment;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.LearningPathScheduleEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.LearningPathScheduleContentFragment;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll.LearningPathScheduleUnEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListFragment;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListFragment;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource.PublicLearningSourceFragment;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.QuestionFragment;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry.InquiryListFragment;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.request.RequestListFragment;
import com.talsazo.hrd.ui.main.content.minor.attachment.DownloadFileListener;
import com.talsazo.hrd.ui.main.content.minor.form.enroll.list.EnrollFormListFragment;
import com.talsazo.hrd.ui.main.content.minor.form.survey.list.SurveyFormListFragment;
import com.talsazo.hrd.ui.main.content.minor.live.detail.LiveDetailFragment;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd.PlaylistAskToAddFragment;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.PlaylistManagementFragment;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.PlaylistProgressCurriculumFragment;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend.PlaylistRecommendFragment;
import com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListFragment;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment.ScheduleConflictAlertFragment;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment.ScheduleConflictCancelContentFragment;
import com.talsazo.hrd.ui.main.content.minor.survey.list.SurveyListFragment;
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandaloneFragment;
import com.talsazo.hrd.ui.main.contentprovider.detail.LearningCenterFragment;
import com.talsazo.hrd.ui.main.contentprovider.detail.about.AboutFragment;
import com.talsazo.hrd.ui.main.contentprovider.detail.about.AboutFragment_MembersInjector;
import com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListFragment;
import com.talsazo.hrd.ui.main.instructor.list.InstructorListFragment;
import com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListFragment;
import com.talsazo.hrd.ui.main.menu.more.MoreFragment;
import com.talsazo.hrd.ui.main.menu.more.teamdashboard.TeamDashboardViewpagerFragment;
import com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist.TeamDashboardListFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary.ContentProviderSummaryListFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.dashboard.MyLibraryDashboardFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.history.MyLibraryHistoryFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.profile.MyLibraryProfileFragment;
import com.talsazo.hrd.ui.main.menu.notification.NotificationFragment;
import com.talsazo.hrd.ui.main.menu.notificationmessage.NotificationMessageFragment;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.MessageFragment;
import com.talsazo.hrd.ui.main.search.viewpager.NewMultiContentItemFragment;
import com.talsazo.hrd.ui.main.webview.WebViewCustomFragment;
import com.talsazo.hrd.util.DataManagerUtils;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger component implementation for the config-persistent scope. Each fragment type listed in
 * FragmentComponent gets an inject overload that fills its members from objects owned by the
 * enclosing ConfigPersistentComponentImpl and, through it, the application component.
 */
@DaggerGenerated
public final class DaggerConfigPersistentComponent {

  /**
   * One instance serves one fragment scope. Every dependency it hands out is reached through
   * configPersistentComponentImpl, so this object must not outlive the config-persistent component
   * it was built from.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Parent scope. Presenter providers and the application component's dataManager() are all read
     * through this reference. Nothing in this class builds them itself.
     */
    private final ConfigPersistentComponentImpl configPersistentComponentImpl;

    @Override
    public void inject(MyLibraryProfileFragment fragment) {
      injectMyLibraryProfileFragment(fragment);
    }

    @Override
    public void inject(NotificationFragment fragment) {
      injectNotificationFragment(fragment);
    }

    @Override
    public void inject(NotificationMessageFragment fragment) {
      injectNotificationMessageFragment(fragment);
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    @Override
    public void inject(CategoryListFragment fragment) {
      injectCategoryListFragment(fragment);
    }

    @Override
    public void inject(InstructorListFragment fragment) {
      injectInstructorListFragment(fragment);
    }

    @Override
    public void inject(ContentProviderListFragment fragment) {
      injectContentProviderListFragment(fragment);
    }

    @Override
    public void inject(LearningProgramListFragment fragment) {
      injectLearningProgramListFragment(fragment);
    }

    /**
     * A second NotificationFragment class from the notificationmessage.notification package. It
     * needs its fully qualified name and its own injector, injectNotificationFragment2, because it
     * would otherwise clash with the imported menu.notification.NotificationFragment overload.
     */
    @Override
    public void inject(com.talsazo.hrd.ui.main.menu.notificationmessage.notification.NotificationFragment fragment) {
      injectNotificationFragment2(fragment);
    }

    @Override
    public void inject(MessageFragment fragment) {
      injectMessageFragment(fragment);
    }

    @Override
    public void inject(MyLibraryContentFragment fragment) {
      injectMyLibraryContentFragment(fragment);
    }

    @Override
    public void inject(MyLibraryDashboardFragment fragment) {
      injectMyLibraryDashboardFragment(fragment);
    }

    @Override
    public void inject(MyLibraryHistoryFragment fragment) {
      injectMyLibraryHistoryFragment(fragment);
    }

    @Override
    public void inject(EnrollFormListFragment fragment) {
      injectEnrollFormListFragment(fragment);
    }

    @Override
    public void inject(ClassesProgramListFragment fragment) {
      injectClassesProgramListFragment(fragment);
    }

    @Override
    public void inject(ClassesTabFragment fragment) {
      injectClassesTabFragment(fragment);
    }

    @Override
    public void inject(ClassesProgramTypeListFragment fragment) {
      injectClassesProgramTypeListFragment(fragment);
    }

    @Override
    public void inject(ClassesListFragment fragment) {
      injectClassesListFragment(fragment);
    }

    @Override
    public void inject(ClassesEnrollFragment fragment) {
      injectClassesEnrollFragment(fragment);
    }

    @Override
    public void inject(ClassesUnEnrollFragment fragment) {
      injectClassesUnEnrollFragment(fragment);
    }

    @Override
    public void inject(CourseListFragment fragment) {
      injectCourseListFragment(fragment);
    }

    @Override
    public void inject(CourseUnEnrollFragment fragment) {
      injectCourseUnEnrollFragment(fragment);
    }

    @Override
    public void inject(CourseEnrollFragment fragment) {
      injectCourseEnrollFragment(fragment);
    }

    @Override
    public void inject(SurveyListFragment fragment) {
      injectSurveyListFragment(fragment);
    }

    @Override
    public void inject(SurveyFormListFragment fragment) {
      injectSurveyFormListFragment(fragment);
    }

    @Override
    public void inject(SurveyStandaloneFragment fragment) {
      injectSurveyStandaloneFragment(fragment);
    }

    @Override
    public void inject(PublicLearningListFragment fragment) {
      injectPublicLearningListFragment(fragment);
    }

    @Override
    public void inject(PublicLearningSourceFragment fragment) {
      injectPublicLearningSourceFragment(fragment);
    }

    @Override
    public void inject(RequestListFragment fragment) {
      injectRequestListFragment(fragment);
    }

    @Override
    public void inject(InquiryListFragment fragment) {
      injectInquiryListFragment(fragment);
    }

    @Override
    public void inject(QuestionFragment fragment) {
      injectQuestionFragment(fragment);
    }

    @Override
    public void inject(NewMultiContentItemFragment fragment) {
      injectNewMultiContentItemFragment(fragment);
    }

    @Override
    public void inject(LearningCenterFragment fragment) {
      injectLearningCenterFragment(fragment);
    }

    @Override
    public void inject(AboutFragment fragment) {
      injectAboutFragment(fragment);
    }

    /**
     * The contentprovider detail HomeFragment is written out in full because another HomeFragment
     * type is in use, and its injector takes the "2" suffix for the same reason.
     */
    @Override
    public void inject(com.talsazo.hrd.ui.main.contentprovider.detail.home.HomeFragment fragment) {
      injectHomeFragment2(fragment);
    }

    @Override
    public void inject(ExamPreFragment fragment) {
      injectExamPreFragment(fragment);
    }

    @Override
    public void inject(ExamPostFragment fragment) {
      injectExamPostFragment(fragment);
    }

    /**
     * This exam-testing QuestionFragment is a different class from the imported publicrequest
     * QuestionFragment. Overload resolution picks by static type, so a fragment referenced through
     * the wrong import would receive the other injector.
     */
    @Override
    public void inject(com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionFragment fragment) {
      injectQuestionFragment2(fragment);
    }

    @Override
    public void inject(QuestionMatchingFragment fragment) {
      injectQuestionMatchingFragment(fragment);
    }

    @Override
    public void inject(ExamListFragment fragment) {
      injectExamListFragment(fragment);
    }

    @Override
    public void inject(ExamUnEnrollFragment fragment) {
      injectExamUnEnrollFragment(fragment);
    }

    @Override
    public void inject(LearningPathListFragment fragment) {
      injectLearningPathListFragment(fragment);
    }

    @Override
    public void inject(LearningPathTabFragment fragment) {
      injectLearningPathTabFragment(fragment);
    }

    @Override
    public void inject(LearningPathScheduleUnEnrollFragment fragment) {
      injectLearningPathScheduleUnEnrollFragment(fragment);
    }

    @Override
    public void inject(LearningPathScheduleEnrollFragment fragment) {
      injectLearningPathScheduleEnrollFragment(fragment);
    }

    @Override
    public void inject(LearningPathScheduleContentFragment fragment) {
      injectLearningPathScheduleContentFragment(fragment);
    }

    @Override
    public void inject(LiveDetailFragment fragment) {
      injectLiveDetailFragment(fragment);
    }

    @Override
    public void inject(LiveListFragment fragment) {
      injectLiveListFragment(fragment);
    }

    @Override
    public void inject(ActivityEnrollFragment fragment) {
      injectActivityEnrollFragment(fragment);
    }

    @Override
    public void inject(ActivityUnEnrollFragment fragment) {
      injectActivityUnEnrollFragment(fragment);
    }

    @Override
    public void inject(ActivityListFragment fragment) {
      injectActivityListFragment(fragment);
    }

    @Override
    public void inject(LearningMaterialListFragment fragment) {
      injectLearningMaterialListFragment(fragment);
    }

    @Override
    public void inject(LearningMaterialEnrollFragment fragment) {
      injectLearningMaterialEnrollFragment(fragment);
    }

    @Override
    public void inject(DiscussionFragment fragment) {
      injectDiscussionFragment(fragment);
    }

    @Override
    public void inject(FlashCardPreviewFragment fragment) {
      injectFlashCardPreviewFragment(fragment);
    }

    @Override
    public void inject(MyMaterialListFragment fragment) {
      injectMyMaterialListFragment(fragment);
    }

    @Override
    public void inject(ScheduleConflictAlertFragment fragment) {
      injectScheduleConflictAlertFragment(fragment);
    }

    @Override
    public void inject(ScheduleConflictCancelContentFragment fragment) {
      injectScheduleConflictCancelContentFragment(fragment);
    }

    @Override
    public void inject(ContentProviderSummaryListFragment fragment) {
      injectContentProviderSummaryListFragment(fragment);
    }

    @Override
    public void inject(TalsazoXTabFragment fragment) {
      injectTalsazoXTabFragment(fragment);
    }

    @Override
    public void inject(LearningPlaylistListFragment fragment) {
      injectLearningPlaylistListFragment(fragment);
    }

    @Override
    public void inject(PlaylistManagementFragment fragment) {
      injectPlaylistManagementFragment(fragment);
    }

    @Override
    public void inject(PlaylistAskToAddFragment fragment) {
      injectPlaylistAskToAddFragment(fragment);
    }

    @Override
    public void inject(PlaylistRecommendFragment fragment) {
      injectPlaylistRecommendFragment(fragment);
    }

    @Override
    public void inject(PlaylistProgressCurriculumFragment fragment) {
      injectPlaylistProgressCurriculumFragment(fragment);
    }

    @Override
    public void inject(TeamDashboardListFragment fragment) {
      injectTeamDashboardListFragment(fragment);
    }

    @Override
    public void inject(TeamDashboardViewpagerFragment fragment) {
      injectTeamDashboardViewpagerFragment(fragment);
    }

    @Override
    public void inject(WebViewCustomFragment fragment) {
      injectWebViewCustomFragment(fragment);
    }

    @Override
    public void inject(ChooseMaterialTypeFragment fragment) {
      injectChooseMaterialTypeFragment(fragment);
    }

    /**
     * Builds a new presenter on every call instead of taking one from a parent provider. A
     * ChooseMaterialTypeFragment that is injected again therefore gets a fresh presenter, and no
     * presenter state survives across injections.
     */
    private ChooseMaterialTypePresenter chooseMaterialTypePresenter() {
      // checkNotNullFromComponent throws a NullPointerException if the application component's
      // dataManager() returns null. Injection fails at this point and does not leave a null
      // dependency in the presenter.
      return new ChooseMaterialTypePresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * A new DataManagerUtils is created for each fragment injection. Instances are never shared
     * between fragments, although they all wrap whatever dataManager() returns.
     */
    private DataManagerUtils dataManagerUtils() {
      return new DataManagerUtils(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * Built the same way as dataManagerUtils(), but no inject method shown here uses it.
     */
    private DownloadFileListener downloadFileListener() {
      return new DownloadFileListener(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * The return value is the same instance that was passed in, so callers can ignore it, as every
     * inject overload above does.
     */
    @CanIgnoreReturnValue
    private AboutFragment injectAboutFragment(AboutFragment instance) {
      // The base-class field declared in InjectDaggerFragment is set first and the subclass
      // presenter second. Every injector here keeps this order, so a member setter that reads the
      // base field will find it already filled.
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter comes from the parent component's provider. Whether each get() returns a
      // shared instance or a new one depends on that provider's binding, and this class does not
      // decide it.
      AboutFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getAboutPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ActivityEnrollFragment injectActivityEnrollFragment(ActivityEnrollFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ActivityEnrollFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getActivityEnrollPresenterProvider(configPersistentComponentImpl).get());
      // The adapter is built directly with new and is never scoped or shared. Each injection
      // replaces the fragment's adapter with an empty one.
      ActivityEnrollFragment_MembersInjector.injectAdapter(instance, new ActivityEnrollAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ActivityListFragment injectActivityListFragment(ActivityListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ActivityListFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getActivityListPresenterProvider(configPersistentComponentImpl).get());
      ActivityListFragment_MembersInjector.injectAdapter(instance, new ActivityListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ActivityUnEnrollFragment injectActivityUnEnrollFragment(
        ActivityUnEnrollFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ActivityUnEnrollFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getActivityUnEnrollPresenterProvider(configPersistentComponentImpl).get());
      ActivityUnEnrollFragment_MembersInjector.injectAdapter(instance, new ActivityUnEnrollAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The parent getter here is getCategoryListPresenter, without the "Provider" suffix used by
      // the other getters. It is still a provider, and get() is called on it in the same way.
      CategoryListFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getCategoryListPresenter(configPersistentComponentImpl).get());
      CategoryListFragment_MembersInjector.injectAdapter(instance, new CategoryListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChooseMaterialTypeFragment injectChooseMaterialTypeFragment(
        ChooseMaterialTypeFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter comes from chooseMaterialTypePresenter() in this class, not from a parent
      // provider, so it is always a new instance tied to this one injection.
      ChooseMaterialTypeFragment_MembersInjector.injectPresenter(instance, chooseMaterialTypePresenter());
      ChooseMaterialTypeFragment_MembersInjector.injectAdapter(instance, new CreateMaterialAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClassesEnrollFragment injectClassesEnrollFragment(ClassesEnrollFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter is fetched through getClassesEnrollPresenter. Like the category getter, its
      // name has no "Provider" suffix, but it returns an object with get().
      ClassesEnrollFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getClassesEnrollPresenter(configPersistentComponentImpl).get());
      ClassesEnrollFragment_MembersInjector.injectAdapter(instance, new ClassesEnrollAdapter());
      return instance;
    }
  }
}
