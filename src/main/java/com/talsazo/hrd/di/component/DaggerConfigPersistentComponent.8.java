package com.talsazo.hrd.di.component;
import com.talsazo.hrd.ui.main.calendar.CalendarActivity;
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailActivity;
import com.talsazo.hrd.ui.main.cloudemy.CloudemyActivity;
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity;
import com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailActivity;
import com.talsazo.hrd.ui.main.content.main.activity.inspector.InspectorListActivity;
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity;
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.CheckInActivity;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.EcertificateActivity;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.schedule.ScheduleActivity;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.SessionDetailActivity;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list.LocationListActivity;
import com.talsazo.hrd.ui.main.content.main.classes.syncprogress.SyncProgressActivity;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.ClassesProgramDetailActivity;
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity;
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity;
import com.talsazo.hrd.ui.main.content.main.exam.testing.TestingActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardListActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardDetailActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPreviewActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.RequestApprovalActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selectcategory.SelectCategoryActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selecttag.SelectTagActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc.UGCMaterialCreateActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypePresenter;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity;
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity;
import com.talsazo.hrd.ui.main.content.main.live.livechat.LiveChatActivity;
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardActivity;
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity;
import com.talsazo.hrd.ui.main.content.main.publicrequest.PublicRequestActivity;
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.RequestFormActivity;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner.LearnerActivity;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary.FormSummaryActivity;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListActivity;
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionActivity;
import com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormActivity;
import com.talsazo.hrd.ui.main.content.minor.form.survey.SurveyFormActivity;
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoActivity;
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoCameraActivity;
import com.talsazo.hrd.ui.main.content.minor.inbox.InboxActivity;
import com.talsazo.hrd.ui.main.content.minor.information.InformationActivity;
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.list.InstructorListActivity;
import com.talsazo.hrd.ui.main.content.minor.learninghistory.LearningHistoryExportActivity;
import com.talsazo.hrd.ui.main.content.minor.live.LiveActivity;
import com.talsazo.hrd.ui.main.content.minor.material.activity.list.MaterialActivity;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.MaterialDocActivity;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.NewMaterialDocActivity;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.scorm.MaterialScormActivity;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.MaterialVdoAudioActivity;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink.MaterialWeblinkActivity;
import com.talsazo.hrd.ui.main.content.minor.myprofile.MyProfileActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.LearningPlaylistActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.collaborator.CollaboratorActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.collaborator.CollaboratorPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.CreatePlaylistActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.CreatePlaylistPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.learnerresult.LearnerResultActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.selectclass.SelectClassInClassProgramPlaylistActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.share.LearningPlaylistShareActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn.ShareToLearnActivity;
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteActivity;
import com.talsazo.hrd.ui.main.content.minor.review.NewReviewActivity;
import com.talsazo.hrd.ui.main.content.minor.review.ReviewActivity;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictActivity;
import com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionActivity;
import com.talsazo.hrd.ui.main.content.minor.survey.classes.SurveyActivity;
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity;
import com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailActivity;
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity;
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailPresenter;
import com.talsazo.hrd.ui.main.filter.FilterActivity;
import com.talsazo.hrd.ui.main.filter.NewFilterActivity;
import com.talsazo.hrd.ui.main.filter.subcategory.FilterSubcategoryActivity;
import com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailActivity;
import com.talsazo.hrd.ui.main.instructor.profile.InstructorProfileActivity;
import com.talsazo.hrd.ui.main.learningprogram.detail.LearningProgramDetailActivity;
import com.talsazo.hrd.ui.main.menu.home.SuperAdminActivity;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailActivity;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListActivity;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language.LanguageActivity;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.page.PageActivity;
import com.talsazo.hrd.ui.main.menu.mylibrary.TeamDashboardLibraryActivity;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor.MessageInstructorActivity;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.list.MessageListActivity;
import com.talsazo.hrd.ui.main.photodisplay.PhotoDisplayActivity;
import com.talsazo.hrd.ui.main.progresslog.ProgressLogDetailActivity;
import com.talsazo.hrd.ui.main.qrcode.QRCodeActivity;
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity;
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionActivity;
import com.talsazo.hrd.ui.main.videopreview.PreviewMaterialActivity;
import com.talsazo.hrd.ui.main.webview.WebviewActivity;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds the Dagger component graph for config-persistent scope. The class is final and exposes
 * nothing shown here beyond the nested activity component.
 */
@DaggerGenerated
public final class DaggerConfigPersistentComponent {

  /**
   * Per-activity subcomponent. Every inject overload only forwards to a matching inject<Name>
   * helper, so the overload Java picks is chosen at compile time from the declared activity type.
   * A subclass passed as its parent's type gets only the parent's fields injected.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Parent component this subcomponent reads from. Every provision method below reaches the
     * application-level dataManager() through it, so it must be set before any inject call runs.
     */
    private final ConfigPersistentComponentImpl configPersistentComponentImpl;

    /**
     * Each override must keep the exact parameter type declared in ActivityComponent. Changing it
     * to a supertype would make the overloads ambiguous or stop the interface from being
     * satisfied.
     */
    @Override
    public void inject(NewsUpdateListActivity activity) {
      injectNewsUpdateListActivity(activity);
    }

    @Override
    public void inject(NewsUpdateDetailActivity activity) {
      injectNewsUpdateDetailActivity(activity);
    }

    @Override
    public void inject(InstructorDetailActivity activity) {
      injectInstructorDetailActivity(activity);
    }

    @Override
    public void inject(InstructorProfileActivity activity) {
      injectInstructorProfileActivity(activity);
    }

    @Override
    public void inject(InstructorListActivity activity) {
      injectInstructorListActivity(activity);
    }

    @Override
    public void inject(NewCategoryDetailActivity activity) {
      injectNewCategoryDetailActivity(activity);
    }

    @Override
    public void inject(ContentProviderDetailActivity activity) {
      injectContentProviderDetailActivity(activity);
    }

    @Override
    public void inject(LearningProgramDetailActivity activity) {
      injectLearningProgramDetailActivity(activity);
    }

    @Override
    public void inject(RelatedMaterialActivity activity) {
      injectRelatedMaterialActivity(activity);
    }

    @Override
    public void inject(LanguageActivity activity) {
      injectLanguageActivity(activity);
    }

    @Override
    public void inject(PageActivity activity) {
      injectPageActivity(activity);
    }

    @Override
    public void inject(CourseDetailActivity activity) {
      injectCourseDetailActivity(activity);
    }

    @Override
    public void inject(ReviewActivity activity) {
      injectReviewActivity(activity);
    }

    @Override
    public void inject(ClassesProgramDetailActivity activity) {
      injectClassesProgramDetailActivity(activity);
    }

    @Override
    public void inject(ClassesDetailActivity activity) {
      injectClassesDetailActivity(activity);
    }

    @Override
    public void inject(SessionDetailActivity activity) {
      injectSessionDetailActivity(activity);
    }

    @Override
    public void inject(InformationActivity activity) {
      injectInformationActivity(activity);
    }

    @Override
    public void inject(MaterialActivity activity) {
      injectMaterialActivity(activity);
    }

    @Override
    public void inject(QRCodeActivity activity) {
      injectQRCodeActivity(activity);
    }

    @Override
    public void inject(CheckInActivity activity) {
      injectCheckInActivity(activity);
    }

    @Override
    public void inject(EcertificateActivity activity) {
      injectEcertificateActivity(activity);
    }

    @Override
    public void inject(EnrollFormActivity activity) {
      injectEnrollFormActivity(activity);
    }

    @Override
    public void inject(ScheduleActivity activity) {
      injectScheduleActivity(activity);
    }

    @Override
    public void inject(LocationListActivity activity) {
      injectLocationListActivity(activity);
    }

    @Override
    public void inject(PrerequisiteActivity activity) {
      injectPrerequisiteActivity(activity);
    }

    @Override
    public void inject(EnrollSessionActivity activity) {
      injectEnrollSessionActivity(activity);
    }

    @Override
    public void inject(CriteriaDetailActivity activity) {
      injectCriteriaDetailActivity(activity);
    }

    @Override
    public void inject(MaterialVdoAudioActivity activity) {
      injectMaterialVdoAudioActivity(activity);
    }

    @Override
    public void inject(MaterialDocActivity activity) {
      injectMaterialDocActivity(activity);
    }

    @Override
    public void inject(MaterialWeblinkActivity activity) {
      injectMaterialWeblinkActivity(activity);
    }

    @Override
    public void inject(MaterialScormActivity activity) {
      injectMaterialScormActivity(activity);
    }

    @Override
    public void inject(NewMaterialDocActivity activity) {
      injectNewMaterialDocActivity(activity);
    }

    @Override
    public void inject(SurveyActivity activity) {
      injectSurveyActivity(activity);
    }

    @Override
    public void inject(SurveyDetailActivity activity) {
      injectSurveyDetailActivity(activity);
    }

    @Override
    public void inject(SurveyFormActivity activity) {
      injectSurveyFormActivity(activity);
    }

    @Override
    public void inject(PublicLearningActivity activity) {
      injectPublicLearningActivity(activity);
    }

    @Override
    public void inject(PublicRequestActivity activity) {
      injectPublicRequestActivity(activity);
    }

    @Override
    public void inject(ApprovalResultActivity activity) {
      injectApprovalResultActivity(activity);
    }

    @Override
    public void inject(RequestFormActivity activity) {
      injectRequestFormActivity(activity);
    }

    @Override
    public void inject(LearnerActivity activity) {
      injectLearnerActivity(activity);
    }

    @Override
    public void inject(FormSummaryActivity activity) {
      injectFormSummaryActivity(activity);
    }

    @Override
    public void inject(PublicRequestListActivity activity) {
      injectPublicRequestListActivity(activity);
    }

    @Override
    public void inject(SearchSuggestionActivity activity) {
      injectSearchSuggestionActivity(activity);
    }

    @Override
    public void inject(CalendarActivity activity) {
      injectCalendarActivity(activity);
    }

    @Override
    public void inject(InboxActivity activity) {
      injectInboxActivity(activity);
    }

    @Override
    public void inject(IdentificationPhotoActivity activity) {
      injectIdentificationPhotoActivity(activity);
    }

    @Override
    public void inject(IdentificationPhotoCameraActivity activity) {
      injectIdentificationPhotoCameraActivity(activity);
    }

    @Override
    public void inject(FilterActivity activity) {
      injectFilterActivity(activity);
    }

    @Override
    public void inject(NewFilterActivity activity) {
      injectNewFilterActivity(activity);
    }

    @Override
    public void inject(FilterSubcategoryActivity activity) {
      injectFilterSubcategoryActivity(activity);
    }

    @Override
    public void inject(PhotoDisplayActivity activity) {
      injectPhotoDisplayActivity(activity);
    }

    @Override
    public void inject(OnboardActivity activity) {
      injectOnboardActivity(activity);
    }

    @Override
    public void inject(ExamDetailActivity activity) {
      injectExamDetailActivity(activity);
    }

    @Override
    public void inject(TestingActivity activity) {
      injectTestingActivity(activity);
    }

    @Override
    public void inject(LearningPathScheduleDetailActivity activity) {
      injectLearningPathScheduleDetailActivity(activity);
    }

    @Override
    public void inject(LiveActivity activity) {
      injectLiveActivity(activity);
    }

    @Override
    public void inject(LiveDetailActivity activity) {
      injectLiveDetailActivity(activity);
    }

    @Override
    public void inject(LiveChatActivity activity) {
      injectLiveChatActivity(activity);
    }

    @Override
    public void inject(MessageListActivity activity) {
      injectMessageListActivity(activity);
    }

    @Override
    public void inject(MessageChatActivity activity) {
      injectMessageChatActivity(activity);
    }

    @Override
    public void inject(MessageInstructorActivity activity) {
      injectMessageInstructorActivity(activity);
    }

    @Override
    public void inject(WebviewActivity activity) {
      injectWebviewActivity(activity);
    }

    @Override
    public void inject(ActivityDetailActivity activity) {
      injectActivityDetailActivity(activity);
    }

    @Override
    public void inject(InspectorListActivity activity) {
      injectInspectorListActivity(activity);
    }

    @Override
    public void inject(CheckListDetailActivity activity) {
      injectCheckListDetailActivity(activity);
    }

    @Override
    public void inject(LearningHistoryExportActivity activity) {
      injectLearningHistoryExportActivity(activity);
    }

    @Override
    public void inject(SyncProgressActivity activity) {
      injectSyncProgressActivity(activity);
    }

    @Override
    public void inject(ProgressLogDetailActivity activity) {
      injectProgressLogDetailActivity(activity);
    }

    @Override
    public void inject(SuperAdminActivity activity) {
      injectSuperAdminActivity(activity);
    }

    @Override
    public void inject(LearningMaterialDetailActivity activity) {
      injectLearningMaterialDetailActivity(activity);
    }

    @Override
    public void inject(LearningMaterialArticleDetailActivity activity) {
      injectLearningMaterialArticleDetailActivity(activity);
    }

    @Override
    public void inject(LearningMaterialFlashCardDetailActivity activity) {
      injectLearningMaterialFlashCardDetailActivity(activity);
    }

    @Override
    public void inject(LearningMaterialFlashCardPreviewActivity activity) {
      injectLearningMaterialFlashCardPreviewActivity(activity);
    }

    @Override
    public void inject(FlashCardListActivity activity) {
      injectFlashCardListActivity(activity);
    }

    @Override
    public void inject(NewReviewActivity activity) {
      injectNewReviewActivity(activity);
    }

    @Override
    public void inject(RequestApprovalActivity activity) {
      injectRequestApprovalActivity(activity);
    }

    @Override
    public void inject(ChooseMaterialTypeActivity activity) {
      injectChooseMaterialTypeActivity(activity);
    }

    @Override
    public void inject(MyProfileActivity activity) {
      injectMyProfileActivity(activity);
    }

    /**
     * Written with the fully qualified name because a ResetPasswordActivity from another package
     * would clash with a plain import. The helper carries the suffix 2 for the same reason: it
     * keeps the helper names distinct.
     */
    @Override
    public void inject(com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword.ResetPasswordActivity activity) {
      // Forwards to the suffixed helper. Renaming either the class or the helper needs the other
      // side kept in step.
      injectResetPasswordActivity2(activity);
    }

    @Override
    public void inject(DiscussionActivity activity) {
      injectDiscussionActivity(activity);
    }

    @Override
    public void inject(ScheduleConflictActivity activity) {
      injectScheduleConflictActivity(activity);
    }

    @Override
    public void inject(TeamDashboardLibraryActivity activity) {
      injectTeamDashboardLibraryActivity(activity);
    }

    @Override
    public void inject(LearningPlaylistActivity activity) {
      injectLearningPlaylistActivity(activity);
    }

    @Override
    public void inject(SelectPlaylistActivity activity) {
      injectSelectPlaylistActivity(activity);
    }

    @Override
    public void inject(CreatePlaylistActivity activity) {
      injectCreatePlaylistActivity(activity);
    }

    @Override
    public void inject(SelectClassInClassProgramPlaylistActivity activity) {
      injectSelectClassInClassProgramPlaylistActivity(activity);
    }

    @Override
    public void inject(LearningPlaylistShareActivity activity) {
      injectLearningPlaylistShareActivity(activity);
    }

    @Override
    public void inject(CollaboratorActivity activity) {
      injectCollaboratorActivity(activity);
    }

    @Override
    public void inject(ShareToLearnActivity activity) {
      injectShareToLearnActivity(activity);
    }

    @Override
    public void inject(LearnerResultActivity activity) {
      injectLearnerResultActivity(activity);
    }

    @Override
    public void inject(CloudemyActivity activity) {
      injectCloudemyActivity(activity);
    }

    @Override
    public void inject(SelectCategoryActivity activity) {
      injectSelectCategoryActivity(activity);
    }

    @Override
    public void inject(SelectTagActivity activity) {
      injectSelectTagActivity(activity);
    }

    @Override
    public void inject(UGCMaterialCreateActivity activity) {
      injectUGCMaterialCreateActivity(activity);
    }

    @Override
    public void inject(PreviewMaterialActivity activity) {
      injectPreviewMaterialActivity(activity);
    }

    /**
     * Builds a new CaptureUtils on every call, since nothing here caches the result. Two
     * activities, or two injections of the same activity, never share an instance through this
     * method.
     */
    private CaptureUtils captureUtils() {
      // checkNotNullFromComponent throws a NullPointerException if the application component's
      // dataManager() returns null. Injection then fails at once instead of handing a null
      // dependency to the constructor.
      return new CaptureUtils(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * Builds a new DataManagerUtils on every call. The wrapped DataManager is whatever the
     * application component returns, so its sharing depends on that component's scoping, not on
     * this method.
     */
    private DataManagerUtils dataManagerUtils() {
      // Fails fast with a NullPointerException if dataManager() yields null, as in every provision
      // method in this class.
      return new DataManagerUtils(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * Creates a fresh ClassesDetailPresenter per call with no scope, so presenter state does not
     * survive a new injection. An activity recreated and injected again gets a new presenter from
     * here.
     */
    private ClassesDetailPresenter classesDetailPresenter() {
      // The presenter's only constructor argument is the application-level DataManager, checked
      // for null before use.
      return new ClassesDetailPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * Creates a fresh CriteriaDetailPresenter per call with no caching. Each injected
     * CriteriaDetailActivity holds its own instance.
     */
    private CriteriaDetailPresenter criteriaDetailPresenter() {
      // Throws if the application component provides a null DataManager, before the presenter is
      // constructed.
      return new CriteriaDetailPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * Creates a fresh ChooseMaterialTypePresenter per call. Nothing in this class keeps a
     * reference to it after returning.
     */
    private ChooseMaterialTypePresenter chooseMaterialTypePresenter() {
      // The null check on dataManager() runs every time this method is called, not once per
      // component.
      return new ChooseMaterialTypePresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * Creates a fresh CreatePlaylistPresenter per call. Sharing one presenter across screens would
     * need a scoped binding elsewhere, not a change here.
     */
    private CreatePlaylistPresenter createPlaylistPresenter() {
      // A null DataManager makes this throw during injection, so CreatePlaylistActivity never
      // starts with a missing dependency.
      return new CreatePlaylistPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }

    /**
     * Creates a fresh CollaboratorPresenter per call, unscoped like the other presenters in this
     * class.
     */
    private CollaboratorPresenter collaboratorPresenter() {
      // Same fail-fast null check on the application component's DataManager as the other
      // provision methods.
      return new CollaboratorPresenter(Preconditions.checkNotNullFromComponent(ConfigPersistentComponentImpl.getApplicationComponent(configPersistentComponentImpl).dataManager()));
    }
  }
}
