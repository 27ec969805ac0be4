/*
 * Builds the object graph that gives screens their presenters, adapters and helper objects. A
 * caller gets a Builder, passes in an ApplicationComponent and calls build, which creates
 * ConfigPersistentComponentImpl. Its constructor wraps one lazily cached provider per listed
 * presenter around a single data-manager provider. activityComponent and fragmentComponent then
 * hand out light subcomponents whose inject overloads fill a screen's fields: base helpers first,
 * then its presenter, then any adapters, file listeners or players. Presenters read from the
 * parent's providers are one instance per parent and are shared by every subcomponent made from
 * it, while everything built with new is fresh for each injection.
 */
package com.talsazo.hrd.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.talsazo.hrd.base.BaseExoPlayer;
import com.talsazo.hrd.base.mvp.InjectDaggerActivity;
import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.custom.view.dynamic.exam.testing.matching.MatchingAdapter;
import com.talsazo.hrd.data.DataManager;
import com.talsazo.hrd.di.module.ActivityModule;
import com.talsazo.hrd.di.module.FragmentModule;
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity;
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity_MembersInjector;
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenPresenter;
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenPresenter_Factory;
import com.talsazo.hrd.ui.login.LoginActivity;
import com.talsazo.hrd.ui.login.LoginActivity_MembersInjector;
import com.talsazo.hrd.ui.login.LoginPresenter;
import com.talsazo.hrd.ui.login.LoginPresenter_Factory;
import com.talsazo.hrd.ui.login.NewLoginActivity;
import com.talsazo.hrd.ui.login.NewLoginActivity_MembersInjector;
import com.talsazo.hrd.ui.login.NewLoginPresenter;
import com.talsazo.hrd.ui.login.NewLoginPresenter_Factory;
import com.talsazo.hrd.ui.login.forgot.ForgotPasswordActivity;
import com.talsazo.hrd.ui.login.forgot.ForgotPasswordActivity_MembersInjector;
import com.talsazo.hrd.ui.login.forgot.ForgotPasswordPresenter;
import com.talsazo.hrd.ui.login.forgot.ForgotPasswordPresenter_Factory;
import com.talsazo.hrd.ui.login.forgot.NewForgotPasswordActivity;
import com.talsazo.hrd.ui.login.forgot.NewForgotPasswordActivity_MembersInjector;
import com.talsazo.hrd.ui.login.forgot.otp.ForgotPasswordOTPActivity;
import com.talsazo.hrd.ui.login.forgot.otp.ForgotPasswordOTPActivity_MembersInjector;
import com.talsazo.hrd.ui.login.forgot.otp.ForgotPasswordOTPPresenter;
import com.talsazo.hrd.ui.login.forgot.otp.ForgotPasswordOTPPresenter_Factory;
import com.talsazo.hrd.ui.login.forgot.otp.NewForgotPasswordOTPActivity;
import com.talsazo.hrd.ui.login.forgot.otp.NewForgotPasswordOTPActivity_MembersInjector;
import com.talsazo.hrd.ui.login.forgot.result.ForgotPasswordResultActivity;
import com.talsazo.hrd.ui.login.forgot.result.ForgotPasswordResultActivity_MembersInjector;
import com.talsazo.hrd.ui.login.forgot.result.ForgotPasswordResultPresenter;
import com.talsazo.hrd.ui.login.forgot.result.ForgotPasswordResultPresenter_Factory;
import com.talsazo.hrd.ui.login.forgot.result.NewForgotPasswordResultActivity;
import com.talsazo.hrd.ui.login.forgot.result.NewForgotPasswordResultActivity_MembersInjector;
import com.talsazo.hrd.ui.login.lock.AccountLockActivity;
import com.talsazo.hrd.ui.login.lock.AccountLockActivity_MembersInjector;
import com.talsazo.hrd.ui.login.lock.AccountLockPresenter;
import com.talsazo.hrd.ui.login.lock.AccountLockPresenter_Factory;
import com.talsazo.hrd.ui.login.register.RegisterActivity;
import com.talsazo.hrd.ui.login.register.RegisterActivity_MembersInjector;
import com.talsazo.hrd.ui.login.register.RegisterAdapter;
import com.talsazo.hrd.ui.login.register.RegisterPresenter;
import com.talsazo.hrd.ui.login.register.RegisterPresenter_Factory;
import com.talsazo.hrd.ui.login.reset.NewResetPasswordActivity;
import com.talsazo.hrd.ui.login.reset.NewResetPasswordActivity_MembersInjector;
import com.talsazo.hrd.ui.login.reset.ResetPasswordActivity;
import com.talsazo.hrd.ui.login.reset.ResetPasswordActivity_MembersInjector;
import com.talsazo.hrd.ui.login.reset.ResetPasswordPresenter;
import com.talsazo.hrd.ui.login.reset.ResetPasswordPresenter_Factory;
import com.talsazo.hrd.ui.main.MainActivity;
import com.talsazo.hrd.ui.main.MainActivity_MembersInjector;
import com.talsazo.hrd.ui.main.MainPresenter;
import com.talsazo.hrd.ui.main.MainPresenter_Factory;
import com.talsazo.hrd.ui.main.calendar.CalendarActivity;
import com.talsazo.hrd.ui.main.calendar.CalendarActivity_MembersInjector;
import com.talsazo.hrd.ui.main.calendar.CalendarAdapter;
import com.talsazo.hrd.ui.main.calendar.CalendarPresenter;
import com.talsazo.hrd.ui.main.calendar.CalendarPresenter_Factory;
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailActivity;
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailAdapter;
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailPresenter;
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.category.list.CategoryListAdapter;
import com.talsazo.hrd.ui.main.category.list.CategoryListFragment;
import com.talsazo.hrd.ui.main.category.list.CategoryListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.category.list.CategoryListPresenter;
import com.talsazo.hrd.ui.main.category.list.CategoryListPresenter_Factory;
import com.talsazo.hrd.ui.main.cloudemy.CloudemyActivity;
import com.talsazo.hrd.ui.main.cloudemy.CloudemyActivity_MembersInjector;
import com.talsazo.hrd.ui.main.cloudemy.CloudemyPresenter;
import com.talsazo.hrd.ui.main.cloudemy.CloudemyPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity;
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailActivity;
import com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailAdapter;
import com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.activity.enroll.ActivityEnrollAdapter;
import com.talsazo.hrd.ui.main.content.main.activity.enroll.ActivityEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.activity.enroll.ActivityEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.activity.enroll.ActivityEnrollPresenter;
import com.talsazo.hrd.ui.main.content.main.activity.enroll.ActivityEnrollPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.activity.inspector.InspectorListActivity;
import com.talsazo.hrd.ui.main.content.main.activity.inspector.InspectorListActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.activity.inspector.InspectorListAdapter;
import com.talsazo.hrd.ui.main.content.main.activity.inspector.InspectorListPresenter;
import com.talsazo.hrd.ui.main.content.main.activity.inspector.InspectorListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListAdapter;
import com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListFragment;
import com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListPresenter;
import com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.activity.unenroll.ActivityUnEnrollAdapter;
import com.talsazo.hrd.ui.main.content.main.activity.unenroll.ActivityUnEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.activity.unenroll.ActivityUnEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.activity.unenroll.ActivityUnEnrollPresenter;
import com.talsazo.hrd.ui.main.content.main.activity.unenroll.ActivityUnEnrollPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity;
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ClassesEnrollAdapter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ClassesEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ClassesEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ClassesEnrollPresenter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ClassesEnrollPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.CheckInActivity;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.CheckInActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.CheckInAdapter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.CheckInPresenter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.CheckInPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.EcertificateActivity;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.EcertificateActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.EcertificateAdapter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.EcertificatePresenter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.EcertificatePresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.schedule.ScheduleActivity;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.schedule.ScheduleActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.schedule.SchedulePresenter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.schedule.SchedulePresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.SessionDetailActivity;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.SessionDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.SessionDetailAdapter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.SessionDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.SessionDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list.LocationListActivity;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list.LocationListActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list.LocationListAdapter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list.LocationListPresenter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list.LocationListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.schedule.ScheduleAdapter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll.ClassesUnEnrollAdapter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll.ClassesUnEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll.ClassesUnEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll.ClassesUnEnrollPresenter;
import com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll.ClassesUnEnrollPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListAdapter;
import com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListFragment;
import com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListPresenter;
import com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classes.syncprogress.SyncProgressActivity;
import com.talsazo.hrd.ui.main.content.main.classes.syncprogress.SyncProgressActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classes.syncprogress.SyncProgressAdapter;
import com.talsazo.hrd.ui.main.content.main.classes.syncprogress.SyncProgressPresenter;
import com.talsazo.hrd.ui.main.content.main.classprogram.ClassesProgramListAdapter;
import com.talsazo.hrd.ui.main.content.main.classprogram.ClassesProgramListFragment;
import com.talsazo.hrd.ui.main.content.main.classprogram.ClassesProgramListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classprogram.ClassesProgramListPresenter;
import com.talsazo.hrd.ui.main.content.main.classprogram.ClassesProgramListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.ClassesProgramDetailActivity;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.ClassesProgramDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.ClassesProgramDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.ClassesProgramDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.type.ClassesProgramTypeListAdapter;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.type.ClassesProgramTypeListFragment;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.type.ClassesProgramTypeListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.type.ClassesProgramTypeListPresenter;
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.type.ClassesProgramTypeListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.classprogram.tab.ClassesTabFragment;
import com.talsazo.hrd.ui.main.content.main.classprogram.tab.ClassesTabFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.classprogram.tab.ClassesTabPresenter;
import com.talsazo.hrd.ui.main.content.main.classprogram.tab.ClassesTabPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.coniclex.TalsazoXPresenter;
import com.talsazo.hrd.ui.main.content.main.coniclex.TalsazoXPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.coniclex.TalsazoXTabFragment;
import com.talsazo.hrd.ui.main.content.main.coniclex.TalsazoXTabFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity;
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.course.detail.enroll.CourseEnrollAdapter;
import com.talsazo.hrd.ui.main.content.main.course.detail.enroll.CourseEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.course.detail.enroll.CourseEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.course.detail.enroll.CourseEnrollPresenter;
import com.talsazo.hrd.ui.main.content.main.course.detail.enroll.CourseEnrollPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.CourseUnEnrollAdapter;
import com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.CourseUnEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.CourseUnEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.CourseUnEnrollPresenter;
import com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.CourseUnEnrollPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListAdapter;
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment;
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListPresenter;
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity;
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.ExamPostAdapter;
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.ExamPostFragment;
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.ExamPostFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.ExamPostPresenter;
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.ExamPostPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.exam.detail.pre.ExamPreAdapter;
import com.talsazo.hrd.ui.main.content.main.exam.detail.pre.ExamPreFragment;
import com.talsazo.hrd.ui.main.content.main.exam.detail.pre.ExamPreFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.exam.detail.pre.ExamPrePresenter;
import com.talsazo.hrd.ui.main.content.main.exam.detail.pre.ExamPrePresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll.ExamUnEnrollAdapter;
import com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll.ExamUnEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll.ExamUnEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll.ExamUnEnrollPresenter;
import com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll.ExamUnEnrollPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListAdapter;
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListFragment;
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListPresenter;
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.exam.testing.TestingActivity;
import com.talsazo.hrd.ui.main.content.main.exam.testing.TestingActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.exam.testing.TestingPresenter;
import com.talsazo.hrd.ui.main.content.main.exam.testing.TestingPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.exam.testing.TestingSectionAdapter;
import com.talsazo.hrd.ui.main.content.main.exam.testing.question.matching.QuestionMatchingFragment;
import com.talsazo.hrd.ui.main.content.main.exam.testing.question.matching.QuestionMatchingFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.exam.testing.question.matching.QuestionMatchingPresenter;
import com.talsazo.hrd.ui.main.content.main.exam.testing.question.matching.QuestionMatchingPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardListActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardListActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardListAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardListPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardPreviewFragment;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardPreviewFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardDetailActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPreviewActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPreviewActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPreviewPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardQuizAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.PreviewQuizAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.RequestApprovalActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.RequestApprovalActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.RequestApprovalPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.discussion.DiscussionFragment;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.discussion.DiscussionFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.review.ReviewAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selectcategory.SelectCategoryActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selectcategory.SelectCategoryActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selectcategory.SelectCategoryPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selecttag.SelectTagActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selecttag.SelectTagActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selecttag.SelectTagPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc.ImageChooseAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc.UGCMaterialCreateActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc.UGCMaterialCreateActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc.UGCMaterialCreatePresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.LearningMaterialEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.LearningMaterialEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeActivity;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeFragment;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypePresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.CreateMaterialAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListPresenter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.MyMaterialListAdapter;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.MyMaterialListFragment;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.MyMaterialListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.MyMaterialListPresenter;
import com.talsazo.hrd.ui.main.content.main.learningpath.list.LearningPathListAdapter;
import com.talsazo.hrd.ui.main.content.main.learningpath.list.LearningPathListFragment;
import com.talsazo.hrd.ui.main.content.main.learningpath.list.LearningPathListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningpath.list.LearningPathListPresenter;
import com.talsazo.hrd.ui.main.content.main.learningpath.list.LearningPathListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningpath.tab.LearningPathTabFragment;
import com.talsazo.hrd.ui.main.content.main.learningpath.tab.LearningPathTabFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningpath.tab.LearningPathTabPresenter;
import com.talsazo.hrd.ui.main.content.main.learningpath.tab.LearningPathTabPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailPresenter;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.LearningPathScheduleEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.LearningPathScheduleEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.LearningPathScheduleEnrollPresenter;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.LearningPathScheduleEnrollPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.LearningPathScheduleContentAdapter;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.LearningPathScheduleContentFragment;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.LearningPathScheduleContentFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.LearningPathScheduleContentPresenter;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.LearningPathScheduleContentPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll.LearningPathScheduleUnEnrollAdapter;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll.LearningPathScheduleUnEnrollFragment;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll.LearningPathScheduleUnEnrollFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll.LearningPathScheduleUnEnrollPresenter;
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll.LearningPathScheduleUnEnrollPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity;
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListAdapter;
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListFragment;
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListPresenter;
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.live.livechat.LiveChatActivity;
import com.talsazo.hrd.ui.main.content.main.live.livechat.LiveChatActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.live.livechat.LiveChatAdapter;
import com.talsazo.hrd.ui.main.content.main.live.livechat.LiveChatPresenter;
import com.talsazo.hrd.ui.main.content.main.live.livechat.LiveChatPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardActivity;
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardAdapter;
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardPresenter;
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity;
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningAdapter;
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningPresenter;
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListAdapter;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListFragment;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListPresenter;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource.PublicLearningSourceAdapter;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource.PublicLearningSourceFragment;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource.PublicLearningSourceFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource.PublicLearningSourcePresenter;
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource.PublicLearningSourcePresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publicrequest.PublicRequestActivity;
import com.talsazo.hrd.ui.main.content.main.publicrequest.PublicRequestActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publicrequest.PublicRequestAdapter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.PublicRequestPresenter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.PublicRequestPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity;
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultAdapter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultPresenter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.RequestFormActivity;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.RequestFormActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.RequestFormPresenter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.RequestFormPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.QuestionFragment;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.QuestionFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.QuestionPresenter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.QuestionPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner.LearnerActivity;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner.LearnerActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner.LearnerAdapter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner.LearnerPresenter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner.LearnerPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary.FormSummaryActivity;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary.FormSummaryActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary.FormSummaryAdapter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary.FormSummaryPresenter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary.FormSummaryPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListActivity;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListPresenter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry.InquiryListAdapter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry.InquiryListFragment;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry.InquiryListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry.InquiryListPresenter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry.InquiryListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.request.RequestListAdapter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.request.RequestListFragment;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.request.RequestListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.request.RequestListPresenter;
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.request.RequestListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.approveflow.ApproveFlowActivity;
import com.talsazo.hrd.ui.main.content.minor.approveflow.ApproveFlowActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.approveflow.ApproveFlowAdapter;
import com.talsazo.hrd.ui.main.content.minor.approveflow.ApproveFlowPresenter;
import com.talsazo.hrd.ui.main.content.minor.approveflow.ApproveFlowPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.attachment.DownloadFileListener;
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionActivity;
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionPresenter;
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormActivity;
import com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormPresenter;
import com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.form.enroll.list.EnrollFormListFragment;
import com.talsazo.hrd.ui.main.content.minor.form.enroll.list.EnrollFormListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.form.enroll.list.EnrollFormListPresenter;
import com.talsazo.hrd.ui.main.content.minor.form.enroll.list.EnrollFormListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.form.survey.SurveyFormActivity;
import com.talsazo.hrd.ui.main.content.minor.form.survey.SurveyFormActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.form.survey.SurveyFormPresenter;
import com.talsazo.hrd.ui.main.content.minor.form.survey.SurveyFormPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.form.survey.list.SurveyFormListFragment;
import com.talsazo.hrd.ui.main.content.minor.form.survey.list.SurveyFormListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.form.survey.list.SurveyFormListPresenter;
import com.talsazo.hrd.ui.main.content.minor.form.survey.list.SurveyFormListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoActivity;
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoCameraActivity;
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoCameraActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoPresenter;
import com.talsazo.hrd.ui.main.content.minor.inbox.InboxActivity;
import com.talsazo.hrd.ui.main.content.minor.inbox.InboxActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.inbox.InboxAdapter;
import com.talsazo.hrd.ui.main.content.minor.inbox.InboxPresenter;
import com.talsazo.hrd.ui.main.content.minor.inbox.InboxPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.information.InformationActivity;
import com.talsazo.hrd.ui.main.content.minor.information.InformationActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.information.InformationAdapter;
import com.talsazo.hrd.ui.main.content.minor.information.InformationPresenter;
import com.talsazo.hrd.ui.main.content.minor.information.InformationPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.list.InstructorListActivity;
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.list.InstructorListActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.list.InstructorListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.learninghistory.LearningHistoryExportActivity;
import com.talsazo.hrd.ui.main.content.minor.learninghistory.LearningHistoryExportActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.learninghistory.LearningHistoryExportPresenter;
import com.talsazo.hrd.ui.main.content.minor.learninghistory.LearningHistoryExportPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.live.LiveActivity;
import com.talsazo.hrd.ui.main.content.minor.live.LiveActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.live.LivePresenter;
import com.talsazo.hrd.ui.main.content.minor.live.LivePresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.live.detail.LiveDetailAdapter;
import com.talsazo.hrd.ui.main.content.minor.live.detail.LiveDetailFragment;
import com.talsazo.hrd.ui.main.content.minor.live.detail.LiveDetailFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.live.detail.LiveDetailPresenter;
import com.talsazo.hrd.ui.main.content.minor.material.activity.list.MaterialActivity;
import com.talsazo.hrd.ui.main.content.minor.material.activity.list.MaterialActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.material.activity.list.MaterialPresenter;
import com.talsazo.hrd.ui.main.content.minor.material.activity.list.MaterialPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.MaterialDocActivity;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.MaterialDocActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.MaterialDocPresenter;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.MaterialDocPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.NewMaterialDocActivity;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.NewMaterialDocActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.NewMaterialDocPresenter;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.NewMaterialDocPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MaterialFileListener;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.scorm.MaterialScormActivity;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.scorm.MaterialScormActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.scorm.MaterialScormPresenter;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.scorm.MaterialScormPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.MaterialVdoAudioActivity;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.MaterialVdoAudioActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.MaterialVdoAudioPresenter;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.MaterialVdoAudioPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink.MaterialWeblinkActivity;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink.MaterialWeblinkActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink.MaterialWeblinkPresenter;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink.MaterialWeblinkPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.material.adapter.MaterialAdapter;
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.SlotListAdapter;
import com.talsazo.hrd.ui.main.content.minor.myprofile.MyProfileActivity;
import com.talsazo.hrd.ui.main.content.minor.myprofile.MyProfileActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.myprofile.MyProfileAdapter;
import com.talsazo.hrd.ui.main.content.minor.myprofile.MyProfilePresenter;
import com.talsazo.hrd.ui.main.content.minor.myprofile.MyProfilePresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.playlist.LearningPlaylistActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.LearningPlaylistActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.LearningPlaylistPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.collaborator.CollaboratorActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.collaborator.CollaboratorActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.collaborator.CollaboratorPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.CreatePlaylistActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.CreatePlaylistActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.CreatePlaylistPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.PlaylistSelectAccountToShareAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.PlaylistTemplateAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd.PlaylistAskToAddAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd.PlaylistAskToAddFragment;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd.PlaylistAskToAddFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd.PlaylistAskToAddPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.PlaylistManagementContentAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.PlaylistManagementFragment;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.PlaylistManagementFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.PlaylistManagementPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.PlaylistProgressCurriculumAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.PlaylistProgressCurriculumFragment;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.PlaylistProgressCurriculumFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.PlaylistProgressCurriculumPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend.PlaylistRecommendFragment;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend.PlaylistRecommendFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend.PlaylistRecommendPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend.RecommendAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.learnerresult.LearnerResultActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.learnerresult.LearnerResultActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.learnerresult.LearnerResultAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.learnerresult.LearnerResultPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListFragment;
import com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.playlist.selectclass.SelectClassInClassProgramPlaylistActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.selectclass.SelectClassInClassProgramPlaylistActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.selectclass.SelectClassInClassProgramPlaylistAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.selectclass.SelectClassInClassProgramPlaylistPresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.share.LearningPlaylistShareActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.share.LearningPlaylistShareActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.share.LearningPlaylistSharePresenter;
import com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn.SelectedAccountToShareAdapter;
import com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn.ShareToLearnActivity;
import com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn.ShareToLearnActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn.ShareToLearnPresenter;
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteActivity;
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteAdapter;
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisitePresenter;
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisitePresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.question.QuestionAdapter;
import com.talsazo.hrd.ui.main.content.minor.review.NewReviewActivity;
import com.talsazo.hrd.ui.main.content.minor.review.NewReviewActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.review.NewReviewPresenter;
import com.talsazo.hrd.ui.main.content.minor.review.NewReviewPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.review.ReviewActivity;
import com.talsazo.hrd.ui.main.content.minor.review.ReviewActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.review.ReviewPresenter;
import com.talsazo.hrd.ui.main.content.minor.review.ReviewPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictActivity;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictContentAdapter;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictPresenter;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment.ScheduleConflictAlertFragment;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment.ScheduleConflictAlertFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment.ScheduleConflictCancelContentFragment;
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment.ScheduleConflictCancelContentFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionActivity;
import com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionAdapter;
import com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionPresenter;
import com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.survey.classes.SurveyActivity;
import com.talsazo.hrd.ui.main.content.minor.survey.classes.SurveyActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.survey.classes.SurveyPresenter;
import com.talsazo.hrd.ui.main.content.minor.survey.classes.SurveyPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity;
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailAdapter;
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailPresenter;
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.survey.list.SurveyListAdapter;
import com.talsazo.hrd.ui.main.content.minor.survey.list.SurveyListFragment;
import com.talsazo.hrd.ui.main.content.minor.survey.list.SurveyListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.survey.list.SurveyListPresenter;
import com.talsazo.hrd.ui.main.content.minor.survey.list.SurveyListPresenter_Factory;
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandaloneAdapter;
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandaloneFragment;
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandaloneFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandalonePresenter;
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandalonePresenter_Factory;
import com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailActivity;
import com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailPresenter;
import com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.contentprovider.detail.LearningCenterFragment;
import com.talsazo.hrd.ui.main.contentprovider.detail.about.AboutFragment;
import com.talsazo.hrd.ui.main.contentprovider.detail.about.AboutFragment_MembersInjector;
import com.talsazo.hrd.ui.main.contentprovider.detail.about.AboutPresenter;
import com.talsazo.hrd.ui.main.contentprovider.detail.about.AboutPresenter_Factory;
import com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListAdapter;
import com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListFragment;
import com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListPresenter;
import com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListPresenter_Factory;
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity;
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailAdapter;
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailPresenter;
import com.talsazo.hrd.ui.main.filter.FilterActivity;
import com.talsazo.hrd.ui.main.filter.FilterActivity_MembersInjector;
import com.talsazo.hrd.ui.main.filter.FilterAdapter;
import com.talsazo.hrd.ui.main.filter.FilterPresenter;
import com.talsazo.hrd.ui.main.filter.FilterPresenter_Factory;
import com.talsazo.hrd.ui.main.filter.NewFilterActivity;
import com.talsazo.hrd.ui.main.filter.NewFilterActivity_MembersInjector;
import com.talsazo.hrd.ui.main.filter.NewFilterAdapter;
import com.talsazo.hrd.ui.main.filter.NewFilterPresenter;
import com.talsazo.hrd.ui.main.filter.NewFilterPresenter_Factory;
import com.talsazo.hrd.ui.main.filter.subcategory.FilterSubcategoryActivity;
import com.talsazo.hrd.ui.main.filter.subcategory.FilterSubcategoryActivity_MembersInjector;
import com.talsazo.hrd.ui.main.filter.subcategory.FilterSubcategoryAdapter;
import com.talsazo.hrd.ui.main.filter.subcategory.FilterSubcategoryPresenter;
import com.talsazo.hrd.ui.main.filter.subcategory.FilterSubcategoryPresenter_Factory;
import com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailActivity;
import com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailPresenter;
import com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.instructor.list.InstructorListAdapter;
import com.talsazo.hrd.ui.main.instructor.list.InstructorListFragment;
import com.talsazo.hrd.ui.main.instructor.list.InstructorListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.instructor.list.InstructorListPresenter;
import com.talsazo.hrd.ui.main.instructor.profile.InstructorProfileActivity;
import com.talsazo.hrd.ui.main.instructor.profile.InstructorProfileActivity_MembersInjector;
import com.talsazo.hrd.ui.main.instructor.profile.InstructorProfilePresenter;
import com.talsazo.hrd.ui.main.instructor.profile.InstructorProfilePresenter_Factory;
import com.talsazo.hrd.ui.main.learningprogram.detail.LearningProgramDetailActivity;
import com.talsazo.hrd.ui.main.learningprogram.detail.LearningProgramDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.learningprogram.detail.LearningProgramDetailPresenter;
import com.talsazo.hrd.ui.main.learningprogram.detail.LearningProgramDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListAdapter;
import com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListFragment;
import com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListPresenter;
import com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.explore.ExploreAdapter;
import com.talsazo.hrd.ui.main.menu.explore.ExploreFragment;
import com.talsazo.hrd.ui.main.menu.explore.ExploreFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.explore.ExplorePresenter;
import com.talsazo.hrd.ui.main.menu.explore.ExplorePresenter_Factory;
import com.talsazo.hrd.ui.main.menu.home.HomeAdapter;
import com.talsazo.hrd.ui.main.menu.home.HomeFragment;
import com.talsazo.hrd.ui.main.menu.home.HomeFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.home.HomePresenter;
import com.talsazo.hrd.ui.main.menu.home.HomePresenter_Factory;
import com.talsazo.hrd.ui.main.menu.home.SuperAdminActivity;
import com.talsazo.hrd.ui.main.menu.home.SuperAdminActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.home.SuperAdminPresenter;
import com.talsazo.hrd.ui.main.menu.home.SuperAdminPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailActivity;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailAdapter;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailPresenter;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListActivity;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListAdapter;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListPresenter;
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.more.MoreAdapter;
import com.talsazo.hrd.ui.main.menu.more.MoreFragment;
import com.talsazo.hrd.ui.main.menu.more.MoreFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.more.MorePresenter;
import com.talsazo.hrd.ui.main.menu.more.MorePresenter_Factory;
import com.talsazo.hrd.ui.main.menu.more.teamdashboard.TeamDashboardViewpagerFragment;
import com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist.TeamDashboardListAdapter;
import com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist.TeamDashboardListFragment;
import com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist.TeamDashboardListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist.TeamDashboardListPresenter;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language.LanguageActivity;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language.LanguageActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language.LanguageAdapter;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language.LanguagePresetner;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language.LanguagePresetner_Factory;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.page.PageActivity;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.page.PageActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.page.PagePresenter;
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.page.PagePresenter_Factory;
import com.talsazo.hrd.ui.main.menu.mylibrary.MyLibraryFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.MyLibraryFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.MyLibraryPresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.MyLibraryPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.mylibrary.TeamDashboardLibraryActivity;
import com.talsazo.hrd.ui.main.menu.mylibrary.TeamDashboardLibraryActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.TeamDashboardLibraryPresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentAdapter;
import com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentFilterAdapter;
import com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentPresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary.ContentProviderSummaryAdapter;
import com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary.ContentProviderSummaryListFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary.ContentProviderSummaryListFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary.ContentProviderSummaryListPresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary.ContentProviderSummaryListPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.mylibrary.dashboard.MyLibraryDashboardAdapter;
import com.talsazo.hrd.ui.main.menu.mylibrary.dashboard.MyLibraryDashboardFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.dashboard.MyLibraryDashboardFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.dashboard.MyLibraryDashboardPresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.dashboard.MyLibraryDashboardPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.mylibrary.history.MyLibraryHistoryAdapter;
import com.talsazo.hrd.ui.main.menu.mylibrary.history.MyLibraryHistoryFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.history.MyLibraryHistoryFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.history.MyLibraryHistoryPresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.history.MyLibraryHistoryPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.mylibrary.profile.MyLibraryProfileFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.profile.MyLibraryProfileFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.mylibrary.profile.MyLibraryProfilePresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.profile.MyLibraryProfilePresenter_Factory;
import com.talsazo.hrd.ui.main.menu.notification.NotificationAdapter;
import com.talsazo.hrd.ui.main.menu.notification.NotificationFragment;
import com.talsazo.hrd.ui.main.menu.notification.NotificationFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.notification.NotificationPresenter;
import com.talsazo.hrd.ui.main.menu.notification.NotificationPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.notificationmessage.NotificationMessageFragment;
import com.talsazo.hrd.ui.main.menu.notificationmessage.NotificationMessageFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.notificationmessage.NotificationMessagePresenter;
import com.talsazo.hrd.ui.main.menu.notificationmessage.NotificationMessagePresenter_Factory;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.MessageAdapter;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.MessageFragment;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.MessageFragment_MembersInjector;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.MessagePresenter;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.MessagePresenter_Factory;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatAdapter;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatPresenter;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor.MessageInstructorActivity;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor.MessageInstructorActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor.MessageInstructorAdapter;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor.MessageInstructorPresenter;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor.MessageInstructorPresenter_Factory;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.list.MessageListActivity;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.list.MessageListActivity_MembersInjector;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.list.MessageListAdapter;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.list.MessageListPresenter;
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.list.MessageListPresenter_Factory;
import com.talsazo.hrd.ui.main.photodisplay.PhotoDisplayActivity;
import com.talsazo.hrd.ui.main.photodisplay.PhotoDisplayActivity_MembersInjector;
import com.talsazo.hrd.ui.main.photodisplay.PhotoDisplayPresenter;
import com.talsazo.hrd.ui.main.photodisplay.PhotoDisplayPresenter_Factory;
import com.talsazo.hrd.ui.main.progresslog.ProgressLogDetailActivity;
import com.talsazo.hrd.ui.main.progresslog.ProgressLogDetailActivity_MembersInjector;
import com.talsazo.hrd.ui.main.progresslog.ProgressLogDetailAdapter;
import com.talsazo.hrd.ui.main.progresslog.ProgressLogDetailPresenter;
import com.talsazo.hrd.ui.main.qrcode.QRCodeActivity;
import com.talsazo.hrd.ui.main.qrcode.QRCodeActivity_MembersInjector;
import com.talsazo.hrd.ui.main.qrcode.QRCodePresenter;
import com.talsazo.hrd.ui.main.qrcode.QRCodePresenter_Factory;
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity;
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity_MembersInjector;
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialAdapter;
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialPresenter;
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialPresenter_Factory;
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionActivity;
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionActivity_MembersInjector;
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionPresenter;
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionPresenter_Factory;
import com.talsazo.hrd.ui.main.search.viewpager.NewMultiContentItemFragment;
import com.talsazo.hrd.ui.main.search.viewpager.NewMultiContentItemFragment_MembersInjector;
import com.talsazo.hrd.ui.main.search.viewpager.NewSearchItemAdapter;
import com.talsazo.hrd.ui.main.search.viewpager.NewSearchItemPresenter;
import com.talsazo.hrd.ui.main.search.viewpager.NewSearchItemPresenter_Factory;
import com.talsazo.hrd.ui.main.videopreview.PreviewMaterialActivity;
import com.talsazo.hrd.ui.main.videopreview.PreviewMaterialActivity_MembersInjector;
import com.talsazo.hrd.ui.main.videopreview.PreviewMaterialPresenter;
import com.talsazo.hrd.ui.main.webview.WebViewCustomFragment;
import com.talsazo.hrd.ui.main.webview.WebviewActivity;
import com.talsazo.hrd.ui.main.webview.WebviewActivity_MembersInjector;
import com.talsazo.hrd.ui.main.webview.WebviewPresenter;
import com.talsazo.hrd.ui.main.webview.WebviewPresenter_Factory;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Entry point for building a ConfigPersistentComponent. Obtain an instance only through builder(),
 * never by construction.
 *
 * Entry point for the config-persistent Dagger component. It only holds the nested implementation,
 * so callers deal with the ConfigPersistentComponent interface rather than with this class.
 *
 * Dagger component implementation for the config-persistent scope. Each fragment type listed in
 * FragmentComponent gets an inject overload that fills its members from objects owned by the
 * enclosing ConfigPersistentComponentImpl and, through it, the application component.
 *
 * Dagger component whose nested implementations wire presenters, adapters and shared helpers into
 * fragments through their members injectors.
 *
 * Wires every listed fragment by setting its injectable members directly, with no constructor
 * injection. Each fragment arrives already built and only has its fields filled here.
 *
 * Dagger component implementation that builds the object graph for screens. Each screen gets its
 * members filled by a matching inject method, and the values come from the enclosing
 * config-persistent component or are created new on each call.
 *
 * Dagger component for the config-persistent scope. Each inject method below fills one activity's
 * fields; the activity passes itself in and gets back the same instance, which is why the return
 * value can be ignored.
 *
 * Dagger component for objects that outlive a configuration change. Each activity's inject method
 * fills that activity's fields from this component's providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConfigPersistentComponent {
  private DaggerConfigPersistentComponent() {
  }

  // Each call returns a new, empty Builder. Two builders can therefore produce two independent
  // graphs; those graphs may use the same ApplicationComponent but never share presenter
  // instances, because every build() makes its own ConfigPersistentComponentImpl with its own
  // cached providers.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the one required input, the ApplicationComponent. Until applicationComponent(...) is
  // called the field is null, and build() refuses to go on.
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    /**
     * Private, so a Builder can only be obtained through the static builder() method of the
     * enclosing class.
     */
    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions.checkNotNull, so a bad
     * argument fails here rather than later inside build(). Calling it twice keeps the last
     * component passed. It returns the same Builder so calls chain, as in
     * builder().applicationComponent(app).build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if applicationComponent(...) was never
     * called. Each call constructs a fresh ConfigPersistentComponentImpl, so calling build() twice
     * on one Builder yields two graphs that use one ApplicationComponent but keep separate
     * presenter caches; a presenter fetched through the first is never handed out by the second.
     */
    public ConfigPersistentComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ConfigPersistentComponentImpl(applicationComponent);
    }
  }

  /**
   * Implementation of ConfigPersistentComponent. Each field below holds one presenter provider.
   * The fields are assigned in initialize and read afterwards, so any field read before initialize
   * runs is still null.
   *
   * This holds one cached presenter provider per screen type. It hands out activity and fragment
   * subcomponents that all share these same providers, so presenter state survives as long as this
   * object does.
   */
  private static final class ConfigPersistentComponentImpl implements ConfigPersistentComponent {
    /**
     * Kept after construction because the activity and fragment subcomponents reach dataManager()
     * through this field for every object they build with new, such as DataManagerUtils,
     * CaptureUtils and the presenters that have no provider here. It is assigned in the
     * constructor before initialize runs and never changes afterwards.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * A self-reference kept beside the provider fields. Providers created during initialization
     * can capture it while construction is still in progress, before the constructor returns.
     *
     * This is a self-reference passed to nested components so they can call back into the static
     * accessors below. It always points to this same object.
     */
    private final ConfigPersistentComponentImpl configPersistentComponentImpl = this;

    /**
     * Like every Provider field below, this is a raw Provider wrapped by DoubleCheck in initialize
     * or initialize2. Its get() returns Object, so each reader casts to the concrete presenter
     * type; a wrong cast would surface as a ClassCastException when a screen is injected rather
     * than at compile time, which is why the class suppresses the rawtypes and unchecked warnings.
     */
    private Provider courseEnrollPresenterProvider;

    private Provider loginPresenterProvider;

    private Provider superAdminPresenterProvider;

    private Provider courseListPresenterProvider;

    private Provider mainPresenterProvider;

    private Provider surveyDetailPresenterProvider;

    private Provider courseUnEnrollPresenterProvider;

    private Provider materialDocPresenterProvider;

    private Provider surveyFormListPresenterProvider;

    /**
     * Read by both injectDiscussionActivity and injectDiscussionFragment, so a DiscussionActivity
     * and a DiscussionFragment injected from the same parent receive the very same
     * DiscussionPresenter object, and whatever state it holds is seen by both.
     */
    private Provider discussionPresenterProvider;

    private Provider materialPresenterProvider;

    private Provider surveyFormPresenterProvider;

    private Provider ecertificatePresenterProvider;

    private Provider materialScormPresenterProvider;

    private Provider surveyListPresenterProvider;

    private Provider enrollFormListPresenterProvider;

    private Provider materialVdoAudioPresenterProvider;

    private Provider surveyPresenterProvider;

    private Provider enrollFormPresenterProvider;

    private Provider materialWeblinkPresenterProvider;

    private Provider surveyStandalonePresenterProvider;

    private Provider enrollSessionPresenterProvider;

    private Provider messageChatPresenterProvider;

    private Provider testingPresenterProvider;

    private Provider examDetailPresenterProvider;

    private Provider messageInstructorPresenterProvider;

    private Provider webviewPresenterProvider;

    private Provider examListPresenterProvider;

    private Provider messageListPresenterProvider;

    private Provider examPostPresenterProvider;

    private Provider messagePresenterProvider;

    private Provider examPrePresenterProvider;

    private Provider morePresenterProvider;

    private Provider examUnEnrollPresenterProvider;

    private Provider myLibraryContentPresenterProvider;

    private Provider explorePresenterProvider;

    private Provider myLibraryDashboardPresenterProvider;

    private Provider filterPresenterProvider;

    private Provider myLibraryHistoryPresenterProvider;

    private Provider filterSubcategoryPresenterProvider;

    private Provider myLibraryPresenterProvider;

    /**
     * Read by both injectForgotPasswordOTPActivity and injectNewForgotPasswordOTPActivity. Opening
     * the old screen and then the new one under one parent therefore hands both the same
     * ForgotPasswordOTPPresenter instance.
     */
    private Provider forgotPasswordOTPPresenterProvider;

    private Provider myLibraryProfilePresenterProvider;

    /**
     * Shared by ForgotPasswordActivity and NewForgotPasswordActivity; both inject methods cast its
     * get() result to ForgotPasswordPresenter, so after the first injection both screens hold one
     * object.
     */
    private Provider forgotPasswordPresenterProvider;

    private Provider myProfilePresenterProvider;

    /**
     * Shared by ForgotPasswordResultActivity and NewForgotPasswordResultActivity in the same way
     * as the other two forgot-password providers above.
     */
    private Provider forgotPasswordResultPresenterProvider;

    private Provider newCategoryDetailPresenterProvider;

    private Provider formSummaryPresenterProvider;

    private Provider newFilterPresenterProvider;

    /**
     * Serves the HomePresenter from the menu.home package, read by injectHomeFragment. The second
     * provider of the same simple name below belongs to a different HomePresenter class, so the
     * two must not be swapped.
     */
    private Provider homePresenterProvider;

    private Provider newLoginPresenterProvider;

    /**
     * Built in initialize2 from the contentprovider.detail.home HomePresenter_Factory, written
     * with its full package because the imported HomePresenter_Factory is the menu.home one. Read
     * only by injectHomeFragment2.
     */
    private Provider homePresenterProvider2;

    private Provider newMaterialDocPresenterProvider;

    private Provider inboxPresenterProvider;

    private Provider newReviewPresenterProvider;

    private Provider informationPresenterProvider;

    /**
     * Feeds NewMultiContentItemFragment, whose name differs from its presenter's; searching for
     * the fragment's own name will not find this field.
     */
    private Provider newSearchItemPresenterProvider;

    private Provider inquiryListPresenterProvider;

    private Provider newsUpdateDetailPresenterProvider;

    private Provider inspectorListPresenterProvider;

    private Provider newsUpdateListPresenterProvider;

    private Provider aboutPresenterProvider;

    private Provider instructorDetailPresenterProvider;

    private Provider notificationMessagePresenterProvider;

    private Provider accountLockPresenterProvider;

    /**
     * Built from the InstructorListPresenter_Factory imported from the
     * information.viewholder.instructor.list package and read by injectInstructorListActivity,
     * which casts with that package's full name because the imported InstructorListPresenter type
     * is the instructor.list one.
     */
    private Provider instructorListPresenterProvider;

    /**
     * Read by both NotificationFragment inject methods, the menu.notification one and the
     * notificationmessage.notification one, so two different fragment classes injected from one
     * parent share a single NotificationPresenter.
     */
    private Provider notificationPresenterProvider;

    private Provider activityDetailPresenterProvider;

    /**
     * Built from the instructor.list InstructorListPresenter_Factory, spelled out in full in
     * initialize, and read by injectInstructorListFragment; it is a different presenter class from
     * the one behind instructorListPresenterProvider.
     */
    private Provider instructorListPresenterProvider2;

    private Provider onboardPresenterProvider;

    private Provider activityEnrollPresenterProvider;

    private Provider instructorProfilePresenterProvider;

    private Provider pagePresenterProvider;

    private Provider activityListPresenterProvider;

    /**
     * This field name is spelled as written, "Presetner". A rename must update every reference to
     * it.
     *
     * The field name follows the class name LanguagePresetner exactly as it is spelled. The
     * factory it pairs with is LanguagePresetner_Factory, so the spelling must stay in step with
     * that class.
     */
    private Provider languagePresetnerProvider;

    private Provider photoDisplayPresenterProvider;

    private Provider activityUnEnrollPresenterProvider;

    private Provider learnerPresenterProvider;

    private Provider prerequisitePresenterProvider;

    private Provider learningHistoryExportPresenterProvider;

    private Provider publicLearningListPresenterProvider;

    private Provider approvalResultPresenterProvider;

    private Provider learningMaterialArticleDetailPresenterProvider;

    private Provider publicLearningPresenterProvider;

    private Provider approveFlowPresenterProvider;

    private Provider learningMaterialDetailPresenterProvider;

    private Provider publicLearningSourcePresenterProvider;

    private Provider learningPathListPresenterProvider;

    private Provider publicRequestListPresenterProvider;

    private Provider calendarPresenterProvider;

    private Provider learningMaterialFlashCardPresenterProvider;

    private Provider publicRequestPresenterProvider;

    private Provider categoryListPresenterProvider;

    private Provider learningMaterialListPresenterProvider;

    private Provider qRCodePresenterProvider;

    private Provider checkInPresenterProvider;

    private Provider learningPathScheduleContentPresenterProvider;

    private Provider questionMatchingPresenterProvider;

    private Provider checkListDetailPresenterProvider;

    private Provider learningPathScheduleDetailPresenterProvider;

    /**
     * Backed by the imported QuestionPresenter_Factory from publicrequest.form.question and read
     * by injectQuestionFragment for the request form's question screen.
     */
    private Provider questionPresenterProvider;

    private Provider classesEnrollPresenterProvider;

    private Provider learningPathScheduleEnrollPresenterProvider;

    /**
     * Backed by the exam.testing.question QuestionPresenter_Factory and read by
     * injectQuestionFragment2; despite the shared simple name it serves the exam question
     * fragment, not the request form one.
     */
    private Provider questionPresenterProvider2;

    private Provider classesListPresenterProvider;

    private Provider learningPathScheduleUnEnrollPresenterProvider;

    private Provider registerPresenterProvider;

    private Provider classesProgramDetailPresenterProvider;

    private Provider learningPathTabPresenterProvider;

    private Provider relatedMaterialPresenterProvider;

    private Provider classesProgramListPresenterProvider;

    private Provider learningPlaylistListPresenterProvider;

    private Provider requestFormPresenterProvider;

    private Provider classesProgramTypeListPresenterProvider;

    private Provider learningProgramDetailPresenterProvider;

    private Provider requestListPresenterProvider;

    private Provider classesTabPresenterProvider;

    private Provider learningProgramListPresenterProvider;

    /**
     * The login.reset ResetPasswordPresenter, read by both ResetPasswordActivity and
     * NewResetPasswordActivity, which therefore share one presenter instance.
     */
    private Provider resetPasswordPresenterProvider;

    private Provider classesUnEnrollPresenterProvider;

    private Provider liveChatPresenterProvider;

    /**
     * The myprofile.resetpassword ResetPasswordPresenter, a separate class from the login.reset
     * one above, read only by injectResetPasswordActivity2.
     */
    private Provider resetPasswordPresenterProvider2;

    private Provider cloudemyPresenterProvider;

    /**
     * Built from the imported LiveDetailPresenter_Factory of the main.live.detail package and read
     * by injectLiveDetailActivity, which casts with that package's full name because the imported
     * LiveDetailPresenter type is the minor.live.detail one.
     */
    private Provider liveDetailPresenterProvider;

    private Provider reviewPresenterProvider;

    private Provider talsazoXPresenterProvider;

    /**
     * Built from the minor.live.detail LiveDetailPresenter_Factory and read by
     * injectLiveDetailFragment; the activity and the fragment of the live-detail screens therefore
     * never share a presenter.
     */
    private Provider liveDetailPresenterProvider2;

    private Provider schedulePresenterProvider;

    private Provider contentProviderDetailPresenterProvider;

    private Provider liveListPresenterProvider;

    private Provider searchSuggestionPresenterProvider;

    private Provider contentProviderListPresenterProvider;

    private Provider livePresenterProvider;

    private Provider sessionDetailPresenterProvider;

    private Provider contentProviderSummaryListPresenterProvider;

    private Provider locationListPresenterProvider;

    private Provider splashScreenPresenterProvider;

    private Provider courseDetailPresenterProvider;

    /**
     * Along with the presenters, this component also holds a provider for the data manager.
     *
     * This is the single data-manager provider that every presenter factory in initialize
     * receives. It is assigned inside the first statement of initialize, not in a statement of its
     * own. Every line after that depends on it already being set.
     */
    private Provider dataManagerProvider;

    /**
     * Runs three steps in order: store the application component, then initialize, then
     * initialize2. DoubleCheck defers calling any presenter factory until the first get(), so
     * building the component creates only wrappers; presenters appear one by one as screens are
     * injected.
     */
    private ConfigPersistentComponentImpl(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      initialize(applicationComponentParam);
      // Must follow initialize, because initialize2 reads the dataManagerProvider field and that
      // field is only assigned inside initialize's first statement; swapping the two calls would
      // hand every factory in initialize2 a null provider.
      initialize2(applicationComponentParam);

    }

    /**
     * Wraps each presenter factory in DoubleCheck.provider. The wrapper builds nothing now; its
     * first get() creates the presenter and every later get() returns that same object, with
     * locking so two threads racing on the first call still see one instance. For example,
     * injecting LoginActivity three times from this parent asks the login factory once and hands
     * out one LoginPresenter three times.
     */
    private void initialize(final ApplicationComponent applicationComponent) {
      // The DataManagerProvider is built from the method parameter, which is the same object the
      // constructor has just stored in the applicationComponent field, so both routes to
      // dataManager() reach one ApplicationComponent. Each factory receives this provider rather
      // than a DataManager, leaving the actual lookup to the factory.
      this.splashScreenPresenterProvider = DoubleCheck.provider(SplashScreenPresenter_Factory.create(dataManagerProvider = new DataManagerProvider(applicationComponent)));
      this.approveFlowPresenterProvider = DoubleCheck.provider(ApproveFlowPresenter_Factory.create(dataManagerProvider));
      this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(dataManagerProvider));
      this.newLoginPresenterProvider = DoubleCheck.provider(NewLoginPresenter_Factory.create(dataManagerProvider));
      this.forgotPasswordPresenterProvider = DoubleCheck.provider(ForgotPasswordPresenter_Factory.create(dataManagerProvider));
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
      // Uses the InstructorListPresenter_Factory imported from the
      // information.viewholder.instructor.list package. The instructor.list factory with the same
      // simple name is written out in full further down for instructorListPresenterProvider2;
      // confusing the two would give a screen the wrong presenter type and fail at its cast.
      this.instructorListPresenterProvider = DoubleCheck.provider(InstructorListPresenter_Factory.create(dataManagerProvider));
      this.newCategoryDetailPresenterProvider = DoubleCheck.provider(NewCategoryDetailPresenter_Factory.create(dataManagerProvider));
      this.contentProviderDetailPresenterProvider = DoubleCheck.provider(ContentProviderDetailPresenter_Factory.create(dataManagerProvider));
      this.learningProgramDetailPresenterProvider = DoubleCheck.provider(LearningProgramDetailPresenter_Factory.create(dataManagerProvider));
      this.relatedMaterialPresenterProvider = DoubleCheck.provider(RelatedMaterialPresenter_Factory.create(dataManagerProvider));
      this.languagePresetnerProvider = DoubleCheck.provider(LanguagePresetner_Factory.create(dataManagerProvider));
      this.pagePresenterProvider = DoubleCheck.provider(PagePresenter_Factory.create(dataManagerProvider));
      this.courseDetailPresenterProvider = DoubleCheck.provider(CourseDetailPresenter_Factory.create(dataManagerProvider));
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
      this.filterPresenterProvider = DoubleCheck.provider(FilterPresenter_Factory.create(dataManagerProvider));
      this.newFilterPresenterProvider = DoubleCheck.provider(NewFilterPresenter_Factory.create(dataManagerProvider));
      this.filterSubcategoryPresenterProvider = DoubleCheck.provider(FilterSubcategoryPresenter_Factory.create(dataManagerProvider));
      this.photoDisplayPresenterProvider = DoubleCheck.provider(PhotoDisplayPresenter_Factory.create(dataManagerProvider));
      this.onboardPresenterProvider = DoubleCheck.provider(OnboardPresenter_Factory.create(dataManagerProvider));
      this.examDetailPresenterProvider = DoubleCheck.provider(ExamDetailPresenter_Factory.create(dataManagerProvider));
      this.testingPresenterProvider = DoubleCheck.provider(TestingPresenter_Factory.create(dataManagerProvider));
      this.learningPathScheduleDetailPresenterProvider = DoubleCheck.provider(LearningPathScheduleDetailPresenter_Factory.create(dataManagerProvider));
      this.livePresenterProvider = DoubleCheck.provider(LivePresenter_Factory.create(dataManagerProvider));
      // Uses the imported LiveDetailPresenter_Factory from main.live.detail; the minor.live.detail
      // version is created in initialize2 for liveDetailPresenterProvider2.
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
      this.superAdminPresenterProvider = DoubleCheck.provider(SuperAdminPresenter_Factory.create(dataManagerProvider));
      this.learningMaterialDetailPresenterProvider = DoubleCheck.provider(LearningMaterialDetailPresenter_Factory.create(dataManagerProvider));
      this.learningMaterialArticleDetailPresenterProvider = DoubleCheck.provider(LearningMaterialArticleDetailPresenter_Factory.create(dataManagerProvider));
      this.learningMaterialFlashCardPresenterProvider = DoubleCheck.provider(LearningMaterialFlashCardPresenter_Factory.create(dataManagerProvider));
      this.newReviewPresenterProvider = DoubleCheck.provider(NewReviewPresenter_Factory.create(dataManagerProvider));
      this.myProfilePresenterProvider = DoubleCheck.provider(MyProfilePresenter_Factory.create(dataManagerProvider));
      // Written with its full package because the imported ResetPasswordPresenter_Factory is the
      // login.reset one used for resetPasswordPresenterProvider; this provider is the
      // myprofile.resetpassword presenter instead.
      this.resetPasswordPresenterProvider2 = DoubleCheck.provider(com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword.ResetPasswordPresenter_Factory.create(dataManagerProvider));
      this.discussionPresenterProvider = DoubleCheck.provider(DiscussionPresenter_Factory.create(dataManagerProvider));
      this.cloudemyPresenterProvider = DoubleCheck.provider(CloudemyPresenter_Factory.create(dataManagerProvider));
      // The menu.home HomePresenter; its contentprovider.detail.home namesake is wrapped in
      // initialize2 and stored in homePresenterProvider2.
      this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(dataManagerProvider));
      this.explorePresenterProvider = DoubleCheck.provider(ExplorePresenter_Factory.create(dataManagerProvider));
      this.myLibraryPresenterProvider = DoubleCheck.provider(MyLibraryPresenter_Factory.create(dataManagerProvider));
      this.myLibraryProfilePresenterProvider = DoubleCheck.provider(MyLibraryProfilePresenter_Factory.create(dataManagerProvider));
      this.notificationPresenterProvider = DoubleCheck.provider(NotificationPresenter_Factory.create(dataManagerProvider));
      this.notificationMessagePresenterProvider = DoubleCheck.provider(NotificationMessagePresenter_Factory.create(dataManagerProvider));
      this.morePresenterProvider = DoubleCheck.provider(MorePresenter_Factory.create(dataManagerProvider));
      this.categoryListPresenterProvider = DoubleCheck.provider(CategoryListPresenter_Factory.create(dataManagerProvider));
      // Full package name chosen because the imported InstructorListPresenter_Factory is the
      // information one; this provider serves the instructor.list fragment.
      this.instructorListPresenterProvider2 = DoubleCheck.provider(com.talsazo.hrd.ui.main.instructor.list.InstructorListPresenter_Factory.create(dataManagerProvider));
      this.contentProviderListPresenterProvider = DoubleCheck.provider(ContentProviderListPresenter_Factory.create(dataManagerProvider));
      this.learningProgramListPresenterProvider = DoubleCheck.provider(LearningProgramListPresenter_Factory.create(dataManagerProvider));
      this.messagePresenterProvider = DoubleCheck.provider(MessagePresenter_Factory.create(dataManagerProvider));
      this.myLibraryContentPresenterProvider = DoubleCheck.provider(MyLibraryContentPresenter_Factory.create(dataManagerProvider));
      this.myLibraryDashboardPresenterProvider = DoubleCheck.provider(MyLibraryDashboardPresenter_Factory.create(dataManagerProvider));
      this.myLibraryHistoryPresenterProvider = DoubleCheck.provider(MyLibraryHistoryPresenter_Factory.create(dataManagerProvider));
      this.enrollFormListPresenterProvider = DoubleCheck.provider(EnrollFormListPresenter_Factory.create(dataManagerProvider));
      this.classesProgramListPresenterProvider = DoubleCheck.provider(ClassesProgramListPresenter_Factory.create(dataManagerProvider));
    }

    /**
     * Continues the work of initialize with the remaining providers and reads only the
     * dataManagerProvider field. Moving a line between the two methods needs no other change, as
     * long as initialize still runs first.
     */
    private void initialize2(ApplicationComponent component) {
      this.classesTabPresenterProvider = DoubleCheck.provider(ClassesTabPresenter_Factory.create(dataManagerProvider));
      this.classesProgramTypeListPresenterProvider = DoubleCheck.provider(ClassesProgramTypeListPresenter_Factory.create(dataManagerProvider));
      this.classesListPresenterProvider = DoubleCheck.provider(ClassesListPresenter_Factory.create(dataManagerProvider));
      this.classesEnrollPresenterProvider = DoubleCheck.provider(ClassesEnrollPresenter_Factory.create(dataManagerProvider));
      this.classesUnEnrollPresenterProvider = DoubleCheck.provider(ClassesUnEnrollPresenter_Factory.create(dataManagerProvider));
      this.courseListPresenterProvider = DoubleCheck.provider(CourseListPresenter_Factory.create(dataManagerProvider));
      this.courseUnEnrollPresenterProvider = DoubleCheck.provider(CourseUnEnrollPresenter_Factory.create(dataManagerProvider));
      this.courseEnrollPresenterProvider = DoubleCheck.provider(CourseEnrollPresenter_Factory.create(dataManagerProvider));
      this.surveyListPresenterProvider = DoubleCheck.provider(SurveyListPresenter_Factory.create(dataManagerProvider));
      this.surveyFormListPresenterProvider = DoubleCheck.provider(SurveyFormListPresenter_Factory.create(dataManagerProvider));
      this.surveyStandalonePresenterProvider = DoubleCheck.provider(SurveyStandalonePresenter_Factory.create(dataManagerProvider));
      this.publicLearningListPresenterProvider = DoubleCheck.provider(PublicLearningListPresenter_Factory.create(dataManagerProvider));
      this.publicLearningSourcePresenterProvider = DoubleCheck.provider(PublicLearningSourcePresenter_Factory.create(dataManagerProvider));
      this.requestListPresenterProvider = DoubleCheck.provider(RequestListPresenter_Factory.create(dataManagerProvider));
      this.inquiryListPresenterProvider = DoubleCheck.provider(InquiryListPresenter_Factory.create(dataManagerProvider));
      this.questionPresenterProvider = DoubleCheck.provider(QuestionPresenter_Factory.create(dataManagerProvider));
      this.newSearchItemPresenterProvider = DoubleCheck.provider(NewSearchItemPresenter_Factory.create(dataManagerProvider));
      this.aboutPresenterProvider = DoubleCheck.provider(AboutPresenter_Factory.create(dataManagerProvider));
      // Contentprovider home presenter, named in full to avoid the imported menu.home factory.
      this.homePresenterProvider2 = DoubleCheck.provider(com.talsazo.hrd.ui.main.contentprovider.detail.home.HomePresenter_Factory.create(dataManagerProvider));
      this.examPrePresenterProvider = DoubleCheck.provider(ExamPrePresenter_Factory.create(dataManagerProvider));
      this.examPostPresenterProvider = DoubleCheck.provider(ExamPostPresenter_Factory.create(dataManagerProvider));
      // Exam testing question presenter, named in full to avoid the imported
      // publicrequest.form.question factory.
      this.questionPresenterProvider2 = DoubleCheck.provider(com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionPresenter_Factory.create(dataManagerProvider));
      this.questionMatchingPresenterProvider = DoubleCheck.provider(QuestionMatchingPresenter_Factory.create(dataManagerProvider));
      this.examListPresenterProvider = DoubleCheck.provider(ExamListPresenter_Factory.create(dataManagerProvider));
      this.examUnEnrollPresenterProvider = DoubleCheck.provider(ExamUnEnrollPresenter_Factory.create(dataManagerProvider));
      this.learningPathListPresenterProvider = DoubleCheck.provider(LearningPathListPresenter_Factory.create(dataManagerProvider));
      this.learningPathTabPresenterProvider = DoubleCheck.provider(LearningPathTabPresenter_Factory.create(dataManagerProvider));
      this.learningPathScheduleUnEnrollPresenterProvider = DoubleCheck.provider(LearningPathScheduleUnEnrollPresenter_Factory.create(dataManagerProvider));
      this.learningPathScheduleEnrollPresenterProvider = DoubleCheck.provider(LearningPathScheduleEnrollPresenter_Factory.create(dataManagerProvider));
      this.learningPathScheduleContentPresenterProvider = DoubleCheck.provider(LearningPathScheduleContentPresenter_Factory.create(dataManagerProvider));
      // Minor live detail presenter, named in full to avoid the imported main.live.detail factory.
      this.liveDetailPresenterProvider2 = DoubleCheck.provider(com.talsazo.hrd.ui.main.content.minor.live.detail.LiveDetailPresenter_Factory.create(dataManagerProvider));
      this.liveListPresenterProvider = DoubleCheck.provider(LiveListPresenter_Factory.create(dataManagerProvider));
      this.activityEnrollPresenterProvider = DoubleCheck.provider(ActivityEnrollPresenter_Factory.create(dataManagerProvider));
      this.activityUnEnrollPresenterProvider = DoubleCheck.provider(ActivityUnEnrollPresenter_Factory.create(dataManagerProvider));
      this.activityListPresenterProvider = DoubleCheck.provider(ActivityListPresenter_Factory.create(dataManagerProvider));
      this.learningMaterialListPresenterProvider = DoubleCheck.provider(LearningMaterialListPresenter_Factory.create(dataManagerProvider));
      this.contentProviderSummaryListPresenterProvider = DoubleCheck.provider(ContentProviderSummaryListPresenter_Factory.create(dataManagerProvider));
      this.talsazoXPresenterProvider = DoubleCheck.provider(TalsazoXPresenter_Factory.create(dataManagerProvider));
      // After this last assignment every Provider field of the class holds a DoubleCheck wrapper,
      // so reads from the subcomponents cannot see null once the constructor has returned.
      this.learningPlaylistListPresenterProvider = DoubleCheck.provider(LearningPlaylistListPresenter_Factory.create(dataManagerProvider));
    }

    // Static accessors that hand the presenter providers to the nested component implementations.
    static Provider getCalendarPresenterProvider(ConfigPersistentComponentImpl impl) {
      // Returns the DoubleCheck wrapper itself, not a presenter; a caller must call get() and cast
      // the Object it returns. Being static and taking the instance as an argument, it works on
      // whichever ConfigPersistentComponentImpl is passed, and a null argument throws
      // NullPointerException on the field read.
      return impl.calendarPresenterProvider;
    }

    static Provider getLearningMaterialFlashCardPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningMaterialFlashCardPresenterProvider;
    }

    static Provider getPublicRequestListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.publicRequestListPresenterProvider;
    }

    static Provider getCategoryListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.categoryListPresenterProvider;
    }

    static Provider getLearningMaterialListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningMaterialListPresenterProvider;
    }

    static Provider getPublicRequestPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.publicRequestPresenterProvider;
    }

    static Provider getCheckInPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.checkInPresenterProvider;
    }

    static Provider getLearningPathListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningPathListPresenterProvider;
    }

    static Provider getQRCodePresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.qRCodePresenterProvider;
    }

    static Provider getCheckListDetailPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.checkListDetailPresenterProvider;
    }

    static Provider getLearningPathScheduleContentPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningPathScheduleContentPresenterProvider;
    }

    static Provider getQuestionMatchingPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.questionMatchingPresenterProvider;
    }

    static Provider getClassesEnrollPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.classesEnrollPresenterProvider;
    }

    static Provider getLearningPathScheduleDetailPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningPathScheduleDetailPresenterProvider;
    }

    static Provider getQuestionPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.questionPresenterProvider;
    }

    static Provider getClassesListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.classesListPresenterProvider;
    }

    static Provider getLearningPathScheduleEnrollPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningPathScheduleEnrollPresenterProvider;
    }

    /**
     * Returns the exam testing question provider, not the request-form one that
     * getQuestionPresenterProvider returns.
     */
    static Provider getQuestionPresenterProvider2(ConfigPersistentComponentImpl impl) {
      return impl.questionPresenterProvider2;
    }

    static Provider getClassesProgramDetailPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.classesProgramDetailPresenterProvider;
    }

    static Provider getLearningPathScheduleUnEnrollPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningPathScheduleUnEnrollPresenterProvider;
    }

    static Provider getRegisterPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.registerPresenterProvider;
    }

    static Provider getClassesProgramListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.classesProgramListPresenterProvider;
    }

    static Provider getLearningPathTabPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningPathTabPresenterProvider;
    }

    static Provider getRelatedMaterialPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.relatedMaterialPresenterProvider;
    }

    static Provider getClassesProgramTypeListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.classesProgramTypeListPresenterProvider;
    }

    static Provider getLearningPlaylistListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningPlaylistListPresenterProvider;
    }

    static Provider getRequestFormPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.requestFormPresenterProvider;
    }

    static Provider getClassesTabPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.classesTabPresenterProvider;
    }

    static Provider getLearningProgramDetailPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningProgramDetailPresenterProvider;
    }

    static Provider getRequestListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.requestListPresenterProvider;
    }

    static Provider getClassesUnEnrollPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.classesUnEnrollPresenterProvider;
    }

    static Provider getLearningProgramListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.learningProgramListPresenterProvider;
    }

    /**
     * Returns the login.reset provider shared by the old and new reset-password activities.
     */
    static Provider getResetPasswordPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.resetPasswordPresenterProvider;
    }

    static Provider getCloudemyPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.cloudemyPresenterProvider;
    }

    static Provider getLiveChatPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.liveChatPresenterProvider;
    }

    /**
     * Returns the myprofile.resetpassword provider, a different presenter class from the one
     * returned by getResetPasswordPresenterProvider.
     */
    static Provider getResetPasswordPresenterProvider2(ConfigPersistentComponentImpl impl) {
      return impl.resetPasswordPresenterProvider2;
    }

    static Provider getTalsazoXPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.talsazoXPresenterProvider;
    }

    /**
     * Returns the main.live.detail provider used for the live detail activity.
     */
    static Provider getLiveDetailPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.liveDetailPresenterProvider;
    }

    static Provider getReviewPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.reviewPresenterProvider;
    }

    static Provider getContentProviderDetailPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.contentProviderDetailPresenterProvider;
    }

    /**
     * Returns the minor.live.detail provider used for the live detail fragment.
     */
    static Provider getLiveDetailPresenterProvider2(ConfigPersistentComponentImpl impl) {
      return impl.liveDetailPresenterProvider2;
    }

    static Provider getSchedulePresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.schedulePresenterProvider;
    }

    static Provider getContentProviderListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.contentProviderListPresenterProvider;
    }

    static Provider getLiveListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.liveListPresenterProvider;
    }

    static Provider getSearchSuggestionPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.searchSuggestionPresenterProvider;
    }

    static Provider getContentProviderSummaryListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.contentProviderSummaryListPresenterProvider;
    }

    static Provider getLivePresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.livePresenterProvider;
    }

    static Provider getSessionDetailPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.sessionDetailPresenterProvider;
    }

    static Provider getCourseDetailPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.courseDetailPresenterProvider;
    }

    static Provider getLocationListPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.locationListPresenterProvider;
    }

    /**
     * Accessors exist for only part of the provider fields. The inject methods in the nested
     * subcomponents also read fields such as accountLockPresenterProvider directly, which Java
     * permits because all these classes are nested inside one top-level class.
     */
    static Provider getSplashScreenPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.splashScreenPresenterProvider;
    }

    /**
     * Throws NullPointerException for a null module. Each call returns a new
     * ActivityComponentImpl, but every one of them reads presenters from this same parent, so a
     * fresh activity component still hands out the presenters already cached here.
     */
    @Override
    public ActivityComponent activityComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ActivityComponentImpl(configPersistentComponentImpl, activityModule);
    }

    /**
     * Same contract as activityComponent: NullPointerException on a null module and a new
     * FragmentComponentImpl per call, all backed by this parent's cached presenter providers.
     */
    @Override
    public FragmentComponent fragmentComponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new FragmentComponentImpl(configPersistentComponentImpl, fragmentModule);
    }

    /**
     * The one Provider here that DoubleCheck does not wrap. Each get() goes back to the
     * application component, so whether callers see one DataManager or several depends entirely on
     * how ApplicationComponent.dataManager() is scoped.
     */
    private static final class DataManagerProvider implements Provider {
      private final ApplicationComponent applicationComponent;

      /**
       * Only stores the component; no DataManager is requested until get() is called.
       */
      DataManagerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      /**
       * checkNotNullFromComponent throws NullPointerException if dataManager() returns null, so a
       * misconfigured application component fails at the first presenter creation rather than
       * later inside the presenter.
       */
      @Override
      public DataManager get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.dataManager());
      }
    }
  }

  /**
   * This subcomponent is used to inject fragments. It keeps only the parent reference, so all the
   * presenters it supplies come from the parent's cached providers.
   *
   * One instance serves one fragment scope. Every dependency it hands out is reached through
   * configPersistentComponentImpl, so this object must not outlive the config-persistent component
   * it was built from.
   *
   * Injects fragments. It holds no presenters of its own: every presenter except the flash card
   * one is read from the enclosing configPersistentComponentImpl, so presenter lifetime follows
   * that component rather than this one.
   *
   * Fragment-level component. Each inject method takes an existing fragment, sets its base-class
   * field first, then its own presenter and adapters, and returns the same instance.
   *
   * Builds fragment dependencies on top of the shared ConfigPersistentComponentImpl, which
   * supplies both the application component (for the data manager) and the presenter providers
   * fetched below.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Parent scope. Presenter providers and the application component's dataManager() are all read
     * through this reference. Nothing in this class builds them itself.
     *
     * Every presenter lookup below goes through this reference. It must point at the component
     * that created this one, or fragments would receive presenters from an unrelated graph.
     *
     * Source of every presenter handed to fragments here, except the one built by
     * myMaterialListPresenter(). Presenters therefore come from the enclosing component, while
     * adapters are created inside this class.
     */
    private final ConfigPersistentComponentImpl configPersistentComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Stores the parent and creates nothing else, so making one of these per fragment costs almost
     * nothing; objects are built only when an inject method runs.
     */
    private FragmentComponentImpl(ConfigPersistentComponentImpl configPersistentComponentImpl,
        FragmentModule fragmentModuleParam) {
      this.configPersistentComponentImpl = configPersistentComponentImpl;
    }

    /**
     * Like every public overload in this class, it forwards to a private helper and drops the
     * returned instance. Java picks the overload from the declared type at the call site, so a
     * subclass of ExploreFragment passed as ExploreFragment receives only ExploreFragment's
     * fields.
     */
    @Override
    public void inject(ExploreFragment exploreFragment) {
      injectExploreFragment(exploreFragment);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(MyLibraryFragment myLibraryFragment) {
      injectMyLibraryFragment(myLibraryFragment);
    }

    @Override
    public void inject(MyLibraryProfileFragment fragment) {
      injectMyLibraryProfileFragment(fragment);
    }

    @Override
    public void inject(NotificationFragment fragment) {
      injectNotificationFragment(fragment);
    }

    @Override
    public void inject(NotificationMessageFragment fragment) {
      injectNotificationMessageFragment(fragment);
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    @Override
    public void inject(CategoryListFragment fragment) {
      injectCategoryListFragment(fragment);
    }

    @Override
    public void inject(InstructorListFragment fragment) {
      injectInstructorListFragment(fragment);
    }

    @Override
    public void inject(ContentProviderListFragment fragment) {
      injectContentProviderListFragment(fragment);
    }

    @Override
    public void inject(LearningProgramListFragment fragment) {
      injectLearningProgramListFragment(fragment);
    }

    /**
     * Overload for the NotificationFragment of the notificationmessage.notification package, a
     * different class from the imported menu.notification one; the two reach different helpers,
     * though both end up with the same NotificationPresenter.
     */
    @Override
    public void inject(com.talsazo.hrd.ui.main.menu.notificationmessage.notification.NotificationFragment fragment) {
      injectNotificationFragment2(fragment);
    }

    @Override
    public void inject(MessageFragment fragment) {
      injectMessageFragment(fragment);
    }

    @Override
    public void inject(MyLibraryContentFragment fragment) {
      injectMyLibraryContentFragment(fragment);
    }

    @Override
    public void inject(MyLibraryDashboardFragment fragment) {
      injectMyLibraryDashboardFragment(fragment);
    }

    @Override
    public void inject(MyLibraryHistoryFragment fragment) {
      injectMyLibraryHistoryFragment(fragment);
    }

    @Override
    public void inject(EnrollFormListFragment fragment) {
      injectEnrollFormListFragment(fragment);
    }

    @Override
    public void inject(ClassesProgramListFragment fragment) {
      injectClassesProgramListFragment(fragment);
    }

    @Override
    public void inject(ClassesTabFragment fragment) {
      injectClassesTabFragment(fragment);
    }

    @Override
    public void inject(ClassesProgramTypeListFragment fragment) {
      injectClassesProgramTypeListFragment(fragment);
    }

    @Override
    public void inject(ClassesListFragment fragment) {
      injectClassesListFragment(fragment);
    }

    @Override
    public void inject(ClassesEnrollFragment fragment) {
      injectClassesEnrollFragment(fragment);
    }

    @Override
    public void inject(ClassesUnEnrollFragment fragment) {
      injectClassesUnEnrollFragment(fragment);
    }

    @Override
    public void inject(CourseListFragment fragment) {
      injectCourseListFragment(fragment);
    }

    @Override
    public void inject(CourseUnEnrollFragment fragment) {
      injectCourseUnEnrollFragment(fragment);
    }

    @Override
    public void inject(CourseEnrollFragment fragment) {
      injectCourseEnrollFragment(fragment);
    }

    @Override
    public void inject(SurveyListFragment fragment) {
      injectSurveyListFragment(fragment);
    }

    @Override
    public void inject(SurveyFormListFragment fragment) {
      injectSurveyFormListFragment(fragment);
    }

    @Override
    public void inject(SurveyStandaloneFragment fragment) {
      injectSurveyStandaloneFragment(fragment);
    }

    @Override
    public void inject(PublicLearningListFragment fragment) {
      injectPublicLearningListFragment(fragment);
    }

    @Override
    public void inject(PublicLearningSourceFragment fragment) {
      injectPublicLearningSourceFragment(fragment);
    }

    @Override
    public void inject(RequestListFragment fragment) {
      injectRequestListFragment(fragment);
    }

    @Override
    public void inject(InquiryListFragment fragment) {
      injectInquiryListFragment(fragment);
    }

    @Override
    public void inject(QuestionFragment fragment) {
      injectQuestionFragment(fragment);
    }

    /**
     * NewMultiContentItemFragment is served by the NewSearchItem presenter and adapter, so its
     * helper is named after the fragment while its members are named after search items.
     */
    @Override
    public void inject(NewMultiContentItemFragment fragment) {
      injectNewMultiContentItemFragment(fragment);
    }

    @Override
    public void inject(LearningCenterFragment fragment) {
      injectLearningCenterFragment(fragment);
    }

    @Override
    public void inject(AboutFragment fragment) {
      injectAboutFragment(fragment);
    }

    /**
     * Overload for the contentprovider.detail.home HomeFragment; the imported menu.home
     * HomeFragment has its own overload and helper.
     */
    @Override
    public void inject(com.talsazo.hrd.ui.main.contentprovider.detail.home.HomeFragment fragment) {
      injectHomeFragment2(fragment);
    }

    @Override
    public void inject(ExamPreFragment fragment) {
      injectExamPreFragment(fragment);
    }

    @Override
    public void inject(ExamPostFragment fragment) {
      injectExamPostFragment(fragment);
    }

    /**
     * Overload for the exam testing QuestionFragment; the imported publicrequest.form.question
     * QuestionFragment goes to injectQuestionFragment instead.
     */
    @Override
    public void inject(com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionFragment fragment) {
      injectQuestionFragment2(fragment);
    }

    @Override
    public void inject(QuestionMatchingFragment fragment) {
      injectQuestionMatchingFragment(fragment);
    }

    @Override
    public void inject(ExamListFragment fragment) {
      injectExamListFragment(fragment);
    }

    @Override
    public void inject(ExamUnEnrollFragment fragment) {
      injectExamUnEnrollFragment(fragment);
    }

    @Override
    public void inject(LearningPathListFragment fragment) {
      injectLearningPathListFragment(fragment);
    }

    @Override
    public void inject(LearningPathTabFragment fragment) {
      injectLearningPathTabFragment(fragment);
    }

    @Override
    public void inject(LearningPathScheduleUnEnrollFragment fragment) {
      injectLearningPathScheduleUnEnrollFragment(fragment);
    }

    @Override
    public void inject(LearningPathScheduleEnrollFragment fragment) {
      injectLearningPathScheduleEnrollFragment(fragment);
    }

    @Override
    public void inject(LearningPathScheduleContentFragment fragment) {
      injectLearningPathScheduleContentFragment(fragment);
    }

    @Override
    public void inject(LiveDetailFragment fragment) {
      injectLiveDetailFragment(fragment);
    }

    @Override
    public void inject(LiveListFragment fragment) {
      injectLiveListFragment(fragment);
    }

    @Override
    public void inject(ActivityEnrollFragment fragment) {
      injectActivityEnrollFragment(fragment);
    }

    @Override
    public void inject(ActivityUnEnrollFragment fragment) {
      injectActivityUnEnrollFragment(fragment);
    }

    @Override
    public void inject(ActivityListFragment fragment) {
      injectActivityListFragment(fragment);
    }

    @Override
    public void inject(LearningMaterialListFragment fragment) {
      injectLearningMaterialListFragment(fragment);
    }

    @Override
    public void inject(LearningMaterialEnrollFragment fragment) {
      injectLearningMaterialEnrollFragment(fragment);
    }

    @Override
    public void inject(DiscussionFragment fragment) {
      injectDiscussionFragment(fragment);
    }

    @Override
    public void inject(FlashCardPreviewFragment fragment) {
      injectFlashCardPreviewFragment(fragment);
    }

    @Override
    public void inject(MyMaterialListFragment fragment) {
      injectMyMaterialListFragment(fragment);
    }

    @Override
    public void inject(ScheduleConflictAlertFragment fragment) {
      injectScheduleConflictAlertFragment(fragment);
    }

    @Override
    public void inject(ScheduleConflictCancelContentFragment fragment) {
      injectScheduleConflictCancelContentFragment(fragment);
    }

    @Override
    public void inject(ContentProviderSummaryListFragment fragment) {
      injectContentProviderSummaryListFragment(fragment);
    }

    @Override
    public void inject(TalsazoXTabFragment fragment) {
      injectTalsazoXTabFragment(fragment);
    }

    @Override
    public void inject(LearningPlaylistListFragment fragment) {
      injectLearningPlaylistListFragment(fragment);
    }

    @Override
    public void inject(PlaylistManagementFragment fragment) {
      injectPlaylistManagementFragment(fragment);
    }

    @Override
    public void inject(PlaylistAskToAddFragment fragment) {
      injectPlaylistAskToAddFragment(fragment);
    }

    @Override
    public void inject(PlaylistRecommendFragment fragment) {
      injectPlaylistRecommendFragment(fragment);
    }

    @Override
    public void inject(PlaylistProgressCurriculumFragment fragment) {
      injectPlaylistProgressCurriculumFragment(fragment);
    }

    @Override
    public void inject(TeamDashboardListFragment fragment) {
      injectTeamDashboardListFragment(fragment);
    }

    @Override
    public void inject(TeamDashboardViewpagerFragment fragment) {
      injectTeamDashboardViewpagerFragment(fragment);
    }

    @Override
    public void inject(WebViewCustomFragment fragment) {
      injectWebViewCustomFragment(fragment);
    }

    @Override
    public void inject(ChooseMaterialTypeFragment fragment) {
      injectChooseMaterialTypeFragment(fragment);
    }

    /**
     * Calls new on every use, so each ChooseMaterialTypeFragment injection gets its own presenter
     * that the parent does not keep. Throws NullPointerException if dataManager() returns null.
     */
    private ChooseMaterialTypePresenter chooseMaterialTypePresenter() {
      return new ChooseMaterialTypePresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * Builds a new DataManagerUtils per call. Every fragment helper calls it first, so injecting
     * three fragments creates three DataManagerUtils objects even when their presenters come from
     * one cache.
     */
    private DataManagerUtils dataManagerUtils() {
      return new DataManagerUtils(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * The attachment package listener, not the attachment.download one the activity component also
     * offers. Within this class only the request-form QuestionFragment receives it.
     */
    private DownloadFileListener downloadFileListener() {
      return new DownloadFileListener(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * Sets the base DataManagerUtils and then the shared AboutPresenter; no adapter is set for
     * this fragment. The helper returns its argument, which is why the forwarding inject overload
     * can ignore the result.
     */
    @CanIgnoreReturnValue
    private AboutFragment injectAboutFragment(AboutFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      AboutFragment_MembersInjector.injectPresenter(instance, (AboutPresenter) configPersistentComponentImpl.aboutPresenterProvider.get());
      return instance;
    }

    /**
     * The presenter comes from the parent's cache, so two ActivityEnrollFragment instances
     * injected from one parent share one ActivityEnrollPresenter, while each gets its own new
     * ActivityEnrollAdapter. For example, two injections create two adapters and two
     * DataManagerUtils but only one presenter, built on the first call.
     */
    @CanIgnoreReturnValue
    private ActivityEnrollFragment injectActivityEnrollFragment(ActivityEnrollFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ActivityEnrollFragment_MembersInjector.injectPresenter(instance, (ActivityEnrollPresenter) configPersistentComponentImpl.activityEnrollPresenterProvider.get());
      ActivityEnrollFragment_MembersInjector.injectAdapter(instance, new ActivityEnrollAdapter());
      return instance;
    }

    /**
     * The cast to ActivityListPresenter is needed because the field is a raw Provider. The adapter
     * is made with new and is not given the presenter here, so linking the two is left to the
     * fragment.
     */
    @CanIgnoreReturnValue
    private ActivityListFragment injectActivityListFragment(ActivityListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ActivityListFragment_MembersInjector.injectPresenter(instance, (ActivityListPresenter) configPersistentComponentImpl.activityListPresenterProvider.get());
      ActivityListFragment_MembersInjector.injectAdapter(instance, new ActivityListAdapter());
      return instance;
    }

    /**
     * Enroll and unenroll fragments read different providers, so their presenters are separate
     * objects even when both fragments live under one parent.
     */
    @CanIgnoreReturnValue
    private ActivityUnEnrollFragment injectActivityUnEnrollFragment(
        ActivityUnEnrollFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ActivityUnEnrollFragment_MembersInjector.injectPresenter(instance, (ActivityUnEnrollPresenter) configPersistentComponentImpl.activityUnEnrollPresenterProvider.get());
      ActivityUnEnrollFragment_MembersInjector.injectAdapter(instance, new ActivityUnEnrollAdapter());
      return instance;
    }

    /**
     * Base field, then the cached CategoryListPresenter, then a new CategoryListAdapter.
     */
    @CanIgnoreReturnValue
    private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      CategoryListFragment_MembersInjector.injectPresenter(instance, (CategoryListPresenter) configPersistentComponentImpl.categoryListPresenterProvider.get());
      CategoryListFragment_MembersInjector.injectAdapter(instance, new CategoryListAdapter());
      return instance;
    }

    /**
     * Unlike most helpers here, the presenter is built fresh by chooseMaterialTypePresenter()
     * instead of coming from a parent provider, so it lives only as long as the fragment keeps it.
     * CreateMaterialAdapter is the same class MyMaterialListFragment receives as its second
     * adapter, but a separate instance.
     */
    @CanIgnoreReturnValue
    private ChooseMaterialTypeFragment injectChooseMaterialTypeFragment(
        ChooseMaterialTypeFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ChooseMaterialTypeFragment_MembersInjector.injectPresenter(instance, chooseMaterialTypePresenter());
      ChooseMaterialTypeFragment_MembersInjector.injectAdapter(instance, new CreateMaterialAdapter());
      return instance;
    }

    /**
     * Shared ClassesEnrollPresenter plus a new ClassesEnrollAdapter per injection.
     */
    @CanIgnoreReturnValue
    private ClassesEnrollFragment injectClassesEnrollFragment(ClassesEnrollFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ClassesEnrollFragment_MembersInjector.injectPresenter(instance, (ClassesEnrollPresenter) configPersistentComponentImpl.classesEnrollPresenterProvider.get());
      ClassesEnrollFragment_MembersInjector.injectAdapter(instance, new ClassesEnrollAdapter());
      return instance;
    }

    /**
     * Only the base DataManagerUtils is set; this graph gives the fragment neither a presenter nor
     * an adapter.
     */
    @CanIgnoreReturnValue
    private LearningCenterFragment injectLearningCenterFragment(
        LearningCenterFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      return instance;
    }

    /**
     * Presenter only, from the TalsazoX provider created near the end of initialize2; no adapter
     * is injected.
     */
    @CanIgnoreReturnValue
    private TalsazoXTabFragment injectTalsazoXTabFragment(TalsazoXTabFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      TalsazoXTabFragment_MembersInjector.injectPresenter(instance, (TalsazoXPresenter) configPersistentComponentImpl.talsazoXPresenterProvider.get());
      return instance;
    }

    /**
     * Presenter only; the classes tab fragment receives no adapter from this graph.
     */
    @CanIgnoreReturnValue
    private ClassesTabFragment injectClassesTabFragment(ClassesTabFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ClassesTabFragment_MembersInjector.injectPresenter(instance, (ClassesTabPresenter) configPersistentComponentImpl.classesTabPresenterProvider.get());
      return instance;
    }

    /**
     * Shared ClassesListPresenter and a fresh ClassesListAdapter.
     */
    @CanIgnoreReturnValue
    private ClassesListFragment injectClassesListFragment(ClassesListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ClassesListFragment_MembersInjector.injectPresenter(instance, (ClassesListPresenter) configPersistentComponentImpl.classesListPresenterProvider.get());
      ClassesListFragment_MembersInjector.injectAdapter(instance, new ClassesListAdapter());
      return instance;
    }

    /**
     * Reads classesUnEnrollPresenterProvider, separate from the enroll provider, so enrolled and
     * unenrolled class fragments never share a presenter.
     */
    @CanIgnoreReturnValue
    private ClassesUnEnrollFragment injectClassesUnEnrollFragment(
        ClassesUnEnrollFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ClassesUnEnrollFragment_MembersInjector.injectPresenter(instance, (ClassesUnEnrollPresenter) configPersistentComponentImpl.classesUnEnrollPresenterProvider.get());
      ClassesUnEnrollFragment_MembersInjector.injectAdapter(instance, new ClassesUnEnrollAdapter());
      return instance;
    }

    /**
     * Shared ClassesProgramListPresenter and a fresh ClassesProgramListAdapter.
     */
    @CanIgnoreReturnValue
    private ClassesProgramListFragment injectClassesProgramListFragment(
        ClassesProgramListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ClassesProgramListFragment_MembersInjector.injectPresenter(instance, (ClassesProgramListPresenter) configPersistentComponentImpl.classesProgramListPresenterProvider.get());
      ClassesProgramListFragment_MembersInjector.injectAdapter(instance, new ClassesProgramListAdapter());
      return instance;
    }

    /**
     * Shared ClassesProgramTypeListPresenter and a fresh ClassesProgramTypeListAdapter.
     */
    @CanIgnoreReturnValue
    private ClassesProgramTypeListFragment injectClassesProgramTypeListFragment(
        ClassesProgramTypeListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ClassesProgramTypeListFragment_MembersInjector.injectPresenter(instance, (ClassesProgramTypeListPresenter) configPersistentComponentImpl.classesProgramTypeListPresenterProvider.get());
      ClassesProgramTypeListFragment_MembersInjector.injectAdapter(instance, new ClassesProgramTypeListAdapter());
      return instance;
    }

    /**
     * Fills four members in order: base utils, shared presenter, new adapter, and a
     * MaterialFileListener from materialFileListener(). The listener is built with new each time,
     * so every injection gets its own listener even though the CourseEnrollPresenter is shared.
     */
    @CanIgnoreReturnValue
    private CourseEnrollFragment injectCourseEnrollFragment(CourseEnrollFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      CourseEnrollFragment_MembersInjector.injectPresenter(instance, (CourseEnrollPresenter) configPersistentComponentImpl.courseEnrollPresenterProvider.get());
      CourseEnrollFragment_MembersInjector.injectAdapter(instance, new CourseEnrollAdapter());
      CourseEnrollFragment_MembersInjector.injectPresenterFile(instance, materialFileListener());
      return instance;
    }

    /**
     * Shared CourseListPresenter and a fresh CourseListAdapter.
     */
    @CanIgnoreReturnValue
    private CourseListFragment injectCourseListFragment(CourseListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      CourseListFragment_MembersInjector.injectPresenter(instance, (CourseListPresenter) configPersistentComponentImpl.courseListPresenterProvider.get());
      CourseListFragment_MembersInjector.injectAdapter(instance, new CourseListAdapter());
      return instance;
    }

    /**
     * Like the enroll fragment it receives a fresh MaterialFileListener; these two course
     * fragments are the only callers of materialFileListener() in this class.
     */
    @CanIgnoreReturnValue
    private CourseUnEnrollFragment injectCourseUnEnrollFragment(CourseUnEnrollFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      CourseUnEnrollFragment_MembersInjector.injectPresenter(instance, (CourseUnEnrollPresenter) configPersistentComponentImpl.courseUnEnrollPresenterProvider.get());
      CourseUnEnrollFragment_MembersInjector.injectAdapter(instance, new CourseUnEnrollAdapter());
      CourseUnEnrollFragment_MembersInjector.injectPresenterFile(instance, materialFileListener());
      return instance;
    }

    /**
     * The DiscussionPresenter here is the same cached object DiscussionActivity receives from the
     * activity component under the same parent.
     */
    @CanIgnoreReturnValue
    private DiscussionFragment injectDiscussionFragment(DiscussionFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      DiscussionFragment_MembersInjector.injectPresenter(instance, (DiscussionPresenter) configPersistentComponentImpl.discussionPresenterProvider.get());
      return instance;
    }

    /**
     * The adapter is the minor.question QuestionAdapter, the same class SurveyFormListFragment
     * gets, but a separate instance; it is not the publicrequest.form.question adapter used by
     * QuestionFragment.
     */
    @CanIgnoreReturnValue
    private EnrollFormListFragment injectEnrollFormListFragment(EnrollFormListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      EnrollFormListFragment_MembersInjector.injectPresenter(instance, (EnrollFormListPresenter) configPersistentComponentImpl.enrollFormListPresenterProvider.get());
      EnrollFormListFragment_MembersInjector.injectAdapter(instance, new QuestionAdapter());
      return instance;
    }

    /**
     * Shared ExamListPresenter and a fresh ExamListAdapter.
     */
    @CanIgnoreReturnValue
    private ExamListFragment injectExamListFragment(ExamListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ExamListFragment_MembersInjector.injectPresenter(instance, (ExamListPresenter) configPersistentComponentImpl.examListPresenterProvider.get());
      ExamListFragment_MembersInjector.injectAdapter(instance, new ExamListAdapter());
      return instance;
    }

    /**
     * Pre and post exam fragments read different providers, so their presenters are never the same
     * object.
     */
    @CanIgnoreReturnValue
    private ExamPostFragment injectExamPostFragment(ExamPostFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ExamPostFragment_MembersInjector.injectPresenter(instance, (ExamPostPresenter) configPersistentComponentImpl.examPostPresenterProvider.get());
      ExamPostFragment_MembersInjector.injectAdapter(instance, new ExamPostAdapter());
      return instance;
    }

    /**
     * Shared ExamPrePresenter and a fresh ExamPreAdapter per injection.
     */
    @CanIgnoreReturnValue
    private ExamPreFragment injectExamPreFragment(ExamPreFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ExamPreFragment_MembersInjector.injectPresenter(instance, (ExamPrePresenter) configPersistentComponentImpl.examPrePresenterProvider.get());
      ExamPreFragment_MembersInjector.injectAdapter(instance, new ExamPreAdapter());
      return instance;
    }

    /**
     * Shared ExamUnEnrollPresenter and a fresh ExamUnEnrollAdapter.
     */
    @CanIgnoreReturnValue
    private ExamUnEnrollFragment injectExamUnEnrollFragment(ExamUnEnrollFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ExamUnEnrollFragment_MembersInjector.injectPresenter(instance, (ExamUnEnrollPresenter) configPersistentComponentImpl.examUnEnrollPresenterProvider.get());
      ExamUnEnrollFragment_MembersInjector.injectAdapter(instance, new ExamUnEnrollAdapter());
      return instance;
    }

    /**
     * The presenter is built fresh by learningMaterialFlashCardPreviewPresenter() on every
     * injection. LearningMaterialFlashCardPreviewActivity builds its own through the activity
     * component, so a preview fragment and preview activity never share a presenter.
     */
    @CanIgnoreReturnValue
    private FlashCardPreviewFragment injectFlashCardPreviewFragment(
        FlashCardPreviewFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      FlashCardPreviewFragment_MembersInjector.injectPresenter(instance, learningMaterialFlashCardPreviewPresenter());
      FlashCardPreviewFragment_MembersInjector.injectAdapter(instance, new PreviewQuizAdapter());
      return instance;
    }

    /**
     * Menu HomeFragment: the menu.home HomePresenter from homePresenterProvider and the imported
     * menu.home HomeAdapter.
     */
    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      HomeFragment_MembersInjector.injectPresenter(instance, (HomePresenter) configPersistentComponentImpl.homePresenterProvider.get());
      HomeFragment_MembersInjector.injectAdapter(instance, new HomeAdapter());
      return instance;
    }

    /**
     * Shared InquiryListPresenter and a fresh InquiryListAdapter.
     */
    @CanIgnoreReturnValue
    private InquiryListFragment injectInquiryListFragment(InquiryListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      InquiryListFragment_MembersInjector.injectPresenter(instance, (InquiryListPresenter) configPersistentComponentImpl.inquiryListPresenterProvider.get());
      InquiryListFragment_MembersInjector.injectAdapter(instance, new InquiryListAdapter());
      return instance;
    }

    /**
     * Reads instructorListPresenterProvider2, the instructor.list presenter; the activity with the
     * same simple name reads the first provider, so fragment and activity hold different presenter
     * classes while receiving the same adapter class.
     */
    @CanIgnoreReturnValue
    private InstructorListFragment injectInstructorListFragment(InstructorListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      InstructorListFragment_MembersInjector.injectPresenter(instance, (InstructorListPresenter) configPersistentComponentImpl.instructorListPresenterProvider2.get());
      InstructorListFragment_MembersInjector.injectAdapter(instance, new InstructorListAdapter());
      return instance;
    }

    /**
     * This fragment's adapter member is set through injectListAdapter rather than injectAdapter,
     * so a rename on the fragment side must follow that name.
     */
    @CanIgnoreReturnValue
    private ContentProviderListFragment injectContentProviderListFragment(
        ContentProviderListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ContentProviderListFragment_MembersInjector.injectPresenter(instance, (ContentProviderListPresenter) configPersistentComponentImpl.contentProviderListPresenterProvider.get());
      ContentProviderListFragment_MembersInjector.injectListAdapter(instance, new ContentProviderListAdapter());
      return instance;
    }

    /**
     * Shared ContentProviderSummaryListPresenter and a fresh ContentProviderSummaryAdapter.
     */
    @CanIgnoreReturnValue
    private ContentProviderSummaryListFragment injectContentProviderSummaryListFragment(
        ContentProviderSummaryListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ContentProviderSummaryListFragment_MembersInjector.injectPresenter(instance, (ContentProviderSummaryListPresenter) configPersistentComponentImpl.contentProviderSummaryListPresenterProvider.get());
      ContentProviderSummaryListFragment_MembersInjector.injectAdapter(instance, new ContentProviderSummaryAdapter());
      return instance;
    }

    /**
     * Contentprovider home screen: presenter from homePresenterProvider2 and a new
     * contentprovider.detail.home HomeAdapter, both named in full to avoid the imported menu.home
     * types.
     */
    @CanIgnoreReturnValue
    private com.talsazo.hrd.ui.main.contentprovider.detail.home.HomeFragment injectHomeFragment2(
        com.talsazo.hrd.ui.main.contentprovider.detail.home.HomeFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      com.talsazo.hrd.ui.main.contentprovider.detail.home.HomeFragment_MembersInjector.injectPresenter(instance, (com.talsazo.hrd.ui.main.contentprovider.detail.home.HomePresenter) configPersistentComponentImpl.homePresenterProvider2.get());
      com.talsazo.hrd.ui.main.contentprovider.detail.home.HomeFragment_MembersInjector.injectAdapter(instance, new com.talsazo.hrd.ui.main.contentprovider.detail.home.HomeAdapter());
      return instance;
    }

    /**
     * Shared ExplorePresenter and a fresh ExploreAdapter.
     */
    @CanIgnoreReturnValue
    private ExploreFragment injectExploreFragment(ExploreFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ExploreFragment_MembersInjector.injectPresenter(instance, (ExplorePresenter) configPersistentComponentImpl.explorePresenterProvider.get());
      ExploreFragment_MembersInjector.injectAdapter(instance, new ExploreAdapter());
      return instance;
    }

    /**
     * Adapter only, no presenter. LearningMaterialDetailAdapter is the same class
     * LearningMaterialDetailActivity receives for its unenroll adapter, but each injection makes a
     * separate instance.
     */
    @CanIgnoreReturnValue
    private LearningMaterialEnrollFragment injectLearningMaterialEnrollFragment(
        LearningMaterialEnrollFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningMaterialEnrollFragment_MembersInjector.injectAdapter(instance, new LearningMaterialDetailAdapter());
      return instance;
    }

    /**
     * Shared LearningMaterialListPresenter and a fresh LearningMaterialListAdapter.
     */
    @CanIgnoreReturnValue
    private LearningMaterialListFragment injectLearningMaterialListFragment(
        LearningMaterialListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningMaterialListFragment_MembersInjector.injectPresenter(instance, (LearningMaterialListPresenter) configPersistentComponentImpl.learningMaterialListPresenterProvider.get());
      LearningMaterialListFragment_MembersInjector.injectAdapter(instance, new LearningMaterialListAdapter());
      return instance;
    }

    /**
     * Shared LearningPathListPresenter and a fresh LearningPathListAdapter.
     */
    @CanIgnoreReturnValue
    private LearningPathListFragment injectLearningPathListFragment(
        LearningPathListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningPathListFragment_MembersInjector.injectPresenter(instance, (LearningPathListPresenter) configPersistentComponentImpl.learningPathListPresenterProvider.get());
      LearningPathListFragment_MembersInjector.injectAdapter(instance, new LearningPathListAdapter());
      return instance;
    }

    /**
     * Shared LearningPathScheduleContentPresenter and a fresh content adapter.
     */
    @CanIgnoreReturnValue
    private LearningPathScheduleContentFragment injectLearningPathScheduleContentFragment(
        LearningPathScheduleContentFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningPathScheduleContentFragment_MembersInjector.injectPresenter(instance, (LearningPathScheduleContentPresenter) configPersistentComponentImpl.learningPathScheduleContentPresenterProvider.get());
      LearningPathScheduleContentFragment_MembersInjector.injectAdapter(instance, new LearningPathScheduleContentAdapter());
      return instance;
    }

    /**
     * Presenter only; unlike the unenroll fragment below, the enroll fragment gets no adapter from
     * this graph.
     */
    @CanIgnoreReturnValue
    private LearningPathScheduleEnrollFragment injectLearningPathScheduleEnrollFragment(
        LearningPathScheduleEnrollFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningPathScheduleEnrollFragment_MembersInjector.injectPresenter(instance, (LearningPathScheduleEnrollPresenter) configPersistentComponentImpl.learningPathScheduleEnrollPresenterProvider.get());
      return instance;
    }

    /**
     * Shared unenroll presenter plus a fresh LearningPathScheduleUnEnrollAdapter.
     */
    @CanIgnoreReturnValue
    private LearningPathScheduleUnEnrollFragment injectLearningPathScheduleUnEnrollFragment(
        LearningPathScheduleUnEnrollFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningPathScheduleUnEnrollFragment_MembersInjector.injectPresenter(instance, (LearningPathScheduleUnEnrollPresenter) configPersistentComponentImpl.learningPathScheduleUnEnrollPresenterProvider.get());
      LearningPathScheduleUnEnrollFragment_MembersInjector.injectAdapter(instance, new LearningPathScheduleUnEnrollAdapter());
      return instance;
    }

    /**
     * Presenter only, from learningPathTabPresenterProvider.
     */
    @CanIgnoreReturnValue
    private LearningPathTabFragment injectLearningPathTabFragment(LearningPathTabFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningPathTabFragment_MembersInjector.injectPresenter(instance, (LearningPathTabPresenter) configPersistentComponentImpl.learningPathTabPresenterProvider.get());
      return instance;
    }

    /**
     * Provider-backed, unlike the playlist management, ask-to-add, recommend and
     * progress-curriculum fragments below, which each get a freshly built presenter.
     */
    @CanIgnoreReturnValue
    private LearningPlaylistListFragment injectLearningPlaylistListFragment(
        LearningPlaylistListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningPlaylistListFragment_MembersInjector.injectPresenter(instance, (LearningPlaylistListPresenter) configPersistentComponentImpl.learningPlaylistListPresenterProvider.get());
      LearningPlaylistListFragment_MembersInjector.injectAdapter(instance, new LearningPlaylistListAdapter());
      return instance;
    }

    /**
     * Shared LearningProgramListPresenter and a fresh LearningProgramListAdapter.
     */
    @CanIgnoreReturnValue
    private LearningProgramListFragment injectLearningProgramListFragment(
        LearningProgramListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningProgramListFragment_MembersInjector.injectPresenter(instance, (LearningProgramListPresenter) configPersistentComponentImpl.learningProgramListPresenterProvider.get());
      LearningProgramListFragment_MembersInjector.injectAdapter(instance, new LearningProgramListAdapter());
      return instance;
    }

    /**
     * Reads liveDetailPresenterProvider2 and casts to the imported minor.live.detail
     * LiveDetailPresenter; the adapter is the minor.live.detail LiveDetailAdapter as well.
     */
    @CanIgnoreReturnValue
    private LiveDetailFragment injectLiveDetailFragment(LiveDetailFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LiveDetailFragment_MembersInjector.injectPresenter(instance, (LiveDetailPresenter) configPersistentComponentImpl.liveDetailPresenterProvider2.get());
      LiveDetailFragment_MembersInjector.injectAdapter(instance, new LiveDetailAdapter());
      return instance;
    }

    /**
     * Shared LiveListPresenter and a fresh LiveListAdapter.
     */
    @CanIgnoreReturnValue
    private LiveListFragment injectLiveListFragment(LiveListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LiveListFragment_MembersInjector.injectPresenter(instance, (LiveListPresenter) configPersistentComponentImpl.liveListPresenterProvider.get());
      LiveListFragment_MembersInjector.injectAdapter(instance, new LiveListAdapter());
      return instance;
    }

    /**
     * Shared MessagePresenter and a fresh MessageAdapter.
     */
    @CanIgnoreReturnValue
    private MessageFragment injectMessageFragment(MessageFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MessageFragment_MembersInjector.injectPresenter(instance, (MessagePresenter) configPersistentComponentImpl.messagePresenterProvider.get());
      MessageFragment_MembersInjector.injectAdapter(instance, new MessageAdapter());
      return instance;
    }

    /**
     * Shared MorePresenter and a fresh MoreAdapter.
     */
    @CanIgnoreReturnValue
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MoreFragment_MembersInjector.injectPresenter(instance, (MorePresenter) configPersistentComponentImpl.morePresenterProvider.get());
      MoreFragment_MembersInjector.injectAdapter(instance, new MoreAdapter());
      return instance;
    }

    /**
     * Sets six members: the base utils, the shared presenter and five adapters. The four filter
     * adapters are distinct MyLibraryContentFilterAdapter objects, one per field, so changing one
     * never changes another; one injection creates five adapters, two injections create ten, but
     * the presenter stays one.
     */
    @CanIgnoreReturnValue
    private MyLibraryContentFragment injectMyLibraryContentFragment(
        MyLibraryContentFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MyLibraryContentFragment_MembersInjector.injectPresenter(instance, (MyLibraryContentPresenter) configPersistentComponentImpl.myLibraryContentPresenterProvider.get());
      MyLibraryContentFragment_MembersInjector.injectAdapter(instance, new MyLibraryContentAdapter());
      MyLibraryContentFragment_MembersInjector.injectAdapterFilterTodo(instance, new MyLibraryContentFilterAdapter());
      MyLibraryContentFragment_MembersInjector.injectAdapterFilterDoing(instance, new MyLibraryContentFilterAdapter());
      MyLibraryContentFragment_MembersInjector.injectAdapterFilterDone(instance, new MyLibraryContentFilterAdapter());
      MyLibraryContentFragment_MembersInjector.injectAdapterFilterSuggestion(instance, new MyLibraryContentFilterAdapter());
      return instance;
    }

    /**
     * Shared MyLibraryDashboardPresenter and a fresh MyLibraryDashboardAdapter.
     */
    @CanIgnoreReturnValue
    private MyLibraryDashboardFragment injectMyLibraryDashboardFragment(
        MyLibraryDashboardFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MyLibraryDashboardFragment_MembersInjector.injectPresenter(instance, (MyLibraryDashboardPresenter) configPersistentComponentImpl.myLibraryDashboardPresenterProvider.get());
      MyLibraryDashboardFragment_MembersInjector.injectAdapter(instance, new MyLibraryDashboardAdapter());
      return instance;
    }

    /**
     * Presenter only, from myLibraryPresenterProvider.
     */
    @CanIgnoreReturnValue
    private MyLibraryFragment injectMyLibraryFragment(MyLibraryFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MyLibraryFragment_MembersInjector.injectPresenter(instance, (MyLibraryPresenter) configPersistentComponentImpl.myLibraryPresenterProvider.get());
      return instance;
    }

    /**
     * Shared MyLibraryHistoryPresenter and a fresh MyLibraryHistoryAdapter.
     */
    @CanIgnoreReturnValue
    private MyLibraryHistoryFragment injectMyLibraryHistoryFragment(
        MyLibraryHistoryFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MyLibraryHistoryFragment_MembersInjector.injectPresenter(instance, (MyLibraryHistoryPresenter) configPersistentComponentImpl.myLibraryHistoryPresenterProvider.get());
      MyLibraryHistoryFragment_MembersInjector.injectAdapter(instance, new MyLibraryHistoryAdapter());
      return instance;
    }

    /**
     * Presenter only, from myLibraryProfilePresenterProvider.
     */
    @CanIgnoreReturnValue
    private MyLibraryProfileFragment injectMyLibraryProfileFragment(
        MyLibraryProfileFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MyLibraryProfileFragment_MembersInjector.injectPresenter(instance, (MyLibraryProfilePresenter) configPersistentComponentImpl.myLibraryProfilePresenterProvider.get());
      return instance;
    }

    /**
     * The presenter comes from myMaterialListPresenter(), built new per injection, and the
     * fragment receives two adapters: a MyMaterialListAdapter and a CreateMaterialAdapter set
     * through injectMycreatematerialadapter.
     */
    @CanIgnoreReturnValue
    private MyMaterialListFragment injectMyMaterialListFragment(MyMaterialListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MyMaterialListFragment_MembersInjector.injectPresenter(instance, myMaterialListPresenter());
      MyMaterialListFragment_MembersInjector.injectAdapter(instance, new MyMaterialListAdapter());
      MyMaterialListFragment_MembersInjector.injectMycreatematerialadapter(instance, new CreateMaterialAdapter());
      return instance;
    }

    /**
     * Search presenter and a fresh NewSearchItemAdapter for the multi-content item fragment.
     */
    @CanIgnoreReturnValue
    private NewMultiContentItemFragment injectNewMultiContentItemFragment(
        NewMultiContentItemFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NewMultiContentItemFragment_MembersInjector.injectPresenter(instance, (NewSearchItemPresenter) configPersistentComponentImpl.newSearchItemPresenterProvider.get());
      NewMultiContentItemFragment_MembersInjector.injectAdapter(instance, new NewSearchItemAdapter());
      return instance;
    }

    /**
     * Presenter only, from notificationMessagePresenterProvider.
     */
    @CanIgnoreReturnValue
    private NotificationMessageFragment injectNotificationMessageFragment(
        NotificationMessageFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NotificationMessageFragment_MembersInjector.injectPresenter(instance, (NotificationMessagePresenter) configPersistentComponentImpl.notificationMessagePresenterProvider.get());
      return instance;
    }

    /**
     * Menu notification fragment: cached NotificationPresenter and a fresh NotificationAdapter.
     */
    @CanIgnoreReturnValue
    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NotificationFragment_MembersInjector.injectPresenter(instance, (NotificationPresenter) configPersistentComponentImpl.notificationPresenterProvider.get());
      NotificationFragment_MembersInjector.injectAdapter(instance, new NotificationAdapter());
      return instance;
    }

    /**
     * Receives the same NotificationPresenter instance as the menu notification fragment, cast to
     * the imported menu.notification type, plus its own new NotificationAdapter of that same
     * class.
     */
    @CanIgnoreReturnValue
    private com.talsazo.hrd.ui.main.menu.notificationmessage.notification.NotificationFragment injectNotificationFragment2(
        com.talsazo.hrd.ui.main.menu.notificationmessage.notification.NotificationFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      com.talsazo.hrd.ui.main.menu.notificationmessage.notification.NotificationFragment_MembersInjector.injectPresenter(instance, (NotificationPresenter) configPersistentComponentImpl.notificationPresenterProvider.get());
      com.talsazo.hrd.ui.main.menu.notificationmessage.notification.NotificationFragment_MembersInjector.injectAdapter(instance, new NotificationAdapter());
      return instance;
    }

    /**
     * Presenter built fresh by playlistAskToAddPresenter(), so each injection gets a new one that
     * the parent does not cache.
     */
    @CanIgnoreReturnValue
    private PlaylistAskToAddFragment injectPlaylistAskToAddFragment(
        PlaylistAskToAddFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PlaylistAskToAddFragment_MembersInjector.injectPresenter(
          instance, playlistAskToAddPresenter());
      PlaylistAskToAddFragment_MembersInjector.injectAdapter(
          instance, new PlaylistAskToAddAdapter());
      return instance;
    }

    /**
     * Presenter built fresh by playlistRecommendPresenter() and a new RecommendAdapter.
     */
    @CanIgnoreReturnValue
    private PlaylistRecommendFragment injectPlaylistRecommendFragment(
        PlaylistRecommendFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PlaylistRecommendFragment_MembersInjector.injectPresenter(
          instance, playlistRecommendPresenter());
      PlaylistRecommendFragment_MembersInjector.injectAdapter(
          instance, new RecommendAdapter());
      return instance;
    }

    /**
     * Presenter built fresh by playlistProgressCurriculumPresenter() and a new
     * PlaylistProgressCurriculumAdapter.
     */
    @CanIgnoreReturnValue
    private PlaylistProgressCurriculumFragment injectPlaylistProgressCurriculumFragment(
        PlaylistProgressCurriculumFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PlaylistProgressCurriculumFragment_MembersInjector.injectPresenter(
          instance, playlistProgressCurriculumPresenter());
      PlaylistProgressCurriculumFragment_MembersInjector.injectAdapter(
          instance, new PlaylistProgressCurriculumAdapter());
      return instance;
    }

    /**
     * Fresh PlaylistManagementPresenter and two separate PlaylistManagementContentAdapter objects,
     * one for the content list and one for the second list, so each list keeps its own adapter.
     */
    @CanIgnoreReturnValue
    private PlaylistManagementFragment injectPlaylistManagementFragment(
        PlaylistManagementFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PlaylistManagementFragment_MembersInjector.injectPresenter(
          instance, playlistManagementPresenter());
      PlaylistManagementFragment_MembersInjector.injectAdapterContentPlaylistManagement(
          instance, new PlaylistManagementContentAdapter());
      PlaylistManagementFragment_MembersInjector.injectAdapterSecondListManagement(
          instance, new PlaylistManagementContentAdapter());
      return instance;
    }

    /**
     * Adapter only, no presenter; the alert and cancel-content fragments each get their own
     * ScheduleConflictContentAdapter.
     */
    @CanIgnoreReturnValue
    private ScheduleConflictAlertFragment injectScheduleConflictAlertFragment(
        ScheduleConflictAlertFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ScheduleConflictAlertFragment_MembersInjector.injectAdapter(
          instance, new ScheduleConflictContentAdapter());
      return instance;
    }

    /**
     * Same adapter class as the alert fragment, separate instance, no presenter.
     */
    @CanIgnoreReturnValue
    private ScheduleConflictCancelContentFragment injectScheduleConflictCancelContentFragment(
        ScheduleConflictCancelContentFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ScheduleConflictCancelContentFragment_MembersInjector.injectAdapter(
          instance, new ScheduleConflictContentAdapter());
      return instance;
    }

    /**
     * Shared RequestListPresenter and a fresh RequestListAdapter.
     */
    @CanIgnoreReturnValue
    private RequestListFragment injectRequestListFragment(RequestListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      RequestListFragment_MembersInjector.injectPresenter(
          instance, (RequestListPresenter) configPersistentComponentImpl.requestListPresenterProvider.get());
      RequestListFragment_MembersInjector.injectAdapter(
          instance, new RequestListAdapter());
      return instance;
    }

    /**
     * Shared PublicLearningListPresenter and a fresh PublicLearningListAdapter.
     */
    @CanIgnoreReturnValue
    private PublicLearningListFragment injectPublicLearningListFragment(
        PublicLearningListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PublicLearningListFragment_MembersInjector.injectPresenter(
          instance, (PublicLearningListPresenter) configPersistentComponentImpl.publicLearningListPresenterProvider.get());
      PublicLearningListFragment_MembersInjector.injectAdapter(
          instance, new PublicLearningListAdapter());
      return instance;
    }

    /**
     * Shared PublicLearningSourcePresenter and a fresh PublicLearningSourceAdapter.
     */
    @CanIgnoreReturnValue
    private PublicLearningSourceFragment injectPublicLearningSourceFragment(
        PublicLearningSourceFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PublicLearningSourceFragment_MembersInjector.injectPresenter(
          instance, (PublicLearningSourcePresenter) configPersistentComponentImpl.publicLearningSourcePresenterProvider.get());
      PublicLearningSourceFragment_MembersInjector.injectAdapter(
          instance, new PublicLearningSourceAdapter());
      return instance;
    }

    /**
     * Shared SurveyFormListPresenter and a new minor.question QuestionAdapter, the class
     * EnrollFormListFragment also receives.
     */
    @CanIgnoreReturnValue
    private SurveyFormListFragment injectSurveyFormListFragment(SurveyFormListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      SurveyFormListFragment_MembersInjector.injectPresenter(
          instance, (SurveyFormListPresenter) configPersistentComponentImpl.surveyFormListPresenterProvider.get());
      SurveyFormListFragment_MembersInjector.injectAdapter(instance, new QuestionAdapter());
      return instance;
    }

    /**
     * Fills four members: base utils, the request-form QuestionPresenter, the
     * publicrequest.form.question QuestionAdapter named in full, and a new DownloadFileListener
     * from downloadFileListener().
     */
    @CanIgnoreReturnValue
    private QuestionFragment injectQuestionFragment(QuestionFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      QuestionFragment_MembersInjector.injectPresenter(
          instance, (QuestionPresenter) configPersistentComponentImpl.questionPresenterProvider.get());
      QuestionFragment_MembersInjector.injectAdapter(
          instance, new com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.QuestionAdapter());
      QuestionFragment_MembersInjector.injectPresenterFile(instance, downloadFileListener());
      return instance;
    }

    /**
     * The adapter is MatchingAdapter from the custom exam testing view package; the presenter is
     * the shared QuestionMatchingPresenter.
     */
    @CanIgnoreReturnValue
    private QuestionMatchingFragment injectQuestionMatchingFragment(QuestionMatchingFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      QuestionMatchingFragment_MembersInjector.injectPresenter(
          instance, (QuestionMatchingPresenter) configPersistentComponentImpl.questionMatchingPresenterProvider.get());
      QuestionMatchingFragment_MembersInjector.injectAdapter(
          instance, new MatchingAdapter());
      return instance;
    }

    /**
     * Exam question fragment: presenter from questionPresenterProvider2 and a new
     * exam.testing.question QuestionAdapter, both named in full.
     */
    @CanIgnoreReturnValue
    private com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionFragment injectQuestionFragment2(
        com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionFragment_MembersInjector.injectPresenter(
          instance, (com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionPresenter) configPersistentComponentImpl.questionPresenterProvider2.get());
      com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionFragment_MembersInjector.injectAdapter(
          instance, new com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionAdapter());
      return instance;
    }

    /**
     * SurveyListAdapter here is the same class SurveyActivity receives, but each injection builds
     * its own instance.
     */
    @CanIgnoreReturnValue
    private SurveyListFragment injectSurveyListFragment(SurveyListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      SurveyListFragment_MembersInjector.injectPresenter(
          instance, (SurveyListPresenter) configPersistentComponentImpl.surveyListPresenterProvider.get());
      SurveyListFragment_MembersInjector.injectAdapter(instance, new SurveyListAdapter());
      return instance;
    }

    /**
     * Shared SurveyStandalonePresenter and a fresh SurveyStandaloneAdapter.
     */
    @CanIgnoreReturnValue
    private SurveyStandaloneFragment injectSurveyStandaloneFragment(SurveyStandaloneFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      SurveyStandaloneFragment_MembersInjector.injectPresenter
          (instance, (SurveyStandalonePresenter) configPersistentComponentImpl.surveyStandalonePresenterProvider.get());
      SurveyStandaloneFragment_MembersInjector.injectAdapter(instance, new SurveyStandaloneAdapter());
      return instance;
    }

    /**
     * Only the base DataManagerUtils is set for the web view fragment.
     */
    @CanIgnoreReturnValue
    private WebViewCustomFragment injectWebViewCustomFragment(WebViewCustomFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      return instance;
    }

    /**
     * Only the base DataManagerUtils is set; the view pager fragment gets no presenter here.
     */
    @CanIgnoreReturnValue
    private TeamDashboardViewpagerFragment injectTeamDashboardViewpagerFragment(
        TeamDashboardViewpagerFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      return instance;
    }

    /**
     * Presenter built fresh by teamDashboardListPresenter() on each injection, plus a new
     * TeamDashboardListAdapter.
     */
    @CanIgnoreReturnValue
    private TeamDashboardListFragment injectTeamDashboardListFragment(
        TeamDashboardListFragment instance) {
      InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      TeamDashboardListFragment_MembersInjector.injectPresenter(
          instance, teamDashboardListPresenter());
      TeamDashboardListFragment_MembersInjector.injectAdapter(
          instance, new TeamDashboardListAdapter());
      return instance;
    }

    /**
     * New presenter per call with no caching; two FlashCardPreviewFragment injections give two
     * independent presenters. Throws NullPointerException if dataManager() returns null.
     */
    private LearningMaterialFlashCardPreviewPresenter learningMaterialFlashCardPreviewPresenter() {
      return new LearningMaterialFlashCardPreviewPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New listener per call; used only by the two course enroll and unenroll fragments in this
     * class.
     */
    private MaterialFileListener materialFileListener() {
      return new MaterialFileListener(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New MyMaterialListPresenter per call, so its state ends with the fragment that holds it.
     */
    private MyMaterialListPresenter myMaterialListPresenter() {
      return new MyMaterialListPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New PlaylistAskToAddPresenter per call, never shared between fragments.
     */
    private PlaylistAskToAddPresenter playlistAskToAddPresenter() {
      return new PlaylistAskToAddPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    private PlaylistRecommendPresenter playlistRecommendPresenter() {
      return new PlaylistRecommendPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    private PlaylistProgressCurriculumPresenter playlistProgressCurriculumPresenter() {
      return new PlaylistProgressCurriculumPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New PlaylistManagementPresenter per call; the two adapters set beside it are not handed this
     * presenter here.
     */
    private PlaylistManagementPresenter playlistManagementPresenter() {
      return new PlaylistManagementPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New TeamDashboardListPresenter per call, separate from the TeamDashboardLibraryPresenter
     * that the activity component builds.
     */
    private TeamDashboardListPresenter teamDashboardListPresenter() {
      return new TeamDashboardListPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }
  }

  /**
   * Handles activity injection; each inject overload forwards to a private injector for that exact
   * activity type, so the static type at the call site decides which fields get set.
   *
   * Per-activity subcomponent. Every inject overload only forwards to a matching inject<Name>
   * helper, so the overload Java picks is chosen at compile time from the declared activity type.
   * A subclass passed as its parent's type gets only the parent's fields injected.
   *
   * Activity-scoped subcomponent. It holds a reference to its parent ConfigPersistentComponentImpl
   * so that presenters and the application-level DataManager are resolved through that parent
   * instead of being duplicated here.
   *
   * Activity-level component nested under one ConfigPersistentComponentImpl. Presenters taken
   * from that parent's providers are shared through the parent, while adapters and players built
   * here with new are made fresh for every injection.
   *
   * One instance serves one activity graph. It holds a reference to its parent component so
   * presenter providers can be reached without passing them to every inject method.
   *
   * Per-activity subcomponent. It holds the parent implementation so that presenters come from the
   * parent's providers, while captureUtils() and dataManagerUtils() are resolved at this level.
   *
   * Wires the members of each activity. Every inject method sets the two base fields from
   * InjectDaggerActivity first and then the activity's own fields, so a subclass field is never
   * set while the base fields are still empty.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Parent component this subcomponent reads from. Every provision method below reaches the
     * application-level dataManager() through it, so it must be set before any inject call runs.
     *
     * Parent component that owns the presenter providers. Every getXxxProvider(...).get() call
     * below reads from this instance, so two activity components with the same parent see
     * whatever scoping those providers apply.
     *
     * Presenters are always fetched through this parent. Their lifetime is set by the parent's
     * providers, not by this activity-level component, so a new ActivityComponentImpl does not by
     * itself mean new presenters.
     *
     * Parent implementation. Every presenter reached through its static getters is obtained from
     * the parent, not built here.
     *
     * Parent component. Provider-backed presenters and the application-level dataManager are
     * reached through it.
     */
    private final ConfigPersistentComponentImpl configPersistentComponentImpl;

    /**
     * Base-type overload: it sets only the two fields that InjectDaggerActivity declares. Because
     * overloads are chosen by declared type, an activity passed as InjectDaggerActivity gets no
     * presenter even if its own class has a dedicated overload here.
     */
    @Override
    public void inject(InjectDaggerActivity activity) {
      injectInjectDaggerActivity(activity);
    }

    /**
     * Stores the parent only; no objects are made until an inject method runs, and each inject
     * call builds its own helpers.
     */
    private ActivityComponentImpl(
        ConfigPersistentComponentImpl configPersistentComponentImpl, ActivityModule activityModule) {

      this.configPersistentComponentImpl = configPersistentComponentImpl;

    }

    /**
     * Like every overload in this class, it forwards to a private helper and ignores the returned
     * instance, which is the same activity passed in.
     */
    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }

    @Override
    public void inject(ApproveFlowActivity activity) {
      injectApproveFlowActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(NewLoginActivity activity) {
      injectNewLoginActivity(activity);
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    /**
     * The new forgot-password screen is filled from the same provider as the old one, so both hold
     * one ForgotPasswordPresenter.
     */
    @Override
    public void inject(NewForgotPasswordActivity activity) {
      injectNewForgotPasswordActivity(activity);
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }

    /**
     * The new reset-password screen shares the login.reset presenter with ResetPasswordActivity.
     */
    @Override
    public void inject(NewResetPasswordActivity activity) {
      injectNewResetPasswordActivity(activity);
    }

    @Override
    public void inject(AccountLockActivity activity) {
      injectAccountLockActivity(activity);
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    @Override
    public void inject(ForgotPasswordResultActivity activity) {
      injectForgotPasswordResultActivity(activity);
    }

    @Override
    public void inject(NewForgotPasswordResultActivity activity) {
      injectNewForgotPasswordResultActivity(activity);
    }

    @Override
    public void inject(ForgotPasswordOTPActivity activity) {
      injectForgotPasswordOTPActivity(activity);
    }

    @Override
    public void inject(NewForgotPasswordOTPActivity activity) {
      injectNewForgotPasswordOTPActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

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
     * Overload for the myprofile.resetpassword ResetPasswordActivity, a different class from the
     * imported login.reset one, routed to injectResetPasswordActivity2.
     */
    @Override
    public void inject(com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword.ResetPasswordActivity activity) {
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
     * New CaptureUtils per call; every activity helper calls it first, so each injected activity
     * owns its own CaptureUtils. Throws NullPointerException if dataManager() returns null.
     */
    private CaptureUtils captureUtils() {
      return new CaptureUtils(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * A separate method from the fragment component's dataManagerUtils(), so an activity and its
     * fragments each get distinct DataManagerUtils objects built around whatever dataManager()
     * returns at that moment.
     */
    private DataManagerUtils dataManagerUtils() {
      return new DataManagerUtils(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * ClassesDetailActivity has no provider in the parent, so each injection builds a new
     * ClassesDetailPresenter that is not shared with any other screen.
     */
    private ClassesDetailPresenter classesDetailPresenter() {
      return new ClassesDetailPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New CriteriaDetailPresenter per injection; nothing caches it.
     */
    private CriteriaDetailPresenter criteriaDetailPresenter() {
      return new CriteriaDetailPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * Separate from the fragment component's method of the same name; the activity and fragment
     * that choose material types always get different presenter objects.
     */
    private ChooseMaterialTypePresenter chooseMaterialTypePresenter() {
      return new ChooseMaterialTypePresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New CreatePlaylistPresenter per injection.
     */
    private CreatePlaylistPresenter createPlaylistPresenter() {
      return new CreatePlaylistPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New CollaboratorPresenter per injection.
     */
    private CollaboratorPresenter collaboratorPresenter() {
      return new CollaboratorPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * The attachment package listener. Among activities, LearningMaterialDetailActivity,
     * MaterialDocActivity and NewMaterialDocActivity receive it; each call makes a new one.
     */
    private DownloadFileListener downloadFileListener() {
      return new DownloadFileListener(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * The attachment.download package listener, a different class from downloadFileListener().
     * CheckListDetailActivity, LearningHistoryExportActivity and PublicRequestActivity receive
     * this one.
     */
    private com.talsazo.hrd.ui.main.content.minor.attachment.download.DownloadFileListener downloadFileListener2(
        ) {
      return new com.talsazo.hrd.ui.main.content.minor.attachment.download.DownloadFileListener(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New FlashCardListPresenter per injection.
     */
    private FlashCardListPresenter flashCardListPresenter() {
      return new FlashCardListPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * Both identification photo activities call this, and each call builds a new presenter, so the
     * photo screen and the camera screen never share presenter state.
     */
    private IdentificationPhotoPresenter identificationPhotoPresenter() {
      return new IdentificationPhotoPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * Base fields in order, CaptureUtils then DataManagerUtils, each newly built, then the cached
     * AccountLockPresenter.
     */
    @CanIgnoreReturnValue
    private AccountLockActivity injectAccountLockActivity(AccountLockActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      AccountLockActivity_MembersInjector.injectPresenter(instance, (AccountLockPresenter) configPersistentComponentImpl.accountLockPresenterProvider.get());
      return instance;
    }

    /**
     * Presenter only after the base fields; the activity detail screen gets no adapter from this
     * graph.
     */
    @CanIgnoreReturnValue
    private ActivityDetailActivity injectActivityDetailActivity(ActivityDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ActivityDetailActivity_MembersInjector.injectPresenter(instance, (ActivityDetailPresenter) configPersistentComponentImpl.activityDetailPresenterProvider.get());
      return instance;
    }

    /**
     * Shared ApprovalResultPresenter and a fresh ApprovalResultAdapter.
     */
    @CanIgnoreReturnValue
    private ApprovalResultActivity injectApprovalResultActivity(ApprovalResultActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ApprovalResultActivity_MembersInjector.injectPresenter(instance, (ApprovalResultPresenter) configPersistentComponentImpl.approvalResultPresenterProvider.get());
      ApprovalResultActivity_MembersInjector.injectAdapter(instance, new ApprovalResultAdapter());
      return instance;
    }

    /**
     * Shared ApproveFlowPresenter, whose provider is among the first wrapped in initialize, and a
     * fresh ApproveFlowAdapter.
     */
    @CanIgnoreReturnValue
    private ApproveFlowActivity injectApproveFlowActivity(ApproveFlowActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ApproveFlowActivity_MembersInjector.injectPresenter(instance, (ApproveFlowPresenter) configPersistentComponentImpl.approveFlowPresenterProvider.get());
      ApproveFlowActivity_MembersInjector.injectAdapter(instance, new ApproveFlowAdapter());
      return instance;
    }

    /**
     * Shared CalendarPresenter and a fresh CalendarAdapter.
     */
    @CanIgnoreReturnValue
    private CalendarActivity injectCalendarActivity(CalendarActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      CalendarActivity_MembersInjector.injectPresenter(instance, (CalendarPresenter) configPersistentComponentImpl.calendarPresenterProvider.get());
      CalendarActivity_MembersInjector.injectAdapter(instance, new CalendarAdapter());
      return instance;
    }

    /**
     * Shared CheckInPresenter and a fresh CheckInAdapter.
     */
    @CanIgnoreReturnValue
    private CheckInActivity injectCheckInActivity(CheckInActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      CheckInActivity_MembersInjector.injectPresenter(instance, (CheckInPresenter) configPersistentComponentImpl.checkInPresenterProvider.get());
      CheckInActivity_MembersInjector.injectAdapter(instance, new CheckInAdapter());
      return instance;
    }

    /**
     * After presenter and adapter it sets presenterFile to the attachment.download listener from
     * downloadFileListener2(), not the attachment one.
     */
    @CanIgnoreReturnValue
    private CheckListDetailActivity injectCheckListDetailActivity(CheckListDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      CheckListDetailActivity_MembersInjector.injectPresenter(instance, (CheckListDetailPresenter) configPersistentComponentImpl.checkListDetailPresenterProvider.get());
      CheckListDetailActivity_MembersInjector.injectAdapter(instance, new CheckListDetailAdapter());
      CheckListDetailActivity_MembersInjector.injectPresenterFile(instance, downloadFileListener2());
      return instance;
    }

    /**
     * Fresh presenter from this class's chooseMaterialTypePresenter() and a fresh
     * CreateMaterialAdapter.
     */
    @CanIgnoreReturnValue
    private ChooseMaterialTypeActivity injectChooseMaterialTypeActivity(
        ChooseMaterialTypeActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ChooseMaterialTypeActivity_MembersInjector.injectPresenter(instance, chooseMaterialTypePresenter());
      ChooseMaterialTypeActivity_MembersInjector.injectAdapter(instance, new CreateMaterialAdapter());
      return instance;
    }

    /**
     * Presenter only, built new by classesDetailPresenter(); reopening the screen yields a new
     * presenter even under the same parent.
     */
    @CanIgnoreReturnValue
    private ClassesDetailActivity injectClassesDetailActivity(ClassesDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ClassesDetailActivity_MembersInjector.injectPresenter(instance, classesDetailPresenter());
      return instance;
    }

    /**
     * Cached ClassesProgramDetailPresenter only.
     */
    @CanIgnoreReturnValue
    private ClassesProgramDetailActivity injectClassesProgramDetailActivity(
        ClassesProgramDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ClassesProgramDetailActivity_MembersInjector.injectPresenter(instance, (ClassesProgramDetailPresenter) configPersistentComponentImpl.classesProgramDetailPresenterProvider.get());
      return instance;
    }

    /**
     * Cached CloudemyPresenter only.
     */
    @CanIgnoreReturnValue
    private CloudemyActivity injectCloudemyActivity(CloudemyActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      CloudemyActivity_MembersInjector.injectPresenter(instance, (CloudemyPresenter) configPersistentComponentImpl.cloudemyPresenterProvider.get());
      return instance;
    }

    /**
     * Fresh CollaboratorPresenter only.
     */
    @CanIgnoreReturnValue
    private CollaboratorActivity injectCollaboratorActivity(CollaboratorActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      CollaboratorActivity_MembersInjector.injectPresenter(instance, collaboratorPresenter());
      return instance;
    }

    /**
     * Cached ContentProviderDetailPresenter only.
     */
    @CanIgnoreReturnValue
    private ContentProviderDetailActivity injectContentProviderDetailActivity(
        ContentProviderDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ContentProviderDetailActivity_MembersInjector.injectPresenter(instance, (ContentProviderDetailPresenter) configPersistentComponentImpl.contentProviderDetailPresenterProvider.get());
      return instance;
    }

    /**
     * Cached CourseDetailPresenter only.
     */
    @CanIgnoreReturnValue
    private CourseDetailActivity injectCourseDetailActivity(CourseDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      CourseDetailActivity_MembersInjector.injectPresenter(instance, (CourseDetailPresenter) configPersistentComponentImpl.courseDetailPresenterProvider.get());
      return instance;
    }

    /**
     * Fresh CreatePlaylistPresenter and two different adapters;
     * PlaylistSelectAccountToShareAdapter is the same class ShareToLearnActivity receives, but a
     * separate instance.
     */
    @CanIgnoreReturnValue
    private CreatePlaylistActivity injectCreatePlaylistActivity(CreatePlaylistActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      CreatePlaylistActivity_MembersInjector.injectPresenter(instance, createPlaylistPresenter());
      CreatePlaylistActivity_MembersInjector.injectPlaylistTemplateAdapter(instance, new PlaylistTemplateAdapter());
      CreatePlaylistActivity_MembersInjector.injectPlaylistSelectAccountToShareAdapter(instance, new PlaylistSelectAccountToShareAdapter());
      return instance;
    }

    /**
     * Fresh CriteriaDetailPresenter and a fresh CriteriaDetailAdapter.
     */
    @CanIgnoreReturnValue
    private CriteriaDetailActivity injectCriteriaDetailActivity(CriteriaDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      CriteriaDetailActivity_MembersInjector.injectPresenter(instance, criteriaDetailPresenter());
      CriteriaDetailActivity_MembersInjector.injectAdapter(instance, new CriteriaDetailAdapter());
      return instance;
    }

    /**
     * Cached DiscussionPresenter, the same instance DiscussionFragment receives under this parent.
     */
    @CanIgnoreReturnValue
    private DiscussionActivity injectDiscussionActivity(DiscussionActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      DiscussionActivity_MembersInjector.injectPresenter(instance, (DiscussionPresenter) configPersistentComponentImpl.discussionPresenterProvider.get());
      return instance;
    }

    /**
     * Shared EcertificatePresenter and a fresh EcertificateAdapter.
     */
    @CanIgnoreReturnValue
    private EcertificateActivity injectEcertificateActivity(EcertificateActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      EcertificateActivity_MembersInjector.injectPresenter(instance, (EcertificatePresenter) configPersistentComponentImpl.ecertificatePresenterProvider.get());
      EcertificateActivity_MembersInjector.injectAdapter(instance, new EcertificateAdapter());
      return instance;
    }

    /**
     * Cached EnrollFormPresenter only.
     */
    @CanIgnoreReturnValue
    private EnrollFormActivity injectEnrollFormActivity(EnrollFormActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      EnrollFormActivity_MembersInjector.injectPresenter(instance, (EnrollFormPresenter) configPersistentComponentImpl.enrollFormPresenterProvider.get());
      return instance;
    }

    /**
     * Shared EnrollSessionPresenter and a fresh EnrollSessionAdapter.
     */
    @CanIgnoreReturnValue
    private EnrollSessionActivity injectEnrollSessionActivity(EnrollSessionActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      EnrollSessionActivity_MembersInjector.injectPresenter(instance, (EnrollSessionPresenter) configPersistentComponentImpl.enrollSessionPresenterProvider.get());
      EnrollSessionActivity_MembersInjector.injectAdapter(instance, new EnrollSessionAdapter());
      return instance;
    }

    /**
     * Cached ExamDetailPresenter only.
     */
    @CanIgnoreReturnValue
    private ExamDetailActivity injectExamDetailActivity(ExamDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ExamDetailActivity_MembersInjector.injectPresenter(instance, (ExamDetailPresenter) configPersistentComponentImpl.examDetailPresenterProvider.get());
      return instance;
    }

    /**
     * Shared FilterPresenter and a fresh FilterAdapter; NewFilterActivity reads a different
     * provider.
     */
    @CanIgnoreReturnValue
    private FilterActivity injectFilterActivity(FilterActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      FilterActivity_MembersInjector.injectPresenter(instance, (FilterPresenter) configPersistentComponentImpl.filterPresenterProvider.get());
      FilterActivity_MembersInjector.injectAdapter(instance, new FilterAdapter());
      return instance;
    }

    /**
     * Shared FilterSubcategoryPresenter and a fresh FilterSubcategoryAdapter.
     */
    @CanIgnoreReturnValue
    private FilterSubcategoryActivity injectFilterSubcategoryActivity(
        FilterSubcategoryActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      FilterSubcategoryActivity_MembersInjector.injectPresenter(instance, (FilterSubcategoryPresenter) configPersistentComponentImpl.filterSubcategoryPresenterProvider.get());
      FilterSubcategoryActivity_MembersInjector.injectAdapter(instance, new FilterSubcategoryAdapter());
      return instance;
    }

    /**
     * Fresh FlashCardListPresenter and a fresh FlashCardListAdapter.
     */
    @CanIgnoreReturnValue
    private FlashCardListActivity injectFlashCardListActivity(FlashCardListActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      FlashCardListActivity_MembersInjector.injectPresenter(instance, flashCardListPresenter());
      FlashCardListActivity_MembersInjector.injectAdapter(instance, new FlashCardListAdapter());
      return instance;
    }

    /**
     * Cached ForgotPasswordPresenter, also handed to NewForgotPasswordActivity.
     */
    @CanIgnoreReturnValue
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ForgotPasswordActivity_MembersInjector.injectPresenter(instance, (ForgotPasswordPresenter) configPersistentComponentImpl.forgotPasswordPresenterProvider.get());
      return instance;
    }

    /**
     * Cached ForgotPasswordOTPPresenter, also handed to NewForgotPasswordOTPActivity.
     */
    @CanIgnoreReturnValue
    private ForgotPasswordOTPActivity injectForgotPasswordOTPActivity(ForgotPasswordOTPActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ForgotPasswordOTPActivity_MembersInjector.injectPresenter(instance, (ForgotPasswordOTPPresenter) configPersistentComponentImpl.forgotPasswordOTPPresenterProvider.get());
      return instance;
    }

    /**
     * Cached ForgotPasswordResultPresenter, also handed to NewForgotPasswordResultActivity.
     */
    @CanIgnoreReturnValue
    private ForgotPasswordResultActivity injectForgotPasswordResultActivity(ForgotPasswordResultActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ForgotPasswordResultActivity_MembersInjector.injectPresenter(instance, (ForgotPasswordResultPresenter) configPersistentComponentImpl.forgotPasswordResultPresenterProvider.get());
      return instance;
    }

    /**
     * Shared FormSummaryPresenter and a fresh FormSummaryAdapter.
     */
    @CanIgnoreReturnValue
    private FormSummaryActivity injectFormSummaryActivity(FormSummaryActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      FormSummaryActivity_MembersInjector.injectPresenter(instance, (FormSummaryPresenter) configPersistentComponentImpl.formSummaryPresenterProvider.get());
      FormSummaryActivity_MembersInjector.injectAdapter(instance, new FormSummaryAdapter());
      return instance;
    }

    /**
     * Fresh IdentificationPhotoPresenter only.
     */
    @CanIgnoreReturnValue
    private IdentificationPhotoActivity injectIdentificationPhotoActivity(
        IdentificationPhotoActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      IdentificationPhotoActivity_MembersInjector.injectPresenter(instance, identificationPhotoPresenter());
      return instance;
    }

    /**
     * Gets its own fresh IdentificationPhotoPresenter, not the one the photo activity received.
     */
    @CanIgnoreReturnValue
    private IdentificationPhotoCameraActivity injectIdentificationPhotoCameraActivity(
        IdentificationPhotoCameraActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      IdentificationPhotoCameraActivity_MembersInjector.injectPresenter(instance, identificationPhotoPresenter());
      return instance;
    }

    /**
     * Shared InboxPresenter and a fresh InboxAdapter.
     */
    @CanIgnoreReturnValue
    private InboxActivity injectInboxActivity(InboxActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      InboxActivity_MembersInjector.injectPresenter(instance, (InboxPresenter) configPersistentComponentImpl.inboxPresenterProvider.get());
      InboxActivity_MembersInjector.injectAdapter(instance, new InboxAdapter());
      return instance;
    }

    /**
     * Sets presenter, adapter and a fresh MaterialFileListener as presenterFile, in that order
     * after the base fields.
     */
    @CanIgnoreReturnValue
    private InformationActivity injectInformationActivity(InformationActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      InformationActivity_MembersInjector.injectPresenter(instance, (InformationPresenter) configPersistentComponentImpl.informationPresenterProvider.get());
      InformationActivity_MembersInjector.injectAdapter(instance, new InformationAdapter());
      InformationActivity_MembersInjector.injectPresenterFile(instance, materialFileListener());
      return instance;
    }

    /**
     * Sets only the two base fields, the same two that every other helper in this class sets
     * first.
     */
    @CanIgnoreReturnValue
    private InjectDaggerActivity injectInjectDaggerActivity(InjectDaggerActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      return instance;
    }

    /**
     * Shared InspectorListPresenter and a fresh InspectorListAdapter.
     */
    @CanIgnoreReturnValue
    private InspectorListActivity injectInspectorListActivity(InspectorListActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      InspectorListActivity_MembersInjector.injectPresenter(instance, (InspectorListPresenter) configPersistentComponentImpl.inspectorListPresenterProvider.get());
      InspectorListActivity_MembersInjector.injectAdapter(instance, new InspectorListAdapter());
      return instance;
    }

    /**
     * Cached InstructorDetailPresenter only.
     */
    @CanIgnoreReturnValue
    private InstructorDetailActivity injectInstructorDetailActivity(
        InstructorDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      InstructorDetailActivity_MembersInjector.injectPresenter(instance, (InstructorDetailPresenter) configPersistentComponentImpl.instructorDetailPresenterProvider.get());
      return instance;
    }

    /**
     * The presenter is the information.viewholder.instructor.list class from
     * instructorListPresenterProvider, while the adapter is the imported instructor.list
     * InstructorListAdapter, the same adapter class InstructorListFragment receives.
     */
    @CanIgnoreReturnValue
    private InstructorListActivity injectInstructorListActivity(InstructorListActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      InstructorListActivity_MembersInjector.injectPresenter(instance, (com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.list.InstructorListPresenter) configPersistentComponentImpl.instructorListPresenterProvider.get());
      InstructorListActivity_MembersInjector.injectAdapter(instance, new InstructorListAdapter());
      return instance;
    }

    /**
     * Cached InstructorProfilePresenter only.
     */
    @CanIgnoreReturnValue
    private InstructorProfileActivity injectInstructorProfileActivity(
        InstructorProfileActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      InstructorProfileActivity_MembersInjector.injectPresenter(instance, (InstructorProfilePresenter) configPersistentComponentImpl.instructorProfilePresenterProvider.get());
      return instance;
    }

    /**
     * Cached LanguagePresetner, cast with the class's own spelling, and a fresh LanguageAdapter.
     */
    @CanIgnoreReturnValue
    private LanguageActivity injectLanguageActivity(LanguageActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LanguageActivity_MembersInjector.injectPresenter(instance, (LanguagePresetner) configPersistentComponentImpl.languagePresetnerProvider.get());
      LanguageActivity_MembersInjector.injectAdapter(instance, new LanguageAdapter());
      return instance;
    }

    /**
     * Shared LearnerPresenter and a fresh LearnerAdapter.
     */
    @CanIgnoreReturnValue
    private LearnerActivity injectLearnerActivity(LearnerActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearnerActivity_MembersInjector.injectPresenter(instance, (LearnerPresenter) configPersistentComponentImpl.learnerPresenterProvider.get());
      LearnerActivity_MembersInjector.injectAdapter(instance, new LearnerAdapter());
      return instance;
    }

    /**
     * Fresh LearnerResultPresenter and a fresh LearnerResultAdapter.
     */
    @CanIgnoreReturnValue
    private LearnerResultActivity injectLearnerResultActivity(LearnerResultActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearnerResultActivity_MembersInjector.injectPresenter(instance, learnerResultPresenter());
      LearnerResultActivity_MembersInjector.injectAdapter(instance, new LearnerResultAdapter());
      return instance;
    }

    /**
     * Cached export presenter plus the attachment.download listener from downloadFileListener2().
     */
    @CanIgnoreReturnValue
    private LearningHistoryExportActivity injectLearningHistoryExportActivity(
        LearningHistoryExportActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningHistoryExportActivity_MembersInjector.injectPresenter(instance, (LearningHistoryExportPresenter) configPersistentComponentImpl.learningHistoryExportPresenterProvider.get());
      LearningHistoryExportActivity_MembersInjector.injectPresenterFile(instance, downloadFileListener2());
      return instance;
    }

    /**
     * Shared article-detail presenter and a fresh LearningMaterialArticleDetailAdapter.
     */
    @CanIgnoreReturnValue
    private LearningMaterialArticleDetailActivity injectLearningMaterialArticleDetailActivity(
        LearningMaterialArticleDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningMaterialArticleDetailActivity_MembersInjector.injectPresenter(instance, (LearningMaterialArticleDetailPresenter) configPersistentComponentImpl.learningMaterialArticleDetailPresenterProvider.get());
      LearningMaterialArticleDetailActivity_MembersInjector.injectAdapter(instance, new LearningMaterialArticleDetailAdapter());
      return instance;
    }

    /**
     * Sets four own members after the base fields: cached presenter, the attachment
     * DownloadFileListener, a LearningMaterialDetailAdapter as adapterUnEnroll and a new
     * BaseExoPlayer, so every injection owns its own player object.
     */
    @CanIgnoreReturnValue
    private LearningMaterialDetailActivity injectLearningMaterialDetailActivity(
        LearningMaterialDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningMaterialDetailActivity_MembersInjector.injectPresenter(instance, (LearningMaterialDetailPresenter) configPersistentComponentImpl.learningMaterialDetailPresenterProvider.get());
      LearningMaterialDetailActivity_MembersInjector.injectPresenterFile(instance, downloadFileListener());
      LearningMaterialDetailActivity_MembersInjector.injectAdapterUnEnroll(instance, new LearningMaterialDetailAdapter());
      LearningMaterialDetailActivity_MembersInjector.injectExoPlayer(instance, new BaseExoPlayer());
      return instance;
    }

    /**
     * Provider-backed, unlike the flash card preview activity below, which gets a new presenter on
     * each injection.
     */
    @CanIgnoreReturnValue
    private LearningMaterialFlashCardDetailActivity injectLearningMaterialFlashCardDetailActivity(
        LearningMaterialFlashCardDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningMaterialFlashCardDetailActivity_MembersInjector.injectPresenter(instance, (LearningMaterialFlashCardPresenter) configPersistentComponentImpl.learningMaterialFlashCardPresenterProvider.get());
      LearningMaterialFlashCardDetailActivity_MembersInjector.injectAdapter(instance, new LearningMaterialFlashCardQuizAdapter());
      return instance;
    }

    /**
     * Presenter only, built fresh by this class's own learningMaterialFlashCardPreviewPresenter().
     */
    @CanIgnoreReturnValue
    private LearningMaterialFlashCardPreviewActivity injectLearningMaterialFlashCardPreviewActivity(
        LearningMaterialFlashCardPreviewActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningMaterialFlashCardPreviewActivity_MembersInjector.injectPresenter(instance, learningMaterialFlashCardPreviewPresenter());
      return instance;
    }

    /**
     * Cached LearningPathScheduleDetailPresenter only.
     */
    @CanIgnoreReturnValue
    private LearningPathScheduleDetailActivity injectLearningPathScheduleDetailActivity(
        LearningPathScheduleDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningPathScheduleDetailActivity_MembersInjector.injectPresenter(instance, (LearningPathScheduleDetailPresenter) configPersistentComponentImpl.learningPathScheduleDetailPresenterProvider.get());
      return instance;
    }

    /**
     * Fresh LearningPlaylistPresenter only.
     */
    @CanIgnoreReturnValue
    private LearningPlaylistActivity injectLearningPlaylistActivity(LearningPlaylistActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningPlaylistActivity_MembersInjector.injectPresenter(instance, learningPlaylistPresenter());
      return instance;
    }

    /**
     * Fresh LearningPlaylistSharePresenter only.
     */
    @CanIgnoreReturnValue
    private LearningPlaylistShareActivity injectLearningPlaylistShareActivity(
        LearningPlaylistShareActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningPlaylistShareActivity_MembersInjector.injectPresenter(instance, learningPlaylistSharePresenter());
      return instance;
    }

    /**
     * Cached LearningProgramDetailPresenter only.
     */
    @CanIgnoreReturnValue
    private LearningProgramDetailActivity injectLearningProgramDetailActivity(
        LearningProgramDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LearningProgramDetailActivity_MembersInjector.injectPresenter(instance, (LearningProgramDetailPresenter) configPersistentComponentImpl.learningProgramDetailPresenterProvider.get());
      return instance;
    }

    /**
     * Cached LivePresenter and a new BaseExoPlayer; the player is never shared between activities,
     * while the presenter is.
     */
    @CanIgnoreReturnValue
    private LiveActivity injectLiveActivity(LiveActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LiveActivity_MembersInjector.injectPresenter(instance, (LivePresenter) configPersistentComponentImpl.livePresenterProvider.get());
      LiveActivity_MembersInjector.injectExoPlayer(instance, new BaseExoPlayer());
      return instance;
    }

    /**
     * Cached LiveChatPresenter, a fresh LiveChatAdapter and a new BaseExoPlayer.
     */
    @CanIgnoreReturnValue
    private LiveChatActivity injectLiveChatActivity(LiveChatActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LiveChatActivity_MembersInjector.injectPresenter(instance, (LiveChatPresenter) configPersistentComponentImpl.liveChatPresenterProvider.get());
      LiveChatActivity_MembersInjector.injectAdapter(instance, new LiveChatAdapter());
      LiveChatActivity_MembersInjector.injectExoPlayer(instance, new BaseExoPlayer());
      return instance;
    }

    /**
     * Presenter from liveDetailPresenterProvider, cast to the main.live.detail class named in
     * full, and a main.live.detail LiveDetailAdapter, also named in full because the imported
     * adapter is the minor one.
     */
    @CanIgnoreReturnValue
    private LiveDetailActivity injectLiveDetailActivity(LiveDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LiveDetailActivity_MembersInjector.injectPresenter(instance, (com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailPresenter) configPersistentComponentImpl.liveDetailPresenterProvider.get());
      LiveDetailActivity_MembersInjector.injectAdapter(instance, new com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailAdapter());
      return instance;
    }

    /**
     * Shared LocationListPresenter and a fresh LocationListAdapter.
     */
    @CanIgnoreReturnValue
    private LocationListActivity injectLocationListActivity(LocationListActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LocationListActivity_MembersInjector.injectPresenter(instance, (LocationListPresenter) configPersistentComponentImpl.locationListPresenterProvider.get());
      LocationListActivity_MembersInjector.injectAdapter(instance, new LocationListAdapter());
      return instance;
    }

    /**
     * Cached LoginPresenter only; NewLoginActivity reads its own provider instead of sharing this
     * one.
     */
    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      LoginActivity_MembersInjector.injectPresenter(instance, (LoginPresenter) configPersistentComponentImpl.loginPresenterProvider.get());
      return instance;
    }

    /**
     * Cached MainPresenter only.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MainActivity_MembersInjector.injectPresenter(instance, (MainPresenter) configPersistentComponentImpl.mainPresenterProvider.get());
      return instance;
    }

    /**
     * Shared MaterialPresenter, a fresh MaterialAdapter and a fresh MaterialFileListener.
     */
    @CanIgnoreReturnValue
    private MaterialActivity injectMaterialActivity(MaterialActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MaterialActivity_MembersInjector.injectPresenter(instance, (MaterialPresenter) configPersistentComponentImpl.materialPresenterProvider.get());
      MaterialActivity_MembersInjector.injectAdapter(instance, new MaterialAdapter());
      MaterialActivity_MembersInjector.injectPresenterFile(instance, materialFileListener());
      return instance;
    }

    /**
     * Cached MaterialDocPresenter and the attachment DownloadFileListener.
     */
    @CanIgnoreReturnValue
    private MaterialDocActivity injectMaterialDocActivity(MaterialDocActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MaterialDocActivity_MembersInjector.injectPresenter(instance, (MaterialDocPresenter) configPersistentComponentImpl.materialDocPresenterProvider.get());
      MaterialDocActivity_MembersInjector.injectPresenterFile(instance, downloadFileListener());
      return instance;
    }

    /**
     * Cached MaterialScormPresenter only.
     */
    @CanIgnoreReturnValue
    private MaterialScormActivity injectMaterialScormActivity(MaterialScormActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MaterialScormActivity_MembersInjector.injectPresenter(instance, (MaterialScormPresenter) configPersistentComponentImpl.materialScormPresenterProvider.get());
      return instance;
    }

    /**
     * Sets presenter, a fresh MaterialFileListener, a SlotListAdapter and a new BaseExoPlayer, in
     * that order after the base fields.
     */
    @CanIgnoreReturnValue
    private MaterialVdoAudioActivity injectMaterialVdoAudioActivity(MaterialVdoAudioActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MaterialVdoAudioActivity_MembersInjector.injectPresenter(instance, (MaterialVdoAudioPresenter) configPersistentComponentImpl.materialVdoAudioPresenterProvider.get());
      MaterialVdoAudioActivity_MembersInjector.injectPresenterFile(instance, materialFileListener());
      MaterialVdoAudioActivity_MembersInjector.injectAdapter(instance, new SlotListAdapter());
      MaterialVdoAudioActivity_MembersInjector.injectExoPlayer(instance, new BaseExoPlayer());
      return instance;
    }

    /**
     * Cached MaterialWeblinkPresenter only.
     */
    @CanIgnoreReturnValue
    private MaterialWeblinkActivity injectMaterialWeblinkActivity(MaterialWeblinkActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MaterialWeblinkActivity_MembersInjector.injectPresenter(instance, (MaterialWeblinkPresenter) configPersistentComponentImpl.materialWeblinkPresenterProvider.get());
      return instance;
    }

    /**
     * Shared MessageChatPresenter and a fresh MessageChatAdapter.
     */
    @CanIgnoreReturnValue
    private MessageChatActivity injectMessageChatActivity(MessageChatActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MessageChatActivity_MembersInjector.injectPresenter(instance, (MessageChatPresenter) configPersistentComponentImpl.messageChatPresenterProvider.get());
      MessageChatActivity_MembersInjector.injectAdapter(instance, new MessageChatAdapter());
      return instance;
    }

    /**
     * Shared MessageInstructorPresenter and a fresh MessageInstructorAdapter.
     */
    @CanIgnoreReturnValue
    private MessageInstructorActivity injectMessageInstructorActivity(
        MessageInstructorActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MessageInstructorActivity_MembersInjector.injectPresenter(instance, (MessageInstructorPresenter) configPersistentComponentImpl.messageInstructorPresenterProvider.get());
      MessageInstructorActivity_MembersInjector.injectAdapter(instance, new MessageInstructorAdapter());
      return instance;
    }

    /**
     * Shared MessageListPresenter and a fresh MessageListAdapter.
     */
    @CanIgnoreReturnValue
    private MessageListActivity injectMessageListActivity(MessageListActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MessageListActivity_MembersInjector.injectPresenter(instance, (MessageListPresenter) configPersistentComponentImpl.messageListPresenterProvider.get());
      MessageListActivity_MembersInjector.injectAdapter(instance, new MessageListAdapter());
      return instance;
    }

    /**
     * Shared MyProfilePresenter and a fresh MyProfileAdapter.
     */
    @CanIgnoreReturnValue
    private MyProfileActivity injectMyProfileActivity(MyProfileActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      MyProfileActivity_MembersInjector.injectPresenter(instance, (MyProfilePresenter) configPersistentComponentImpl.myProfilePresenterProvider.get());
      MyProfileActivity_MembersInjector.injectAdapter(instance, new MyProfileAdapter());
      return instance;
    }

    /**
     * Shared NewCategoryDetailPresenter and a fresh NewCategoryDetailAdapter.
     */
    @CanIgnoreReturnValue
    private NewCategoryDetailActivity injectNewCategoryDetailActivity(
        NewCategoryDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NewCategoryDetailActivity_MembersInjector.injectPresenter(instance, (NewCategoryDetailPresenter) configPersistentComponentImpl.newCategoryDetailPresenterProvider.get());
      NewCategoryDetailActivity_MembersInjector.injectAdapter(instance, new NewCategoryDetailAdapter());
      return instance;
    }

    /**
     * Reads newFilterPresenterProvider, separate from FilterActivity's provider, so the two filter
     * screens never share a presenter.
     */
    @CanIgnoreReturnValue
    private NewFilterActivity injectNewFilterActivity(NewFilterActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NewFilterActivity_MembersInjector.injectPresenter(instance, (NewFilterPresenter) configPersistentComponentImpl.newFilterPresenterProvider.get());
      NewFilterActivity_MembersInjector.injectAdapter(instance, new NewFilterAdapter());
      return instance;
    }

    /**
     * Casts to ForgotPasswordPresenter from the shared forgot-password provider; this activity has
     * no presenter class of its own in this graph.
     */
    @CanIgnoreReturnValue
    private NewForgotPasswordActivity injectNewForgotPasswordActivity(
        NewForgotPasswordActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NewForgotPasswordActivity_MembersInjector.injectPresenter(instance, (ForgotPasswordPresenter) configPersistentComponentImpl.forgotPasswordPresenterProvider.get());
      return instance;
    }

    /**
     * Receives the shared ForgotPasswordOTPPresenter.
     */
    @CanIgnoreReturnValue
    private NewForgotPasswordOTPActivity injectNewForgotPasswordOTPActivity(
        NewForgotPasswordOTPActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NewForgotPasswordOTPActivity_MembersInjector.injectPresenter(instance, (ForgotPasswordOTPPresenter) configPersistentComponentImpl.forgotPasswordOTPPresenterProvider.get());
      return instance;
    }

    /**
     * Receives the shared ForgotPasswordResultPresenter.
     */
    @CanIgnoreReturnValue
    private NewForgotPasswordResultActivity injectNewForgotPasswordResultActivity(
        NewForgotPasswordResultActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NewForgotPasswordResultActivity_MembersInjector.injectPresenter(instance, (ForgotPasswordResultPresenter) configPersistentComponentImpl.forgotPasswordResultPresenterProvider.get());
      return instance;
    }

    /**
     * Cached NewLoginPresenter from its own provider, distinct from LoginPresenter.
     */
    @CanIgnoreReturnValue
    private NewLoginActivity injectNewLoginActivity(NewLoginActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NewLoginActivity_MembersInjector.injectPresenter(instance, (NewLoginPresenter) configPersistentComponentImpl.newLoginPresenterProvider.get());
      return instance;
    }

    /**
     * Cached PhotoDisplayPresenter only.
     */
    @CanIgnoreReturnValue
    private PhotoDisplayActivity injectPhotoDisplayActivity(PhotoDisplayActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PhotoDisplayActivity_MembersInjector.injectPresenter(instance, (PhotoDisplayPresenter) configPersistentComponentImpl.photoDisplayPresenterProvider.get());
      return instance;
    }

    /**
     * Cached login.reset ResetPasswordPresenter.
     */
    @CanIgnoreReturnValue
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ResetPasswordActivity_MembersInjector.injectPresenter(instance, (ResetPasswordPresenter) configPersistentComponentImpl.resetPasswordPresenterProvider.get());
      return instance;
    }

    /**
     * Same provider and cast as ResetPasswordActivity, so both reset screens hold one presenter.
     */
    @CanIgnoreReturnValue
    private NewResetPasswordActivity injectNewResetPasswordActivity(
        NewResetPasswordActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NewResetPasswordActivity_MembersInjector.injectPresenter(instance, (ResetPasswordPresenter) configPersistentComponentImpl.resetPasswordPresenterProvider.get());
      return instance;
    }

    /**
     * Shared RegisterPresenter and a fresh RegisterAdapter.
     */
    @CanIgnoreReturnValue
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      RegisterActivity_MembersInjector.injectPresenter(instance, (RegisterPresenter) configPersistentComponentImpl.registerPresenterProvider.get());
      RegisterActivity_MembersInjector.injectAdapter(instance, new RegisterAdapter());
      return instance;
    }

    /**
     * Cached PagePresenter only.
     */
    @CanIgnoreReturnValue
    private PageActivity injectPageActivity(PageActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PageActivity_MembersInjector.injectPresenter(instance, (PagePresenter) configPersistentComponentImpl.pagePresenterProvider.get());
      return instance;
    }

    /**
     * Shared OnboardPresenter and a fresh OnboardAdapter.
     */
    @CanIgnoreReturnValue
    private OnboardActivity injectOnboardActivity(OnboardActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      OnboardActivity_MembersInjector.injectPresenter(instance, (OnboardPresenter) configPersistentComponentImpl.onboardPresenterProvider.get());
      OnboardActivity_MembersInjector.injectAdapter(instance, new OnboardAdapter());
      return instance;
    }

    /**
     * Fresh ProgressLogDetailPresenter and a fresh ProgressLogDetailAdapter.
     */
    @CanIgnoreReturnValue
    private ProgressLogDetailActivity injectProgressLogDetailActivity(
        ProgressLogDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ProgressLogDetailActivity_MembersInjector.injectPresenter(instance, progressLogDetailPresenter());
      ProgressLogDetailActivity_MembersInjector.injectAdapter(instance, new ProgressLogDetailAdapter());
      return instance;
    }

    /**
     * Cached RequestFormPresenter only.
     */
    @CanIgnoreReturnValue
    private RequestFormActivity injectRequestFormActivity(RequestFormActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      RequestFormActivity_MembersInjector.injectPresenter(instance, (RequestFormPresenter) configPersistentComponentImpl.requestFormPresenterProvider.get());
      return instance;
    }

    /**
     * Cached PublicRequestListPresenter only.
     */
    @CanIgnoreReturnValue
    private PublicRequestListActivity injectPublicRequestListActivity(
        PublicRequestListActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PublicRequestListActivity_MembersInjector.injectPresenter(instance, (PublicRequestListPresenter) configPersistentComponentImpl.publicRequestListPresenterProvider.get());
      return instance;
    }

    /**
     * Shared PublicRequestPresenter, a fresh PublicRequestAdapter and the attachment.download
     * listener.
     */
    @CanIgnoreReturnValue
    private PublicRequestActivity injectPublicRequestActivity(PublicRequestActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PublicRequestActivity_MembersInjector.injectPresenter(instance, (PublicRequestPresenter) configPersistentComponentImpl.publicRequestPresenterProvider.get());
      PublicRequestActivity_MembersInjector.injectAdapter(instance, new PublicRequestAdapter());
      PublicRequestActivity_MembersInjector.injectPresenterFile(instance, downloadFileListener2());
      return instance;
    }

    /**
     * Shared PublicLearningPresenter and a fresh PublicLearningAdapter.
     */
    @CanIgnoreReturnValue
    private PublicLearningActivity injectPublicLearningActivity(PublicLearningActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PublicLearningActivity_MembersInjector.injectPresenter(instance, (PublicLearningPresenter) configPersistentComponentImpl.publicLearningPresenterProvider.get());
      PublicLearningActivity_MembersInjector.injectAdapter(instance, new PublicLearningAdapter());
      return instance;
    }

    /**
     * Sets the new BaseExoPlayer before the fresh PreviewMaterialPresenter, the reverse of the
     * other player screens, where the presenter comes first.
     */
    @CanIgnoreReturnValue
    private PreviewMaterialActivity injectPreviewMaterialActivity(
        PreviewMaterialActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PreviewMaterialActivity_MembersInjector.injectExoPlayer(instance, new BaseExoPlayer());
      PreviewMaterialActivity_MembersInjector.injectPresenter(instance, previewMaterialPresenter());
      return instance;
    }

    /**
     * Shared PrerequisitePresenter and a fresh PrerequisiteAdapter.
     */
    @CanIgnoreReturnValue
    private PrerequisiteActivity injectPrerequisiteActivity(PrerequisiteActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      PrerequisiteActivity_MembersInjector.injectPresenter(instance, (PrerequisitePresenter) configPersistentComponentImpl.prerequisitePresenterProvider.get());
      PrerequisiteActivity_MembersInjector.injectAdapter(instance, new PrerequisiteAdapter());
      return instance;
    }

    /**
     * Fresh RequestApprovalPresenter only.
     */
    @CanIgnoreReturnValue
    private RequestApprovalActivity injectRequestApprovalActivity(
        RequestApprovalActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      RequestApprovalActivity_MembersInjector.injectPresenter(instance, requestApprovalPresenter());
      return instance;
    }

    /**
     * Shared SchedulePresenter and a fresh ScheduleAdapter from the classes.detail.type.schedule
     * package.
     */
    @CanIgnoreReturnValue
    private ScheduleActivity injectScheduleActivity(ScheduleActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ScheduleActivity_MembersInjector.injectPresenter(instance, (SchedulePresenter) configPersistentComponentImpl.schedulePresenterProvider.get());
      ScheduleActivity_MembersInjector.injectAdapter(instance, new ScheduleAdapter());
      return instance;
    }

    /**
     * Fresh ScheduleConflictPresenter only; its fragments get adapters but no presenter.
     */
    @CanIgnoreReturnValue
    private ScheduleConflictActivity injectScheduleConflictActivity(
        ScheduleConflictActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ScheduleConflictActivity_MembersInjector.injectPresenter(instance, scheduleConflictPresenter());
      return instance;
    }

    /**
     * Shared NewsUpdateListPresenter and a fresh NewsUpdateListAdapter.
     */
    @CanIgnoreReturnValue
    private NewsUpdateListActivity injectNewsUpdateListActivity(NewsUpdateListActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NewsUpdateListActivity_MembersInjector.injectPresenter(instance, (NewsUpdateListPresenter) configPersistentComponentImpl.newsUpdateListPresenterProvider.get());
      NewsUpdateListActivity_MembersInjector.injectAdapter(instance, new NewsUpdateListAdapter());
      return instance;
    }

    /**
     * Shared NewsUpdateDetailPresenter and a fresh NewsUpdateDetailAdapter.
     */
    @CanIgnoreReturnValue
    private NewsUpdateDetailActivity injectNewsUpdateDetailActivity(
        NewsUpdateDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NewsUpdateDetailActivity_MembersInjector.injectPresenter(instance, (NewsUpdateDetailPresenter) configPersistentComponentImpl.newsUpdateDetailPresenterProvider.get());
      NewsUpdateDetailActivity_MembersInjector.injectAdapter(instance, new NewsUpdateDetailAdapter());
      return instance;
    }

    /**
     * Cached QRCodePresenter only.
     */
    @CanIgnoreReturnValue
    private QRCodeActivity injectQRCodeActivity(QRCodeActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      QRCodeActivity_MembersInjector.injectPresenter(instance, (QRCodePresenter) configPersistentComponentImpl.qRCodePresenterProvider.get());
      return instance;
    }

    /**
     * The adapter is the imported learningmaterial.detail.review ReviewAdapter, not the
     * minor.review one that ReviewActivity receives.
     */
    @CanIgnoreReturnValue
    private NewReviewActivity injectNewReviewActivity(NewReviewActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NewReviewActivity_MembersInjector.injectPresenter(instance, (NewReviewPresenter) configPersistentComponentImpl.newReviewPresenterProvider.get());
      NewReviewActivity_MembersInjector.injectAdapter(instance, new ReviewAdapter());
      return instance;
    }

    /**
     * Uses the minor.review ReviewAdapter named in full, plus a fresh MaterialFileListener as
     * presenterFile.
     */
    @CanIgnoreReturnValue
    private ReviewActivity injectReviewActivity(ReviewActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ReviewActivity_MembersInjector.injectPresenter(instance, (ReviewPresenter) configPersistentComponentImpl.reviewPresenterProvider.get());
      ReviewActivity_MembersInjector.injectAdapter(instance, new com.talsazo.hrd.ui.main.content.minor.review.ReviewAdapter());
      ReviewActivity_MembersInjector.injectPresenterFile(instance, materialFileListener());
      return instance;
    }

    /**
     * Shared RelatedMaterialPresenter and a fresh RelatedMaterialAdapter.
     */
    @CanIgnoreReturnValue
    private RelatedMaterialActivity injectRelatedMaterialActivity(RelatedMaterialActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      RelatedMaterialActivity_MembersInjector.injectPresenter(instance, (RelatedMaterialPresenter) configPersistentComponentImpl.relatedMaterialPresenterProvider.get());
      RelatedMaterialActivity_MembersInjector.injectAdapter(instance, new RelatedMaterialAdapter());
      return instance;
    }

    /**
     * Cached NewMaterialDocPresenter and the attachment DownloadFileListener.
     */
    @CanIgnoreReturnValue
    private NewMaterialDocActivity injectNewMaterialDocActivity(NewMaterialDocActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      NewMaterialDocActivity_MembersInjector.injectPresenter(instance, (NewMaterialDocPresenter) configPersistentComponentImpl.newMaterialDocPresenterProvider.get());
      NewMaterialDocActivity_MembersInjector.injectPresenterFile(instance, downloadFileListener());
      return instance;
    }

    /**
     * Presenter from resetPasswordPresenterProvider2, cast to the myprofile.resetpassword class,
     * so it never shares state with the login reset screens.
     */
    @CanIgnoreReturnValue
    private com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword.ResetPasswordActivity injectResetPasswordActivity2(
        com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword.ResetPasswordActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword.ResetPasswordActivity_MembersInjector.injectPresenter(instance, (com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword.ResetPasswordPresenter) configPersistentComponentImpl.resetPasswordPresenterProvider2.get());
      return instance;
    }

    /**
     * Cached SearchSuggestionPresenter only.
     */
    @CanIgnoreReturnValue
    private SearchSuggestionActivity injectSearchSuggestionActivity(
        SearchSuggestionActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      SearchSuggestionActivity_MembersInjector.injectPresenter(instance, (SearchSuggestionPresenter) configPersistentComponentImpl.searchSuggestionPresenterProvider.get());
      return instance;
    }

    /**
     * Fresh SelectCategoryPresenter only.
     */
    @CanIgnoreReturnValue
    private SelectCategoryActivity injectSelectCategoryActivity(
        SelectCategoryActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      SelectCategoryActivity_MembersInjector.injectPresenter(instance, selectCategoryPresenter());
      return instance;
    }

    /**
     * The presenter member is set through injectProgramPlaylistPresenter rather than
     * injectPresenter; both the presenter and the adapter are new per injection.
     */
    @CanIgnoreReturnValue
    private SelectClassInClassProgramPlaylistActivity injectSelectClassInClassProgramPlaylistActivity(
        SelectClassInClassProgramPlaylistActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      SelectClassInClassProgramPlaylistActivity_MembersInjector.injectProgramPlaylistPresenter(instance, selectClassInClassProgramPlaylistPresenter());
      SelectClassInClassProgramPlaylistActivity_MembersInjector.injectAdapter(instance, new SelectClassInClassProgramPlaylistAdapter());
      return instance;
    }

    /**
     * Fresh SelectPlaylistPresenter and a fresh SelectPlaylistAdapter.
     */
    @CanIgnoreReturnValue
    private SelectPlaylistActivity injectSelectPlaylistActivity(
        SelectPlaylistActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      SelectPlaylistActivity_MembersInjector.injectPresenter(instance, selectPlaylistPresenter());
      SelectPlaylistActivity_MembersInjector.injectAdapter(instance, new SelectPlaylistAdapter());
      return instance;
    }

    /**
     * Fresh SelectTagPresenter only.
     */
    @CanIgnoreReturnValue
    private SelectTagActivity injectSelectTagActivity(SelectTagActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      SelectTagActivity_MembersInjector.injectPresenter(instance, selectTagPresenter());
      return instance;
    }

    /**
     * Shared SessionDetailPresenter, a fresh SessionDetailAdapter and a fresh
     * MaterialFileListener.
     */
    @CanIgnoreReturnValue
    private SessionDetailActivity injectSessionDetailActivity(
        SessionDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      SessionDetailActivity_MembersInjector.injectPresenter(instance, (SessionDetailPresenter) configPersistentComponentImpl.sessionDetailPresenterProvider.get());
      SessionDetailActivity_MembersInjector.injectAdapter(instance, new SessionDetailAdapter());
      SessionDetailActivity_MembersInjector.injectPresenterFile(instance, materialFileListener());
      return instance;
    }

    /**
     * Fresh ShareToLearnPresenter and two separate adapters, one listing accounts to pick and one
     * listing those already selected.
     */
    @CanIgnoreReturnValue
    private ShareToLearnActivity injectShareToLearnActivity(ShareToLearnActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      ShareToLearnActivity_MembersInjector.injectPresenter(instance, shareToLearnPresenter());
      ShareToLearnActivity_MembersInjector.injectPlaylistSelectAccountToShareAdapter(instance, new PlaylistSelectAccountToShareAdapter());
      ShareToLearnActivity_MembersInjector.injectSelectedAccountToShareAdapter(instance, new SelectedAccountToShareAdapter());
      return instance;
    }

    /**
     * Cached SplashScreenPresenter; its provider is the one whose creation also assigns
     * dataManagerProvider.
     */
    @CanIgnoreReturnValue
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      SplashScreenActivity_MembersInjector.injectPresenter(instance, (SplashScreenPresenter) configPersistentComponentImpl.splashScreenPresenterProvider.get());
      return instance;
    }

    /**
     * Cached SuperAdminPresenter only.
     */
    @CanIgnoreReturnValue
    private SuperAdminActivity injectSuperAdminActivity(SuperAdminActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      SuperAdminActivity_MembersInjector.injectPresenter(instance, (SuperAdminPresenter) configPersistentComponentImpl.superAdminPresenterProvider.get());
      return instance;
    }

    /**
     * Sets presenterFile before the adapter; the adapter is SurveyListAdapter, the class
     * SurveyListFragment also uses.
     */
    @CanIgnoreReturnValue
    private SurveyActivity injectSurveyActivity(SurveyActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      SurveyActivity_MembersInjector.injectPresenter(instance, (SurveyPresenter) configPersistentComponentImpl.surveyPresenterProvider.get());
      SurveyActivity_MembersInjector.injectPresenterFile(instance, materialFileListener());
      SurveyActivity_MembersInjector.injectAdapter(instance, new SurveyListAdapter());
      return instance;
    }

    /**
     * Shared SurveyDetailPresenter and a fresh SurveyDetailAdapter.
     */
    @CanIgnoreReturnValue
    private SurveyDetailActivity injectSurveyDetailActivity(SurveyDetailActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      SurveyDetailActivity_MembersInjector.injectPresenter(instance, (SurveyDetailPresenter) configPersistentComponentImpl.surveyDetailPresenterProvider.get());
      SurveyDetailActivity_MembersInjector.injectAdapter(instance, new SurveyDetailAdapter());
      return instance;
    }

    /**
     * Cached SurveyFormPresenter only.
     */
    @CanIgnoreReturnValue
    private SurveyFormActivity injectSurveyFormActivity(SurveyFormActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      SurveyFormActivity_MembersInjector.injectPresenter(instance, (SurveyFormPresenter) configPersistentComponentImpl.surveyFormPresenterProvider.get());
      return instance;
    }

    /**
     * Fresh SyncProgressPresenter and a fresh SyncProgressAdapter; the parent holds no provider
     * for this presenter.
     */
    @CanIgnoreReturnValue
    private SyncProgressActivity injectSyncProgressActivity(SyncProgressActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      SyncProgressActivity_MembersInjector.injectPresenter(instance, syncProgressPresenter());
      SyncProgressActivity_MembersInjector.injectAdapter(instance, new SyncProgressAdapter());
      return instance;
    }

    /**
     * Fresh TeamDashboardLibraryPresenter only.
     */
    @CanIgnoreReturnValue
    private TeamDashboardLibraryActivity injectTeamDashboardLibraryActivity(
        TeamDashboardLibraryActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      TeamDashboardLibraryActivity_MembersInjector.injectPresenter(instance, teamDashboardLibraryPresenter());
      return instance;
    }

    /**
     * Cached TestingPresenter, a fresh TestingSectionAdapter set as the section list adapter, and
     * a new BaseExoPlayer.
     */
    @CanIgnoreReturnValue
    private TestingActivity injectTestingActivity(TestingActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      TestingActivity_MembersInjector.injectPresenter(instance, (TestingPresenter) configPersistentComponentImpl.testingPresenterProvider.get());
      TestingActivity_MembersInjector.injectSectionListAdapter(instance, new TestingSectionAdapter());
      TestingActivity_MembersInjector.injectExoPlayer(instance, new BaseExoPlayer());
      return instance;
    }

    /**
     * Fresh UGCMaterialCreatePresenter, a new BaseExoPlayer and a fresh ImageChooseAdapter.
     */
    @CanIgnoreReturnValue
    private UGCMaterialCreateActivity injectUGCMaterialCreateActivity(
        UGCMaterialCreateActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      UGCMaterialCreateActivity_MembersInjector.injectPresenter(instance, uGCMaterialCreatePresenter());
      UGCMaterialCreateActivity_MembersInjector.injectExoPlayer(instance, new BaseExoPlayer());
      UGCMaterialCreateActivity_MembersInjector.injectAdapter(instance, new ImageChooseAdapter());
      return instance;
    }

    /**
     * Cached WebviewPresenter only.
     */
    @CanIgnoreReturnValue
    private WebviewActivity injectWebviewActivity(WebviewActivity instance) {
      InjectDaggerActivity_MembersInjector.injectCapture(instance, captureUtils());
      InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, dataManagerUtils());
      WebviewActivity_MembersInjector.injectPresenter(instance, (WebviewPresenter) configPersistentComponentImpl.webviewPresenterProvider.get());
      return instance;
    }

    /**
     * New LearnerResultPresenter per call; like every factory method below it asks dataManager()
     * each time and throws NullPointerException on null.
     */
    private LearnerResultPresenter learnerResultPresenter() {
      return new LearnerResultPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * A separate method from the fragment component's of the same name, so the preview activity
     * and preview fragment never receive one presenter object.
     */
    private LearningMaterialFlashCardPreviewPresenter learningMaterialFlashCardPreviewPresenter(
        ) {
      return new LearningMaterialFlashCardPreviewPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New LearningPlaylistPresenter per call.
     */
    private LearningPlaylistPresenter learningPlaylistPresenter() {
      return new LearningPlaylistPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New LearningPlaylistSharePresenter per call.
     */
    private LearningPlaylistSharePresenter learningPlaylistSharePresenter() {
      return new LearningPlaylistSharePresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * The activity component's own MaterialFileListener factory; five activities receive one, each
     * a new object.
     */
    private MaterialFileListener materialFileListener() {
      return new MaterialFileListener(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New PreviewMaterialPresenter per call.
     */
    private PreviewMaterialPresenter previewMaterialPresenter() {
      return new PreviewMaterialPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New ProgressLogDetailPresenter per call.
     */
    private ProgressLogDetailPresenter progressLogDetailPresenter() {
      return new ProgressLogDetailPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New RequestApprovalPresenter per call.
     */
    private RequestApprovalPresenter requestApprovalPresenter() {
      return new RequestApprovalPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New ScheduleConflictPresenter per call.
     */
    private ScheduleConflictPresenter scheduleConflictPresenter() {
      return new ScheduleConflictPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New SelectCategoryPresenter per call.
     */
    private SelectCategoryPresenter selectCategoryPresenter() {
      return new SelectCategoryPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New presenter for the class-in-program playlist picker per call.
     */
    private SelectClassInClassProgramPlaylistPresenter selectClassInClassProgramPlaylistPresenter(
        ) {
      return new SelectClassInClassProgramPlaylistPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New SelectPlaylistPresenter per call.
     */
    private SelectPlaylistPresenter selectPlaylistPresenter() {
      return new SelectPlaylistPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New SelectTagPresenter per call.
     */
    private SelectTagPresenter selectTagPresenter() {
      return new SelectTagPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New ShareToLearnPresenter per call.
     */
    private ShareToLearnPresenter shareToLearnPresenter() {
      return new ShareToLearnPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New SyncProgressPresenter per call.
     */
    private SyncProgressPresenter syncProgressPresenter() {
      return new SyncProgressPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New TeamDashboardLibraryPresenter per call.
     */
    private TeamDashboardLibraryPresenter teamDashboardLibraryPresenter() {
      return new TeamDashboardLibraryPresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }

    /**
     * New UGCMaterialCreatePresenter per call.
     */
    private UGCMaterialCreatePresenter uGCMaterialCreatePresenter() {
      return new UGCMaterialCreatePresenter(Preconditions.checkNotNullFromComponent(configPersistentComponentImpl.applicationComponent.dataManager()));
    }
  }
}
