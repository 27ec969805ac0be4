package com.talsazo.hrd.di.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import provider.DependencyProvider;

/**
 * Entry point for building a ConfigPersistentComponent. Obtain an instance only through builder(),
 * never by construction.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConfigPersistentComponent {
  // The private constructor blocks instantiation, so builder() is the single way in.
  private DaggerConfigPersistentComponent() {
  }

  // Each call returns a fresh Builder with no shared state. Components built from separate
  // builders are therefore independent graphs.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one required dependency, the ApplicationComponent, before build() is allowed to
  // succeed.
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Passing null fails at once here rather than later in build(). Calling this again replaces
     * the earlier value, and only the last one set is used.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ConfigPersistentComponent build() {
      // Guards against build() being called without applicationComponent() ever having been
      // called. In that case it throws instead of creating a component whose parent is null.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Every build() call creates a new implementation instance. Nothing on the builder caches or
      // reuses one.
      return new ConfigPersistentComponentImpl(applicationComponent);
    }
  }

  // Holds the parent ApplicationComponent along with one provider field per presenter or manager.
  // All of these are assigned during construction and are not changed by any code in this class.
  private static final class ConfigPersistentComponentImpl implements ConfigPersistentComponent {
    private final ApplicationComponent applicationComponent;

    /**
     * A self-reference kept beside the provider fields. Providers created during initialization
     * can capture it while construction is still in progress, before the constructor returns.
     */
    private final ConfigPersistentComponentImpl configPersistentComponentImpl = this;

    /**
     * Each field below is null until initialize or initialize2 runs. Reading one before the
     * constructor has finished gives null.
     */
    private DependencyProvider courseEnrollPresenterProvider;

    private DependencyProvider loginPresenterProvider;

    private DependencyProvider superAdminPresenterProvider;

    private DependencyProvider courseListPresenterProvider;

    private DependencyProvider mainPresenterProvider;

    private DependencyProvider surveyDetailPresenterProvider;

    private DependencyProvider courseUnEnrollPresenterProvider;

    private DependencyProvider materialDocPresenterProvider;

    private DependencyProvider surveyFormListPresenterProvider;

    private DependencyProvider discussionPresenterProvider;

    private DependencyProvider materialPresenterProvider;

    private DependencyProvider surveyFormPresenterProvider;

    private DependencyProvider ecertificatePresenterProvider;

    private DependencyProvider materialScormPresenterProvider;

    private DependencyProvider surveyListPresenterProvider;

    private DependencyProvider enrollFormListPresenterProvider;

    private DependencyProvider materialVdoAudioPresenterProvider;

    private DependencyProvider surveyPresenterProvider;

    private DependencyProvider enrollFormPresenterProvider;

    private DependencyProvider materialWeblinkPresenterProvider;

    private DependencyProvider surveyStandalonePresenterProvider;

    private DependencyProvider enrollSessionPresenterProvider;

    private DependencyProvider messageChatPresenterProvider;

    private DependencyProvider testingPresenterProvider;

    private DependencyProvider examDetailPresenterProvider;

    private DependencyProvider messageInstructorPresenterProvider;

    private DependencyProvider webviewPresenterProvider;

    private DependencyProvider examListPresenterProvider;

    private DependencyProvider messageListPresenterProvider;

    private DependencyProvider examPostPresenterProvider;

    private DependencyProvider messagePresenterProvider;

    private DependencyProvider examPrePresenterProvider;

    private DependencyProvider morePresenterProvider;

    private DependencyProvider examUnEnrollPresenterProvider;

    private DependencyProvider myLibraryContentPresenterProvider;

    private DependencyProvider explorePresenterProvider;

    private DependencyProvider myLibraryDashboardPresenterProvider;

    private DependencyProvider filterPresenterProvider;

    private DependencyProvider myLibraryHistoryPresenterProvider;

    private DependencyProvider filterSubcategoryPresenterProvider;

    private DependencyProvider myLibraryPresenterProvider;

    private DependencyProvider forgotPasswordOTPPresenterProvider;

    private DependencyProvider myLibraryProfilePresenterProvider;

    private DependencyProvider forgotPasswordPresenterProvider;

    private DependencyProvider myProfilePresenterProvider;

    private DependencyProvider forgotPasswordResultPresenterProvider;

    private DependencyProvider newCategoryDetailPresenterProvider;

    private DependencyProvider formSummaryPresenterProvider;

    private DependencyProvider newFilterPresenterProvider;

    private DependencyProvider homePresenterProvider;

    private DependencyProvider newLoginPresenterProvider;

    /**
     * The names ending in 2 are distinct fields from their unsuffixed counterparts, such as
     * homePresenterProvider. Keep the two apart when wiring or renaming them.
     */
    private DependencyProvider homePresenterProvider2;

    private DependencyProvider newMaterialDocPresenterProvider;

    private DependencyProvider inboxPresenterProvider;

    private DependencyProvider newReviewPresenterProvider;

    private DependencyProvider informationPresenterProvider;

    private DependencyProvider newSearchItemPresenterProvider;

    private DependencyProvider inquiryListPresenterProvider;

    private DependencyProvider newsUpdateDetailPresenterProvider;

    private DependencyProvider inspectorListPresenterProvider;

    private DependencyProvider newsUpdateListPresenterProvider;

    private DependencyProvider aboutPresenterProvider;

    private DependencyProvider instructorDetailPresenterProvider;

    private DependencyProvider notificationMessagePresenterProvider;

    private DependencyProvider accountLockPresenterProvider;

    private DependencyProvider instructorListPresenterProvider;

    private DependencyProvider notificationPresenterProvider;

    private DependencyProvider activityDetailPresenterProvider;

    private DependencyProvider instructorListPresenterProvider2;

    private DependencyProvider onboardPresenterProvider;

    private DependencyProvider activityEnrollPresenterProvider;

    private DependencyProvider instructorProfilePresenterProvider;

    private DependencyProvider pagePresenterProvider;

    private DependencyProvider activityListPresenterProvider;

    /**
     * This field name is spelled as written, "Presetner". A rename must update every reference to
     * it.
     */
    private DependencyProvider languagePresetnerProvider;

    private DependencyProvider photoDisplayPresenterProvider;

    private DependencyProvider activityUnEnrollPresenterProvider;

    private DependencyProvider learnerPresenterProvider;

    private DependencyProvider prerequisitePresenterProvider;

    private DependencyProvider learningHistoryExportPresenterProvider;

    private DependencyProvider publicLearningListPresenterProvider;

    private DependencyProvider approvalResultPresenterProvider;

    private DependencyProvider learningMaterialArticleDetailPresenterProvider;

    private DependencyProvider publicLearningPresenterProvider;

    private DependencyProvider approveFlowPresenterProvider;

    private DependencyProvider learningMaterialDetailPresenterProvider;

    private DependencyProvider publicLearningSourcePresenterProvider;

    private DependencyProvider learningPathListPresenterProvider;

    private DependencyProvider publicRequestListPresenterProvider;

    private DependencyProvider calendarPresenterProvider;

    private DependencyProvider learningMaterialFlashCardPresenterProvider;

    private DependencyProvider publicRequestPresenterProvider;

    private DependencyProvider categoryListPresenterProvider;

    private DependencyProvider learningMaterialListPresenterProvider;

    private DependencyProvider qRCodePresenterProvider;

    private DependencyProvider checkInPresenterProvider;

    private DependencyProvider learningPathScheduleContentPresenterProvider;

    private DependencyProvider questionMatchingPresenterProvider;

    private DependencyProvider checkListDetailPresenterProvider;

    private DependencyProvider learningPathScheduleDetailPresenterProvider;

    private DependencyProvider questionPresenterProvider;

    private DependencyProvider classesEnrollPresenterProvider;

    private DependencyProvider learningPathScheduleEnrollPresenterProvider;

    private DependencyProvider questionPresenterProvider2;

    private DependencyProvider classesListPresenterProvider;

    private DependencyProvider learningPathScheduleUnEnrollPresenterProvider;

    private DependencyProvider registerPresenterProvider;

    private DependencyProvider classesProgramDetailPresenterProvider;

    private DependencyProvider learningPathTabPresenterProvider;

    private DependencyProvider relatedMaterialPresenterProvider;

    private DependencyProvider classesProgramListPresenterProvider;

    private DependencyProvider learningPlaylistListPresenterProvider;

    private DependencyProvider requestFormPresenterProvider;

    private DependencyProvider classesProgramTypeListPresenterProvider;

    private DependencyProvider learningProgramDetailPresenterProvider;

    private DependencyProvider requestListPresenterProvider;

    private DependencyProvider classesTabPresenterProvider;

    private DependencyProvider learningProgramListPresenterProvider;

    private DependencyProvider resetPasswordPresenterProvider;

    private DependencyProvider classesUnEnrollPresenterProvider;

    private DependencyProvider liveChatPresenterProvider;

    private DependencyProvider resetPasswordPresenterProvider2;

    private DependencyProvider cloudemyPresenterProvider;

    private DependencyProvider liveDetailPresenterProvider;

    private DependencyProvider reviewPresenterProvider;

    private DependencyProvider talsazoXPresenterProvider;

    private DependencyProvider liveDetailPresenterProvider2;

    private DependencyProvider schedulePresenterProvider;

    private DependencyProvider contentProviderDetailPresenterProvider;

    private DependencyProvider liveListPresenterProvider;

    private DependencyProvider searchSuggestionPresenterProvider;

    private DependencyProvider contentProviderListPresenterProvider;

    private DependencyProvider livePresenterProvider;

    private DependencyProvider sessionDetailPresenterProvider;

    private DependencyProvider contentProviderSummaryListPresenterProvider;

    private DependencyProvider locationListPresenterProvider;

    private DependencyProvider splashScreenPresenterProvider;

    private DependencyProvider courseDetailPresenterProvider;

    /**
     * Along with the presenters, this component also holds a provider for the data manager.
     */
    private DependencyProvider dataManagerProvider;

    /**
     * Construction order matters. The parent reference is stored first, then both initialize steps
     * run in a fixed sequence.
     */
    private ConfigPersistentComponentImpl(ApplicationComponent applicationComponentParam) {
      // This is assigned before initialization so the component's own reference to its parent is
      // already set when providers are wired up.
      this.applicationComponent = applicationComponentParam;
      // Provider wiring is divided across two methods that run one after the other. initialize2
      // may rely on fields that initialize has already assigned, so moving or reordering these
      // calls can leave providers null.
      initialize(applicationComponentParam);
      initialize2(applicationComponentParam);

    }
  }
}
