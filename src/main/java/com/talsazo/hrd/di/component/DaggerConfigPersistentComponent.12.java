package com.talsazo.hrd.di.component;

import com.talsazo.hrd.base.BaseExoPlayer;
import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.ui.login.register.RegisterActivity;
import com.talsazo.hrd.ui.login.register.RegisterActivity_MembersInjector;
import com.talsazo.hrd.ui.login.register.RegisterAdapter;
import com.talsazo.hrd.ui.login.register.RegisterPresenter;
import com.talsazo.hrd.ui.login.reset.NewResetPasswordActivity;
import com.talsazo.hrd.ui.login.reset.NewResetPasswordActivity_MembersInjector;
import com.talsazo.hrd.ui.login.reset.ResetPasswordActivity;
import com.talsazo.hrd.ui.login.reset.ResetPasswordActivity_MembersInjector;
import com.talsazo.hrd.ui.login.reset.ResetPasswordPresenter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.schedule.ScheduleActivity;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.schedule.ScheduleActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.schedule.SchedulePresenter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.schedule.ScheduleAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.RequestApprovalActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.RequestApprovalActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.review.ReviewAdapter;
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardActivity;
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardAdapter;
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardPresenter;
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity;
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningAdapter;
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningPresenter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.PublicRequestActivity;
import com.talsazo.hrd.ui.main.content.main.publicrequest.PublicRequestActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publicrequest.PublicRequestAdapter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.PublicRequestPresenter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.RequestFormActivity;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.RequestFormActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.RequestFormPresenter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListActivity;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListPresenter;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.NewMaterialDocActivity;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.NewMaterialDocActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.NewMaterialDocPresenter;
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteActivity;
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteAdapter;
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisitePresenter;
import com.talsazo.hrd.ui.main.content.minor.review.NewReviewActivity;
import com.talsazo.hrd.ui.main.content.minor.review.NewReviewActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.review.NewReviewPresenter;
import com.talsazo.hrd.ui.main.content.minor.review.ReviewActivity;
import com.talsazo.hrd.ui.main.content.minor.review.ReviewActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.review.ReviewPresenter;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictActivity;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailActivity;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailAdapter;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailPresenter;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListActivity;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListAdapter;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListPresenter;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.page.PageActivity;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.page.PageActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.page.PagePresenter;
import com.talsazo.hrd.ui.main.photodisplay.PhotoDisplayActivity;
import com.talsazo.hrd.ui.main.photodisplay.PhotoDisplayActivity_MembersInjector;
import com.talsazo.hrd.ui.main.photodisplay.PhotoDisplayPresenter;
import com.talsazo.hrd.ui.main.progresslog.ProgressLogDetailActivity;
import com.talsazo.hrd.ui.main.progresslog.ProgressLogDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.progresslog.ProgressLogDetailAdapter;
import com.talsazo.hrd.ui.main.qrcode.QRCodeActivity;
import com.talsazo.hrd.ui.main.qrcode.QRCodeActivity_MembersInjector;
import com.talsazo.hrd.ui.main.qrcode.QRCodePresenter;
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity;
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity_MembersInjector;
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialAdapter;
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialPresenter;
import com.talsazo.hrd.ui.main.videopreview.PreviewMaterialActivity;
import com.talsazo.hrd.ui.main.videopreview.PreviewMaterialActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

/**
 * Dagger component for objects that outlive a configuration change. Each activity's inject method
 * fills that activity's fields from this component's providers.
 */
@DaggerGenerated
public final class DaggerConfigPersistentComponent {
  /**
   * Per-activity subcomponent. It holds the parent implementation so that presenters come from the
   * parent's providers, while captureUtils() and dataManagerUtils() are resolved at this level.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Parent implementation. Every presenter reached through its static getters is obtained from
     * the parent, not built here.
     */
    private final ConfigPersistentComponentImpl configPersistentComponentImpl;

    /**
     * Marked ignorable because it only mutates and returns the same instance it was given. Callers
     * may discard the result.
     */
    @CanIgnoreReturnValue
    private PhotoDisplayActivity injectPhotoDisplayActivity(PhotoDisplayActivity instance) {
      // The fields from the InjectDaggerActivity base are set before the subclass presenter, and
      // every inject method here uses this order. Keep base fields first when adding a new
      // activity, so they are already set when the presenter field is assigned.
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter is taken from the parent's provider with get(). Whether this returns a
      // shared or a fresh instance depends on the parent's binding, not on this call.
      PhotoDisplayActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getPhotoDisplayPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // ResetPasswordActivity and NewResetPasswordActivity both take their presenter from
      // getResetPasswordPresenter. Changing that binding affects both screens.
      ResetPasswordActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getResetPasswordPresenter(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewResetPasswordActivity injectNewResetPasswordActivity(
        NewResetPasswordActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Shares the ResetPasswordPresenter binding with injectResetPasswordActivity. This is a
      // different screen from the myprofile reset password activity in
      // injectResetPasswordActivity2.
      NewResetPasswordActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getResetPasswordPresenter(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      RegisterActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getRegisterPresenter(configPersistentComponentImpl).get());
      // The adapter is created with new on every injection, so each activity instance gets its own
      // adapter and never shares one across instances.
      RegisterActivity_MembersInjector.injectAdapter(instance, new RegisterAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PageActivity injectPageActivity(PageActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PageActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getPagePresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardActivity injectOnboardActivity(OnboardActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      OnboardActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getOnboardPresenterProvider(configPersistentComponentImpl).get());
      OnboardActivity_MembersInjector.injectAdapter(instance, new OnboardAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProgressLogDetailActivity injectProgressLogDetailActivity(
        ProgressLogDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // This presenter is built by a method of this subcomponent, not fetched from the parent.
      // Each injection therefore calls progressLogDetailPresenter() again.
      ProgressLogDetailActivity_MembersInjector.injectPresenter(instance, progressLogDetailPresenter());
      // Each injection gets a fresh adapter, as in the other list screens.
      ProgressLogDetailActivity_MembersInjector.injectAdapter(instance, new ProgressLogDetailAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private RequestFormActivity injectRequestFormActivity(RequestFormActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      RequestFormActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getRequestFormPresenter(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PublicRequestListActivity injectPublicRequestListActivity(
        PublicRequestListActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PublicRequestListActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getPublicRequestListPresenter(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PublicRequestActivity injectPublicRequestActivity(PublicRequestActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PublicRequestActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getPublicRequestPresenter(configPersistentComponentImpl).get());
      PublicRequestActivity_MembersInjector.injectAdapter(instance, new PublicRequestAdapter());
      // The file presenter here comes from downloadFileListener2(), not downloadFileListener().
      // The two are separate bindings, and NewMaterialDocActivity uses the other one.
      PublicRequestActivity_MembersInjector.injectPresenterFile(instance, downloadFileListener2());
      return instance;
    }

    @CanIgnoreReturnValue
    private PublicLearningActivity injectPublicLearningActivity(PublicLearningActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PublicLearningActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getPublicLearningPresenterProvider(configPersistentComponentImpl).get());
      PublicLearningActivity_MembersInjector.injectAdapter(instance, new PublicLearningAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PreviewMaterialActivity injectPreviewMaterialActivity(
        PreviewMaterialActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Each preview activity receives its own new BaseExoPlayer. The player is never shared
      // between activity instances.
      PreviewMaterialActivity_MembersInjector.injectExoPlayer(instance, new BaseExoPlayer());
      // The presenter is resolved in this subcomponent, like progressLogDetailPresenter, rather
      // than through the parent's providers.
      PreviewMaterialActivity_MembersInjector.injectPresenter(instance, previewMaterialPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PrerequisiteActivity injectPrerequisiteActivity(PrerequisiteActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PrerequisiteActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getPrerequisitePresenterProvider(configPersistentComponentImpl).get());
      PrerequisiteActivity_MembersInjector.injectAdapter(instance, new PrerequisiteAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private RequestApprovalActivity injectRequestApprovalActivity(
        RequestApprovalActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter is built locally in this subcomponent, not taken from the parent.
      RequestApprovalActivity_MembersInjector.injectPresenter(instance, requestApprovalPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ScheduleActivity injectScheduleActivity(ScheduleActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ScheduleActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getSchedulePresenter(configPersistentComponentImpl).get());
      // The ScheduleAdapter is imported from the classes.detail.type.schedule package, while the
      // activity and presenter come from enroll.schedule.
      ScheduleActivity_MembersInjector.injectAdapter(instance, new ScheduleAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ScheduleConflictActivity injectScheduleConflictActivity(
        ScheduleConflictActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // This presenter is also resolved locally in this subcomponent rather than from the parent.
      ScheduleConflictActivity_MembersInjector.injectPresenter(instance, scheduleConflictPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewsUpdateListActivity injectNewsUpdateListActivity(NewsUpdateListActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NewsUpdateListActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getNewsUpdateListPresenterProvider(configPersistentComponentImpl).get());
      NewsUpdateListActivity_MembersInjector.injectAdapter(instance, new NewsUpdateListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewsUpdateDetailActivity injectNewsUpdateDetailActivity(
        NewsUpdateDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NewsUpdateDetailActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getNewsUpdateDetailPresenterProvider(configPersistentComponentImpl).get());
      NewsUpdateDetailActivity_MembersInjector.injectAdapter(instance, new NewsUpdateDetailAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private QRCodeActivity injectQRCodeActivity(QRCodeActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      QRCodeActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getQRCodePresenter(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewReviewActivity injectNewReviewActivity(NewReviewActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NewReviewActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getNewReviewPresenterProvider(configPersistentComponentImpl).get());
      // ReviewAdapter here is the imported learningmaterial.detail.review one. ReviewActivity
      // below uses a different class of the same simple name.
      NewReviewActivity_MembersInjector.injectAdapter(instance, new ReviewAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReviewActivity injectReviewActivity(ReviewActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ReviewActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getReviewPresenter(configPersistentComponentImpl).get());
      // Fully qualified because the imported name ReviewAdapter already refers to the
      // learningmaterial.detail.review class. Removing the package prefix would inject the wrong
      // adapter type.
      ReviewActivity_MembersInjector.injectAdapter(instance, new com.talsazo.hrd.ui.main.content.minor.review.ReviewAdapter());
      // The file presenter comes from materialFileListener(), a different binding from the
      // download listeners used by the request and document screens.
      ReviewActivity_MembersInjector.injectPresenterFile(instance, materialFileListener());
      return instance;
    }

    @CanIgnoreReturnValue
    private RelatedMaterialActivity injectRelatedMaterialActivity(RelatedMaterialActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      RelatedMaterialActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getRelatedMaterialPresenter(configPersistentComponentImpl).get());
      RelatedMaterialActivity_MembersInjector.injectAdapter(instance, new RelatedMaterialAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewMaterialDocActivity injectNewMaterialDocActivity(NewMaterialDocActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NewMaterialDocActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getNewMaterialDocPresenterProvider(configPersistentComponentImpl).get());
      // Uses downloadFileListener(), which is distinct from the downloadFileListener2() given to
      // PublicRequestActivity.
      NewMaterialDocActivity_MembersInjector.injectPresenterFile(instance, downloadFileListener());
      return instance;
    }

    /**
     * Named with a 2 suffix and written out with full names because a ResetPasswordActivity from
     * the login.reset package is already imported and has its own inject method.
     */
    @CanIgnoreReturnValue
    private com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword.ResetPasswordActivity injectResetPasswordActivity2(
        com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword.ResetPasswordActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter comes from getResetPasswordRetryPresenter, not the ResetPasswordPresenter
      // shared by the two login reset screens. The injector class is also written out in full to
      // avoid the name clash.
      com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword.ResetPasswordActivity_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getResetPasswordRetryPresenter(configPersistentComponentImpl).get());
      return instance;
    }
  }
}
