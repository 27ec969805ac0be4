/*
 * Declares a per-activity Dagger subcomponent whose members-injection methods fill the @Inject
 * fields of screens. Bindings come from ActivityModule, plus anything the parent graph provides.
 * Each inject overload takes one concrete activity type, and Dagger generates a separate injector
 * for each overload. Kotlin picks the overload from the argument's static type at the call site.
 * Bindings scoped with @PerActivity live as long as one instance of this component, so a new
 * component per activity yields new instances. A screen's own @Inject fields are set only when it
 * has its own overload here; otherwise only a matching supertype overload, if any, runs.
 */
package com.talsazo.hrd.di.component

import com.talsazo.hrd.base.mvp.InjectDaggerActivity
import com.talsazo.hrd.di.PerActivity
import com.talsazo.hrd.di.module.ActivityModule
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity
import com.talsazo.hrd.ui.login.LoginActivity
import com.talsazo.hrd.ui.login.NewLoginActivity
import com.talsazo.hrd.ui.login.forgot.ForgotPasswordActivity
import com.talsazo.hrd.ui.login.forgot.NewForgotPasswordActivity
import com.talsazo.hrd.ui.login.forgot.otp.ForgotPasswordOTPActivity
import com.talsazo.hrd.ui.login.forgot.otp.NewForgotPasswordOTPActivity
import com.talsazo.hrd.ui.login.forgot.result.ForgotPasswordResultActivity
import com.talsazo.hrd.ui.login.forgot.result.NewForgotPasswordResultActivity
import com.talsazo.hrd.ui.login.lock.AccountLockActivity
import com.talsazo.hrd.ui.login.register.RegisterActivity
import com.talsazo.hrd.ui.login.reset.NewResetPasswordActivity
import com.talsazo.hrd.ui.login.reset.ResetPasswordActivity
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.calendar.CalendarActivity
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailActivity
import com.talsazo.hrd.ui.main.cloudemy.CloudemyActivity
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailActivity
import com.talsazo.hrd.ui.main.content.main.activity.inspector.InspectorListActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.CheckInActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.EcertificateActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.schedule.ScheduleActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.SessionDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list.LocationListActivity
import com.talsazo.hrd.ui.main.content.main.classes.syncprogress.SyncProgressActivity
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.ClassesProgramDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.testing.TestingActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardListActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPreviewActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.RequestApprovalActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selectcategory.SelectCategoryActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selecttag.SelectTagActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc.UGCMaterialCreateActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeActivity
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.livechat.LiveChatActivity
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardActivity
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.PublicRequestActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.RequestFormActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner.LearnerActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary.FormSummaryActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListActivity
import com.talsazo.hrd.ui.main.content.minor.approveflow.ApproveFlowActivity
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionActivity
import com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormActivity
import com.talsazo.hrd.ui.main.content.minor.form.survey.SurveyFormActivity
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoActivity
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoCameraActivity
import com.talsazo.hrd.ui.main.content.minor.inbox.InboxActivity
import com.talsazo.hrd.ui.main.content.minor.information.InformationActivity
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.list.InstructorListActivity
import com.talsazo.hrd.ui.main.content.minor.learninghistory.LearningHistoryExportActivity
import com.talsazo.hrd.ui.main.content.minor.live.LiveActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.list.MaterialActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.MaterialDocActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.NewMaterialDocActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.scorm.MaterialScormActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.MaterialVdoAudioActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink.MaterialWeblinkActivity
import com.talsazo.hrd.ui.main.content.minor.myprofile.MyProfileActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.LearningPlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.collaborator.CollaboratorActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.CreatePlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.learnerresult.LearnerResultActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.selectclass.SelectClassInClassProgramPlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.share.LearningPlaylistShareActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn.ShareToLearnActivity
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteActivity
import com.talsazo.hrd.ui.main.content.minor.review.NewReviewActivity
import com.talsazo.hrd.ui.main.content.minor.review.ReviewActivity
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictActivity
import com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionActivity
import com.talsazo.hrd.ui.main.content.minor.survey.classes.SurveyActivity
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailActivity
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity
import com.talsazo.hrd.ui.main.filter.FilterActivity
import com.talsazo.hrd.ui.main.filter.NewFilterActivity
import com.talsazo.hrd.ui.main.filter.subcategory.FilterSubcategoryActivity
import com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailActivity
import com.talsazo.hrd.ui.main.instructor.profile.InstructorProfileActivity
import com.talsazo.hrd.ui.main.learningprogram.detail.LearningProgramDetailActivity
import com.talsazo.hrd.ui.main.menu.home.SuperAdminActivity
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailActivity
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListActivity
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language.LanguageActivity
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.page.PageActivity
import com.talsazo.hrd.ui.main.menu.mylibrary.TeamDashboardLibraryActivity
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor.MessageInstructorActivity
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.list.MessageListActivity
import com.talsazo.hrd.ui.main.photodisplay.PhotoDisplayActivity
import com.talsazo.hrd.ui.main.progresslog.ProgressLogDetailActivity
import com.talsazo.hrd.ui.main.qrcode.QRCodeActivity
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionActivity
import com.talsazo.hrd.ui.main.videopreview.PreviewMaterialActivity
import com.talsazo.hrd.ui.main.webview.WebviewActivity
import dagger.Subcomponent

@PerActivity
@Subcomponent(modules = [(ActivityModule::class)])
interface ActivityComponent {

    fun inject(baseActivity: InjectDaggerActivity)

    /**
     * Overloads are resolved by declared parameter type, so each concrete screen needs its own
     * entry. Passing a value typed as SplashScreenActivity injects the fields it declares as well
     * as the ones it inherits.
     */
    fun inject(splashScreenActivity: SplashScreenActivity)

    fun inject(loginActivity: LoginActivity)

    /**
     * NewLoginActivity and LoginActivity are distinct types with separate generated injectors.
     * Removing either overload makes calls with that type fall back to a matching supertype
     * overload, if one exists, or fail to compile.
     */
    fun inject(newloginActivity: NewLoginActivity)

    /**
     * The forgot-password, OTP and result screens each come as two classes with different names.
     * Both overloads of every pair are needed, because an injector generated for one class never
     * touches the other.
     */
    fun inject(forgotPasswordActivity: ForgotPasswordActivity)

    fun inject(newForgotPasswordActivity: NewForgotPasswordActivity)

    fun inject(forgotPasswordOTPActivity: ForgotPasswordOTPActivity)

    fun inject(newForgotPasswordOTPActivity: NewForgotPasswordOTPActivity)

    fun inject(forgotPasswordResultActivity: ForgotPasswordResultActivity)

    fun inject(newforgotPasswordResultActivity: NewForgotPasswordResultActivity)

    fun inject(accountLockActivity: AccountLockActivity)

    fun inject(registerActivity: RegisterActivity)

    fun inject(newResetPasswordActivity: NewResetPasswordActivity)

    /**
     * This ResetPasswordActivity is the class imported from the login reset package. Another class
     * with the same simple name, from the myprofile package, is handled by the fully qualified
     * overload further down.
     */
    fun inject(resetPasswordActivity: ResetPasswordActivity)

    fun inject(mainActivity: MainActivity)

    fun inject(calendarActivity: CalendarActivity)

    fun inject(newcategoryDetailActivity: NewCategoryDetailActivity)

    fun inject(cloudemyActivity: CloudemyActivity)

    fun inject(activityDetailActivity: ActivityDetailActivity)

    fun inject(checkListDetailActivity: CheckListDetailActivity)

    fun inject(inspectorListActivity: InspectorListActivity)

    /**
     * The parameter name does not match its type. Only the type ClassesDetailActivity matters to
     * Dagger and to overload resolution, so renaming the parameter changes nothing.
     */
    fun inject(classesLandingActivity: ClassesDetailActivity)

    fun inject(checkInActivity: CheckInActivity)

    fun inject(ecertificateActivity: EcertificateActivity)

    fun inject(scheduleActivity: ScheduleActivity)

    fun inject(sessionDetailActivity: SessionDetailActivity)

    fun inject(locationListActivity: LocationListActivity)

    /**
     * A method with the same parameter type as an existing one would clash as a duplicate
     * declaration. Each activity type therefore appears in exactly one overload.
     */
    fun inject(syncProgressActivity: SyncProgressActivity)

    fun inject(classesProgramDetailActivity: ClassesProgramDetailActivity)

    fun inject(courseDetailActivity: CourseDetailActivity)

    fun inject(examDetailActivity: ExamDetailActivity)

    fun inject(testingActivity: TestingActivity)

    /**
     * FlashCardListActivity and the other learning-material detail screens share one package but
     * are separate types. Each one needs its own injector even if they inject similar fields.
     */
    fun inject(flashCardListActivity: FlashCardListActivity)

    fun inject(learningMaterialArticleDetailActivity: LearningMaterialArticleDetailActivity)

    fun inject(learningMaterialDetailActivity: LearningMaterialDetailActivity)

    fun inject(learningMaterialFlashCardDetailActivity: LearningMaterialFlashCardDetailActivity)

    fun inject(learningMaterialFlashCardPreviewActivity: LearningMaterialFlashCardPreviewActivity)

    fun inject(requestApprovalActivity: RequestApprovalActivity)

    fun inject(selectCategoryActivity: SelectCategoryActivity)

    fun inject(selectTagActivity: SelectTagActivity)

    fun inject(ugcMaterialCreateActivity: UGCMaterialCreateActivity)

    fun inject(chooseMaterialTypeActivity: ChooseMaterialTypeActivity)

    fun inject(learningPathScheduleDetailActivity: LearningPathScheduleDetailActivity)

    fun inject(liveDetailActivity: LiveDetailActivity)

    fun inject(liveChatActivity: LiveChatActivity)

    fun inject(onboardActivity: OnboardActivity)

    fun inject(publicLearningActivity: PublicLearningActivity)

    fun inject(publicRequestActivity: PublicRequestActivity)

    fun inject(approvalResultActivity: ApprovalResultActivity)

    fun inject(requestFormActivity: RequestFormActivity)

    fun inject(learnerActivity: LearnerActivity)

    fun inject(formSummaryActivity: FormSummaryActivity)

    fun inject(publicRequestListActivity: PublicRequestListActivity)

    fun inject(approveFlowActivity: ApproveFlowActivity)

    fun inject(discussionActivity: DiscussionActivity)

    /**
     * The parameter is named formActivity, but the type is EnrollFormActivity. That type is what
     * the generated injector targets, and SurveyFormActivity below gets its own.
     */
    fun inject(formActivity: EnrollFormActivity)

    fun inject(surveyFormActivity: SurveyFormActivity)

    fun inject(identificationPhotoActivity: IdentificationPhotoActivity)

    /**
     * The camera screen is a separate type from IdentificationPhotoActivity. Calling the photo
     * screen's overload with a camera instance compiles only if the camera class extends it, and
     * even then only the photo screen's fields are injected.
     */
    fun inject(identificationPhotoCameraActivity: IdentificationPhotoCameraActivity)

    fun inject(inboxActivity: InboxActivity)

    fun inject(informationActivity: InformationActivity)

    fun inject(instructorListActivity: InstructorListActivity)

    fun inject(learningHistoryExportActivity: LearningHistoryExportActivity)

    fun inject(liveActivity: LiveActivity)

    fun inject(materialActivity: MaterialActivity)

    fun inject(materialDocActivity: MaterialDocActivity)

    fun inject(newMaterialDocActivity: NewMaterialDocActivity)

    fun inject(materialScormActivity: MaterialScormActivity)

    fun inject(materialVdoAudioActivity: MaterialVdoAudioActivity)

    fun inject(materialWeblinkActivity: MaterialWeblinkActivity)

    fun inject(myProfileActivity: MyProfileActivity)

    /**
     * Written fully qualified because the import list already binds the simple name
     * ResetPasswordActivity to the login reset class. Kotlin allows both overloads since their
     * parameter types differ, and each gets its own injector.
     */
    fun inject(resetPasswordActivity: com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword.ResetPasswordActivity)

    fun inject(learningPlaylistActivity: LearningPlaylistActivity)

    fun inject(selectPlaylistActivity: SelectPlaylistActivity)

    fun inject(collaboratorActivity: CollaboratorActivity)

    fun inject(createPlaylistActivity: CreatePlaylistActivity)

    fun inject(learnerResultActivity: LearnerResultActivity)

    /**
     * Long class names add nothing special here: every overload takes a single argument and
     * returns Unit. Dagger only injects fields and methods on the instance passed in.
     */
    fun inject(selectClassInClassProgramPlaylistActivity: SelectClassInClassProgramPlaylistActivity)

    fun inject(learningPlaylistShareActivity: LearningPlaylistShareActivity)

    fun inject(shareToLearnActivity: ShareToLearnActivity)

    fun inject(prerequisiteActivity: PrerequisiteActivity)

    /**
     * NewReviewActivity and ReviewActivity are distinct types. Each gets its own generated
     * injector, and the call site's static type decides which one runs.
     */
    fun inject(newReviewActivity: NewReviewActivity)

    fun inject(reviewActivity: ReviewActivity)

    fun inject(scheduleConflictActivity: ScheduleConflictActivity)

    fun inject(enrollSessionActivity: EnrollSessionActivity)

    /**
     * The parameter is named surveyListActivity, but the type is SurveyActivity from the survey
     * classes package. Dagger and overload resolution both go by that type.
     */
    fun inject(surveyListActivity: SurveyActivity)

    fun inject(surveyDetailActivity: SurveyDetailActivity)

    fun inject(contentProviderDetailActivity: ContentProviderDetailActivity)

    fun inject(criteriaDetailActivity: CriteriaDetailActivity)

    fun inject(filterActivity: FilterActivity)

    /**
     * NewFilterActivity and FilterActivity each need their own overload. An injector built for one
     * does not set fields declared only in the other.
     */
    fun inject(newfilterActivity: NewFilterActivity)

    fun inject(filterSubcategoryActivity: FilterSubcategoryActivity)

    fun inject(instructorDetailActivity: InstructorDetailActivity)

    fun inject(instructorProfileActivity: InstructorProfileActivity)

    fun inject(learningProgramDetailActivity: LearningProgramDetailActivity)

    fun inject(superAdminActivity: SuperAdminActivity)

    fun inject(newsUpdateDetailActivity: NewsUpdateDetailActivity)

    fun inject(newsUpdateListActivity: NewsUpdateListActivity)

    fun inject(languageActivity: LanguageActivity)

    fun inject(pageActivity: PageActivity)

    fun inject(teamDashboardLibraryActivity: TeamDashboardLibraryActivity)

    /**
     * The three message screens sit in sibling packages and share no overload. Each is injected
     * only through the method that names its exact type.
     */
    fun inject(messageChatActivity: MessageChatActivity)

    fun inject(messageInstructorActivity: MessageInstructorActivity)

    fun inject(messageListActivity: MessageListActivity)

    fun inject(photoDisplayActivity: PhotoDisplayActivity)

    fun inject(progressLogDetailActivity: ProgressLogDetailActivity)

    fun inject(qrCodeActivity: QRCodeActivity)

    fun inject(relatedMaterialActivity: RelatedMaterialActivity)

    fun inject(searchSuggestionActivity: SearchSuggestionActivity)

    fun inject(previewMaterialActivity: PreviewMaterialActivity)

    /**
     * A new screen is added as one more overload in this list. Dagger then generates its injector
     * and checks its bindings against ActivityModule and the parent graph during the build.
     */
    fun inject(webviewActivity: WebviewActivity)
}
