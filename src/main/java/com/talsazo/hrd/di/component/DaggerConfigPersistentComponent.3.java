package com.talsazo.hrd.di.component;
import com.talsazo.hrd.data.DataManager;
import com.talsazo.hrd.di.module.ActivityModule;
import com.talsazo.hrd.di.module.FragmentModule;
import com.talsazo.hrd.ui.main.content.main.activity.enroll.ActivityEnrollPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.activity.unenroll.ActivityUnEnrollPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ClassesEnrollPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll.ClassesUnEnrollPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.type.ClassesProgramTypeListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classprogram.tab.ClassesTabPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.coniclex.TalsazoXPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.course.detail.enroll.CourseEnrollPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.CourseUnEnrollPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.ExamPostPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.exam.detail.pre.ExamPrePresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll.ExamUnEnrollPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.exam.testing.question.matching.QuestionMatchingPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningpath.list.LearningPathListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningpath.tab.LearningPathTabPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.LearningPathScheduleEnrollPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.LearningPathScheduleContentPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll.LearningPathScheduleUnEnrollPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource.PublicLearningSourcePresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.QuestionPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry.InquiryListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.request.RequestListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.form.survey.list.SurveyFormListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.survey.list.SurveyListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandalonePresenter_Factory;
import com.talsazo.hrd.ui.main.contentprovider.detail.about.AboutPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.explore.ExploreFragment;
import com.talsazo.hrd.ui.main.menu.home.HomeFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.MyLibraryFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary.ContentProviderSummaryListPresenter_Factory;
import com.talsazo.hrd.ui.main.search.viewpager.NewSearchItemPresenter_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import provider.Provider;

@DaggerGenerated
public final class DaggerConfigPersistentComponent {

  /**
   * This holds one cached presenter provider per screen type. It hands out activity and fragment
   * subcomponents that all share these same providers, so presenter state survives as long as this
   * object does.
   */
  private static final class ConfigPersistentComponentImpl implements ConfigPersistentComponent {
    private Provider aboutPresenterProvider;

    private Provider activityEnrollPresenterProvider;

    private Provider activityListPresenterProvider;

    private Provider activityUnEnrollPresenterProvider;

    private Provider calendarPresenterProvider;

    private Provider categoryListPresenterProvider;

    private Provider checkInPresenterProvider;

    private Provider checkListDetailPresenterProvider;

    private Provider classesEnrollPresenterProvider;

    private Provider classesListPresenterProvider;

    private Provider classesProgramDetailPresenterProvider;

    private Provider classesProgramListPresenterProvider;

    private Provider classesProgramTypeListPresenterProvider;

    private Provider classesTabPresenterProvider;

    private Provider classesUnEnrollPresenterProvider;

    private Provider cloudemyPresenterProvider;

    private Provider talsazoXPresenterProvider;

    private Provider contentProviderDetailPresenterProvider;

    private Provider contentProviderListPresenterProvider;

    private Provider contentProviderSummaryListPresenterProvider;

    private Provider courseDetailPresenterProvider;

    private Provider courseEnrollPresenterProvider;

    private Provider courseListPresenterProvider;

    private Provider courseUnEnrollPresenterProvider;

    private Provider dataManagerProvider;

    private Provider examListPresenterProvider;

    private Provider examPostPresenterProvider;

    private Provider examPrePresenterProvider;

    private Provider examUnEnrollPresenterProvider;

    private Provider homePresenterProvider2;

    private Provider inquiryListPresenterProvider;

    private Provider learningMaterialFlashCardPresenterProvider;

    private Provider learningMaterialListPresenterProvider;

    private Provider learningPathListPresenterProvider;

    private Provider learningPathScheduleContentPresenterProvider;

    private Provider learningPathScheduleDetailPresenterProvider;

    private Provider learningPathScheduleEnrollPresenterProvider;

    private Provider learningPathScheduleUnEnrollPresenterProvider;

    private Provider learningPathTabPresenterProvider;

    private Provider learningPlaylistListPresenterProvider;

    private Provider learningProgramDetailPresenterProvider;

    private Provider learningProgramListPresenterProvider;

    private Provider liveChatPresenterProvider;

    private Provider liveDetailPresenterProvider;

    private Provider liveDetailPresenterProvider2;

    private Provider liveListPresenterProvider;

    private Provider livePresenterProvider;

    private Provider locationListPresenterProvider;

    private Provider newSearchItemPresenterProvider;

    private Provider publicLearningListPresenterProvider;

    private Provider publicLearningSourcePresenterProvider;

    private Provider publicRequestListPresenterProvider;

    private Provider publicRequestPresenterProvider;

    private Provider qRCodePresenterProvider;

    private Provider questionMatchingPresenterProvider;

    private Provider questionPresenterProvider;

    private Provider questionPresenterProvider2;

    private Provider registerPresenterProvider;

    private Provider relatedMaterialPresenterProvider;

    private Provider requestFormPresenterProvider;

    private Provider requestListPresenterProvider;

    private Provider resetPasswordPresenterProvider;

    private Provider resetPasswordPresenterProvider2;

    private Provider reviewPresenterProvider;

    private Provider schedulePresenterProvider;

    private Provider searchSuggestionPresenterProvider;

    private Provider sessionDetailPresenterProvider;

    private Provider splashScreenPresenterProvider;

    private Provider surveyFormListPresenterProvider;

    private Provider surveyListPresenterProvider;

    private Provider surveyStandalonePresenterProvider;

    /**
     * This is a self-reference passed to nested components so they can call back into the static
     * accessors below. It always points to this same object.
     */
    private final ConfigPersistentComponentImpl configPersistentComponentImpl = this;

    /**
     * This is the parent component that DataManagerProvider queries for the shared DataManager.
     */
    private final ApplicationComponent applicationComponent;

    private void initialize2(ApplicationComponent component) {
      // Every provider built here reads dataManagerProvider, so that field must already be
      // assigned when this method runs. If it is still null, each factory captures null and the
      // failure surfaces only later, when a presenter is first requested. Keep any assignment of
      // dataManagerProvider ahead of the call to this method.
      this.classesTabPresenterProvider = DoubleCheck.provider(ClassesTabPresenter_Factory.create(dataManagerProvider));
      this.classesProgramTypeListPresenterProvider = DoubleCheck.provider(ClassesProgramTypeListPresenter_Factory.create(dataManagerProvider));
      this.classesListPresenterProvider = DoubleCheck.provider(ClassesListPresenter_Factory.create(dataManagerProvider));
      this.classesEnrollPresenterProvider = DoubleCheck.provider(ClassesEnrollPresenter_Factory.create(dataManagerProvider));
      this.classesUnEnrollPresenterProvider = DoubleCheck.provider(ClassesUnEnrollPresenter_Factory.create(dataManagerProvider));
      this.courseListPresenterProvider = DoubleCheck.provider(CourseListPresenter_Factory.create(dataManagerProvider));
      this.courseUnEnrollPresenterProvider = DoubleCheck.provider(CourseUnEnrollPresenter_Factory.create(dataManagerProvider));
      this.courseEnrollPresenterProvider = DoubleCheck.provider(CourseEnrollPresenter_Factory.create(dataManagerProvider));
      this.surveyListPresenterProvider = DoubleCheck.provider(SurveyListPresenter_Factory.create(dataManagerProvider));
      this.surveyFormListPresenterProvider = DoubleCheck.provider(SurveyFormListPresenter_Factory.create(dataManagerProvider));
      this.surveyStandalonePresenterProvider = DoubleCheck.provider(SurveyStandalonePresenter_Factory.create(dataManagerProvider));
      this.publicLearningListPresenterProvider = DoubleCheck.provider(PublicLearningListPresenter_Factory.create(dataManagerProvider));
      this.publicLearningSourcePresenterProvider = DoubleCheck.provider(PublicLearningSourcePresenter_Factory.create(dataManagerProvider));
      this.requestListPresenterProvider = DoubleCheck.provider(RequestListPresenter_Factory.create(dataManagerProvider));
      this.inquiryListPresenterProvider = DoubleCheck.provider(InquiryListPresenter_Factory.create(dataManagerProvider));
      this.questionPresenterProvider = DoubleCheck.provider(QuestionPresenter_Factory.create(dataManagerProvider));
      this.newSearchItemPresenterProvider = DoubleCheck.provider(NewSearchItemPresenter_Factory.create(dataManagerProvider));
      this.aboutPresenterProvider = DoubleCheck.provider(AboutPresenter_Factory.create(dataManagerProvider));
      // Two different classes share the simple name HomePresenter_Factory, so this one is written
      // with its full package. The trailing 2 in the field name only keeps it apart from the other
      // home presenter field.
      this.homePresenterProvider2 = DoubleCheck.provider(com.talsazo.hrd.ui.main.contentprovider.detail.home.HomePresenter_Factory.create(dataManagerProvider));
      this.examPrePresenterProvider = DoubleCheck.provider(ExamPrePresenter_Factory.create(dataManagerProvider));
      this.examPostPresenterProvider = DoubleCheck.provider(ExamPostPresenter_Factory.create(dataManagerProvider));
      // This factory has the same simple name as the imported QuestionPresenter_Factory under
      // publicrequest, so it is fully qualified here. Keep questionPresenterProvider and
      // questionPresenterProvider2 matched to these two packages exactly as written.
      this.questionPresenterProvider2 = DoubleCheck.provider(com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionPresenter_Factory.create(dataManagerProvider));
      this.questionMatchingPresenterProvider = DoubleCheck.provider(QuestionMatchingPresenter_Factory.create(dataManagerProvider));
      this.examListPresenterProvider = DoubleCheck.provider(ExamListPresenter_Factory.create(dataManagerProvider));
      this.examUnEnrollPresenterProvider = DoubleCheck.provider(ExamUnEnrollPresenter_Factory.create(dataManagerProvider));
      this.learningPathListPresenterProvider = DoubleCheck.provider(LearningPathListPresenter_Factory.create(dataManagerProvider));
      this.learningPathTabPresenterProvider = DoubleCheck.provider(LearningPathTabPresenter_Factory.create(dataManagerProvider));
      this.learningPathScheduleUnEnrollPresenterProvider = DoubleCheck.provider(LearningPathScheduleUnEnrollPresenter_Factory.create(dataManagerProvider));
      this.learningPathScheduleEnrollPresenterProvider = DoubleCheck.provider(LearningPathScheduleEnrollPresenter_Factory.create(dataManagerProvider));
      this.learningPathScheduleContentPresenterProvider = DoubleCheck.provider(LearningPathScheduleContentPresenter_Factory.create(dataManagerProvider));
      // This is the live detail presenter under content.minor.live.detail.
      // liveDetailPresenterProvider, without the 2, is a separate field, and nested components
      // reach each one through its own accessor.
      this.liveDetailPresenterProvider2 = DoubleCheck.provider(com.talsazo.hrd.ui.main.content.minor.live.detail.LiveDetailPresenter_Factory.create(dataManagerProvider));
      this.liveListPresenterProvider = DoubleCheck.provider(LiveListPresenter_Factory.create(dataManagerProvider));
      this.activityEnrollPresenterProvider = DoubleCheck.provider(ActivityEnrollPresenter_Factory.create(dataManagerProvider));
      this.activityUnEnrollPresenterProvider = DoubleCheck.provider(ActivityUnEnrollPresenter_Factory.create(dataManagerProvider));
      this.activityListPresenterProvider = DoubleCheck.provider(ActivityListPresenter_Factory.create(dataManagerProvider));
      this.learningMaterialListPresenterProvider = DoubleCheck.provider(LearningMaterialListPresenter_Factory.create(dataManagerProvider));
      this.contentProviderSummaryListPresenterProvider = DoubleCheck.provider(ContentProviderSummaryListPresenter_Factory.create(dataManagerProvider));
      this.talsazoXPresenterProvider = DoubleCheck.provider(TalsazoXPresenter_Factory.create(dataManagerProvider));
      this.learningPlaylistListPresenterProvider = DoubleCheck.provider(LearningPlaylistListPresenter_Factory.create(dataManagerProvider));
    }

    // Static accessors that hand the presenter providers to the nested component implementations.
    static Provider getCalendarPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.calendarPresenterProvider;
    }

    static Provider getLearningMaterialFlashCardPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningMaterialFlashCardPresenterProvider;
    }

    static Provider getPublicRequestListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.publicRequestListPresenterProvider;
    }

    static Provider getCategoryListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.categoryListPresenterProvider;
    }

    static Provider getLearningMaterialListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningMaterialListPresenterProvider;
    }

    static Provider getPublicRequestPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.publicRequestPresenterProvider;
    }

    static Provider getCheckInPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.checkInPresenterProvider;
    }

    static Provider getLearningPathListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningPathListPresenterProvider;
    }

    static Provider getQRCodePresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.qRCodePresenterProvider;
    }

    static Provider getCheckListDetailPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.checkListDetailPresenterProvider;
    }

    static Provider getLearningPathScheduleContentPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningPathScheduleContentPresenterProvider;
    }

    static Provider getQuestionMatchingPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.questionMatchingPresenterProvider;
    }

    static Provider getClassesEnrollPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.classesEnrollPresenterProvider;
    }

    static Provider getLearningPathScheduleDetailPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningPathScheduleDetailPresenterProvider;
    }

    static Provider getQuestionPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.questionPresenterProvider;
    }

    static Provider getClassesListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.classesListPresenterProvider;
    }

    static Provider getLearningPathScheduleEnrollPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningPathScheduleEnrollPresenterProvider;
    }

    static Provider getQuestionPresenterProvider2(ConfigPersistentComponentImpl impl) {
      return impl.questionPresenterProvider2;
    }

    static Provider getClassesProgramDetailPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.classesProgramDetailPresenterProvider;
    }

    static Provider getLearningPathScheduleUnEnrollPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningPathScheduleUnEnrollPresenterProvider;
    }

    static Provider getRegisterPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.registerPresenterProvider;
    }

    static Provider getClassesProgramListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.classesProgramListPresenterProvider;
    }

    static Provider getLearningPathTabPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningPathTabPresenterProvider;
    }

    static Provider getRelatedMaterialPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.relatedMaterialPresenterProvider;
    }

    static Provider getClassesProgramTypeListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.classesProgramTypeListPresenterProvider;
    }

    static Provider getLearningPlaylistListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningPlaylistListPresenterProvider;
    }

    static Provider getRequestFormPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.requestFormPresenterProvider;
    }

    static Provider getClassesTabPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.classesTabPresenterProvider;
    }

    static Provider getLearningProgramDetailPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningProgramDetailPresenterProvider;
    }

    static Provider getRequestListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.requestListPresenterProvider;
    }

    static Provider getClassesUnEnrollPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.classesUnEnrollPresenterProvider;
    }

    static Provider getLearningProgramListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningProgramListPresenterProvider;
    }

    static Provider getResetPasswordPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.resetPasswordPresenterProvider;
    }

    static Provider getCloudemyPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.cloudemyPresenterProvider;
    }

    static Provider getLiveChatPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.liveChatPresenterProvider;
    }

    static Provider getResetPasswordPresenterProvider2(ConfigPersistentComponentImpl impl) {
      return impl.resetPasswordPresenterProvider2;
    }

    static Provider getTalsazoXPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.talsazoXPresenterProvider;
    }

    static Provider getLiveDetailPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.liveDetailPresenterProvider;
    }

    static Provider getReviewPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.reviewPresenterProvider;
    }

    static Provider getContentProviderDetailPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.contentProviderDetailPresenterProvider;
    }

    static Provider getLiveDetailPresenterProvider2(ConfigPersistentComponentImpl impl) {
      return impl.liveDetailPresenterProvider2;
    }

    static Provider getSchedulePresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.schedulePresenterProvider;
    }

    static Provider getContentProviderListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.contentProviderListPresenterProvider;
    }

    static Provider getLiveListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.liveListPresenterProvider;
    }

    static Provider getSearchSuggestionPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.searchSuggestionPresenterProvider;
    }

    static Provider getContentProviderSummaryListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.contentProviderSummaryListPresenterProvider;
    }

    static Provider getLivePresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.livePresenterProvider;
    }

    static Provider getSessionDetailPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.sessionDetailPresenterProvider;
    }

    static Provider getCourseDetailPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.courseDetailPresenterProvider;
    }

    static Provider getLocationListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.locationListPresenterProvider;
    }

    static Provider getSplashScreenPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.splashScreenPresenterProvider;
    }

    @Override
    public ActivityComponent activityComponent(ActivityModule activityModule) {
      // A null module is rejected here with a NullPointerException, before any subcomponent is
      // built.
      Preconditions.checkNotNull(activityModule);
      // Each call creates a new ActivityComponentImpl, but all of them share this object's cached
      // presenters.
      return new ActivityComponentImpl(configPersistentComponentImpl, activityModule);
    }

    @Override
    public FragmentComponent fragmentComponent(FragmentModule fragmentModule) {
      // A null module is rejected here with a NullPointerException, before any subcomponent is
      // built.
      Preconditions.checkNotNull(fragmentModule);
      // Each call creates a new FragmentComponentImpl. Fragments injected through different
      // instances still receive the same presenter objects from this component.
      return new FragmentComponentImpl(configPersistentComponentImpl, fragmentModule);
    }

    /**
     * This adapts ApplicationComponent.dataManager() to the Provider interface that the presenter
     * factories expect.
     */
    private static final class DataManagerProvider implements Provider {
      private final ApplicationComponent applicationComponent;

      DataManagerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public DataManager get() {
        // If the application component returns null, this throws a NullPointerException that names
        // a component method, instead of passing null on into a presenter.
        return Preconditions.checkNotNullFromComponent(applicationComponent.dataManager());
      }
    }
  }

  /**
   * This subcomponent is used to inject fragments. It keeps only the parent reference, so all the
   * presenters it supplies come from the parent's cached providers.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final ConfigPersistentComponentImpl configPersistentComponentImpl;

    /**
     * This is a self-reference kept alongside the parent reference. It always points to this same
     * object.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * The module parameter is accepted here but is not stored. Nothing in this class reads it
     * after construction.
     */
    private FragmentComponentImpl(ConfigPersistentComponentImpl configPersistentComponentImpl,
        FragmentModule fragmentModuleParam) {
      // This parent reference is the only state kept. Losing it would cut off access to every
      // presenter provider.
      this.configPersistentComponentImpl = configPersistentComponentImpl;
    }

    @Override
    public void inject(ExploreFragment exploreFragment) {
      // The public inject method only forwards to the matching private injector. Members are
      // filled in on the fragment passed in, and nothing is returned.
      injectExploreFragment(exploreFragment);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      // The public inject method only forwards to the matching private injector. Members are
      // filled in on the fragment passed in, and nothing is returned.
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(MyLibraryFragment myLibraryFragment) {
      // The public inject method only forwards to the matching private injector. Members are
      // filled in on the fragment passed in, and nothing is returned.
      injectMyLibraryFragment(myLibraryFragment);
    }
  }
}
