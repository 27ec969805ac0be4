package com.talsazo.hrd.di.component;

import com.talsazo.hrd.base.BaseExoPlayer;
import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.ui.login.LoginActivity;
import com.talsazo.hrd.ui.login.LoginActivity_MembersInjector;
import com.talsazo.hrd.ui.login.LoginPresenter;
import com.talsazo.hrd.ui.login.NewLoginActivity;
import com.talsazo.hrd.ui.login.NewLoginActivity_MembersInjector;
import com.talsazo.hrd.ui.login.NewLoginPresenter;
import com.talsazo.hrd.ui.login.forgot.ForgotPasswordPresenter;
import com.talsazo.hrd.ui.login.forgot.NewForgotPasswordActivity;
import com.talsazo.hrd.ui.login.forgot.NewForgotPasswordActivity_MembersInjector;
import com.talsazo.hrd.ui.login.forgot.otp.ForgotPasswordOTPPresenter;
import com.talsazo.hrd.ui.login.forgot.otp.NewForgotPasswordOTPActivity;
import com.talsazo.hrd.ui.login.forgot.otp.NewForgotPasswordOTPActivity_MembersInjector;
import com.talsazo.hrd.ui.login.forgot.result.ForgotPasswordResultPresenter;
import com.talsazo.hrd.ui.login.forgot.result.NewForgotPasswordResultActivity;
import com.talsazo.hrd.ui.login.forgot.result.NewForgotPasswordResultActivity_MembersInjector;
import com.talsazo.hrd.ui.main.MainActivity;
import com.talsazo.hrd.ui.main.MainActivity_MembersInjector;
import com.talsazo.hrd.ui.main.MainPresenter;
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailActivity;
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailAdapter;
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list.LocationListActivity;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list.LocationListActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list.LocationListAdapter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list.LocationListPresenter;
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity;
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.live.livechat.LiveChatActivity;
import com.talsazo.hrd.ui.main.content.main.live.livechat.LiveChatActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.live.livechat.LiveChatAdapter;
import com.talsazo.hrd.ui.main.content.main.live.livechat.LiveChatPresenter;
import com.talsazo.hrd.ui.main.content.minor.live.LiveActivity;
import com.talsazo.hrd.ui.main.content.minor.live.LiveActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.live.LivePresenter;
import com.talsazo.hrd.ui.main.content.minor.material.activity.list.MaterialActivity;
import com.talsazo.hrd.ui.main.content.minor.material.activity.list.MaterialActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.material.activity.list.MaterialPresenter;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.MaterialDocActivity;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.MaterialDocActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.MaterialDocPresenter;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.scorm.MaterialScormActivity;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.scorm.MaterialScormActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.scorm.MaterialScormPresenter;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.MaterialVdoAudioActivity;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.MaterialVdoAudioActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.MaterialVdoAudioPresenter;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink.MaterialWeblinkActivity;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink.MaterialWeblinkActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink.MaterialWeblinkPresenter;
import com.talsazo.hrd.ui.main.content.minor.material.adapter.MaterialAdapter;
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.SlotListAdapter;
import com.talsazo.hrd.ui.main.content.minor.myprofile.MyProfileActivity;
import com.talsazo.hrd.ui.main.content.minor.myprofile.MyProfileActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.myprofile.MyProfileAdapter;
import com.talsazo.hrd.ui.main.content.minor.myprofile.MyProfilePresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.share.LearningPlaylistShareActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.share.LearningPlaylistShareActivity_MembersInjector;
import com.talsazo.hrd.ui.main.filter.NewFilterActivity;
import com.talsazo.hrd.ui.main.filter.NewFilterActivity_MembersInjector;
import com.talsazo.hrd.ui.main.filter.NewFilterAdapter;
import com.talsazo.hrd.ui.main.filter.NewFilterPresenter;
import com.talsazo.hrd.ui.main.learningprogram.detail.LearningProgramDetailActivity;
import com.talsazo.hrd.ui.main.learningprogram.detail.LearningProgramDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.learningprogram.detail.LearningProgramDetailPresenter;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatAdapter;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatPresenter;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor.MessageInstructorActivity;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor.MessageInstructorActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor.MessageInstructorAdapter;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor.MessageInstructorPresenter;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.list.MessageListActivity;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.list.MessageListActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.list.MessageListAdapter;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.list.MessageListPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerConfigPersistentComponent {

  /**
   * One instance serves one activity graph. It holds a reference to its parent component so
   * presenter providers can be reached without passing them to every inject method.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Presenters are always fetched through this parent. Their lifetime is set by the parent's
     * providers, not by this activity-level component, so a new ActivityComponentImpl does not by
     * itself mean new presenters.
     */
    private final ConfigPersistentComponentImpl configPersistentComponentImpl;

    /**
     * Each inject method mutates the given instance in place and returns it only for chaining, so
     * callers may drop the result.
     */
    @CanIgnoreReturnValue
    private LearningPlaylistShareActivity injectLearningPlaylistShareActivity(
        LearningPlaylistShareActivity instance) {
      // Base-class fields (capture, dataManagerUtils) are set before any subclass field in every
      // method here. Keep that order so subclass setters never run against an activity whose base
      // members are still null.
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      // dataManagerUtils() is asked for on every injection. Whether the same object comes back
      // each time is decided by that method, not by this caller.
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // This is the only presenter here taken from a local factory method rather than a parent
      // provider, so its lifetime follows that method and not the parent component.
      LearningPlaylistShareActivity_MembersInjector.injectPresenter(instance, learningPlaylistSharePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LearningProgramDetailActivity injectLearningProgramDetailActivity(
        LearningProgramDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The parent accessor yields a provider whose get() is cast to the concrete presenter. A
      // mismatch between what the provider binds and this cast only fails at runtime with
      // ClassCastException.
      LearningProgramDetailActivity_MembersInjector.injectPresenter(instance, (LearningProgramDetailPresenter) ConfigPersistentComponentImpl.getLearningProgramDetailPresenter(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveActivity injectLiveActivity(LiveActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LiveActivity_MembersInjector.injectPresenter(instance, (LivePresenter) ConfigPersistentComponentImpl.getLivePresenter(configPersistentComponentImpl).get());
      // A new BaseExoPlayer is built for each injected LiveActivity. Players are never shared
      // between screens, so each activity owns and must release its own.
      LiveActivity_MembersInjector.injectExoPlayer(instance, new BaseExoPlayer());
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveChatActivity injectLiveChatActivity(LiveChatActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Same cast-after-get pattern as the other screens. The presenter type is written here and
      // must match the parent's binding.
      LiveChatActivity_MembersInjector.injectPresenter(instance, (LiveChatPresenter) ConfigPersistentComponentImpl.getLiveChatPresenter(configPersistentComponentImpl).get());
      // The adapter and player are both created fresh here, so a recreated LiveChatActivity starts
      // with an empty list and a new player even if the presenter is reused.
      LiveChatActivity_MembersInjector.injectAdapter(instance, new LiveChatAdapter());
      LiveChatActivity_MembersInjector.injectExoPlayer(instance, new BaseExoPlayer());
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveDetailActivity injectLiveDetailActivity(LiveDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Types are fully qualified here, so they do not need an entry in the imports above.
      LiveDetailActivity_MembersInjector.injectPresenter(instance, (com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailPresenter) ConfigPersistentComponentImpl.getLiveDetailPresenter(configPersistentComponentImpl).get());
      // A fresh adapter is created per injection, so any list state must be restored from the
      // presenter, not the adapter.
      LiveDetailActivity_MembersInjector.injectAdapter(instance, new com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LocationListActivity injectLocationListActivity(LocationListActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LocationListActivity_MembersInjector.injectPresenter(instance, (LocationListPresenter) ConfigPersistentComponentImpl.getLocationListPresenter(configPersistentComponentImpl).get());
      // A new adapter is created each time; it is not kept across injections.
      LocationListActivity_MembersInjector.injectAdapter(instance, new LocationListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // LoginActivity and NewLoginActivity take presenters from different providers
      // (getLoginPresenterProvider and getNewLoginPresenterProvider), so the two screens do not
      // share login state through the presenter.
      LoginActivity_MembersInjector.injectPresenter(instance, (LoginPresenter) ConfigPersistentComponentImpl.getLoginPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter is the only screen-specific member. MainActivity gets no adapter or player
      // from this component.
      MainActivity_MembersInjector.injectPresenter(instance, (MainPresenter) ConfigPersistentComponentImpl.getMainPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MaterialActivity injectMaterialActivity(MaterialActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MaterialActivity_MembersInjector.injectPresenter(instance, (MaterialPresenter) ConfigPersistentComponentImpl.getMaterialPresenterProvider(configPersistentComponentImpl).get());
      // The adapter is a new object per injection, while the presenter comes from the parent
      // provider.
      MaterialActivity_MembersInjector.injectAdapter(instance, new MaterialAdapter());
      // The file presenter here is materialFileListener(). MaterialDocActivity gets
      // downloadFileListener() instead, so changing one listener type does not affect the other
      // screen.
      MaterialActivity_MembersInjector.injectPresenterFile(instance, materialFileListener());
      return instance;
    }

    @CanIgnoreReturnValue
    private MaterialDocActivity injectMaterialDocActivity(MaterialDocActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MaterialDocActivity_MembersInjector.injectPresenter(instance, (MaterialDocPresenter) ConfigPersistentComponentImpl.getMaterialDocPresenterProvider(configPersistentComponentImpl).get());
      // The Doc screen uses downloadFileListener(), unlike the Material list and VdoAudio screens,
      // which use materialFileListener().
      MaterialDocActivity_MembersInjector.injectPresenterFile(instance, downloadFileListener());
      return instance;
    }

    @CanIgnoreReturnValue
    private MaterialScormActivity injectMaterialScormActivity(MaterialScormActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Only the base members and the presenter are set. No adapter or player is created for this
      // screen.
      MaterialScormActivity_MembersInjector.injectPresenter(instance, (MaterialScormPresenter) ConfigPersistentComponentImpl.getMaterialScormPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MaterialVdoAudioActivity injectMaterialVdoAudioActivity(MaterialVdoAudioActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter is injected first, then the file listener, adapter and player. Each later
      // field is independent of the presenter at injection time, since nothing here reads one
      // field while setting another.
      MaterialVdoAudioActivity_MembersInjector.injectPresenter(instance, (MaterialVdoAudioPresenter) ConfigPersistentComponentImpl.getMaterialVdoAudioPresenterProvider(configPersistentComponentImpl).get());
      // Uses the same listener source as MaterialActivity, so both screens get whatever
      // materialFileListener() returns.
      MaterialVdoAudioActivity_MembersInjector.injectPresenterFile(instance, materialFileListener());
      // SlotListAdapter is the adapter type for this screen, not a Material-specific adapter.
      MaterialVdoAudioActivity_MembersInjector.injectAdapter(instance, new SlotListAdapter());
      // Each VdoAudio screen gets its own BaseExoPlayer. Playback state does not carry over
      // through this field when the activity is recreated.
      MaterialVdoAudioActivity_MembersInjector.injectExoPlayer(instance, new BaseExoPlayer());
      return instance;
    }

    @CanIgnoreReturnValue
    private MaterialWeblinkActivity injectMaterialWeblinkActivity(MaterialWeblinkActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Only the presenter is screen-specific. No adapter or listener is set.
      MaterialWeblinkActivity_MembersInjector.injectPresenter(instance, (MaterialWeblinkPresenter) ConfigPersistentComponentImpl.getMaterialWeblinkPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MessageChatActivity injectMessageChatActivity(MessageChatActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MessageChatActivity_MembersInjector.injectPresenter(instance, (MessageChatPresenter) ConfigPersistentComponentImpl.getMessageChatPresenterProvider(configPersistentComponentImpl).get());
      // A fresh chat adapter is created per injection. Any messages shown must be refilled through
      // the presenter after recreation.
      MessageChatActivity_MembersInjector.injectAdapter(instance, new MessageChatAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MessageInstructorActivity injectMessageInstructorActivity(
        MessageInstructorActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MessageInstructorActivity_MembersInjector.injectPresenter(instance, (MessageInstructorPresenter) ConfigPersistentComponentImpl.getMessageInstructorPresenterProvider(configPersistentComponentImpl).get());
      // The adapter is new per injection, like the other list screens.
      MessageInstructorActivity_MembersInjector.injectAdapter(instance, new MessageInstructorAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MessageListActivity injectMessageListActivity(MessageListActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MessageListActivity_MembersInjector.injectPresenter(instance, (MessageListPresenter) ConfigPersistentComponentImpl.getMessageListPresenterProvider(configPersistentComponentImpl).get());
      // Same adapter-per-injection rule as the other message screens.
      MessageListActivity_MembersInjector.injectAdapter(instance, new MessageListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyProfileActivity injectMyProfileActivity(MyProfileActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MyProfileActivity_MembersInjector.injectPresenter(instance, (MyProfilePresenter) ConfigPersistentComponentImpl.getMyProfilePresenterProvider(configPersistentComponentImpl).get());
      // The adapter is rebuilt each time; profile data is held by the presenter side, not here.
      MyProfileActivity_MembersInjector.injectAdapter(instance, new MyProfileAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewCategoryDetailActivity injectNewCategoryDetailActivity(
        NewCategoryDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NewCategoryDetailActivity_MembersInjector.injectPresenter(instance, (NewCategoryDetailPresenter) ConfigPersistentComponentImpl.getNewCategoryDetailPresenterProvider(configPersistentComponentImpl).get());
      // A new category adapter is created on each injection.
      NewCategoryDetailActivity_MembersInjector.injectAdapter(instance, new NewCategoryDetailAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewFilterActivity injectNewFilterActivity(NewFilterActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NewFilterActivity_MembersInjector.injectPresenter(instance, (NewFilterPresenter) ConfigPersistentComponentImpl.getNewFilterPresenterProvider(configPersistentComponentImpl).get());
      // The filter adapter is created fresh, so selections kept only in the adapter are lost when
      // the activity is re-injected.
      NewFilterActivity_MembersInjector.injectAdapter(instance, new NewFilterAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewForgotPasswordActivity injectNewForgotPasswordActivity(
        NewForgotPasswordActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The three forgot-password steps each use their own presenter provider (ForgotPassword, OTP
      // and Result), so no presenter instance is shared across the steps by this component.
      NewForgotPasswordActivity_MembersInjector.injectPresenter(instance, (ForgotPasswordPresenter) ConfigPersistentComponentImpl.getForgotPasswordPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewForgotPasswordOTPActivity injectNewForgotPasswordOTPActivity(
        NewForgotPasswordOTPActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The OTP step presenter is separate from the request and result steps.
      NewForgotPasswordOTPActivity_MembersInjector.injectPresenter(instance, (ForgotPasswordOTPPresenter) ConfigPersistentComponentImpl.getForgotPasswordOTPPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewForgotPasswordResultActivity injectNewForgotPasswordResultActivity(
        NewForgotPasswordResultActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The result step uses its own provider, so it gets nothing from the earlier steps'
      // presenters.
      NewForgotPasswordResultActivity_MembersInjector.injectPresenter(instance, (ForgotPasswordResultPresenter) ConfigPersistentComponentImpl.getForgotPasswordResultPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewLoginActivity injectNewLoginActivity(NewLoginActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // NewLoginActivity uses a provider distinct from LoginActivity's, and its presenter type is
      // NewLoginPresenter.
      NewLoginActivity_MembersInjector.injectPresenter(instance, (NewLoginPresenter) ConfigPersistentComponentImpl.getNewLoginPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }
  }
}
