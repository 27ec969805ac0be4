package com.talsazo.hrd.di.component;
import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.ui.login.lock.AccountLockActivity;
import com.talsazo.hrd.ui.login.lock.AccountLockActivity_MembersInjector;
import com.talsazo.hrd.ui.login.lock.AccountLockPresenter;
import com.talsazo.hrd.ui.main.calendar.CalendarActivity;
import com.talsazo.hrd.ui.main.calendar.CalendarActivity_MembersInjector;
import com.talsazo.hrd.ui.main.calendar.CalendarAdapter;
import com.talsazo.hrd.ui.main.calendar.CalendarPresenter;
import com.talsazo.hrd.ui.main.cloudemy.CloudemyActivity;
import com.talsazo.hrd.ui.main.cloudemy.CloudemyActivity_MembersInjector;
import com.talsazo.hrd.ui.main.cloudemy.CloudemyPresenter;
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity;
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailActivity;
import com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailAdapter;
import com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity;
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.CheckInActivity;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.CheckInActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.CheckInAdapter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.CheckInPresenter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.EcertificateActivity;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.EcertificateActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.EcertificateAdapter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.EcertificatePresenter;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.ClassesProgramDetailActivity;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.ClassesProgramDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.ClassesProgramDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity;
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity;
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardListPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.CreateMaterialAdapter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity;
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultAdapter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultPresenter;
import com.talsazo.hrd.ui.main.content.minor.approveflow.ApproveFlowActivity;
import com.talsazo.hrd.ui.main.content.minor.approveflow.ApproveFlowActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.approveflow.ApproveFlowAdapter;
import com.talsazo.hrd.ui.main.content.minor.approveflow.ApproveFlowPresenter;
import com.talsazo.hrd.ui.main.content.minor.attachment.DownloadFileListener;
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionActivity;
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionPresenter;
import com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormActivity;
import com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormPresenter;
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.collaborator.CollaboratorActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.collaborator.CollaboratorActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.CreatePlaylistActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.CreatePlaylistActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.PlaylistSelectAccountToShareAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.PlaylistTemplateAdapter;
import com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionActivity;
import com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionAdapter;
import com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionPresenter;
import com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailActivity;
import com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailPresenter;
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity;
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailAdapter;
import com.talsazo.hrd.ui.main.filter.FilterActivity;
import com.talsazo.hrd.ui.main.filter.FilterActivity_MembersInjector;
import com.talsazo.hrd.ui.main.filter.FilterAdapter;
import com.talsazo.hrd.ui.main.filter.FilterPresenter;
import com.talsazo.hrd.ui.main.filter.subcategory.FilterSubcategoryActivity;
import com.talsazo.hrd.ui.main.filter.subcategory.FilterSubcategoryActivity_MembersInjector;
import com.talsazo.hrd.ui.main.filter.subcategory.FilterSubcategoryAdapter;
import com.talsazo.hrd.ui.main.filter.subcategory.FilterSubcategoryPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger component implementation that builds the object graph for screens. Each screen gets its
 * members filled by a matching inject method, and the values come from the enclosing
 * config-persistent component or are created new on each call.
 */
@DaggerGenerated
public final class DaggerConfigPersistentComponent {
  /**
   * Activity-scoped subcomponent. It holds a reference to its parent ConfigPersistentComponentImpl
   * so that presenters and the application-level DataManager are resolved through that parent
   * instead of being duplicated here.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {

    private final ConfigPersistentComponentImpl configPersistentComponentImpl;

    /**
     * Each call builds a new listener around the DataManager from the application component.
     * checkNotNullFromComponent throws if the component's dataManager() returns null, so a missing
     * binding fails here at injection time instead of later inside the listener.
     */
    private DownloadFileListener downloadFileListener() {
      return new DownloadFileListener(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * This DownloadFileListener lives in the attachment.download package and is a different class
     * from the imported one in the attachment package. The fully qualified name keeps the two
     * apart, so the two factory methods must not be merged or swapped.
     */
    private com.talsazo.hrd.ui.main.content.minor.attachment.download.DownloadFileListener downloadFileListener2(
        ) {
      return new com.talsazo.hrd.ui.main.content.minor.attachment.download.DownloadFileListener(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * Builds a new presenter on every call, so each injection site gets its own instance. This
     * differs from the presenters taken from the parent's providers.
     */
    private FlashCardListPresenter flashCardListPresenter() {
      return new FlashCardListPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * Same pattern as the other DataManager-backed factories: a new instance per call, with the
     * null check on the application-level DataManager.
     */
    private IdentificationPhotoPresenter identificationPhotoPresenter() {
      return new IdentificationPhotoPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    @CanIgnoreReturnValue
    private AccountLockActivity injectAccountLockActivity(AccountLockActivity instance) {
      // The base InjectDaggerActivity fields (capture and data-manager utilities) are set first in
      // every inject method, before the screen-specific presenter and adapters. Keep this order
      // when adding a screen so that the base members are set before the subclass members.
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter comes from the parent component's provider, not from a local factory.
      // Whether repeated activities share one instance depends on how the parent scopes that
      // provider. The cast is needed because the provider is exposed without its concrete type.
      AccountLockActivity_MembersInjector.injectPresenter(instance, (AccountLockPresenter) ConfigPersistentComponentImpl.getAccountLockPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ActivityDetailActivity injectActivityDetailActivity(ActivityDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ActivityDetailActivity_MembersInjector.injectPresenter(instance, (ActivityDetailPresenter) ConfigPersistentComponentImpl.getActivityDetailPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ApprovalResultActivity injectApprovalResultActivity(ApprovalResultActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ApprovalResultActivity_MembersInjector.injectPresenter(instance, (ApprovalResultPresenter) ConfigPersistentComponentImpl.getApprovalResultPresenterProvider(configPersistentComponentImpl).get());
      // The adapter is created directly with new, so each activity instance gets its own adapter
      // and never shares list state with another screen.
      ApprovalResultActivity_MembersInjector.injectAdapter(instance, new ApprovalResultAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ApproveFlowActivity injectApproveFlowActivity(ApproveFlowActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ApproveFlowActivity_MembersInjector.injectPresenter(instance, (ApproveFlowPresenter) ConfigPersistentComponentImpl.getApproveFlowPresenterProvider(configPersistentComponentImpl).get());
      ApproveFlowActivity_MembersInjector.injectAdapter(instance, new ApproveFlowAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalendarActivity injectCalendarActivity(CalendarActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The parent accessor here is getCalendarPresenter instead of a ...Provider name, but it is
      // used the same way: it returns a provider whose get() yields the presenter.
      CalendarActivity_MembersInjector.injectPresenter(instance, (CalendarPresenter) ConfigPersistentComponentImpl.getCalendarPresenter(configPersistentComponentImpl).get());
      CalendarActivity_MembersInjector.injectAdapter(instance, new CalendarAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CheckInActivity injectCheckInActivity(CheckInActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      CheckInActivity_MembersInjector.injectPresenter(instance, (CheckInPresenter) ConfigPersistentComponentImpl.getCheckInPresenter(configPersistentComponentImpl).get());
      CheckInActivity_MembersInjector.injectAdapter(instance, new CheckInAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CheckListDetailActivity injectCheckListDetailActivity(CheckListDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      CheckListDetailActivity_MembersInjector.injectPresenter(instance, (CheckListDetailPresenter) ConfigPersistentComponentImpl.getCheckListDetailPresenter(configPersistentComponentImpl).get());
      CheckListDetailActivity_MembersInjector.injectAdapter(instance, new CheckListDetailAdapter());
      // This screen also receives a file listener as its presenterFile member. It uses the
      // attachment.download variant (downloadFileListener2), not the attachment one.
      CheckListDetailActivity_MembersInjector.injectPresenterFile(instance, downloadFileListener2());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChooseMaterialTypeActivity injectChooseMaterialTypeActivity(
        ChooseMaterialTypeActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter is built by a local factory method of this subcomponent rather than taken
      // from the parent's provider. As a result, it follows this component's lifetime rather than
      // the config-persistent one.
      ChooseMaterialTypeActivity_MembersInjector.injectPresenter(instance, chooseMaterialTypePresenter());
      ChooseMaterialTypeActivity_MembersInjector.injectAdapter(instance, new CreateMaterialAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClassesDetailActivity injectClassesDetailActivity(ClassesDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Like chooseMaterialTypePresenter, this presenter comes from a local factory instead of a
      // parent provider.
      ClassesDetailActivity_MembersInjector.injectPresenter(instance, classesDetailPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClassesProgramDetailActivity injectClassesProgramDetailActivity(
        ClassesProgramDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The cast narrows the parent provider's result to the presenter type that the members
      // injector expects.
      ClassesProgramDetailActivity_MembersInjector.injectPresenter(instance, (ClassesProgramDetailPresenter) ConfigPersistentComponentImpl.getClassesProgramDetailPresenter(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CloudemyActivity injectCloudemyActivity(CloudemyActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      CloudemyActivity_MembersInjector.injectPresenter(instance, (CloudemyPresenter) ConfigPersistentComponentImpl.getCloudemyPresenter(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CollaboratorActivity injectCollaboratorActivity(CollaboratorActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter comes from a local factory of this subcomponent.
      CollaboratorActivity_MembersInjector.injectPresenter(instance, collaboratorPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ContentProviderDetailActivity injectContentProviderDetailActivity(
        ContentProviderDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ContentProviderDetailActivity_MembersInjector.injectPresenter(instance, (ContentProviderDetailPresenter) ConfigPersistentComponentImpl.getContentProviderDetailPresenter(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CourseDetailActivity injectCourseDetailActivity(CourseDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      CourseDetailActivity_MembersInjector.injectPresenter(instance, (CourseDetailPresenter) ConfigPersistentComponentImpl.getCourseDetailPresenter(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreatePlaylistActivity injectCreatePlaylistActivity(CreatePlaylistActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Two separate adapters are injected into distinct fields, one for templates and one for
      // accounts to share. Each is a new instance, so their data sets stay independent.
      CreatePlaylistActivity_MembersInjector.injectPresenter(instance, createPlaylistPresenter());
      CreatePlaylistActivity_MembersInjector.injectPlaylistTemplateAdapter(instance, new PlaylistTemplateAdapter());
      CreatePlaylistActivity_MembersInjector.injectPlaylistSelectAccountToShareAdapter(instance, new PlaylistSelectAccountToShareAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CriteriaDetailActivity injectCriteriaDetailActivity(CriteriaDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter comes from a local factory, and the adapter below is created new for each
      // activity.
      CriteriaDetailActivity_MembersInjector.injectPresenter(instance, criteriaDetailPresenter());
      CriteriaDetailActivity_MembersInjector.injectAdapter(instance, new CriteriaDetailAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private DiscussionActivity injectDiscussionActivity(DiscussionActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Only the base members and the presenter are injected. This screen gets no adapter from the
      // graph.
      DiscussionActivity_MembersInjector.injectPresenter(instance, (DiscussionPresenter) ConfigPersistentComponentImpl.getDiscussionPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EcertificateActivity injectEcertificateActivity(EcertificateActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter comes from the parent provider, and the adapter is created new for each
      // injection.
      EcertificateActivity_MembersInjector.injectPresenter(instance, (EcertificatePresenter) ConfigPersistentComponentImpl.getEcertificatePresenterProvider(configPersistentComponentImpl).get());
      EcertificateActivity_MembersInjector.injectAdapter(instance, new EcertificateAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private EnrollFormActivity injectEnrollFormActivity(EnrollFormActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // No adapter is injected for this screen, only the base members and the presenter.
      EnrollFormActivity_MembersInjector.injectPresenter(instance, (EnrollFormPresenter) ConfigPersistentComponentImpl.getEnrollFormPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EnrollSessionActivity injectEnrollSessionActivity(EnrollSessionActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter comes from the parent provider, and the adapter is created new for each
      // activity instance.
      EnrollSessionActivity_MembersInjector.injectPresenter(instance, (EnrollSessionPresenter) ConfigPersistentComponentImpl.getEnrollSessionPresenterProvider(configPersistentComponentImpl).get());
      EnrollSessionActivity_MembersInjector.injectAdapter(instance, new EnrollSessionAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExamDetailActivity injectExamDetailActivity(ExamDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Only the base members and the presenter from the parent provider are injected.
      ExamDetailActivity_MembersInjector.injectPresenter(instance, (ExamDetailPresenter) ConfigPersistentComponentImpl.getExamDetailPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FilterActivity injectFilterActivity(FilterActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The filter screen's presenter comes from the parent provider, and its adapter is created
      // new for each injection.
      FilterActivity_MembersInjector.injectPresenter(instance, (FilterPresenter) ConfigPersistentComponentImpl.getFilterPresenterProvider(configPersistentComponentImpl).get());
      FilterActivity_MembersInjector.injectAdapter(instance, new FilterAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private FilterSubcategoryActivity injectFilterSubcategoryActivity(
        FilterSubcategoryActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The subcategory screen mirrors FilterActivity: the presenter comes from the parent
      // provider and a new adapter is created for each injection.
      FilterSubcategoryActivity_MembersInjector.injectPresenter(instance, (FilterSubcategoryPresenter) ConfigPersistentComponentImpl.getFilterSubcategoryPresenterProvider(configPersistentComponentImpl).get());
      FilterSubcategoryActivity_MembersInjector.injectAdapter(instance, new FilterSubcategoryAdapter());
      return instance;
    }

  }
}
