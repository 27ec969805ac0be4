package com.talsazo.hrd.di.component;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.LearningMaterialEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.LearningMaterialEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.CreateMaterialAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.MyMaterialListAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.MyMaterialListFragment;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.MyMaterialListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningpath.list.LearningPathListAdapter;
import com.talsazo.hrd.ui.main.content.main.learningpath.list.LearningPathListFragment;
import com.talsazo.hrd.ui.main.content.main.learningpath.list.LearningPathListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningpath.list.LearningPathListPresenter;
import com.talsazo.hrd.ui.main.content.main.learningpath.tab.LearningPathTabFragment;
import com.talsazo.hrd.ui.main.content.main.learningpath.tab.LearningPathTabFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningpath.tab.LearningPathTabPresenter;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.LearningPathScheduleEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.LearningPathScheduleEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.LearningPathScheduleEnrollPresenter;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.LearningPathScheduleContentAdapter;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.LearningPathScheduleContentFragment;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.LearningPathScheduleContentFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.LearningPathScheduleContentPresenter;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll.LearningPathScheduleUnEnrollAdapter;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll.LearningPathScheduleUnEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll.LearningPathScheduleUnEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll.LearningPathScheduleUnEnrollPresenter;
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListAdapter;
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListFragment;
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListPresenter;
import com.talsazo.hrd.ui.main.content.minor.live.detail.LiveDetailAdapter;
import com.talsazo.hrd.ui.main.content.minor.live.detail.LiveDetailFragment;
import com.talsazo.hrd.ui.main.content.minor.live.detail.LiveDetailFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.live.detail.LiveDetailPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListFragment;
import com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListPresenter;
import com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListAdapter;
import com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListFragment;
import com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListPresenter;
import com.talsazo.hrd.ui.main.menu.more.MoreAdapter;
import com.talsazo.hrd.ui.main.menu.more.MoreFragment;
import com.talsazo.hrd.ui.main.menu.more.MoreFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.more.MorePresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.MyLibraryFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.MyLibraryFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.MyLibraryPresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentAdapter;
import com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentFilterAdapter;
import com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentPresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.dashboard.MyLibraryDashboardAdapter;
import com.talsazo.hrd.ui.main.menu.mylibrary.dashboard.MyLibraryDashboardFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.dashboard.MyLibraryDashboardFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.dashboard.MyLibraryDashboardPresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.history.MyLibraryHistoryAdapter;
import com.talsazo.hrd.ui.main.menu.mylibrary.history.MyLibraryHistoryFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.history.MyLibraryHistoryFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.history.MyLibraryHistoryPresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.profile.MyLibraryProfileFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.profile.MyLibraryProfileFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.profile.MyLibraryProfilePresenter;
import com.talsazo.hrd.ui.main.menu.notification.NotificationAdapter;
import com.talsazo.hrd.ui.main.menu.notification.NotificationFragment;
import com.talsazo.hrd.ui.main.menu.notification.NotificationFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.notification.NotificationPresenter;
import com.talsazo.hrd.ui.main.menu.notificationmessage.NotificationMessageFragment;
import com.talsazo.hrd.ui.main.menu.notificationmessage.NotificationMessageFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.notificationmessage.NotificationMessagePresenter;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.MessageAdapter;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.MessageFragment;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.MessageFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.MessagePresenter;
import com.talsazo.hrd.ui.main.search.viewpager.NewMultiContentItemFragment;
import com.talsazo.hrd.ui.main.search.viewpager.NewMultiContentItemFragment_MembersInjector;
import com.talsazo.hrd.ui.main.search.viewpager.NewSearchItemAdapter;
import com.talsazo.hrd.ui.main.search.viewpager.NewSearchItemPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

/**
 * Wires every listed fragment by setting its injectable members directly, with no constructor
 * injection. Each fragment arrives already built and only has its fields filled here.
 */
@DaggerGenerated
public final class DaggerConfigPersistentComponent {
  /**
   * Fragment-level component. Each inject method takes an existing fragment, sets its base-class
   * field first, then its own presenter and adapters, and returns the same instance.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Source of every presenter handed to fragments here, except the one built by
     * myMaterialListPresenter(). Presenters therefore come from the enclosing component, while
     * adapters are created inside this class.
     */
    private final ConfigPersistentComponentImpl configPersistentComponentImpl;

    /**
     * The return value is the argument itself, so callers may ignore it. The fragment is changed
     * in place.
     */
    @CanIgnoreReturnValue
    private LearningMaterialEnrollFragment injectLearningMaterialEnrollFragment(
        LearningMaterialEnrollFragment instance) {
      // The field declared on the shared fragment base class is set before the subclass fields in
      // every method below. Keep that order when adding a fragment, so any subclass setter that
      // relies on the base field finds it already set.
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // This fragment receives an adapter but no presenter, unlike most of its neighbours. It gets
      // a fresh adapter on each injection, so two instances of this fragment never share adapter
      // state.
      LearningMaterialEnrollFragment_MembersInjector.injectAdapter(instance, new LearningMaterialDetailAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LearningMaterialListFragment injectLearningMaterialListFragment(
        LearningMaterialListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Takes whatever the enclosing component's provider yields at injection time. Whether two
      // fragments get the same presenter depends on that provider's scope, not on this code.
      LearningMaterialListFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getLearningMaterialListPresenter(configPersistentComponentImpl).get());
      // A new adapter is created on every call. Reinjecting a fragment replaces its adapter
      // instead of reusing the old one.
      LearningMaterialListFragment_MembersInjector.injectAdapter(instance, new LearningMaterialListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LearningPathListFragment injectLearningPathListFragment(
        LearningPathListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningPathListFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getLearningPathListPresenter(configPersistentComponentImpl).get());
      LearningPathListFragment_MembersInjector.injectAdapter(instance, new LearningPathListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LearningPathScheduleContentFragment injectLearningPathScheduleContentFragment(
        LearningPathScheduleContentFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningPathScheduleContentFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getLearningPathScheduleContentPresenter(configPersistentComponentImpl).get());
      LearningPathScheduleContentFragment_MembersInjector.injectAdapter(instance, new LearningPathScheduleContentAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LearningPathScheduleEnrollFragment injectLearningPathScheduleEnrollFragment(
        LearningPathScheduleEnrollFragment instance) {
      // This fragment gets only the base field and a presenter, with no adapter.
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningPathScheduleEnrollFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getLearningPathScheduleEnrollPresenter(configPersistentComponentImpl).get());
      // The same instance is returned for chaining, matching every other inject method.
      return instance;
    }

    @CanIgnoreReturnValue
    private LearningPathScheduleUnEnrollFragment injectLearningPathScheduleUnEnrollFragment(
        LearningPathScheduleUnEnrollFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningPathScheduleUnEnrollFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getLearningPathScheduleUnEnrollPresenter(configPersistentComponentImpl).get());
      LearningPathScheduleUnEnrollFragment_MembersInjector.injectAdapter(instance, new LearningPathScheduleUnEnrollAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LearningPathTabFragment injectLearningPathTabFragment(LearningPathTabFragment instance) {
      // The tab fragment receives a presenter but no adapter.
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningPathTabFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getLearningPathTabPresenter(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LearningPlaylistListFragment injectLearningPlaylistListFragment(
        LearningPlaylistListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningPlaylistListFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getLearningPlaylistListPresenter(configPersistentComponentImpl).get());
      LearningPlaylistListFragment_MembersInjector.injectAdapter(instance, new LearningPlaylistListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LearningProgramListFragment injectLearningProgramListFragment(
        LearningProgramListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningProgramListFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getLearningProgramListPresenter(configPersistentComponentImpl).get());
      LearningProgramListFragment_MembersInjector.injectAdapter(instance, new LearningProgramListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveDetailFragment injectLiveDetailFragment(LiveDetailFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // This provider accessor carries a "Minor" prefix that its neighbours lack. Keep it paired
      // with this fragment's live detail package and not the main live list.
      LiveDetailFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getMinorLiveDetailPresenter(configPersistentComponentImpl).get());
      LiveDetailFragment_MembersInjector.injectAdapter(instance, new LiveDetailAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveListFragment injectLiveListFragment(LiveListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Uses the live list presenter provider, which is separate from the detail one used above.
      LiveListFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getLiveListPresenter(configPersistentComponentImpl).get());
      LiveListFragment_MembersInjector.injectAdapter(instance, new LiveListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MessageFragment injectMessageFragment(MessageFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The accessor names end in "Provider" from here on. Each is still a provider on which get()
      // is called, exactly like the earlier accessors.
      MessageFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getMessagePresenterProvider(configPersistentComponentImpl).get());
      MessageFragment_MembersInjector.injectAdapter(instance, new MessageAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MoreFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getMorePresenterProvider(configPersistentComponentImpl).get());
      MoreFragment_MembersInjector.injectAdapter(instance, new MoreAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyLibraryContentFragment injectMyLibraryContentFragment(
        MyLibraryContentFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MyLibraryContentFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getMyLibraryContentPresenterProvider(configPersistentComponentImpl).get());
      // The main content adapter is separate from the four filter adapters that follow.
      MyLibraryContentFragment_MembersInjector.injectAdapter(instance, new MyLibraryContentAdapter());
      MyLibraryContentFragment_MembersInjector.injectAdapterFilterTodo(instance, new MyLibraryContentFilterAdapter());
      MyLibraryContentFragment_MembersInjector.injectAdapterFilterDoing(instance, new MyLibraryContentFilterAdapter());
      MyLibraryContentFragment_MembersInjector.injectAdapterFilterDone(instance, new MyLibraryContentFilterAdapter());
      MyLibraryContentFragment_MembersInjector.injectAdapterFilterSuggestion(instance, new MyLibraryContentFilterAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyLibraryDashboardFragment injectMyLibraryDashboardFragment(
        MyLibraryDashboardFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MyLibraryDashboardFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getMyLibraryDashboardPresenterProvider(configPersistentComponentImpl).get());
      MyLibraryDashboardFragment_MembersInjector.injectAdapter(instance, new MyLibraryDashboardAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyLibraryFragment injectMyLibraryFragment(MyLibraryFragment instance) {
      // The parent library fragment gets only a presenter. Its child pages are injected by their
      // own methods.
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MyLibraryFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getMyLibraryPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyLibraryHistoryFragment injectMyLibraryHistoryFragment(
        MyLibraryHistoryFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MyLibraryHistoryFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getMyLibraryHistoryPresenterProvider(configPersistentComponentImpl).get());
      MyLibraryHistoryFragment_MembersInjector.injectAdapter(instance, new MyLibraryHistoryAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyLibraryProfileFragment injectMyLibraryProfileFragment(
        MyLibraryProfileFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MyLibraryProfileFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getMyLibraryProfilePresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyMaterialListFragment injectMyMaterialListFragment(MyMaterialListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The presenter comes from a local method of this component rather than from the enclosing
      // component's provider. Its lifetime rule can therefore differ from that of the other
      // presenters.
      MyMaterialListFragment_MembersInjector.injectPresenter(instance, myMaterialListPresenter());
      MyMaterialListFragment_MembersInjector.injectAdapter(instance, new MyMaterialListAdapter());
      // A second, distinct adapter is created alongside the list adapter. Both are new on each
      // injection.
      MyMaterialListFragment_MembersInjector.injectMycreatematerialadapter(instance, new CreateMaterialAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewMultiContentItemFragment injectNewMultiContentItemFragment(
        NewMultiContentItemFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The search result fragment takes the NewSearchItem presenter and adapter, which are named
      // differently from the fragment itself.
      NewMultiContentItemFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getNewSearchItemPresenterProvider(configPersistentComponentImpl).get());
      NewMultiContentItemFragment_MembersInjector.injectAdapter(instance, new NewSearchItemAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationMessageFragment injectNotificationMessageFragment(
        NotificationMessageFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The notification/message container gets only a presenter. Its tabs are injected by the
      // message and notification methods.
      NotificationMessageFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getNotificationMessagePresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NotificationFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getNotificationPresenterProvider(configPersistentComponentImpl).get());
      // A fresh adapter is created here too, independent of the one given to the other
      // notification fragment.
      NotificationFragment_MembersInjector.injectAdapter(instance, new NotificationAdapter());
      return instance;
    }

    /**
     * A second NotificationFragment class from the notificationmessage package is fully qualified
     * here. It would otherwise clash with the one imported from the menu notification package. The
     * "2" suffix only separates the method names.
     */
    @CanIgnoreReturnValue
    private com.talsazo.hrd.ui.main.menu.notificationmessage.notification.NotificationFragment injectNotificationFragment2(
        com.talsazo.hrd.ui.main.menu.notificationmessage.notification.NotificationFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Shares the notification presenter provider with the other NotificationFragment. Both
      // fragment types get their presenter from the same source.
      com.talsazo.hrd.ui.main.menu.notificationmessage.notification.NotificationFragment_MembersInjector.injectPresenter(instance, ConfigPersistentComponentImpl.getNotificationPresenterProvider(configPersistentComponentImpl).get());
      // Uses the same adapter class as the other notification fragment, but as a new instance, so
      // the two screens do not share adapter state.
      com.talsazo.hrd.ui.main.menu.notificationmessage.notification.NotificationFragment_MembersInjector.injectAdapter(instance, new NotificationAdapter());
      return instance;
    }
  }
}
