package com.talsazo.hrd.di.component;

import com.talsazo.hrd.base.BaseExoPlayer;
import com.talsazo.hrd.base.mvp.InjectDaggerActivity;
import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.ui.login.forgot.ForgotPasswordActivity;
import com.talsazo.hrd.ui.login.forgot.ForgotPasswordActivity_MembersInjector;
import com.talsazo.hrd.ui.login.forgot.ForgotPasswordPresenter;
import com.talsazo.hrd.ui.login.forgot.otp.ForgotPasswordOTPActivity;
import com.talsazo.hrd.ui.login.forgot.otp.ForgotPasswordOTPActivity_MembersInjector;
import com.talsazo.hrd.ui.login.forgot.otp.ForgotPasswordOTPPresenter;
import com.talsazo.hrd.ui.login.forgot.result.ForgotPasswordResultActivity;
import com.talsazo.hrd.ui.login.forgot.result.ForgotPasswordResultActivity_MembersInjector;
import com.talsazo.hrd.ui.login.forgot.result.ForgotPasswordResultPresenter;
import com.talsazo.hrd.ui.main.content.main.activity.inspector.InspectorListActivity;
import com.talsazo.hrd.ui.main.content.main.activity.inspector.InspectorListActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.activity.inspector.InspectorListAdapter;
import com.talsazo.hrd.ui.main.content.main.activity.inspector.InspectorListPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardListActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardListActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardListAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardDetailActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPreviewActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPreviewActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardQuizAdapter;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner.LearnerActivity;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner.LearnerActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner.LearnerAdapter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner.LearnerPresenter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary.FormSummaryActivity;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary.FormSummaryActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary.FormSummaryAdapter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary.FormSummaryPresenter;
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoActivity;
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoCameraActivity;
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoCameraActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.inbox.InboxActivity;
import com.talsazo.hrd.ui.main.content.minor.inbox.InboxActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.inbox.InboxAdapter;
import com.talsazo.hrd.ui.main.content.minor.inbox.InboxPresenter;
import com.talsazo.hrd.ui.main.content.minor.information.InformationActivity;
import com.talsazo.hrd.ui.main.content.minor.information.InformationActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.information.InformationAdapter;
import com.talsazo.hrd.ui.main.content.minor.information.InformationPresenter;
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.list.InstructorListActivity;
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.list.InstructorListActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.learninghistory.LearningHistoryExportActivity;
import com.talsazo.hrd.ui.main.content.minor.learninghistory.LearningHistoryExportActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.learninghistory.LearningHistoryExportPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.LearningPlaylistActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.LearningPlaylistActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.learnerresult.LearnerResultActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.learnerresult.LearnerResultActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.learnerresult.LearnerResultAdapter;
import com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailActivity;
import com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailPresenter;
import com.talsazo.hrd.ui.main.instructor.list.InstructorListAdapter;
import com.talsazo.hrd.ui.main.instructor.profile.InstructorProfileActivity;
import com.talsazo.hrd.ui.main.instructor.profile.InstructorProfileActivity_MembersInjector;
import com.talsazo.hrd.ui.main.instructor.profile.InstructorProfilePresenter;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language.LanguageActivity;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language.LanguageActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language.LanguageAdapter;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language.LanguagePresetner;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

/**
 * Dagger component for the config-persistent scope. Each inject method below fills one activity's
 * fields; the activity passes itself in and gets back the same instance, which is why the return
 * value can be ignored.
 */
@DaggerGenerated
public final class DaggerConfigPersistentComponent {

    /**
     * Activity-level component nested under one ConfigPersistentComponentImpl. Presenters taken
     * from that parent's providers are shared through the parent, while adapters and players built
     * here with new are made fresh for every injection.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {
        /**
         * Parent component that owns the presenter providers. Every getXxxProvider(...).get() call
         * below reads from this instance, so two activity components with the same parent see
         * whatever scoping those providers apply.
         */
        private final ConfigPersistentComponentImpl configPersistentComponentImpl;

        @CanIgnoreReturnValue
        private FlashCardListActivity injectFlashCardListActivity(FlashCardListActivity instance) {
            // The two InjectDaggerActivity fields come first in every method, before the subclass
            // fields. The base-class members are then set even if a later subclass injection
            // throws.
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            // Unlike most activities here, this presenter comes from a local factory method and
            // not from the parent's provider, so it is not shared through
            // ConfigPersistentComponentImpl.
            FlashCardListActivity_MembersInjector.injectPresenter(instance, flashCardListPresenter());
            // A new adapter on each injection, so a recreated activity never reuses the previous
            // instance's adapter or its items.
            FlashCardListActivity_MembersInjector.injectAdapter(instance, new FlashCardListAdapter());
            return instance;
        }

        @CanIgnoreReturnValue
        private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            // The cast is needed because the provider getter is read through the parent's static
            // accessor and its get() does not return the presenter type here. A provider bound to
            // another type fails at this cast with a ClassCastException, not at compile time.
            ForgotPasswordActivity_MembersInjector.injectPresenter(instance, (ForgotPasswordPresenter) ConfigPersistentComponentImpl.getForgotPasswordPresenterProvider(configPersistentComponentImpl).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ForgotPasswordOTPActivity injectForgotPasswordOTPActivity(ForgotPasswordOTPActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            // The presenter is obtained the same way as on the forgot-password screen, through the
            // parent's provider. That keeps each step of the flow tied to the config-persistent
            // scope and not to one activity instance.
            ForgotPasswordOTPActivity_MembersInjector.injectPresenter(instance, (ForgotPasswordOTPPresenter) ConfigPersistentComponentImpl.getForgotPasswordOTPPresenterProvider(configPersistentComponentImpl).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ForgotPasswordResultActivity injectForgotPasswordResultActivity(ForgotPasswordResultActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            // The result screen of the same flow also takes its presenter from the parent's
            // provider.
            ForgotPasswordResultActivity_MembersInjector.injectPresenter(instance, (ForgotPasswordResultPresenter) ConfigPersistentComponentImpl.getForgotPasswordResultPresenterProvider(configPersistentComponentImpl).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private FormSummaryActivity injectFormSummaryActivity(FormSummaryActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            // The presenter is injected before the adapter, but both are plain field sets. The
            // order only matters if an injector method reads another field, and nothing shown here
            // does.
            FormSummaryActivity_MembersInjector.injectPresenter(instance, (FormSummaryPresenter) ConfigPersistentComponentImpl.getFormSummaryPresenterProvider(configPersistentComponentImpl).get());
            FormSummaryActivity_MembersInjector.injectAdapter(instance, new FormSummaryAdapter());
            return instance;
        }

        @CanIgnoreReturnValue
        private IdentificationPhotoActivity injectIdentificationPhotoActivity(
                IdentificationPhotoActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            // The photo screen and the camera screen below both call
            // identificationPhotoPresenter(). Whether they share one presenter depends only on
            // what that method returns on each call.
            IdentificationPhotoActivity_MembersInjector.injectPresenter(instance, identificationPhotoPresenter());
            return instance;
        }

        @CanIgnoreReturnValue
        private IdentificationPhotoCameraActivity injectIdentificationPhotoCameraActivity(
                IdentificationPhotoCameraActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            // Same factory as the photo activity, not a separate presenter type.
            IdentificationPhotoCameraActivity_MembersInjector.injectPresenter(instance, identificationPhotoPresenter());
            return instance;
        }

        @CanIgnoreReturnValue
        private InboxActivity injectInboxActivity(InboxActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            InboxActivity_MembersInjector.injectPresenter(instance, (InboxPresenter) ConfigPersistentComponentImpl.getInboxPresenterProvider(configPersistentComponentImpl).get());
            // A new adapter per injection, as on the other list screens.
            InboxActivity_MembersInjector.injectAdapter(instance, new InboxAdapter());
            return instance;
        }

        @CanIgnoreReturnValue
        private InformationActivity injectInformationActivity(InformationActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            InformationActivity_MembersInjector.injectPresenter(instance, (InformationPresenter) ConfigPersistentComponentImpl.getInformationPresenterProvider(configPersistentComponentImpl).get());
            InformationActivity_MembersInjector.injectAdapter(instance, new InformationAdapter());
            // A second listener is set next to the presenter. It comes from
            // materialFileListener(), which is a different source from the download listeners the
            // learning screens use.
            InformationActivity_MembersInjector.injectPresenterFile(instance, materialFileListener());
            return instance;
        }

        @CanIgnoreReturnValue
        private InjectDaggerActivity injectInjectDaggerActivity(InjectDaggerActivity instance) {
            // Only the two base-class fields are set, for activities that declare no injectable
            // members of their own.
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            return instance;
        }

        @CanIgnoreReturnValue
        private InspectorListActivity injectInspectorListActivity(InspectorListActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            InspectorListActivity_MembersInjector.injectPresenter(instance, (InspectorListPresenter) ConfigPersistentComponentImpl.getInspectorListPresenterProvider(configPersistentComponentImpl).get());
            InspectorListActivity_MembersInjector.injectAdapter(instance, new InspectorListAdapter());
            return instance;
        }

        @CanIgnoreReturnValue
        private InstructorDetailActivity injectInstructorDetailActivity(
                InstructorDetailActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            InstructorDetailActivity_MembersInjector.injectPresenter(instance, (InstructorDetailPresenter) ConfigPersistentComponentImpl.getInstructorDetailPresenterProvider(configPersistentComponentImpl).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private InstructorListActivity injectInstructorListActivity(InstructorListActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            // Fully qualified because two InstructorListPresenter types exist. The one used here
            // is the information-viewholder one, matching this InstructorListActivity.
            InstructorListActivity_MembersInjector.injectPresenter(instance, (com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.list.InstructorListPresenter) ConfigPersistentComponentImpl.getInstructorListPresenterProvider(configPersistentComponentImpl).get());
            // This adapter is imported from the instructor.list package, not from the
            // information.viewholder package the activity and presenter come from. Keep this
            // pairing in mind when moving either class.
            InstructorListActivity_MembersInjector.injectAdapter(instance, new InstructorListAdapter());
            return instance;
        }

        @CanIgnoreReturnValue
        private InstructorProfileActivity injectInstructorProfileActivity(
                InstructorProfileActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            InstructorProfileActivity_MembersInjector.injectPresenter(instance, (InstructorProfilePresenter) ConfigPersistentComponentImpl.getInstructorProfilePresenterProvider(configPersistentComponentImpl).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private LanguageActivity injectLanguageActivity(LanguageActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            // The type and provider names are spelled LanguagePresetner, and both must keep that
            // spelling for the cast and the lookup to resolve.
            LanguageActivity_MembersInjector.injectPresenter(instance, (LanguagePresetner) ConfigPersistentComponentImpl.getLanguagePresetnerProvider(configPersistentComponentImpl).get());
            LanguageActivity_MembersInjector.injectAdapter(instance, new LanguageAdapter());
            return instance;
        }

        @CanIgnoreReturnValue
        private LearnerActivity injectLearnerActivity(LearnerActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            LearnerActivity_MembersInjector.injectPresenter(instance, (LearnerPresenter) ConfigPersistentComponentImpl.getLearnerPresenterProvider(configPersistentComponentImpl).get());
            LearnerActivity_MembersInjector.injectAdapter(instance, new LearnerAdapter());
            return instance;
        }

        @CanIgnoreReturnValue
        private LearnerResultActivity injectLearnerResultActivity(LearnerResultActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            // The presenter comes from a local factory, not from the parent's provider, so its
            // lifetime follows that factory method and not ConfigPersistentComponentImpl.
            LearnerResultActivity_MembersInjector.injectPresenter(instance, learnerResultPresenter());
            LearnerResultActivity_MembersInjector.injectAdapter(instance, new LearnerResultAdapter());
            return instance;
        }

        @CanIgnoreReturnValue
        private LearningHistoryExportActivity injectLearningHistoryExportActivity(
                LearningHistoryExportActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            LearningHistoryExportActivity_MembersInjector.injectPresenter(instance, (LearningHistoryExportPresenter) ConfigPersistentComponentImpl.getLearningHistoryExportPresenterProvider(configPersistentComponentImpl).get());
            // This uses downloadFileListener2(), not downloadFileListener(). The export screen
            // gets a different listener binding from the material detail screen.
            LearningHistoryExportActivity_MembersInjector.injectPresenterFile(instance, downloadFileListener2());
            return instance;
        }

        @CanIgnoreReturnValue
        private LearningMaterialArticleDetailActivity injectLearningMaterialArticleDetailActivity(
                LearningMaterialArticleDetailActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            LearningMaterialArticleDetailActivity_MembersInjector.injectPresenter(instance, (LearningMaterialArticleDetailPresenter) ConfigPersistentComponentImpl.getLearningMaterialArticleDetailPresenterProvider(configPersistentComponentImpl).get());
            LearningMaterialArticleDetailActivity_MembersInjector.injectAdapter(instance, new LearningMaterialArticleDetailAdapter());
            return instance;
        }

        @CanIgnoreReturnValue
        private LearningMaterialDetailActivity injectLearningMaterialDetailActivity(
                LearningMaterialDetailActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            LearningMaterialDetailActivity_MembersInjector.injectPresenter(instance, (LearningMaterialDetailPresenter) ConfigPersistentComponentImpl.getLearningMaterialDetailPresenterProvider(configPersistentComponentImpl).get());
            // The file listener is set before the adapter and the player, but each is an
            // independent field assignment.
            LearningMaterialDetailActivity_MembersInjector.injectPresenterFile(instance, downloadFileListener());
            // The field is named AdapterUnEnroll, but it receives a plain
            // LearningMaterialDetailAdapter created here.
            LearningMaterialDetailActivity_MembersInjector.injectAdapterUnEnroll(instance, new LearningMaterialDetailAdapter());
            // A new BaseExoPlayer for every injection. The activity owns this player and is the
            // only holder of it, since nothing else in the component keeps a reference.
            LearningMaterialDetailActivity_MembersInjector.injectExoPlayer(instance, new BaseExoPlayer());
            return instance;
        }

        @CanIgnoreReturnValue
        private LearningMaterialFlashCardDetailActivity injectLearningMaterialFlashCardDetailActivity(
                LearningMaterialFlashCardDetailActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            // The accessor has no "Provider" suffix, unlike the others, but it is used the same
            // way with get() and a cast.
            LearningMaterialFlashCardDetailActivity_MembersInjector.injectPresenter(instance, (LearningMaterialFlashCardPresenter) ConfigPersistentComponentImpl.getLearningMaterialFlashCardPresenter(configPersistentComponentImpl).get());
            // A new quiz adapter per injection.
            LearningMaterialFlashCardDetailActivity_MembersInjector.injectAdapter(instance, new LearningMaterialFlashCardQuizAdapter());
            return instance;
        }

        @CanIgnoreReturnValue
        private LearningMaterialFlashCardPreviewActivity injectLearningMaterialFlashCardPreviewActivity(
                LearningMaterialFlashCardPreviewActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            // The preview screen builds its presenter locally, while the flash card detail screen
            // takes its presenter from the parent's provider.
            LearningMaterialFlashCardPreviewActivity_MembersInjector.injectPresenter(instance, learningMaterialFlashCardPreviewPresenter());
            return instance;
        }

        @CanIgnoreReturnValue
        private LearningPathScheduleDetailActivity injectLearningPathScheduleDetailActivity(
                LearningPathScheduleDetailActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            // As at the flash card detail screen, the accessor name omits "Provider" but returns a
            // provider that get() reads from.
            LearningPathScheduleDetailActivity_MembersInjector.injectPresenter(instance, (LearningPathScheduleDetailPresenter) ConfigPersistentComponentImpl.getLearningPathScheduleDetailPresenter(configPersistentComponentImpl).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private LearningPlaylistActivity injectLearningPlaylistActivity(LearningPlaylistActivity instance) {
            InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
            InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
            // The playlist presenter comes from a local factory, not from the parent's provider.
            LearningPlaylistActivity_MembersInjector.injectPresenter(instance, learningPlaylistPresenter());
            return instance;
        }
    }

}
