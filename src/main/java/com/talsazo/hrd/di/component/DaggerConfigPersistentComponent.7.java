package com.talsazo.hrd.di.component;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity;
import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.custom.view.dynamic.exam.testing.matching.MatchingAdapter;
import com.talsazo.hrd.di.module.ActivityModule;
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity;
import com.talsazo.hrd.ui.login.LoginActivity;
import com.talsazo.hrd.ui.login.NewLoginActivity;
import com.talsazo.hrd.ui.login.forgot.ForgotPasswordActivity;
import com.talsazo.hrd.ui.login.forgot.NewForgotPasswordActivity;
import com.talsazo.hrd.ui.login.forgot.otp.ForgotPasswordOTPActivity;
import com.talsazo.hrd.ui.login.forgot.otp.NewForgotPasswordOTPActivity;
import com.talsazo.hrd.ui.login.forgot.result.ForgotPasswordResultActivity;
import com.talsazo.hrd.ui.login.forgot.result.NewForgotPasswordResultActivity;
import com.talsazo.hrd.ui.login.lock.AccountLockActivity;
import com.talsazo.hrd.ui.login.register.RegisterActivity;
import com.talsazo.hrd.ui.login.reset.NewResetPasswordActivity;
import com.talsazo.hrd.ui.login.reset.ResetPasswordActivity;
import com.talsazo.hrd.ui.main.MainActivity;
import com.talsazo.hrd.ui.main.content.main.exam.testing.question.matching.QuestionMatchingFragment;
import com.talsazo.hrd.ui.main.content.main.exam.testing.question.matching.QuestionMatchingFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.exam.testing.question.matching.QuestionMatchingPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPreviewPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.MyMaterialListPresenter;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListAdapter;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListFragment;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListPresenter;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource.PublicLearningSourceAdapter;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource.PublicLearningSourceFragment;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource.PublicLearningSourceFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource.PublicLearningSourcePresenter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.QuestionFragment;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.QuestionFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.QuestionPresenter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.request.RequestListAdapter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.request.RequestListFragment;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.request.RequestListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.request.RequestListPresenter;
import com.talsazo.hrd.ui.main.content.minor.approveflow.ApproveFlowActivity;
import com.talsazo.hrd.ui.main.content.minor.form.survey.list.SurveyFormListFragment;
import com.talsazo.hrd.ui.main.content.minor.form.survey.list.SurveyFormListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.form.survey.list.SurveyFormListPresenter;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MaterialFileListener;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd.PlaylistAskToAddAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd.PlaylistAskToAddFragment;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd.PlaylistAskToAddFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd.PlaylistAskToAddPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.PlaylistManagementContentAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.PlaylistManagementFragment;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.PlaylistManagementFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.PlaylistManagementPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.PlaylistProgressCurriculumAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.PlaylistProgressCurriculumFragment;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.PlaylistProgressCurriculumFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.PlaylistProgressCurriculumPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend.PlaylistRecommendFragment;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend.PlaylistRecommendFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend.PlaylistRecommendPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend.RecommendAdapter;
import com.talsazo.hrd.ui.main.content.minor.question.QuestionAdapter;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictContentAdapter;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment.ScheduleConflictAlertFragment;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment.ScheduleConflictAlertFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment.ScheduleConflictCancelContentFragment;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment.ScheduleConflictCancelContentFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.survey.list.SurveyListAdapter;
import com.talsazo.hrd.ui.main.content.minor.survey.list.SurveyListFragment;
import com.talsazo.hrd.ui.main.content.minor.survey.list.SurveyListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.survey.list.SurveyListPresenter;
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandaloneAdapter;
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandaloneFragment;
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandaloneFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandalonePresenter;
import com.talsazo.hrd.ui.main.menu.more.teamdashboard.TeamDashboardViewpagerFragment;
import com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist.TeamDashboardListAdapter;
import com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist.TeamDashboardListFragment;
import com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist.TeamDashboardListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist.TeamDashboardListPresenter;
import com.talsazo.hrd.ui.main.webview.WebViewCustomFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerConfigPersistentComponent {

  /**
   * Builds fragment dependencies on top of the shared ConfigPersistentComponentImpl, which
   * supplies both the application component (for the data manager) and the presenter providers
   * fetched below.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final ConfigPersistentComponentImpl configPersistentComponentImpl;

    @CanIgnoreReturnValue
    private PlaylistAskToAddFragment injectPlaylistAskToAddFragment(
        PlaylistAskToAddFragment instance) {
      // Every fragment injector sets the base-class data manager utils first, before its own
      // fields, so nothing here relies on a subclass field being set when the base field is
      // assigned.
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Presenter built by a local factory method, so each injection gets a fresh presenter, not
      // one shared with other fragments.
      PlaylistAskToAddFragment_MembersInjector.injectPresenter(
          instance, playlistAskToAddPresenter());
      // A new adapter per injection; re-injecting the same fragment replaces its adapter and drops
      // any items the old one held.
      PlaylistAskToAddFragment_MembersInjector.injectAdapter(
          instance, new PlaylistAskToAddAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlaylistRecommendFragment injectPlaylistRecommendFragment(
        PlaylistRecommendFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PlaylistRecommendFragment_MembersInjector.injectPresenter(
          instance, playlistRecommendPresenter());
      PlaylistRecommendFragment_MembersInjector.injectAdapter(
          instance, new RecommendAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlaylistProgressCurriculumFragment injectPlaylistProgressCurriculumFragment(
        PlaylistProgressCurriculumFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PlaylistProgressCurriculumFragment_MembersInjector.injectPresenter(
          instance, playlistProgressCurriculumPresenter());
      PlaylistProgressCurriculumFragment_MembersInjector.injectAdapter(
          instance, new PlaylistProgressCurriculumAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PlaylistManagementFragment injectPlaylistManagementFragment(
        PlaylistManagementFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PlaylistManagementFragment_MembersInjector.injectPresenter(
          instance, playlistManagementPresenter());
      // The two setters each get their own PlaylistManagementContentAdapter instance; passing one
      // shared instance would make both lists show and mutate the same data.
      PlaylistManagementFragment_MembersInjector.injectAdapterContentPlaylistManagement(
          instance, new PlaylistManagementContentAdapter());
      PlaylistManagementFragment_MembersInjector.injectAdapterSecondListManagement(
          instance, new PlaylistManagementContentAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ScheduleConflictAlertFragment injectScheduleConflictAlertFragment(
        ScheduleConflictAlertFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Alert and cancel-content fragments use the same adapter type but each injection builds its
      // own, so the two screens never share list state.
      ScheduleConflictAlertFragment_MembersInjector.injectAdapter(
          instance, new ScheduleConflictContentAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ScheduleConflictCancelContentFragment injectScheduleConflictCancelContentFragment(
        ScheduleConflictCancelContentFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ScheduleConflictCancelContentFragment_MembersInjector.injectAdapter(
          instance, new ScheduleConflictContentAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private RequestListFragment injectRequestListFragment(RequestListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter comes from a provider held by ConfigPersistentComponentImpl, not from a
      // local factory; whether get() returns a shared or new instance depends on that provider.
      // The cast matches the provider's element type to the setter's parameter.
      RequestListFragment_MembersInjector.injectPresenter(
          instance, (RequestListPresenter) ConfigPersistentComponentImpl.getRequestListPresenter(configPersistentComponentImpl).get());
      RequestListFragment_MembersInjector.injectAdapter(
          instance, new RequestListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PublicLearningListFragment injectPublicLearningListFragment(
        PublicLearningListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Same provider pattern as the request list: the presenter is fetched through
      // ConfigPersistentComponentImpl and cast to the concrete type the setter expects.
      PublicLearningListFragment_MembersInjector.injectPresenter(
          instance, (PublicLearningListPresenter) ConfigPersistentComponentImpl.getPublicLearningListPresenterProvider(configPersistentComponentImpl).get());
      PublicLearningListFragment_MembersInjector.injectAdapter(
          instance, new PublicLearningListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PublicLearningSourceFragment injectPublicLearningSourceFragment(
        PublicLearningSourceFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PublicLearningSourceFragment_MembersInjector.injectPresenter(
          instance, (PublicLearningSourcePresenter) ConfigPersistentComponentImpl.getPublicLearningSourcePresenterProvider(configPersistentComponentImpl).get());
      PublicLearningSourceFragment_MembersInjector.injectAdapter(
          instance, new PublicLearningSourceAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SurveyFormListFragment injectSurveyFormListFragment(SurveyFormListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      SurveyFormListFragment_MembersInjector.injectPresenter(
          instance, (SurveyFormListPresenter) ConfigPersistentComponentImpl.getSurveyFormListPresenterProvider(configPersistentComponentImpl).get());
      // The survey form list takes the QuestionAdapter from the minor.question package, not the
      // publicrequest one used by QuestionFragment below.
      SurveyFormListFragment_MembersInjector.injectAdapter(instance, new QuestionAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuestionFragment injectQuestionFragment(QuestionFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      QuestionFragment_MembersInjector.injectPresenter(
          instance, (QuestionPresenter) ConfigPersistentComponentImpl.getQuestionPresenter(configPersistentComponentImpl).get());
      // Fully qualified because several classes named QuestionAdapter are imported or used in this
      // file; the publicrequest form version is the one this fragment needs.
      QuestionFragment_MembersInjector.injectAdapter(
          instance, new com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.QuestionAdapter());
      // A third injected field beside presenter and adapter; the download file listener comes from
      // downloadFileListener(), in the same component.
      QuestionFragment_MembersInjector.injectPresenterFile(instance, downloadFileListener());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuestionMatchingFragment injectQuestionMatchingFragment(QuestionMatchingFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Presenter fetched from ConfigPersistentComponentImpl's provider and cast to
      // QuestionMatchingPresenter.
      QuestionMatchingFragment_MembersInjector.injectPresenter(
          instance, (QuestionMatchingPresenter) ConfigPersistentComponentImpl.getQuestionMatchingPresenter(configPersistentComponentImpl).get());
      QuestionMatchingFragment_MembersInjector.injectAdapter(
          instance, new MatchingAdapter());
      return instance;
    }

    /**
     * Injects the exam-testing QuestionFragment, a different class from the publicrequest
     * QuestionFragment above; both need full qualification to avoid the name clash.
     */
    @CanIgnoreReturnValue
    private com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionFragment injectQuestionFragment2(
        com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Uses getExamQuestionPresenter, not getQuestionPresenter; the two presenter types share a
      // simple name but belong to different packages and must not be swapped.
      com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionFragment_MembersInjector.injectPresenter(
          instance, (com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionPresenter) ConfigPersistentComponentImpl.getExamQuestionPresenter(configPersistentComponentImpl).get());
      com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionFragment_MembersInjector.injectAdapter(
          instance, new com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SurveyListFragment injectSurveyListFragment(SurveyListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      SurveyListFragment_MembersInjector.injectPresenter(
          instance, (SurveyListPresenter) ConfigPersistentComponentImpl.getSurveyListPresenterProvider(configPersistentComponentImpl).get());
      SurveyListFragment_MembersInjector.injectAdapter(instance, new SurveyListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SurveyStandaloneFragment injectSurveyStandaloneFragment(SurveyStandaloneFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      SurveyStandaloneFragment_MembersInjector.injectPresenter
          (instance, (SurveyStandalonePresenter) ConfigPersistentComponentImpl.getSurveyStandalonePresenterProvider(configPersistentComponentImpl).get());
      SurveyStandaloneFragment_MembersInjector.injectAdapter(instance, new SurveyStandaloneAdapter());
      return instance;
    }

    /**
     * This fragment only needs the base-class field, so no presenter or adapter is set.
     */
    @CanIgnoreReturnValue
    private WebViewCustomFragment injectWebViewCustomFragment(WebViewCustomFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      return instance;
    }

    /**
     * Like the web view fragment, only the base-class field is injected.
     */
    @CanIgnoreReturnValue
    private TeamDashboardViewpagerFragment injectTeamDashboardViewpagerFragment(
        TeamDashboardViewpagerFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      return instance;
    }

    @CanIgnoreReturnValue
    private TeamDashboardListFragment injectTeamDashboardListFragment(
        TeamDashboardListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Built by a local factory method, so each injection creates a new
      // TeamDashboardListPresenter.
      TeamDashboardListFragment_MembersInjector.injectPresenter(
          instance, teamDashboardListPresenter());
      TeamDashboardListFragment_MembersInjector.injectAdapter(
          instance, new TeamDashboardListAdapter());
      return instance;
    }

    /**
     * Each presenter factory below creates a new instance on every call, passing the application
     * data manager. checkNotNullFromComponent throws if the application component returns null, so
     * a missing data manager fails at injection time rather than later inside the presenter.
     */
    private LearningMaterialFlashCardPreviewPresenter learningMaterialFlashCardPreviewPresenter() {
      return new LearningMaterialFlashCardPreviewPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * Same construction rule as the presenters: a new listener per call, with a non-null data
     * manager enforced.
     */
    private MaterialFileListener materialFileListener() {
      return new MaterialFileListener(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    private MyMaterialListPresenter myMaterialListPresenter() {
      return new MyMaterialListPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    private PlaylistAskToAddPresenter playlistAskToAddPresenter() {
      return new PlaylistAskToAddPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    private PlaylistRecommendPresenter playlistRecommendPresenter() {
      return new PlaylistRecommendPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    private PlaylistProgressCurriculumPresenter playlistProgressCurriculumPresenter() {
      return new PlaylistProgressCurriculumPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    private PlaylistManagementPresenter playlistManagementPresenter() {
      return new PlaylistManagementPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    private TeamDashboardListPresenter teamDashboardListPresenter() {
      return new TeamDashboardListPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

  }

  /**
   * Handles activity injection; each inject overload forwards to a private injector for that exact
   * activity type, so the static type at the call site decides which fields get set.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Self reference kept for nested components that need to reach back to this activity
     * component.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    private final ConfigPersistentComponentImpl configPersistentComponentImpl;

    /**
     * Overload for the common base activity; calling it with a subclass typed as
     * InjectDaggerActivity sets only the base-class fields.
     */
    @Override
    public void inject(InjectDaggerActivity activity) {
      injectInjectDaggerActivity(activity);
    }

    /**
     * The ActivityModule argument is accepted but not stored; only the config-persistent component
     * is kept for later injection.
     */
    private ActivityComponentImpl(
        ConfigPersistentComponentImpl configPersistentComponentImpl, ActivityModule activityModule) {

      this.configPersistentComponentImpl = configPersistentComponentImpl;

    }

    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }

    @Override
    public void inject(ApproveFlowActivity activity) {
      injectApproveFlowActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * The New* login and password activities each have their own overload, separate from the older
     * classes with similar names, so adding one does not cover the other.
     */
    @Override
    public void inject(NewLoginActivity activity) {
      injectNewLoginActivity(activity);
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    @Override
    public void inject(NewForgotPasswordActivity activity) {
      injectNewForgotPasswordActivity(activity);
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }

    @Override
    public void inject(NewResetPasswordActivity activity) {
      injectNewResetPasswordActivity(activity);
    }

    @Override
    public void inject(AccountLockActivity activity) {
      injectAccountLockActivity(activity);
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    @Override
    public void inject(ForgotPasswordResultActivity activity) {
      injectForgotPasswordResultActivity(activity);
    }

    @Override
    public void inject(NewForgotPasswordResultActivity activity) {
      injectNewForgotPasswordResultActivity(activity);
    }

    @Override
    public void inject(ForgotPasswordOTPActivity activity) {
      injectForgotPasswordOTPActivity(activity);
    }

    @Override
    public void inject(NewForgotPasswordOTPActivity activity) {
      injectNewForgotPasswordOTPActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

  }
}
