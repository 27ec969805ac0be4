/*
 * Fills the injected fields of a QuestionFragment. injectMembers takes one object from each of
 * four providers, passes the DataManagerUtils to the base fragment's injector, and then writes
 * presenter, adapter and presenterFile straight into the fragment. The providers are untyped, so
 * each value is cast only when it is read, and a binding of the wrong type fails with
 * ClassCastException during injection. Each static inject method assigns a single field and can be
 * called on its own.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.question;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.ui.main.content.minor.attachment.DownloadFileListener;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuestionFragment_MembersInjector implements MembersInjector<QuestionFragment> {
  /**
   * Raw provider; its value is cast to DataManagerUtils in injectMembers.
   */
  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  private final Provider presenterFileProvider;

  @Override
  public void injectMembers(QuestionFragment instance) {
    // The inherited member is set before the fragment's own fields. All providers are asked again
    // on every injectMembers call.
    InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (QuestionPresenter) presenterProvider.get());
    injectAdapter(instance, (QuestionAdapter) adapterProvider.get());
    // presenterFile is typed as DownloadFileListener, so any binding of that interface can fill
    // it.
    injectPresenterFile(instance, (DownloadFileListener) presenterFileProvider.get());
  }

  /**
   * Providers are stored by position, so this order must match the casts in injectMembers.
   * Swapping two of them gives a ClassCastException at injection time.
   */
  public QuestionFragment_MembersInjector(Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider,
      Provider presenterFileProvider) {
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.presenterFileProvider = presenterFileProvider;
  }

  public static MembersInjector<QuestionFragment> create(
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider,
      Provider presenterFileProvider) {
    return new QuestionFragment_MembersInjector(
        dataManagerUtilsProvider,
        presenterProvider,
        adapterProvider,
        presenterFileProvider);
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.QuestionFragment.adapter")
  public static void injectAdapter(QuestionFragment instance, QuestionAdapter adapter) {
    // This writes the field directly, so QuestionFragment.adapter, presenter and presenterFile
    // must not be private.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.QuestionFragment.presenter")
  public static void injectPresenter(QuestionFragment instance, QuestionPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.QuestionFragment.presenterFile")
  public static void injectPresenterFile(QuestionFragment instance,
      DownloadFileListener presenterFile) {
    instance.presenterFile = presenterFile;
  }
}
