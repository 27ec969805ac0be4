package com.talsazo.hrd.di.component;
import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll.ClassesUnEnrollAdapter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll.ClassesUnEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll.ClassesUnEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll.ClassesUnEnrollPresenter;
import com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListAdapter;
import com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListFragment;
import com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListPresenter;
import com.talsazo.hrd.ui.main.content.main.classprogram.ClassesProgramListAdapter;
import com.talsazo.hrd.ui.main.content.main.classprogram.ClassesProgramListFragment;
import com.talsazo.hrd.ui.main.content.main.classprogram.ClassesProgramListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classprogram.ClassesProgramListPresenter;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.type.ClassesProgramTypeListAdapter;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.type.ClassesProgramTypeListFragment;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.type.ClassesProgramTypeListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.type.ClassesProgramTypeListPresenter;
import com.talsazo.hrd.ui.main.content.main.classprogram.tab.ClassesTabFragment;
import com.talsazo.hrd.ui.main.content.main.classprogram.tab.ClassesTabFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classprogram.tab.ClassesTabPresenter;
import com.talsazo.hrd.ui.main.content.main.coniclex.TalsazoXPresenter;
import com.talsazo.hrd.ui.main.content.main.coniclex.TalsazoXTabFragment;
import com.talsazo.hrd.ui.main.content.main.coniclex.TalsazoXTabFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.course.detail.enroll.CourseEnrollAdapter;
import com.talsazo.hrd.ui.main.content.main.course.detail.enroll.CourseEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.course.detail.enroll.CourseEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.course.detail.enroll.CourseEnrollPresenter;
import com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.CourseUnEnrollAdapter;
import com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.CourseUnEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.CourseUnEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.CourseUnEnrollPresenter;
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListAdapter;
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment;
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListPresenter;
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.ExamPostAdapter;
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.ExamPostFragment;
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.ExamPostFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.ExamPostPresenter;
import com.talsazo.hrd.ui.main.content.main.exam.detail.pre.ExamPreAdapter;
import com.talsazo.hrd.ui.main.content.main.exam.detail.pre.ExamPreFragment;
import com.talsazo.hrd.ui.main.content.main.exam.detail.pre.ExamPreFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.exam.detail.pre.ExamPrePresenter;
import com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll.ExamUnEnrollAdapter;
import com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll.ExamUnEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll.ExamUnEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll.ExamUnEnrollPresenter;
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListAdapter;
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListFragment;
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardPreviewFragment;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardPreviewFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.PreviewQuizAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.discussion.DiscussionFragment;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.discussion.DiscussionFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry.InquiryListAdapter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry.InquiryListFragment;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry.InquiryListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry.InquiryListPresenter;
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionPresenter;
import com.talsazo.hrd.ui.main.content.minor.form.enroll.list.EnrollFormListFragment;
import com.talsazo.hrd.ui.main.content.minor.form.enroll.list.EnrollFormListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.form.enroll.list.EnrollFormListPresenter;
import com.talsazo.hrd.ui.main.content.minor.question.QuestionAdapter;
import com.talsazo.hrd.ui.main.contentprovider.detail.LearningCenterFragment;
import com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListAdapter;
import com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListFragment;
import com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListPresenter;
import com.talsazo.hrd.ui.main.instructor.list.InstructorListAdapter;
import com.talsazo.hrd.ui.main.instructor.list.InstructorListFragment;
import com.talsazo.hrd.ui.main.instructor.list.InstructorListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.instructor.list.InstructorListPresenter;
import com.talsazo.hrd.ui.main.menu.explore.ExploreAdapter;
import com.talsazo.hrd.ui.main.menu.explore.ExploreFragment;
import com.talsazo.hrd.ui.main.menu.explore.ExploreFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.explore.ExplorePresenter;
import com.talsazo.hrd.ui.main.menu.home.HomeAdapter;
import com.talsazo.hrd.ui.main.menu.home.HomeFragment;
import com.talsazo.hrd.ui.main.menu.home.HomeFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.home.HomePresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary.ContentProviderSummaryAdapter;
import com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary.ContentProviderSummaryListFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary.ContentProviderSummaryListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary.ContentProviderSummaryListPresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

/**
 * Dagger component whose nested implementations wire presenters, adapters and shared helpers into
 * fragments through their members injectors.
 */
@DaggerGenerated
public final class DaggerConfigPersistentComponent {
  /**
   * Injects fragments. It holds no presenters of its own: every presenter except the flash card
   * one is read from the enclosing configPersistentComponentImpl, so presenter lifetime follows
   * that component rather than this one.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Every presenter lookup below goes through this reference. It must point at the component
     * that created this one, or fragments would receive presenters from an unrelated graph.
     */
    private final ConfigPersistentComponentImpl configPersistentComponentImpl;

    /**
     * The returned instance is the same object passed in, so callers may ignore the result. Only
     * the base fragment's dataManagerUtils is set here, because no presenter or adapter is
     * injected for this fragment.
     */
    @CanIgnoreReturnValue
    private LearningCenterFragment injectLearningCenterFragment(
        LearningCenterFragment instance) {
      // The base fragment field is always injected first, before any subclass member, in every
      // method of this class. Keep that order when adding fields.
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      return instance;
    }

    @CanIgnoreReturnValue
    private TalsazoXTabFragment injectTalsazoXTabFragment(TalsazoXTabFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The cast narrows the provider's result to the exact presenter type the fragment's injector
      // expects. Get() runs once per injection, so what the fragment receives depends on the
      // provider's own scoping.
      TalsazoXTabFragment_MembersInjector.injectPresenter(instance, (TalsazoXPresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getTalsazoXPresenter(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClassesTabFragment injectClassesTabFragment(ClassesTabFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ClassesTabFragment_MembersInjector.injectPresenter(instance, (ClassesTabPresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getClassesTabPresenter(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClassesListFragment injectClassesListFragment(ClassesListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ClassesListFragment_MembersInjector.injectPresenter(instance, (ClassesListPresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getClassesListPresenter(configPersistentComponentImpl).get());
      // A new adapter is built on every injection, so adapters are never shared between fragment
      // instances, even when the presenter is.
      ClassesListFragment_MembersInjector.injectAdapter(instance, new ClassesListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClassesUnEnrollFragment injectClassesUnEnrollFragment(
        ClassesUnEnrollFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ClassesUnEnrollFragment_MembersInjector.injectPresenter(instance, (ClassesUnEnrollPresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getClassesUnEnrollPresenter(configPersistentComponentImpl).get());
      ClassesUnEnrollFragment_MembersInjector.injectAdapter(instance, new ClassesUnEnrollAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClassesProgramListFragment injectClassesProgramListFragment(
        ClassesProgramListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ClassesProgramListFragment_MembersInjector.injectPresenter(instance, (ClassesProgramListPresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getClassesProgramListPresenter(configPersistentComponentImpl).get());
      ClassesProgramListFragment_MembersInjector.injectAdapter(instance, new ClassesProgramListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClassesProgramTypeListFragment injectClassesProgramTypeListFragment(
        ClassesProgramTypeListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ClassesProgramTypeListFragment_MembersInjector.injectPresenter(instance, (ClassesProgramTypeListPresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getClassesProgramTypeListPresenter(configPersistentComponentImpl).get());
      ClassesProgramTypeListFragment_MembersInjector.injectAdapter(instance, new ClassesProgramTypeListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CourseEnrollFragment injectCourseEnrollFragment(CourseEnrollFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // The getter name ends in Provider here but not in the class fragments above. Both forms are
      // called the same way, through get() on the result.
      CourseEnrollFragment_MembersInjector.injectPresenter(instance, (CourseEnrollPresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getCourseEnrollPresenterProvider(configPersistentComponentImpl).get());
      CourseEnrollFragment_MembersInjector.injectAdapter(instance, new CourseEnrollAdapter());
      // Enroll and unenroll course fragments are the only ones that also receive a material file
      // listener, injected after the presenter and adapter.
      CourseEnrollFragment_MembersInjector.injectPresenterFile(instance, materialFileListener());
      return instance;
    }

    @CanIgnoreReturnValue
    private CourseListFragment injectCourseListFragment(CourseListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      CourseListFragment_MembersInjector.injectPresenter(instance, (CourseListPresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getCourseListPresenterProvider(configPersistentComponentImpl).get());
      CourseListFragment_MembersInjector.injectAdapter(instance, new CourseListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CourseUnEnrollFragment injectCourseUnEnrollFragment(CourseUnEnrollFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      CourseUnEnrollFragment_MembersInjector.injectPresenter(instance, (CourseUnEnrollPresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getCourseUnEnrollPresenterProvider(configPersistentComponentImpl).get());
      CourseUnEnrollFragment_MembersInjector.injectAdapter(instance, new CourseUnEnrollAdapter());
      CourseUnEnrollFragment_MembersInjector.injectPresenterFile(instance, materialFileListener());
      return instance;
    }

    @CanIgnoreReturnValue
    private DiscussionFragment injectDiscussionFragment(DiscussionFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      DiscussionFragment_MembersInjector.injectPresenter(instance, (DiscussionPresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getDiscussionPresenterProvider(configPersistentComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EnrollFormListFragment injectEnrollFormListFragment(EnrollFormListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      EnrollFormListFragment_MembersInjector.injectPresenter(instance, (EnrollFormListPresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getEnrollFormListPresenterProvider(configPersistentComponentImpl).get());
      // The adapter type does not follow the fragment's name. This fragment gets a
      // QuestionAdapter.
      EnrollFormListFragment_MembersInjector.injectAdapter(instance, new QuestionAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExamListFragment injectExamListFragment(ExamListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ExamListFragment_MembersInjector.injectPresenter(instance, (ExamListPresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getExamListPresenterProvider(configPersistentComponentImpl).get());
      ExamListFragment_MembersInjector.injectAdapter(instance, new ExamListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExamPostFragment injectExamPostFragment(ExamPostFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ExamPostFragment_MembersInjector.injectPresenter(instance, (ExamPostPresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getExamPostPresenterProvider(configPersistentComponentImpl).get());
      ExamPostFragment_MembersInjector.injectAdapter(instance, new ExamPostAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExamPreFragment injectExamPreFragment(ExamPreFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ExamPreFragment_MembersInjector.injectPresenter(instance, (ExamPrePresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getExamPrePresenterProvider(configPersistentComponentImpl).get());
      ExamPreFragment_MembersInjector.injectAdapter(instance, new ExamPreAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExamUnEnrollFragment injectExamUnEnrollFragment(ExamUnEnrollFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ExamUnEnrollFragment_MembersInjector.injectPresenter(instance, (ExamUnEnrollPresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getExamUnEnrollPresenterProvider(configPersistentComponentImpl).get());
      ExamUnEnrollFragment_MembersInjector.injectAdapter(instance, new ExamUnEnrollAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private FlashCardPreviewFragment injectFlashCardPreviewFragment(
        FlashCardPreviewFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // This presenter comes from a method on this component rather than from
      // configPersistentComponentImpl, so its lifetime is not tied to the persistent component the
      // way the other presenters are.
      FlashCardPreviewFragment_MembersInjector.injectPresenter(instance, learningMaterialFlashCardPreviewPresenter());
      FlashCardPreviewFragment_MembersInjector.injectAdapter(instance, new PreviewQuizAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      HomeFragment_MembersInjector.injectPresenter(instance, (HomePresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getHomePresenterProvider(configPersistentComponentImpl).get());
      HomeFragment_MembersInjector.injectAdapter(instance, new HomeAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private InquiryListFragment injectInquiryListFragment(InquiryListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      InquiryListFragment_MembersInjector.injectPresenter(instance, (InquiryListPresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getInquiryListPresenterProvider(configPersistentComponentImpl).get());
      InquiryListFragment_MembersInjector.injectAdapter(instance, new InquiryListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private InstructorListFragment injectInstructorListFragment(InstructorListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Reads the second instructor list provider, getInstructorListPresenterProvider2. Swapping
      // it for a similarly named provider would hand the fragment a presenter from a different
      // binding.
      InstructorListFragment_MembersInjector.injectPresenter(instance, (InstructorListPresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getInstructorListPresenterProvider2(configPersistentComponentImpl).get());
      InstructorListFragment_MembersInjector.injectAdapter(instance, new InstructorListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ContentProviderListFragment injectContentProviderListFragment(
        ContentProviderListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ContentProviderListFragment_MembersInjector.injectPresenter(instance, (ContentProviderListPresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getContentProviderListPresenter(configPersistentComponentImpl).get());
      // This injector names its adapter method injectListAdapter, unlike the injectAdapter used
      // elsewhere.
      ContentProviderListFragment_MembersInjector.injectListAdapter(instance, new ContentProviderListAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ContentProviderSummaryListFragment injectContentProviderSummaryListFragment(
        ContentProviderSummaryListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ContentProviderSummaryListFragment_MembersInjector.injectPresenter(instance, (ContentProviderSummaryListPresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getContentProviderSummaryListPresenter(configPersistentComponentImpl).get());
      ContentProviderSummaryListFragment_MembersInjector.injectAdapter(instance, new ContentProviderSummaryAdapter());
      return instance;
    }

    /**
     * Handles the content provider detail HomeFragment, a different class from the menu
     * HomeFragment above. The suffix 2 only keeps the two method names apart.
     */
    @CanIgnoreReturnValue
    private com.talsazo.hrd.ui.main.contentprovider.detail.home.HomeFragment injectHomeFragment2(
        com.talsazo.hrd.ui.main.contentprovider.detail.home.HomeFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      // Uses getHomePresenterProvider2 and the detail package's presenter type. Mixing it up with
      // getHomePresenterProvider would fail the cast at runtime.
      com.talsazo.hrd.ui.main.contentprovider.detail.home.HomeFragment_MembersInjector.injectPresenter(instance, (com.talsazo.hrd.ui.main.contentprovider.detail.home.HomePresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getHomePresenterProvider2(configPersistentComponentImpl).get());
      com.talsazo.hrd.ui.main.contentprovider.detail.home.HomeFragment_MembersInjector.injectAdapter(instance, new com.talsazo.hrd.ui.main.contentprovider.detail.home.HomeAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExploreFragment injectExploreFragment(ExploreFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ExploreFragment_MembersInjector.injectPresenter(instance, (ExplorePresenter) com.talsazo.hrd.di.component.DaggerConfigPersistentComponent.ConfigPersistentComponentImpl.getExplorePresenterProvider(configPersistentComponentImpl).get());
      ExploreFragment_MembersInjector.injectAdapter(instance, new ExploreAdapter());
      return instance;
    }
  }
}
