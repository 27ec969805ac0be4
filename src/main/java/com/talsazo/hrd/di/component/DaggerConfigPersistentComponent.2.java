package com.talsazo.hrd.di.component;
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenPresenter_Factory;
import com.talsazo.hrd.ui.login.LoginPresenter_Factory;
import com.talsazo.hrd.ui.login.NewLoginPresenter_Factory;
import com.talsazo.hrd.ui.login.forgot.ForgotPasswordPresenter_Factory;
import com.talsazo.hrd.ui.login.forgot.otp.ForgotPasswordOTPPresenter_Factory;
import com.talsazo.hrd.ui.login.forgot.result.ForgotPasswordResultPresenter_Factory;
import com.talsazo.hrd.ui.login.lock.AccountLockPresenter_Factory;
import com.talsazo.hrd.ui.login.register.RegisterPresenter_Factory;
import com.talsazo.hrd.ui.login.reset.ResetPasswordPresenter_Factory;
import com.talsazo.hrd.ui.main.MainPresenter_Factory;
import com.talsazo.hrd.ui.main.calendar.CalendarPresenter_Factory;
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.category.list.CategoryListPresenter_Factory;
import com.talsazo.hrd.ui.main.cloudemy.CloudemyPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.activity.inspector.InspectorListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.CheckInPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.EcertificatePresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.schedule.SchedulePresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.SessionDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list.LocationListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classprogram.ClassesProgramListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.ClassesProgramDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.exam.testing.TestingPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.live.livechat.LiveChatPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publicrequest.PublicRequestPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.RequestFormPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner.LearnerPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary.FormSummaryPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.approveflow.ApproveFlowPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.form.enroll.list.EnrollFormListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.form.survey.SurveyFormPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.inbox.InboxPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.information.InformationPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.list.InstructorListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.learninghistory.LearningHistoryExportPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.live.LivePresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.material.activity.list.MaterialPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.MaterialDocPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.NewMaterialDocPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.scorm.MaterialScormPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.MaterialVdoAudioPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink.MaterialWeblinkPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.myprofile.MyProfilePresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisitePresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.review.NewReviewPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.review.ReviewPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.survey.classes.SurveyPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListPresenter_Factory;
import com.talsazo.hrd.ui.main.filter.FilterPresenter_Factory;
import com.talsazo.hrd.ui.main.filter.NewFilterPresenter_Factory;
import com.talsazo.hrd.ui.main.filter.subcategory.FilterSubcategoryPresenter_Factory;
import com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.instructor.profile.InstructorProfilePresenter_Factory;
import com.talsazo.hrd.ui.main.learningprogram.detail.LearningProgramDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.explore.ExplorePresenter_Factory;
import com.talsazo.hrd.ui.main.menu.home.HomePresenter_Factory;
import com.talsazo.hrd.ui.main.menu.home.SuperAdminPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.more.MorePresenter_Factory;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language.LanguagePresetner_Factory;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.page.PagePresenter_Factory;
import com.talsazo.hrd.ui.main.menu.mylibrary.MyLibraryPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.mylibrary.dashboard.MyLibraryDashboardPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.mylibrary.history.MyLibraryHistoryPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.mylibrary.profile.MyLibraryProfilePresenter_Factory;
import com.talsazo.hrd.ui.main.menu.notification.NotificationPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.notificationmessage.NotificationMessagePresenter_Factory;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.MessagePresenter_Factory;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor.MessageInstructorPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.list.MessageListPresenter_Factory;
import com.talsazo.hrd.ui.main.photodisplay.PhotoDisplayPresenter_Factory;
import com.talsazo.hrd.ui.main.qrcode.QRCodePresenter_Factory;
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialPresenter_Factory;
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionPresenter_Factory;
import com.talsazo.hrd.ui.main.webview.WebviewPresenter_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import inject.DependencyProvider;

/**
 * Entry point for the config-persistent Dagger component. It only holds the nested implementation,
 * so callers deal with the ConfigPersistentComponent interface rather than with this class.
 */
@DaggerGenerated
public final class DaggerConfigPersistentComponent {

  /**
   * Implementation of ConfigPersistentComponent. Each field below holds one presenter provider.
   * The fields are assigned in initialize and read afterwards, so any field read before initialize
   * runs is still null.
   */
  private static final class ConfigPersistentComponentImpl implements ConfigPersistentComponent {
    /**
     * Each presenter field holds a DoubleCheck-wrapped provider. The first get() builds the
     * presenter, and every later get() on the same component instance returns that same object. A
     * presenter therefore lives as long as this component, not as long as a single screen.
     */
    private DependencyProvider accountLockPresenterProvider;

    private DependencyProvider activityDetailPresenterProvider;

    private DependencyProvider approvalResultPresenterProvider;

    private DependencyProvider approveFlowPresenterProvider;

    private DependencyProvider calendarPresenterProvider;

    private DependencyProvider categoryListPresenterProvider;

    private DependencyProvider checkInPresenterProvider;

    private DependencyProvider checkListDetailPresenterProvider;

    private DependencyProvider classesProgramDetailPresenterProvider;

    private DependencyProvider classesProgramListPresenterProvider;

    private DependencyProvider cloudemyPresenterProvider;

    private DependencyProvider contentProviderDetailPresenterProvider;

    private DependencyProvider contentProviderListPresenterProvider;

    private DependencyProvider courseDetailPresenterProvider;

    /**
     * This is the single data-manager provider that every presenter factory in initialize
     * receives. It is assigned inside the first statement of initialize, not in a statement of its
     * own. Every line after that depends on it already being set.
     */
    private DependencyProvider dataManagerProvider;

    private DependencyProvider discussionPresenterProvider;

    private DependencyProvider ecertificatePresenterProvider;

    private DependencyProvider enrollFormListPresenterProvider;

    private DependencyProvider enrollFormPresenterProvider;

    private DependencyProvider enrollSessionPresenterProvider;

    private DependencyProvider examDetailPresenterProvider;

    private DependencyProvider explorePresenterProvider;

    private DependencyProvider filterPresenterProvider;

    private DependencyProvider filterSubcategoryPresenterProvider;

    private DependencyProvider forgotPasswordOTPPresenterProvider;

    private DependencyProvider forgotPasswordPresenterProvider;

    private DependencyProvider forgotPasswordResultPresenterProvider;

    private DependencyProvider formSummaryPresenterProvider;

    private DependencyProvider homePresenterProvider;

    private DependencyProvider inboxPresenterProvider;

    private DependencyProvider informationPresenterProvider;

    private DependencyProvider inspectorListPresenterProvider;

    private DependencyProvider instructorDetailPresenterProvider;

    private DependencyProvider instructorListPresenterProvider;

    /**
     * The suffix 2 separates this field from instructorListPresenterProvider. The two fields serve
     * different InstructorListPresenter classes that share a simple name but live in different
     * packages. Renaming either field without keeping the two apart would make them collide.
     */
    private DependencyProvider instructorListPresenterProvider2;

    private DependencyProvider instructorProfilePresenterProvider;

    /**
     * The field name follows the class name LanguagePresetner exactly as it is spelled. The
     * factory it pairs with is LanguagePresetner_Factory, so the spelling must stay in step with
     * that class.
     */
    private DependencyProvider languagePresetnerProvider;

    private DependencyProvider learnerPresenterProvider;

    private DependencyProvider learningHistoryExportPresenterProvider;

    private DependencyProvider learningMaterialArticleDetailPresenterProvider;

    private DependencyProvider learningMaterialDetailPresenterProvider;

    private DependencyProvider learningMaterialFlashCardPresenterProvider;

    private DependencyProvider learningPathScheduleDetailPresenterProvider;

    private DependencyProvider learningProgramDetailPresenterProvider;

    private DependencyProvider learningProgramListPresenterProvider;

    private DependencyProvider liveChatPresenterProvider;

    private DependencyProvider liveDetailPresenterProvider;

    private DependencyProvider livePresenterProvider;

    private DependencyProvider locationListPresenterProvider;

    private DependencyProvider loginPresenterProvider;

    private DependencyProvider mainPresenterProvider;

    private DependencyProvider materialDocPresenterProvider;

    private DependencyProvider materialPresenterProvider;

    private DependencyProvider materialScormPresenterProvider;

    private DependencyProvider materialVdoAudioPresenterProvider;

    private DependencyProvider materialWeblinkPresenterProvider;

    private DependencyProvider messageChatPresenterProvider;

    private DependencyProvider messageInstructorPresenterProvider;

    private DependencyProvider messageListPresenterProvider;

    private DependencyProvider messagePresenterProvider;

    private DependencyProvider morePresenterProvider;

    private DependencyProvider myLibraryContentPresenterProvider;

    private DependencyProvider myLibraryDashboardPresenterProvider;

    private DependencyProvider myLibraryHistoryPresenterProvider;

    private DependencyProvider myLibraryPresenterProvider;

    private DependencyProvider myLibraryProfilePresenterProvider;

    private DependencyProvider myProfilePresenterProvider;

    private DependencyProvider newCategoryDetailPresenterProvider;

    private DependencyProvider newFilterPresenterProvider;

    private DependencyProvider newLoginPresenterProvider;

    private DependencyProvider newMaterialDocPresenterProvider;

    private DependencyProvider newReviewPresenterProvider;

    private DependencyProvider newsUpdateDetailPresenterProvider;

    private DependencyProvider newsUpdateListPresenterProvider;

    private DependencyProvider notificationMessagePresenterProvider;

    private DependencyProvider notificationPresenterProvider;

    private DependencyProvider onboardPresenterProvider;

    private DependencyProvider pagePresenterProvider;

    private DependencyProvider photoDisplayPresenterProvider;

    private DependencyProvider prerequisitePresenterProvider;

    private DependencyProvider publicLearningPresenterProvider;

    private DependencyProvider publicRequestListPresenterProvider;

    private DependencyProvider publicRequestPresenterProvider;

    private DependencyProvider qRCodePresenterProvider;

    private DependencyProvider registerPresenterProvider;

    private DependencyProvider reviewPresenterProvider;

    /**
     * This method builds every presenter provider for this component from applicationComponent. It
     * must run before any presenter is requested, because until then the fields are null. If it
     * runs a second time, every field is replaced with a fresh DoubleCheck provider. Presenters
     * cached by the earlier providers are then no longer handed out, and later requests get new
     * instances.
     */
    private void initialize(final ApplicationComponent applicationComponent) {
      // The data-manager provider is created and stored in dataManagerProvider inside this call's
      // argument list. That is why this statement has to stay first. If any later line were moved
      // above it, that line would pass a null dataManagerProvider to its factory. DoubleCheck
      // makes the splash-screen presenter a single instance per component.
      this.splashScreenPresenterProvider = DoubleCheck.provider(SplashScreenPresenter_Factory.create(dataManagerProvider = new DataManagerProvider(applicationComponent)));
      // From here on, every factory reuses the dataManagerProvider assigned in the line above. All
      // presenters built by this component therefore draw on the same data-manager source. The
      // order of the lines below matters only in that they must all come after the first one.
      this.approveFlowPresenterProvider = DoubleCheck.provider(ApproveFlowPresenter_Factory.create(dataManagerProvider));
      // LoginPresenter and NewLoginPresenter get separate providers. Each is cached on its own, so
      // asking for one never returns the other.
      this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(dataManagerProvider));
      this.newLoginPresenterProvider = DoubleCheck.provider(NewLoginPresenter_Factory.create(dataManagerProvider));
      this.forgotPasswordPresenterProvider = DoubleCheck.provider(ForgotPasswordPresenter_Factory.create(dataManagerProvider));
      // This is the ResetPasswordPresenter imported from the login reset package. A second class
      // with the same simple name is built further down under a fully qualified name. The two are
      // stored in different fields and never share an instance.
      this.resetPasswordPresenterProvider = DoubleCheck.provider(ResetPasswordPresenter_Factory.create(dataManagerProvider));
      this.accountLockPresenterProvider = DoubleCheck.provider(AccountLockPresenter_Factory.create(dataManagerProvider));
      this.registerPresenterProvider = DoubleCheck.provider(RegisterPresenter_Factory.create(dataManagerProvider));
      this.forgotPasswordResultPresenterProvider = DoubleCheck.provider(ForgotPasswordResultPresenter_Factory.create(dataManagerProvider));
      this.forgotPasswordOTPPresenterProvider = DoubleCheck.provider(ForgotPasswordOTPPresenter_Factory.create(dataManagerProvider));
      this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(dataManagerProvider));
      this.newsUpdateListPresenterProvider = DoubleCheck.provider(NewsUpdateListPresenter_Factory.create(dataManagerProvider));
      this.newsUpdateDetailPresenterProvider = DoubleCheck.provider(NewsUpdateDetailPresenter_Factory.create(dataManagerProvider));
      this.instructorDetailPresenterProvider = DoubleCheck.provider(InstructorDetailPresenter_Factory.create(dataManagerProvider));
      this.instructorProfilePresenterProvider = DoubleCheck.provider(InstructorProfilePresenter_Factory.create(dataManagerProvider));
      // This provider uses the imported InstructorListPresenter_Factory from the information
      // view-holder package. The other InstructorListPresenter, from the instructor list package,
      // is built later and stored in instructorListPresenterProvider2.
      this.instructorListPresenterProvider = DoubleCheck.provider(InstructorListPresenter_Factory.create(dataManagerProvider));
      this.newCategoryDetailPresenterProvider = DoubleCheck.provider(NewCategoryDetailPresenter_Factory.create(dataManagerProvider));
      this.contentProviderDetailPresenterProvider = DoubleCheck.provider(ContentProviderDetailPresenter_Factory.create(dataManagerProvider));
      this.learningProgramDetailPresenterProvider = DoubleCheck.provider(LearningProgramDetailPresenter_Factory.create(dataManagerProvider));
      this.relatedMaterialPresenterProvider = DoubleCheck.provider(RelatedMaterialPresenter_Factory.create(dataManagerProvider));
      // The class name LanguagePresetner is used exactly as declared. Both the factory and the
      // field depend on that spelling.
      this.languagePresetnerProvider = DoubleCheck.provider(LanguagePresetner_Factory.create(dataManagerProvider));
      this.pagePresenterProvider = DoubleCheck.provider(PagePresenter_Factory.create(dataManagerProvider));
      this.courseDetailPresenterProvider = DoubleCheck.provider(CourseDetailPresenter_Factory.create(dataManagerProvider));
      // ReviewPresenter and NewReviewPresenter are cached separately. Each one keeps its own
      // single instance for the life of this component.
      this.reviewPresenterProvider = DoubleCheck.provider(ReviewPresenter_Factory.create(dataManagerProvider));
      this.classesProgramDetailPresenterProvider = DoubleCheck.provider(ClassesProgramDetailPresenter_Factory.create(dataManagerProvider));
      this.sessionDetailPresenterProvider = DoubleCheck.provider(SessionDetailPresenter_Factory.create(dataManagerProvider));
      this.informationPresenterProvider = DoubleCheck.provider(InformationPresenter_Factory.create(dataManagerProvider));
      this.materialPresenterProvider = DoubleCheck.provider(MaterialPresenter_Factory.create(dataManagerProvider));
      this.qRCodePresenterProvider = DoubleCheck.provider(QRCodePresenter_Factory.create(dataManagerProvider));
      this.checkInPresenterProvider = DoubleCheck.provider(CheckInPresenter_Factory.create(dataManagerProvider));
      this.ecertificatePresenterProvider = DoubleCheck.provider(EcertificatePresenter_Factory.create(dataManagerProvider));
      this.enrollFormPresenterProvider = DoubleCheck.provider(EnrollFormPresenter_Factory.create(dataManagerProvider));
      this.schedulePresenterProvider = DoubleCheck.provider(SchedulePresenter_Factory.create(dataManagerProvider));
      this.locationListPresenterProvider = DoubleCheck.provider(LocationListPresenter_Factory.create(dataManagerProvider));
      this.prerequisitePresenterProvider = DoubleCheck.provider(PrerequisitePresenter_Factory.create(dataManagerProvider));
      this.enrollSessionPresenterProvider = DoubleCheck.provider(EnrollSessionPresenter_Factory.create(dataManagerProvider));
      this.materialVdoAudioPresenterProvider = DoubleCheck.provider(MaterialVdoAudioPresenter_Factory.create(dataManagerProvider));
      // MaterialDocPresenter here and NewMaterialDocPresenter further down are distinct
      // presenters. Each has its own cached instance, and both are fed the same
      // dataManagerProvider.
      this.materialDocPresenterProvider = DoubleCheck.provider(MaterialDocPresenter_Factory.create(dataManagerProvider));
      this.materialWeblinkPresenterProvider = DoubleCheck.provider(MaterialWeblinkPresenter_Factory.create(dataManagerProvider));
      this.materialScormPresenterProvider = DoubleCheck.provider(MaterialScormPresenter_Factory.create(dataManagerProvider));
      this.newMaterialDocPresenterProvider = DoubleCheck.provider(NewMaterialDocPresenter_Factory.create(dataManagerProvider));
      this.surveyPresenterProvider = DoubleCheck.provider(SurveyPresenter_Factory.create(dataManagerProvider));
      this.surveyDetailPresenterProvider = DoubleCheck.provider(SurveyDetailPresenter_Factory.create(dataManagerProvider));
      this.surveyFormPresenterProvider = DoubleCheck.provider(SurveyFormPresenter_Factory.create(dataManagerProvider));
      this.publicLearningPresenterProvider = DoubleCheck.provider(PublicLearningPresenter_Factory.create(dataManagerProvider));
      this.publicRequestPresenterProvider = DoubleCheck.provider(PublicRequestPresenter_Factory.create(dataManagerProvider));
      this.approvalResultPresenterProvider = DoubleCheck.provider(ApprovalResultPresenter_Factory.create(dataManagerProvider));
      this.requestFormPresenterProvider = DoubleCheck.provider(RequestFormPresenter_Factory.create(dataManagerProvider));
      this.learnerPresenterProvider = DoubleCheck.provider(LearnerPresenter_Factory.create(dataManagerProvider));
      this.formSummaryPresenterProvider = DoubleCheck.provider(FormSummaryPresenter_Factory.create(dataManagerProvider));
      this.publicRequestListPresenterProvider = DoubleCheck.provider(PublicRequestListPresenter_Factory.create(dataManagerProvider));
      this.searchSuggestionPresenterProvider = DoubleCheck.provider(SearchSuggestionPresenter_Factory.create(dataManagerProvider));
      this.calendarPresenterProvider = DoubleCheck.provider(CalendarPresenter_Factory.create(dataManagerProvider));
      this.inboxPresenterProvider = DoubleCheck.provider(InboxPresenter_Factory.create(dataManagerProvider));
      // FilterPresenter and NewFilterPresenter are wrapped separately. A screen that uses one does
      // not reuse state held by the other.
      this.filterPresenterProvider = DoubleCheck.provider(FilterPresenter_Factory.create(dataManagerProvider));
      this.newFilterPresenterProvider = DoubleCheck.provider(NewFilterPresenter_Factory.create(dataManagerProvider));
      this.filterSubcategoryPresenterProvider = DoubleCheck.provider(FilterSubcategoryPresenter_Factory.create(dataManagerProvider));
      this.photoDisplayPresenterProvider = DoubleCheck.provider(PhotoDisplayPresenter_Factory.create(dataManagerProvider));
      this.onboardPresenterProvider = DoubleCheck.provider(OnboardPresenter_Factory.create(dataManagerProvider));
      this.examDetailPresenterProvider = DoubleCheck.provider(ExamDetailPresenter_Factory.create(dataManagerProvider));
      this.testingPresenterProvider = DoubleCheck.provider(TestingPresenter_Factory.create(dataManagerProvider));
      this.learningPathScheduleDetailPresenterProvider = DoubleCheck.provider(LearningPathScheduleDetailPresenter_Factory.create(dataManagerProvider));
      this.livePresenterProvider = DoubleCheck.provider(LivePresenter_Factory.create(dataManagerProvider));
      this.liveDetailPresenterProvider = DoubleCheck.provider(LiveDetailPresenter_Factory.create(dataManagerProvider));
      this.liveChatPresenterProvider = DoubleCheck.provider(LiveChatPresenter_Factory.create(dataManagerProvider));
      this.messageListPresenterProvider = DoubleCheck.provider(MessageListPresenter_Factory.create(dataManagerProvider));
      this.messageChatPresenterProvider = DoubleCheck.provider(MessageChatPresenter_Factory.create(dataManagerProvider));
      this.messageInstructorPresenterProvider = DoubleCheck.provider(MessageInstructorPresenter_Factory.create(dataManagerProvider));
      this.webviewPresenterProvider = DoubleCheck.provider(WebviewPresenter_Factory.create(dataManagerProvider));
      this.activityDetailPresenterProvider = DoubleCheck.provider(ActivityDetailPresenter_Factory.create(dataManagerProvider));
      this.inspectorListPresenterProvider = DoubleCheck.provider(InspectorListPresenter_Factory.create(dataManagerProvider));
      this.checkListDetailPresenterProvider = DoubleCheck.provider(CheckListDetailPresenter_Factory.create(dataManagerProvider));
      this.learningHistoryExportPresenterProvider = DoubleCheck.provider(LearningHistoryExportPresenter_Factory.create(dataManagerProvider));
      // The super-admin presenter shares the home package with HomePresenter but has its own
      // provider. Its cached instance is therefore independent of the home presenter's.
      this.superAdminPresenterProvider = DoubleCheck.provider(SuperAdminPresenter_Factory.create(dataManagerProvider));
      this.learningMaterialDetailPresenterProvider = DoubleCheck.provider(LearningMaterialDetailPresenter_Factory.create(dataManagerProvider));
      this.learningMaterialArticleDetailPresenterProvider = DoubleCheck.provider(LearningMaterialArticleDetailPresenter_Factory.create(dataManagerProvider));
      this.learningMaterialFlashCardPresenterProvider = DoubleCheck.provider(LearningMaterialFlashCardPresenter_Factory.create(dataManagerProvider));
      this.newReviewPresenterProvider = DoubleCheck.provider(NewReviewPresenter_Factory.create(dataManagerProvider));
      this.myProfilePresenterProvider = DoubleCheck.provider(MyProfilePresenter_Factory.create(dataManagerProvider));
      // The factory is named with its full package path because the simple name
      // ResetPasswordPresenter_Factory already refers to the login reset package through the
      // imports. If the package were dropped, this line would build the login reset presenter
      // instead of the profile one. The suffix 2 on the field keeps the two cached instances
      // apart.
      this.resetPasswordPresenterProvider2 = DoubleCheck.provider(com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword.ResetPasswordPresenter_Factory.create(dataManagerProvider));
      this.discussionPresenterProvider = DoubleCheck.provider(DiscussionPresenter_Factory.create(dataManagerProvider));
      this.cloudemyPresenterProvider = DoubleCheck.provider(CloudemyPresenter_Factory.create(dataManagerProvider));
      // The home, explore, my-library, notification and more menu presenters each get their own
      // DoubleCheck provider. Switching between these screens returns the same presenter for each
      // screen as long as this component is alive.
      this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(dataManagerProvider));
      this.explorePresenterProvider = DoubleCheck.provider(ExplorePresenter_Factory.create(dataManagerProvider));
      this.myLibraryPresenterProvider = DoubleCheck.provider(MyLibraryPresenter_Factory.create(dataManagerProvider));
      this.myLibraryProfilePresenterProvider = DoubleCheck.provider(MyLibraryProfilePresenter_Factory.create(dataManagerProvider));
      this.notificationPresenterProvider = DoubleCheck.provider(NotificationPresenter_Factory.create(dataManagerProvider));
      this.notificationMessagePresenterProvider = DoubleCheck.provider(NotificationMessagePresenter_Factory.create(dataManagerProvider));
      this.morePresenterProvider = DoubleCheck.provider(MorePresenter_Factory.create(dataManagerProvider));
      this.categoryListPresenterProvider = DoubleCheck.provider(CategoryListPresenter_Factory.create(dataManagerProvider));
      // The factory is fully qualified because InstructorListPresenter_Factory resolves through
      // the imports to the information view-holder package. Without the package path, this field
      // would receive the wrong presenter type. The result goes into
      // instructorListPresenterProvider2, so it never overwrites the provider assigned earlier.
      this.instructorListPresenterProvider2 = DoubleCheck.provider(com.talsazo.hrd.ui.main.instructor.list.InstructorListPresenter_Factory.create(dataManagerProvider));
      this.contentProviderListPresenterProvider = DoubleCheck.provider(ContentProviderListPresenter_Factory.create(dataManagerProvider));
      this.learningProgramListPresenterProvider = DoubleCheck.provider(LearningProgramListPresenter_Factory.create(dataManagerProvider));
      // MessagePresenter, along with the message list, chat and instructor presenters assigned
      // earlier, each have their own cached instance. All of them draw on the same data-manager
      // provider.
      this.messagePresenterProvider = DoubleCheck.provider(MessagePresenter_Factory.create(dataManagerProvider));
      this.myLibraryContentPresenterProvider = DoubleCheck.provider(MyLibraryContentPresenter_Factory.create(dataManagerProvider));
      this.myLibraryDashboardPresenterProvider = DoubleCheck.provider(MyLibraryDashboardPresenter_Factory.create(dataManagerProvider));
      this.myLibraryHistoryPresenterProvider = DoubleCheck.provider(MyLibraryHistoryPresenter_Factory.create(dataManagerProvider));
      this.enrollFormListPresenterProvider = DoubleCheck.provider(EnrollFormListPresenter_Factory.create(dataManagerProvider));
      // This is the last assignment. Every provider field used by this component must be set by
      // the end of initialize, because any field left unassigned stays null when it is read.
      this.classesProgramListPresenterProvider = DoubleCheck.provider(ClassesProgramListPresenter_Factory.create(dataManagerProvider));
    }
  }
}
