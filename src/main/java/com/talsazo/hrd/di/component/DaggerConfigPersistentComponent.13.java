package com.talsazo.hrd.di.component;

import com.talsazo.hrd.base.BaseExoPlayer;
import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity;
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity_MembersInjector;
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenPresenter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.SessionDetailActivity;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.SessionDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.SessionDetailAdapter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.SessionDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.classes.syncprogress.SyncProgressActivity;
import com.talsazo.hrd.ui.main.content.main.classes.syncprogress.SyncProgressActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.syncprogress.SyncProgressAdapter;
import com.talsazo.hrd.ui.main.content.main.classes.syncprogress.SyncProgressPresenter;
import com.talsazo.hrd.ui.main.content.main.exam.testing.TestingActivity;
import com.talsazo.hrd.ui.main.content.main.exam.testing.TestingActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.exam.testing.TestingPresenter;
import com.talsazo.hrd.ui.main.content.main.exam.testing.TestingSectionAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPreviewPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.RequestApprovalPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selectcategory.SelectCategoryActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selectcategory.SelectCategoryActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selectcategory.SelectCategoryPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selecttag.SelectTagActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selecttag.SelectTagActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selecttag.SelectTagPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc.ImageChooseAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc.UGCMaterialCreateActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc.UGCMaterialCreateActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc.UGCMaterialCreatePresenter;
import com.talsazo.hrd.ui.main.content.minor.form.survey.SurveyFormActivity;
import com.talsazo.hrd.ui.main.content.minor.form.survey.SurveyFormActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.form.survey.SurveyFormPresenter;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MaterialFileListener;
import com.talsazo.hrd.ui.main.content.minor.playlist.LearningPlaylistPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.PlaylistSelectAccountToShareAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.learnerresult.LearnerResultPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.selectclass.SelectClassInClassProgramPlaylistActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.selectclass.SelectClassInClassProgramPlaylistActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.selectclass.SelectClassInClassProgramPlaylistAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.selectclass.SelectClassInClassProgramPlaylistPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.share.LearningPlaylistSharePresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn.SelectedAccountToShareAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn.ShareToLearnActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn.ShareToLearnActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn.ShareToLearnPresenter;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictPresenter;
import com.talsazo.hrd.ui.main.content.minor.survey.classes.SurveyActivity;
import com.talsazo.hrd.ui.main.content.minor.survey.classes.SurveyActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.survey.classes.SurveyPresenter;
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity;
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailAdapter;
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailPresenter;
import com.talsazo.hrd.ui.main.content.minor.survey.list.SurveyListAdapter;
import com.talsazo.hrd.ui.main.menu.home.SuperAdminActivity;
import com.talsazo.hrd.ui.main.menu.home.SuperAdminActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.home.SuperAdminPresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.TeamDashboardLibraryActivity;
import com.talsazo.hrd.ui.main.menu.mylibrary.TeamDashboardLibraryActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.TeamDashboardLibraryPresenter;
import com.talsazo.hrd.ui.main.progresslog.ProgressLogDetailPresenter;
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionActivity;
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionActivity_MembersInjector;
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionPresenter;
import com.talsazo.hrd.ui.main.videopreview.PreviewMaterialPresenter;
import com.talsazo.hrd.ui.main.webview.WebviewActivity;
import com.talsazo.hrd.ui.main.webview.WebviewActivity_MembersInjector;
import com.talsazo.hrd.ui.main.webview.WebviewPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerConfigPersistentComponent {

  /**
   * Wires the members of each activity. Every inject method sets the two base fields from
   * InjectDaggerActivity first and then the activity's own fields, so a subclass field is never
   * set while the base fields are still empty.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Parent component. Provider-backed presenters and the application-level dataManager are
     * reached through it.
     */
    private final ConfigPersistentComponentImpl configPersistentComponentImpl;

    /**
     * The return value is the same instance that was passed in, so callers may ignore it.
     */
    @CanIgnoreReturnValue
    private SearchSuggestionActivity injectSearchSuggestionActivity(
        SearchSuggestionActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter comes from a provider held by the parent component, not from a factory here.
      // The instance is whatever that provider hands out, so its lifetime follows the parent, not
      // this activity. The cast narrows the provider's result to the field type.
      SearchSuggestionActivity_MembersInjector.injectPresenter(instance, (SearchSuggestionPresenter) ConfigPersistentComponentImpl.getSearchSuggestionPresenter(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectCategoryActivity injectSelectCategoryActivity(
        SelectCategoryActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // A new SelectCategoryPresenter is built on every injection. Two activities never share one,
      // and state kept in it ends with the activity.
      SelectCategoryActivity_MembersInjector.injectPresenter(instance, selectCategoryPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectClassInClassProgramPlaylistActivity injectSelectClassInClassProgramPlaylistActivity(
        SelectClassInClassProgramPlaylistActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // A fresh presenter and a fresh adapter are built for each injection, so nothing carries
      // over between screens.
      SelectClassInClassProgramPlaylistActivity_MembersInjector.injectProgramPlaylistPresenter(instance, selectClassInClassProgramPlaylistPresenter());
      // The adapter has a no-argument constructor and gets no dependencies. Anything it needs must
      // be set by the activity.
      SelectClassInClassProgramPlaylistActivity_MembersInjector.injectAdapter(instance, new SelectClassInClassProgramPlaylistAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectPlaylistActivity injectSelectPlaylistActivity(
        SelectPlaylistActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // A new presenter and a new adapter are built per activity instance.
      SelectPlaylistActivity_MembersInjector.injectPresenter(instance, selectPlaylistPresenter());
      SelectPlaylistActivity_MembersInjector.injectAdapter(instance, new SelectPlaylistAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SelectTagActivity injectSelectTagActivity(SelectTagActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // A fresh presenter is built per injection, with the shared dataManager.
      SelectTagActivity_MembersInjector.injectPresenter(instance, selectTagPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SessionDetailActivity injectSessionDetailActivity(
        SessionDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter is provider-backed and may outlive this activity, while the adapter and the
      // file listener below are created new on each call.
      SessionDetailActivity_MembersInjector.injectPresenter(instance, (SessionDetailPresenter) ConfigPersistentComponentImpl.getSessionDetailPresenter(configPersistentComponentImpl).get());
      SessionDetailActivity_MembersInjector.injectAdapter(instance, new SessionDetailAdapter());
      // Each call to materialFileListener() builds a new listener. This listener is not the one
      // injected into SurveyActivity.
      SessionDetailActivity_MembersInjector.injectPresenterFile(instance, materialFileListener());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShareToLearnActivity injectShareToLearnActivity(ShareToLearnActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter is built fresh, and the two adapters are separate new objects, so selected
      // and selectable accounts never share an adapter.
      ShareToLearnActivity_MembersInjector.injectPresenter(instance, shareToLearnPresenter());
      ShareToLearnActivity_MembersInjector.injectPlaylistSelectAccountToShareAdapter(instance, new PlaylistSelectAccountToShareAdapter());
      ShareToLearnActivity_MembersInjector.injectSelectedAccountToShareAdapter(instance, new SelectedAccountToShareAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter is taken from the parent component's provider rather than built here.
      SplashScreenActivity_MembersInjector.injectPresenter(instance, (SplashScreenPresenter) ConfigPersistentComponentImpl.getSplashScreenPresenter(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SuperAdminActivity injectSuperAdminActivity(SuperAdminActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The getter name differs from the others ("Provider" suffix), but it is used the same way:
      // the provider result is cast to the field type.
      SuperAdminActivity_MembersInjector.injectPresenter(instance, (SuperAdminPresenter) ConfigPersistentComponentImpl.getSuperAdminPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SurveyActivity injectSurveyActivity(SurveyActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter is provider-backed. The file listener and the list adapter are new for each
      // injection.
      SurveyActivity_MembersInjector.injectPresenter(instance, (SurveyPresenter) ConfigPersistentComponentImpl.getSurveyPresenterProvider(configPersistentComponentImpl).get());
      SurveyActivity_MembersInjector.injectPresenterFile(instance, materialFileListener());
      SurveyActivity_MembersInjector.injectAdapter(instance, new SurveyListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SurveyDetailActivity injectSurveyDetailActivity(SurveyDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter comes from the parent's provider, and a new adapter is created per activity.
      SurveyDetailActivity_MembersInjector.injectPresenter(instance, (SurveyDetailPresenter) ConfigPersistentComponentImpl.getSurveyDetailPresenterProvider(configPersistentComponentImpl).get());
      SurveyDetailActivity_MembersInjector.injectAdapter(instance, new SurveyDetailAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private SurveyFormActivity injectSurveyFormActivity(SurveyFormActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter is provider-backed, and no other fields are set beyond the base pair.
      SurveyFormActivity_MembersInjector.injectPresenter(instance, (SurveyFormPresenter) ConfigPersistentComponentImpl.getSurveyFormPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SyncProgressActivity injectSyncProgressActivity(SyncProgressActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // A new presenter and a new adapter are created on each injection.
      SyncProgressActivity_MembersInjector.injectPresenter(instance, syncProgressPresenter());
      SyncProgressActivity_MembersInjector.injectAdapter(instance, new SyncProgressAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private TeamDashboardLibraryActivity injectTeamDashboardLibraryActivity(
        TeamDashboardLibraryActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // A fresh presenter is built per injection.
      TeamDashboardLibraryActivity_MembersInjector.injectPresenter(instance, teamDashboardLibraryPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private TestingActivity injectTestingActivity(TestingActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter comes from the parent's provider. The section adapter and the player are
      // created new here, so every TestingActivity owns its own BaseExoPlayer.
      TestingActivity_MembersInjector.injectPresenter(instance, (TestingPresenter) ConfigPersistentComponentImpl.getTestingPresenterProvider(configPersistentComponentImpl).get());
      TestingActivity_MembersInjector.injectSectionListAdapter(instance, new TestingSectionAdapter());
      // The player is never shared with UGCMaterialCreateActivity; each gets a separate new
      // BaseExoPlayer.
      TestingActivity_MembersInjector.injectExoPlayer(instance, new BaseExoPlayer());
      return instance;
    }

    @CanIgnoreReturnValue
    private UGCMaterialCreateActivity injectUGCMaterialCreateActivity(
        UGCMaterialCreateActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // A fresh presenter, a fresh player and a fresh image adapter are created for each activity.
      UGCMaterialCreateActivity_MembersInjector.injectPresenter(instance, uGCMaterialCreatePresenter());
      UGCMaterialCreateActivity_MembersInjector.injectExoPlayer(instance, new BaseExoPlayer());
      UGCMaterialCreateActivity_MembersInjector.injectAdapter(instance, new ImageChooseAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private WebviewActivity injectWebviewActivity(WebviewActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter is taken from the parent's provider.
      WebviewActivity_MembersInjector.injectPresenter(instance, (WebviewPresenter) ConfigPersistentComponentImpl.getWebviewPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    /**
     * Each factory below builds a new object around the application-wide dataManager.
     * checkNotNullFromComponent throws a NullPointerException if dataManager() returns null, so a
     * null data manager fails at injection time instead of inside the presenter. Some of these
     * factories have no caller in this class.
     */
    private LearnerResultPresenter learnerResultPresenter() {
      return new LearnerResultPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    private LearningMaterialFlashCardPreviewPresenter learningMaterialFlashCardPreviewPresenter(
        ) {
      return new LearningMaterialFlashCardPreviewPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * A new instance is returned per call, built around the shared dataManager.
     */
    private LearningPlaylistPresenter learningPlaylistPresenter() {
      return new LearningPlaylistPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * A new instance is returned per call. It throws if dataManager is null.
     */
    private LearningPlaylistSharePresenter learningPlaylistSharePresenter() {
      return new LearningPlaylistSharePresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * The listener wraps the shared dataManager. Each call yields a distinct listener.
     */
    private MaterialFileListener materialFileListener() {
      return new MaterialFileListener(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * A new instance is returned per call, with the null-checked dataManager.
     */
    private PreviewMaterialPresenter previewMaterialPresenter() {
      return new PreviewMaterialPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * A new instance is returned per call, with the null-checked dataManager.
     */
    private ProgressLogDetailPresenter progressLogDetailPresenter() {
      return new ProgressLogDetailPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * A new instance is returned per call, with the null-checked dataManager.
     */
    private RequestApprovalPresenter requestApprovalPresenter() {
      return new RequestApprovalPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * A new instance is returned per call, with the null-checked dataManager.
     */
    private ScheduleConflictPresenter scheduleConflictPresenter() {
      return new ScheduleConflictPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * This factory is used by injectSelectCategoryActivity and returns a new presenter each time.
     */
    private SelectCategoryPresenter selectCategoryPresenter() {
      return new SelectCategoryPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    private SelectClassInClassProgramPlaylistPresenter selectClassInClassProgramPlaylistPresenter(
        ) {
      return new SelectClassInClassProgramPlaylistPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * This factory is used by injectSelectPlaylistActivity and is new per call.
     */
    private SelectPlaylistPresenter selectPlaylistPresenter() {
      return new SelectPlaylistPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * This factory is used by injectSelectTagActivity and is new per call.
     */
    private SelectTagPresenter selectTagPresenter() {
      return new SelectTagPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * This factory is used by injectShareToLearnActivity and is new per call.
     */
    private ShareToLearnPresenter shareToLearnPresenter() {
      return new ShareToLearnPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * This factory is used by injectSyncProgressActivity and is new per call.
     */
    private SyncProgressPresenter syncProgressPresenter() {
      return new SyncProgressPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * This factory is used by injectTeamDashboardLibraryActivity and is new per call.
     */
    private TeamDashboardLibraryPresenter teamDashboardLibraryPresenter() {
      return new TeamDashboardLibraryPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * This factory is used by injectUGCMaterialCreateActivity and is new per call.
     */
    private UGCMaterialCreatePresenter uGCMaterialCreatePresenter() {
      return new UGCMaterialCreatePresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }
  }
}
